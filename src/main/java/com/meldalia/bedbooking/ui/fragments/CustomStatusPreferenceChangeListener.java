/*
 * Forwards a preference change to CustomStatusFragment, using the label handler for mode 0 and the
 * colour handler for any other mode. The handler's boolean goes back to the preference framework,
 * which stores the new value only when it is true.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.preference.Preference;

//interface Preference.OnPreferenceChangeListener
public final class CustomStatusPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public final int mode;
    public final CustomStatusFragment fragment;

    public CustomStatusPreferenceChangeListener(CustomStatusFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (mode) {
            case 0:
                return CustomStatusFragment.setStatusLabel(fragment, preference, newValue);
            default:
                return CustomStatusFragment.setStatusColor(fragment, preference, newValue);
        }
    }
}
