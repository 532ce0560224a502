/*
 * Sends a click on one of the copy-reservation dialog's date views to the fragment's static
 * date-from or date-to handler, picking the handler by the selector given at construction.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.view.View;

public final class CopyReservationClickListener implements View.OnClickListener {
    public final int selector;
    public final CopyReservationDialogFragment fragment;

    public CopyReservationClickListener(CopyReservationDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the start-date handler; anything else, not only 1, selects the end-date one.
        switch (this.selector) {
            case 0:
                CopyReservationDialogFragment.onDateFromClick(this.fragment, view);
                return;
            default:
                CopyReservationDialogFragment.onDateToClick(this.fragment, view);
                return;
        }
    }
}
