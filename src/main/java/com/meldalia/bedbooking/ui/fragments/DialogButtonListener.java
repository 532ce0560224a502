/*
 * Forwards a dialog button press, with the dialog and its which value, to one of three static
 * ReservationFragment handlers chosen by the construction-time mode. Any mode other than 0 or 1
 * takes the invoice-error handler, and no fragment reference is held.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.content.DialogInterface;

//interface DialogInterface.OnClickListener
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                ReservationFragment.onInvoiceDialogCancel(dialog, which);
                return;
            case 1:
                ReservationFragment.invokeSetupBedbookingDialog(dialog, which);
                return;
            default:
                ReservationFragment.invokeHandleInvoiceError(dialog, which);
        }
    }
}
