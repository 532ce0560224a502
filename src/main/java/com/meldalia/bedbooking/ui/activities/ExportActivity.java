/*
 * Lets the user pick a date range, exports that range's reservations for the active user to a CSV
 * file in the app cache, and then offers to open the file or send it by email. The two date fields
 * can't be typed into; a click or focus on them opens a calendar picker. Both a pick and the
 * Export button check that the start is not after the end, and a static flag remembers an inverted
 * pick. Export runs as an AsyncTask: onPreExecute hides the result views, doInBackground queries
 * the reservations and writes a header plus one row per reservation, and onPostExecute reveals the
 * path, open and email controls on success. On API level R and above export starts at once; below
 * it, export starts from onPermissionGranted.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import au.com.bytecode.opencsv.CSVWriter;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.PermissionHelper;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.MyFileOpener;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class ExportActivity extends PermissionSupportActivity {
    /**
     * Fixed leading header cells, 50 in all. Each data row in doInBackground fills the same 50
     * positions in the same order, so adding, removing or moving a name here needs the matching
     * change in the row array. Cells are matched by position, not by name: "Type" receives the
     * reservation's stage, "ClientNote" its description and "TwinBeds" its doubleBed count.
     */
    private static final String[] BASE_COLUMNS = {"ServerId", "Type", "StartTime", "EndTime", "ClientName", "ClientPhone", "ClientNote", "UserId", "ClientEmail",
            "Price", "PricePerDay", "PriceType", "PrePaymentType",
            "CreateDate", "Persons", "Provision", "ProvisionDate", "PaymentOnPlaceDate", "Deposit",
            "Street", "StreetNumber", "LocalNumber", "City", "Post_code", "Nationality",
            "ArrivalTime", "DepartureTime", "RegistrationStatus", "Service", "_id", "RoomId",
            "ModifyDate", "Provenance", "Kids", "KidsAge", "Passport", "IdentityCard",
            "LocalTax", "LocalTaxIncluded", "RoomKey", "CompanyName",
            "CompanyStreet", "CompanyCity", "CompanyPostCode", "CompanyCountry", "CompanyVatID",
            "PaymentMethodPre", "PaymentMethodOnPlace",
            "SingleBeds", "TwinBeds"};

    private EditText mDateFromView;
    private EditText mDateToView;
    private TextView mTextExportFileInfoView;
    private TextView mTextExportFilePathView;
    private Button mOpenEmailClientView;
    /**
     * Filled by doInBackground on the worker thread with the result of the date-range query. It is
     * kept in a field, so it holds the last export's rows until the next export.
     */
    private List<Reservation> mFromToReservations;
    /**
     * Path of the last CSV written, as cache directory + "/" + file name. It stays null until an
     * export has run, and both the open-file and email handlers read it.
     */
    private String mExportFilePath;
    private AlertDialog mPremiumStartLimitsDateDialog;
    /**
     * Static, so the flag is shared by every instance of this screen and outlives it. It is set
     * when a picked range has from > to, and is cleared by the next date pick or when the default
     * dates are set.
     */
    private static boolean mReservedDateSelection;

    /**
     * Launches this screen with a plain explicit intent, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExportActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each export builds a new instance in exportBookings, because an AsyncTask runs only once.
     * onPreExecute and onPostExecute run on the UI thread and touch the views; doInBackground runs
     * on a worker thread and writes the file.
     */
    @SuppressLint("WrongThread")
    public class ExportDatabaseCSVTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Created with the activity as its context, so it belongs to this activity's window.
         * onPostExecute dismisses it only if it is still showing.
         */
        private final ProgressDialog dialog = new ProgressDialog(ExportActivity.this);

        /**
         * before exec code
         */
        @Override
        protected void onPreExecute() {
            Timber.d("%s.onPreExecute()", getClass().getSimpleName());

            // Clears and hides the previous result, so a failed re-export never leaves the old
            // path on screen.
            mTextExportFileInfoView.setText("");
            mTextExportFileInfoView.setVisibility(View.INVISIBLE);
            mTextExportFilePathView.setText("");
            mTextExportFilePathView.setVisibility(View.INVISIBLE);
            mOpenEmailClientView.setVisibility(View.INVISIBLE);
            runOnUiThread(new DispatchRunnable(this, 0));
        }

        @Override
        protected Boolean doInBackground(String... args) {
            Timber.d("%s.doInBackground()", getClass().getSimpleName());

            // Both field texts are parsed as UTC calendars and turned into millis. The pair is the
            // range handed to the reservation query below.
            final long startDate = DateHelper.stringToCalendarUtc(mDateFromView.getText().toString()).getTimeInMillis();
            final long endDate = DateHelper.stringToCalendarUtc(mDateToView.getText().toString()).getTimeInMillis();

            // Every '.' and '/' is stripped from each date text. The two results are joined with
            // an underscore, given a ".csv" suffix and passed through removeArabicLocale.
            // Re-exporting the same range therefore produces the same name.
            final String fileName = "bedbooking_export_" + PriceHelper.removeArabicLocale(mDateFromView.getText().toString().replaceAll("[.//]", "")+"_"+mDateToView.getText().toString().replaceAll("[.//]", "")+".csv");

            // The export goes straight into the app cache directory; the empty child name leaves
            // the path equal to getCacheDir().
            File exportDir = new File(getCacheDir(), "");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            // The query is limited to the active user id and the two UTC millis computed above.
            mFromToReservations = Reservations.instance().getByDateRange(Users.instance().getActiveUserId(), startDate, endDate);

            File file = new File(exportDir, fileName);
            Log.v("exportDIR", exportDir.getPath());
            Log.v("exportFile", fileName);
            //set export file path
            mExportFilePath = exportDir.getPath() + "/" + fileName;
            try {
                // createNewFile does nothing if the file already exists. FileWriter without append
                // truncates it, so an existing export of the same range is overwritten.
                file.createNewFile();
                CSVWriter csvWriter = new CSVWriter(new FileWriter(file));

                List<String> header = new ArrayList<>(Arrays.asList(BASE_COLUMNS));

                // Finds the largest roommate list among the reservations, so the header gets
                // enough roommate groups for the longest row. With no reservations this stays 0
                // and the header has only the 50 base columns.
                int roommatesCount = 0;
                for (int i = 0; i < mFromToReservations.size(); i++) {
                    final int currentResRoommatesCount = mFromToReservations.get(i).getRoommates().size();
                    if (currentResRoommatesCount > roommatesCount) {
                        roommatesCount = currentResRoommatesCount;
                    }
                }
                // Adds 11 columns per roommate slot, each suffixed with its zero-based index. For
                // example, a maximum of 2 roommates adds "Roommate_Name[0]" through
                // "Roommate_Email Address[1]", giving 50 + 22 = 72 header cells.
                for(int i = 0; i< roommatesCount; i++) {
                    final String indexSuffix = "["+i+"]";
                    header.add("Roommate_Name" +indexSuffix);
                    header.add("Roommate_Street" +indexSuffix);
                    header.add("Roommate_StreetNumber" +indexSuffix);
                    header.add("Roommate_LocalNumber" +indexSuffix);
                    header.add("Roommate_City" +indexSuffix);
                    header.add("Roommate_Post_code" +indexSuffix);
                    header.add("Roommate_Nationality" +indexSuffix);
                    header.add("Roommate_Passport" +indexSuffix);
                    header.add("Roommate_IdentityCard" +indexSuffix);
                    header.add("Roommate_Phone Number" +indexSuffix);
                    header.add("Roommate_Email Address" +indexSuffix);
                }

                // The header is always written first, even when the query returned nothing. An
                // empty range still yields a one-line file and a true result.
                csvWriter.writeNext(header.toArray(new String[header.size()]));

                for (Reservation reservation : mFromToReservations) {
                    // Optional values become empty cells rather than numbers. Provision and
                    // on-place payment dates are formatted only when greater than 0. ModifyDate is
                    // empty when 0; otherwise it is converted with serverTimestampToAndroid before
                    // formatting. KidsAge is written only when kids is not 0. The six company
                    // cells are empty when there is no company record. LocalTaxIncluded is written
                    // as "1" or "0".
                    String arrayStr[] = {Long.toString(reservation.realmGet$serverId()),
                            Integer.toString(reservation.realmGet$stage()),
                            DateHelper.timestampToStringUtc(reservation.realmGet$startTime()),
                            DateHelper.timestampToStringUtc(reservation.realmGet$endTime()),
                            reservation.realmGet$clientName(),
                            reservation.realmGet$clientPhone(),
                            reservation.realmGet$description(),
                            Integer.toString(reservation.realmGet$userId()),
                            reservation.realmGet$clientEmail(),
                            PriceHelper.fromDbFormatToString(reservation.realmGet$price()),
                            PriceHelper.fromDbFormatToString(reservation.realmGet$pricePerDay()),
                            Integer.toString(reservation.realmGet$priceType()),
                            Integer.toString(reservation.realmGet$prepaymentType()),
                            DateHelper.timestampToStringUtc(reservation.getCreateDateMillis()),
                            Integer.toString(reservation.realmGet$persons()),
                            PriceHelper.fromDbFormatToString(reservation.realmGet$provision()),
                            reservation.getProvisionDate() > 0 ? DateHelper.timestampToStringUtc(reservation.getProvisionDate()) : "",
                            reservation.getPaymentOnPlaceDate() > 0 ? DateHelper.timestampToStringUtc(reservation.getPaymentOnPlaceDate()) : "",
                            PriceHelper.fromDbFormatToString(reservation.realmGet$stayDeposit()),
                            reservation.realmGet$street(),
                            reservation.realmGet$streetNumber(),
                            reservation.realmGet$localNumber(),
                            reservation.realmGet$city(),
                            reservation.realmGet$postCode(),
                            reservation.realmGet$nationality(),
                            reservation.realmGet$arrivalTime(),
                            reservation.realmGet$departureTime(),
                            Integer.toString(reservation.realmGet$registration()),
                            reservation.realmGet$service(),
                            Long.toString(reservation.realmGet$id()),
                            Long.toString(reservation.realmGet$idRoom()),
                            reservation.getModifyDate() == 0 ? "" : DateHelper.timestampToStringUtc(DateHelper.serverTimestampToAndroid(reservation.getModifyDate())),
                            reservation.realmGet$provenance(),
                            Integer.toString(reservation.realmGet$kids()),
                            reservation.realmGet$kids() != 0 ? reservation.realmGet$kidsAge() : "",
                            reservation.realmGet$passport(),
                            reservation.realmGet$idCard(),
                            PriceHelper.fromDbFormatToString(reservation.realmGet$localTax()),
                            reservation.realmGet$localTaxIncluded() ? "1" : "0",
                            reservation.realmGet$roomKeyCode(),
                            reservation.realmGet$companyReservation() == null ? "" : reservation.realmGet$companyReservation().realmGet$companyName(),
                            reservation.realmGet$companyReservation() == null ? "" : reservation.realmGet$companyReservation().realmGet$street(),
                            reservation.realmGet$companyReservation() == null ? "" : reservation.realmGet$companyReservation().realmGet$city(),
                            reservation.realmGet$companyReservation() == null ? "" : reservation.realmGet$companyReservation().realmGet$postCode(),
                            reservation.realmGet$companyReservation() == null ? "" : reservation.realmGet$companyReservation().realmGet$country(),
                            reservation.realmGet$companyReservation() == null ? "" : reservation.realmGet$companyReservation().realmGet$vatNumber(),
                            reservation.realmGet$paymentMethodPre(),
                            reservation.realmGet$paymentMethodOnPlace(),
                            Integer.toString(reservation.realmGet$singleBed()),
                            Integer.toString(reservation.realmGet$doubleBed())};

                    // Roommate cells are appended in list order, 11 per roommate, in the same
                    // order as the header groups. Rows are not padded. For example, with a maximum
                    // of 2 roommates, a reservation with 0 roommates gives 50 cells, one with 1
                    // gives 61 cells and one with 2 gives 72.
                    List<String> rowItems = new ArrayList<>(Arrays.asList(arrayStr));
                    for(int i=0; i<reservation.getRoommates().size(); i++) {
                        ReservationRoommate roommate = reservation.getRoommates().get(i);
                        rowItems.add(roommate.realmGet$clientName());
                        rowItems.add(roommate.realmGet$street());
                        rowItems.add(roommate.realmGet$streetNumber());
                        rowItems.add(roommate.realmGet$localNumber());
                        rowItems.add(roommate.realmGet$city());
                        rowItems.add(roommate.realmGet$postCode());
                        rowItems.add(roommate.realmGet$nationality());
                        rowItems.add(roommate.realmGet$passport());
                        rowItems.add(roommate.realmGet$idCard());
                        rowItems.add(roommate.realmGet$phone());
                        rowItems.add(roommate.realmGet$email());
                    }

                    csvWriter.writeNext(rowItems.toArray(new String[rowItems.size()]));
                }

                // Closing flushes the buffered rows to the file, so only a completed close leads
                // to a true result.
                csvWriter.close();
                return true;
            } catch (final IOException ioException) {
                // Any IOException while creating or writing the file is logged and turned into
                // false. onPostExecute then shows the failure toast.
                Timber.e(ioException);
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            Timber.d("%s.onPostExecute()", getClass().getSimpleName());

            // The dialog may not be showing, because showProgressDialog swallows any exception
            // thrown while showing it.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            if (success) {
                // Success reveals the info text, the path, the email button and the whole
                // export_layout, then confirms with a short toast.
                mTextExportFileInfoView.setVisibility(View.VISIBLE);
                mTextExportFilePathView.setVisibility(View.VISIBLE);
                mOpenEmailClientView.setVisibility(View.VISIBLE);
                mTextExportFileInfoView.setText(BedBookingApp.getAppContext().getResources().getString(R.string.export_file_info));
                mTextExportFilePathView.setText(mExportFilePath);
                findViewById(R.id.export_layout).setVisibility(View.VISIBLE);
                Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getString(R.string.export_done), Toast.LENGTH_SHORT).show();


            } else {
                // Failure keeps the result views hidden, so the open and email actions can't be
                // reached through them.
                mTextExportFileInfoView.setVisibility(View.INVISIBLE);
                mTextExportFilePathView.setVisibility(View.INVISIBLE);
                mOpenEmailClientView.setVisibility(View.INVISIBLE);
                Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getString(R.string.export_failed), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Static entry point that lets code holding only the task reach the private instance
         * method.
         */
        static void showProgressDialog(ExportDatabaseCSVTask task) {
            task.showProgressDialog();
        }

        /**
         * Any exception thrown while setting or showing the progress dialog is logged and not
         * rethrown, so a dialog problem never stops the export.
         */
        private void showProgressDialog() {
            try {
                dialog.setMessage(BedBookingApp.getAppContext().getResources().getString(R.string.export_in_progress));
                dialog.show();
            } catch (final Exception ex) {
                Timber.e(ex);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_export);

        // Applies window insets as padding to the app bar, the content view and the root content
        // view, so the layout clears the system bars.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.content), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Applied here and again in onResume, so the orientation rule is enforced both at creation
        // and on every return to the screen.
        ScreenOrientationHelper.manageScreenOrientation(this);

        mDateFromView = findViewById(R.id.reservation_date_from);
        mDateToView = findViewById(R.id.reservation_date_to);

        // Default range runs from the first day of the current UTC month to today. For example, on
        // the 17th the from field gets the 1st and the to field gets the 17th of the same month.
        // initDatePickerToInput sets the same defaults again.
        final Calendar cal = UtcCalendar.getInstance();
        mDateToView.setText(DateHelper.dateToString(cal));
        cal.set(cal.DAY_OF_MONTH, 1);
        mDateFromView.setText(DateHelper.dateToString(cal));

        initDatePickerToInput();

        mTextExportFileInfoView = findViewById(R.id.text_export_file_info);
        mTextExportFilePathView = findViewById(R.id.text_export_file_path);

        // Each listener is bound to this activity and reaches a handler through the static bridge
        // methods further down.
        findViewById(R.id.open).setOnClickListener(new ExportClickListener(this, 5));
        mOpenEmailClientView = findViewById(R.id.export_send_email_btn);
        // The email button is kept in a field because both the export task and onCreate toggle its
        // visibility.
        mOpenEmailClientView.setOnClickListener(new ExportClickListener(this, 1));

        findViewById(R.id.export).setOnClickListener(new ExportClickListener(this, 0));

        // The result views stay hidden until an export succeeds.
        mTextExportFileInfoView.setVisibility(View.INVISIBLE);
        mTextExportFilePathView.setVisibility(View.INVISIBLE);
        mOpenEmailClientView.setVisibility(View.INVISIBLE);

        // The screen-view event is sent once per onCreate, so a recreation, such as after a
        // rotation, sends it again.
        getEventBuilder().send(R.string.mixpanel_event_export_screen_view);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigates to the parent activity declared for this screen, instead of simply
                // finishing like back does.
                NavUtils.navigateUpFromSameTask(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        // Orientation is managed before super.onResume so the rule is in place when the resume
        // completes.
        ScreenOrientationHelper.manageScreenOrientation(this);

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns false if a field is empty, if the last pick was inverted, or if the parsed start is
     * later than the end. Errors set here are shown on the fields.
     */
    private boolean formDateAreValid(final Activity activity) {
        boolean dataFormValid = true;

        // Check first date.
        if (!mReservedDateSelection) {
            if (0 == mDateFromView.getText().length()) {
                mDateFromView.setError(activity.getString(R.string.reservation_no_date_error));
                dataFormValid = false;
            } else {
                mDateFromView.setError(null);
            }
        }

        // Check second date.
        if (!mReservedDateSelection) {
            if (0 == mDateToView.getText().length()) {
                mDateToView.setError(activity.getString(R.string.reservation_no_date_error));
                dataFormValid = false;
            } else {
                mDateToView.setError(null);
            }
        }

        if (mReservedDateSelection) {
            mDateFromView.setError(activity.getString(R.string.reservation_reserved_date_error));
            mDateToView.setError(activity.getString(R.string.reservation_reserved_date_error));
            dataFormValid = false;
        }

        // The order check runs last, so when the start is after the end its message replaces
        // whatever error was set above. Equal dates pass.
        if (!TextUtils.isEmpty(mDateFromView.getText()) && !TextUtils.isEmpty(mDateToView.getText())) {
            long startMillis = KotlinInteropHelpers.parseDateMillis(mDateFromView);
            long endMillis = KotlinInteropHelpers.parseDateMillis(mDateToView);
            if (startMillis > endMillis) {
                mDateFromView.setError(activity.getString(R.string.reservation_error_end_date_before_start_date));
                mDateToView.setError(activity.getString(R.string.reservation_error_end_date_before_start_date));
                dataFormValid = false;
            }
        }

        return dataFormValid;
    }

    private void onDateFromLayoutClicked(final View v) {
        showDatePicker(R.id.reservation_date_from);
    }

    private void onDateToLayoutClicked(final View v) {
        showDatePicker(R.id.reservation_date_to);
    }

    private void onDateFromViewClicked(final View v) {
        showDatePicker(R.id.reservation_date_from);
    }

    private void onDateToViewClicked(final View v) {
        showDatePicker(R.id.reservation_date_to);
    }

    private void onDateFromFocusChanged(final View v, final boolean hasFocus) {
        if (hasFocus) {
            showDatePicker(v.getId());
        }
    }

    private void onDateToFocusChanged(final View v, final boolean hasFocus) {
        if (hasFocus) {
            showDatePicker(v.getId());
        }
    }

    /**
     * Opens a calendar picker preselected from the field with the given id. On a pick, it writes
     * the normalized UTC date back into that same field and re-checks the range.
     */
    private void showDatePicker(@IdRes final int viewId) {
        // Year 1, month 1, day 1 is the preselection used when the field is empty or its text
        // fails to parse. The parse branch stores Calendar's zero-based MONTH.
        int year = 1;
        int month = 1;
        int day = 1;
        final TextView date = findViewById(viewId);
        final String dateTxt = date.getText().toString();
        // an unparsable date falls back to the default preselection
        try {
            if (!TextUtils.isEmpty(dateTxt)) {
                final Calendar calendar = DateHelper.stringToCalendarUtc(dateTxt);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        final CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
            .setOnDateSetListener((view, year1, monthOfYear, dayOfMonth) -> {
                // Each pick first clears the inverted-pick flag. It is set again only if this pick
                // leaves the start after the end.
                mReservedDateSelection = false;
                Calendar calendar = UtcCalendar.getInstance();
                calendar.set(Calendar.YEAR, year1);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The picked day is normalized by normalizeTimeInDateUtc before it is formatted,
                // so the field text is made from the normalized calendar.
                calendar = DateHelper.normalizeTimeInDateUtc(calendar);

                final EditText dateTv = findViewById(viewId);
                dateTv.setText(DateHelper.dateToString(calendar));

                LogsHelper.d("RA onDateSet", "From:" + mDateFromView.getText() + ":" + mDateToView.getText());
                if (!TextUtils.isEmpty(mDateFromView.getText()) && !TextUtils.isEmpty(mDateToView.getText())) {
                    long startTimestamp = KotlinInteropHelpers.parseDateMillis(mDateFromView);
                    long endTimestamp = KotlinInteropHelpers.parseDateMillis(mDateToView);
                    // Equal start and end count as valid and clear both errors. Otherwise both
                    // fields show the end-before-start error and the flag blocks export until a
                    // later pick fixes the order.
                    if (startTimestamp <= endTimestamp) {
                        mDateFromView.setError(null);
                        mDateToView.setError(null);
                    } else {
                        mDateFromView.setError(getString(R.string.reservation_error_end_date_before_start_date));
                        mDateToView.setError(getString(R.string.reservation_error_end_date_before_start_date));
                        mReservedDateSelection = true;
                    }
                }
            })
            .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
            .setPreselectedDate(year, month, day)
            .setDoneText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel));

        // Shown through the support fragment manager with an empty tag.
        cdp.show(getSupportFragmentManager(), "");
    }

    private void onOpenFileClicked(final View v) {
        // Opens the last exported path. Any exception, including one from a null path before any
        // export, ends in a long toast and a log entry instead of a crash.
        try {
            openFile(this, mExportFilePath);
        } catch (Exception e) {
            Toast.makeText(this, BedBookingApp.getAppContext().getResources().getString(R.string.export_file_open_notification), Toast.LENGTH_LONG).show();
            Timber.e(e);
        }
    }

    private void onEmailClicked(final View v) {
        try {
            // The recipient is always empty, so no address extra is added. Subject and body are
            // built from the current field texts, which may have changed since the file was
            // written, while the attachment is the last exported path.
            openDefaultEmailClient(this, "", EmailHelper.makeExportEmailSubject(getBaseContext(), mDateFromView.getText().toString(), mDateToView.getText().toString()),
                    EmailHelper.makeExportEmailContent(getBaseContext(), mDateFromView.getText().toString(), mDateToView.getText().toString()), mExportFilePath);
        } catch (Exception e) {
            Toast.makeText(this, BedBookingApp.getAppContext().getResources().getString(R.string.export_file_email_client_notification), Toast.LENGTH_LONG).show();
            Timber.e(e);
        }
    }

    private void onExportClicked(final View v) {
        // Export proceeds only when formDateAreValid passes. Below API level R it first asks for
        // the export permissions, and the task then starts from onPermissionGranted.
        if (this.formDateAreValid(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //does not need permissions
                exportBookings();
            } else {
                PermissionHelper.askForPermissions(this, Constants.PermissionsInfo.PERMISSIONS_EXPORT, R.string.permissions_rationale_export, Constants.PermissionsInfo.REQUEST_EXPORT);
            }
        }
    }

    private void exportBookings() {
        new ExportDatabaseCSVTask().execute();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String permissions[], @NonNull final int[] grantResults) {
        // The helper is given the export request code and returns whether it handled the result.
        // Unhandled results go to the superclass.
        if (!PermissionHelper.OnRequestPermissionsResult(this, requestCode, permissions, grantResults, Constants.PermissionsInfo.REQUEST_EXPORT)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Every granted request starts an export, whatever its request code, because the code is
        // not checked here.
        exportBookings();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        //Intentionally Empty
    }

    // Static bridges through which ExportClickListener and ExportFocusListener reach the handlers.

    static void onExportClicked(ExportActivity activity, View v) {
        activity.onExportClicked(v);
    }

    static void onEmailClicked(ExportActivity activity, View v) {
        activity.onEmailClicked(v);
    }

    static void onOpenFileClicked(ExportActivity activity, View v) {
        activity.onOpenFileClicked(v);
    }

    static void onDateFromViewClicked(ExportActivity activity, View v) {
        activity.onDateFromViewClicked(v);
    }

    static void onDateFromLayoutClicked(ExportActivity activity, View v) {
        activity.onDateFromLayoutClicked(v);
    }

    static void onDateToViewClicked(ExportActivity activity, View v) {
        activity.onDateToViewClicked(v);
    }

    static void onDateToLayoutClicked(ExportActivity activity, View v) {
        activity.onDateToLayoutClicked(v);
    }

    static void onDateFromFocusChanged(ExportActivity activity, View v, boolean hasFocus) {
        activity.onDateFromFocusChanged(v, hasFocus);
    }

    static void onDateToFocusChanged(ExportActivity activity, View v, boolean hasFocus) {
        activity.onDateToFocusChanged(v, hasFocus);
    }

    /**
     * Replaces the process-wide StrictMode VM policy with one built from an empty builder, which
     * turns on no VM checks. It then hands the path to MyFileOpener.
     */
    public static void openFile(@NonNull final Context context, @NonNull final String filePath) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        MyFileOpener.openFile(context, filePath);
    }

    /**
     * Builds an ACTION_SEND intent with type message/rfc822 and adds each extra only when its
     * value is non-empty. A non-empty attachment path is converted to a Uri through
     * MyFileOpener.getUriFromFilePath and added as EXTRA_STREAM. Like openFile, it first resets
     * the StrictMode VM policy to an empty one.
     */
    public static void openDefaultEmailClient(final Activity activity, final String emailAddress, final String emailSubject, final CharSequence extraText, final String attachmentPath) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        //need this to prompts email client only
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        // FLAG_ACTIVITY_NEW_TASK starts the email client in its own task rather than on top of
        // this screen's task.
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (!TextUtils.isEmpty(emailAddress)) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddress);
        }

        if (!TextUtils.isEmpty(emailSubject)) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        }

        if (!TextUtils.isEmpty(extraText)) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        }
        if (!TextUtils.isEmpty(attachmentPath)) {
            final Uri fileUri = MyFileOpener.getUriFromFilePath(activity, attachmentPath);
            emailIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        }
        activity.startActivity(emailIntent);
    }

    /**
     * Just to init and configure to enable the date picker and to have EditText fields non-editable.
     */
    public void initDatePickerToInput() {
        // Looks the fields up again and resets both dates to the first of the current month and
        // today. Any call therefore discards the user's current range and clears the inverted-pick
        // flag.
        mDateToView = findViewById(R.id.reservation_date_to);
        mDateFromView = findViewById(R.id.reservation_date_from);

        final Calendar cal = UtcCalendar.getInstance();
        mDateToView.setText(DateHelper.dateToString(cal));
        cal.set(cal.DAY_OF_MONTH, 1);
        mDateFromView.setText(DateHelper.dateToString(cal));

        mReservedDateSelection = false;

        mDateFromView.clearFocus();
        // TYPE_NULL stops the keyboard from editing the fields. The focus and click listeners
        // below make the calendar picker the only way to change them.
        mDateFromView.setInputType(InputType.TYPE_NULL);
        mDateToView.clearFocus();
        mDateToView.setInputType(InputType.TYPE_NULL);

        // The date fields and their surrounding layouts both get listeners, so a tap on either
        // area, or the field gaining focus, opens the picker for that date.
        mDateFromView.setOnFocusChangeListener(new ExportFocusListener(this, 0));

        findViewById(R.id.reservation_date_from_layout).setOnClickListener(new ExportClickListener(this, 4));
        mDateFromView.setOnClickListener(new ExportClickListener(this, 6));

        mDateToView.setOnFocusChangeListener(new ExportFocusListener(this, 1));

        findViewById(R.id.reservation_date_to_layout).setOnClickListener(new ExportClickListener(this, 3));
        mDateToView.setOnClickListener(new ExportClickListener(this, 2));
    }
}
