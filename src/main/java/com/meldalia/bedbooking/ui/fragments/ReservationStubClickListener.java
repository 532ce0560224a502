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
      // Kind 0 uses onViewStubClick0, and any other kind uses onViewStubClick1. The stub captured
      // at construction is passed along with the clicked view.
      switch (kind) {
         case 0:
            ReservationFragment.onViewStubClick0(fragment, stub, view);
            return;
         default:
            ReservationFragment.onViewStubClick1(fragment, stub, view);
            return;
      }
   }
}
