package com.meldalia.bedbooking.ui.fragments;

import android.view.MenuItem;

// Выполняет одно из действий над пунктом меню календаря, выбранное по номеру action
public final class CalendarMenuItemAction implements Runnable {
   public final int action;
   public final BedBookingCalendarFragment fragment;
   public final MenuItem item;

   /**
    * The action and the menu item are fixed at construction. The same item is passed to whichever
    * handler the number selects, whatever view triggered the run.
    */
   public CalendarMenuItemAction(BedBookingCalendarFragment fragment, MenuItem item, int action) {
      this.action = action;
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void run() {
      // Actions 0 to 20 map one to one to their handlers. A new action number added here must come
      // before the default branch, or it will run action 21.
      switch (action) {
         case 0:
            BedBookingCalendarFragment.runMenuItemAction0(fragment, item);
            return;
         case 1:
            BedBookingCalendarFragment.runMenuItemAction1(fragment, item);
            return;
         case 2:
            BedBookingCalendarFragment.runMenuItemAction2(fragment, item);
            return;
         case 3:
            BedBookingCalendarFragment.runMenuItemAction3(fragment, item);
            return;
         case 4:
            BedBookingCalendarFragment.runMenuItemAction4(fragment, item);
            return;
         case 5:
            BedBookingCalendarFragment.runMenuItemAction5(fragment, item);
            return;
         case 6:
            BedBookingCalendarFragment.runMenuItemAction6(fragment, item);
            return;
         case 7:
            BedBookingCalendarFragment.runMenuItemAction7(fragment, item);
            return;
         case 8:
            BedBookingCalendarFragment.runMenuItemAction8(fragment, item);
            return;
         case 9:
            BedBookingCalendarFragment.runMenuItemAction9(fragment, item);
            return;
         case 10:
            BedBookingCalendarFragment.runMenuItemAction10(fragment, item);
            return;
         case 11:
            BedBookingCalendarFragment.runMenuItemAction11(fragment, item);
            return;
         case 12:
            BedBookingCalendarFragment.runMenuItemAction12(fragment, item);
            return;
         case 13:
            BedBookingCalendarFragment.runMenuItemAction13(fragment, item);
            return;
         case 14:
            BedBookingCalendarFragment.runMenuItemAction14(fragment, item);
            return;
         case 15:
            BedBookingCalendarFragment.runMenuItemAction15(fragment, item);
            return;
         case 16:
            BedBookingCalendarFragment.runMenuItemAction16(fragment, item);
            return;
         case 17:
            BedBookingCalendarFragment.runMenuItemAction17(fragment, item);
            return;
         case 18:
            BedBookingCalendarFragment.runMenuItemAction18(fragment, item);
            return;
         case 19:
            BedBookingCalendarFragment.runMenuItemAction19(fragment, item);
            return;
         case 20:
            BedBookingCalendarFragment.runMenuItemAction20(fragment, item);
            return;
         // Every number outside 0 to 20, including negative ones, runs runMenuItemAction21.
         default:
            BedBookingCalendarFragment.runMenuItemAction21(fragment, item);
            return;
      }
   }
}
