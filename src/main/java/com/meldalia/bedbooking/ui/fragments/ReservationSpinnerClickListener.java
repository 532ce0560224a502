/*
 * Handles clicks on controls tied to the twin-bed and single-bed spinners, passing the fragment,
 * spinner, adapter and clicked view to ReservationFragment. Modes 0 and 1 reach the twin-bed
 * handlers, while 2 and every other value reach the single-bed handlers.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;

//interface View.OnClickListener
public final class ReservationSpinnerClickListener implements View.OnClickListener {

    public final int mode;
    public final ReservationFragment fragment;
    /**
     * The spinner and adapter are fixed when the listener is built, so a handler gets the pair
     * current at construction, not whatever the fragment holds at click time.
     */
    public final AppCompatSpinner spinner;
    public final IntegerNumberWithMaxArrayAdapter adapter;

    public ReservationSpinnerClickListener(ReservationFragment fragment, AppCompatSpinner spinner,
                                    IntegerNumberWithMaxArrayAdapter adapter, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.spinner = spinner;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ReservationFragment.invokeSetUpTwinBedsClick(fragment, spinner, adapter, v);
                return;
            case 1:
                ReservationFragment.handleTwinBedsClick(fragment, spinner, adapter, v);
                return;
            case 2:
                ReservationFragment.onSingleBedsSpinnerAction(fragment, spinner, adapter, v);
                return;
            default:
                ReservationFragment.handleSingleBedsClick(fragment, spinner, adapter, v);
        }
    }
}
