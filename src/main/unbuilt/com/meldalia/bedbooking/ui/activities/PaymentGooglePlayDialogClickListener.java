/*
 * Routes dialog button clicks to one of four PaymentGooglePlayActivity handlers, passing the
 * dialog and the clicked button along with the activity.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.DialogInterface;

public final class PaymentGooglePlayDialogClickListener implements DialogInterface.OnClickListener {
    public final PaymentGooglePlayActivity activity;
    public final int kind;
    public PaymentGooglePlayDialogClickListener(PaymentGooglePlayActivity activity, int kind) { this.kind = kind; this.activity = activity; }

    @Override public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 to 2 select the billing error, purchase done and retry handlers; every other
        // kind, such as 3 or -1, runs the cancel handler.
        switch (kind) {
            case 0: PaymentGooglePlayActivity.onBillingErrorDialogClick(activity, dialog, which); break;
            case 1: PaymentGooglePlayActivity.onPurchaseDoneDialogClick(activity, dialog, which); break;
            case 2: PaymentGooglePlayActivity.onRetryDialogClick(activity, dialog, which); break;
            default: PaymentGooglePlayActivity.onCancelDialogClick(activity, dialog, which); break;
        }
    }
}
