package com.meldalia.bedbooking.mixpanel;

import android.content.Context;
import android.text.TextUtils;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.Preferences;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * The app's Mixpanel instance and its run flags. The project token is the string resource
 * mixpanel_token; while it is empty (as in this build) tracking starts opted out, so events are
 * composed and handed to the library but nothing leaves the device.
 */
public final class MixPanel {

    private static final String PREF_FIRST_RUN = "mixpanelFirstRun";
    private static final String PREF_FIRST_RUN_AFTER_LOGON = "mixpanelFirstRunAfterLogon";

    private static MixpanelAPI sApi;

    private MixPanel() {
    }

    static synchronized MixpanelAPI api() {
        if (sApi == null) {
            Context context = BedBookingApp.getAppContext();
            String token = context.getString(R.string.mixpanel_token);
            sApi = MixpanelAPI.getInstance(context, token, TextUtils.isEmpty(token), false);
        }
        return sApi;
    }

    public static boolean isFirstRun() {
        return Preferences.getBoolean(PREF_FIRST_RUN, true);
    }

    public static void setFirstRun(boolean firstRun) {
        Preferences.setBoolean(PREF_FIRST_RUN, firstRun);
    }

    public static boolean isFirstRunAfterLogon() {
        return Preferences.getBoolean(PREF_FIRST_RUN_AFTER_LOGON, true);
    }

    public static void setFirstRunAfterLogon(boolean firstRunAfterLogon) {
        Preferences.setBoolean(PREF_FIRST_RUN_AFTER_LOGON, firstRunAfterLogon);
    }
}
