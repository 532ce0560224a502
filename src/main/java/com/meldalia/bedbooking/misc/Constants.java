/*
 * Collects app-wide constant values. These include the log tag and build switches, permission
 * request codes with the permissions they ask for, activity request codes, broadcast action names
 * with their extra keys, and preference keys or key prefixes. The Realm file name and schema
 * version, room and guest limits, and a day-number-to-icon table are here too. Everything is
 * static, so callers read the values straight from the class.
 */
package com.meldalia.bedbooking.misc;

import android.Manifest;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.utils.EndPoints;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

  public static final String DEBUG_TAG = "bedbooking";
  public static final String DEFAULT_APPLICATION_ID = "com.meldalia.bedbooking";

  /*COMPILATION SETTINGS*/
  public static final boolean  TURN_ON_CRASHLYTICS = true;
  /**
   * These are static final booleans set from literals, so they are compile-time constants. Java
   * inlines them into the classes that read them, and those classes must be recompiled after a
   * change.
   */
  public static final boolean  TURN_ON_LOGCAT = false;

  //container for all constants associated with Android permissions
  public static class PermissionsInfo {
    /**
     * Each request code has its own value, so a permission result can be matched back to the
     * request that caused it.
     */
    public final static int PERMISSION_SMS_REQUEST = 1;
    public static final int PERMISSION_ACCOUNTS_LIST_REQUEST = 2;
    public final static int PERMISSIONS_CALL_PHONE_REQUEST = 3;
    public final static int PERMISSIONS_RECEIVE_CALLING_PHONE_NUMBER_REQUEST = 4;
    public static final int REQUEST_EXPORT = 12;
    public static final int REQUEST_CALL = 14;
    //define values for permissions REQUEST_CODE
    @Retention(RetentionPolicy.SOURCE)
    @IntDef( {
        // Only these four codes are allowed where @PermissionRequests is used. REQUEST_EXPORT and
        // REQUEST_CALL are not part of this set.
        PERMISSION_SMS_REQUEST,
        PERMISSION_ACCOUNTS_LIST_REQUEST,
        PERMISSIONS_CALL_PHONE_REQUEST,
        PERMISSIONS_RECEIVE_CALLING_PHONE_NUMBER_REQUEST
    })
    public @interface PermissionRequests {}

    public static String[] PERMISSIONS_ACCOUNTS_LIST = {Manifest.permission.GET_ACCOUNTS};
    public static String[] PERMISSIONS_RECEIVE_CALLING_PHONE_NUMBER = { Manifest.permission.READ_PHONE_STATE };
    /**
     * The export group asks for read and write external storage together.
     */
    public static String[] PERMISSIONS_EXPORT = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
  }

  public static final int RESERVATION_RETURN_CODE = 101;
  public static final String RESERVATIONS_COPY_OPERATIONS_RESULT = "reservationCopyNewResIdsArray";
  public static final String BUNDLE_ARGS_DELETE_ROOM_ROOM_ID = "roomIdToDeleteRoom";
  public static final String TODO_LATEST_RESERVATION_RETURN_VALUE_ARGS_NAME = "reservationsIds";

  //Calendar Month View enable flag, stored separately for every user:
  //this String plus the active user ID
  public static final String CALENDAR_MONTH_ENABLE = "calendarMonthViewEnabled_";

  public final static String DEMO_USER_DOMAIN = "@demousers.lodging-app.example";
  public static final int DEFAULT_ROOM_BEDS_SINGLE = 2;
  public static final int MAX_ROOM_BEDS_SINGLE = 16;
  public static final int MAX_ROOM_BEDS_TWIN = 8;
  public static final int MAX_KIDS_NUMBER = 20;

  public static final int PREMIUM_USAGE_TOAST_MAX = 3;

  /**
   * These three request codes, 1020 to 1022, are consecutive and differ from
   * RESERVATION_RETURN_CODE 101.
   */
  public static final int REQUEST_CODE_TODO_LATEST_RESERVATION = 1020;
  public static final int REQUEST_CODE_CANCELLED_BOOKINGS = 1021;
  public static final int REQUEST_CODE_SYNC_ERRORS = 1022;

  public static final String SYNC_PROGRESS_ACTION_CURRENT = "sync_progress_current";
  public static final String SYNC_PROGRESS_ACTION_MAX = "sync_progress_max";
  public static final String SYNC_PROGRESS_ACTION = "com.meldalia.bedbooking.action.SYNC_PROGRESS";
  public static final String SYNC_PROGRESS_ACTION_FORCE_CLOSE = "sync_progress_force_colse";

  public static final String SYNC_ACTION_BAR_STATUS_ERROR_ICONS_ACTION = "com.meldalia.bedbooking.action.UPDATE_SYNC_ERROR_ICON";
  public static final String SYNC_ACTION_BAR_STATUS_ERROR_ICONS_ACTION_STATE = "state";
  public static final String SYNC_ACTION_BAR_STATUS_ERROR_ICONS_ACTION_ERRORS = "errors";
  public static final String TODO_ACTION_BAR_ICON_UPDATE_ACTION = "com.meldalia.bedbooking.action.UPDATE_TODO_ICON";
  public static final String TODO_ACTION_BAR_ICON_TASK_NUMBER_EXTRA = "todo_task_number";
  public static final String TODO_ACTION_BAR_ICON_TASK_NUMBER_NOT_CONFIRMED_EXTRA = "todo_task_number_not_confirmed";

  public static final String TEST_PREMIUM_ACTION = "com.meldalia.bedbooking.action.TEST_PREMIUM";
  public static final String TEST_PREMIUM_ACTION_START_STOP = "isStart";
  public static final String TEST_PREMIUM_ACTION_DAYS_TEST = "testDays";
  public static final String TEST_PREMIUM_ACTION_START_DATE_TEST = "startTestDate";

  public static final String DB_NAME = "bedbooking_db.realm";
  /**
   * Realm stores its schema version as a long.
   */
  public static final long DB_VERSION = 17L;

  public static final String HISTORY_RESERVATIONS_LAST_SYNC_NEWS = "res_history_time";

  public static final String DIALOG_RECOUNT_PRICE = "dialogRecountPrice";

  public static final String BUNDLE_CALL_FROM = "callFrom";

  /** Push source status */
  public static final String PUSH_SOURCE = "pushSource";

  public static final int WIDGET_INFO_MAX_SHOW_COUNT = 3;
  /**
   * Both keys end in an underscore, like CALENDAR_MONTH_ENABLE, which takes the active user ID
   * appended to it.
   */
  public static final String SHOW_WIDGET_DIALOG_SHOW_COUNT = "showWidgetDialogShowCount_";
  public static final String SHOW_WIDGET_RESERVATION_ADDED_COUNT = "showWidgetDialogAddedCount_";
  public static final int WIDGET_INFO_RES_ADD_COUNT_MARKER = 20;

  public static final int RATE_APP_COUNT_MARKER = 10;

  public static final int PRICE_LIST_VERSION_NEW_PRICE_LIST = 2;

  /**
   * This value is not a compile-time constant. EndPoints.getBaseUrl() is called once when
   * Constants is initialised, and the result is not refreshed later.
   */
  @Deprecated
  public static final String SERVICE_WEB_PAYMENT = EndPoints.getBaseUrl() + "payment";

  public static final String TEST_PREMIUM_POPUP_SHOW = "showTestPremiumPopUp_";

  /**
   * The -1 at index 0 shifts the table so that index n holds the icon for day n, for example
   * DAYS_ICONS[7] is ic_day_7. Valid day indexes run from 1 to 31, and index 0 yields -1 rather
   * than a drawable.
   */
  @DrawableRes
  public static final int DAYS_ICONS[] = {-1, R.drawable.ic_day_1, R.drawable.ic_day_2, R.drawable.ic_day_3, R.drawable.ic_day_4,
    R.drawable.ic_day_5, R.drawable.ic_day_6, R.drawable.ic_day_7, R.drawable.ic_day_8, R.drawable.ic_day_9, R.drawable.ic_day_10,
    R.drawable.ic_day_11, R.drawable.ic_day_12, R.drawable.ic_day_13, R.drawable.ic_day_14, R.drawable.ic_day_15, R.drawable.ic_day_16,
    R.drawable.ic_day_17, R.drawable.ic_day_18, R.drawable.ic_day_19, R.drawable.ic_day_20, R.drawable.ic_day_21, R.drawable.ic_day_22,
    R.drawable.ic_day_23, R.drawable.ic_day_24, R.drawable.ic_day_25, R.drawable.ic_day_26, R.drawable.ic_day_27, R.drawable.ic_day_28,
    R.drawable.ic_day_29, R.drawable.ic_day_30, R.drawable.ic_day_31
  };

  public static final String  HUAWEI_SERVICE_WEB_PAYMENT = "https://panel.lodging-panel.example/payment";
}
