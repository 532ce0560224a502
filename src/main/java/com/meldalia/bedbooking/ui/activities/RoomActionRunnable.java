/*
 * Wraps six RoomActivity actions (country and flag pickers, map settings, map link copy and
 * clearing the country) as Runnables tied to one activity, so each can be posted or scheduled and
 * run later.
 */
package com.meldalia.bedbooking.ui.activities;

public final class RoomActionRunnable implements Runnable {
    public final int mode;
    public final RoomActivity activity;

    public RoomActionRunnable(RoomActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 match exactly; mode 5 and any out-of-range value clear the country
        // selection.
        switch (mode) {
            case 0:
                RoomActivity.openCountryPicker(activity);
                break;
            case 1:
                RoomActivity.openGoogleMapsSettings(activity);
                break;
            case 2:
                RoomActivity.onGoogleMapSettingClick(activity);
                break;
            case 3:
                RoomActivity.openCountryFlagPicker(activity);
                break;
            case 4:
                RoomActivity.copyGoogleMapLink(activity);
                break;
            default:
                RoomActivity.clearCountrySelection(activity);
                break;
        }
    }
}
