package com.meldalia.bedbooking.misc;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class CallerIdentification {

  private static final String NOTIFICATION_TAG = "CallerIdentification";
  private static final String CHANNEL_ID       = "on_call_notification";
  private static final int OPEN_RESERVATION_ACTION_REQUEST_CODE = 1;
  private static final int NEW_RESERVATION_ACTION_REQUEST_CODE = 2;
  private static final int CONTENT_ACTION_REQUEST_CODE = 3;
  private static final int NOTIFICATION_ID = 1;

  /**
   * It adds information about reservation to existing Notification Content
   * @param context is used to get string resource
   * @param builder is Notification builder
   * @param reservation info about reservation used to build notification
   * @param defaultTitle title info to display if reservation has not defined client name or company name
   */
  private static void addContent(Context context, NotificationCompat.Builder builder, List<Reservation> reservation, String defaultTitle) {
    //content style
    NotificationCompat.InboxStyle contentStyle = new NotificationCompat.InboxStyle();
    Reservation firstReservation = reservation.get(0);

    String contentTitle = "";
    String title = "";
    String clientName = firstReservation.realmGet$clientName();
    if (!TextUtils.isEmpty(clientName)) {
      title = clientName;
    } else if (!TextUtils.isEmpty(firstReservation.realmGet$companyReservation().realmGet$companyName())) {
      title = firstReservation.realmGet$companyReservation().realmGet$companyName();
    } else {
      title = defaultTitle;
    }
    if (firstReservation.realmGet$serverId() > 0) {
      contentTitle = context.getString(R.string.notification_title_last_booking) + ": " + firstReservation.realmGet$serverId();
      contentStyle.addLine(contentTitle);
    }
    String timeDate = DateHelper.timestampToStringUtc(firstReservation.realmGet$startTime()) + " - " + DateHelper.timestampToStringUtc(firstReservation.realmGet$endTime()) + ", " + StatusLabelHelper.getStatusLabel(context,firstReservation.realmGet$stage());
    if (TextUtils.isEmpty(contentTitle)) {
      contentTitle = timeDate;
    }
    contentStyle.addLine(timeDate);

    if (!TextUtils.isEmpty(firstReservation.realmGet$description())) {
      contentStyle.addLine(context.getString(R.string.reservation_note) + ": " + firstReservation.realmGet$description());
    }

    builder.setContentTitle(title);
    builder.setContentText(contentTitle);
    builder.setStyle(contentStyle);
  }

  private static void addContentAction(Context context, NotificationCompat.Builder builder, Reservation reservation) {
    // Optional: Adds open action - the action to perform when the notification is clicked
    Intent resultIntent = ReservationsHelper.getOpenReservationIntent(context, BedBookingMainActivity.class, reservation);
    if (resultIntent == null) {
      return;
    }
    resultIntent.putExtra("startReservationActivity", true);
    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    PendingIntent resultPendingIntent = PendingIntent.getActivity(context, CONTENT_ACTION_REQUEST_CODE, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    builder.setContentIntent(resultPendingIntent);
  }

  private static void addCreateNewAction(Context context, NotificationCompat.Builder builder, Reservation reservation) {
    Intent intent = new Intent(context, BedBookingMainActivity.class);
    intent.putExtra("startReservationActivity", true);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("date", DateHelper.timestampToCalendar(new Date().getTime()));
    intent.putExtra("clientDataReservationId", reservation.realmGet$id());
    PendingIntent resultPendingIntent = PendingIntent.getActivity(context, NEW_RESERVATION_ACTION_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    builder.addAction(R.drawable.ic_plus_white_24dp, context.getText(R.string.notification_action_create_new), resultPendingIntent);
  }

  private static void addOpenAction(Context context, NotificationCompat.Builder builder, Reservation reservation) {
    // Adds open action button
    Intent resultIntent = ReservationsHelper.getOpenReservationIntent(context, BedBookingMainActivity.class, reservation);
    if (resultIntent == null) {
      return;
    }
    resultIntent.putExtra("startReservationActivity", true);
    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    PendingIntent resultPendingIntent = PendingIntent.getActivity(context, OPEN_RESERVATION_ACTION_REQUEST_CODE, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    builder.addAction(R.drawable.ic_notification_icon_50, context.getText(R.string.notification_action_open), resultPendingIntent);
  }

  /**
   * Canceling the Notification if exist
   * @param context is Context used to get NotificationManager instance
   */
  public static void cancelNotification(Context context) {
    NotificationManagerCompat.from(context).cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
  }

  /**
   * Gets NotificationChannel instance
   * @param context is Context used to build getNotificationChannel instance
   * @return NotificationChannel object or null if doesn't support o API
   */
  private static NotificationChannel getChannel(Context context) {
    if (!Utils.hasOreo()) {
      return null;
    }

    CharSequence name = context.getString(R.string.pref_edit_caller_identification_summary);
    NotificationChannel notificationChannel = new NotificationChannel( CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH );
    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );
    mNotificationManager.createNotificationChannel( notificationChannel );
    return notificationChannel ;
  }

  /**
   * Create and post Notification object, If reservation list is empty do nothing
   * @param context is Context used to getNotificationChannel object
   * @param number is String that contain phone number to check with reservation database
   * @param playSound if true, an empty vibration pattern is set on the notification
   */
  public static void postNotification(Context context, String number, boolean playSound) {
    Timber.d("CallerIdentification.postNotification()");
    if (TextUtils.isEmpty(number) || !Preferences.getBoolean("prefIncomingCallIdentification", false)) {
      return;
    }

    List<Reservation> todayReservations = Reservations.instance().getByPhoneNumber(Users.instance().getActiveUserId(), number);

    if (todayReservations == null || todayReservations.size() == 0) {
      return;
    }

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

    // Sets notification properties
    builder.setPriority(Notification.PRIORITY_HIGH);
    builder.setSmallIcon(R.drawable.ic_notification_icon_50);
    builder.setAutoCancel(true);
    builder.setWhen(0);
    if (playSound) {
      builder.setVibrate(new long[] {0, 0});
    }
    if (Utils.hasOreo()) {
      builder.setChannelId(getChannel(context).getId());
    }
    addContent(context, builder, todayReservations, number);
    addContentAction(context, builder, todayReservations.get(0));
    addOpenAction(context, builder, todayReservations.get(0));
    addCreateNewAction(context, builder, todayReservations.get(0));

    // Issues the notification
    NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);
    mNotificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_ID, builder.build());
  }

  /**
   * Updates Notification object, call this when settings on caller identification was changed
   * @param context is Context used to getNotificationChannel object
   * @param number is String that contain phone number to check with reservation database
   */
  public static void rePostNotification(Context context, String number) {
    //cancel existing notification
    cancelNotification(context);
    //post new notification
    postNotification(context, number, true);
  }
}
