/*
 * Click listener for the premium-end dialog that carries both the fragment and its AlertDialog, so
 * the static handlers receive the dialog directly along with the fragment.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class PremiumEndClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int selector;
    public final PremiumEndDialogFragment fragment;

    public PremiumEndClickListener(PremiumEndDialogFragment fragment, AlertDialog dialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to onPrimaryClick and every other value to onSecondaryClick, each with the same
        // fragment, dialog and clicked view.
        switch (this.selector) {
            case 0:
                PremiumEndDialogFragment.onPrimaryClick(this.fragment, this.dialog, view);
                return;
            default:
                PremiumEndDialogFragment.onSecondaryClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
