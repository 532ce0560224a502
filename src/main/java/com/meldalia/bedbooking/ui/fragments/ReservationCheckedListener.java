/*
 * Forwards a checked-state change to ReservationFragment together with the captured fragment, the
 * toggled button and its new state.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.widget.CompoundButton;

//interface CompoundButton.OnCheckedChangeListener
public final class ReservationCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final ReservationFragment fragment;

    public ReservationCheckedListener(ReservationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mode 0 calls the exit-confirmation handler, and every other mode, not only 1, goes to
        // the financial-stuff handler.
        switch (mode) {
            case 0:
                ReservationFragment.invokeExitConfirmationCheckedChange(fragment, buttonView, isChecked);
                return;
            default:
                ReservationFragment.invokeFinancialStuffCheckedChange(fragment, buttonView, isChecked);
        }
    }
}
