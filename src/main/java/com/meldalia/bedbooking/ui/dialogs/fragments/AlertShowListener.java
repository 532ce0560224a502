/*
 * On show, passes a captured AlertDialog together with the shown DialogInterface to a styling
 * method on one of two different dialog fragment classes, picked by the selector.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class AlertShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final int selector;

    public AlertShowListener(int selector, AlertDialog dialog) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // 0 goes to the limits-renewal OK-button styling and any other value to the
        // premium-reminder styling; no fragment instance is involved, only the dialog.
        switch (this.selector) {
            case 0:
                LimitsRenewalDialogFragment.styleOkButton(this.dialog, dialogInterface);
                return;
            default:
                PremiumReminderDialogFragment.styleButtons(this.dialog, dialogInterface);
                return;
        }
    }
}
