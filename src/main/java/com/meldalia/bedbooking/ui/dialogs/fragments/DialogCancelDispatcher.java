/*
 * Cancel listener shared by the copy- and move-reservation dialogs; it stores the fragment under
 * the common AppCompatDialogFragment type and casts it back to the concrete class when the dialog
 * is cancelled.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class DialogCancelDispatcher implements DialogInterface.OnCancelListener {
    /**
     * Must agree with the fragment's real class: 0 for CopyReservationDialogFragment, anything
     * else for MoveReservationDialogFragment.
     */
    public final int selector;
    public final AppCompatDialogFragment fragment;

    public DialogCancelDispatcher(AppCompatDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.selector) {
            case 0:
                // A mismatched fragment and selector fails here with ClassCastException at cancel
                // time, not at construction.
                CopyReservationDialogFragment.onDialogCancel((CopyReservationDialogFragment) this.fragment, dialogInterface);
                return;
            default:
                MoveReservationDialogFragment.onDialogCancel((MoveReservationDialogFragment) this.fragment, dialogInterface);
                return;
        }
    }
}
