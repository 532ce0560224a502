/*
 * Reports the device's current connection as a label such as "4G" or "WiFi", as a numeric speed
 * rank for comparisons, and as a yes or no for whether any Wi-Fi or mobile network is connected.
 * The label and rank methods both check for a connected Wi-Fi network first. Only then do they
 * need READ_PHONE_STATE, ask TelephonyManager for the data network type, and map that type through
 * two parallel switches. isNetworkAvailable works on its own, using the application context rather
 * than one passed in.
 */
package com.meldalia.bedbooking.helpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.BedBookingApp;

public class NetworkHelper {

    /**
     * getNetworkClassName returns this both when READ_PHONE_STATE is denied and when the data type
     * has no case, so callers can't tell those two apart.
     */
    private static final String UNKNOWN_NETWORK_CLASS = "Unknown";
    private static final int UNKNOWN_CLASS_RANK = -1;

    public static String getNetworkClassName(Context context) {
        // Wi-Fi wins over mobile data, so with both connected the result is "WiFi" even while LTE
        // is active, and this path needs no phone permission.
        if (isWiFiEnabled(context)) {
            return "WiFi";
        }
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDataNetworkType needs READ_PHONE_STATE, so this check comes before the switch; the
        // manager is fetched first but only used once the check passes.
        if (!hasPhonePermissions(context)) return UNKNOWN_NETWORK_CLASS;
        // Keep these cases in step with getNetworkClassRank. For example, LTE is
        // labelled "4G" here and ranked 4 there.
        switch (mTelephonyManager.getDataNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2.5G";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "2.5G";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "2.5G";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2.5G";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2.5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";
            // IWLAN gets its own label here, while getNetworkClassRank ranks it 5, the same as
            // Wi-Fi and NR.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "IWLAN";
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Reached for any type without a case, including NETWORK_TYPE_UNKNOWN when there is no
            // data connection.
            default:
                return UNKNOWN_NETWORK_CLASS;
        }
    }

    /**
     * Returns a comparable speed rank: 1 for GSM, 2 for 2.5G types, 3 for 3G types, 4 for
     * LTE, and 5 for Wi-Fi, IWLAN and NR. Returns -1 when the type is unknown or the
     * permission is missing, so -1 sorts below every real network.
     */
    public static int getNetworkClassRank(Context context) {
        // A connected Wi-Fi returns 5 before the telephony query, so Wi-Fi plus GSM ranks 5, not
        // 1.
        if (isWiFiEnabled(context)) {
            return 5;
        }
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (!hasPhonePermissions(context)) return UNKNOWN_CLASS_RANK;
        switch (mTelephonyManager.getDataNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return 2;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return 2;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return 2;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return 2;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return 3;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return 3;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return 3;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return 3;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return 3;
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 1;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 5;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return UNKNOWN_CLASS_RANK;
        }
    }

    /**
     * Checks READ_PHONE_STATE alone; when it is denied, both methods above return their unknown
     * value.
     */
    private static boolean hasPhonePermissions(Context mContext) {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Scans every network the ConnectivityManager reports and returns true when at least one whose
     * type name is WIFI or MOBILE (ignoring case) is connected; any other type name never counts.
     * It uses the application context from BedBookingApp, so callers pass no context.
     */
    public static boolean isNetworkAvailable() {
        boolean result = false;
        boolean connectedWifi = false;
        boolean connectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) BedBookingApp
                .getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo[] = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    connectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    connectedMobile = true;
        }
        if (connectedWifi || connectedMobile)
            result = true;

        return result;
    }

    /**
     * Returns true only when the Wi-Fi network is connected, not merely switched on; a missing
     * ConnectivityManager or no Wi-Fi NetworkInfo gives false.
     */
    public static boolean isWiFiEnabled(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        @SuppressLint("MissingPermission") NetworkInfo networkInfo = connectivityManager != null
                ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                : null;
        return networkInfo != null && networkInfo.isConnected();
    }
}
