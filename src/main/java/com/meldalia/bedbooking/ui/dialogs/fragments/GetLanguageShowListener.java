/*
 * Stateless show listener that hands the shown dialog to GetLanguageDialogFragment's static
 * onDialogShow, so no fragment reference is kept.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;

public final class GetLanguageShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        GetLanguageDialogFragment.onDialogShow(dialogInterface);
    }
}
