/*
 * Forwards a dialog button press to ReservationFragment with the captured fragment, the dialog and
 * the which value. Mode 0 calls onExitConfirmationClick, and any other mode calls
 * invokeExitConfirmationDialog.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.content.DialogInterface;

//interface DialogInterface.OnClickListener
public final class ReservationDialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final ReservationFragment fragment;

    public ReservationDialogButtonListener(ReservationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which is passed through as Android supplies it, either a button constant or a list
        // position.
        switch (mode) {
            case 0:
                ReservationFragment.onExitConfirmationClick(fragment, dialog, which);
                return;
            default:
                ReservationFragment.invokeExitConfirmationDialog(fragment, dialog, which);
        }
    }
}
