/*
 * Coordinates background synchronization with the server through a single process-wide running
 * flag held in an AtomicBoolean. startSync first checks for an active user and an app context and
 * refreshes the to-do counters. It then claims the flag with a compare-and-set, so only one
 * SyncThread starts at a time. Without network it releases the flag and redraws the calendar from
 * an invalidated cache instead. The helper entry points poll the same flag every 500 ms on
 * low-priority threads, which lets them queue a basic sync or a UI action until the flag clears.
 * Sync status, error counts and to-do counts reach the UI as broadcasts.
 */
package com.meldalia.bedbooking.api.sync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Process;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.Cache;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

import static android.content.Context.MODE_PRIVATE;
import static android.os.Process.THREAD_PRIORITY_LOWEST;
import static java.lang.Thread.sleep;

/**
 * Class for getting data from server.
 */

public class Synchronizer {
    private static final boolean DONT_START_FIRST_TIME = false;
    private static final String TAG = "API2-Synchronizer";

    /**
     * One flag for the whole process. It is true from the moment a caller claims it until
     * setIsRunning(false) or setSyncIconAnimation(false) clears it, and both polling helpers wait
     * on it.
     */
    private static AtomicBoolean sIsRunning = new AtomicBoolean();
    public static boolean mIsFirstRun = true;

    /**
     * Delays the toggle by timeout milliseconds on the main activity's handler. When that handler
     * is null the call does nothing, so neither the flag nor the icon changes.
     */
    public static void setSyncIconAnimation(boolean on, int timeout) {
        if (BedBookingMainActivity.handler != null) {
            BedBookingMainActivity.handler.postDelayed(() -> {
                setSyncIconAnimation(on);
            }, timeout);
        }
    }

    /**
     * Sets the running flag and broadcasts the same state, so the flag and the sync icon always
     * change together.
     */
    public static void setSyncIconAnimation(boolean on) {
        if (on) {
            setIsRunning(true);
            sendSyncStatusUpdate(true);
        } else {
            setIsRunning(false);
            sendSyncStatusUpdate(false);
        }
    }

    public static void startSync(boolean force) {
        startSync(force, true);
    }

    public static void startBasicSync(boolean force) {
        startSync(force, false);
    }

    /**
     * fullSync is handed to SyncThread: startSync(force) passes true and startBasicSync passes
     * false. force also suppresses the no-internet toast.
     */
    public static void startSync(boolean force, boolean fullSync) {
        Timber.d("Synchronizer.startSync()");
        User user = Users.instance().getActiveUser();
        // A missing user, a user with id 0, or no application context ends the call before the
        // flag is claimed.
        if (user == null || user.realmGet$id() == 0 ||
                BedBookingApp.getAppContext() == null) {
            return;
        }
        // The to-do count refresh runs on every call that passes the user check, even when a sync
        // is already running or the network is down.
        sendToDoTaskNumberUpdate(BedBookingApp.getAppContext(), user);
        LogsHelper.d(TAG, "sIsRunning: " + sIsRunning + ", isAutoEnabled: " + isAutoSyncEnabled());
        // compareAndSet makes the check and the claim a single step. A second caller that arrives
        // while a sync runs gets false and returns silently.
        if (setIsRunningIfIdle()) {
            if (NetworkHelper.isNetworkAvailable()) {
                SyncThread syncThread = new SyncThread(force, fullSync);
                syncThread.start();
            } else {
                // The flag was claimed just above, so it must be released here; otherwise every
                // later start would be refused.
                setIsRunning(false);
                Cache.invalidate();
                BBCalendar.getInstance().redrawCalendar(false);
                if (!force) {
                    Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getText(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * When a sync is already running, a separate thread waits for it to finish and then starts a
     * forced basic sync, so the request is deferred rather than dropped.
     */
    public static void startSyncIfAuto() {
        if (isAutoSyncEnabled() && NetworkHelper.isNetworkAvailable()) {
            if (isRunning()) {
                Thread thread = new Thread(Synchronizer::waitForSyncThenStartBasic);
                thread.start();
            } else {
                startBasicSync(true);
            }
        }
    }

    /**
     * Starts a forced basic sync, then runs action on the UI thread of activity once the running
     * flag clears; with auto sync off, the action runs at once. A null activity or a null action
     * skips the waiting thread entirely.
     */
    public static void startSyncIfAutoBeforeAction(Activity activity, Runnable action) {
        if (!isAutoSyncEnabled()) {
            BedBookingApp.runOnUiThread(activity, action);
            return;
        }
        startBasicSync(true);
        if (activity != null && action != null) {
            Thread thread = new Thread(() -> waitThenRunOnUiThread(activity, action));
            thread.start();
        }
    }

    /**
     * Polls every 500 ms at the lowest thread priority. An interrupt is logged and the loop
     * continues, so the method returns only after the flag reads false.
     */
    private static void waitForSyncThenStartBasic() {
        Process.setThreadPriority(THREAD_PRIORITY_LOWEST);
        while (isRunning()) {
            try {
                sleep(500);
            } catch (InterruptedException e) {
                Timber.e(e);
            }
        }
        startBasicSync(true);
    }

    /**
     * Sleeps before the first check. For example, if no sync holds the flag, the action still runs
     * only after about 500 ms.
     */
    private static void waitThenRunOnUiThread(Activity activity, Runnable action) {
        Process.setThreadPriority(THREAD_PRIORITY_LOWEST);
        while (true) {
            try {
                sleep(500);
            } catch (InterruptedException e) {
                Timber.e(e);
            }
            if (!isRunning()) {
                break;
            }
        }
        // Exceptions from posting the action are logged rather than thrown, since nothing waits on
        // this thread.
        try {
            BedBookingApp.runOnUiThread(activity, action);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static boolean isRunning() {
        return sIsRunning.get();
    }

    public static void setIsRunning(boolean isRunning) {
        sIsRunning.set(isRunning);
    }

    /**
     * Marks a sync as running in one step with the check; false when one is already running.
     */
    public static boolean setIsRunningIfIdle() {
        return sIsRunning.compareAndSet(false, true);
    }

    public static boolean isGreenSyncIcon() {
        return isAutoSyncEnabled();
    }

    /**
     * Picks the online or offline label according to isAutoSyncEnabled, which as shown returns
     * true, so the online string is returned.
     */
    public static String getSyncModeText() {
        @StringRes int stringId = isAutoSyncEnabled() ? R.string.mixpanel_property_synchronization_mode_online
                : R.string.mixpanel_property_synchronization_mode_offline;
        return BedBookingApp.getAppContext().getString(stringId);
    }

    /**
     * Returns true unconditionally, so every isAutoSyncEnabled check in this class takes its
     * enabled path.
     */
    public static boolean isAutoSyncEnabled() {
        return true;
    }

    public static boolean isAutoSyncIntervalEnabled() {
        return true;
    }

    /**
     * Removes the stored record that getNewReservations reads, so that method returns null until a
     * new record is written.
     */
    public static void clearNewReservations() {
        SharedPreferences sharedPreferences = BedBookingApp.getAppContext().getSharedPreferences("res_history_time", MODE_PRIVATE);
        sharedPreferences.edit().remove("res_history_timec").apply();
    }

    /**
     * Reads the JSON stored under res_history_timec. The default "{}" means nothing is stored and
     * yields null; anything else is turned into a SuperClass by Gson.
     */
    @Nullable
    public static SuperClass getNewReservations() {
        SharedPreferences sharedPreferences = BedBookingApp.getAppContext().getSharedPreferences("res_history_time", MODE_PRIVATE);
        String jsonString = sharedPreferences.getString("res_history_timec", "{}");
        if (jsonString.equals("{}")) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(jsonString, SuperClass.class);
    }

    /**
     * The broadcast is restricted to the app's own package and carries the count as the "errors"
     * extra.
     */
    public static void sendSyncErrorUpdate(int errors) {
        Intent intent = new Intent("com.meldalia.bedbooking.action.UPDATE_SYNC_ERROR_ICON");
        intent.setPackage(BedBookingApp.PACKAGE_NAME);
        intent.putExtra("errors", errors);
        BedBookingApp.getAppContext().sendBroadcast((intent));
    }

    /**
     * Uses the same action as sendSyncErrorUpdate; the two updates differ only in the extra they
     * carry, "state" here versus "errors" there.
     */
    private static void sendSyncStatusUpdate(boolean isRunning) {
        Intent intent = new Intent("com.meldalia.bedbooking.action.UPDATE_SYNC_ERROR_ICON");
        intent.setPackage(BedBookingApp.PACKAGE_NAME);
        intent.putExtra("state", isRunning);
        BedBookingApp.getAppContext().sendBroadcast((intent));
    }

    /**
     * Broadcasts the number of stored sync errors for the user. A null user sends nothing.
     */
    public static void updateSyncErrors(@Nullable User user) {
        if (user != null) {
            sendSyncErrorUpdate(SyncErrors.instance().getErrors(user.realmGet$id()).size());
        }
    }

    /**
     * Counts to-do reservations off the main thread, using the user's id, worker id and scopes
     * plus today's date normalized in UTC. The counts are then broadcast from onPostExecute on the
     * main thread.
     */
    public static void sendToDoTaskNumberUpdate(final Context context, User activeUser) {
        AsyncTask<User, Void, int[]> task = new AsyncTask<User, Void, int[]>() {
            @Override
            protected int[] doInBackground(User... users) {
                Timber.d("sendToDoTaskNumberUpdate.doInBackground()");
                return Reservations.instance().getCountForToDoList(users[0].realmGet$id(),
                                                                   users[0].realmGet$idWorker(),
                                                                   DateHelper.normalizeTimeInDateUtc(
                                Calendar.getInstance()).getTimeInMillis(),
                                users[0].realmGet$scopes());
            }

            @Override
            protected void onPostExecute(int[] count) {
                super.onPostExecute(count);
                Timber.d("sendToDoTaskNumberUpdate.onPostExecute()");
                Intent broadcastIntent = new Intent("com.meldalia.bedbooking.action.UPDATE_TODO_ICON");
                // count[0] is sent as the task number and count[1] as the unconfirmed number, so
                // getCountForToDoList must return at least two entries.
                broadcastIntent.putExtra("todo_task_number", count[0]);
                broadcastIntent.putExtra("todo_task_number_not_confirmed", count[1]);
                context.sendBroadcast(broadcastIntent);
            }
        };
        task.execute(activeUser);
    }

    /**
     * Shape of the JSON read by getNewReservations; Gson fills the public fields by name.
     */
    public static class SuperClass {
        public List<Long> serverReservationsIds;
        public int userId;
        public long lastSyncDate;
    }
}
