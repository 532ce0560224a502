/*
 * Shows the active user's reservations for a chosen date range, sums them into a summary, and
 * exports both to a CSV file that can then be opened or sent by email. A search validates the two
 * date fields, then loadData queries the reservations into mReservations and fills the list.
 * generateDetails then starts a worker thread, and its totals are posted back into the summary
 * text views. The export task later reads mReservations and the text of those summary views, so it
 * reflects the most recent search. Small listener objects given this activity and an integer code
 * call the static bridge methods, which forward to the private handlers.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import au.com.bytecode.opencsv.CSVWriter;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.DispatchRunnable;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.CurrencyHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.PermissionHelper;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.adapters.RegistrationBookAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.RecyclerViewEmptyViewSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * The activity must be started by a user who is signed in: onCreate closes it straight away when
 * Users has no active user.
 */
public class RegistrationBookActivity extends PermissionSupportActivity {

    private BottomNavigationView mBottomNavigationView;
    private EditText mDateFromView;
    private EditText mDateToView;
    private RecyclerViewEmptyViewSupport mRecyclerView;
    private RegistrationBookAdapter mAdapter;
    /**
     * Null until the first search. After that it holds the result of the last loadData, which the
     * list adapter, computeSummary and the export task all read.
     */
    private List<Reservation> mReservations;
    private CardView mExportLayout;
    /**
     * Set by the export task's background step, then read by the open and send handlers and shown
     * in the export card.
     */
    private String mExportFilePath;
    private TextView mTextExportFileInfoView;
    private TextView mTextExportFilePathView;
    private TextView mDaysCountView;
    private TextView mGuestCountView;
    /**
     * The three money views show "amount currency". The export strips the currency suffix again
     * through getTextFromView.
     */
    private TextView mPriceView;
    private TextView mPrePaymentView;
    private TextView mPayOnPlaceView;
    private TextView mNotPayedStageCountView;
    private TextView mPrePaymentStageCountView;
    private TextView mPayedStageCountView;
    private TextView mUnAvailableStageCountView;
    private TextView mTotalView;

    /**
     * Accumulator filled by computeSummary. Money fields stay in the database's long format until
     * PriceHelper formats them for display.
     */
    public class SummaryData {
        public long daysCount = 0;
        public long guestCount = 0;
        public long price = 0;
        public long prePayment = 0;
        public long payOnPlace = 0;
        public long notPayedCount = 0;
        public long prePaymentCount = 0;
        public long payedCount = 0;
        public long unavailableCount = 0;
    }

    public static void start(final Context context) {
        final Intent intent = new Intent(context, RegistrationBookActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The active user is checked before any layout work, because initSummaryTab dereferences
        // getActiveUser() without a null check.
        final User activeUser = Users.instance().getActiveUser();
        if (activeUser == null) {
            // if the default user for some reason is not found,
            // close this screen
            finish();
            return;
        }

        setContentView(R.layout.activity_registration_book);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.content), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.bottom_navigation), 14);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Cannot be null here, because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScreenOrientationHelper.manageScreenOrientation(this);

        initUi();

        getEventBuilder().send(R.string.mixpanel_event_registration_book_screen_view);
    }

    @Override
    public final void onResume() {
        // adjust the screen orientation
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Handles only the toolbar's up arrow; every other item falls through to the
                // superclass.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * initDetailsTab runs first and assigns mBottomNavigationView. initBottomNavigation then looks
     * up the same view again and attaches the selection callback.
     */
    private void initUi() {
        initDetailsTab();
        initSummaryTab();
        initExportTab();
        initBottomNavigation();
    }

    private void initBottomNavigation() {
        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        mBottomNavigationView.setOnNavigationItemSelectedListener(new MultiTargetCallback(this, 0));
    }

    static boolean onBottomNavigationItemSelected(RegistrationBookActivity activity, @NonNull final MenuItem item)
    {
        return activity.onBottomNavigationItemSelected(item);
    }

    /**
     * Makes exactly one of the three tab containers visible. An unknown item ID changes no tab,
     * yet its menu item is still checked.
     */
    private boolean onBottomNavigationItemSelected(@NonNull final MenuItem item)
    {
        if (item.getItemId() == R.id.action_details)
        {
            findViewById(R.id.details_tab).setVisibility(View.VISIBLE);
            findViewById(R.id.summary_tab).setVisibility(View.GONE);
            findViewById(R.id.export_tab).setVisibility(View.GONE);
        }
        else if (item.getItemId() == R.id.action_summary)
        {
            findViewById(R.id.details_tab).setVisibility(View.GONE);
            findViewById(R.id.summary_tab).setVisibility(View.VISIBLE);
            findViewById(R.id.export_tab).setVisibility(View.GONE);
        }
        else if (item.getItemId() == R.id.action_export)
        {
            findViewById(R.id.details_tab).setVisibility(View.GONE);
            findViewById(R.id.summary_tab).setVisibility(View.GONE);
            findViewById(R.id.export_tab).setVisibility(View.VISIBLE);
        }

        final Menu menu = mBottomNavigationView.getMenu();
        // The item is checked explicitly here, so the highlighted tab follows this call rather
        // than the boolean returned below.
        menu.findItem(item.getItemId()).setChecked(true);

        return false;
    }

    @SuppressLint("RestrictedApi")
    private void initSummaryTab() {
        mDaysCountView = findViewById(R.id.day_count_value);
        mGuestCountView = findViewById(R.id.guest_count_value);
        mPriceView = findViewById(R.id.price_count_value);
        mPrePaymentView = findViewById(R.id.prepayment_count_value);
        mPayOnPlaceView = findViewById(R.id.on_place_count_value);
        TextView prePayLabelView = findViewById(R.id.prepayment_count_label);

        // A pre-payment setting of 0 selects the down-payment label; any other value selects the
        // advance-payment label. The CSV export makes the same choice for its column and summary
        // row.
        int downPayment = Users.instance().getPrePaymentSetting(Users.instance().getActiveUser().realmGet$id());
        if(downPayment == 0)
            prePayLabelView.setText(R.string.pre_payment_form_down);
        else
            prePayLabelView.setText(R.string.reservation_advance_payment);

        mNotPayedStageCountView = findViewById(R.id.not_payed_value);
        mPrePaymentStageCountView = findViewById(R.id.prepayment_value);
        mPayedStageCountView = findViewById(R.id.payed_value);
        mUnAvailableStageCountView = findViewById(R.id.unavailable_value);
        mTotalView = findViewById(R.id.summary_value);

        AppCompatImageView notPayedIcon = findViewById(R.id.not_payed_icon);
        AppCompatImageView prePaymentIcon = findViewById(R.id.prepayment_icon);
        AppCompatImageView payedIcon = findViewById(R.id.payed_icon);
        AppCompatImageView unavailableIcon = findViewById(R.id.unavailable_icon);
        // Each stage icon is tinted with the same helper colour, and each label below uses the
        // same helper text, as the rest of the app uses for that stage.
        notPayedIcon.setSupportImageTintList(ColorStateList.valueOf(StatusColorHelper.getLackOfPaymentColor(this)));
        prePaymentIcon.setSupportImageTintList(ColorStateList.valueOf(StatusColorHelper.getAdvanceColor(this)));
        payedIcon.setSupportImageTintList(ColorStateList.valueOf(StatusColorHelper.getFullyPaidColor(this)));
        unavailableIcon.setSupportImageTintList(ColorStateList.valueOf(StatusColorHelper.getUnavailableColor(this)));

        TextView notPayedLabel = findViewById(R.id.not_payed_label);
        TextView prePaymentLabel = findViewById(R.id.prepayment_label);
        TextView payedLabel = findViewById(R.id.payed_label);
        TextView unavailableLabel = findViewById(R.id.unavailable_label);
        notPayedLabel.setText(StatusLabelHelper.getLackOfPaymentLabel(this));
        prePaymentLabel.setText(StatusLabelHelper.getAdvanceLabel(this));
        payedLabel.setText(StatusLabelHelper.getFullyPaidLabel(this));
        unavailableLabel.setText(StatusLabelHelper.getUnavailableLabel(this));
    }

    private void initExportTab() {
        mExportLayout = findViewById(R.id.export_layout);
        Button export = findViewById(R.id.export);
        mTextExportFileInfoView = findViewById(R.id.text_export_file_info);
        mTextExportFilePathView = findViewById(R.id.text_export_file_path);
        Button openButton = findViewById(R.id.open);
        Button sendButton = findViewById(R.id.send);
        // Listener codes 3, 4 and 5 are attached to export, send and open. The handlers they end
        // in are onExportClick, onSendClick and onOpenClick.
        export.setOnClickListener(new RegistrationBookClickListener(this, 3));
        sendButton.setOnClickListener(new RegistrationBookClickListener(this, 4));
        openButton.setOnClickListener(new RegistrationBookClickListener(this, 5));
    }

    private void initDetailsTab()
    {
        // Assigned here because loadData needs this view to show or hide the tabs.
        mBottomNavigationView = findViewById(R.id.bottom_navigation);

        initDatePickers();

        final View findButton = findViewById(R.id.search);
        findButton.setOnClickListener(new RegistrationBookClickListener(this, 2));

        mRecyclerView = findViewById(R.id.registration_book_list);
        final LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        // The list's item size does not depend on its content, so adapter updates do not force the
        // list itself to re-measure.
        mRecyclerView.setHasFixedSize(true);
    }

    private void initDatePickers()
    {
        mDateToView = findViewById(R.id.reservation_date_to);
        mDateFromView = findViewById(R.id.reservation_date_from);
        // Both fields start at today's UTC date, which makes the first search cover a single day.
        final Calendar calendar = UtcCalendar.getInstance();
        mDateToView.setText(DateHelper.dateToString(calendar));
        mDateFromView.setText(DateHelper.dateToString(calendar));

        mDateFromView.clearFocus();
        // TYPE_NULL keeps the soft keyboard closed, so the text only changes through the date
        // picker.
        mDateFromView.setInputType(InputType.TYPE_NULL);

        mDateToView.clearFocus();
        mDateToView.setInputType(InputType.TYPE_NULL);

        // Each field opens the picker both on gaining focus and on click, and so does its
        // surrounding layout. A click still works when the field already has focus and no focus
        // change fires.
        mDateFromView.setOnFocusChangeListener(new RegistrationBookFocusListener(this, 0));
        findViewById(R.id.reservation_date_from_layout).setOnClickListener(new RegistrationBookClickListener(this, 7));
        mDateFromView.setOnClickListener(new RegistrationBookClickListener(this, 7));

        mDateToView.setOnFocusChangeListener(new RegistrationBookFocusListener(this, 1));
        findViewById(R.id.reservation_date_to_layout).setOnClickListener(new RegistrationBookClickListener(this, 0));
        mDateToView.setOnClickListener(new RegistrationBookClickListener(this, 0));
    }

    // Static bridges through which the listener classes reach the handlers.

    static void onDateToLayoutClick(RegistrationBookActivity activity, View v) {
        activity.onDateToLayoutClick(v);
    }

    static void showDateToPicker(RegistrationBookActivity activity, View v) {
        activity.showDateToPicker(v);
    }

    static void onSearchClick(RegistrationBookActivity activity, View v) {
        activity.onDetailsSearchClick(v);
    }

    static void onExportClick(RegistrationBookActivity activity, View v) {
        activity.onExportClick(v);
    }

    static void onSendClick(RegistrationBookActivity activity, View v) {
        activity.onSendClick(v);
    }

    static void onOpenClick(RegistrationBookActivity activity, View v) {
        activity.onOpenClick(v);
    }

    static void showDateFromPicker(RegistrationBookActivity activity, View v) {
        activity.showDateFromPicker(v);
    }

    static void onDateFromClick(RegistrationBookActivity activity, View v) {
        activity.onDateFromClick(v);
    }

    static void onDateFromFocusChanged(RegistrationBookActivity activity, View v, boolean hasFocus) {
        activity.onDateFromFocusChanged(v, hasFocus);
    }

    static void onDateToFocusChanged(RegistrationBookActivity activity, View v, boolean hasFocus) {
        activity.onDateToFocusChanged(v, hasFocus);
    }

    private void onDateFromClick(View view) {
        showDateFromPicker(view);
    }

    private void onDateToLayoutClick(View view)
    {
        showDateToPicker(view);
    }

    private void onDateFromFocusChanged(View view, boolean hasFocus)
    {
        // view.getId() is the EditText's own ID, so the picked date is written back into the field
        // that gained focus.
        if(hasFocus)
            showDatePicker(view.getId());
    }

    private void onDateToFocusChanged(View view, boolean hasFocus)
    {
        if(hasFocus)
            showDatePicker(view.getId());
    }

    private void showDateFromPicker(View view) {
        showDatePicker(R.id.reservation_date_from);
    }

    private void showDateToPicker(View view) {
        showDatePicker(R.id.reservation_date_to);
    }

    /**
     * If validation fails, the previous list and summary stay as they were. Otherwise the
     * reservations load synchronously on the UI thread, and only the totals are computed in the
     * background.
     */
    private void onDetailsSearchClick(View view) {
        if(areDatesValid()) {
            loadData();
            generateDetails();
        }
    }

    private void generateDetails() {
        ContentLoadingProgressBar progressBar = findViewById(R.id.progressbar);
        // The bar is shown here and hidden again in computeSummary's UI-thread block once the
        // totals are written.
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new DispatchRunnable(4, this, progressBar))
                .start();
    }

    public static void updateProgressBar(RegistrationBookActivity activity, final ContentLoadingProgressBar progressBar) {
        activity.computeSummary(progressBar);
    }

    private void computeSummary(final ContentLoadingProgressBar progressBar) {
        // Lowers the calling thread's priority. Every view write is posted through runOnUiThread,
        // so this loop can run off the main thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        final SummaryData summaryData = new SummaryData();
        for(Reservation reservation : mReservations)
        {
            summaryData.daysCount += (long) reservation.getDays();
            // Adults plus kids: a reservation with 2 persons and 1 kid adds 3 guests.
            summaryData.guestCount += (long) (reservation.realmGet$persons() + reservation.realmGet$kids());
            summaryData.price += reservation.realmGet$price();
            summaryData.prePayment += reservation.realmGet$provision();
            // Pay on place is price minus provision in database units: a price of 10000 with a
            // provision of 3000 adds 7000.
            summaryData.payOnPlace += reservation.realmGet$price() - reservation.realmGet$provision();

            // reservation stages: 1 fully paid, 2 not paid, 3 advance payment, 4 unavailable
            switch (reservation.realmGet$stage()) {
                case Reservation.Stage.LACK_OF_PAYMENT:
                    summaryData.notPayedCount++;
                    break;
                case Reservation.Stage.PRE_PAYMENT_PAID:
                    summaryData.prePaymentCount++;
                    break;
                case Reservation.Stage.FULLY_PAID:
                    summaryData.payedCount++;
                    break;
                case Reservation.Stage.UNAVAILABLE:
                    summaryData.unavailableCount++;
                    break;
            }
        }

        // Read once on the worker, then captured by the UI-thread lambda.
        final String currency = CurrencyHelper.getCurrency(this);

        // Views may only be touched on the main thread, so all results are posted there together.
        // The progress bar is hidden last, after every value is in place.
        runOnUiThread(() -> {
            mDaysCountView.setText("" + summaryData.daysCount);
            mGuestCountView.setText("" + summaryData.guestCount);
            mPrePaymentView.setText("" + PriceHelper.fromDbFormatToString(summaryData.prePayment) + " " + currency);
            mPriceView.setText("" + PriceHelper.fromDbFormatToString(summaryData.price) + " " + currency);
            mPayOnPlaceView.setText("" + PriceHelper.fromDbFormatToString(summaryData.payOnPlace) + " " + currency);


            mNotPayedStageCountView.setText("" + summaryData.notPayedCount);
            mPrePaymentStageCountView.setText("" + summaryData.prePaymentCount);
            mPayedStageCountView.setText("" + summaryData.payedCount);
            mUnAvailableStageCountView.setText("" + summaryData.unavailableCount);
            mTotalView.setText("" + (summaryData.notPayedCount + summaryData.payedCount + summaryData.prePaymentCount + summaryData.unavailableCount));

            progressBar.setVisibility(View.GONE);
        });
    }

    private void onExportClick(View view) {
        // Below Android 11 the export permissions are requested first, and the export starts from
        // onPermissionGranted once they are reported as granted. From Android 11 on, it starts
        // immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            PermissionHelper.askForPermissions(this, Constants.PermissionsInfo.PERMISSIONS_EXPORT, R.string.permissions_rationale_export, Constants.PermissionsInfo.REQUEST_EXPORT);
        else
            export();
    }

    private void onSendClick(View view) {
        try {
            // The subject and body are built from the current date-field text, and the last
            // exported file is attached. Any exception from building or launching the email is
            // logged and reported with a long toast.
            ExportActivity.openDefaultEmailClient(
                    this
                    , ""
                    , EmailHelper.makeExportEmailSubject(getBaseContext(), mDateFromView.getText().toString(), mDateToView.getText().toString())
                    , EmailHelper.makeExportEmailContent(getBaseContext(), mDateFromView.getText().toString(), mDateToView.getText().toString())
                    , mExportFilePath);
        } catch (Exception e) {
            Timber.e(e);
            Resources res = BedBookingApp.getAppContext().getResources();
            Toast.makeText(
                    BedBookingApp.getAppContext(),
                    res.getString(R.string.export_file_email_client_notification),
                    Toast.LENGTH_LONG).show();
        }
    }

    private void onOpenClick(View view) {
        try {
            // The path text is refreshed before opening, so it stays visible even when opening
            // throws and only the toast appears.
            mTextExportFilePathView.setText(mExportFilePath);
            ExportActivity.openFile(this, mExportFilePath);
        } catch (Exception e) {
            Resources res = BedBookingApp.getAppContext().getResources();
            Toast.makeText(
                    BedBookingApp.getAppContext(),
                    res.getString(R.string.export_file_open_notification),
                    Toast.LENGTH_LONG).show();
            Timber.e(e);
        }
    }

    private void export() {
        // Each call creates a new task, because an AsyncTask instance can only be executed once.
        new ExportDatabaseCSVTask().execute();
    }

    /**
     * Runs as an AsyncTask. onPreExecute gathers inputs on the main thread, doInBackground writes
     * the file on a worker thread, and onPostExecute reports the result on the main thread. The
     * dialog stays up between the first and last step.
     */
    public class ExportDatabaseCSVTask extends AsyncTask<String, Void, Boolean> {
        private final ProgressDialog dialog = new ProgressDialog(RegistrationBookActivity.this);
        private List<Room> mRooms;
        private String mCurrency;
        private String mStartDateString;
        private String mEndDateString;

        @Override
        public final void onPreExecute() {
            Timber.d("%s.onPreExecute()", getClass().getSimpleName());
            // Loads every room of the active user once, so generateLine can resolve each
            // reservation's room without another query.
            mRooms = Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId());
            mCurrency = CurrencyHelper.getCurrency(RegistrationBookActivity.this);
            // Removes every '.' and '/' from the field text, leaving only characters that are safe
            // in a file name. For example, "ab.cd/ef" becomes "abcdef".
            mStartDateString = mDateFromView.getText().toString().replaceAll("[.//]", "");
            mEndDateString = mDateToView.getText().toString().replaceAll("[.//]", "");

            // Hidden while the export runs. onPostExecute shows the card again on success or
            // removes it on failure.
            mExportLayout.setVisibility(View.INVISIBLE);

            Resources res = BedBookingApp.getAppContext().getResources();
            dialog.setMessage(res.getString(R.string.export_in_progress));
            dialog.show();
        }

        @Override
        public final Boolean doInBackground(final String... args) {
            Timber.d("%s.doInBackground()", getClass().getSimpleName());

            // The name is the fixed prefix, start text, underscore, end text and ".csv". Exporting
            // the same range again therefore reuses the name, and FileWriter truncates the earlier
            // file.
            final String fileName = "bedbooking_registration_book_" + PriceHelper.removeArabicLocale(mStartDateString + "_" + mEndDateString + ".csv");
            // The file goes into the app's cache directory, which is created if it is missing.
            File exportDir = new File(RegistrationBookActivity.this.getCacheDir(), "");
            if (!exportDir.exists())
            {
                exportDir.mkdirs();
            }

            final File file = new File(exportDir, fileName);
            // Recorded before writing, so the path is set even when the write then fails. On
            // failure onPostExecute hides the card that would show it.
            mExportFilePath = exportDir.getPath() + "/" + fileName;
            try
            {
                file.createNewFile();
                final CSVWriter csvWrite = new CSVWriter(new FileWriter(file));

                String prePayLabel;
                // Same label rule as initSummaryTab: 0 selects the down-payment label, anything
                // else the advance-payment label.
                int downPayment = Users.instance().getPrePaymentSetting(Users.instance().getActiveUserId());
                if(downPayment == 0)
                    prePayLabel = getString(R.string.pre_payment_form_down);
                else
                    prePayLabel = getString(R.string.reservation_advance_payment);

                // Thirteen header cells, matching the thirteen values generateLine returns. The
                // two empty headers sit above the arrival and departure time columns that follow
                // the from and to dates.
                String arrayStr[]={
                        getString(R.string.reservation_person),
                        getString(R.string.accommodation),
                        getString(R.string.room_type),
                        getString(R.string.reservation_from),
                        "",
                        getString(R.string.reservation_to),
                        "",
                        getString(R.string.reservation_price),
                        getString(R.string.reservation_number_of_days),
                        getString(R.string.number_of_guests),
                        prePayLabel,
                        getString(R.string.reservation_pay_on_place),
                        getString(R.string.reservation_stage)};
                csvWrite.writeNext(arrayStr);

                // Reservations whose room is not among mRooms are left out of the file, though the
                // summary rows below still count them.
                for (final Reservation reservation : mReservations) {
                    final String[] line = generateLine(reservation);
                    if(line != null)
                        csvWrite.writeNext(line);
                }

                // An empty row separates the reservation rows from the summary rows.
                String arrayStrTab[]={};
                csvWrite.writeNext(arrayStrTab);

                // The summary rows copy the text computeSummary last put into the views rather
                // than recomputing totals. Money values go through getTextFromView so the currency
                // suffix is dropped.
                csvWrite.writeNext(new String[]{ getString(R.string.reservation_number_of_days), mDaysCountView.getText().toString() });
                csvWrite.writeNext(new String[]{ getString(R.string.number_of_guests), mGuestCountView.getText().toString() });
                csvWrite.writeNext(new String[]{ getString(R.string.reservation_price), getTextFromView(mPriceView) });
                csvWrite.writeNext(new String[]{ prePayLabel, getTextFromView(mPrePaymentView) });
                csvWrite.writeNext(new String[]{ getString(R.string.reservation_pay_on_place), getTextFromView(mPayOnPlaceView) });

                csvWrite.writeNext(new String[]{ StatusLabelHelper.getLackOfPaymentLabel(RegistrationBookActivity.this), mNotPayedStageCountView.getText().toString() });
                csvWrite.writeNext(new String[]{ StatusLabelHelper.getAdvanceLabel(RegistrationBookActivity.this), mPrePaymentStageCountView.getText().toString() });
                csvWrite.writeNext(new String[]{ StatusLabelHelper.getFullyPaidLabel(RegistrationBookActivity.this), mPayedStageCountView.getText().toString() });
                csvWrite.writeNext(new String[]{ StatusLabelHelper.getUnavailableLabel(RegistrationBookActivity.this), mUnAvailableStageCountView.getText().toString() });

                csvWrite.writeNext(new String[]{ getString(R.string.number_of_reservations), mTotalView.getText().toString() });

                // Closing flushes the writer. An IOException from creating, writing or closing the
                // file makes the task return false.
                csvWrite.close();
                return true;
            }
            catch (final IOException e)
            {
                Timber.e(e);
                return false;
            }
        }

        /**
         * Finds the reservation's room by comparing idRoom with each room's local id and then its
         * server id; the first match wins. Returns null when no room matches, and the caller skips
         * that reservation.
         */
        private String[] generateLine(final Reservation reservation) {
            Room room = null;
            for(int i = 0; i < mRooms.size(); ++i)
            {
                if (mRooms.get(i).realmGet$id() == reservation.realmGet$idRoom() ||
                        mRooms.get(i).realmGet$serverId() == reservation.realmGet$idRoom())
                {
                    room = mRooms.get(i);
                    break;
                }
            }
            if(room == null) {
                return null;
            }

            final String name = reservation.realmGet$clientName();
            String roomName = room.realmGet$name();

            String[] roomTypes = RegistrationBookActivity.this.getResources().getStringArray(R.array.room_types_correct_order);
            // Room type 1 maps to index 0 of the ordered type array, type 3 to index 2. Type 0
            // also falls back to index 0.
            int roomTypeIndex = (room.realmGet$type() != 0) ? room.realmGet$type() - 1 : 0;

            // Dates are formatted in UTC, like the date fields. The official arrival and departure
            // times go through getTime.
            String startTime = DateHelper.timestampToStringUtc(reservation.realmGet$startTime());
            String startOfficialTime = getTime(reservation.realmGet$arrivalTime());

            String endTime = DateHelper.timestampToStringUtc(reservation.realmGet$endTime());
            String endOfficialTime = getTime(reservation.realmGet$departureTime());

            String priceStr = PriceHelper.fromDbFormatToString(reservation.realmGet$price());
            String daysStr = "" + reservation.getDays();
            int guestCount = reservation.realmGet$kids() + reservation.realmGet$persons();

            String prePaymentStr = "" + PriceHelper.fromDbFormatToString(reservation.realmGet$provision());
            // Pay on place uses the same price minus provision as computeSummary: a price of 10000
            // with a provision of 4000 gives 6000, then formatted.
            String payOnPlaceStr = "" + PriceHelper.fromDbFormatToString(reservation.realmGet$price() - reservation.realmGet$provision()) + " ";
            String statusStr = StatusLabelHelper.getStatusLabel(RegistrationBookActivity.this, reservation.realmGet$stage());

            return new String[]{ name, roomName, roomTypes[roomTypeIndex], startTime, startOfficialTime, endTime, endOfficialTime, priceStr, daysStr, "" + guestCount, prePaymentStr, payOnPlaceStr, statusStr };
        }

        /**
         * Converts a stored 24-hour time to the local display format. It returns an empty cell
         * when the time is empty or null, or when parsing fails; a parse failure is also logged.
         */
        private String getTime(final String time) {
            if(TextUtils.isEmpty(time))
                return "";

            try {
                return DateHelper.stringTime24HToLocalStringTime(time);
            } catch (ParseException e) {
                LogsHelper.logException(e);
            }
            return "";
        }

        private String getTextFromView(final TextView textView){
            // Strips the space and currency that computeSummary appended: with currency "EUR", "X
            // EUR" becomes "X".
            return textView.getText().toString().replace(" " + mCurrency, "");
        }

        @Override
        public final void onPostExecute(final Boolean success) {
            Timber.d("%s.onPostExecute()", getClass().getSimpleName());

            // The dialog is dismissed only if it is still showing, before either outcome is
            // reported.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            if(success) {
                // On success the card shows the info text and file path, which enables the open
                // and send buttons in it.
                mExportLayout.setVisibility(View.VISIBLE);

                Resources res = BedBookingApp.getAppContext().getResources();
                mTextExportFileInfoView.setText(res.getString(R.string.registration_book_have_been_exported_to_file));
                mTextExportFilePathView.setText(mExportFilePath);
                Toast.makeText(
                        BedBookingApp.getAppContext(),
                        res.getString(R.string.export_done),
                        Toast.LENGTH_SHORT)
                        .show();
            } else {
                mExportLayout.setVisibility(View.GONE);

                Resources res = BedBookingApp.getAppContext().getResources();
                Toast.makeText(
                        BedBookingApp.getAppContext(),
                        res.getString(R.string.export_failed),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * monthOfYear goes straight into Calendar.MONTH, matching how showDatePicker preselects from
     * Calendar.MONTH. The result is written into the field whose ID opened the picker.
     */
    private void onDatePicked(int idView, CalendarDatePickerDialogFragment calendarDatePickerDialogFragment, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = UtcCalendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        calendar = DateHelper.normalizeTimeInDateUtc(calendar);
        TextView view = findViewById(idView);
        view.setText(DateHelper.dateToString(calendar));
    }

    private void showDatePicker(int id) {
        // Both fields lose focus, so their focus listeners fire again the next time either one is
        // focused.
        mDateFromView.clearFocus();
        mDateToView.clearFocus();

        TextView textView = findViewById(id);
        String text = textView.getText().toString();

        // These stay at 1 when the field is empty or its text fails to parse. A parse error is
        // only logged and the picker still opens.
        int mYear = 1;
        int mMonth = 1;
        int mDay = 1;

        try{
            if (!TextUtils.isEmpty(text)) {
                Calendar calendar = DateHelper.stringToCalendarUtc(text);
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);
            }

        } catch (Exception e) {
            Timber.e(e);
        }

        // The lambda captures the field ID, so the chosen date always goes back to the field that
        // opened this picker.
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener((dialog, year, monthOfYear, dayOfMonth) -> onDatePicked(id, dialog, year, monthOfYear, dayOfMonth))
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
                .setPreselectedDate(mYear, mMonth, mDay);
        cdp.setDoneText(getString(R.string.ok));
        cdp.setCancelText(getString(R.string.cancel));

        cdp.show(getSupportFragmentManager(), "");
    }

    /**
     * Does nothing when no user is active. Otherwise it replaces mReservations with the query
     * result for the active user between the two parsed timestamps.
     */
    public void loadData()
    {
        final User activeUser = Users.instance().getActiveUser();

        if (activeUser != null)
        {
            long fromDateTimestamp = KotlinInteropHelpers.parseDateMillis(mDateFromView);
            long toDateTimestamp = KotlinInteropHelpers.parseDateMillis(mDateToView);

            mReservations = Reservations.instance().getWhichStartsInDateRangeWithoutCancelled(activeUser.realmGet$id(), fromDateTimestamp, toDateTimestamp);
            // The bottom navigation, and with it the summary and export tabs, is shown only when
            // the search found reservations. An empty result hides it and shows a toast.
            if (mReservations.size() > 0)
            {
                mBottomNavigationView.setVisibility(View.VISIBLE);
            }
            else
            {
                mBottomNavigationView.setVisibility(View.GONE);
                Toast.makeText(this, R.string.search_not_found, Toast.LENGTH_SHORT).show();
            }

            // The adapter is created on the first search and attached to the list. Later searches
            // pass the new list to the same adapter and have it reload its rooms.
            if (mAdapter != null)
            {
                mAdapter.update(mReservations);
                mAdapter.reloadRooms();
            }
            else
            {
                mAdapter = new RegistrationBookAdapter(this, mRecyclerView, mReservations);

                if (mRecyclerView != null)
                {
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    private boolean areDatesValid()
    {
        // The range is rejected only when both fields have text and the start parses to a later
        // time than the end. Equal dates, or an empty field, pass.
        if(!TextUtils.isEmpty(mDateFromView.getText()) &&
                !TextUtils.isEmpty(mDateToView.getText()) &&
                KotlinInteropHelpers.parseDateMillis(mDateFromView) > KotlinInteropHelpers.parseDateMillis(mDateToView))
        {
            // The error is set on both fields and also shown as a toast.
            mDateFromView.setError(getString(R.string.reservation_error_end_date_before_start_date));
            mDateToView.setError(getString(R.string.reservation_error_end_date_before_start_date));
            Toast.makeText(this, R.string.reservation_error_end_date_before_start_date, Toast.LENGTH_SHORT).show();
            return false;
        }
        else
        {
            // Clears errors left on the fields by an earlier invalid search.
            mDateFromView.setError(null);
            mDateToView.setError(null);
            return true;
        }
    }



    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults)
    {
        // PermissionHelper gets the first chance to handle the result for the export request code.
        // Only results it does not handle are passed to the superclass.
        if (!PermissionHelper.OnRequestPermissionsResult(this, requestCode, permissions, grantResults, Constants.PermissionsInfo.REQUEST_EXPORT))
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionGranted(final int requestCode)
    {
        // Every grant starts the export, whatever the request code, because the export request is
        // the only one this activity makes.
        export();
    }

    /**
     * A denial leaves the screen as it is, and no export is started.
     */
    @Override
    public void onPermissionDenied(final int requestCode)
    {
    }
}
