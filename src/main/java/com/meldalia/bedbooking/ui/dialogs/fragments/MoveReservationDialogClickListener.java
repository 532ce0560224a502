/*
 * Button listener for the move-reservation dialog that forwards the fragment, the dialog and the
 * which code to its static positive or negative handler, chosen by the selector.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;

public final class MoveReservationDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final MoveReservationDialogFragment fragment;

    public MoveReservationDialogClickListener(MoveReservationDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Routing depends only on the selector: 0 reaches the positive handler and every other
        // value the negative one, whatever button which reports.
        switch (this.selector) {
            case 0:
                MoveReservationDialogFragment.onPositiveButtonClick(this.fragment, dialogInterface, which);
                return;
            default:
                MoveReservationDialogFragment.onNegativeButtonClick(this.fragment, dialogInterface, which);
                return;
        }
    }
}
