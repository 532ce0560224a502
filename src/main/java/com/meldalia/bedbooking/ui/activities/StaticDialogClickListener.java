/*
 * Dispatches dialog clicks to static handlers that take no activity reference: kind 0 goes to the
 * custom messages result handler and any other kind to the Google Play dismiss handler.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.DialogInterface;

public final class StaticDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public StaticDialogClickListener(int kind) { this.kind = kind; }

    @Override public final void onClick(DialogInterface d, int i) {
        if (kind == 0) CustomMessagesActivity.ActivityResultHandler.onResultDialogClick(d, i);
        else PaymentGooglePlayActivity.onDialogDismissClick(d, i);
    }
}
