/*
 * Resolves and stores the display labels for the five reservation statuses. Each label getter
 * takes the active user's custom name from the profile, falls back to a string resource when that
 * name is null or empty, and cuts the result to MAX_LABEL_LENGTH characters. getByReservation and
 * getStatusLabel pick a getter from a reservation stage or a numeric index. setLabel trims the
 * label, writes it to the default shared preferences and into the profile, then saves the profile,
 * and resetToDefaults clears all five labels through it.
 */
package com.meldalia.bedbooking.calendar.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;

public class StatusLabelHelper {

    /**
     * trimLabel cuts longer labels to their first 30 characters, both when a label is read and
     * when it is stored.
     */
    public static final int MAX_LABEL_LENGTH = 30;

    public static String getAdvanceLabel(Context context) {
        return getAdvanceLabel(context, null);
    }

    public static String getDefaultAdvanceLabel(Context context) {
        return getDefaultAdvanceLabel(context, null);
    }

    /**
     * The default is computed first, even when a custom label wins. For example, with no custom
     * advance label and a reservation whose prepaymentType is 0, the result is the down payment
     * string. Any other prepaymentType gives the advance string.
     */
    public static String getAdvanceLabel(Context context, Reservation reservation) {
        UserProfile settings = getUserSettings();
        String defaultValue = getDefaultAdvanceLabel(context, reservation);

        String statusLabel = settings != null ? settings.realmGet$customReservationStatusNames().getAdvanceLabel() : null;
        statusLabel = TextUtils.isEmpty(statusLabel) ? defaultValue : statusLabel;

        return trimLabel(statusLabel);
    }

    public static String getDefaultAdvanceLabel(Context context, Reservation reservation) {
        if (reservation != null) {
            if (reservation.realmGet$prepaymentType() == 0) {
                return context.getString(R.string.reservation_stage_3_down_payment);
            } else {
                return context.getString(R.string.reservation_stage_3_advance);
            }
        } else {
            // Without a reservation, the choice comes from the active user's prepayment setting
            // and follows the same rule: 0 selects the down payment string and anything else
            // selects the advance string.
            int setting = Users.instance().getPrePaymentSetting(Users.instance().getActiveUserId());

            if (setting == 0) {
                return context.getString(R.string.reservation_stage_3_down_payment);
            } else {
                return context.getString(R.string.reservation_stage_3_advance);
            }
        }
    }

    /**
     * FULLY_PAID_ZERO and FULLY_PAID share the fully paid label. The advance label here is taken
     * without the reservation, so its default follows the user's prepayment setting, not this
     * reservation's prepaymentType. A stage that matches no case yields "?" rather than an
     * exception.
     */
    public static String getByReservation(Context context, Reservation reservation) {
        int stage = reservation.realmGet$stage();

        switch (stage) {
            case Reservation.Stage.FULLY_PAID_ZERO:
            case Reservation.Stage.FULLY_PAID: {
                return getFullyPaidLabel(context);
            }

            case Reservation.Stage.PRE_PAYMENT_PAID: {
                return getAdvanceLabel(context);
            }

            case Reservation.Stage.UNAVAILABLE: {
                return getUnavailableLabel(context);
            }

            case Reservation.Stage.CANCELLED: {
                return getCancelledLabel(context);
            }

            case Reservation.Stage.LACK_OF_PAYMENT: {
                return getLackOfPaymentLabel(context);
            }
        }

        return "?";
    }

    public static String getCancelledLabel(Context context) {
        UserProfile settings = getUserSettings();
        String defaultValue = getDefaultCancelledLabel(context);

        String statusLabel = settings != null ? settings.realmGet$customReservationStatusNames().getCancelledLabel() : null;
        statusLabel = TextUtils.isEmpty(statusLabel) ? defaultValue : statusLabel;

        return trimLabel(statusLabel);
    }

    public static String getDefaultCancelledLabel(Context context) {
        return context.getString(R.string.reservation_stage_5_cancelled);
    }

    public static String getDefaultFullyPaidLabel(Context context) {
        return context.getString(R.string.reservation_stage_1);
    }

    /**
     * Maps a preference key to its default label, which is not trimmed. The advance default again
     * follows the user setting. An unrecognised key, such as a colour key, throws
     * IllegalArgumentException.
     */
    public static String getDefaultLabelByKey(Context context, String key) {
        switch (key) {
            case "prefFullyPaidLabel":
                return getDefaultFullyPaidLabel(context);
            case "prefAdvanceLabel":
                return getDefaultAdvanceLabel(context);
            case "prefLackOfPaymentLabel":
                return getDefaultLackOfPaymentLabel(context);
            case "prefUnavailableLabel":
                return getDefaultUnavailableLabel(context);
            case "prefCancelledLabel":
                return getDefaultCancelledLabel(context);
            default:
                throw new IllegalArgumentException("Unknown key");
        }
    }

    public static String getDefaultLackOfPaymentLabel(Context context) {
        return context.getString(R.string.reservation_stage_2);
    }

    public static String getDefaultUnavailableLabel(Context context) {
        return context.getString(R.string.reservation_stage_4);
    }

    public static String getFullyPaidLabel(Context context) {
        UserProfile settings = getUserSettings();
        String defaultValue = getDefaultFullyPaidLabel(context);

        String statusLabel = settings != null ? settings.realmGet$customReservationStatusNames().getFullyPaidLabel() : null;
        statusLabel = TextUtils.isEmpty(statusLabel) ? defaultValue : statusLabel;

        return trimLabel(statusLabel);
    }

    public static String getLackOfPaymentLabel(Context context) {
        UserProfile settings = getUserSettings();
        String defaultValue = getDefaultLackOfPaymentLabel(context);

        String statusLabel = settings != null ? settings.realmGet$customReservationStatusNames().getLackOfPaymentLabel() : null;
        statusLabel = TextUtils.isEmpty(statusLabel) ? defaultValue : statusLabel;

        return trimLabel(statusLabel);
    }

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * All six labels are resolved on every call, so each call reads the profile six times before
     * one label is picked. Index 0 and index 1 both give the fully paid label, matching the colour
     * ids. An index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public static String getStatusLabel(@NonNull Context context, int index) {
        String[] statusLabels = new String[] {
                StatusLabelHelper.getFullyPaidLabel(context),
                StatusLabelHelper.getFullyPaidLabel(context),
                StatusLabelHelper.getLackOfPaymentLabel(context),
                StatusLabelHelper.getAdvanceLabel(context),
                StatusLabelHelper.getUnavailableLabel(context),
                StatusLabelHelper.getCancelledLabel(context),
        };

        return statusLabels[index];
    }

    public static String getUnavailableLabel(Context context) {
        UserProfile settings = getUserSettings();
        String defaultValue = getDefaultUnavailableLabel(context);

        String statusLabel = settings != null ? settings.realmGet$customReservationStatusNames().getUnavailableLabel() : null;
        statusLabel = TextUtils.isEmpty(statusLabel) ? defaultValue : statusLabel;

        return trimLabel(statusLabel);
    }

    /**
     * Unlike the colour helper, a user without a stored profile gives null here. The getters then
     * fall back to defaults, and setLabel stops after writing the preference.
     */
    private static UserProfile getUserSettings() {
        User user = Users.instance().getActiveUser();
        if (user != null) {
            return Users.instance().getUserProfile(user);
        }

        return null;
    }

    /**
     * The defaults are written and committed first, then each setter is called with null. setLabel
     * puts that null under the same key, which removes the preference entry, and clears the name
     * in the profile. Every getter then falls back to its resource default.
     */
    public static void resetToDefaults(Context context) {
        SharedPreferences.Editor edits = getPrefs(context).edit();
        edits.putString("prefLackOfPaymentLabel", getDefaultLackOfPaymentLabel(context));
        edits.putString("prefAdvanceLabel", getDefaultAdvanceLabel(context));
        edits.putString("prefFullyPaidLabel", getDefaultFullyPaidLabel(context));
        edits.putString("prefCancelledLabel", getDefaultCancelledLabel(context));
        edits.putString("prefUnavailableLabel", getDefaultUnavailableLabel(context));
        edits.commit();

        setLackOfPaymentLabel(context, null);
        setAdvanceLabel(context, null);
        setFullyPaidLabel(context, null);
        setCancelledLabel(context, null);
        setUnavailableLabel(context, null);
    }

    public static void setAdvanceLabel(Context context, String label) {
        setLabel(context, "prefAdvanceLabel", label);
    }

    public static void setCancelledLabel(Context context, String label) {
        setLabel(context, "prefCancelledLabel", label);
    }

    public static void setFullyPaidLabel(Context context, String label) {
        setLabel(context, "prefFullyPaidLabel", label);
    }

    /**
     * The label is trimmed before anything is stored, so what this method writes never exceeds 30
     * characters, and a null or empty label passes through unchanged. commit() writes the
     * preference synchronously before the profile lookup, so the preference is kept even when no
     * profile exists. A key not listed below leaves the profile unchanged but still saves it.
     */
    public static void setLabel(Context context, String key, String label) {
        label = trimLabel(label);

        getPrefs(context).edit().putString(key, label).commit();

        UserProfile settings = getUserSettings();
        if (settings == null) {
            return;
        }

        switch (key) {
            case "prefFullyPaidLabel":
                settings.realmGet$customReservationStatusNames().setFullyPaidLabel(label);
                break;
            case "prefAdvanceLabel":
                settings.realmGet$customReservationStatusNames().setAdvanceLabel(label);
                break;
            case "prefLackOfPaymentLabel":
                settings.realmGet$customReservationStatusNames().setLackOfPaymentLabel(label);
                break;
            case "prefUnavailableLabel":
                settings.realmGet$customReservationStatusNames().setUnavailableLabel(label);
                break;
            case "prefCancelledLabel":
                settings.realmGet$customReservationStatusNames().setCancelledLabel(label);
                break;
        }

        Users.instance().updateSettings(Users.instance().getActiveUser().realmGet$id(), settings);
    }

    public static void setLackOfPaymentLabel(Context context, String label) {
        setLabel(context, "prefLackOfPaymentLabel", label);
    }

    public static void setUnavailableLabel(Context context, String label) {
        setLabel(context, "prefUnavailableLabel", label);
    }

    /**
     * For example, a 35-character label returns its first 30 characters, a 30-character label is
     * returned as is, and null or empty input is returned unchanged.
     */
    private static String trimLabel(String label) {
        if (TextUtils.isEmpty(label) == false &&
            label.length() > MAX_LABEL_LENGTH)
        {
            return label.substring(0, MAX_LABEL_LENGTH);
        }

        return label;
    }
}
