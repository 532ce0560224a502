/*
 * Decides whether a preference is locked behind a premium feature and reacts to clicks on it.
 * onPreferenceClick consumes clicks on preferences the user has no access to and shows the owner's
 * premium lock. setLockedPreferenceIfHasNotAccess marks LockablePreference instances as locked or
 * unlocked.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.preference.Preference;

import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.ui.preferences.LockablePreference;

import timber.log.Timber;

class LockablePreferenceHelper implements Preference.OnPreferenceClickListener {

    private final PremiumLockOwner owner;

    public LockablePreferenceHelper(PremiumLockOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning true after showing the lock consumes the click. Returning false lets normal
        // preference handling continue.
        if (!hasAccessToPreference(preference.getKey())) {
            owner.showPremiumLock();
            return true;
        }
        return false;
    }

    /**
     * Only the two notification keys are gated, on the push-notification feature. Any other key is
     * allowed and logged as unchecked.
     */
    private static boolean hasAccessToPreference(String key) {
        boolean hasAccessToPreference = true;

        switch (key) {
            case "prefNotificationOnOff":
            case "prefNotificationTodayReservations":
                hasAccessToPreference = FeatureAccessManager.hasAccess(PremiumFeature.PUSH_NOTIFICATIONS);
                break;
            default:
                Timber.d("No access check for preference %s", key);
        }
        Timber.d("hasAccessToPreference %s: %s", key, hasAccessToPreference);
        return hasAccessToPreference;
    }

    private static void setLocked(Preference preference, boolean isLocked) {
        if (!(preference instanceof LockablePreference)) {
            throw new IllegalStateException("Preference must implement LockablePreference interface");
        }
        ((LockablePreference) preference).setLocked(isLocked);
    }

    /**
     * Despite the name, this also unlocks: with access, setLocked gets false. Non-lockable
     * preferences return early, so setLocked's exception is not reached from here.
     */
    public static void setLockedPreferenceIfHasNotAccess(Preference preference) {
        if (!(preference instanceof LockablePreference)) {
            return;
        }
        boolean isLocked = !hasAccessToPreference(preference.getKey());
        setLocked(preference, isLocked);
    }
}
