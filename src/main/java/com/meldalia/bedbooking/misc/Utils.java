/*
 * Static helpers for API-level checks, hashing several ints, dp-to-pixel conversion, e-mail
 * checks, locale-specific strings and the installed version. The two version helpers share
 * getPackageInfo, which logs and yields null when the package is not found; they then return "".
 */
package com.meldalia.bedbooking.misc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

/**
 * Small device, version and text helpers.
 */
public final class Utils {

    private Utils() {
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Order matters: Arrays.hashCode folds each value as 31*h+v, so hash(1,2) and hash(2,1)
     * differ.
     */
    public static int hash(int... values) {
        return Arrays.hashCode(values);
    }

    public static int convertDpToPixel(Context context, int dp) {
        // Rounds to the nearest pixel; e.g. 3 dp at density 1.5 is 4.5, giving 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isEmailValid(String email) {
        // Null or empty input returns false before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The string resId in the given locale rather than the app's current one.
     */
    public static String getLocalizedString(Context context, @StringRes int resId, Locale locale) {
        // Works on a copy of the configuration, so the given context keeps its own locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getString(resId);
    }

    /**
     * Version name and code, e.g. "5.18.5.4 (1551)".
     */
    public static String getVersionString(Context context) {
        PackageInfo info = getPackageInfo(context);
        // API 28 and up read the long version code, older levels the int field.
        return info == null ? "" : info.versionName + " ("
                + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode) + ")";
    }

    /**
     * Version name only, e.g. "5.18.5.4".
     */
    public static String getShortVersionString(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return null;
        }
    }
}
