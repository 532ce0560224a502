/*
 * Switches an activity between a user-landscape lock and no orientation constraint. The choice
 * comes either from the stored auto-rotate preference or from a flag the caller passes.
 */
package com.meldalia.bedbooking.helpers;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.appcompat.app.AppCompatActivity;

import timber.log.Timber;

public final class ScreenOrientationHelper {

    /**
     * Reads prefScreenOrientationAutoRotate, which defaults to true, so without a stored value the
     * activity's orientation is left unspecified.
     */
    public static void manageScreenOrientation(Activity activity) {
        try {
            if (isLandscapeModeOnly()) {
                lockLandscapeScreenOrientation(activity);
            } else {
                unlockLandscapeScreenOrientation(activity);
            }
        } catch (NullPointerException e) {
            Timber.e(e);
        }

    }

    /**
     * Here true locks landscape and false unlocks, and no preference is read.
     */
    public static void manageScreenOrientation(boolean autoRotate, AppCompatActivity activity) {
        if (autoRotate) {
            lockLandscapeScreenOrientation(activity);
        } else {
            unlockLandscapeScreenOrientation(activity);
        }
    }

    public static boolean isLandscapeModeOnly(){
        return !(Preferences.getBoolean("prefScreenOrientationAutoRotate", true));
    }

    /**
     * USER_LANDSCAPE allows either landscape side. Any exception from the call is logged and
     * swallowed.
     */
    public static void lockLandscapeScreenOrientation(Activity activity) {
        try {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void unlockLandscapeScreenOrientation(Activity activity) {
        try {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }
}
