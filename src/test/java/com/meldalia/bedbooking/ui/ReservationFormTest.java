/*
 * Drives the reservation screen end to end under Robolectric. Each test seeds a stub account, logs
 * in and taps a calendar row so the calendar starts ReservationActivity. It then fills the form's
 * views and dialogs and checks three places: the local store, the stays drawn in the calendar rows
 * and, after a sync, the stub server's copy. The fields request and form are set by tap and read
 * by every later helper, so tap must run before view, click, save, refused or closed.
 */
package com.meldalia.bedbooking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ReservationFieldsHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.activities.ReservationActivity;
import com.meldalia.bedbooking.ui.activities.WebViewActivity;
import com.meldalia.bedbooking.ui.views.LockableButton;
import com.meldalia.bedbooking.ui.views.ReservationGraphic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import stubserver.StubLicences;

/** The reservation form as a new user meets it: opened from the calendar, its dialogs, the calendar after it. */
@RunWith(RobolectricTestRunner.class)
public class ReservationFormTest extends LoggedInTestBase {
    /**
     * The intent the calendar started for the form; closed passes it back so the main activity
     * receives the result as the answer to this very request.
     */
    private Intent request;
    /**
     * The form built from request; each tap replaces it, and the rotation test swaps in the
     * recreated instance.
     */
    private ReservationActivity form;

    /**
     * Row index room of the calendar table, waited for until the table has that child; index 0 is
     * the room at the first position.
     */
    private ViewGroup row(int room) {
        return waitFor(() -> (ViewGroup) ((ViewGroup) main.findViewById(R.id.table)).getChildAt(room));
    }

    /**
     * Counts the ReservationGraphic children of the row, that is, the stays drawn in it. Each
     * access goes through row(), so a row rebuilt mid-count is read afresh.
     */
    private int shown(int room) {
        int n = 0;
        for (int i = 0; i < row(room).getChildCount(); i++) {
            n += row(room).getChildAt(i) instanceof ReservationGraphic ? 1 : 0;
        }
        return n;
    }

    /** A tap on the room's first stay, or else on a free day of its row, opens the form. */
    private void tap(int room, boolean stay) {
        // Only a tap on a stay needs a stay already drawn; a tap on a free day proceeds at once.
        waitFor(() -> !stay || shown(room) > 0);
        View target = row(room);
        // With stay false the loop never runs and the row itself gets the click. Otherwise target
        // == row(room) holds only until the first ReservationGraphic is met, so later graphics
        // cannot replace it and the first stay wins.
        for (int i = 0; stay && i < row(room).getChildCount(); i++) {
            target = row(room).getChildAt(i) instanceof ReservationGraphic && target == row(room) ? row(room).getChildAt(i) : target;
        }
        // Lands 5 px inside day box index 45 of the row; with a box width of 40 that gives x =
        // 1805.
        int x = BBCalendar.getInstance().dayBoxWidth * 45 + 5;
        // performClick carries no position, so a touch down at that x and y 5 is dispatched to the
        // row first.
        row(room).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, 5, 0));
        target.performClick();
        // Waits for the calendar to request ReservationActivity, then builds the form from that
        // same intent.
        request = waitFor(() -> started(ReservationActivity.class));
        form = open(ReservationActivity.class, request);
    }

    private TextView view(int id) {
        return form.findViewById(id);
    }

    /**
     * Each press is a separate performClick; add_day pressed twice in the first test makes the
     * stay two days long, 2 * DAY * 1000 ms.
     */
    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            form.findViewById(id).performClick();
        }
    }

    /** Saves; the closed form's result goes to the calendar as Android would hand it over. */
    private void save() {
        // The form may still be syncing when this returns, so closed waits for it to finish before
        // the result is delivered.
        toolbarItem(form, R.id.save_reservation_btn);
        closed();
    }

    /**
     * Taps save and waits until the save's own sync has ended (its progress hidden) and the field shows the error; the
     * form may show the error before, and a sync still running could bring the server's copy back over the next save.
     */
    private void refused(int field, int error) {
        toolbarItem(form, R.id.save_reservation_btn);
        // Both conditions must hold together: the progress is GONE and the field's error is
        // exactly the given string.
        waitFor(() -> form.findViewById(R.id.general_progress).getVisibility() == View.GONE && form.getString(error).equals(view(field).getError()));
    }

    private void closed() {
        // Only a successful save or delete finishes the form, so a refused save would leave this
        // waiting.
        waitFor(form::isFinishing);
        // Hands the form's result code and intent to the main activity as the result of request.
        shadowOf(main).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Lets the calendar act on the result, for example by redrawing the saved stay, before the
        // test reads it.
        idle();
    }

    /**
     * Yields the latest dialog only when it is an appcompat AlertDialog that is showing, otherwise
     * null, so waitFor keeps polling. The framework confirmations elsewhere are cast to
     * android.app.AlertDialog and do not pass this check.
     */
    private AlertDialog dialog() {
        return waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
    }

    /**
     * Stays of the active user from the local store; tests that create a single stay read get(0).
     */
    private List<Reservation> stays() {
        return Reservations.instance().getAll(Users.instance().getActiveUserId());
    }

    @Test
    public void createsAReservationFromTheCalendar() {
        newAccount(false);
        room("Blue room", 1);
        logIn(false);
        // Taps a free day, because the new account has no stays yet.
        tap(0, false);
        view(R.id.reservation_client_name).setText("Jan Kowalski");
        click(R.id.add_day, 2);
        save();
        Reservation stay = stays().get(0);
        assertEquals("Jan Kowalski", stay.realmGet$clientName());
        // DAY is in seconds and stored times are in milliseconds; two add_day presses give 2 * DAY
        // * 1000.
        assertEquals(2 * DAY * 1000, stay.realmGet$endTime() - stay.realmGet$startTime());
        assertEquals(1, shown(0));
        sync();
        // The stub server holds a single reservation here, so the first one is the stay just
        // saved.
        assertEquals("Jan Kowalski", account.reservations().iterator().next().get("client_name").getAsString());
    }

    @Test
    public void editsAReservationAndRefusesBadDates() {
        newAccount(false);
        long blue = room("Blue room", 1);
        // The stay covers days 1 to 3; a second stay on days 5 to 7 follows, so lengthening this
        // one can collide.
        long jan = reservation(blue, "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "0", "0");
        account.reservation(jan).addProperty("client_phone", "600100200");
        account.reservation(jan).addProperty("client_email", "jan@example.com");
        reservation(blue, "Anna Nowak", today + 5 * DAY, today + 7 * DAY, 1, "0", "0");
        logIn(false);
        tap(0, true);
        assertEquals("Jan Kowalski", view(R.id.reservation_client_name).getText().toString());
        assertEquals("600100200", view(R.id.reservation_phone).getText().toString());
        assertEquals("jan@example.com", view(R.id.reservation_client_email).getText().toString());
        // Three more days move the end from day 3 to day 6, overlapping the stay that starts on
        // day 5; the clash is reported on the arrival field.
        click(R.id.add_day, 3);
        refused(R.id.reservation_date_from, R.string.reservation_reserved_date_error);
        // An end equal to the start gives the end-before-start error on the departure field.
        view(R.id.reservation_date_to).setText(view(R.id.reservation_date_from).getText());
        refused(R.id.reservation_date_to, R.string.reservation_error_end_date_before_start_date);
        // One day after the start ends the stay on day 2, clear of the other stay, so the save
        // goes through.
        click(R.id.add_day, 1);
        view(R.id.reservation_phone).setText("600300400");
        save();
        // The result intent's reservationId extra identifies the saved stay; 0 is only the
        // lookup's default.
        Reservation stay = Reservations.instance().getById(shadowOf(form).getResultIntent().getLongExtra("reservationId", 0));
        assertEquals("Jan Kowalski", stay.realmGet$clientName());
        assertEquals("600300400", stay.realmGet$clientPhone());
        sync();
        // After the sync the server's copy has the new phone and keeps the unchanged name.
        assertEquals("600300400", account.reservation(jan).get("client_phone").getAsString());
        assertEquals("Jan Kowalski", account.reservation(jan).get("client_name").getAsString());
    }

    @Test
    public void addsASourceAndAPaymentTypeThatReachTheServer() throws Exception {
        // A paid account; both dialogs are driven on it.
        newAccount(true);
        room("Blue room", 1);
        logIn(false);
        tap(0, false);
        addInDialog(R.id.reservation_provenance_edit_btn, "Instagram");
        addInDialog(R.id.reservation_payment_type_pre_edit_btn, "BLIK");
        sync();
        // StubLicences.names lists the names of the given kind stored on the stub account.
        assertTrue(StubLicences.names(account, "provenances").contains("Instagram"));
        assertTrue(StubLicences.names(account, "paymentTypes").contains("BLIK"));
    }

    /** Opens the source or payment-type dialog by its edit button, adds the name and closes it. */
    private void addInDialog(int editButton, String name) {
        // Both dialogs share the same input and save-button ids, so one helper serves both edit
        // buttons.
        click(editButton, 1);
        AlertDialog names = dialog();
        ((TextView) names.findViewById(R.id.reservation_provenance_dialog_input)).setText(name);
        names.findViewById(R.id.reservation_provenance_dialog_save_btn).performClick();
        // The dialog's own save button adds the name; the negative button then closes the dialog.
        names.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the dialog's dismissal be processed before the next dialog is opened or the sync
        // starts.
        idle();
    }

    @Test
    public void addsTwoGuestsAndAService() {
        openStayWithBreakfastOnOffer();
        ((Spinner) form.findViewById(R.id.reservation_number_of_people_spinner)).setSelection(2);
        // Runs the spinner's selection listener. Position 2 means three people, which yields two
        // rows for the extra guests, children 0 and 1.
        idle();
        click(R.id.show_remaining_people_data, 1);
        ViewGroup guests = form.findViewById(R.id.remaining_persons_container);
        ((TextView) guests.getChildAt(0).findViewById(R.id.person_name)).setText("Ewa Kowalska");
        ((TextView) guests.getChildAt(1).findViewById(R.id.person_name)).setText("Adam Kowalski");
        addFirstService();
        save();
        Reservation stay = stays().get(0);
        // The main guest plus the two entered guests give 3.
        assertEquals(3, stay.realmGet$persons());
        assertEquals("Adam Kowalski", stay.getRoommates().get(1).realmGet$clientName());
        assertEquals("Breakfast", stay.realmGet$additionalServices().get(0).realmGet$name());
    }

    @Test
    public void aServicesPriceWithTwoDecimalsCanStillBeEdited() {
        openStayWithBreakfastOnOffer();
        addFirstService();
        idle();
        click(R.id.service_edit, 1);
        AlertDialog price = dialog();
        EditText field = firstEditText(price.getWindow().getDecorView());
        field.setText("");
        // Typed one character at a time so any input filter on the field judges each keystroke as
        // it would real typing.
        for (char c : "12.50".toCharArray()) {
            field.getText().append(String.valueOf(c));
        }
        // Inserting a digit in front of a value that already has two decimals must be accepted,
        // turning 12.50 into 112.50.
        field.getText().insert(0, "1");
        assertEquals("112.50", field.getText().toString());
        price.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        save();
        // The stored price is a float, so it is compared with a tolerance of 0.001.
        assertEquals(112.5f, stays().get(0).realmGet$additionalServices().get(0).realmGet$price(), 0.001f);
    }

    @Test
    public void aStaysServiceGuestAndCompanyComeWholeOutOfAParcel() {
        openStayWithBreakfastOnOffer();
        ((Spinner) form.findViewById(R.id.reservation_number_of_people_spinner)).setSelection(1);
        idle();
        click(R.id.show_remaining_people_data, 1);
        ((TextView) ((ViewGroup) form.findViewById(R.id.remaining_persons_container)).getChildAt(0).findViewById(R.id.person_name)).setText("Ewa Kowalska");
        view(R.id.reservation_company_name).setText("Kowalski Ltd");
        addFirstService();
        save();
        Reservation stay = stays().get(0);
        // The service, the guest and the company are each sent through a Parcel round trip and
        // must come back with their fields intact.
        assertEquals("Breakfast", parceled(stay.realmGet$additionalServices().get(0)).realmGet$name());
        assertEquals("Ewa Kowalska", parceled(stay.getRoommates().get(0)).realmGet$clientName());
        assertEquals("Kowalski Ltd", parceled(stay.realmGet$companyReservation()).realmGet$companyName());
    }

    /** What a screen gets back of an object it put, wrapped by Parceler, in an intent extra or its saved state. */
    private static <T> T parceled(T object) {
        // Writes the Parceler wrapper, rewinds and reads it back. Without setDataPosition(0) the
        // read would start at the end of the written data.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(object), 0);
        parcel.setDataPosition(0);
        return Parcels.unwrap(parcel.readParcelable(ReservationFormTest.class.getClassLoader()));
    }

    /** A paid account whose price list offers breakfast, with one stay, opened in the form. */
    private void openStayWithBreakfastOnOffer() {
        // Paid account; the stub price list gets a single service with id 77, price 20.
        newAccount(true);
        JsonObject breakfast = new JsonObject();
        breakfast.addProperty("id", 77);
        breakfast.addProperty("service_name", "Breakfast");
        breakfast.addProperty("price", 20);
        account.additionalServices.add(breakfast);
        // One stay on days 1 to 3 in the room at position 1, which tap(0, true) then opens.
        reservation(room("Blue room", 1), "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "0", "0");
        logIn(false);
        tap(0, true);
    }

    private void addFirstService() {
        click(R.id.additional_services_add_btn, 1);
        AlertDialog services = waitFor(() -> dialog().getListView() != null ? dialog() : null); // the list may come from the server after the dialog opens
        // The list holds only the offered breakfast, so position 0 selects it before the positive
        // button confirms.
        services.getListView().performItemClick(null, 0, 0);
        services.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first, pre-order search that returns the first EditText in the tree, or null when
     * there is none. This lets a dialog's input be found without knowing its id.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void offersTheMainGuestsStreetToAnotherGuest() {
        newAccount(true);
        reservation(room("Blue room", 1), "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "0", "0");
        logIn(false);
        tap(0, true);
        // Shows the main guest's address fields so the street can be entered.
        click(R.id.reservation_person_data_show_btn, 1);
        view(R.id.reservation_main_person_street).setText("Ogrodowa");
        click(R.id.show_remaining_people_data, 1);
        View guest = ((ViewGroup) form.findViewById(R.id.remaining_persons_container)).getChildAt(0);
        // Expands the extra guest's row to reveal its street field.
        guest.findViewById(R.id.person_show_more).performClick();
        AutoCompleteTextView street = guest.findViewById(R.id.reservation_person_street);
        street.setText("Og");
        // The suggestions are read from the adapter's cursor; column 1 holds the street text.
        Cursor suggestions = ((CursorAdapter) street.getAdapter()).getCursor();
        assertTrue(suggestions.moveToFirst());
        assertEquals("Ogrodowa", suggestions.getString(1));
    }

    @Test
    public void countsThePriceFromThePriceListAndTakesADownPayment() {
        newAccount(true);
        // A price list of 100 per night; three added days then give a price of 300.
        account.setRoomPrice(room("Blue room", 1), 100, 0);
        logIn(false);
        tap(0, false);
        click(R.id.add_day, 3);
        click(R.id.reservation_get_price_and_deposit_from_backend_btn, 1);
        waitFor(() -> view(R.id.reservation_final_price).getText().length() > 0);
        assertEquals(300, Double.parseDouble(view(R.id.reservation_final_price).getText().toString()), 0.001);
        // A fourth night changes the dates, and count_price recounts after its confirmation,
        // giving 400.
        click(R.id.add_day, 1);
        toolbarItem(form, R.id.count_price);
        ((android.app.AlertDialog) waitFor(ShadowDialog::getLatestDialog)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> view(R.id.reservation_final_price).getText().toString().startsWith("400"));
        view(R.id.reservation_advance_payment).setText("150");
        save();
        // Price and down payment are stored in hundredths: 400 is stored as 40000 and 150 as
        // 15000.
        assertEquals(40000, stays().get(0).realmGet$price());
        assertEquals(15000, stays().get(0).realmGet$provision());
    }

    @Test
    public void savesTheChosenFormFieldsAfterTheFormIsTurned() {
        newAccount(true);
        room("Blue room", 1);
        logIn(false);
        tap(0, false);
        // A second instance is built from the same request so the test holds its controller and
        // can recreate it; form still points to the first instance until it is reassigned below.
        ActivityController<ReservationActivity> turned = Robolectric.buildActivity(ReservationActivity.class, request).setup();
        toolbarItem(turned.get(), R.id.form_configuration);
        idle();
        turned.recreate(); // the screen turns while the field list is open
        form = turned.get();
        AlertDialog fields = dialog();
        AbsListView list = fields.findViewById(R.id.listView);
        int row = 0;
        // Skips divider rows so that row is the first real field.
        while (((ReservationFieldsHelper.FormField) list.getAdapter().getItem(row)).divider) {
            row++;
        }
        ReservationFieldsHelper.FormField field = (ReservationFieldsHelper.FormField) list.getAdapter().getItem(row);
        boolean was = field.isSelected;
        // Only the wait matters, until the list has laid out a child; the returned view is
        // discarded.
        waitFor(() -> list.getChildAt(0)).getClass();
        list.getChildAt(row).performClick();
        fields.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // was is the default, so the check fails unless the toggled value was actually written to
        // the preferences.
        assertEquals(!was, Preferences.getBoolean(field.prefsId, was));
    }

    @Test
    public void picksTheArrivalDateInTheDatePicker() {
        newAccount(false);
        room("Blue room", 1);
        logIn(false);
        tap(0, false);
        click(R.id.reservation_date_from, 1);
        // The date picker fragment is looked up under the tag "to", even though it was opened from
        // the arrival field.
        CalendarDatePickerDialogFragment picker = waitFor(() -> (CalendarDatePickerDialogFragment) form.getSupportFragmentManager().findFragmentByTag("to"));
        // The date ten days ahead, counted on a UTC calendar.
        Calendar day = UtcCalendar.getInstance();
        day.add(Calendar.DATE, 10);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)); // as a tap on the day does
        // Done closes the picker, and the form is expected to write the chosen day into the
        // arrival field.
        waitFor(picker::getDialog).findViewById(R.id.done_button).performClick();
        // Compared in DateHelper's own string format, so no date format is hard-coded here.
        assertEquals(DateHelper.dateToString(day), view(R.id.reservation_date_from).getText().toString());
    }

    @Test
    public void picksTheStaysOwnColourInTheColourPicker() {
        newAccount(true);
        room("Blue room", 1);
        logIn(false);
        tap(0, false);
        click(R.id.add_day, 1);
        // Turns on the stay's own colour; the swatch button then opens the palette dialog.
        click(R.id.custom_color_check, 1);
        click(R.id.custom_color_img, 1);
        // The palette's first child is a row of swatches; child 2 of that row is its third swatch.
        ViewGroup palette = dialog().findViewById(R.id.palette);
        ((ViewGroup) waitFor(() -> palette.getChildAt(0))).getChildAt(2).performClick(); // the third status colour
        save();
        // customColor holds a full ARGB int, so the swatch is compared with its alpha included.
        assertEquals(0xFFFFE082, stays().get(0).realmGet$customColor());
    }

    @Test
    public void copiesAndMovesAReservationToAnotherRoom() {
        newAccount(false);
        long blue = room("Blue room", 1);
        room("Green room", 2);
        room("Red room", 3);
        reservation(blue, "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "0", "0");
        logIn(false);
        tap(0, true);
        toolbarItem(form, R.id.copy_reservation);
        // Copy dialog: the first entry of its room list is ticked, and the copy is expected to
        // appear in row 1.
        AlertDialog copy = dialog();
        ((AbsListView) copy.findViewById(R.id.listView)).getChildAt(0).performClick();
        copy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for both the second stay in the store and its drawing in the second room's row.
        waitFor(() -> stays().size() == 2 && shown(1) == 1);

        // Row 0 still holds the original stay, which is opened again to move it.
        tap(0, true);
        toolbarItem(form, R.id.move_reservation);
        AlertDialog move = dialog();
        // The first entry of the move list is expected to put the stay in row 2, the third room,
        // leaving row 0 empty.
        move.getListView().performItemClick(null, 0, 0);
        move.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(0) == 0 && shown(2) == 1);
    }

    @Test
    public void deletesAReservation() {
        newAccount(false);
        reservation(room("Blue room", 1), "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "0", "0");
        logIn(false);
        tap(0, true);
        // Deletion asks for confirmation in a framework AlertDialog, whose positive button
        // confirms it.
        toolbarItem(form, R.id.delete_reservation);
        ((android.app.AlertDialog) waitFor(ShadowDialog::getLatestDialog)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        closed();
        // Waits until the stay is gone from both the local store and the calendar row.
        waitFor(() -> stays().isEmpty() && shown(0) == 0);
        sync();
        // The server keeps the reservation and marks it deleted rather than removing it.
        assertTrue(account.reservations().iterator().next().get("deleted").getAsBoolean());
    }

    @Test
    public void issuesAnInvoiceFromTheInvoiceTabOfAStayWithoutOne() throws Exception {
        newAccount(false);
        StubLicences.invoices(account, today + 30 * DAY);
        // The stay's price is "200", and the stay has no invoice yet.
        reservation(room("Blue room", 1), "Jan Kowalski", today + DAY, today + 3 * DAY, 1, "200", "0");
        logIn(false);
        Preferences.setBooleanWithUserId(Preferences.PREF_TABBED_RESERVATION_LAYOUT, true); // as in the settings (a new account of test group A gets the untabbed form)
        tap(0, true);
        // The form loads the invoice quietly, the tab loads it again; each load ends by giving the refresh button a new listener.
        View refresh = view(R.id.refresh_invoice);
        // Captures the listener left by the form's own quiet load, so the tab's load can be told
        // apart by a different listener.
        View.OnClickListener quiet = waitFor(() -> shadowOf(refresh).getOnClickListener());
        click(R.id.action_invoice, 1);
        waitFor(() -> shadowOf(refresh).getOnClickListener() != quiet);
        // Neither load may leave a dialog showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        LockableButton add = form.findViewById(R.id.add_invoice);
        // The add button must be visible and not locked before it is pressed.
        assertTrue(add.isShown() && !add.isLocked());
        add.performClick();
        // After its syncs the form opens the web app's invoice page; the page issues the invoice with the token it was given.
        Uri page = Uri.parse(waitFor(() -> started(WebViewActivity.class)).getStringExtra(WebViewActivity.ARGS_LINK));
        // Plays the web page's part: a POST to the stub server for the reservation id given in the
        // page's link, authorised with the token from that link.
        HttpURLConnection issue = (HttpURLConnection) new URL(server.url() + "api/v2/invoice/index/id_reservation/" + page.getQueryParameter("reservationId")).openConnection();
        issue.setRequestMethod("POST");
        issue.setRequestProperty("Authorization", "Bearer " + page.getQueryParameter("accessToken"));
        // The issued invoice's number is read from the response's items object.
        String number = JsonParser.parseReader(new InputStreamReader(issue.getInputStream())).getAsJsonObject().getAsJsonObject("items").get("number").getAsString();
        click(R.id.refresh_invoice, 1);
        // After the refresh the tab must show exactly the number the server issued.
        waitFor(() -> view(R.id.invoice_number).isShown() && number.equals(view(R.id.invoice_number).getText().toString()));
    }

    @Test
    public void aFreeUserPastTheMonthsAddsGetsTheLimitsDialog() {
        newAccount(false);
        // Records six reservation additions this month on the free account.
        StubLicences.used(account, "add", 6);
        room("Blue room", 1);
        logIn(false);
        tap(0, false);
        click(R.id.add_day, 1);
        toolbarItem(form, R.id.save_reservation_btn);
        Dialog limits = waitFor(ShadowDialog::getLatestDialog);
        // The limits dialog is recognised by its reservation-additions view; nothing may reach the
        // store.
        assertTrue(limits.findViewById(R.id.limits_dialog_res_add) != null);
        assertTrue(stays().isEmpty());
    }
}
