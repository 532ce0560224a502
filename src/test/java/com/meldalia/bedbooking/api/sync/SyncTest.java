/*
 * Runs the app's log-in and sync code against the stub server from AppTestBase, whose after-step
 * waits out each test's leftover sync and calendar threads. Each test registers an account on the
 * server, logs in through the injected LoginPresenter, and seeds rooms or stays on either side. It
 * then builds BedBookingMainActivity, whose setup starts a sync. waitFor polls until lastSync or
 * the Synchronizer's running flag shows the sync ended, and only then are the server's JSON and
 * the local database checked. Server times are in seconds, local reservation times in
 * milliseconds.
 */
package com.meldalia.bedbooking.api.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.ErrorCodes;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.CryptoHelper;
import com.meldalia.bedbooking.mixpanel.events.UserEvent;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.LoginActivity;
import com.meldalia.bedbooking.ui.presenters.interfaces.LoginViewInterface;

import com.meldalia.bedbooking.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.concurrent.Callable;

import stubserver.Account;

/** Log-in, sync both ways, the token retry and a conflict, between the app's presenter and sync and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends AppTestBase {
    /**
     * TODAY is midnight UTC of the current day in epoch seconds; for example, epoch day 2 gives 2
     * × 86,400 = 172,800. Every stay starts at TODAY + DAY, so it always lies ahead of the run.
     */
    private static final long DAY = 86_400L;
    private static final long TODAY = LocalDate.now(ZoneOffset.UTC).toEpochDay() * DAY;

    @Test
    public void logsInByEmailAndPasswordOrShowsTheRefusal() {
        server.addUser("anna@example.com", "secret123");
        // A wrong password comes back through showError with the text of errStatus_1.
        assertEquals(string(R.string.errStatus_1), logIn("anna@example.com", "wrong").error);

        User user = logIn("anna@example.com", "secret123").user;
        assertEquals("anna@example.com", user.realmGet$login());
        // The stored hash is the SHA-1 of the plain password, and the licence saved for the user
        // has the room count 3 that the test expects from a new stub account.
        assertEquals(CryptoHelper.makeSha1Hash("secret123"), user.realmGet$passwordHash());
        assertEquals(3, Licenses.instance().getByUserId(user.realmGet$id()).realmGet$rooms());
    }

    @Test
    public void fullSyncPushesTheDevicesChangesAndPullsTheServers() {
        Account account = server.addUser("bob@example.com", "secret123");
        int userId = logIn("bob@example.com", "secret123").user.realmGet$id();
        // This room exists only on the device and has no server id yet; the stay added to it is
        // marked as modified so the sync pushes it.
        Room attic = new Room(userId);
        attic.realmSet$name("Attic");
        long atticId = Rooms.instance().add(attic);
        stay(userId, atticId, "Ann");
        // This room and its stay exist only on the server, so the sync must pull them; the id in
        // addRoom's answer is the server id.
        long garden = account.addRoom(json("{name: 'Garden', capacity: 2}")).get("id").getAsLong();
        long carl = serverStay(account, garden, "Carl");

        Robolectric.buildActivity(BedBookingMainActivity.class).setup();
        waitFor(() -> Users.instance().getActiveUser().realmGet$lastSync() != null && !Synchronizer.isRunning());

        // The pushed stay points at the server id given to the pushed room, so that id replaced
        // the local room id on the way up, and the device stored it as the room's serverId.
        long serverAttic = find(account.rooms(), "name", "Attic").get("id").getAsLong();
        assertEquals(serverAttic, find(account.reservations(), "client_name", "Ann").get("id_room").getAsLong());
        assertEquals(serverAttic, Rooms.instance().getById(atticId).realmGet$serverId());
        assertEquals("Garden", Rooms.instance().getByServerId(garden).realmGet$name());
        // The pulled stay's idRoom holds the server's room id, garden, not a local id.
        assertEquals(garden, Reservations.instance().getByServerId(carl).realmGet$idRoom());
    }

    @Test
    public void aStaleTokenIsRenewedOnceAndTheUserStaysLoggedIn() {
        server.addUser("cara@example.com", "secret123");
        int userId = logIn("cara@example.com", "secret123").user.realmGet$id();
        Token stale = new Token();
        stale.accessToken = "stale";
        // Overwrites the saved access token with one the server does not know, so the sync's first
        // request fails and the token must be renewed.
        new TokenHolder().set(stale);

        Robolectric.buildActivity(BedBookingMainActivity.class).setup();
        waitFor(() -> !"stale".equals(new TokenHolder().get().accessToken));
        // The sync that retried ends in this test: its running flag, cleared on the main thread, would drop the next test's sync.
        waitFor(() -> !Synchronizer.isRunning() && Thread.getAllStackTraces().keySet().stream().noneMatch(SyncThread.class::isInstance));

        // Null means no start of LoginActivity was recorded, so the refused token did not log the
        // user out.
        assertNull(started(LoginActivity.class));
        assertNotNull(Users.instance().getActiveUser());
        assertEquals(userId, Users.instance().getActiveUser().realmGet$id());
        assertNotNull(Users.instance().getActiveUser().realmGet$lastSync());
    }

    @Test
    public void aStayThatClashesOnTheServerIsKeptThereAsCancelledAndListedAsASyncError() {
        Account account = server.addUser("dan@example.com", "secret123");
        int userId = logIn("dan@example.com", "secret123").user.realmGet$id();
        long garden = account.addRoom(json("{name: 'Garden', capacity: 2}")).get("id").getAsLong();
        // The server's stay runs from day 1 to day 2 after TODAY in this room.
        serverStay(account, garden, "Carl");
        Robolectric.buildActivity(BedBookingMainActivity.class).setup();
        waitFor(() -> Users.instance().getActiveUser().realmGet$lastSync() != null && !Synchronizer.isRunning());

        // The device's stay runs from day 1 to day 3 in the same room, so it overlaps the server's
        // stay and is marked as modified for the next push.
        stay(userId, Rooms.instance().getByServerId(garden).realmGet$id(), "Dan");
        Synchronizer.startSync(true);
        // The wait ends when nothing is left marked as modified and the sync is down, so the
        // clashing stay was handled during the push.
        waitFor(() -> Reservations.instance().getModified(userId).isEmpty() && !Synchronizer.isRunning());

        // The server keeps the device's stay with stage 5, and the device records
        // RESERVATION_CONFLICT as the user's first sync error.
        assertEquals(5, find(account.reservations(), "client_name", "Dan").get("stage").getAsInt());
        assertEquals(ErrorCodes.RESERVATION_CONFLICT, SyncErrors.instance().getErrors(userId).get(0).getErrorCode());
    }

    @Test
    public void aReservationPageTheAppCannotReadFailsTheSyncAndTheNextSyncPullsItAgain() {
        Account account = server.addUser("finn@example.com", "secret123");
        int userId = logIn("finn@example.com", "secret123").user.realmGet$id();
        long garden = account.addRoom(json("{name: 'Garden', capacity: 2}")).get("id").getAsLong();
        long carl = serverStay(account, garden, "Carl");
        // Puts the text "two" where the app reads a number of persons, so reading this reservation
        // during the pull fails.
        account.reservation(carl).addProperty("persons", "two");
        Robolectric.buildActivity(BedBookingMainActivity.class).setup();
        waitFor(() -> !Synchronizer.isRunning());

        // The failed sync leaves lastSync unset and records NO_CONNECTION_ERROR as the first
        // error.
        assertNull(Users.instance().getActiveUser().realmGet$lastSync());
        assertEquals(ErrorCodes.NO_CONNECTION_ERROR, SyncErrors.instance().getErrors(userId).get(0).getErrorCode());
        // After a number is put back, a new sync pulls the stay, so the failed page was not
        // counted as already pulled.
        account.reservation(carl).addProperty("persons", 2);
        Synchronizer.startSync(true);
        waitFor(() -> Reservations.instance().getByServerId(carl) != null && !Synchronizer.isRunning());
    }

    @Test
    public void pricesFromTheServerKeepTheirValueOnAPhoneWithNativeDigits() {
        Locale before = Locale.getDefault();
        // Persian as the default locale, whose number formatting uses native digits; the finally
        // block restores the previous locale for later tests.
        Locale.setDefault(new Locale("fa"));
        try {
            Account account = server.addUser("eva@example.com", "secret123");
            logIn("eva@example.com", "secret123");
            long garden = account.addRoom(json("{name: 'Garden', capacity: 2}")).get("id").getAsLong();
            long stay = account.addReservation(json("{id_room: " + garden + ", client_name: 'Eva', stage: 1, price: 120.5,"
                    + " start_time: " + (TODAY + DAY) + ", end_time: " + (TODAY + 2 * DAY) + "}")).get("id").getAsLong();
            Robolectric.buildActivity(BedBookingMainActivity.class).setup();
            waitFor(() -> Users.instance().getActiveUser().realmGet$lastSync() != null && !Synchronizer.isRunning());

            // The server's price of 120.5 is stored as 12,050, that is ×100, and the locale's
            // digits do not change the value.
            assertEquals(12050, Reservations.instance().getByServerId(stay).realmGet$price());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** LoginPresenter as the app injects it, with a view that keeps the user as LoginActivity.onLogin does. */
    private static LoginView logIn(String email, String password) {
        // The activity is only constructed and never created; injecting it through the app's
        // component fills mPresenter as the app does.
        LoginActivity screen = new LoginActivity();
        BedBookingApp.appComponent.inject(screen);
        LoginView view = new LoginView();
        screen.mPresenter.attachView(view);
        screen.mPresenter.loginUser(email, password, LoginViewInterface.LOGIN_METHOD_EMAIL, null);
        // The check gives null until one of the callbacks has filled the view, which waitFor
        // treats as "not yet".
        return waitFor(() -> view.user != null || view.error != null ? view : null);
    }

    private static void stay(int userId, long roomId, String guest) {
        Reservation stay = new Reservation(userId);
        stay.realmSet$clientName(guest);
        // Local times are in milliseconds, from day 1 to day 3 after TODAY; addAndMarkAsModified
        // queues the stay for the push.
        stay.realmSet$startTime((TODAY + DAY) * 1000);
        stay.realmSet$endTime((TODAY + 3 * DAY) * 1000);
        Reservations.instance().addAndMarkAsModified(userId, roomId, stay);
    }

    private static long serverStay(Account account, long room, String guest) {
        // Server times are in seconds, from day 1 to day 2 after TODAY; the id in the answer is
        // the server id.
        return account.addReservation(json("{id_room: " + room + ", client_name: '" + guest + "', stage: 1, start_time: "
                + (TODAY + DAY) + ", end_time: " + (TODAY + 2 * DAY) + "}")).get("id").getAsLong();
    }

    private static JsonObject json(String text) {
        // The texts use unquoted keys and single quotes, which Gson's parseString accepts because
        // it reads leniently.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static JsonObject find(Iterable<JsonObject> entries, String key, String value) {
        for (JsonObject entry : entries) {
            // Compares the value as a string and skips entries without the key; if nothing
            // matches, the test fails and the message names the key and value.
            if (entry.has(key) && value.equals(entry.get(key).getAsString())) return entry;
        }
        throw new AssertionError("no " + key + " " + value);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static Intent started(Class<?> screen) {
        // Each start read here is consumed from the application's queue, including the ones that
        // do not match; returns null when none matches.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        return null;
    }

    /** Runs the main looper until the check gives a value (true or non-null) while the app's threads work. */
    private static <T> T waitFor(Callable<T> check) {
        // The whole wait lasts at most 20 seconds. Each round runs the main looper for 100 ms of
        // its clock so that posted answers are delivered, checks, then sleeps 20 ms so the app's
        // threads can work.
        long end = System.currentTimeMillis() + 20_000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                T result = check.call();
                // A Boolean check counts only when it is true; any other check counts when it is
                // non-null, and that value is returned.
                if (result != null && !Boolean.FALSE.equals(result)) return result;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // A check that throws, or an interrupted sleep, fails the test.
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The presenter's view in these tests: errors are kept as text in error, and the analytics
     * event it hands out sends nothing.
     */
    private static class LoginView implements LoginViewInterface {
        User user;
        String error;

        @Override public void onLogin(User user) {
            Users.instance().addUser(user);
            Users.setActiveUser(user.realmGet$id());
            this.user = user;
        }
        @Override public void showError(String errorMessage) { error = errorMessage; }
        /**
         * An unknown error is kept as the text "unknown", so logIn still returns instead of timing
         * out.
         */
        @Override public void showUnknownError() { error = "unknown"; }
        @Override public void hideProgress() { }
        @Override public void onUserRegistered(User user) { }
        @Override public void onPasswordReminded(String message) { }
        @Override public UserEvent getUserEvent() {
            return new UserEvent(null) {
                @Override public void sendLoginSuccessfulEvent(User user, int loginMethod) { }
                @Override public void sendLoginFailedEvent(String email, String password, int loginMethod) { }
            };
        }
    }

}
