/*
 * Implements several callback interfaces in one object and forwards each callback to a static
 * handler on BedBookingCalendarFragment. The single stored target is cast to whatever type each
 * method needs. getStatus reports whether a search task has been cancelled, and the other three
 * methods pass on the picked date, a boolean result or an inventory response.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.licensing.QueryPurchaseInventory;
import com.meldalia.bedbooking.misc.PrivacyPolicy;

// target - либо фрагмент календаря, либо задача поиска (для getStatus)
public final class CalendarCallbacks implements CalendarDatePickerDialogFragment.OnDateSetListener,
        QueryPurchaseInventory.FinishListener, PrivacyPolicy.OnDialogCloseListener,
        ReservationsInterface.SearchTextGetStatus {
   public final Object target;

   public CalendarCallbacks(Object target) {
      this.target = target;
   }

   @Override
   public boolean getStatus() {
      // This works only when target is a BedBookingCalendarFragment.SearchTask. The other three
      // methods cast target to BedBookingCalendarFragment, so an instance built for one role
      // throws ClassCastException if it is used in the other.
      return ((BedBookingCalendarFragment.SearchTask) target).isCancelled();
   }

   @Override
   public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
      BedBookingCalendarFragment.onDateSelected((BedBookingCalendarFragment) target, dialog, year, monthOfYear, dayOfMonth);
   }

   @Override
   public void onFinish(boolean result) {
      BedBookingCalendarFragment.onDialogFinish((BedBookingCalendarFragment) target, result);
   }

   @Override
   public void onFinished(QueryPurchaseInventory.QueryInventoryResponse response) {
      BedBookingCalendarFragment.onInventoryQueried((BedBookingCalendarFragment) target, response);
   }
}
