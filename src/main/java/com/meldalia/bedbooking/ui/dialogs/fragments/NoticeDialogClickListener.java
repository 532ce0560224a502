/*
 * Forwards a button press on a notice dialog to one of three static handlers on
 * NoticeDialogFragment, passing the fragment instance, the dialog and the which code.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;

public final class NoticeDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final NoticeDialogFragment fragment;

    public NoticeDialogClickListener(NoticeDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The selector, not which, decides the handler: 0 positive, 1 negative, any other value
        // neutral. Each button therefore needs its own instance with the matching selector.
        switch (this.selector) {
            case 0:
                NoticeDialogFragment.onPositiveButtonClick(this.fragment, dialogInterface, which);
                return;
            case 1:
                NoticeDialogFragment.onNegativeButtonClick(this.fragment, dialogInterface, which);
                return;
            default:
                NoticeDialogFragment.onNeutralButtonClick(this.fragment, dialogInterface, which);
                return;
        }
    }
}
