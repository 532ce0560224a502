/*
 * Holds push-related constants and isPlatformSupported. isPlatformSupported returns null when the
 * device's platform can receive pushes. Otherwise it returns a message explaining why not. Google
 * devices fail when the Play Services check throws, Amazon devices fail when the ADM class cannot
 * be loaded, and an unknown platform always fails.
 */
package com.meldalia.bedbooking.push;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.misc.PlatformIdEnum;

public class PushConstans {

    public static final String SENDER_ID = "YOUR_FCM_SENDER_ID";
    public static final String TAG_STARTUP_RECEIVER = "BBPush Startup";

    // IDs of the notifications
    public static final int NOTIFICATION_APP_GLOBAL_ID = 29451;
    /**
     * These fixed ids let a later notification with the same id replace or cancel an earlier one,
     * for example through PushManager.hidePush.
     */
    public static final int NOTIFICATION_APP_LOCAL_PUSH_ID = 29452;
    public static final int NOTIFICATION_TASK_PUSH_ID = 29453;

    /**
     * A null result means supported. For example, an Amazon device without the ADM class returns
     * the Amazon error text.
     */
    public static String isPlatformSupported() {
        String result = null;

        PlatformIdEnum platformId = DeviceHelper.getPlatformId();
        switch (platformId) {
            case PLATFORM_GOOGLE: {
                try {
                    // Support is decided by whether this call throws; its returned status code
                    // does not change the result.
                    GooglePlayServicesUtil.isGooglePlayServicesAvailable(BedBookingApp.getAppContext());
                } catch (Exception e) {
                    LogsHelper.logException(e);
                    result = BedBookingApp.getAppContext().getResources().getString(R.string.notifications_error_platform_not_supported_google);
                }
                break;
            }
            case PLATFORM_AMAZON: {
                // Loading the ADM class by name succeeds only on devices that ship Amazon Device
                // Messaging.
                try {
                    // checking if device supports Amazon Device Messaging
                    Class.forName("com.amazon.device.messaging.ADM");
                } catch (ClassNotFoundException e) {
                    LogsHelper.logException(e);
                    result = BedBookingApp.getAppContext().getResources().getString(R.string.notifications_error_platform_not_supported_amazon);
                    break;
                }
                break;
            }
            case UNKNOWN: {
                // An unknown platform gets a hard-coded message rather than a resource string.
                result = "Nieobsługiwana !";
                break;
            }
            // Any other platform returns null, meaning supported.
            default:
                break;
        }

        return result;
    }

}
