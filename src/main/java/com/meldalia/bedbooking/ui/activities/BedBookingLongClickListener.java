/*
 * Forwards a long press to one of two static BedBookingMainActivity handlers and returns that
 * handler's boolean, which Android reads as whether the long click was consumed.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class BedBookingLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final BedBookingMainActivity activity;

    public BedBookingLongClickListener(BedBookingMainActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Any mode other than 0 selects the logout handler.
        switch (mode) {
            case 0:
                return BedBookingMainActivity.onHeaderBuildInfoLongClick(activity, v);
            default:
                return BedBookingMainActivity.onHeaderLogoutLongClick(activity, v);
        }
    }
}
