/*
 * Forwards focus changes to PaymentListActivity with the view and its new focus state; kind 0 goes
 * to the date-from handler and any other kind to the date-to handler.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class PaymentListFocusListener implements View.OnFocusChangeListener {
    public final PaymentListActivity activity;
    public final int kind;
    public PaymentListFocusListener(PaymentListActivity a, int kind) { this.kind = kind; activity = a; }

    @Override public final void onFocusChange(View v, boolean f) {
        if (kind == 0) PaymentListActivity.onDateFromFocusChanged(activity, v, f);
        else PaymentListActivity.onDateToFocusChanged(activity, v, f);
    }
}
