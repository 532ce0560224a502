/*
 * Forwards every preference click to CustomStatusFragment.moveCursorToEnd and returns its result
 * as the click-handled flag. It holds no state.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.preference.Preference;

//interface Preference.OnPreferenceClickListener
public final class CustomStatusPreferenceClickListener implements Preference.OnPreferenceClickListener {

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return CustomStatusFragment.moveCursorToEnd(preference);
    }
}
