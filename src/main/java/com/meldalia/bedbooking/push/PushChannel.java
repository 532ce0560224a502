package com.meldalia.bedbooking.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.misc.Utils;

/**
 * class takes introduced in Android 8 Notifications channels. It is reached by using name (channelId)
 */
public class PushChannel {
    /**
     * Changing this id creates a separate channel in system settings. User choices made on the old
     * channel do not carry over.
     */
    public static String CHANNEL_ID = "renewal_notification";

    /**
     * Adds notification channel to specific notification
     * @param builder use builder to build a notification
     * @param notificationChannel notification channel, must be obtained by getChannel(Context)
     */
    public static void addChannelToNotification(NotificationCompat.Builder builder, NotificationChannel notificationChannel) {
        // A null channel or a pre-Oreo device leaves the builder unchanged.
        if (notificationChannel != null && Utils.hasOreo()) {
            builder.setChannelId(notificationChannel.getId());
        }
    }

    /**
     * Get and create a default notification channel for the app
     * It will create new if there is no channel yet
     * @param context Android context
     * @return notification channel, or null below Android 8
     */
    public static NotificationChannel getChannel(Context context) {
        // Notification channels exist only from Android 8 (API 26) on.
        if (! Utils.hasOreo()) {
            return null;
        }

        String channelName = context.getString(R.string.system_notifications);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If a channel with this id already exists it is not recreated, so importance applies only
        // at first creation. The name can still change.
        notificationManager.createNotificationChannel(channel);
        return channel;
    }
}
