/*
 * Wraps ReservationFragment.invokeSetupBedbookingReservation as a Kotlin Function1. invoke casts
 * its argument to Reservation, so any other argument type throws ClassCastException, and it
 * returns the handler's result as it is.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.database.models.Reservation;

import kotlin.jvm.functions.Function1;

public final class ReservationFragmentFunction implements Function1 {
   public final ReservationFragment fragment;

   public ReservationFragmentFunction(ReservationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object item) {
      return ReservationFragment.invokeSetupBedbookingReservation(this.fragment, (Reservation)item);
   }
}
