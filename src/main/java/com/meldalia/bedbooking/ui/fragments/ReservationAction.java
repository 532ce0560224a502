/*
 * RxJava Action for ReservationFragment, using the fragment captured at construction. Mode 0 calls
 * invokeAddInvoice, and any other mode calls runAddInvoice.
 */
package com.meldalia.bedbooking.ui.fragments;

import io.reactivex.functions.Action;

//interface Action
public final class ReservationAction implements Action {

    public final int mode;
    public final ReservationFragment fragment;

    public ReservationAction(ReservationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ReservationFragment.invokeAddInvoice(fragment);
                return;
            default:
                ReservationFragment.runAddInvoice(fragment);
                return;
        }
    }
}
