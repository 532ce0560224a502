/*
 * Long-click listener for a ReservationFragment. Kind 0 goes to callOnFromDateLongClick and every
 * other kind goes to callOnToDateLongClick. The handler's boolean is returned as Android's "long
 * click consumed" answer.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.view.View;

public final class ReservationLongClickListener implements View.OnLongClickListener {
   public final int kind;
   public final ReservationFragment fragment;

   public ReservationLongClickListener(ReservationFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final boolean onLongClick(View view) {
      switch (kind) {
         case 0:
            return ReservationFragment.callOnFromDateLongClick(fragment, view);
         default:
            return ReservationFragment.callOnToDateLongClick(fragment, view);
      }
   }
}
