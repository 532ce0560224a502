/*
 * Posts and removes a fixed-id notification about an expired premium license, and decides whether
 * that notification is due. shouldShowAlert accepts only a license that expired within the last
 * DAYS_TO_REMIND days and then throttles against two recorded push times. showPush posts under
 * NOTIFY_ID, and hidePush clears that same id.
 */
package com.meldalia.bedbooking.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity;

import java.util.Calendar;

public class SubscriptionRenewAlert
{
    /**
     * Reminder window after expiry: expiry plus this many calendar days must not be earlier than
     * the selected time.
     */
    private static final int DAYS_TO_REMIND = 3;
    /**
     * Hours that must pass after emailPushNotificationLatestDate before the alert is due again.
     */
    private static final int HOURS_TO_REMIND_INTERVAL = 1;

    /**
     * Shared by showPush and hidePush; posting again with this id replaces the shown notification
     * instead of adding a second one.
     */
    private final static int NOTIFY_ID = 29452;
    public final static String NOTIFICATION_BUNDLE_ARGS = "subscriptionRenewAlert";

    public static void hidePush(Context context)
    {
        PushManager.hidePush(context, NOTIFY_ID);
    }

    public static void showPush(Context context, int mainScreen)
    {
        Intent intent;
        // A mainScreen of 0 opens RegisterUserActivity, and any other value opens
        // BedBookingMainActivity.
        if (mainScreen == 0) {
            intent = new Intent(context, RegisterUserActivity.class);
        } else {
            intent = new Intent(context, BedBookingMainActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(NOTIFICATION_BUNDLE_ARGS, true);

        // Extras are not part of PendingIntent matching, so FLAG_UPDATE_CURRENT rewrites the
        // extras of an existing PendingIntent for the same activity and request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel(false) keeps the reminder after it is tapped, until hidePush or the user
        // dismisses it.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification_icon_50)
                .setTicker(context.getString(R.string.app_name) + " - " + context.getString(R.string.premium_reminder_title))
                .setContentTitle(context.getString(R.string.premium_reminder_title))
                .setContentText(context.getString(R.string.more_info_btn) + " " + context.getString(R.string.more_info_symbol))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.more_info_btn) + " " + context.getString(R.string.more_info_symbol)))
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setAutoCancel(false);
        PushChannel.addChannelToNotification(mBuilder, PushChannel.getChannel(context));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * True only when a license exists, it expired at or before the selected time but no more than
     * DAYS_TO_REMIND days earlier, and the push history allows it. Example: expiry on day 10 at
     * 09:00 and a selected time of day 12 at 09:00; expiry is not later, and day 13 at 09:00 is
     * not earlier, so the push times decide.
     */
    public static boolean shouldShowAlert(License activeLicense, Calendar selectedTime,
                                          long selectedTimeLatestPushDate,
                                          long emailPushNotificationLatestDate)
    {
        long now = selectedTime.getTimeInMillis();
        if (activeLicense == null) {
            return false;
        }
        // The clone keeps the caller's calendar unchanged and carries over its time zone while the
        // copy is moved to the expiry time.
        final Calendar licenseExpirationDate = (Calendar) selectedTime.clone();
        licenseExpirationDate.setTimeInMillis(DateHelper.serverTimestampToAndroid(activeLicense.realmGet$licenseValidTo()));
        final long licenseExpirationDateMillis = licenseExpirationDate.getTimeInMillis();
        //license has not expired yet
        if (licenseExpirationDateMillis > now) {
            return false;

        }
        licenseExpirationDate.add(Calendar.DATE, DAYS_TO_REMIND);
        final long licenseExpirationDateMillisForRemind = licenseExpirationDate.getTimeInMillis();
        //license expired more than DAYS_TO_REMIND days ago
        if (licenseExpirationDateMillisForRemind < now) {
            return false;
        }
        final long gmtFromLatest = DateHelper.serverTimestampToAndroid(selectedTimeLatestPushDate);
        // A zero for either recorded push time is treated as no earlier push, so the alert is due.
        if (gmtFromLatest == 0 || emailPushNotificationLatestDate == 0) {
            return true;
        }
        // Suppressed when the converted selectedTimeLatestPushDate is later than the latest email
        // push.
        if (gmtFromLatest > emailPushNotificationLatestDate) {
            return false;
        }
        // Due only when the latest email push is at least one hour before the selected time.
        // Example: selected 12:00 and email push at 11:30 gives 11:00 >= 11:30, which is false.
        Calendar gtmToDate = (Calendar) selectedTime.clone();
        gtmToDate.add(Calendar.HOUR, -HOURS_TO_REMIND_INTERVAL);
        return gtmToDate.getTimeInMillis() >= emailPushNotificationLatestDate;
    }
}
