/*
 * Routes a view click to one of five static handlers on BookingIntegrationActivity, chosen by the
 * integer kind fixed at construction, passing along the stored activity and the clicked view.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class BookingIntegrationClickListener implements View.OnClickListener {
    public final BookingIntegrationActivity activity;
    public final int kind;
    public BookingIntegrationClickListener(BookingIntegrationActivity a, int kind) { this.kind = kind; activity = a; }

    @Override public final void onClick(View v) {
        // Any kind outside 0 to 3, negatives included, falls through to the configuration reset
        // handler; for example, kind 7 resets.
        switch (kind) {
            case 0: BookingIntegrationActivity.launchPaymentWebView(activity, v); break;
            case 1: BookingIntegrationActivity.onRefreshPremiumClick(activity, v); break;
            case 2: BookingIntegrationActivity.onOpenExtranetProfileClick(activity, v); break;
            case 3: BookingIntegrationActivity.onLoginExtranetClick(activity, v); break;
            default: BookingIntegrationActivity.onResetConfigurationClick(activity, v); break;
        }
    }
}
