/*
 * Routes a view click to one of three static handlers on ActiveLicensesDialogFragment. The handler
 * is chosen by an integer fixed at construction, so one class can serve several buttons of the
 * same dialog.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.view.View;

public final class ActiveLicensesClickListener implements View.OnClickListener {
    public final int selector;
    public final ActiveLicensesDialogFragment fragment;

    public ActiveLicensesClickListener(ActiveLicensesDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 goes to the action handler and 1 to the close handler; every other value,
        // negative ones included, falls through to the help handler.
        switch (this.selector) {
            case 0:
                ActiveLicensesDialogFragment.onActionClicked(this.fragment, view);
                return;
            case 1:
                ActiveLicensesDialogFragment.onCloseClicked(this.fragment, view);
                return;
            default:
                ActiveLicensesDialogFragment.onHelpClicked(this.fragment, view);
                return;
        }
    }
}
