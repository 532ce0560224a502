/*
 * Forwards a click on the payment list screen to one of eight PaymentListActivity handlers chosen
 * by kind, passing the stored activity and the clicked view.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class PaymentListClickListener implements View.OnClickListener {
    public final PaymentListActivity activity;
    public final int kind;
    public PaymentListClickListener(PaymentListActivity a, int kind) { this.kind = kind; activity = a; }

    @Override public final void onClick(View v) {
        // Kind numbers are specific to this class: export is 0 as in ExportClickListener, but the
        // date handlers sit at other numbers. Any value outside 0 to 6 runs the calculate handler.
        switch (kind) {
            case 0: PaymentListActivity.onExportClicked(activity, v); break;
            case 1: PaymentListActivity.onEmailClicked(activity, v); break;
            case 2: PaymentListActivity.onOpenFileClicked(activity, v); break;
            case 3: PaymentListActivity.onDateFromLayoutClicked(activity, v); break;
            case 4: PaymentListActivity.onDateFromClicked(activity, v); break;
            case 5: PaymentListActivity.onDateToClicked(activity, v); break;
            case 6: PaymentListActivity.onDateToLayoutClicked(activity, v); break;
            default: PaymentListActivity.onCalculateClicked(activity, v); break;
        }
    }
}
