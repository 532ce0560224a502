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
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.CryptoHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.misc.ICalendarConfiguration.ICalConfigNotificationActionService;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.LoginActivity;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity;
import com.meldalia.bedbooking.ui.activities.TasksActivity;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** The jobs Android starts without a screen: push, boot, the daily alarm, incoming calls, the iCal action. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private static final int USER = 7;
    private static final long DAY = 86_400_000L;
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("bedbooking.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aWidgetReservationPushIsShownToItsUserAndOpensTheMainScreen() {
        logIn("widget@example.com");
        Preferences.setBooleanWithUserId("prefNotificationOnOff", true);
        FcmFirebaseMessagingService service = Robolectric.setupService(FcmFirebaseMessagingService.class);
        service.onMessageReceived(widgetPush(42));
        Notification notification = shown.getNotification(42);
        assertTrue(shadowOf(notification).getContentText().toString().contains("Anna"));
        assertEquals(BedBookingMainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        Users.setNoActiveUser();
        service.onMessageReceived(widgetPush(43));
        assertEquals(1, shown.size());
    }

    @Test
    public void aNewTokenIsRegisteredOnTheServer() {
        logIn("token@example.com");
        Robolectric.setupService(FcmFirebaseMessagingService.class).onNewToken("token-1");
        assertEquals(USER, waitFor(() -> pushes("token@example.com").get("token-1")).get("id_user").getAsInt());
    }

    @Test
    public void bootRegistersAgainAndRearmsTheAlarmThatTellsPremiumUsersOfTodaysArrivals() {
        User user = logIn("boot@example.com");
        guest("Anna", null, DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance()).getTimeInMillis());
        PushManager.getInstance().register(user, false, "token-2");
        waitFor(() -> pushes("boot@example.com").get("token-2"));
        Preferences.setBooleanWithUserId("prefNotificationOnOff", true);
        Preferences.setBoolean("prefNotificationTodayReservations", true);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> pushes("boot@example.com").get("token-2").get("active").getAsBoolean());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        assertEquals(9 * 60 + 35, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));

        alarms.fireAlarm(daily);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown.getNotification(29453)); // a free user

        License paid = new License();
        paid.realmSet$licenseValidTo(System.currentTimeMillis() / 1000 + DAY / 1000);
        Licenses.instance().addLicense(USER, paid);
        alarms.fireAlarm(daily);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TasksActivity.class.getName(),
                shadowOf(shown.getNotification(29453).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aCallFromAGuestShowsTheGuestsReservationAndAnUnknownNumberNothing() {
        logIn("call@example.com");
        guest("Anna Nowak", "600 100 200", System.currentTimeMillis() + 3 * DAY);
        Preferences.setBoolean("prefIncomingCallIdentification", true);

        call(TelephonyManager.EXTRA_STATE_RINGING, "+48600100200");
        assertEquals("Anna Nowak", shadowOf(shown.getNotification("CallerIdentification", 1)).getContentTitle().toString());
        call(TelephonyManager.EXTRA_STATE_IDLE, null);
        call(TelephonyManager.EXTRA_STATE_RINGING, "+48555000111");
        assertEquals(0, shown.size());
    }

    @Test
    public void theICalendarActionOpensTheConfigurationPageOrRegistration() {
        logIn("ical@example.com");
        Intent action = new Intent(app, ICalConfigNotificationActionService.class);
        ICalConfigNotificationActionService service = Robolectric.buildService(ICalConfigNotificationActionService.class, action).create().get();
        service.onHandleIntent(action);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().contains("integration/icalendar"));

        Users.setNoActiveUser();
        service.onHandleIntent(action);
        assertNotNull(started(RegisterUserActivity.class));
    }

    @Test
    public void syncBroadcastsReachTheMainScreensToolbar() {
        server.addUser("sync@example.com", "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_screen_email)).setText("sync@example.com");
        ((TextView) login.findViewById(R.id.login_screen_password)).setText("secret123");
        login.findViewById(R.id.login_screen_login_button).performClick();
        Robolectric.buildActivity(BedBookingMainActivity.class, waitFor(() -> started(BedBookingMainActivity.class))).setup();
        waitFor(() -> !Synchronizer.isRunning() && BedBookingCalendarFragment.getSyncIconHolder().menu != null);

        Synchronizer.sendSyncErrorUpdate(3);
        MenuItem errors = BedBookingCalendarFragment.getSyncIconHolder().menu.findItem(R.id.sync_errors);
        assertTrue(waitFor(() -> errors.isVisible() && "3".contentEquals(errors.getTitle())));
    }

    // ------------------------------------------------------------------------------------------ helpers

    /** The owner of a server account, logged in on this device, with one room. */
    private User logIn(String email) {
        server.addUser(email, "secret123");
        User user = new User(USER);
        user.realmSet$login(email);
        user.realmSet$passwordHash(CryptoHelper.makeSha1Hash("secret123"));
        Users.instance().addUser(user);
        Users.setActiveUser(USER);
        Room room = new Room(USER);
        room.realmSet$name("Blue room");
        Rooms.instance().add(room);
        return user;
    }

    private void guest(String name, String phone, long start) {
        Reservation stay = new Reservation(USER);
        stay.realmSet$idRoom(Rooms.instance().getAllNotFiltered(USER).get(0).realmGet$id());
        stay.realmSet$stage(1);
        stay.realmSet$clientName(name);
        stay.realmSet$clientPhone(phone);
        stay.realmSet$startTime(start);
        stay.realmSet$endTime(start + 2 * DAY);
        Reservations.instance().add(USER, stay);
    }

    private static RemoteMessage widgetPush(int id) {
        return new RemoteMessage.Builder("widget").addData("userId", String.valueOf(USER)).addData("msgCode", "1")
                .addData("id", String.valueOf(id)).addData("clientName", "Anna")
                .addData("start_time", "1767225600").addData("end_time", "1767398400").build();
    }

    private void call(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started(Class<?> screen) {
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The push registrations the stub server keeps for an account, by token. */
    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> pushes(String email) throws ReflectiveOperationException {
        Field pushes = stubserver.Account.class.getDeclaredField("pushes");
        pushes.setAccessible(true);
        synchronized (server.account(email)) {
            return Map.copyOf((Map<String, JsonObject>) pushes.get(server.account(email)));
        }
    }

    /** Runs the main looper while the app's threads talk to the server, until the check gives a value. */
    private static <T> T waitFor(Callable<T> check) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                T result = check.call();
                if (result != null && !Boolean.FALSE.equals(result)) {
                    return result;
                }
            } catch (NullPointerException notYet) {
                // the registration is not there yet
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
