/*
 * Key listener for a dialog that forwards each key event to a static handler on one of two dialog
 * fragment classes and returns that handler's boolean, which tells the dialog whether the key was
 * consumed.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class AddRoomsKeyDispatcher implements DialogInterface.OnKeyListener {
    public final int selector;

    public AddRoomsKeyDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // No fragment is kept: 0 picks the add-rooms handler and any other value the limits-end
        // handler.
        switch (this.selector) {
            case 0:
                return AddRoomsDialogFragment.onDialogKey(dialogInterface, keyCode, event);
            default:
                return LimitsEndDialogFragment.onDialogKey(dialogInterface, keyCode, event);
        }
    }
}
