/*
 * Reacts to device start broadcasts. On BOOT_COMPLETED it schedules the daily today-reservations
 * alarm when an active user exists and the preference is on; otherwise it cancels the alarm. It
 * then triggers push registration once per start. Apps installed on the SD card register on
 * EXTERNAL_APPLICATIONS_AVAILABLE; other apps register on BOOT_COMPLETED.
 */
package com.meldalia.bedbooking.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;

import timber.log.Timber;

/**
 * Broadcast receiver for system start event.
 */
public class NotificationsStartupReceiver extends BroadcastReceiver {
    public NotificationsStartupReceiver() {
    }

    /**
     * Handling broadcast message for various device events
     * @param context Android context
     * @param intent performed intent
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        Timber.d("%s.onReceive()", this.getClass().getSimpleName());

        String action = intent.getAction();
        String actionDescription = "NotificationsStartupReceiver OnReceive : " + action;
        LogsHelper.i(PushConstans.TAG_STARTUP_RECEIVER, actionDescription);
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            // boot completed, trying to set alarm
            int userId = Users.instance().getActiveUserId();
            // Active user id 0 means no active user, so any pending alarm is cancelled.
            if (userId != 0) {
                if (Preferences.getBoolean("prefNotificationTodayReservations", Boolean.FALSE)) {
                    TodayReservationAlarmBroadcastReceiver.setAlarm(context, userId);
                } else {
                    TodayReservationAlarmBroadcastReceiver.cancelAlarm(context);
                }
            } else {
                TodayReservationAlarmBroadcastReceiver.cancelAlarm(context);
            }
        }

        // Only one action per install location triggers registration, so the same start does not
        // register twice.
        if (DeviceHelper.isInstalledOnSdCard()) {
            if (Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.equals(action)) {
                // register for push notifications
                PushManager.getInstance().register();
            }
        } else {
            if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
                // register for push notifications
                PushManager.getInstance().register();
            }
        }
    }
}
