package com.meldalia.bedbooking.ui.fragments;

import android.view.View;
import android.view.ViewStub;

public final class ReservationStubClickListener implements View.OnClickListener {
   public final int kind;
   public final ReservationFragment fragment;
   public final ViewStub stub;

   public ReservationStubClickListener(ReservationFragment fragment, ViewStub stub, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.stub = stub;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 uses callOnCompanyDataToggleClick, and any other kind uses
      // callOnPersonDataToggleClick. The stub captured at construction is passed along with the
      // clicked view.
      switch (kind) {
         case 0:
            ReservationFragment.callOnCompanyDataToggleClick(fragment, stub, view);
            return;
         default:
            ReservationFragment.callOnPersonDataToggleClick(fragment, stub, view);
            return;
      }
   }
}
