/*
 * Maps clicks on RoomServiceActivity's towels, cleaning and bedding layouts to their static
 * handlers, with one listener instance per layout and a fixed mode.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class RoomServiceClickListener implements View.OnClickListener {
    public final int mode;
    public final RoomServiceActivity activity;

    public RoomServiceClickListener(RoomServiceActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Mode 2 and any other unmatched value go to the bedding handler.
        switch (mode) {
            case 0:
                RoomServiceActivity.onTowelsLayoutClicked(activity, v);
                break;
            case 1:
                RoomServiceActivity.onCleaningLayoutClicked(activity, v);
                break;
            default:
                RoomServiceActivity.onBeddingLayoutClicked(activity, v);
                break;
        }
    }
}
