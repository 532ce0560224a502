/*
 * Handles a view click inside the widget-suggestion dialog by passing the dialog, its
 * DialogInterface, the view and the fragment to ReservationFragment. The mode is not a parameter;
 * it comes from which constructor is used.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

//interface View.OnClickListener
public final class ReservationDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final ReservationFragment fragment;
    public final Dialog dialog;
    public final DialogInterface dialogInterface;

    /**
     * Taking the Dialog before the DialogInterface sets mode 0, which routes clicks to
     * invokeWidgetSuggestionCancel.
     */
    public ReservationDialogClickListener(ReservationFragment fragment, Dialog dialog, DialogInterface dialogInterface) {
        mode = 0;
        this.fragment = fragment;
        this.dialog = dialog;
        this.dialogInterface = dialogInterface;
    }

    /**
     * Reversing the argument order sets mode 1, which routes clicks to
     * invokeWidgetSuggestionDismiss. A Dialog is also a DialogInterface, so if both arguments are
     * declared as Dialog the call is ambiguous and does not compile.
     */
    public ReservationDialogClickListener(ReservationFragment fragment, DialogInterface dialogInterface, Dialog dialog) {
        mode = 1;
        this.fragment = fragment;
        this.dialogInterface = dialogInterface;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ReservationFragment.invokeWidgetSuggestionCancel(dialog, dialogInterface, v, fragment);
                return;
            default:
                ReservationFragment.invokeWidgetSuggestionDismiss(dialog, dialogInterface, v, fragment);
        }
    }
}
