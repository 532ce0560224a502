/*
 * A Runnable that holds a calendar fragment and an action number. When run, it calls exactly one
 * static handler of BedBookingCalendarFragment, passing that fragment. Each branch returns right
 * after its call, so one run never starts two handlers.
 */
package com.meldalia.bedbooking.ui.fragments;

// Выполняет одно из отложенных действий фрагмента календаря, выбранное по номеру action
public final class CalendarDeferredAction implements Runnable {
   /**
    * Set once in the constructor, so every run of the same instance calls the same handler.
    */
   public final int action;
   /**
    * Handed to the chosen handler unchanged. This class does not check it for null.
    */
   public final BedBookingCalendarFragment fragment;

   public CalendarDeferredAction(BedBookingCalendarFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // Actions 0 to 8 each have their own handler. Any other number, including 9 and above or a
      // negative one, runs startWhatChangedTimer.
      switch (action) {
         case 0:
            BedBookingCalendarFragment.addRoom(fragment);
            return;
         case 1:
            BedBookingCalendarFragment.startReservationsSummary(fragment);
            return;
         case 2:
            BedBookingCalendarFragment.startExport(fragment);
            return;
         case 3:
            BedBookingCalendarFragment.startFinancialReport(fragment);
            return;
         case 4:
            BedBookingCalendarFragment.startRoomsReport(fragment);
            return;
         case 5:
            BedBookingCalendarFragment.startPaymentList(fragment);
            return;
         case 6:
            BedBookingCalendarFragment.startRegistrationBook(fragment);
            return;
         case 7:
            BedBookingCalendarFragment.startTasks(fragment);
            return;
         case 8:
            BedBookingCalendarFragment.refreshNotificationCounters(fragment);
            return;
         default:
            BedBookingCalendarFragment.startWhatChangedTimer(fragment);
            return;
      }
   }
}
