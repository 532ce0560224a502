/*
 * Captures a menu item together with the main activity so a menu action can be deferred and run
 * later as a Runnable.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.MenuItem;

public final class BedBookingMenuRunnable implements Runnable {
    public final int mode;
    public final BedBookingMainActivity activity;
    public final MenuItem item;

    public BedBookingMenuRunnable(BedBookingMainActivity act, MenuItem mi, int md) {
        mode = md;
        activity = act;
        item = mi;
    }

    @Override
    public final void run() {
        // Mode 0 goes to onNotifMenuItemOptions; any other value goes to the general
        // handleMenuItemAction handler.
        switch (mode) {
            case 0:
                BedBookingMainActivity.onNotifMenuItemOptions(activity, item);
                break;

            default:
                BedBookingMainActivity.handleMenuItemAction(activity, item);
                break;
        }
    }
}
