/*
 * Routes a click to PremiumReminderDialogFragment's static primary or secondary handler for a
 * given fragment instance, based on the selector set at construction.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.view.View;

public final class PremiumReminderClickListener implements View.OnClickListener {
    public final int selector;
    public final PremiumReminderDialogFragment fragment;

    public PremiumReminderClickListener(PremiumReminderDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the primary handler; 1 and any other value go to the secondary one.
        switch (this.selector) {
            case 0:
                PremiumReminderDialogFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                PremiumReminderDialogFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
