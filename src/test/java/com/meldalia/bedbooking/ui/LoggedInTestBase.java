package com.meldalia.bedbooking.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.AppTestBase;
import com.meldalia.bedbooking.api.sync.SyncThread;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendarAbstract;
import com.meldalia.bedbooking.calendar.Cache;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.LoginActivity;
import com.meldalia.bedbooking.ui.controlers.RoomFilter;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;

import stubserver.Account;
import stubserver.StubLicences;

/** A new user's data on the stub server, logged in through the login screen; the main screen they reach. */
public abstract class LoggedInTestBase extends AppTestBase {
    protected static final long DAY = 86_400L;
    protected Account account;
    private String email;
    protected BedBookingMainActivity main;
    /** Today's UTC midnight, in server seconds. */
    protected final long today = LocalDate.now(ZoneOffset.UTC).toEpochDay() * DAY;

    @After
    public void forgetStatics() {
        // A sync a screen started must not run on into the next test's log-in; a save during a sync queues one more
        // (Synchronizer.startSyncIfAuto looks every 500 ms): it ends in its own test.
        long settled = System.currentTimeMillis() + 1_000;
        waitFor(() -> System.currentTimeMillis() > settled && synced());
        RoomFilter.reset();
        Cache.invalidate();
        BBCalendarAbstract.utcCalendar = UtcCalendar.getInstance();
        BBCalendarAbstract.defaultCalendar = null;
    }

    protected void newAccount(boolean paid) {
        email = "user" + System.nanoTime() + "@example.com";
        account = server.addUser(email, "secret123");
        if (paid) {
            StubLicences.paid(account, today + 30 * DAY);
        }
    }

    protected long room(String name, int position) {
        JsonObject room = new JsonObject();
        room.addProperty("name", name);
        room.addProperty("position", position);
        room.addProperty("capacity", 2);
        return account.addRoom(room).get("id").getAsLong();
    }

    /** A stay of two adults; price and provision as the server writes amounts. */
    protected long reservation(long room, String guest, long from, long to, int stage, String price, String provision) {
        JsonObject reservation = new JsonObject();
        reservation.addProperty("id_room", room);
        reservation.addProperty("client_name", guest);
        reservation.addProperty("start_time", from);
        reservation.addProperty("end_time", to);
        reservation.addProperty("stage", stage);
        reservation.addProperty("persons", 2);
        reservation.addProperty("price", price);
        reservation.addProperty("provision", provision);
        if (stage == 3) {
            reservation.addProperty("provision_date", from);
        }
        return account.addReservation(reservation).get("id").getAsLong();
    }

    /** Logs in as the account; the main screen opens with the given extras (e.g. after a registration). */
    protected void logIn(boolean showAddRoomsDialog) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_screen_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_screen_password)).setText("secret123");
        login.findViewById(R.id.login_screen_login_button).performClick();
        Intent intent = waitFor(() -> started(BedBookingMainActivity.class));
        intent.putExtra(BedBookingMainActivity.ARG_SHOW_ADD_ROOMS_DIALOG, showAddRoomsDialog);
        main = Robolectric.buildActivity(BedBookingMainActivity.class, intent).setup().get();
        waitFor(LoggedInTestBase::synced);
    }

    protected void drawerItem(int navView, int item) {
        ((NavigationView) main.findViewById(navView)).getMenu().performIdentifierAction(item, 0);
    }

    protected static void toolbarItem(Activity screen, int item) {
        idle();
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Taps the toolbar's sync item once no sync runs (a tap during one is dropped) and waits until the sync it started has
     * ended: its thread, or the running flag it set, which only the main looper clears.
     */
    protected void sync() {
        waitFor(LoggedInTestBase::synced);
        toolbarItem(main, R.id.sync_status);
        Thread started = Thread.getAllStackTraces().keySet().stream().filter(SyncThread.class::isInstance).findAny().orElse(null);
        if (started == null && !Synchronizer.isRunning()) {
            throw new AssertionError("the tap started no sync");
        }
        waitFor(() -> (started == null || !started.isAlive()) && synced());
    }

    /** The sync flag cleared on the main thread and no sync work left on another thread (see AppTestBase). */
    protected static boolean synced() {
        return !Synchronizer.isRunning() && !syncWorkRunning();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static Intent started(Class<?> screen) {
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
             next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected interface Check<T> {
        T get() throws Exception;
    }

    /** Runs the main looper (and the clock) until the check holds, while the app's threads work. */
    protected static <T> T waitFor(Check<T> check) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                T result = check.get();
                if (result != null && !Boolean.FALSE.equals(result)) {
                    return result;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
