/*
 * Robolectric tests for the premium report, list and export screens over the same set of stays,
 * built through the stub account by stays. Report screens are created by range, which types the
 * from and to dates formatted in UTC from second timestamps; a test then presses calculate, search
 * or export and reads text fields, toasts, list rows or the CSV lines export returns. Screens that
 * page through a ViewPager, the reservation list and the tasks, are read through list, cards,
 * guests and cardOf, which find the current page's RecyclerView and scroll to each card so it
 * exists. Some tests add records to the stub account or the local database and sync before opening
 * a screen from a drawer.
 */
package com.meldalia.bedbooking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.JsonObject;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.activities.*;
import com.meldalia.bedbooking.ui.adapters.ReservationsSummaryPagerAdapter;
import com.meldalia.bedbooking.ui.adapters.RoomsReportAdapter;
import com.meldalia.bedbooking.ui.adapters.TasksAdapter;
import com.meldalia.bedbooking.ui.adapters.TasksPagerAdapter;
import com.meldalia.bedbooking.ui.fragments.ReservationsSummaryFragmentAbstract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reports, lists and exports (premium screens) over a paid user's stays: Anna left Blue today (paid 200), Bart arrives in Blue today
 * (300, 100 paid in advance), Cleo stays in Green over today (150, not paid), Dora comes next month (400) and Emil's
 * stay is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends LoggedInTestBase {

    /**
     * Blue room's id is kept so a test can add another stay to that room after stays has run.
     */
    private long blue;

    /**
     * Times are seconds around today; within the range today minus 2 to today plus 10 days, Dora's
     * stay falls outside and Emil's is cancelled, leaving Anna, Cleo and Bart.
     */
    private void stays() {
        newAccount(true);
        blue = room("Blue room", 1);
        long green = room("Green room", 2);
        reservation(blue, "Anna", today - 2 * DAY, today, 1, "200.00", "0");
        reservation(blue, "Bart", today, today + 3 * DAY, 3, "300.00", "100.00");
        reservation(green, "Cleo", today - DAY, today + 2 * DAY, 2, "150.00", "0");
        reservation(green, "Dora", today + 35 * DAY, today + 38 * DAY, 1, "400.00", "0");
        reservation(green, "Emil", today, today + 2 * DAY, 5, "100.00", "0");
        logIn(false);
    }

    private <T extends Activity> T range(Class<T> screen, long from, long to) {
        // setup brings the screen to resumed before the dates are typed, so the dates are read
        // only when a button is pressed.
        T report = Robolectric.buildActivity(screen).setup().get();
        ((EditText) report.findViewById(R.id.reservation_date_from)).setText(date(from));
        ((EditText) report.findViewById(R.id.reservation_date_to)).setText(date(to));
        return report;
    }

    private static String date(long seconds) {
        // The timestamp is read as a UTC day so the typed date does not shift with the test
        // machine's time zone.
        Calendar day = UtcCalendar.getInstance();
        day.setTimeInMillis(seconds * 1000);
        return DateHelper.dateToString(day);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Exports through the screen's export button and returns the CSV file's lines. */
    private static List<String> export(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        // The path text is empty until the export finishes; returning null until then keeps
        // waitFor polling, and the non-empty path is then used.
        String path = waitFor(() -> text(screen, R.id.text_export_file_path).isEmpty() ? null : text(screen, R.id.text_export_file_path));
        return Files.readAllLines(new File(path).toPath());
    }

    @Test
    public void exportsTheRangesReservationsToACsvFileSharedThroughTheFileProvider() throws Exception {
        stays();
        // From today minus 2 and to today minus 3 make an inverted range, which puts the error on
        // the to field rather than exporting.
        ExportActivity export = range(ExportActivity.class, today - 2 * DAY, today - 3 * DAY);
        export.findViewById(R.id.export).performClick();
        assertEquals(export.getString(R.string.reservation_error_end_date_before_start_date),
                ((EditText) export.findViewById(R.id.reservation_date_to)).getError().toString());

        ((EditText) export.findViewById(R.id.reservation_date_to)).setText(date(today + 10 * DAY));
        List<String> rows = export(export, R.id.export);
        // The header line comes first, so 4 lines are the header plus three stays.
        assertTrue(rows.get(0).startsWith("\"ServerId\",\"Type\",\"StartTime\""));
        assertEquals(4, rows.size()); // Anna, Cleo, Bart by arrival; Emil's stay is cancelled
        // Bart arrives today, after Anna (today minus 2) and Cleo (today minus 1), so he is last.
        assertTrue(rows.get(3).contains("\"Bart\"") && rows.get(3).contains("\"300.00\""));

        export.findViewById(R.id.open).performClick();
        // Open starts a chooser that wraps the view intent as EXTRA_INTENT.
        Intent chooser = shadowOf(export).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The 47 characters are exactly the content scheme, the file provider authority and the
        // trailing slash.
        assertEquals("content://com.meldalia.bedbooking.fileprovider/", view.getData().toString().substring(0, 47));
    }

    @Test
    public void exportsAfterAnEarlierExportScreenPickedAnInvertedRange() {
        stays();
        // This screen starts with from 10 days ahead and to today, so confirming the to picker
        // without a change keeps the range inverted.
        ExportActivity first = range(ExportActivity.class, today + 10 * DAY, today);
        first.findViewById(R.id.reservation_date_to_layout).performClick();
        CalendarDatePickerDialogFragment picker = waitFor(() -> (CalendarDatePickerDialogFragment) first.getSupportFragmentManager().findFragmentByTag(""));
        // Done confirms the date already shown, which raises the end-before-start error on the to
        // field.
        waitFor(picker::getDialog).findViewById(R.id.done_button).performClick();
        assertEquals(first.getString(R.string.reservation_error_end_date_before_start_date),
                ((EditText) first.findViewById(R.id.reservation_date_to)).getError().toString());
        first.finish();

        // A new screen with a valid range must export without error, so the first screen's
        // inverted range does not carry over.
        ExportActivity export = range(ExportActivity.class, today - 2 * DAY, today + 10 * DAY);
        export.findViewById(R.id.export).performClick();
        assertNull(((EditText) export.findViewById(R.id.reservation_date_to)).getError());
        waitFor(() -> !text(export, R.id.text_export_file_path).isEmpty());
    }

    @Test
    public void financialReportSumsTheRangeByPaymentStatusAndExportsItPerRoom() throws Exception {
        stays();
        FinancialReportActivity report = range(FinancialReportActivity.class, today - 2 * DAY, today + 10 * DAY);
        report.findViewById(R.id.calculate).performClick();
        waitFor(() -> !text(report, R.id.finances_total_amount_value).isEmpty());
        // Anna's 200 counts as fully paid, Bart's 100 advance as deposit and Cleo's 150 as unpaid.
        // Expected is 350, Bart's remaining 200 plus Cleo's 150, and the total is 650, the three
        // prices together.
        assertEquals("200.00", text(report, R.id.finances_fully_paid_value));
        assertEquals("100.00", text(report, R.id.finances_deposit_paid_value));
        assertEquals("150.00", text(report, R.id.finances_lack_of_payment_value));
        assertEquals("350.00", text(report, R.id.finances_expected_value));
        assertEquals("650.00", text(report, R.id.finances_total_amount_value));

        List<String> rows = export(report, R.id.export);
        // Per room the columns follow the screen's order: Blue holds Bart's 100 deposit, Anna's
        // 200 fully paid, Bart's 200 expected and 500 in total; Green holds only Cleo's 150.
        assertEquals("\"Blue room\",\"100.00\",\"200.00\",\"200.00\",\"500.00\"", rows.get(1));
        assertEquals("\"Green room\",\"0.00\",\"0.00\",\"150.00\",\"150.00\"", rows.get(2));
        // The totals line has the same sums written without decimals.
        assertTrue(rows.get(3).endsWith(",\"100\",\"200\",\"350\",\"650\""));
    }

    @Test
    public void paymentListShowsThePaymentsMadeInTheRange() throws Exception {
        stays();
        // No payment falls into a range 100 days ahead, which only shows a toast.
        PaymentListActivity list = range(PaymentListActivity.class, today + 100 * DAY, today + 110 * DAY);
        list.findViewById(R.id.calculate).performClick();
        waitFor(() -> list.getString(R.string.z4808_toast).equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) list.findViewById(R.id.reservation_date_from)).setText(date(today - 2 * DAY));
        ((EditText) list.findViewById(R.id.reservation_date_to)).setText(date(today + 10 * DAY));
        list.findViewById(R.id.calculate).performClick();
        // The only payment in range is Bart's 100 advance, which counts as deposit, so nothing was
        // paid on site.
        waitFor(() -> "100.00".equals(text(list, R.id.finances_total_amount_value)));
        assertEquals("100.00", text(list, R.id.finances_deposit_paid_value));
        assertEquals("0.00", text(list, R.id.finances_payment_on_place_value));

        List<String> rows = export(list, R.id.export);
        assertEquals("\"" + list.getString(R.string.room) + ":\",\"Blue room\"", rows.get(0));
        // The payment row numbered 1 is dated today, the day the advance was recorded.
        assertTrue(String.join("\n", rows).contains("\"1.\",\"" + date(today) + "\""));
    }

    @Test
    public void guestBookListsTheStaysWithTheirSummary() throws Exception {
        stays();
        RegistrationBookActivity book = range(RegistrationBookActivity.class, today + 100 * DAY, today + 110 * DAY);
        book.findViewById(R.id.search).performClick();
        // With nothing in the range the search only shows the not-found toast, right after the
        // click.
        assertEquals(book.getString(R.string.search_not_found), ShadowToast.getTextOfLatestToast());

        ((EditText) book.findViewById(R.id.reservation_date_from)).setText(date(today - 2 * DAY));
        ((EditText) book.findViewById(R.id.reservation_date_to)).setText(date(today + 10 * DAY));
        book.findViewById(R.id.search).performClick();
        waitFor(() -> "3".equals(text(book, R.id.summary_value)));
        assertEquals(3, ((RecyclerView) book.findViewById(R.id.registration_book_list)).getAdapter().getItemCount());
        View summary = book.findViewById(R.id.summary_tab); // the list's cards hold the same ids
        // Day count 8 is Anna's 2 nights plus Bart's 3 and Cleo's 3.
        assertEquals("8", ((TextView) summary.findViewById(R.id.day_count_value)).getText().toString());
        assertEquals("6", ((TextView) summary.findViewById(R.id.guest_count_value)).getText().toString());

        List<String> rows = export(book, R.id.export);
        // The first line is a header; stays then follow by arrival.
        assertTrue(rows.get(1).startsWith("\"Anna\",\"Blue room\""));
        assertTrue(rows.get(2).startsWith("\"Cleo\",\"Green room\"")); // by arrival: Anna, Cleo, Bart
        assertTrue(rows.contains("\"" + book.getString(R.string.number_of_reservations) + "\",\"3\""));
    }

    @Test
    public void roomsReportListsEveryRoomWithItsStays() {
        stays();
        RoomsReportActivity report = range(RoomsReportActivity.class, today - 2 * DAY, today - 3 * DAY);
        report.findViewById(R.id.search).performClick();
        // An inverted range is reported by a toast on this screen, not by a field error.
        assertEquals(report.getString(R.string.reservation_error_end_date_before_start_date), ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.reservation_date_to)).setText(date(today + 10 * DAY));
        report.findViewById(R.id.search).performClick();
        RoomsReportAdapter adapter = (RoomsReportAdapter) ((RecyclerView) report.findViewById(R.id.registration_book_list)).getAdapter();
        // The report lists both rooms even though only Blue is checked in detail.
        assertEquals(2, adapter.getItemCount());
        // idle lets the list lay out its rows before the first one is read.
        idle();
        View blueRoom = ((RecyclerView) report.findViewById(R.id.registration_book_list)).getChildAt(0);
        // Blue's row holds Anna's and Bart's stays.
        assertEquals(2, ((android.view.ViewGroup) blueRoom.findViewById(R.id.reservations_layout_container)).getChildCount());
    }

    @Test
    public void reservationListShowsTheNewestAndTheCancelled() {
        stays();
        drawerItem(R.id.nav_view, R.id.menu_item_reservation_list);
        ReservationsSummaryActivity summary = open(ReservationsSummaryActivity.class, waitFor(() -> started(ReservationsSummaryActivity.class)));
        waitFor(() -> cards(summary) > 0);
        List<String> newest = guests(summary);
        // The first page lists the newest stays and leaves the cancelled one out.
        assertTrue(newest.contains("Bart") && !newest.contains("Emil"));

        ((ViewPager) summary.findViewById(R.id.container)).setCurrentItem(1);
        waitFor(() -> guests(summary).contains("Emil"));
        // The second page lists cancelled stays only, so Emil is its only card.
        assertEquals(1, guests(summary).size());
    }

    @Test
    public void reservationListOffersNoDeleteForAnAirbnbStay() {
        newAccount(true);
        long airbnb = reservation(room("Blue room", 1), "Fiona", today + DAY, today + 3 * DAY, 1, "100.00", "0");
        // The Airbnb id is set on the stub account's record before login, so the first sync brings
        // it to the phone.
        account.reservation(airbnb).addProperty("airbnb_id_reservation", "HM4521"); // as the channel sync writes it
        logIn(false);
        drawerItem(R.id.nav_view, R.id.menu_item_reservation_list);
        ReservationsSummaryActivity summary = open(ReservationsSummaryActivity.class, waitFor(() -> started(ReservationsSummaryActivity.class)));
        View fiona = waitFor(() -> cards(summary) > 0 ? cardOf(summary, "Fiona") : null);
        assertEquals(View.GONE, fiona.findViewById(R.id.card_delete_btn).getVisibility());
    }

    @Test
    public void reservationListShowsTheMonthPickedInTheMonthPicker() throws Exception {
        stays();
        drawerItem(R.id.nav_view, R.id.menu_item_reservation_list);
        ReservationsSummaryActivity summary = open(ReservationsSummaryActivity.class, waitFor(() -> started(ReservationsSummaryActivity.class)));
        ReservationsSummaryFragmentAbstract page = (ReservationsSummaryFragmentAbstract) summary.getSupportFragmentManager().getFragments().stream()
                .filter(ReservationsSummaryFragmentAbstract.class::isInstance).findFirst().get();
        Field shown = ReservationsSummaryFragmentAbstract.class.getDeclaredField("mSetMonth");
        shown.setAccessible(true);
        Calendar january31 = UtcCalendar.getInstance();
        january31.set(2025, Calendar.JANUARY, 31);
        // mSetMonth is private, so reflection sets it to 31 January 2025 before the picker opens.
        shown.set(page, january31); // the list shows a month on its 31st, as it does when the newest stay was made on one
        TextView month = page.getView().findViewById(R.id.reservation_history_date_month);
        month.performClick();
        DatePickerDialog picker = (DatePickerDialog) waitFor(ShadowDialog::getLatestDialog);
        picker.updateDate(2025, Calendar.FEBRUARY, 1);
        // Confirming 1 February must show February 2025, read from the month names array in lower
        // case.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(summary.getResources().getStringArray(R.array.month_names)[Calendar.FEBRUARY].toLowerCase() + " 2025", month.getText().toString());
    }

    @Test
    public void tasksListTodaysArrivalsDeparturesCleaningAndPaymentsAndMarkOneDone() {
        stays();
        UserProfile profile = Users.instance().getUserProfile(Users.instance().getActiveUserId());
        // Cleaning status 0 and cleaning every 1 day are saved so that a cleaning task for today
        // is listed.
        profile.realmSet$roomServiceCleaningStatus(0);
        profile.realmSet$roomServiceCleaningEvery(1);
        Users.instance().updateRoomService(profile.realmGet$idUser(), profile);
        drawerItem(R.id.nav_view_right, R.id.menu_todo_list);
        TasksActivity tasks = open(TasksActivity.class, waitFor(() -> started(TasksActivity.class)));
        TasksAdapter todo = waitFor(() -> tasks.getFragment() != null ? tasks.getFragment().getAdapter() : null);
        // The day's meals, Anna leaving and Bart arriving, Green to clean, Cleo's payment.
        assertEquals(5, todo.getItemCount());
        // View types in list order: 4 for meals, 1 for Anna leaving and for Bart arriving, 3 for
        // cleaning Green, 2 for Cleo's payment.
        int[] kinds = {4, 1, 1, 3, 2};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], todo.getItemViewType(i));
        }

        View bart = cardOf(tasks, "Bart");
        assertEquals(tasks.getString(R.string.reports_check_in), ((TextView) bart.findViewById(R.id.action_button)).getText().toString());
        bart.findViewById(R.id.action_button).performClick();
        // Checking Bart in sets his registration to CHECK_IN and drops his task, leaving 4.
        waitFor(() -> Reservations.instance().getById(stayOf("Bart")).realmGet$registration() == Reservation.Registration.CHECK_IN && todo.getItemCount() == 4);

        ((ViewPager) tasks.findViewById(R.id.container)).setCurrentItem(1, false); // the page settles at once (no drawing runs a smooth scroll)
        // Bart is then listed on the second page.
        waitFor(() -> cardOf(tasks, "Bart") != null);
    }

    @Test
    public void syncErrorsListTheConflictTheSyncStored() {
        stays();
        reservation(blue, "Web guest", today + 20 * DAY, today + 22 * DAY, 1, "100.00", "0");
        Reservation mine = new Reservation(Users.instance().getActiveUserId());
        // Phone guest is placed in Bart's room, which is Blue, from day 21 to 23, overlapping Web
        // guest's days 20 to 22 on the server.
        mine.realmSet$idRoom(Reservations.instance().getById(stayOf("Bart")).realmGet$idRoom());
        mine.realmSet$clientName("Phone guest");
        mine.realmSet$startTime((today + 21 * DAY) * 1000);
        mine.realmSet$endTime((today + 23 * DAY) * 1000);
        mine.realmSet$stage(1);
        Reservations.instance().addAndMarkAsModified(Users.instance().getActiveUserId(), mine.realmGet$idRoom(), mine); // as the form saves a new stay
        // The sync sends the local stay, and the overlap comes back as one stored error.
        sync();

        drawerItem(R.id.nav_view_right, R.id.sync_errors);
        SyncErrorsActivity errors = open(SyncErrorsActivity.class, waitFor(() -> started(SyncErrorsActivity.class)));
        RecyclerView list = errors.findViewById(R.id.error_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        idle();
        // The shown error number ends in 5.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.error_nr)).getText().toString().endsWith(" 5"));
    }

    @Test
    public void systemNotificationsListWhatTheSyncStored() {
        stays();
        JsonObject notice = new JsonObject();
        notice.addProperty("service", "booking");
        notice.addProperty("id_row", 7);
        notice.addProperty("status", 1);
        // The licence date is in seconds, as in every stub record.
        notice.addProperty("license_date", today + 3 * DAY);
        account.notifications.add(notice);
        sync();

        drawerItem(R.id.nav_view_right, R.id.system_notifications);
        SystemNotificationsActivity notices = open(SystemNotificationsActivity.class, waitFor(() -> started(SystemNotificationsActivity.class)));
        RecyclerView list = notices.findViewById(R.id.infos_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        idle();
        // The booking service of the notice is shown as the booking.com name.
        assertEquals(notices.getString(R.string.booking_com), ((TextView) list.getChildAt(0).findViewById(R.id.event_name)).getText().toString());
    }

    // ------------------------------------------------------------------------------------------ helpers

    private long stayOf(String guest) {
        // All of the active user's stays are scanned from time 0 to Long.MAX_VALUE; the first
        // whose guest name matches gives its id.
        for (Reservation stay : Reservations.instance().getByDateRange(Users.instance().getActiveUserId(), 0, Long.MAX_VALUE)) {
            if (guest.equals(stay.realmGet$clientName())) {
                return stay.realmGet$id();
            }
        }
        // 0 means no stay with that guest was found.
        return 0;
    }

    private static RecyclerView list(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.container);
        // The tasks and reservation summary pagers use different adapters, so the current page's
        // fragment is taken from whichever one the pager holds.
        View page = (pager.getAdapter() instanceof TasksPagerAdapter
                ? ((TasksPagerAdapter) pager.getAdapter()).getRegisteredFragment(pager.getCurrentItem())
                : ((ReservationsSummaryPagerAdapter) pager.getAdapter()).getRegisteredFragment(pager.getCurrentItem())).getView();
        return (RecyclerView) (page.findViewById(R.id.reservation_history_cardListView) != null
                ? page.findViewById(R.id.reservation_history_cardListView) : page.findViewById(R.id.todo_cardListView));
    }

    private static int cards(Activity screen) {
        RecyclerView list = list(screen);
        // 0 while the list has no adapter, so waitFor can poll a page that is still loading.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The cards' guest names, scrolling to each card. */
    private static List<String> guests(Activity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(screen);
        // The adapter is checked on every pass, so a list without one gives an empty result.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Scrolling and idling lets the card at each position be laid out before it is read.
            idle();
            View card = list.getLayoutManager().findViewByPosition(i);
            TextView name = card == null ? null : card.findViewById(R.id.client_name);
            // A card or name that cannot be found adds an empty string, so each index in the
            // result still matches its list position.
            names.add(name == null ? "" : name.getText().toString());
        }
        return names;
    }

    private static View cardOf(Activity screen, String guest) {
        int position = guests(screen).indexOf(guest);
        // Math.max keeps the scroll position valid when the guest is missing, which returns null.
        list(screen).scrollToPosition(Math.max(position, 0)); // guests() left the list at its last card
        idle();
        return position < 0 ? null : list(screen).getLayoutManager().findViewByPosition(position);
    }
}
