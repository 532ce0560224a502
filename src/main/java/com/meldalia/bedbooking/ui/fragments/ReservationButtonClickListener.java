package com.meldalia.bedbooking.ui.fragments;

import android.view.View;
import android.widget.ImageButton;

public final class ReservationButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final ReservationFragment fragment;
   public final ImageButton button;

   public ReservationButtonClickListener(ReservationFragment fragment, ImageButton button, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.button = button;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 uses callOnPayOnPlaceToggleClick, and any other kind uses
      // callOnDownPaymentToggleClick. The button is the one captured at construction, which may
      // differ from the clicked view.
      switch (kind) {
         case 0:
            ReservationFragment.callOnPayOnPlaceToggleClick(fragment, button, view);
            return;
         default:
            ReservationFragment.callOnDownPaymentToggleClick(fragment, button, view);
            return;
      }
   }
}
