package com.meldalia.bedbooking.ui.preferences;

/**
 * A {@link android.preference.Preference} that is lockable, meaning that a lock state can be
 * registered. When a preference is locked it can not be changed and has special
 * handling when being bound to a view to render the preference locked in the
 * UI.
 */
public interface LockablePreference {
    /**
     * Set the lock state of the preference
     *
     * @param isLocked true to lock and false to unlock the preference
     */
    void setLocked(boolean isLocked);

    /**
     * Is this preference locked.
     *
     * @return true if this preference is locked
     */
    boolean isLocked();
}
