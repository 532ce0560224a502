/*
 * Runs the parts the app has with no screen open: it calls the push service, the boot and
 * phone-state broadcasts, the daily alarm's pending intent, the iCal action service and the sync
 * broadcasts directly, under Robolectric. Each test makes a stub-server account and logs in
 * through the base class's login screen, then checks notifications through a shadow of the
 * notification manager. Server-side results are read from the account's push registrations by
 * reflection, polled with `waitFor` because the app talks to the server on other threads. Times
 * from the base class, `today` and `DAY`, are in seconds.
 */
package com.meldalia.bedbooking.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.MenuItem;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.misc.ICalendarConfiguration.ICalConfigNotificationActionService;
import com.meldalia.bedbooking.ui.LoggedInTestBase;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity;
import com.meldalia.bedbooking.ui.activities.TasksActivity;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

import stubserver.Account;

/** What Android starts without a screen: push and its token, boot, the daily alarm, calls, the iCal action, sync broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends LoggedInTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records every notification the app posts, looked up by id or by tag and id.
     */
    private final ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** PushManager is a process-wide singleton: one made in an earlier test class talks to that class's server. */
    @Before
    public void forgetEarlierPushManager() throws ReflectiveOperationException {
        Field instance = PushManager.class.getDeclaredField("singletonInstance");
        instance.setAccessible(true);
        // Sets the static field to null, so the next `getInstance` builds a manager for this
        // test's server.
        instance.set(null, null);
    }

    @Test
    public void aWidgetReservationPushIsShownToItsUserAndOpensTheMainScreen() {
        newAccount(false);
        logIn(false);
        int user = Users.instance().getActiveUserId();
        // Turns on this user's push notifications; without it nothing would be shown.
        Preferences.setBooleanWithUserId("prefNotificationOnOff", true);
        FcmFirebaseMessagingService service = Robolectric.setupService(FcmFirebaseMessagingService.class);
        // The data names the active user and notification id 42, so the notification is expected
        // under id 42.
        service.onMessageReceived(widgetPush(user, 42));
        Notification notification = shown.getNotification(42);
        assertTrue(shadowOf(notification).getContentText().toString().contains("Anna"));
        assertEquals(BedBookingMainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        Users.setNoActiveUser();
        service.onMessageReceived(widgetPush(user, 43));
        // With no one logged in, a push for the same user posts nothing.
        assertNull(shown.getNotification(43));
    }

    @Test
    public void aNewTokenIsRegisteredOnTheServer() {
        newAccount(false);
        logIn(false);
        Robolectric.setupService(FcmFirebaseMessagingService.class).onNewToken("token-1");
        // `waitFor` treats null as "not yet", so the lookup is retried until the server has the
        // token. The registration must carry the active user's id.
        assertEquals(Users.instance().getActiveUserId(), waitFor(() -> pushes().get("token-1")).get("id_user").getAsInt());
    }

    @Test
    public void bootRegistersAgainAndRearmsTheAlarmThatTellsPremiumUsersOfTodaysArrivals() throws Exception {
        newAccount(false);
        // The stay starts today, which the daily alarm counts as an arrival.
        reservation(room("Blue room", 1), "Anna", today, today + 2 * DAY, 1, "100", "0");
        logIn(false);
        PushManager.getInstance().register(Users.instance().getActiveUser(), false, "token-2");
        waitFor(() -> pushes().get("token-2"));
        Preferences.setBooleanWithUserId("prefNotificationOnOff", true);
        Preferences.setBoolean("prefNotificationTodayReservations", true);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The registration already exists from the line above, so this waits until the boot
        // broadcast has set its `active` field to 1.
        waitFor(() -> pushes().get("token-2").get("active").getAsInt() == 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        // Compares minutes since midnight: 9 × 60 + 35 = 575.
        assertEquals(9 * 60 + 35, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));

        daily.operation.send(); // what AlarmManager does at 09:35
        idle();
        // The account was made without a licence, so the alarm posts nothing.
        assertNull(shown.getNotification(PushConstans.NOTIFICATION_TASK_PUSH_ID)); // a free user

        License paid = new License();
        paid.realmSet$licenseValidTo(today + 30 * DAY);
        // Adds a licence locally, ending 30 days after today, so the second firing of the same
        // alarm counts the user as paying.
        Licenses.instance().addLicense(Users.instance().getActiveUserId(), paid);
        daily.operation.send();
        idle();
        assertEquals(TasksActivity.class.getName(),
                shadowOf(shown.getNotification(PushConstans.NOTIFICATION_TASK_PUSH_ID).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theDailyReminderStaysSilentWhenNoGuestArrivesToday() {
        newAccount(true);
        reservation(room("Blue room", 1), "Anna", today + 3 * DAY, today + 5 * DAY, 1, "100", "0");
        logIn(false);

        // The account pays, but the only stay starts three days from today, so the receiver called
        // directly must post nothing.
        new TodayReservationAlarmBroadcastReceiver().onReceive(app, new Intent());
        assertNull(shown.getNotification(PushConstans.NOTIFICATION_TASK_PUSH_ID));
    }

    @Test
    public void aCallFromAGuestShowsTheGuestsReservationAndAnUnknownNumberNothing() {
        newAccount(false);
        long stay = reservation(room("Blue room", 1), "Anna Nowak", today + 3 * DAY, today + 5 * DAY, 1, "100", "0");
        // The phone is set on the server copy before logging in, so the log-in sync brings it to
        // the device. The stored form has spaces and no country prefix, while the ringing number
        // has a prefix, and the test expects them to match.
        account.reservation(stay).addProperty("client_phone", "600 100 200");
        logIn(false);
        Preferences.setBoolean("prefIncomingCallIdentification", true);

        call(TelephonyManager.EXTRA_STATE_RINGING, "+48600100200");
        assertEquals("Anna Nowak", shadowOf(shown.getNotification("CallerIdentification", 1)).getContentTitle().toString());
        call(TelephonyManager.EXTRA_STATE_IDLE, null);
        call(TelephonyManager.EXTRA_STATE_RINGING, "+48555000111");
        // The idle state in between closes the caller notification, and an unknown number must not
        // bring it back.
        assertNull(shown.getNotification("CallerIdentification", 1));
    }

    @Test
    public void theICalendarActionOpensTheConfigurationPageOrRegistration() {
        newAccount(false);
        logIn(false);
        // No screen has the class `Void`, so this drains every queued start and returns null. The
        // next started activity checked is then the one the service starts.
        started(Void.class); // what the log-in opened
        Intent action = new Intent(app, ICalConfigNotificationActionService.class);
        ICalConfigNotificationActionService service = Robolectric.buildService(ICalConfigNotificationActionService.class, action).create().get();
        service.onHandleIntent(action);
        // With a user logged in, the action opens a page whose address starts with the stub
        // server's iCal integration path.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith(server.url() + "integration/icalendar"));

        Users.setNoActiveUser();
        service.onHandleIntent(action);
        // With no active user, the same action opens registration instead.
        assertNotNull(started(RegisterUserActivity.class));
    }

    @Test
    public void syncBroadcastsReachTheMainScreensToolbar() {
        newAccount(false);
        logIn(false);
        Synchronizer.sendSyncErrorUpdate(3);
        MenuItem errors = BedBookingCalendarFragment.getSyncIconHolder().menu.findItem(R.id.sync_errors);
        // The toolbar changes on the main looper, so this waits for the errors item to be visible
        // with the count 3 as its title.
        assertTrue(waitFor(() -> errors.isVisible() && "3".contentEquals(errors.getTitle())));
    }

    // ------------------------------------------------------------------------------------------ helpers

    private static RemoteMessage widgetPush(int user, int id) {
        // A data-only message with the fields the push service reads, with times written as
        // strings of seconds.
        return new RemoteMessage.Builder("widget").addData("userId", String.valueOf(user)).addData("msgCode", "1")
                .addData("id", String.valueOf(id)).addData("clientName", "Anna")
                .addData("start_time", "1767225600").addData("end_time", "1767398400").build();
    }

    private void call(String state, String number) {
        // Both state and number travel as extras of one broadcast; the number is null for the idle
        // state.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Runs the main looper so the broadcast receiver has handled the call before the caller
        // checks notifications.
        idle();
    }

    /** The push registrations the stub server keeps for the account, by token. */
    @SuppressWarnings("unchecked")
    private Map<String, JsonObject> pushes() throws ReflectiveOperationException {
        Field pushes = Account.class.getDeclaredField("pushes");
        pushes.setAccessible(true);
        synchronized (account) {
            // Server threads change the map, so it is copied while holding the account's lock and
            // the caller gets a snapshot.
            return Map.copyOf((Map<String, JsonObject>) pushes.get(account));
        }
    }
}
