/*
 * Resolves and stores the colours used for the five reservation statuses. Each getter reads the
 * active user's profile and falls back to a fixed pastel colour resource when the profile holds 0
 * for that status. The Context-only overloads look the profile up themselves, and getColorById
 * maps a numeric status id onto those getters. Setters write the value to a per-user preference
 * and into the profile, then save the profile, and resetToDefaults drives all five setters.
 */
package com.meldalia.bedbooking.calendar.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.Preferences;

public class StatusColorHelper {

    /**
     * Looks up the active user's profile on every call. With no active user the profile is null
     * and the default colour is returned. The four overloads below follow the same pattern.
     */
    public static int getAdvanceColor(@NonNull Context context) {
        return getAdvanceColor(getUserSettings(), context);
    }

    public static int getCancelledColor(@NonNull Context context) {
        return getCancelledColor(getUserSettings(), context);
    }

    public static int getFullyPaidColor(@NonNull Context context) {
        return getFullyPaidColor(getUserSettings(), context);
    }

    public static int getLackOfPaymentColor(@NonNull Context context) {
        return getLackOfPaymentColor(getUserSettings(), context);
    }

    public static int getUnavailableColor(@NonNull Context context) {
        return getUnavailableColor(getUserSettings(), context);
    }

    /**
     * A stored 0 means no custom colour, so the result is the default resource colour, and any
     * non-zero int is returned as is. This makes 0, fully transparent black, impossible to keep as
     * a custom choice, because it always reads back as the default. The next four methods apply
     * the same rule to their own status.
     */
    public static int getAdvanceColor(@NonNull UserProfile userSettings, @NonNull Context context) {
        int value = 0;
        if (userSettings != null) value = userSettings.realmGet$customReservationStatusColors().getAdvanceColor();

        return value == 0 ? getDefaultAdvanceColor(context) : value;
    }

    public static int getCancelledColor(@NonNull UserProfile userSettings, @NonNull Context context) {
        int value = 0;
        if (userSettings != null) value = userSettings.realmGet$customReservationStatusColors().getCancelledColor();

        return value == 0 ? getDefaultCancelledColor(context) : value;
    }

    public static int getFullyPaidColor(@NonNull UserProfile userSettings, @NonNull Context context) {
        int value = 0;
        if (userSettings != null) value = userSettings.realmGet$customReservationStatusColors().getFullyPaidColor();

        return value == 0 ? getDefaultFullyPaidColor(context) : value;
    }

    public static int getLackOfPaymentColor(@NonNull UserProfile userSettings, @NonNull Context context) {
        int value = 0;
        if (userSettings != null) value = userSettings.realmGet$customReservationStatusColors().getLackOfPaymentColor();

        return value == 0 ? getDefaultLackOfPaymentColor(context) : value;
    }

    public static int getUnavailableColor(@NonNull UserProfile userSettings, @NonNull Context context) {
        int value = 0;
        if (userSettings != null) value = userSettings.realmGet$customReservationStatusColors().getUnavailableColor();

        return value == 0 ? getDefaultUnavailableColor(context) : value;
    }

    /**
     * Maps status ids 0 to 5 onto colours: 0 and 1 both give the fully paid colour, 2 gives lack
     * of payment, 3 advance, 4 unavailable and 5 cancelled. For example, id 3 returns
     * getAdvanceColor(context). Any other id, including a negative one, throws
     * IllegalArgumentException.
     */
    public static int getColorById(@NonNull Context context, int reservationStatusId) {

        switch (reservationStatusId) {
            case 0: {
                return getFullyPaidColor(context);
            }

            case 1: {
                return getFullyPaidColor(context);
            }

            case 2: {
                return getLackOfPaymentColor(context);
            }

            case 3:
                return getAdvanceColor(context);

            case 4:
                return getUnavailableColor(context);

            case 5:
                return getCancelledColor(context);
        }

        throw new IllegalArgumentException("Unknown reservation status id");
    }

    /**
     * Default colours come from colour resources through ContextCompat and are used whenever a
     * profile holds 0.
     */
    public static int getDefaultAdvanceColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.yellow_pastel);
    }

    public static int getDefaultCancelledColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.violet_pastel);
    }

    public static int getDefaultFullyPaidColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.green_pastel);
    }

    public static int getDefaultLackOfPaymentColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.red_pastel);
    }

    public static int getDefaultUnavailableColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.gray_pastel);
    }

    private static SharedPreferences getPrefs(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns null only when there is no active user. An active user without a stored profile gets
     * a new UserProfile instead, which is not saved here, so the getters read that blank profile
     * rather than taking their null branch.
     */
    private static UserProfile getUserSettings() {
        User user = Users.instance().getActiveUser();
        if (user == null) return null;

        UserProfile settings = Users.instance().getUserProfile(user);
        if (settings == null) {
            settings = new UserProfile();
        }
        return settings;
    }

    /**
     * Writes the default colours into the per-user preferences, then calls each setter with 0.
     * Because setColor stores its value under the same keys, those preferences end up holding 0.
     * The profile colours are also set to 0, which the getters read as "use the default".
     */
    public static void resetToDefaults(@NonNull Context context) {
        Preferences.setIntWithUserId("prefLackOfPaymentColor", getDefaultLackOfPaymentColor(context));
        Preferences.setIntWithUserId("prefAdvanceColor", getDefaultAdvanceColor(context));
        Preferences.setIntWithUserId("prefFullyPaidColor", getDefaultFullyPaidColor(context));
        Preferences.setIntWithUserId("prefCancelledColor", getDefaultCancelledColor(context));
        Preferences.setIntWithUserId("prefUnavailableColor", getDefaultUnavailableColor(context));

        setLackOfPaymentColor(context, 0);
        setAdvanceColor(context, 0);
        setFullyPaidColor(context, 0);
        setCancelledColor(context, 0);
        setUnavailableColor(context, 0);
    }

    /**
     * Routes to setColor with this status's preference key. The four other setters do the same for
     * their own keys.
     */
    public static void setAdvanceColor(@NonNull Context context, int color) {
        setColor(context, "prefAdvanceColor", color);
    }

    public static void setCancelledColor(@NonNull Context context, int color) {
        setColor(context, "prefCancelledColor", color);
    }

    /**
     * Writes the colour to the per-user preference first, then into the active user's profile,
     * then saves the profile through updateSettings. A key not matched below changes only the
     * preference, and the profile is still saved unchanged. An active user without a stored
     * profile gets only the preference.
     */
    public static void setColor(@NonNull Context context, String key, int color) {
        Preferences.setIntWithUserId(key, color);

        UserProfile settings = Users.instance().getUserProfile(Users.instance().getActiveUser());
        if (settings == null) {
            return;
        }

        switch (key) {
            case "prefFullyPaidColor":
                settings.realmGet$customReservationStatusColors().setFullyPaidColor(color);
                break;
            case "prefAdvanceColor":
                settings.realmGet$customReservationStatusColors().setAdvanceColor(color);
                break;
            case "prefLackOfPaymentColor":
                settings.realmGet$customReservationStatusColors().setLackOfPaymentColor(color);
                break;
            case "prefUnavailableColor":
                settings.realmGet$customReservationStatusColors().setUnavailableColor(color);
                break;
            case "prefCancelledColor":
                settings.realmGet$customReservationStatusColors().setCancelledColor(color);
                break;
        }

        Users.instance().updateSettings(Users.instance().getActiveUser().realmGet$id(), settings);
    }

    public static void setFullyPaidColor(@NonNull Context context, int color) {
        setColor(context, "prefFullyPaidColor", color);
    }

    public static void setLackOfPaymentColor(@NonNull Context context, int color) {
        setColor(context, "prefLackOfPaymentColor", color);
    }

    public static void setUnavailableColor(@NonNull Context context, int color) {
        setColor(context, "prefUnavailableColor", color);
    }
}
