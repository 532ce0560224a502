/*
 * Reports build facts: release or production status, version code and name, a formatted build time
 * and a branch name. Most values are fixed in the code, and the production flags come from
 * BuildConfig.
 */
package com.meldalia.bedbooking.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.BuildConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BuildInfo {

    public static boolean isReleaseVersion() {
        // Release status depends only on the running package name matching this exact id.
        if ("com.meldalia.bedbooking".equals(BedBookingApp.getAppContext().getPackageName())) {
            return true;
        }
        return false;
    }

    public static String getBuildTime(Context context) {
        long timeStamp = 1775029893480L;
        // The fixed timestamp is formatted in the default time zone and locale, so the same build
        // shows different stamps on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd.HHmm", Locale.getDefault());
        return sdf.format(new Date(timeStamp));
    }

    public static Boolean isItRC() {
        return !BuildConfig.IS_IT_PRODUCTION;
    }

    public static Boolean isItDebugOnRC() {
        return Boolean.FALSE;
    }

    public static Boolean isItProduction() {
        return BuildConfig.IS_IT_PRODUCTION;
    }

    public static int getApplicationVersionCode() {
        return 1551;
    }

    public static String getApplicationVersionName() {
        return "5.18.5.4";
    }

    public static String getApplicationVersionNameInBackendFormat() {
        // Only a three-part version is reshaped: "5.18.5" would become "5.1805". The current
        // four-part string goes to the else branch and is returned unchanged.
        String[] splitVersions = "5.18.5.4".split("\\.");
        if (splitVersions.length == 3) {
            return splitVersions[0] + "." + splitVersions[1] + "0" + splitVersions[2];
        } else {
            return getApplicationVersionName();
        }
    }

    public static String getApplicationVersion() {
        return getApplicationVersionName() + " R" + getApplicationVersionCode();
    }

    public static String getBranchName() {
        // isItDebugOnRC returns FALSE, so this method returns the empty string.
        if (!TextUtils.isEmpty("develop") && BuildInfo.isItDebugOnRC()) {
            return "develop";
        } else {
            return "";
        }
    }

}
