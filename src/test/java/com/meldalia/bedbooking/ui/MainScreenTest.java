/*
 * Tests the main screen a newly logged-in account reaches, talking to the stub server set up by
 * the base class. Most tests go through `logInWithStay`, which creates two rooms and one stay on
 * the server. It stores their ids in the fields, logs in and waits until the calendar shows the
 * stay. The tests then drive the grid, header, drawers, filter, search and toolbar, and wait with
 * `waitFor` until the screen or the server reflects each action. Server times are seconds, so
 * timestamps compared with the app's are multiplied by 1000.
 */
package com.meldalia.bedbooking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.BBCalendarMonth;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.activities.*;
import com.meldalia.bedbooking.ui.views.CalendarHeaderBoxView;
import com.meldalia.bedbooking.ui.views.ReservationGraphic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.StubLicences;

/** The main screen as a new user meets it after logging in: calendar, its dialogs, filter, search, drawers. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends LoggedInTestBase {
    /**
     * Filled by `logInWithStay`: the two rooms' server ids and the stay's id as read from the
     * calendar.
     */
    private long blue, green, stay;

    @Test
    public void showsRoomsAndReservationsInDayAndMonthViewsAndScrolls() {
        logInWithStay(false);
        ViewGroup rooms = main.findViewById(R.id.LinearLayoutLeftPanel);
        assertEquals(2, rooms.getChildCount());
        assertEquals("Green room", ((TextView) rooms.getChildAt(1).findViewById(R.id.room_name_text)).getText().toString());
        assertEquals("Jan Kowalski", graphics(0).get(0).getReservation().realmGet$clientName());
        waitFor(this::oneHeaderRowAndStayLevelWithItsRoom);

        // Remembers the range label, scrolls ten day boxes right and waits until the label has
        // changed.
        String range = text(R.id.range);
        main.findViewById(R.id.horizontalMainScroll).scrollBy(BBCalendar.getInstance().dayBoxWidth * 10, 0);
        waitFor(() -> !text(R.id.range).equals(range));
        ViewGroup header = main.findViewById(R.id.headerTable), table = main.findViewById(R.id.table);
        // Compares the header's first row with the second room's row, so the grid must span every
        // day shown in the header.
        assertEquals(header.getChildAt(0).getWidth(), table.getChildAt(1).getWidth()); // the rows' grid goes on under every day

        drawerItem(R.id.nav_view, R.id.menu_month);
        waitFor(() -> BBCalendar.getInstance() instanceof BBCalendarMonth && oneHeaderRowAndStayLevelWithItsRoom());
        drawerItem(R.id.nav_view, R.id.menu_regular);
        // Each switch between month and day views must keep one header row and keep the stay level
        // with its room.
        waitFor(() -> !(BBCalendar.getInstance() instanceof BBCalendarMonth) && oneHeaderRowAndStayLevelWithItsRoom());

        drawerItem(R.id.nav_view, R.id.menu_item_clients); // a premium item: free users get the lock
        // The lock appears asynchronously, hence the wait.
        waitFor(() -> main.findViewById(R.id.premium_lock_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void marksADayThatTheServerKeeps() throws Exception {
        logInWithStay(true);
        markDayAfterTomorrow();
        sync();
        // The app stores days in milliseconds, so the server-second day after tomorrow is
        // multiplied by 1000.
        assertTrue(Users.instance().isDayMarked(Users.instance().getActiveUserId(), (today + 2 * DAY) * 1000));
    }

    @Test
    public void marksADayInLatinDigitsUnderALocaleWithItsOwnDigits() throws Exception {
        logInWithStay(true);
        Locale locale = Locale.getDefault();
        // Arabic has its own digits. The old default is restored in `finally`, so a failure cannot
        // leave later tests running under it.
        Locale.setDefault(new Locale("ar"));
        try {
            markDayAfterTomorrow();
        } finally {
            Locale.setDefault(locale);
        }
        // The expected date is written in US form, so the server must hold exactly this one day in
        // Latin digits.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date((today + 2 * DAY) * 1000));
        assertEquals(Collections.singleton(day), StubLicences.markedDays(account));
    }

    /** Marks the day after tomorrow in the calendar header's dialog and waits until the server has it. */
    private void markDayAfterTomorrow() throws Exception {
        TableRow header = (TableRow) ((ViewGroup) main.findViewById(R.id.headerTable)).getChildAt(0);
        for (int i = 0; i < header.getChildCount(); i++) {
            // Clicks the header box for the day after tomorrow, matched by its millisecond
            // timestamp.
            if (((CalendarHeaderBoxView) header.getChildAt(i)).getTimeStamp() == (today + 2 * DAY) * 1000) {
                header.getChildAt(i).performClick();
            }
        }
        // Returns null, and so keeps waiting, until the latest dialog is the androidx
        // `AlertDialog` the header click opens.
        AlertDialog dialog = (AlertDialog) waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? ShadowDialog.getLatestDialog() : null);
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until the stub server has recorded one marked day.
        waitFor(() -> StubLicences.markedDays(account).size() == 1);
    }

    @Test
    public void filtersRoomsAndSearchesReservations() {
        logInWithStay(true);
        main.findViewById(R.id.filter).performClick();
        Intent filterIntent = waitFor(() -> started(FilterActivity.class));
        // Robolectric only records the start, so the filter screen is built by hand from the
        // intent it recorded.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
        ((TextView) filter.findViewById(R.id.name)).setText("green");
        // Going back applies the name filter, which must leave only the second room in the left
        // panel.
        filter.onBackPressed();
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.LinearLayoutLeftPanel)).getChildCount() == 1);

        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("kowal", false);
        // A lower-case fragment of the stay's guest name must give exactly one suggestion.
        waitFor(() -> search.getSuggestionsAdapter() != null && search.getSuggestionsAdapter().getCount() == 1);
        AutoCompleteTextView field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        // Calls the suggestion list's click listener directly for its first entry.
        field.getOnItemClickListener().onItemClick(null, field, 0, 0);
        assertEquals(stay, waitFor(() -> started(ReservationActivity.class)).getLongExtra("reservationId", -1));
    }

    @Test
    public void filterWithOnlyOneDateStaysOpenOnBackAndUp() {
        logInWithStay(true);
        main.findViewById(R.id.filter).performClick();
        FilterActivity filter = open(FilterActivity.class, waitFor(() -> started(FilterActivity.class)));
        ((TextView) filter.findViewById(R.id.reservation_date_from)).setText(DateHelper.dateToString(Calendar.getInstance()));
        filter.onBackPressed();
        // With only a start date, going back keeps the filter open.
        assertFalse(filter.isFinishing()); // the missing end date is shown, so the user can add it
        shadowOf(filter).clickMenuItem(android.R.id.home);
        // The Up button behaves the same as going back.
        assertFalse(filter.isFinishing());
    }

    @Test
    public void opensAndMovesReservationsFromTheGrid() {
        logInWithStay(false);
        ViewGroup greenRow = (ViewGroup) ((ViewGroup) main.findViewById(R.id.table)).getChildAt(1);
        int box = BBCalendar.getInstance().dayBoxWidth;
        // A touch-down at x = 45 day boxes + 5 px is sent before the click, so the row has a
        // position for the click.
        greenRow.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, box * 45 + 5, 5, 0));
        greenRow.performClick();
        // The second row has index 1, so the new-reservation screen must get `roomIndex` 1.
        assertEquals(1, waitFor(() -> started(ReservationActivity.class)).getIntExtra("roomIndex", -1));

        ReservationGraphic graphic = graphics(0).get(0);
        graphic.performClick();
        assertEquals(stay, waitFor(() -> started(ReservationActivity.class)).getLongExtra("reservationId", -1));

        graphic.performLongClick(); // a free user's move, within the month's limit
        // The move dialog is the platform `android.app.AlertDialog`, not the androidx one, so the
        // wait checks that class.
        android.app.AlertDialog move = (android.app.AlertDialog) waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog ? ShadowDialog.getLatestDialog() : null);
        move.getListView().performItemClick(null, 0, 0);
        move.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Choosing the first room and confirming moves the stay's graphic to the second row.
        waitFor(() -> graphics(1).size() == 1);
        assertEquals(green, Reservations.instance().getById(stay).realmGet$idRoom()); // a synced room is chosen by its server id
    }

    @Test
    public void drawerItemsOpenTheirScreensAndPages() {
        logInWithStay(true);
        Object[][] screens = {{R.id.nav_view, R.id.menu_item_reservation_list, ReservationsSummaryActivity.class},
                {R.id.nav_view, R.id.export, ExportActivity.class}, {R.id.nav_view, R.id.finances_report, FinancialReportActivity.class},
                {R.id.nav_view, R.id.menu_rooms_report, RoomsReportActivity.class}, {R.id.nav_view, R.id.finances_payments, PaymentListActivity.class},
                {R.id.nav_view, R.id.menu_registration_book, RegistrationBookActivity.class}, {R.id.nav_view, R.id.menu_profile, UserProfileActivity.class},
                {R.id.nav_view, R.id.add_room, RoomActivity.class}, {R.id.nav_view_right, R.id.integrations, IntegrationsActivity.class},
                {R.id.nav_view_right, R.id.reservations_summary_notification, ReservationsSummaryActivity.class},
                {R.id.nav_view_right, R.id.menu_todo_list, TasksActivity.class}, {R.id.nav_view_right, R.id.sync_errors, SyncErrorsActivity.class},
                {R.id.nav_view_right, R.id.system_notifications, SystemNotificationsActivity.class},
                {R.id.nav_view_right, R.id.message_center, MessageListActivity.class}};
        // Each drawer item must start its own screen. `nextStarted` skips the permission request
        // queued when the main screen opened.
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
            // Each page opens in the web view with the server address, the page's path and an
            // access token as the first query parameter.
            assertTrue(web.getStringExtra(WebViewActivity.ARGS_LINK).startsWith(server.url() + page[1] + "?accessToken="));
        }
    }

    @Test
    public void oldPlansHideTheHolidayRentalItem() {
        newAccount(false); // a new account is in price group 0, which the code calls old plans
        logIn(false);
        // The item is hidden for accounts in price group 0.
        assertFalse(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.airbnb).isVisible());
    }

    @Test
    public void manualSyncShowsWhatTheServerGot() {
        logInWithStay(false);
        // The stay is added on the server only after logging in, so only the manual sync can bring
        // it to the device.
        reservation(green, "Anna Nowak", today + 5 * DAY, today + 7 * DAY, 1, "0", "0");
        toolbarItem(main, R.id.sync_status);
        // Waits until the sync has put the new stay in the second room's row.
        waitFor(() -> graphics(1).size() == 1);
        assertEquals("Anna Nowak", graphics(1).get(0).getReservation().realmGet$clientName());
    }

    // ------------------------------------------------------------------------------------------ helpers

    /** Two rooms and a stay in the first, logged in; the calendar shows the stay. */
    private void logInWithStay(boolean paid) {
        newAccount(paid);
        blue = room("Blue room", 1);
        green = room("Green room", 2);
        reservation(blue, "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "0", "0");
        logIn(false);
        // Waits for the log-in sync to draw the stay; its id is then read from the drawn graphic.
        waitFor(() -> graphics(0).size() == 1);
        stay = graphics(0).get(0).getReservation().realmGet$id();
    }

    private List<ReservationGraphic> graphics(int row) {
        List<ReservationGraphic> found = new ArrayList<>();
        ViewGroup table = main.findViewById(R.id.table);
        // Returns an empty list while the table is missing or has fewer rows, so `waitFor` can
        // poll it early.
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

    /** The grid's one header row is as tall as the corner above the rooms, so the first room's stay is level with it. */
    private boolean oneHeaderRowAndStayLevelWithItsRoom() {
        ViewGroup rooms = main.findViewById(R.id.LinearLayoutLeftPanel);
        // Returns false until the stay and the rooms are both laid out.
        if (graphics(0).size() != 1 || rooms.getChildCount() == 0) {
            return false;
        }
        int[] stay = new int[2], room = new int[2];
        graphics(0).get(0).getLocationOnScreen(stay);
        rooms.getChildAt(0).getLocationOnScreen(room);
        // Compares only the vertical screen position of the stay and of the first room.
        return ((ViewGroup) main.findViewById(R.id.headerTable)).getChildCount() == 1 && stay[1] == room[1];
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The next screen started, past the phone permission request the main screen makes when it opens. */
    private Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Skips permission-request intents recursively and returns null once none are queued.
        return next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()) ? nextStarted() : next;
    }
}
