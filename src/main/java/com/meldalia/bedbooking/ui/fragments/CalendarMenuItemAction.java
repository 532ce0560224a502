/*
 * A Runnable that holds a calendar fragment, a menu item and an action number. When run, it calls
 * exactly one static handler of BedBookingCalendarFragment with that fragment and item. Most
 * branches open a page, one clicks the item's action-view icon, and unknown numbers are logged.
 * The instance can be run more than once and repeats the same call each time, because all three
 * fields are final.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.view.MenuItem;

// Выполняет одно из действий над пунктом меню календаря, выбранное по номеру action
public final class CalendarMenuItemAction implements Runnable {
   /**
    * Fixed in the constructor, and it alone decides which handler runs.
    */
   public final int action;
   public final BedBookingCalendarFragment fragment;
   /**
    * Passed to every handler, including logUnknownMenuItem, so that the handler can act on or
    * report the item that was chosen.
    */
   public final MenuItem item;

   /**
    * The argument order (fragment, item, action) differs from the field order. Callers must pass
    * the action number last.
    */
   public CalendarMenuItemAction(BedBookingCalendarFragment fragment, MenuItem item, int action) {
      this.action = action;
      this.fragment = fragment;
      this.item = item;
   }

   /**
    * Exactly one handler runs per call, because each case returns right after its call and no case
    * falls through to the next.
    */
   @Override
   public final void run() {
      // Actions 0 to 20 map one to one to their handlers. A new action number added here must come
      // before the default branch, or it will run logUnknownMenuItem.
      switch (action) {
         case 0:
            BedBookingCalendarFragment.openClientsPage(fragment, item);
            return;
         case 1:
            BedBookingCalendarFragment.openTemplatesPage(fragment, item);
            return;
         case 2:
            BedBookingCalendarFragment.openSetPricesPage(fragment, item);
            return;
         case 3:
            BedBookingCalendarFragment.openPriceListConfigurationPage(fragment, item);
            return;
         case 4:
            BedBookingCalendarFragment.openPrepaymentPage(fragment, item);
            return;
         case 5:
            BedBookingCalendarFragment.openAdditionalServicesPage(fragment, item);
            return;
         case 6:
            BedBookingCalendarFragment.openStatisticsOverviewPage(fragment, item);
            return;
         case 7:
            BedBookingCalendarFragment.openReservationStatisticsPage(fragment, item);
            return;
         case 8:
            BedBookingCalendarFragment.openLocalTaxReportPage(fragment, item);
            return;
         case 9:
            BedBookingCalendarFragment.openInvoiceReportPage(fragment, item);
            return;
         case 10:
            BedBookingCalendarFragment.openInvoiceTaxesPage(fragment, item);
            return;
         case 11:
            BedBookingCalendarFragment.openInvoiceTaxRatesPage(fragment, item);
            return;
         case 12:
            BedBookingCalendarFragment.openWidgetsPage(fragment, item);
            return;
         case 13:
            BedBookingCalendarFragment.openOfferDescriptionPage(fragment, item);
            return;
         case 14:
            BedBookingCalendarFragment.openPaymentMethodsPage(fragment, item);
            return;
         case 15:
            BedBookingCalendarFragment.openFacilitiesPage(fragment, item);
            return;
         case 16:
            BedBookingCalendarFragment.openEmployeesPage(fragment, item);
            return;
         case 17:
            BedBookingCalendarFragment.openNotificationsPage(fragment, item);
            return;
         case 18:
            BedBookingCalendarFragment.openLicensePage(fragment, item);
            return;
         case 19:
            BedBookingCalendarFragment.openSettingsPage(fragment, item);
            return;
         case 20:
            BedBookingCalendarFragment.clickActionViewIcon(fragment, item);
            return;
         // Every number outside 0 to 20, including negative ones, runs logUnknownMenuItem.
         default:
            BedBookingCalendarFragment.logUnknownMenuItem(fragment, item);
            return;
      }
   }
}
