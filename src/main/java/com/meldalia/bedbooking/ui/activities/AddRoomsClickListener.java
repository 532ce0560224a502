/*
 * Routes a click on an AddMultipleRoomsActivity view to one of three static handlers on that
 * activity, chosen by the mode fixed at construction.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class AddRoomsClickListener implements View.OnClickListener {
    public final int mode;
    public final AddMultipleRoomsActivity activity;

    public AddRoomsClickListener(AddMultipleRoomsActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 goes to onAddDayClick and 1 to onSubtractDayClick; every other value, including
        // negatives, falls through to onAddRoomsClick.
        switch (mode) {
            case 0:
                AddMultipleRoomsActivity.onAddDayClick(activity, v);
                break;
            case 1:
                AddMultipleRoomsActivity.onSubtractDayClick(activity, v);
                break;
            default:
                AddMultipleRoomsActivity.onAddRoomsClick(activity, v);
                break;
        }
    }
}
