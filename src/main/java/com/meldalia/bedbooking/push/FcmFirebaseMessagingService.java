/*
 * Handles incoming FCM data messages and new tokens. Each message with a non-empty data map goes
 * first to Airship and then to generateNotification. generateNotification posts a local
 * notification only when all of these hold: the payload's userId matches the active user, msgCode
 * is MESSAGE_FROM_WIDGET, and the per-user preference is on. The notification text is built from
 * the reservation id, a client label and UTC start and end times. New tokens go to PushManager
 * first and then to Airship. Any parsing failure is caught and logged, so a malformed payload only
 * means no notification.
 */
package com.meldalia.bedbooking.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Random;

import timber.log.Timber;

/**
 * Implementacja obsługi wiadomości FCM do wyświetlania notyfikacji
 *
 */
public class FcmFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag for the LogsHelper warnings written by generateNotification.
     */
    private final static String TAG = FcmFirebaseMessagingService.class.getSimpleName();

    private static String FIELD_BEHAVIOR = "behavior";

    /**
     * IntDef makes lint accept only these eight constants where an int is annotated with
     * PushBehavior; SOURCE retention means the annotation does not exist at runtime.
     */
    @IntDef({
            PushBehavior.Default,
            PushBehavior.OpenBuyPremium,
            PushBehavior.OpenBuyPremiumWebAndAndroid,
            PushBehavior.OpenBuyPremiumWebAndiOS,
            PushBehavior.OpenBuyPremiumWebAndiOSAndAndroid,
            PushBehavior.OpenBuyPremiumBookingCom,
            PushBehavior.OpenBuyPremiumICalendar,
            PushBehavior.OpenICalendarConfigurator
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushBehavior {
        // The values run from 0 to 7 in declaration order, with 0 as the default behavior.
        int Default = 0;
        int OpenBuyPremium = 1;
        int OpenBuyPremiumWebAndAndroid = 2;
        int OpenBuyPremiumWebAndiOS = 3;
        int OpenBuyPremiumWebAndiOSAndAndroid = 4;
        int OpenBuyPremiumBookingCom = 5;
        int OpenBuyPremiumICalendar = 6;
        int OpenICalendarConfigurator = 7;
    }

    /**
     * Values of the payload's msgCode field; generateNotification acts only on MESSAGE_FROM_WIDGET
     * (1), so code 2 or 10 posts nothing here.
     */
    public class MessagesIds {
        public final static int MESSAGE_FROM_WIDGET = 1;
        public final static int MESSAGE_FROM_PANEL_ADMIN = 2;
        public final static int MESSAGE_SUBSCRIPTION_ENDED_LOCAL = 10;

        /**
         * The private constructor leaves the class as a holder of static constants only.
         */
        private MessagesIds() {}
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Timber.d("%s.onMessageReceived()", this.getClass().getSimpleName());

        String from = remoteMessage.getFrom();

        Timber.d("Push: " + from);

        // A message with an empty data map returns here, so neither Airship nor the local
        // notification sees it.
        if (remoteMessage.getData().size() == 0) return;

        // The Bundle copy is built only for the log line below.
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        Timber.d("Push data: " + data);

        // Airship processes the message synchronously before the app's own handling; Airship
        // payloads without a userId then stop in generateNotification because getUserId returns 0.
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), remoteMessage);

        //wysyłanie notyfikacji jest realizowane samodzielnie
        generateNotification(this.getApplicationContext(), remoteMessage);
    }


    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Timber.i("New token received: " + token);
        Timber.i("PushManager Register token" + token);
        // A non-empty token is stored and sent to the backend by addOrUpdateFcmRegIdToBackend.
        PushManager.getInstance().register(Users.instance().getActiveUser(), Preferences.getBooleanWithUserId("prefNotificationOnOff", Boolean.FALSE), token);
        Timber.i("AirshipFirebaseIntegration processNewToken token" + token);
        // Airship receives the same token after PushManager has been asked to register it.
        AirshipFirebaseIntegration.processNewToken(getApplicationContext(), token);
    }


    /**
     * Dispatching notifications
     * @param context Android context
     * @param remoteMessage push message
     */
    private static void generateNotification(Context context, RemoteMessage remoteMessage) {

        // The outer try covers building the notification and reading resources; the inner try
        // covers payload parsing.
        try {
            if (remoteMessage == null) return;

            // The builder has no channel here; on Android 8+ PushChannel sets one later.
            // autoCancel removes the notification when it is tapped.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_notification_icon_50)
                    .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND)
                    .setAutoCancel(true);
            String contentTitle;
            String contentText = "";

            // The title is always the app name; only the text depends on the payload.
            contentTitle = context.getString(R.string.app_name);

            try {
                Map<String, String> payload = remoteMessage.getData();

                // Returns 0 when userId is absent; a non-numeric value throws and is caught below.
                int userId = getUserId(payload);

                int activeUserId = Users.instance().getActiveUserId();
                // The user must be the active one and non-zero: a payload userId of "42" with
                // active user 42 passes, but with active user 7 it logs "wrong user". A missing
                // userId (0) is always rejected.
                if ((userId != activeUserId) || (userId == 0)) {
                    LogsHelper.w(TAG, "wrong user");
                    return;
                }
                User activeUser = Users.instance().getActiveUser();

                if (!payload.containsKey("msgCode")) {
                    LogsHelper.w(TAG, "userId=" + String.valueOf(userId) + " bez messageId");
                    return;
                }
                // A non-numeric msgCode throws NumberFormatException, which the inner catch logs.
                int messageId = Integer.parseInt(payload.get("msgCode"));
                // Only widget reservations (msgCode 1) are shown, and only while the active user's
                // "prefNotificationOnOff" preference is true.
                if (messageId == MessagesIds.MESSAGE_FROM_WIDGET &&
                        Preferences.getBooleanWithUserId("prefNotificationOnOff", Boolean.FALSE)) {
                    String name;
                    // A user with the hide-client-data scope who also has a worker id sees "N/A"
                    // instead of any client detail.
                    if (ScopeHelper.contains(activeUser, User.UserScope.SCOPE_HIDE_CLIENT_DATA)
                            && activeUser.realmGet$idWorker() != null) {
                        name = "N/A";
                    } else {
                        // The client label falls back in order: clientName, then clientEmail, then
                        // clientPhone, then an empty string.
                        name = (payload.containsKey("clientName")) ? payload.get("clientName") :
                                (payload.containsKey("clientEmail")) ? payload.get("clientEmail") :
                                        (payload.containsKey("clientPhone")) ? payload.get("clientPhone") : "";
                    }
                    long reservationId;
                    // Without an "id" key the reservation id is 0, which later triggers a random
                    // notification id.
                    if (payload.containsKey("id")) {
                        String strId = payload.get("id");
                        reservationId = Long.parseLong(strId);
                    } else {
                        reservationId = 0;
                    }

                    // start_time and end_time must be present and numeric; a missing key makes
                    // parseLong throw, the inner catch logs it, and no notification is posted.
                    contentText = BedBookingApp.getAppContext().getResources().getString(R.string.notification_1,
                            reservationId, name, DateHelper.timestampToStringUtc(Long.parseLong(payload.get("start_time"))), DateHelper.timestampToStringUtc(Long.parseLong(payload.get("end_time"))));
                    if (!TextUtils.isEmpty(contentText)) {
                        // onClick notification
                        Intent resultIntent;
                        // A tap opens the main screen when an active user exists, otherwise the
                        // registration screen.
                        if (Users.instance().getActiveUser() != null) {
                            resultIntent = new Intent(context, BedBookingMainActivity.class);
                        } else {
                            resultIntent = new Intent(context, RegisterUserActivity.class);
                        }
                        resultIntent.putExtra("pushSource", "newReseravtionFromWidget");
                        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the activity
                        // forward instead of stacking a new copy.
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Request code 0 with FLAG_UPDATE_CURRENT means these notifications share
                        // one PendingIntent whose extras are refreshed each time; FLAG_IMMUTABLE
                        // is required from API 31.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        mBuilder.setContentTitle(contentTitle);
                        mBuilder.setContentText(contentText);
                        mBuilder.setContentIntent(pendingIntent);

                        // channel id for android 8+
                        NotificationChannel channel = PushChannel.getChannel(context);
                        // The channel id is set only when the channel is non-null and the device
                        // runs Android 8 or later.
                        PushChannel.addChannelToNotification(mBuilder, channel);

                        // The cast keeps the low 32 bits, so reservation 4294967297 becomes id 1.
                        // A repeated reservation id replaces that earlier notification.
                        int notificationId = (int) reservationId;
                        if (notificationId == 0) {
                            // no reservation id, use a random notification id
                            Random rnd = new Random();
                            // Any int can come out here, including values equal to an existing
                            // reservation id.
                            notificationId = rnd.nextInt();
                        }

                        // gets an instance of the NotificationManager service
                        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);

                        // build the notification and pass it to the notification manager
                        Notification notification = mBuilder.build();
                        // Posting with an id already on screen replaces that notification.
                        mNotificationManager.notify(notificationId, notification);
                    }
                }

            } catch (Exception ex) {
                // Parsing and lookup failures end here: they are logged and nothing is shown.
                Timber.e(ex);
            }
        }
        catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns 0 when the key is missing; non-numeric text throws NumberFormatException.
     */
    private static int getUserId(Map<String, String> data) {
        if (data.containsKey("userId")) {
            return Integer.parseInt(data.get("userId"));
        }
        return 0;
    }

}
