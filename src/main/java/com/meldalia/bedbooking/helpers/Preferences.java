/*
 * Wraps the app's default SharedPreferences, reached through the application context, with typed
 * static getters and setters plus the key names used across the app. Methods named WithUserId add
 * an underscore and the active user's id from Users to the key, so each user keeps a separate
 * value; the id is read again on every call. Setters write with apply, which updates memory at
 * once and saves to disk later, while setStringWithCommit saves before returning.
 * areTagsNotDefault and isShapeNotDefault compare per-user values with the same defaults that
 * setDefaultsAfterLogout writes back.
 */
package com.meldalia.bedbooking.helpers;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.database.Users;

public class Preferences {

    public static final String PREF_ACTIVE_USER = "bedbooking_active_user";
    public static final String PREF_USER_NAME = "prefUsername";
    public static final String PREF_USER_PASS = "prefUserpass";
    public static final String PREF_LOGOUT = "logout";
    public static final String PREF_DEEPLINK_STATE = "deeplink_state";

    public static final String PREF_DEFAULT_SERVICE = "prefDefaultReservationService";
    /**
     * Stored per user as a string holding an integer; isStatusNotDefault parses it and treats 1 as
     * the default.
     */
    public static final String PREF_DEFAULT_RESERVATION_STAGE = "prefDefaultReservationStage";
    public static final String PREF_DEFAULT_PREPAYMENT_TYPE = "prefDefaultReservationPrePaymentType";

    /**
     * Stored per user; "#Guest.name#" is the default that areTagsNotDefault compares against and
     * setDefaultsAfterLogout restores.
     */
    public static final String PREF_USER_LABEL_FORMAT = "prefLabelFormat";
    /**
     * Stored per user as a string, with "0" as the default shape.
     */
    public static final String PREF_RESERVATION_VIEW_SHAPE = "prefReservationViewShape";
    public static final String PREF_WAS_SLIDER_SHOWN = "wasSliderShown";
    public static final String PREF_UNAVAILABLE_COLOR = "prefUnavailableColor";
    public static final String PREF_ADVANCE_COLOR = "prefAdvanceColor";
    public static final String PREF_FULLY_PAID_COLOR = "prefFullyPaidColor";
    public static final String PREF_LACK_OF_PAYMENT_COLOR = "prefLackOfPaymentColor";
    public static final String PREF_CANCELLED_COLOR = "prefCancelledColor";
    public static final String PREF_UNAVAILABLE_LABEL = "prefUnavailableLabel";
    public static final String PREF_ADVANCE_LABEL = "prefAdvanceLabel";
    public static final String PREF_FULLY_PAID_LABEL = "prefFullyPaidLabel";
    public static final String PREF_LACK_OF_PAYMENT_LABEL = "prefLackOfPaymentLabel";
    public static final String PREF_CANCELLED_LABEL = "prefCancelledLabel";

    public static final String PREF_STATUSES_RESET_TO_DEFAULTS = "prefStatusesResetToDefaults";
    public static final String PREF_BOOL_SUBSCRIPTION_ALERT_DIALOG_LAST_SHOW_TIME = "bbAlertDialogLastShowTime";
    public static final String PREF_TABBED_RESERVATION_LAYOUT = "prefTabbedReservationLayout";
    public static final String PREF_NOTIFICATION_FROM_WIDGETS_ON_OFF = "prefNotificationOnOff";
    public static final String PREF_LAST_SYNC_TIME = "prefLastSyncTimeInfo";
    public static final String PREF_SORT_CREATED = "reservation_sort_created";
    public static final String PREF_SORT_FROM = "reservation_sort_from";
    /**
     * Read by isPushed, which treats a missing value as false.
     */
    public static final String PREF_LABELS_PUSHED = "labelsPushedFromLocal";
    public static final String PREF_SHOW_RES_ARR_DEP_TIME = "prefShowArrDepTime";
    public static final String PREF_SHOW_RES_EMAIL = "prefShowEmail";
    public static final String PREF_SHOW_RES_REGISTRATION = "prefShowRegistration";
    public static final String PREF_SHOW_RES_BEDS_CONFIG = "prefShowBedsConfig";
    public static final String PREF_SHOW_RES_PROVENANCE = "prefShowProvenance";
    public static final String PREF_SHOW_RES_COMPANY = "prefShowCompany";
    public static final String PREF_SHOW_RES_LOCAL_TAX = "prefShowLocalTax";
    public static final String PREF_SHOW_RES_INVOICE = "prefShowInvoice";
    public static final String PREF_SHOW_RES_DEPOSIT = "prefShowDeposit";
    public static final String PREF_SHOW_RES_ADDITIONAL_SERVICES = "prefShowAdditionalServices";
    public static final String PREF_SHOW_RES_ROOMMATES = "prefShowRoommates";
    public static final String PREF_SHOW_RES_ID = "prefShowReservationId";
    public static final String PREF_SHOW_RES_PRICE_PER_PERSON = "prefShowPricePerPerson";
    public static final String PREF_SHOW_RES_PRICE_PER_DAY = "prefShowPricePerDay";
    public static final String PREF_SHOW_RES_DOWN_PAYMENT_DATE = "prefShowDownPaymentDate";
    public static final String PREF_SHOW_RES_DOWN_PAYMENT_METHOD = "prefShowDownPaymentMethod";
    public static final String PREF_SHOW_RES_PAY_ON_PLACE_DATE = "prefPayOnPlaceDate";
    public static final String PREF_SHOW_RES_PAY_ON_PLACE_METHOD = "prefShowPayOnPlaceMethod";
    public static final String PREF_SHOW_RES_LOCAL_NUMBER_OF_DAYS = "prefShowNumberOfDays";
    public static final String PREF_SHOW_RES_SERVICE = "prefShowService";
    public static final String PREF_SHOW_RES_DOOR_KEY = "prefShowDoorKey";
    public static final String PREF_SHOW_RES_CUSTOM_COLOR = "prefShowCustomColor";

    public static final String PREF_APP_VERSION = "appVersion";
    public static final String PREF_INCOMING_CALL_IDENTIFICATION = "prefIncomingCallIdentification";
    public static final String PREF_AMOUNTS_ROUNDING = "prefAmountRounding";
    public static final String PREF_SHOW_PAYMENT_DUE_DATE = "prefShowPaymentDueDate";
    public static final String PREF_SHOW_CREATED_DATE = "prefShowCreatedDate";
    public static final String PREF_BLOCK_APP_SERVICE_VERSION = "prefBlockAppServiceVersion";
    public static final String PREF_BLOCK_APP_SERVICE_MESSAGE = "prefBlockAppServiceMessage";

    /**
     * isReservationStartingAtEnabled builds its key from this same text, with the api id appended
     * directly and no underscore.
     */
    public static final String PREF_SHOW_RESERVATIONS_STARTING_IN_GIVEN_MONTH = "show_starting_in_given_month";

    public static final String PREF_REFERRER_GOOGLE = "prefReferrerGoogle";
    public static final String PREF_REFERRER_APP_LINK_DATA = "prefReferrerAppLinkData";

    public static final String PREF_NOTIFICATION_TODAY_RESERVATIONS = "prefNotificationTodayReservations";

    public static final String PREF_ACTION_BUTTON = "prefActionButton";
    public static final String PREF_SCREEN_STATUS_PERSONALIZATION = "prefScreenStatusPersonalization";
    public static final String PREF_SCREEN_LABELS_TAGS_PERSONALIZATION = "prefScreenLabelsTagsPersonalization";
    public static final String PREF_SCREEN_ORIENTATION_AUTO_ROTATE = "prefScreenOrientationAutoRotate";

    public static long getLong(String key) {
        // Long.MIN_VALUE marks a missing key, so callers can tell a missing value from a stored 0.
        return getDefaultPreferences().getLong(key, Long.MIN_VALUE);
    }

    public static long getLong(String key, long defaultValue) {
        return getDefaultPreferences().getLong(key, defaultValue);
    }

    /**
     * Returns null when the key is missing; it reads the same store as getDefaultPreferences.
     */
    public static String getString(String key) {
        return PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext())
                               .getString(key, null);
    }
    public static String getString(String key, String defaultValue) {
        return getDefaultPreferences().getString(key, defaultValue);
    }

    /**
     * @return whether the user's label format setting differs from the default
     */
    public static boolean areTagsNotDefault(int ownerUserId) {
        // The key uses the active user's id from Users. A missing value counts as default, and the
        // comparison ignores case, so "#guest.NAME#" also counts as default.
        return !getStringWithUserId(PREF_USER_LABEL_FORMAT, "#Guest.name#").equalsIgnoreCase("#Guest.name#");
    }

    /**
     * defaultValue must not be null, since it is unboxed to boolean for
     * SharedPreferences.getBoolean and a null would throw NullPointerException.
     */
    public static Boolean getBoolean(String key, Boolean defaultValue) {
        return getDefaultPreferences().getBoolean(key, defaultValue);
    }

    public static Boolean getBooleanWithUserId(String key, Boolean defaultValue) {
        // For key "prefShowEmail" and active user 12, the stored key is "prefShowEmail_12", so
        // switching users switches which value is read.
        return getDefaultPreferences().getBoolean(new StringBuilder(key)
                .append("_")
                .append(Users.instance().getActiveUserId())
                .toString(), defaultValue);
    }

    public static SharedPreferences getDefaultPreferences() {
        // Every accessor goes through here, so all keys share the app's single default preferences
        // file.
        return PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext());
    }

    public static int getInt(final String key, final int defaultValue) {
        return getDefaultPreferences().getInt(key, defaultValue);
    }

    public static String getStringWithUserId(String key, String defaultValue) {
        return getDefaultPreferences().getString(new StringBuilder(key)
                .append("_")
                .append(Users.instance().getActiveUserId())
                .toString(), defaultValue);
    }

    public static boolean isPushed() {
        return getBoolean(PREF_LABELS_PUSHED, false);
    }

    public static boolean isReservationStartingAtEnabled(final int apiId) {
        // The key is, for example, "show_starting_in_given_month3" for apiId 3, and a missing
        // value means enabled.
        return getBoolean("show_starting_in_given_month" + apiId, true);
    }

    /**
     * @return whether the user's shape setting differs from the default
     */
    public static boolean isShapeNotDefault() {
        // A missing value reads as "0", the default, so the result is false.
        return !getStringWithUserId(PREF_RESERVATION_VIEW_SHAPE, "0")
                .equalsIgnoreCase("0");
    }

    public static boolean isStatusNotDefault() {
        // A missing value reads as "1" and gives false; a stored value that is not an integer
        // makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(getStringWithUserId(PREF_DEFAULT_RESERVATION_STAGE, "1")) != 1;
    }

    /**
     * synchronized locks on the Preferences class, so these setters don't run at the same time;
     * apply returns before the disk write finishes.
     */
    public static synchronized void setBoolean(String key, boolean value) {
        getDefaultPreferences().edit()
                               .putBoolean(key, value)
                               .apply();
    }

    /**
     * Writes under the id that is active at call time, and getBooleanWithUserId reads it back only
     * while that same user is active.
     */
    public static synchronized void setBooleanWithUserId(String key, boolean value) {
        getDefaultPreferences().edit()
                               .putBoolean(new StringBuilder(key)
                                       .append("_")
                                       .append(Users.instance().getActiveUserId())
                                       .toString(), value)
                               .apply();
    }

    /**
     * Stage and shape are written under whichever user Users reports as active at call time, so
     * call this before that id changes. The label format goes to the same user-scoped key.
     */
    public static void setDefaultsAfterLogout() {
        setStringWithUserId(PREF_DEFAULT_RESERVATION_STAGE, Utilities.getLocalStatusFromApil(2));
        // Shape and label format get the same defaults that isShapeNotDefault and
        // areTagsNotDefault compare with, so both return false afterwards for the same user.
        setStringWithUserId(PREF_RESERVATION_VIEW_SHAPE, "0");
        setStringWithUserId(PREF_USER_LABEL_FORMAT, "#Guest.name#");
    }

    public static synchronized void setInt(String key, int value) {
        getDefaultPreferences().edit()
                               .putInt(key, value)
                               .apply();
    }

    public static synchronized void setIntWithUserId(String key, int value) {
        // Uses the same key scheme as the other user-scoped setters, so key "x" with active user 5
        // is stored as "x_5".
        getDefaultPreferences().edit()
                               .putInt(new StringBuilder(key)
                                       .append("_")
                                       .append(Users.instance().getActiveUserId())
                                       .toString(), value)
                               .apply();
    }

    public static synchronized void setLong(String key, long value) {
        getDefaultPreferences().edit()
                               .putLong(key, value)
                               .apply();
    }

    public static synchronized void setString(String key, String value) {
        getDefaultPreferences().edit()
                               .putString(key, value)
                               .apply();
    }

    /**
     * Saves the value synchronously, so it is stored before this method returns.
     */
    @SuppressLint("ApplySharedPref")
    public static void setStringWithCommit(String key, String value) {
        // commit does the disk write on the calling thread and blocks it until the write is done.
        getDefaultPreferences().edit()
                               .putString(key, value)
                               .commit();
    }

    public static synchronized void setStringWithUserId(String key, String value) {
        // Uses the same user-scoped key as getStringWithUserId, so a value written while user 12
        // is active is read back only while 12 is active.
        getDefaultPreferences().edit()
                               .putString(new StringBuilder(key)
                                       .append("_")
                                       .append(Users.instance().getActiveUserId())
                                       .toString(), value)
                               .apply();
    }

}
