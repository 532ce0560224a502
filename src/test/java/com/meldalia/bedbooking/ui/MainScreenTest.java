package com.meldalia.bedbooking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.AppTestBase;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.BBCalendarAbstract;
import com.meldalia.bedbooking.calendar.BBCalendarMonth;
import com.meldalia.bedbooking.calendar.Cache;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.activities.*;
import com.meldalia.bedbooking.ui.controlers.RoomFilter;
import com.meldalia.bedbooking.ui.views.CalendarHeaderBoxView;
import com.meldalia.bedbooking.ui.views.ReservationGraphic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import stubserver.Account;
import stubserver.StubLicences;

/** The main screen as a new user meets it after logging in: calendar, its dialogs, filter, search, drawers. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {
    private static final long DAY = 86_400L;
    private Account account;
    private BedBookingMainActivity main;
    private long today;
    private long blue, green, stay;

    @After
    public void forgetStatics() {
        // A sync the test started, and a thread waiting to start the next, must end here: the running flag is
        // static (the next login would start no sync) and a thread left over fails in the next test's environment.
        waitFor(() -> !com.meldalia.bedbooking.api.sync.Synchronizer.isRunning() && Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> java.util.Arrays.stream(stack).anyMatch(frame -> frame.getClassName().startsWith("com.meldalia.bedbooking.api.sync."))));
        RoomFilter.reset();
        Cache.invalidate();
        BBCalendarAbstract.utcCalendar = UtcCalendar.getInstance();
        BBCalendarAbstract.defaultCalendar = null;
    }

    @Test
    public void showsRoomsAndReservationsInDayAndMonthViewsAndScrolls() {
        logIn(false);
        ViewGroup rooms = main.findViewById(R.id.LinearLayoutLeftPanel);
        assertEquals(2, rooms.getChildCount());
        assertEquals("Green room", ((TextView) rooms.getChildAt(1).findViewById(R.id.room_name_text)).getText().toString());
        assertEquals("Jan Kowalski", graphics(0).get(0).getReservation().realmGet$clientName());

        String range = text(R.id.range);
        main.findViewById(R.id.horizontalMainScroll).scrollBy(BBCalendar.getInstance().dayBoxWidth * 10, 0);
        waitFor(() -> !text(R.id.range).equals(range));

        drawerItem(R.id.nav_view, R.id.menu_month);
        waitFor(() -> BBCalendar.getInstance() instanceof BBCalendarMonth && graphics(0).size() == 1);

        drawerItem(R.id.nav_view, R.id.menu_item_clients); // a premium item: free users get the lock
        waitFor(() -> main.findViewById(R.id.premium_lock_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void marksADayThatTheServerKeeps() throws Exception {
        logIn(true);
        TableRow header = (TableRow) ((ViewGroup) main.findViewById(R.id.headerTable)).getChildAt(0);
        for (int i = 0; i < header.getChildCount(); i++) {
            if (((CalendarHeaderBoxView) header.getChildAt(i)).getTimeStamp() == (today + 2 * DAY) * 1000) {
                header.getChildAt(i).performClick();
            }
        }
        AlertDialog dialog = (AlertDialog) waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? ShadowDialog.getLatestDialog() : null);
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> StubLicences.markedDays(account).size() == 1);
        toolbarItem(R.id.sync_status);
        waitFor(() -> !com.meldalia.bedbooking.api.sync.Synchronizer.isRunning()
                && Thread.getAllStackTraces().keySet().stream().noneMatch(com.meldalia.bedbooking.api.sync.SyncThread.class::isInstance));
        assertTrue(Users.instance().isDayMarked(Users.instance().getActiveUserId(), (today + 2 * DAY) * 1000));
    }

    @Test
    public void filtersRoomsAndSearchesReservations() {
        logIn(true);
        main.findViewById(R.id.filter).performClick();
        Intent filterIntent = waitFor(() -> started(FilterActivity.class));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
        ((TextView) filter.findViewById(R.id.name)).setText("green");
        filter.onBackPressed();
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.LinearLayoutLeftPanel)).getChildCount() == 1);

        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("kowal", false);
        waitFor(() -> search.getSuggestionsAdapter() != null && search.getSuggestionsAdapter().getCount() == 1);
        AutoCompleteTextView field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        field.getOnItemClickListener().onItemClick(null, field, 0, 0);
        assertEquals(stay, waitFor(() -> started(ReservationActivity.class)).getLongExtra("reservationId", -1));
    }

    @Test
    public void opensAndMovesReservationsFromTheGrid() {
        logIn(false);
        ViewGroup greenRow = (ViewGroup) ((ViewGroup) main.findViewById(R.id.table)).getChildAt(1);
        int box = BBCalendar.getInstance().dayBoxWidth;
        greenRow.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, box * 45 + 5, 5, 0));
        greenRow.performClick();
        assertEquals(1, waitFor(() -> started(ReservationActivity.class)).getIntExtra("roomIndex", -1));

        ReservationGraphic graphic = graphics(0).get(0);
        graphic.performClick();
        assertEquals(stay, waitFor(() -> started(ReservationActivity.class)).getLongExtra("reservationId", -1));

        graphic.performLongClick(); // a free user's move, within the month's limit
        android.app.AlertDialog move = (android.app.AlertDialog) waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog ? ShadowDialog.getLatestDialog() : null);
        move.getListView().performItemClick(null, 0, 0);
        move.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> graphics(1).size() == 1);
        assertEquals(green, Reservations.instance().getById(stay).realmGet$idRoom()); // a synced room is chosen by its server id
    }

    @Test
    public void drawerItemsOpenTheirScreensAndPages() {
        logIn(true);
        Object[][] screens = {{R.id.nav_view, R.id.menu_item_reservation_list, ReservationsSummaryActivity.class},
                {R.id.nav_view, R.id.export, ExportActivity.class}, {R.id.nav_view, R.id.finances_report, FinancialReportActivity.class},
                {R.id.nav_view, R.id.menu_rooms_report, RoomsReportActivity.class}, {R.id.nav_view, R.id.finances_payments, PaymentListActivity.class},
                {R.id.nav_view, R.id.menu_registration_book, RegistrationBookActivity.class}, {R.id.nav_view, R.id.menu_profile, UserProfileActivity.class},
                {R.id.nav_view, R.id.add_room, RoomActivity.class}, {R.id.nav_view_right, R.id.integrations, IntegrationsActivity.class},
                {R.id.nav_view_right, R.id.reservations_summary_notification, ReservationsSummaryActivity.class},
                {R.id.nav_view_right, R.id.menu_todo_list, TasksActivity.class}, {R.id.nav_view_right, R.id.sync_errors, SyncErrorsActivity.class},
                {R.id.nav_view_right, R.id.system_notifications, SystemNotificationsActivity.class},
                {R.id.nav_view_right, R.id.message_center, MessageListActivity.class}};
        for (Object[] screen : screens) {
            drawerItem((int) screen[0], (int) screen[1]);
            assertEquals(((Class<?>) screen[2]).getName(), waitFor(this::nextStarted).getComponent().getClassName());
        }
        Object[][] pages = {{R.id.menu_item_clients, "clients"}, {R.id.menu_templates, "templates"}, {R.id.menu_item_set_prices, "price/set"},
                {R.id.menu_statistics, "statistics/overview"}, {R.id.local_tax, "statistics/local-tax-report"},
                {R.id.configuration, "offer/description"}, {R.id.facilities, "offer/facilities"}, {R.id.settings_global, "settings"}};
        for (Object[] page : pages) {
            drawerItem(R.id.nav_view, (int) page[0]);
            Intent web = waitFor(this::nextStarted);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra(WebViewActivity.ARGS_LINK).startsWith(server.url() + page[1] + "?accessToken="));
        }
    }

    @Test
    public void manualSyncShowsWhatTheServerGot() {
        logIn(false);
        reservation(green, "Anna Nowak", today + 5 * DAY, today + 7 * DAY);
        toolbarItem(R.id.sync_status);
        waitFor(() -> graphics(1).size() == 1);
        assertEquals("Anna Nowak", graphics(1).get(0).getReservation().realmGet$clientName());
    }

    // ------------------------------------------------------------------------------------------ helpers

    private void logIn(boolean paid) {
        String email = "user" + System.nanoTime() + "@example.com";
        account = server.addUser(email, "secret123");
        today = LocalDate.now(ZoneOffset.UTC).toEpochDay() * DAY;
        if (paid) {
            StubLicences.paid(account, today + 30 * DAY);
        }
        blue = room("Blue room", 1);
        green = room("Green room", 2);
        reservation(blue, "Jan Kowalski", today + DAY, today + 3 * DAY);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_screen_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_screen_password)).setText("secret123");
        login.findViewById(R.id.login_screen_login_button).performClick();
        main = Robolectric.buildActivity(BedBookingMainActivity.class, waitFor(() -> started(BedBookingMainActivity.class))).setup().get();
        waitFor(() -> graphics(0).size() == 1);
        stay = graphics(0).get(0).getReservation().realmGet$id();
    }

    private long room(String name, int position) {
        JsonObject room = new JsonObject();
        room.addProperty("name", name);
        room.addProperty("position", position);
        room.addProperty("capacity", 2);
        return account.addRoom(room).get("id").getAsLong();
    }

    private void reservation(long room, String guest, long from, long to) {
        JsonObject reservation = new JsonObject();
        reservation.addProperty("id_room", room);
        reservation.addProperty("client_name", guest);
        reservation.addProperty("start_time", from);
        reservation.addProperty("end_time", to);
        reservation.addProperty("stage", 1);
        reservation.addProperty("persons", 2);
        account.addReservation(reservation);
    }

    private List<ReservationGraphic> graphics(int row) {
        List<ReservationGraphic> found = new ArrayList<>();
        ViewGroup table = main.findViewById(R.id.table);
        if (table != null && table.getChildCount() > row) {
            ViewGroup rowView = (ViewGroup) table.getChildAt(row);
            for (int i = 0; i < rowView.getChildCount(); i++) {
                if (rowView.getChildAt(i) instanceof ReservationGraphic) {
                    found.add((ReservationGraphic) rowView.getChildAt(i));
                }
            }
        }
        return found;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void drawerItem(int navView, int item) {
        ((NavigationView) main.findViewById(navView)).getMenu().performIdentifierAction(item, 0);
    }

    private void toolbarItem(int item) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /** The next screen started, past the phone permission request the main screen makes when it opens. */
    private Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()) ? nextStarted() : next;
    }

    private Intent started(Class<?> screen) {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    interface Check<T> {
        T get() throws Exception;
    }

    /** Runs the main looper (and the clock) until the check holds, while the app's threads work. */
    private static <T> T waitFor(Check<T> check) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
