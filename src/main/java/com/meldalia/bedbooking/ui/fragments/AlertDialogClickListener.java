/*
 * Routes a view click to one of three static ReservationFragment handlers, chosen by the mode
 * fixed at construction. Each handler receives the stored AlertDialog and the clicked view.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

//interface View.OnClickListener
public final class AlertDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;

    public AlertDialogClickListener(int mode, AlertDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 and 1 have their own handlers, and every other value, negative ones included,
        // falls through to the dismiss handler.
        switch (mode) {
            case 0:
                ReservationFragment.invokeAwaitingDownPaymentDialog(dialog, v);
                return;
            case 1:
                ReservationFragment.handleAwaitingDownPaymentClick(dialog, v);
                return;
            default:
                ReservationFragment.handleDialogDismissClick(dialog, v);
        }
    }
}
