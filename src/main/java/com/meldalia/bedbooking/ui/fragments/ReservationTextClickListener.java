package com.meldalia.bedbooking.ui.fragments;

import android.view.View;
import android.widget.TextView;

public final class ReservationTextClickListener implements View.OnClickListener {
   public final int kind;
   public final ReservationFragment fragment;
   public final TextView textView;

   public ReservationTextClickListener(ReservationFragment fragment, TextView textView, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.textView = textView;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 to 2 have their own handlers, and any other kind runs callOnDownPaymentClearClick.
      // The text view captured at construction is passed along with the clicked view.
      switch (kind) {
         case 0:
            ReservationFragment.callOnPayOnPlaceDateClick(fragment, textView, view);
            return;
         case 1:
            ReservationFragment.callOnPayOnPlaceClearClick(fragment, textView, view);
            return;
         case 2:
            ReservationFragment.callOnDownPaymentDateClick(fragment, textView, view);
            return;
         default:
            ReservationFragment.callOnDownPaymentClearClick(fragment, textView, view);
            return;
      }
   }
}
