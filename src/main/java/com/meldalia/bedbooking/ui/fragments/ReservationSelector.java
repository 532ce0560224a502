package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.database.models.Reservation;

import kotlin.jvm.functions.Function1;

public final class ReservationSelector implements Function1 {
   public final int kind;

   public ReservationSelector(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object item) {
      Reservation reservation = (Reservation) item;
      // Kind 0 uses callIsNotCancelledReservation, and any other kind uses callPriceOfReservation.
      // The item must be a Reservation.
      switch (kind) {
         case 0:
            return ReservationFragment.callIsNotCancelledReservation(reservation);
         default:
            return ReservationFragment.callPriceOfReservation(reservation);
      }
   }
}
