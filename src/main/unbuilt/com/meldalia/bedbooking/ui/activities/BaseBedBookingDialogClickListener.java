/*
 * Routes a dialog button click from a stored BaseBedBookingActivity to a handler on
 * CustomMessagesActivity or RoomActivity, casting the activity according to kind.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.DialogInterface;

public final class BaseBedBookingDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final BaseBedBookingActivity activity;

    public BaseBedBookingDialogClickListener(BaseBedBookingActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The activity must be a CustomMessagesActivity for kind 0 and a RoomActivity for any
        // other kind, or the cast throws ClassCastException.
        if (kind == 0) CustomMessagesActivity.handleSetupDialogOk((CustomMessagesActivity) activity, dialog, which);
        else RoomActivity.onExitConfirmed((RoomActivity) activity, dialog, which);
    }
}
