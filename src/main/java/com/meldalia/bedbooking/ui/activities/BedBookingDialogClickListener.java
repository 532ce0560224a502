/*
 * Relays a dialog button press to a static handler on BedBookingMainActivity, passing the dialog
 * and the pressed button index through unchanged.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.DialogInterface;

public final class BedBookingDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BedBookingMainActivity activity;

    public BedBookingDialogClickListener(BedBookingMainActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only mode 0 reaches the update handler; any other mode, not just 1, reaches the close
        // handler.
        switch (mode) {
            case 0:
                BedBookingMainActivity.onVersionDialogUpdate(activity, dialog, which);
                break;
            default:
                BedBookingMainActivity.onVersionDialogClose(activity, dialog, which);
                break;
        }
    }
}
