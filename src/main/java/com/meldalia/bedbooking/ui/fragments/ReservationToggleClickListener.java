package com.meldalia.bedbooking.ui.fragments;

import android.view.View;

public final class ReservationToggleClickListener implements View.OnClickListener {
   public final int kind;
   public final ReservationFragment fragment;
   public final boolean enabled;

   public ReservationToggleClickListener(ReservationFragment fragment, boolean enabled, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.enabled = enabled;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 to 3 have their own handlers, and any other kind runs callOnRecalculateClick. The
      // enabled flag is fixed at construction and passed to each of them.
      switch (kind) {
         case 0:
            ReservationFragment.callOnAdditionalServicesInfoClick(fragment, enabled, view);
            return;
         case 1:
            ReservationFragment.callToggleAdditionalServicesForm(fragment, enabled, view);
            return;
         case 2:
            ReservationFragment.callOnAddServiceClick(fragment, enabled, view);
            return;
         case 3:
            ReservationFragment.callOnInvoiceClick(fragment, enabled, view);
            return;
         default:
            ReservationFragment.callOnRecalculateClick(fragment, enabled, view);
            return;
      }
   }
}
