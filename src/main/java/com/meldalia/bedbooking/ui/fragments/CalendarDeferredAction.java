package com.meldalia.bedbooking.ui.fragments;

// Выполняет одно из отложенных действий фрагмента календаря, выбранное по номеру action
public final class CalendarDeferredAction implements Runnable {
   public final int action;
   public final BedBookingCalendarFragment fragment;

   public CalendarDeferredAction(BedBookingCalendarFragment fragment, int action) {
      // The action is fixed at construction, so one instance always runs the same handler.
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // Actions 0 to 8 each have their own handler. Any other number, including 9 and above or a
      // negative one, runs runDeferredAction9.
      switch (action) {
         case 0:
            BedBookingCalendarFragment.runDeferredAction0(fragment);
            return;
         case 1:
            BedBookingCalendarFragment.runDeferredAction1(fragment);
            return;
         case 2:
            BedBookingCalendarFragment.runDeferredAction2(fragment);
            return;
         case 3:
            BedBookingCalendarFragment.runDeferredAction3(fragment);
            return;
         case 4:
            BedBookingCalendarFragment.runDeferredAction4(fragment);
            return;
         case 5:
            BedBookingCalendarFragment.runDeferredAction5(fragment);
            return;
         case 6:
            BedBookingCalendarFragment.runDeferredAction6(fragment);
            return;
         case 7:
            BedBookingCalendarFragment.runDeferredAction7(fragment);
            return;
         case 8:
            BedBookingCalendarFragment.runDeferredAction8(fragment);
            return;
         default:
            BedBookingCalendarFragment.runDeferredAction9(fragment);
            return;
      }
   }
}
