/*
 * Synchronises a user's calendar profile settings between the server, local storage and
 * preferences. pullChanges fetches the server profile, keeps the local database ids, copies the
 * appearance, default status and label settings into preferences, and saves the result; its return
 * value reports the differences it found. pushChanges first fills in server ids still unset
 * locally, then copies locally changed preference settings into the profile, then adds or updates
 * the profile on the server if it is marked modified. Every server call uses blockingGet, so both
 * methods block the calling thread until the server answers.
 */
package com.meldalia.bedbooking.api.sync;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.servicesimpl.ObjectServiceImpl;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.Utilities;

import javax.inject.Inject;

public class ObjectSync {

    private static String TAG = ObjectSync.class.getSimpleName();

    @Inject
    public ObjectServiceImpl objectModel;

    @Inject
    public ObjectSync() {
        BedBookingApp.appComponent.inject(this);
    }

    /**
     * A modified profile that still carries -1 as server or calendar id gets the real ids from the API.
     */
    private UserProfile handleNegativeIds(UserProfile userProfile, @NonNull UserCalendar userCalendar) {
        // Only a modified profile gets its ids filled, since pushChanges pushes nothing else.
        if (userProfile != null && userProfile.realmGet$isModified()) {
            if (userProfile.realmGet$serverId() == -1 || userProfile.realmGet$idCalendar() == -1) {
                // Asks the server for this calendar's profile only to copy its two ids; its other
                // fields are ignored.
                UserProfile serverProfile = objectModel.get(userCalendar.realmGet$idCalendar()).blockingGet();
                userProfile.realmSet$serverId(serverProfile.realmGet$serverId());
                userProfile.realmSet$idCalendar(serverProfile.realmGet$idCalendar());
            }
        }
        return userProfile;
    }

    /**
     * Copies the label format, default status and view shape preferences into the profile when
     * they differ from their defaults, saving the profile after each change.
     */
    private void updateProfileWithLocalSettingsIfNeeded(UserProfile userProfile) {
        if (userProfile != null && !Preferences.isPushed()) {
            if (!Preferences.isPushed()) {
                if (Preferences.areTagsNotDefault(Users.instance().getActiveUserId())) {
                    // The label preference key carries the active user's id, and #Guest.name# is
                    // the fallback label format.
                    String customLabel = Preferences.getString("prefLabelFormat_" + Users.instance().getActiveUserId(), "#Guest.name#");
                    userProfile.realmSet$reservationAppearanceLabel(customLabel);
                    Users.instance().updateUserProfile(userProfile, true);
                }
                if (Preferences.isStatusNotDefault()) {
                    String statusValue = Preferences.getStringWithUserId("prefDefaultReservationStage", "2");
                    // Local and API status values use different codes, so the stored preference is
                    // converted before it goes into the profile.
                    int status = Utilities.getApiStatusFromLocal(statusValue);
                    userProfile.realmSet$defaultReservationStatus(status);
                    Users.instance().updateUserProfile(userProfile, true);
                }
                if (Preferences.isShapeNotDefault()) {
                    String shapeValue = Preferences.getStringWithUserId("prefReservationViewShape", "0");
                    // The shape preference is stored as text and parsed here into the int the
                    // profile holds.
                    int shape = Integer.parseInt(shapeValue);
                    userProfile.realmSet$reservationAppearance(shape);
                    Users.instance().updateUserProfile(userProfile, true);
                }
            }
            Preferences.setBoolean("labelsPushedFromLocal", true); // No need to do this again next time
        } else {
            LogsHelper.d(TAG, "Presences were pushed already, returning.");
        }
    }

    public boolean pullChanges(@NonNull UserCalendar userCalendar) {
        boolean changesFound = false;

        UserProfile local = Users.instance().getUserProfile(userCalendar.realmGet$userId());
        UserProfile remote = objectModel.get(userCalendar.realmGet$idCalendar()).blockingGet();

        if (local == null) Preferences.setDefaultsAfterLogout(); // No local profile: settings go back to defaults.

        if (local != null) {
            // The server profile takes the local id so that the save below targets the same local
            // record.
            remote.realmSet$id(local.realmGet$id());

            // The nested colour and name records likewise take the local ids and this user's id
            // before saving.
            if (remote.realmGet$customReservationStatusColors() != null) {
                if (local.realmGet$customReservationStatusColors() != null) {
                    remote.realmGet$customReservationStatusColors().realmSet$id(local.realmGet$customReservationStatusColors().realmGet$id());
                }
                remote.realmGet$customReservationStatusColors().realmSet$userId(userCalendar.realmGet$userId());
                // Assigned rather than combined: this sets the flag from the colour comparison
                // alone, and later checks can still raise it to true.
                changesFound = !remote.realmGet$customReservationStatusColors().equals(local.realmGet$customReservationStatusColors());
            }
            if (remote.realmGet$customReservationStatusNames() != null) {
                if (local.realmGet$customReservationStatusNames() != null) {
                    remote.realmGet$customReservationStatusNames().realmSet$id(local.realmGet$customReservationStatusNames().realmGet$id());
                }
                remote.realmGet$customReservationStatusNames().realmSet$userId(userCalendar.realmGet$userId());
            }

            if (!Preferences.getStringWithUserId("prefReservationViewShape", "0")
                    .equalsIgnoreCase(String.valueOf(remote.realmGet$reservationAppearance()))) {

                Preferences.setStringWithUserId("prefReservationViewShape", String.valueOf(remote.realmGet$reservationAppearance()));
                changesFound = true;
            }

            // The default status is written on every pull without affecting the return value,
            // converted from the API code to the local one.
            Preferences.setStringWithUserId("prefDefaultReservationStage", Utilities.getLocalStatusFromApil(remote.realmGet$defaultReservationStatus()));

            // A missing label on either side defaults to #Guest.name#, the same as the preference
            // fallback, so the comparison below never sees null.
            if (remote.realmGet$reservationAppearanceLabel() == null) {
                remote.realmSet$reservationAppearanceLabel("#Guest.name#");
            }
            if (local.realmGet$reservationAppearanceLabel() == null) {
                local.realmSet$reservationAppearanceLabel("#Guest.name#");
            }

            String preferenceLabel = "prefLabelFormat_" + Users.instance().getActiveUserId();
            // Case is ignored in the comparison; a differing server label is committed to
            // preferences at once.
            if (!remote.realmGet$reservationAppearanceLabel().equalsIgnoreCase(Preferences.getString(preferenceLabel, "#Guest.name#"))) {
                Preferences.setStringWithCommit(preferenceLabel, remote.realmGet$reservationAppearanceLabel());
                changesFound = true;
            }
        }

        // Runs even with no local profile, so a first pull saves the server profile unchanged.
        boolean success = Users.instance().updateUserProfile(remote, false);
        if (!success) LogsHelper.e(TAG, "Update profile data fault");

        return changesFound;
    }

    public void pushChanges(@NonNull UserCalendar userCalendar) {
        UserProfile localProfile = Users.instance().getUserProfile(userCalendar.realmGet$userId());

        // Ids must be set before the settings step, because that step saves the profile.
        localProfile = handleNegativeIds(localProfile, userCalendar);
        updateProfileWithLocalSettingsIfNeeded(localProfile);

        if (localProfile != null && localProfile.realmGet$isModified()) {
            Boolean result = false;

            // A server id of 0 sends an add request; any other value sends an update, whose
            // non-null reply counts as success.
            if (localProfile.realmGet$serverId() == 0) {
                result = objectModel.add(localProfile).blockingGet();
            } else {
                UserProfile updatedProfile = objectModel.update(localProfile).blockingGet();
                if (updatedProfile != null) result = true;
            }

            if (result != null) LogsHelper.e(TAG, "Result: " + result);
        } else {
            LogsHelper.w(TAG, "Result: NULL <" + (localProfile == null) + "> or NotModified <" + (localProfile != null ? localProfile.realmGet$isModified() : false) + ">");
        }
    }
}
