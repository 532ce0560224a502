/*
 * Click listener for RoomActivity's premium-gated fields that carries a boolean captured at
 * construction into whichever of six static handlers mode selects, so the value the handler sees
 * is fixed when the listener is created, not when the click happens.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class RoomToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final RoomActivity activity;
    public final boolean flag;

    public RoomToggleClickListener(int md, RoomActivity act, boolean b) {
        mode = md;
        activity = act;
        flag = b;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 4 match exactly; 5 and any other value go to the map premium handler.
        switch (mode) {
            case 0:
                RoomActivity.onCountryFieldPremiumClick(activity, flag, v);
                break;
            case 1:
                RoomActivity.onDescriptionPremiumClick(activity, flag, v);
                break;
            case 2:
                RoomActivity.onCountryPickPremiumClick(activity, flag, v);
                break;
            case 3:
                RoomActivity.onCountryPremiumClick(activity, flag, v);
                break;
            case 4:
                RoomActivity.onCopyGoogleMapPremiumClick(activity, flag, v);
                break;
            default:
                RoomActivity.onGoogleMapPremiumClick(activity, flag, v);
                break;
        }
    }
}
