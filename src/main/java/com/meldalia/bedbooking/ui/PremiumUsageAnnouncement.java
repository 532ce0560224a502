/*
 * Shows the premium usage snackbar while a 30-day premium is active, and only while that feature's
 * counter for that user is below three. Each feature passes its own key prefix from EventSource,
 * and the prefix joined with the user id names a counter in default shared preferences. The first
 * two overloads get the user id from a User or from the active user, then hand off to the one that
 * reads and bumps the counter.
 */
package com.meldalia.bedbooking.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.StringDef;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.licensing.PremiumVerifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PremiumUsageAnnouncement {

    public static void show(Activity activity, User user, @EventSource.PremiumToastEventSource String eventSource) {
        // A null user shows nothing and leaves every counter untouched.
        if (user != null) {
            show(activity, user.realmGet$id(), eventSource);
        }
    }

    public static void show(Activity activity, @EventSource.PremiumToastEventSource String eventSource) {
        int userId = Users.instance().getActiveUserId();
        // An active user id of 0 is treated as no user, so nothing is shown or counted.
        if (userId != 0) {
            show(activity, userId, eventSource);
        }
    }

    @SuppressLint("ApplySharedPref")
    public static void show(Activity activity, int currentUserId, @EventSource.PremiumToastEventSource String eventSource) {
        try {
            // прочитаю счетчик показов тоста
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext());

            // For example, MONTH_VIEW for user 7 gives the key PUTmonthView_7; a missing key reads
            // as 0.
            long counter = preferences.getLong(eventSource + currentUserId, 0);
            // Counter values 0, 1 and 2 pass, so the snackbar can appear on the first three calls
            // per key.
            if (PremiumVerifier.isIt30DaysPremium(currentUserId) && counter < 3) {
                SnackBarHelper.showPremiumUsage(activity, R.string.premium_usage_toast, Snackbar.LENGTH_LONG);
            }

            // увеличу счетчик показов тоста
            preferences.edit().putLong(eventSource + currentUserId, ++counter).commit();
        } catch (Exception e) {
            // Any failure is recorded to Crashlytics and swallowed, so callers never see an
            // exception.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * префиксы ключей счетчиков показов тоста (к ним добавляется id пользователя)
     */
    public interface EventSource {

        String MONTH_VIEW               = "PUTmonthView_";
        String NOTIFICATIONS            = "PUTnotifications_";
        String ROOM_SERVICE             = "PUTroomService_";
        String ROOM_ORDER               = "PUTroomOrder_";
        String TODO_TASKS               = "PUTtodo_";
        String FINANCES                 = "PUTfinances_";
        String RES_CLINT_DATA_SUG       = "PUTresClientDataSug_";
        String RES_FINDER               = "PUTresFinder_";
        String RES_COPY                 = "PUTresCopy_";
        String MASSAGES_TO_CLIENTS      = "PUTmessagesToClients_";
        String RES_PROVENANCES          = "PUTresProvenance_";
        String RES_HISTORY              = "PUTresHistory_";
        String RES_EXPORT               = "PUTresExport_";

        @StringDef({
                MONTH_VIEW,
                NOTIFICATIONS,
                ROOM_SERVICE,
                ROOM_ORDER,
                TODO_TASKS,
                FINANCES,
                RES_CLINT_DATA_SUG,
                RES_FINDER,
                RES_COPY,
                MASSAGES_TO_CLIENTS,
                RES_PROVENANCES,
                RES_HISTORY,
                RES_EXPORT
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface PremiumToastEventSource {
        }
    }
}
