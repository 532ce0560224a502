/*
 * Static wrappers that forward tagged log calls to Timber, plus a simple elapsed-time measure. The
 * int-returning methods always return 0 whatever Timber does. The debug flag is computed once at
 * class load from the app's own package flags.
 */
package com.meldalia.bedbooking.helpers;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.meldalia.bedbooking.BedBookingApp;

import timber.log.Timber;

public class LogsHelper {
    private static boolean sIsDebug;
    private static long sStartTime;

    private static final int MAX_LENGTH = 1024;
    private static long total;
    private static int count;

    static {
        try {
            // Runs once at class load and reads the application context from BedBookingApp; if the
            // package is not found, the flag falls back to false.
            sIsDebug = isDebugBuild();
        } catch (PackageManager.NameNotFoundException e) {
            sIsDebug = false;
        }
    }

    public static int e(String tag, String msg) {
        Timber.tag(tag).e(msg);
        return 0;
    }

    public static void logException(Throwable ex) {
        Timber.e(ex);
    }

    public static int e(String tag, String msg, Throwable tr) {
        Timber.tag(tag).e(tr, msg);
        return 0;
    }

    public static void logException(String tag, Throwable ex) {
        Timber.tag(tag).e(ex);
    }

    public static int d(String tag, String msg) {
        Timber.tag(tag).d(msg);
        return 0;
    }

    public static int i(String tag, String msg) {
        Timber.tag(tag).i(msg);
        return 0;
    }

    public static int w(String tag, String msg) {
        Timber.tag(tag).w(msg);
        return 0;
    }

    private static boolean isDebugBuild() throws PackageManager.NameNotFoundException {
        int flags = BedBookingApp.getAppContext().getPackageManager()
                .getPackageInfo(BedBookingApp.getAppContext().getPackageName(), 0)
                .applicationInfo.flags;

        return ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public static void startMeasure() {
        // Uses the current thread's CPU time, not wall-clock time, so waiting or sleeping is not
        // counted. sStartTime is one shared static, so calling startMeasure again before
        // stopMeasure overwrites the earlier start.
        sStartTime = SystemClock.currentThreadTimeMillis();
    }

    public static void stopMeasure(String tag) {
        // Logs under the tag "Measure" the label followed directly by the milliseconds; the label
        // "load " with 40 ms gives "load 40".
        d("Measure", tag + (SystemClock.currentThreadTimeMillis() - sStartTime));
    }
}
