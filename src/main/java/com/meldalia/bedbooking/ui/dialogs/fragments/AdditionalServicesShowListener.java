/*
 * Runs once the dialog is shown and forwards the shown DialogInterface, together with the owning
 * fragment, to one of two static styling methods on AdditionalServicesListDialogFragment.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;

public final class AdditionalServicesShowListener implements DialogInterface.OnShowListener {
    public final int selector;
    public final AdditionalServicesListDialogFragment fragment;

    public AdditionalServicesShowListener(AdditionalServicesListDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Selector 0 reaches styleButtonsOnShow; any other value reaches
        // colorNegativeButtonOnShow, with the same fragment and dialog arguments.
        switch (this.selector) {
            case 0:
                AdditionalServicesListDialogFragment.styleButtonsOnShow(this.fragment, dialogInterface);
                return;
            default:
                AdditionalServicesListDialogFragment.colorNegativeButtonOnShow(this.fragment, dialogInterface);
                return;
        }
    }
}
