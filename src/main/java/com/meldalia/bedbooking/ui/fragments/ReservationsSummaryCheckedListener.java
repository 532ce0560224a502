/*
 * Forwards a radio button's checked change to ReservationsSummaryFragmentAbstract with the summary
 * fragment and a captured RadioButton, along with the toggled view and its state.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.widget.CompoundButton;
import android.widget.RadioButton;

//interface CompoundButton.OnCheckedChangeListener
public final class ReservationsSummaryCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final ReservationsSummaryFragmentAbstract summaryFragment;
    /**
     * Held apart from the buttonView given to onCheckedChanged, so a handler can reach a button
     * other than the one that changed.
     */
    public final RadioButton button;

    public ReservationsSummaryCheckedListener(ReservationsSummaryFragmentAbstract summaryFragment, RadioButton button, int mode) {
        this.mode = mode;
        this.summaryFragment = summaryFragment;
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mode 0 calls onCreatedAtChecked, and every other mode calls onStartingAtChecked.
        switch (mode) {
            case 0:
                ReservationsSummaryFragmentAbstract.onCreatedAtChecked(summaryFragment, button, buttonView, isChecked);
                return;
            default:
                ReservationsSummaryFragmentAbstract.onStartingAtChecked(summaryFragment, button, buttonView, isChecked);
        }
    }
}
