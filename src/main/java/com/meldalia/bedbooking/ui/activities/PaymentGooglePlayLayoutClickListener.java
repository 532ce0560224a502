/*
 * Forwards a click to PaymentGooglePlayActivity together with the LinearLayout captured at
 * construction and the clicked view; kind 0 calls the option layout handler and any other kind
 * calls the details handler.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

public final class PaymentGooglePlayLayoutClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentGooglePlayActivity activity;
    public final LinearLayout layout;
    public PaymentGooglePlayLayoutClickListener(PaymentGooglePlayActivity a, LinearLayout l, int kind) { this.kind = kind; activity = a; layout = l; }

    @Override public final void onClick(View v) {
        if (kind == 0) PaymentGooglePlayActivity.onOptionLayoutClick(activity, layout, v);
        else PaymentGooglePlayActivity.onDetailsLayoutClick(activity, layout, v);
    }
}
