/*
 * Button listener for the copy-reservation dialog: it forwards the fragment, the DialogInterface
 * and the which code to the static positive or negative handler, picked by the selector rather
 * than by which.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;

public final class CopyReservationDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final CopyReservationDialogFragment fragment;

    public CopyReservationDialogClickListener(CopyReservationDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is passed through untouched and does not affect routing; 0 goes to
        // the positive handler and any other selector to the negative one.
        switch (this.selector) {
            case 0:
                CopyReservationDialogFragment.onPositiveButtonClick(this.fragment, dialogInterface, which);
                return;
            default:
                CopyReservationDialogFragment.onNegativeButtonClick(this.fragment, dialogInterface, which);
                return;
        }
    }
}
