/*
 * Dispatches clicks from the main activity's views to four static handlers on
 * BedBookingMainActivity; one listener class serves all four buttons, with each instance bound to
 * a fixed mode and the activity.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class BedBookingMainClickListener implements View.OnClickListener {
    public final int mode;
    public final BedBookingMainActivity activity;

    public BedBookingMainClickListener(BedBookingMainActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 2 are matched exactly; 3 and any out-of-range value go to the premium payment
        // handler.
        switch (mode) {
            case 0:
                BedBookingMainActivity.onSettingsClick(activity, v);
                break;
            case 1:
                BedBookingMainActivity.onProfileClick(activity, v);
                break;
            case 2:
                BedBookingMainActivity.onPaymentMethodClick(activity, v);
                break;
            default:
                BedBookingMainActivity.onPremiumPaymentClick(activity, v);
                break;
        }
    }
}
