/*
 * Activity with three tabs, switched by a bottom navigation bar: a payment summary for a date
 * range, a per-room details table, and CSV export. The date fields start at the first of the
 * current month and end today, and they change only through a calendar picker dialog. Calculate
 * validates the range, gives it to the details adapter and starts a background task that sums
 * reservation amounts by payment stage. That task fills the summary views and the details-table
 * totals. The export task later copies those totals, with one row per room, into a CSV file in the
 * cache directory, and the open and send buttons reuse that file's path.
 */
package com.meldalia.bedbooking.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.bytecode.opencsv.CSVWriter;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CurrencyHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.PermissionHelper;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.PremiumUsageAnnouncement;
import com.meldalia.bedbooking.ui.adapters.FinancesDetailsAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * This activity shows financial report.
 */
public class FinancialReportActivity extends PermissionSupportActivity {

    /**
     * The report range is kept only as the text of these two fields. Calculation, the adapter
     * range and export each parse it again when they need it.
     */
    private EditText mDateToView;
    private EditText mDateFromView;
    /**
     * Created in initDetailsTab with the default range; sumFinances gives it the new range before
     * each calculation.
     */
    private FinancesDetailsAdapter mAdapter;
    /**
     * Finances-tab amounts, written with currency formatting by DrillDatabaseTask.onPostExecute.
     */
    private TextView mDownPaymentView;
    private TextView mFullyPaidView;
    private TextView mReceivedView;
    private TextView mLackOfPaymentView;
    private TextView mPaymentOnPlace;
    private TextView mExpectedPayments;

    private BottomNavigationView mBottomNavigationView;
    /**
     * Shown while DrillDatabaseTask runs and hidden again in its onPostExecute.
     */
    private ContentLoadingProgressBar mProgressView;
    /**
     * Stays hidden until a range passes areDatesValid, and is hidden again when the from-date is
     * after the to-date.
     */
    private LinearLayout mResultTableLayout;
    /**
     * Path of the last CSV export, assigned in the export task's background step. It stays null
     * until an export has run, and the open and send handlers pass it on as is.
     */
    private String mExportFilePath;
    /**
     * Made invisible while an export runs; shown after success and set to GONE after failure.
     */
    private CardView mExportLayout;
    private TextView mTextExportFileInfoView;
    private TextView mTextExportFilePathView;

    // store the final count sum and currency profile
    private TextView mTotalExpectedView;
    private TextView mTotalReceivedView;
    private TextView mTotalAmountView;
    /**
     * Currency text from the active user's profile. It stays null when there is no active user, no
     * profile or no defined currency, and it is passed to every currency-aware format call on the
     * finances tab.
     */
    private String mCurrencyProfile;

    /**
     * Totals row of the details table, set without currency by DrillDatabaseTask. The export task
     * copies their current text into the CSV total row.
     */
    private TextView mTableTotalDownPaymentView;
    private TextView mTableTotalFullyPaidView;
    private TextView mTableTotalExpectedView;
    private TextView mTableTotalAmountView;

    /**
     * Start this activity
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FinancialReportActivity.class);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finanical_report);

        EdgeToEdgeUtil.applyWindowInsetsAsPadding((AppBarLayout) findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.tabcontent), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.bottom_navigation), 14);

        // The action bar exists only after setSupportActionBar, so getSupportActionBar must come
        // after this line.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Orientation is applied here on create and again on every resume.
        ScreenOrientationHelper.manageScreenOrientation(this);

        initUi();

        // Sends one screen-view analytics event per creation.
        getEventBuilder().send(R.string.mixpanel_event_financial_report_screen_view);
    }

    @Override
    public final void onResume() {
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
    }

    private void initUi() {
        // Order matters: initFinancesTab calls initDatePickers, which binds the date fields that
        // initDetailsTab parses for the adapter's first range. Swapping these two calls would
        // leave those fields null when they are parsed.
        initFinancesTab();
        initDetailsTab();
        initExportTab();
        initBottomNavigation();
    }

    private void initFinancesTab() {
        initDatePickers();
        // Each click listener in this class gets this activity and a code number that no other
        // click listener here uses.
        findViewById(R.id.calculate).setOnClickListener(new FinancialReportClickListener(this, 0));

        mResultTableLayout = findViewById(R.id.finances_table);
        // The result table starts hidden and appears only after a range is validated.
        mResultTableLayout.setVisibility(View.GONE);

        mProgressView = findViewById(R.id.finances_progressbar);
        mProgressView.hide();

        FloatingActionButton mDownPaymentIndicatorView = findViewById(R.id.finances_deposit_paid_indicator);
        FloatingActionButton mFullyPaidIndicatorView = findViewById(R.id.finances_fully_paid_indicator);
        FloatingActionButton mLackOfPaymentIndicatorView = findViewById(R.id.finances_lack_of_payment_indicator);
        FloatingActionButton mPaymentOnPlaceIndicatorView = findViewById(R.id.finances_payment_on_place_indicator);

        TextView mDownPaymentLabelView = findViewById(R.id.finances_deposit_paid_label);
        TextView mFullyPaidLabelView = findViewById(R.id.finances_fully_paid_label);
        TextView mLackOfPaymentLabelView = findViewById(R.id.finances_lack_of_payment_label);

        // Down payment and payment on place share the advance colour; in DrillDatabaseTask both
        // amounts come from pre-payment-paid reservations.
        mDownPaymentIndicatorView.setBackgroundTintList(ColorStateList.valueOf(StatusColorHelper.getAdvanceColor(this)));
        mPaymentOnPlaceIndicatorView.setBackgroundTintList(ColorStateList.valueOf(StatusColorHelper.getAdvanceColor(this)));
        mFullyPaidIndicatorView.setBackgroundTintList(ColorStateList.valueOf(StatusColorHelper.getFullyPaidColor(this)));
        mLackOfPaymentIndicatorView.setBackgroundTintList(ColorStateList.valueOf(StatusColorHelper.getLackOfPaymentColor(this)));

        mLackOfPaymentLabelView.setText(StatusLabelHelper.getLackOfPaymentLabel(this));
        mFullyPaidLabelView.setText(StatusLabelHelper.getFullyPaidLabel(this));
        mDownPaymentLabelView.setText(StatusLabelHelper.getAdvanceLabel(this));

        mDownPaymentView = findViewById(R.id.finances_deposit_paid_value);
        mFullyPaidView = findViewById(R.id.finances_fully_paid_value);
        mReceivedView = findViewById(R.id.finances_received_value);
        mLackOfPaymentView = findViewById(R.id.finances_lack_of_payment_value);
        mPaymentOnPlace = findViewById(R.id.finances_payment_on_place_value);
        mExpectedPayments = findViewById(R.id.finances_expected_value);
        mTotalExpectedView = findViewById(R.id.finances_expected_value_sum_final);
        mTotalReceivedView = findViewById(R.id.finances_received_value_sum_final);
        mTotalAmountView = findViewById(R.id.finances_total_amount_value);
        // The currency is looked up once, so a currency change made while this screen is open
        // shows only after the activity is created again.
        User user = Users.instance().getActiveUser();
        if (user != null) {
            UserProfile up = Users.instance().getUserProfile(user);
            if (up != null && CurrencyHelper.isCurrencyDefined(up.realmGet$companyIdCurrency())) {
                this.mCurrencyProfile = CurrencyHelper.getCurrencyFromId(
                        this, up.realmGet$companyIdCurrency()
                );
            }
        }
    }

    private void initDetailsTab() {
        RecyclerView recyclerView = findViewById(R.id.table);
        // Parses the defaults set by initDatePickers, so the adapter starts with the month-to-date
        // range.
        long startDate = KotlinInteropHelpers.parseDateMillis(mDateFromView);
        long endDate = KotlinInteropHelpers.parseDateMillis(mDateToView);
        this.mAdapter = new FinancesDetailsAdapter(this, startDate, endDate);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        int userId = Users.instance().getActiveUserId();
        // Same filtered room list that both background tasks load, read here on the main thread.
        List<Room> rooms = Rooms.instance().getAllFiltered(userId);
        mAdapter.setData(rooms);

        // These totals keep their layout text until Calculate has run once.
        mTableTotalDownPaymentView = findViewById(R.id.total_down_payment);
        mTableTotalFullyPaidView = findViewById(R.id.total_fully_paid);
        mTableTotalExpectedView = findViewById(R.id.total_expected);
        mTableTotalAmountView = findViewById(R.id.total_amount);

        // Column labels come from the same StatusLabelHelper calls as the finances tab, so the
        // tabs name the stages the same way.
        TextView downPaymentField = findViewById(R.id.down_payment_label);
        downPaymentField.setText(StatusLabelHelper.getAdvanceLabel(this));

        TextView fullyPaidField = findViewById(R.id.fully_paid_label);
        fullyPaidField.setText(StatusLabelHelper.getFullyPaidLabel(this));
    }

    private void initExportTab() {
        mExportLayout = findViewById(R.id.export_layout);
        Button exportButton = findViewById(R.id.export);
        mTextExportFileInfoView = findViewById(R.id.text_export_file_info);
        mTextExportFilePathView = findViewById(R.id.text_export_file_path);
        Button openButton = findViewById(R.id.open);
        Button sendButton = findViewById(R.id.send);

        exportButton.setOnClickListener(new FinancialReportClickListener(this, 5));
        sendButton.setOnClickListener(new FinancialReportClickListener(this, 6));
        openButton.setOnClickListener(new FinancialReportClickListener(this, 7));
    }

    private void initBottomNavigation() {
        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        mBottomNavigationView.setOnNavigationItemSelectedListener(new MultiTargetCallback(this, 1));
    }

    /**
     * Static entry point for callback objects, which cannot call the private overload.
     */
    static boolean onTabSelected(FinancialReportActivity activity, MenuItem item) {
        return activity.onTabSelected(item);
    }

    /**
     * Shows exactly one of the three tab containers for the known menu ids. An unknown id leaves
     * visibility as it is but still checks that item.
     */
    private boolean onTabSelected(MenuItem item)  {
        if (item.getItemId() == R.id.action_finance) {
            findViewById(R.id.finances_tab).setVisibility(View.VISIBLE);
            findViewById(R.id.details_tab).setVisibility(View.GONE);
            findViewById(R.id.export_tab).setVisibility(View.GONE);
        }
        else if (item.getItemId() == R.id.action_details) {
            findViewById(R.id.finances_tab).setVisibility(View.GONE);
            findViewById(R.id.details_tab).setVisibility(View.VISIBLE);
            findViewById(R.id.export_tab).setVisibility(View.GONE);
        }
        else if (item.getItemId() == R.id.action_export) {
            findViewById(R.id.finances_tab).setVisibility(View.GONE);
            findViewById(R.id.details_tab).setVisibility(View.GONE);
            findViewById(R.id.export_tab).setVisibility(View.VISIBLE);
        }
        // Returning false tells BottomNavigationView not to select the item itself, so it is
        // checked here by hand; these two lines belong together.
        mBottomNavigationView.getMenu().findItem(item.getItemId()).setChecked(true);
        return false;
    }

    private void initDatePickers() {
        mDateToView = findViewById(R.id.reservation_date_to);
        mDateFromView = findViewById(R.id.reservation_date_from);
        // The to-date is today in UTC. The same calendar then moves to day 1 for the from-date, so
        // any day of a month gives the range from the 1st to that day.
        Calendar cal = UtcCalendar.getInstance();
        mDateToView.setText(DateHelper.dateToString(cal));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        mDateFromView.setText(DateHelper.dateToString(cal));
        mDateFromView.clearFocus();
        // TYPE_NULL keeps the soft keyboard away, so the text changes only through the picker.
        mDateFromView.setInputType(InputType.TYPE_NULL);
        mDateToView.clearFocus();
        mDateToView.setInputType(InputType.TYPE_NULL);
        // A focus gain and a click on either the field or its surrounding layout all open the
        // picker, which covers taps that arrive while the field already has focus.
        mDateFromView.setOnFocusChangeListener(new FinancialReportFocusListener(this, 0));
        findViewById(R.id.reservation_date_from_layout).setOnClickListener(new FinancialReportClickListener(this, 2));
        mDateFromView.setOnClickListener(new FinancialReportClickListener(this, 1));
        mDateToView.setOnFocusChangeListener(new FinancialReportFocusListener(this, 1));
        findViewById(R.id.reservation_date_to_layout).setOnClickListener(new FinancialReportClickListener(this, 3));
        mDateToView.setOnClickListener(new FinancialReportClickListener(this, 4));
    }

    private void onDateFromFocusChanged(View v, boolean hasFocus) {
        // Opens only when focus is gained. v.getId() is the from field's own id.
        if (hasFocus)
            showDatePicker(v.getId());
    }

    private void onDateFromLayoutClick(View v) {
        // Layout and field clicks both target the from field by id, whichever view was tapped.
        showDatePicker(R.id.reservation_date_from);
    }

    private void onDateFromFieldClick(View v) {
        showDatePicker(R.id.reservation_date_from);
    }

    private void onDateToFocusChanged(View v, boolean focus) {
        if (focus)
            showDatePicker(v.getId());
    }

    private void onDateToLayoutClick(View v) {
        showDatePicker(R.id.reservation_date_to);
    }

    private void onDateToFieldClick(View v) {
        showDatePicker(R.id.reservation_date_to);
    }

    private void onCalculateClick(View v) {
        // sumFinances runs only when areDatesValid returns true. A reversed range hides the old
        // results instead.
        if (areDatesValid()) {
            sumFinances();
        }
    }

    /**
     * Compares the parsed instants only when both fields have text; if either is empty the check
     * passes and errors are cleared. Equal dates pass because timeFrom equals timeTo and is not
     * greater.
     */
    private boolean areDatesValid() {
        if (!TextUtils.isEmpty(mDateFromView.getText()) &&
            !TextUtils.isEmpty((mDateToView.getText()))) {
            long timeFrom = KotlinInteropHelpers.parseDateMillis(mDateFromView);
            long timeTo = KotlinInteropHelpers.parseDateMillis(mDateToView);

            if (timeFrom > timeTo) {
                mDateFromView.setError(getString(R.string.reservation_error_end_date_before_start_date));
                mDateToView.setError(getString(R.string.reservation_error_end_date_before_start_date));
                Toast.makeText(this, R.string.reservation_error_end_date_before_start_date, Toast.LENGTH_SHORT).show();
                // Hiding the bottom navigation also blocks switching tabs while the range is
                // reversed; the next valid check shows it again.
                mBottomNavigationView.setVisibility(View.GONE);
                mResultTableLayout.setVisibility(View.GONE);
                return false;
            }
        }
        mDateFromView.setError(null);
        mDateToView.setError(null);
        mBottomNavigationView.setVisibility(View.VISIBLE);
        mResultTableLayout.setVisibility(View.VISIBLE);
        return true;
    }

    // Static bridges through which the listener classes reach the handlers.

    static void onCalculateClick(FinancialReportActivity activity, View v) {
        activity.onCalculateClick(v);
    }

    static void onDateFromFieldClick(FinancialReportActivity activity, View v) {
        activity.onDateFromFieldClick(v);
    }

    static void onDateFromLayoutClick(FinancialReportActivity activity, View v) {
        activity.onDateFromLayoutClick(v);
    }

    static void onDateToLayoutClick(FinancialReportActivity activity, View v) {
        activity.onDateToLayoutClick(v);
    }

    static void onDateToFieldClick(FinancialReportActivity activity, View v) {
        activity.onDateToFieldClick(v);
    }

    static void onExportClick(FinancialReportActivity activity, View v) {
        activity.onExportClick(v);
    }

    static void onEmailClick(FinancialReportActivity activity, View v) {
        activity.onEmailClick(v);
    }

    static void onOpenFileClick(FinancialReportActivity activity, View v) {
        activity.onOpenFileClick(v);
    }

    static void onDateFromFocusChanged(FinancialReportActivity activity, View v, boolean hasFocus) {
        activity.onDateFromFocusChanged(v, hasFocus);
    }

    static void onDateToFocusChanged(FinancialReportActivity activity, View v, boolean hasFocus) {
        activity.onDateToFocusChanged(v, hasFocus);
    }

    private void sumFinances() {
        // The range is read fresh and handed to the adapter before the task starts, so the details
        // rows and the totals the task writes cover the same dates.
        long startDate = KotlinInteropHelpers.parseDateMillis(mDateFromView);
        long endDate = KotlinInteropHelpers.parseDateMillis(mDateToView);
        mAdapter.setDateRange(startDate, endDate);
        // Start and end go in this order; DrillDatabaseTask reads them as timeEdges[0] and
        // timeEdges[1]. Each click starts a new task.
        new DrillDatabaseTask().execute(startDate, endDate);
    }

    private void onOpenFileClick(View v) {
        try {
            // The path text is refreshed before opening. Any exception ends in a toast and a log
            // entry.
            mTextExportFilePathView.setText(mExportFilePath);
            ExportActivity.openFile(this, mExportFilePath);
        } catch (Exception e) {
            Toast.makeText(this,BedBookingApp.getAppContext().getResources().getString(R.string.export_file_open_notification),Toast.LENGTH_LONG).show();
            Timber.e(e);
        }
    }

    private void onEmailClick(View v) {
        try {
            // Subject and body are built from the current date texts, so they differ from the
            // attached file's range if the fields changed after the export.
            ExportActivity.openDefaultEmailClient(
                    this,
                    "",
                    EmailHelper.makeExportEmailSubject(getBaseContext(),
                            mDateFromView.getText().toString(),
                            mDateToView.getText().toString()),
                    EmailHelper.makeExportEmailContent(getBaseContext(),
                            mDateFromView.getText().toString(),
                            mDateToView.getText().toString()),
                    mExportFilePath);
        } catch (Exception e) {
            Timber.e(e);
            Toast.makeText(this,BedBookingApp.getAppContext().getResources().getString(R.string.export_file_email_client_notification),Toast.LENGTH_LONG).show();
        }
    }

    private void onExportClick(View v) {
        // Below Android 11 the permissions in PERMISSIONS_EXPORT are requested first, and the
        // export starts from onPermissionGranted. From Android 11 on it starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            PermissionHelper.askForPermissions(
                    this,
                    Constants.PermissionsInfo.PERMISSIONS_EXPORT,
                    R.string.permissions_rationale_export,
                    Constants.PermissionsInfo.REQUEST_EXPORT
            );
        } else {
            export();
        }
    }

    private void export() {
        // An AsyncTask can execute only once, so each export builds a new task.
        new ExportDatabaseCSVTask().execute();
    }

    /**
     * viewId picks the field whose text sets the dialog's starting date and also the field the
     * chosen date is written back to.
     */
    private void showDatePicker(int viewId) {
        // Clearing focus from both fields lets a later focus gain fire the focus listeners again.
        mDateFromView.clearFocus();
        mDateToView.clearFocus();

        String startDateString = ((TextView) findViewById(viewId)).getText().toString();
        // Fallback starting date for when the text is empty or can't be parsed. The exception
        // thrown for empty text sends control to the same catch as a parse failure.
        int year = 1;
        int month = 1;
        int day = 1;
        try {
            if (TextUtils.isEmpty(startDateString)) throw new NullPointerException();
            Calendar calendar = DateHelper.stringToCalendarUtc(startDateString);
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, and the dialog's monthOfYear goes straight back into
            // Calendar.MONTH, so no offset is applied in either direction.
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            Timber.e(e);
        }

        CalendarDatePickerDialogFragment calendarDatePickerDialogFragment = new CalendarDatePickerDialogFragment()
            .setOnDateSetListener((view, year1, monthOfYear, dayOfMonth) -> {
                Calendar c = UtcCalendar.getInstance();
                c.set(Calendar.YEAR, year1);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The chosen day is normalised by DateHelper and then formatted back into the
                // field; nothing is recalculated until Calculate is pressed.
                c = DateHelper.normalizeTimeInDateUtc(c);

                TextView text = findViewById(viewId);
                text.setText(DateHelper.dateToString(c));
            })
            .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
            .setPreselectedDate(year, month, day)
            .setDoneText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel));

        calendarDatePickerDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow returns to the parent activity.
        if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // When PermissionHelper returns false for this result, the result is passed to the base
        // class.
        if(!PermissionHelper.OnRequestPermissionsResult(this,requestCode,permissions,grantResults,Constants.PermissionsInfo.REQUEST_EXPORT)){
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // The request code is not checked, because REQUEST_EXPORT is the only permission request
        // this class makes.
        export();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Don't export
    }

    /**
     * Exports a header row, one row per room and a total row. Field text is read in onPreExecute
     * on the main thread, the file is written in doInBackground, and onPostExecute reports the
     * Boolean that doInBackground returns.
     */
    public class ExportDatabaseCSVTask extends AsyncTask {
        /**
         * Progress dialog tied to the activity and shown while the export runs.
         */
        private final ProgressDialog dialog = new ProgressDialog(FinancialReportActivity.this);
        private long mDateFrom;
        private long mDateTo;
        private String mStartDateString;
        private String mEndDateString;

        @Override
        public final void onPreExecute(){
            Timber.d("%s.onPreExecute()", getClass().getSimpleName());
            // Millisecond range for the per-room calculation, parsed with DateHelper.
            mDateFrom = DateHelper.stringToCalendarUtc(mDateFromView.getText().toString())
                    .getTimeInMillis();
            mDateTo = DateHelper.stringToCalendarUtc(mDateToView.getText().toString())
                    .getTimeInMillis();
            // Dots and slashes are removed so the date texts can sit inside the file name without
            // adding path separators.
            mStartDateString = mDateFromView.getText().toString().replaceAll("[.//]","");
            mEndDateString = mDateToView.getText().toString().replaceAll("[.//]","");
            // Hides the previous export's info until this export finishes.
            mExportLayout.setVisibility(View.INVISIBLE);
            this.dialog.setMessage(BedBookingApp.getAppContext().getResources().getString(R.string.export_in_progress));
            dialog.show();
        }

        @Override
        public final Object doInBackground(Object[] params) {
            Timber.d("%s.doInBackground()", getClass().getSimpleName());
            // The name has the form bedbooking_finance_<from>_<to>.csv, so exporting the same
            // range again overwrites the earlier file.
            String name =
                    "bedbooking_finance_" +
                    PriceHelper.removeArabicLocale(
                            mStartDateString + "_" +  mEndDateString + ".csv"
                    );
            // Files go straight into the app's cache directory.
            File exportDir = new File(FinancialReportActivity.this.getCacheDir(), "");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            File file = new File(exportDir, name);
            // Assigned before writing, so after a failed export this field still holds the failed
            // file's path while the export layout is hidden.
            mExportFilePath = exportDir.getPath() + "/" + name;
            CSVWriter csvWrite = null;

            try {
                file.createNewFile();

                csvWrite = new CSVWriter(new FileWriter(file));

                // Column order is room, advance, fully paid, expected, total; calculate fills each
                // room row in the same order.
                String[] successRow = {
                        getString(R.string.room),
                        StatusLabelHelper.getAdvanceLabel(getApplicationContext()),
                        StatusLabelHelper.getFullyPaidLabel(getApplicationContext()),
                        getString(R.string.finances_payments_expected),
                        getString(R.string.finances_total_amount)
                };
                csvWrite.writeNext(successRow);

                int userId = Users.instance().getActiveUserId();
                List<Room> rooms = Rooms.instance().getAllFiltered(userId);
                // Per-room amounts come from FinancesDetailsAdapter.calculate with mDateFrom and
                // mDateTo, not from the rows shown on screen.
                for (Room room : rooms) {
                    String[] row = calculate(room);
                    csvWrite.writeNext(row);
                }
                // The total row copies the details-tab totals as shown. It reflects the latest
                // Calculate run, which may have covered another range or not run at all.
                String[] totalRow = {
                        getString(R.string.total_amount),
                        mTableTotalDownPaymentView.getText().toString(),
                        mTableTotalFullyPaidView.getText().toString(),
                        mTableTotalExpectedView.getText().toString(),
                        mTableTotalAmountView.getText().toString()
                };
                csvWrite.writeNext(totalRow);
                // Closing flushes the FileWriter, and true is returned only after a close that
                // succeeds.
                csvWrite.close();
                return true;
            } catch (IOException e){
                Timber.e(e);
                if (csvWrite != null) {
                    try {
                        csvWrite.close();
                    } catch (IOException closeException) {
                        Timber.e(closeException);
                    }
                }
                return false;
            }
        }

        @Override
        public final void onPostExecute(Object status) {
            Timber.d("%s.onPostExecute()", getClass().getSimpleName());
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // status is the Boolean returned by doInBackground.
            if ((Boolean) status) {
                mExportLayout.setVisibility(View.VISIBLE);
                mTextExportFileInfoView.setText(BedBookingApp.getAppContext().getResources().getString(R.string.finances_have_been_exported_to_file));
                mTextExportFilePathView.setText(mExportFilePath);
                Toast.makeText(
                        BedBookingApp.getAppContext(),
                        BedBookingApp.getAppContext().getResources().getString(R.string.export_done),
                        Toast.LENGTH_SHORT
                ).show();
            } else {
                mExportLayout.setVisibility(View.GONE);
                Toast.makeText(
                        BedBookingApp.getAppContext(),
                        BedBookingApp.getAppContext().getResources().getString(R.string.export_failed),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }

        /**
         * Amounts are formatted with a null currency argument, so CSV cells carry no currency
         * text; the entries must stay in successRow order.
         */
        private String[] calculate(Room room) {
            FinancesDetailsAdapter.Result result = FinancesDetailsAdapter.calculate(
                    room, mDateFrom, mDateTo
            );
            String[] row = new String[5];
            row[0] = room.realmGet$name();
            row[1] = PriceHelper.formatDecimalWith2dec(
                    result.downPayment, null
            );
            row[2] = PriceHelper.formatDecimalWith2dec(
                    result.fullyPaid, null
            );
            row[3] = PriceHelper.formatDecimalWith2dec(
                    result.expectedPayment, null
            );
            row[4] = PriceHelper.formatDecimalWith2dec(
                    result.total, null
            );
            return row;
        }
    }

    /**
     * Sums reservation amounts by payment stage on a background thread and writes the formatted
     * results on the main thread. It takes start and end millis and returns four long sums in
     * database units.
     */
    public class DrillDatabaseTask extends AsyncTask<Long, Void, Long[]> {
        @Override public final void onPreExecute() {
            Timber.d("%s.onPreExecute()", getClass().getSimpleName());
            mProgressView.show();
        }

        @Override public final Long[] doInBackground(Long... timeEdges) {
            Timber.d("%s.doInBackground()", getClass().getSimpleName());
            // Sums stay in the raw database unit; conversion to decimals happens only in
            // onPostExecute.
            long paidPriceSum = 0L;
            long lackOfPaymentPrice = 0L;
            long downPaymentPrice = 0L;
            long paymentOnPlace = 0L;

            long startDate = timeEdges[0];
            long endDate = timeEdges[1];

            int userId = Users.instance().getActiveUserId();
            List<Room> rooms = Rooms.instance().getAllFiltered(userId);
            List<Reservation> reservations = Reservations.instance().getWhichStartsInDateRange(
                    userId, startDate, endDate);

            if (rooms != null && reservations != null) {
                for(Reservation res : reservations) {
                    // Cancelled and unavailable reservations never add to any sum.
                    if (res.realmGet$stage() == Reservation.Stage.CANCELLED || res.realmGet$stage() == Reservation.Stage.UNAVAILABLE) continue;

                    for (Room room: rooms) {
                        // A reservation's room id may match either a room's local id or its server
                        // id. The first match ends the inner loop, so a reservation counts at most
                        // once, and one that matches no listed room is not counted.
                        if (room.realmGet$id() == res.realmGet$idRoom()
                                || room.realmGet$serverId() == res.realmGet$idRoom()) {
                            switch(res.realmGet$stage()) {
                                case Reservation.Stage.FULLY_PAID_ZERO:
                                case Reservation.Stage.FULLY_PAID:
                                    paidPriceSum += res.realmGet$price();
                                    break;
                                case Reservation.Stage.LACK_OF_PAYMENT:
                                    lackOfPaymentPrice += res.realmGet$price();
                                    break;
                                // A pre-paid reservation is split: the provision counts as down
                                // payment and the rest as payment on place. For example, price 500
                                // with provision 120 adds 120 and 380.
                                case Reservation.Stage.PRE_PAYMENT_PAID:
                                    downPaymentPrice += res.realmGet$provision();
                                    paymentOnPlace += (res.realmGet$price() - res.realmGet$provision());
                                    break;
                                // Any other stage adds nothing.
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                }

            }
            // The order is paid, down payment, lack of payment, on place; onPostExecute reads sums
            // by these indexes.
            return new Long[]{paidPriceSum, downPaymentPrice, lackOfPaymentPrice, paymentOnPlace};
        }

        @Override public final void onPostExecute(Long[] sums) {
            Timber.d("%s.onPostExecute()", getClass().getSimpleName());
            mProgressView.hide();
            if (sums != null) {
                BigDecimal paid = PriceHelper.fromDbToDecimal(sums[0]);
                BigDecimal adv = PriceHelper.fromDbToDecimal(sums[1]);
                BigDecimal lackOfPayment = PriceHelper.fromDbToDecimal(sums[2]);
                BigDecimal paymentOnPlace = PriceHelper.fromDbToDecimal(sums[3]);

                // Received is down payment plus fully paid, expected is lack of payment plus
                // payment on place, and total is expected plus received. For example, paid 1000,
                // down 120, lack 200 and on place 380 give received 1120, expected 580 and total
                // 1700.
                BigDecimal v = adv.add(paid);

                BigDecimal expectedPayment = lackOfPayment.add(paymentOnPlace);
                BigDecimal total = expectedPayment.add(v);

                mDownPaymentView.setText(PriceHelper.formatDecimalWith2dec(adv, mCurrencyProfile));
                mFullyPaidView.setText(PriceHelper.formatDecimalWith2dec(paid, mCurrencyProfile));
                mReceivedView.setText(PriceHelper.formatDecimalWith2dec(v, mCurrencyProfile));
                mLackOfPaymentView.setText(PriceHelper.formatDecimalWith2dec(lackOfPayment, mCurrencyProfile));
                mPaymentOnPlace.setText(PriceHelper.formatDecimalWith2dec(paymentOnPlace, mCurrencyProfile));
                mExpectedPayments.setText(PriceHelper.formatDecimalWith2dec(expectedPayment, mCurrencyProfile));

                // The final-sum views repeat expected and received next to the overall total.
                mTotalExpectedView.setText(PriceHelper.formatDecimalWith2dec(expectedPayment, mCurrencyProfile));
                mTotalReceivedView.setText(PriceHelper.formatDecimalWith2dec(v, mCurrencyProfile));
                mTotalAmountView.setText(PriceHelper.formatDecimalWith2dec(total, mCurrencyProfile));

                // Table totals use formatDecimal without currency, and the export task copies
                // these exact strings into its total row.
                mTableTotalDownPaymentView.setText(PriceHelper.formatDecimal(adv));
                mTableTotalFullyPaidView.setText(PriceHelper.formatDecimal(paid));
                mTableTotalExpectedView.setText(PriceHelper.formatDecimal(expectedPayment));
                mTableTotalAmountView.setText(PriceHelper.formatDecimal(total));

                mResultTableLayout.setVisibility(View.VISIBLE);

                // Called after every calculation that produced sums.
                PremiumUsageAnnouncement.show(FinancialReportActivity.this, "PUTfinances_");
            } else {
                mResultTableLayout.setVisibility(View.GONE);
            }
        }
    }
}
