/*
 * Forwards a click to PaymentMethodActivity: kind 0 calls the online card handler and every other
 * kind calls the bank transfer handler, each given the activity and view.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentMethodActivity activity;
    public final int kind;
    public PaymentMethodClickListener(PaymentMethodActivity a, int kind) { this.kind = kind; activity = a; }

    @Override public final void onClick(View v) {
        if (kind == 0) PaymentMethodActivity.onOnlineCardClick(activity, v);
        else PaymentMethodActivity.onBankTransferClick(activity, v);
    }
}
