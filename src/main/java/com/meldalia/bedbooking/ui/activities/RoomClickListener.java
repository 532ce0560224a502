/*
 * Dispatches clicks on RoomActivity's bed counters and premium-gated items to six static handlers:
 * add and subtract for twin and single beds, plus the widget and custom colour premium handlers.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class RoomClickListener implements View.OnClickListener {
    public final int mode;
    public final RoomActivity activity;

    public RoomClickListener(RoomActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 and 3 add beds and 1 and 4 subtract them; 5 and any unmatched value reach
        // onCustomColorPremiumClick.
        switch (mode) {
            case 0:
                RoomActivity.onTwinBedsAddClick(activity, v);
                break;

            case 1:
                RoomActivity.onTwinBedsSubClick(activity, v);
                break;

            case 2:
                RoomActivity.onWidgetPremiumClick(activity, v);
                break;

            case 3:
                RoomActivity.onSingleBedsAddClick(activity, v);
                break;

            case 4:
                RoomActivity.onSingleBedsSubClick(activity, v);
                break;

            default:
                RoomActivity.onCustomColorPremiumClick(activity, v);
                break;
        }
    }
}
