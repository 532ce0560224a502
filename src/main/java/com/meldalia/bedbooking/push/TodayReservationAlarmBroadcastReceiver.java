/*
 * Schedules a daily wake-up alarm that posts a notification counting today's reservations for the
 * active premium user. setAlarm and cancelAlarm each build a broadcast PendingIntent aimed at this
 * receiver with request code 0, so cancelAlarm matches the alarm that setAlarm registered. When
 * the alarm fires, onReceive calls showNotification, which checks premium status, loads today's
 * reservations and posts under PushConstans.NOTIFICATION_TASK_PUSH_ID.
 */
package com.meldalia.bedbooking.push;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.activities.TasksActivity;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class TodayReservationAlarmBroadcastReceiver extends BroadcastReceiver
{
    public static final String ARGS_USER_ID = "userId";


    public static void cancelAlarm(Context context)
    {
        Timber.d("cancelAlarm");
        // Must match setAlarm's intent by component and request code 0, since extras are ignored
        // in matching; otherwise cancel would not find the scheduled alarm.
        Intent alarmIntent = new Intent(context, TodayReservationAlarmBroadcastReceiver.class);
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmPendingIntent);
    }

    public static void setAlarm(Context context, int userId)
    {
        Timber.d("setAlarm");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, TodayReservationAlarmBroadcastReceiver.class);
        alarmIntent.putExtra(ARGS_USER_ID, userId);
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);

        // Today's 09:35:00.000 in the device time zone; if that moment has already passed,
        // AlarmManager fires the first trigger right away and then repeats daily.
        Calendar calendar = (Calendar) Calendar.getInstance().clone();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 35);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Removes any alarm already set with this PendingIntent before the repeating one is
        // registered.
        alarmManager.cancel(alarmPendingIntent);
        // RTC_WAKEUP wakes the device at wall-clock time, and repeating alarms are inexact on
        // current Android, so delivery can drift from 09:35.
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, alarmPendingIntent);
    }

    /**
     * Shows a reminder of today's reservations for the active premium user.
     *
     * @param context
     */
    private static void showNotification(final Context context)
    {
        Timber.d("showNotification");
        // The user is read when the alarm fires, and nothing is posted unless that user is
        // premium.
        final int userId = Users.instance().getActiveUserId();
        if (!PremiumVerifier.isItPremium(userId)) {
            Timber.d("!PremiumVerifier.isItPremium(userId)");
            return;
        }
        ReservationsInterface reservations = Reservations.instance();
        // The query date is the current UTC calendar passed through
        // DateHelper.normalizeTimeInDateUtc and given as epoch millis.
        List reservationList = reservations.getForTodayToPushNotification(userId, DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance()).getTimeInMillis());
        Timber.d("reservations.size() == " + reservationList.size());
        // An empty list posts no notification and sends no analytics event.
        if (reservationList.size() == 0) {
            return;
        }
        Intent intent = new Intent(context, TasksActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing TasksActivity in the task instead of
        // stacking a new copy on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // setNumber carries the reservation count, and setAutoCancel(true) removes the
        // notification once it is tapped.
        final NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_notification_icon_50)
                        .setTicker(context.getResources().getString(R.string.app_name) + " - " +
                                context.getResources().getString(R.string.menu_todolist))
                        .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setContentText(context.getResources().getString(R.string.menu_todolist))
                        .setContentIntent(pendingIntent)
                        .setNumber(reservationList.size())
                        .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                        .setAutoCancel(true);
        PushChannel.addChannelToNotification(notificationBuilder, PushChannel.getChannel(context));
        // With a fixed id, each day's notification replaces the previous one if it is still shown.
        NotificationManagerCompat.from(context).notify(PushConstans.NOTIFICATION_TASK_PUSH_ID, notificationBuilder.build());

        // Sent only after a notification has actually been posted.
        new MixPanelEventBuilder()
                .send(R.string.mixpanel_event_push_screen_view);
    }

    @Override
    public void onReceive(final Context context, Intent intent)
    {
        Timber.d("%s.onReceive()", getClass().getSimpleName());
        // The intent and its extras are not passed on; showNotification works from current app
        // state.
        TodayReservationAlarmBroadcastReceiver.showNotification(context);
    }
}
