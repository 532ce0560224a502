package com.meldalia.bedbooking.ui.fragments;

import android.content.Intent;

import com.meldalia.bedbooking.database.models.Limit;

// kind 0 - действие для календаря (target, Intent), kind 1 - для бронирования (target, Limit)
public final class ReservationDeferredAction implements Runnable {
   public final int kind;
   public final Object target;
   public final Object arg;
   public final int number;
   public final boolean flag;

   /**
    * Each constructor fixes kind, and run's casts depend on it. Note that the flag is in a
    * different position in the two parameter lists.
    */
   public ReservationDeferredAction(SyncStatusReceiver target, Intent arg, int number, boolean flag) {
      this.kind = 0;
      this.target = target;
      this.arg = arg;
      this.number = number;
      this.flag = flag;
   }

   public ReservationDeferredAction(ReservationFragment target, boolean flag, Limit arg, int number) {
      this.kind = 1;
      this.target = target;
      this.flag = flag;
      this.arg = arg;
      this.number = number;
   }

   @Override
   public final void run() {
      // Kind 0 expects a SyncStatusReceiver target and an Intent. Kind 1 expects a
      // ReservationFragment target and a Limit.
      switch (kind) {
         case 0:
            ((SyncStatusReceiver) this.target).updateSyncUi((Intent) this.arg, this.number, flag);
            return;
         default:
            {
               ReservationFragment.onLimitResult((ReservationFragment) this.target, flag, (Limit) this.arg, this.number);
               return;
            }
      }
   }
}
