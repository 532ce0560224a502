/*
 * Turns a settings preference click into a call on SettingsNewFragment with the captured fragment.
 * Mode 0 calls startCustomStatusScreen, and every other mode calls startReservationsLabelsScreen.
 * The handler's boolean goes back to the preference framework as the click-handled flag.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.preference.Preference;

//interface Preference.OnPreferenceClickListener
public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {

    public final int mode;
    public final SettingsNewFragment fragment;

    public SettingsPreferenceClickListener(SettingsNewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (mode) {
            case 0:
                return SettingsNewFragment.startCustomStatusScreen(fragment, preference);
            default:
                return SettingsNewFragment.startReservationsLabelsScreen(fragment, preference);
        }
    }
}
