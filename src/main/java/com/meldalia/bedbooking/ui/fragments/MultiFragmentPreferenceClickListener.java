/*
 * Serves preference clicks for several screens. It casts target to the owner that each mode needs
 * and returns that handler's result as the click-handled flag.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.preference.Preference;

//interface Preference.OnPreferenceClickListener
public final class MultiFragmentPreferenceClickListener implements Preference.OnPreferenceClickListener {

    public final int mode;
    /**
     * Must be a CustomStatusFragment for mode 0, a SettingsNewFragment.LogoutSetup for 1, a
     * UserProfileCompanyFragment for 2, and a UserProfileObjectFragment for any other mode. A
     * mismatch throws ClassCastException on click.
     */
    public final Object target;

    public MultiFragmentPreferenceClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (mode) {
            case 0:
                return CustomStatusFragment.resetStatuses((CustomStatusFragment) target, preference);
            case 1:
                return SettingsNewFragment.LogoutSetup.performLogout((SettingsNewFragment.LogoutSetup) target, preference);
            case 2:
                return UserProfileCompanyFragment.onCountryPickerClick((UserProfileCompanyFragment) target, preference);
            default:
                return UserProfileObjectFragment.showCountryPicker((UserProfileObjectFragment) target, preference);
        }
    }
}
