/*
 * Shows payment totals for a date range picked in two date fields, a per-room details list, and a
 * CSV export of the same figures, switching among three tabs with a bottom navigation bar. Clicks
 * and focus changes reach the private handlers through static bridge methods that take the
 * activity as an argument. The calculate path checks the two dates, passes the range to the
 * details adapter and runs DrillDatabaseTask, which sums both price parts of matching reservations
 * off the main thread and fills the result table. The export path writes one CSV block per room
 * into the cache directory with ExportDatabaseCSVTask and keeps the file path, which the email and
 * open-file handlers read later. initDatePickers has to run before initDetailsTab, because the
 * adapter takes its first range from the date fields.
 */
package com.meldalia.bedbooking.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.bytecode.opencsv.CSVWriter;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.data.PaymentDetail;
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
import com.meldalia.bedbooking.ui.adapters.PaymentsListDetailsAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class PaymentListActivity extends PermissionSupportActivity {

    private BottomNavigationView mBottomNavigationView;
    private CardView mExportLayout;
    private EditText mDateFromView;
    private EditText mDateToView;

    private TextView mDownPaymentView;
    private TextView mPaymentOnPlaceView;
    private TextView mTotalAmountView;
    /**
     * Currency text shown with the on-screen totals; it stays null when there is no active user,
     * no profile or no defined currency, and the formatter then receives null.
     */
    private String mCurrencyProfile;
    private PaymentsListDetailsAdapter mAdapter;

    private TextView mTextExportFileInfoView;
    private TextView mTextExportFilePathView;
    /**
     * Full path of the last CSV written; set in the export task's background step and read on the
     * main thread by the email and open-file handlers, so it holds nothing until an export has
     * run.
     */
    private String mExportFilePath;

    private ContentLoadingProgressBar mProgressView;

    private LinearLayout mResultTableLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_list);
        // Window insets are applied as padding separately to the app bar, the tab content and the
        // bottom navigation, each with its own side setting.
        View rootView = findViewById(R.id.appbar);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(rootView, 13);

        rootView = findViewById(android.R.id.tabcontent);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(rootView, 12);

        rootView = findViewById(R.id.bottom_navigation);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(rootView, EdgeToEdgeUtil.BOTTOM);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar was just installed as the action bar, so the up arrow appears on it; the
        // press is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ScreenOrientationHelper.manageScreenOrientation(this);

        initUi();

        getEventBuilder().send(R.string.mixpanel_event_payment_list_screen_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes to the parent activity declared for this one in the manifest, within the same
            // task.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // The orientation rule is applied on each resume as well as in onCreate, before the
        // superclass call.
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
    }

    private void initUi() {
        // Order matters: initFinancesTab fills the date fields that initDetailsTab reads for the
        // adapter's starting range.
        initFinancesTab();
        initDetailsTab();
        initExportTab();
        initBottomNavigation();
    }

    private void initFinancesTab() {
        initDatePickers();

        View calculateButton = findViewById(R.id.calculate);
        calculateButton.setOnClickListener(new PaymentListClickListener(this, 7));
        mResultTableLayout = findViewById(R.id.finances_table);
        // The result table and progress bar start hidden; areDatesValid and DrillDatabaseTask
        // toggle them later.
        mResultTableLayout.setVisibility(View.GONE);
        mProgressView = findViewById(R.id.finances_progressbar);
        mProgressView.hide();
        TextView advancePaidLabelView = findViewById(R.id.finances_deposit_paid_label);
        // The same advance label is used for the first row of each room block in the CSV export.
        advancePaidLabelView.setText(StatusLabelHelper.getAdvanceLabel(this));
        mDownPaymentView = findViewById(R.id.finances_deposit_paid_value);
        mTotalAmountView = findViewById(R.id.finances_total_amount_value);
        mPaymentOnPlaceView = findViewById(R.id.finances_payment_on_place_value);

        User user = Users.instance().getActiveUser();

        if (user != null) {
            UserProfile userProfile = Users.instance().getUserProfile(user);

            if (userProfile != null) {
                // The currency is set only when the user, the profile and a defined currency id
                // are all present.
                if(CurrencyHelper.isCurrencyDefined(userProfile.realmGet$companyIdCurrency())) {
                    mCurrencyProfile = CurrencyHelper.getCurrencyFromId(this, userProfile.realmGet$companyIdCurrency());
                }
            }
        }
    }

    private void initDetailsTab() {
        RecyclerView detailsListView = findViewById(R.id.details_list);

        int userId = Users.instance().getActiveUserId();

        UserProfile profile = Users.instance().getUserProfile(userId);
        // The adapter gets its own currency string, built here straight from the active user's
        // profile rather than taken from mCurrencyProfile.
        String currencyProfile = CurrencyHelper.getCurrencyFromId(this, profile.realmGet$companyIdCurrency());

        // The starting range is the one initDatePickers wrote: the first day of the current month
        // up to today.
        mAdapter = new PaymentsListDetailsAdapter(this, detailsListView,
                EditDateParser.parseDateMillis(mDateFromView),
                EditDateParser.parseDateMillis(mDateToView),
                currencyProfile);
        detailsListView.setAdapter(mAdapter);
        detailsListView.setLayoutManager(new LinearLayoutManager(this));
        detailsListView.setHasFixedSize(true);

        // The same filtered room list is what DrillDatabaseTask and the CSV export walk through.
        List<Room> rooms = Rooms.instance().getAllFiltered(userId);
        mAdapter.setData(rooms);
    }

    private void initExportTab() {
        mExportLayout = findViewById(R.id.export_layout);
        Button exportButton = findViewById(R.id.export);
        mTextExportFileInfoView = findViewById(R.id.text_export_file_info);
        mTextExportFilePathView = findViewById(R.id.text_export_file_path);
        Button openFileButton = findViewById(R.id.open);
        Button sendEmailButton = findViewById(R.id.send);

        // Each listener receives this activity and an integer code; the static bridge methods
        // further down are what the listener classes call.
        exportButton.setOnClickListener(new PaymentListClickListener(this, 0));
        sendEmailButton.setOnClickListener(new PaymentListClickListener(this, 1));
        openFileButton.setOnClickListener(new PaymentListClickListener(this, 2));
    }

    private void initBottomNavigation() {
        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        mBottomNavigationView.setOnNavigationItemSelectedListener(new MultiTargetCallback(this, 2));
    }

    static boolean onBottomNavItemSelected(PaymentListActivity activity, MenuItem item) {
        return activity.onBottomNavItemSelected(item);
    }

    /**
     * Exactly one of the three tab containers is left visible; an id matching none of them changes
     * no visibility but is still checked below.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_finance) {
            findViewById(R.id.finances_tab).setVisibility(View.VISIBLE);
            findViewById(R.id.details_tab).setVisibility(View.GONE);
            findViewById(R.id.export_tab).setVisibility(View.GONE);
        } else if (item.getItemId() == R.id.action_details) {
            findViewById(R.id.finances_tab).setVisibility(View.GONE);
            findViewById(R.id.details_tab).setVisibility(View.VISIBLE);
            findViewById(R.id.export_tab).setVisibility(View.GONE);
        } else if (item.getItemId() == R.id.action_export) {
            findViewById(R.id.finances_tab).setVisibility(View.GONE);
            findViewById(R.id.details_tab).setVisibility(View.GONE);
            findViewById(R.id.export_tab).setVisibility(View.VISIBLE);
        }

        // The item is looked up by id in the bar's own menu and checked by hand.
        MenuItem selectedItem = mBottomNavigationView.getMenu().findItem(item.getItemId());
        selectedItem.setChecked(true);

        // Returning false tells the bar not to mark the item as selected itself; the explicit
        // check above is what highlights it.
        return false;
    }


    // Static bridges through which the listener classes reach the handlers.

    static void onExportClicked(PaymentListActivity activity, View v) {
        activity.onExportClicked(v);
    }

    static void onEmailClicked(PaymentListActivity activity, View v) {
        activity.onEmailClicked(v);
    }

    static void onOpenFileClicked(PaymentListActivity activity, View v) {
        activity.onOpenFileClicked(v);
    }

    static void onDateFromLayoutClicked(PaymentListActivity activity, View v) {
        activity.onDateFromLayoutClicked(v);
    }

    static void onDateFromClicked(PaymentListActivity activity, View v) {
        activity.onDateFromClicked(v);
    }

    static void onDateToClicked(PaymentListActivity activity, View v) {
        activity.onDateToClicked(v);
    }

    static void onDateToLayoutClicked(PaymentListActivity activity, View v) {
        activity.onDateToLayoutClicked(v);
    }

    static void onCalculateClicked(PaymentListActivity activity, View v) {
        activity.onCalculateClicked(v);
    }

    static void onDateFromFocusChanged(PaymentListActivity activity, View v, boolean hasFocus) {
        activity.onDateFromFocusChanged(v, hasFocus);
    }

    static void onDateToFocusChanged(PaymentListActivity activity, View v, boolean hasFocus) {
        activity.onDateToFocusChanged(v, hasFocus);
    }

    private void onDateFromLayoutClicked(View v) {
        // A tap on the surrounding layout and a tap on the field itself both open the picker for
        // the from field.
        showDatePicker(R.id.reservation_date_from);
    }

    private void onDateFromClicked(View v) {
        showDatePicker(R.id.reservation_date_from);
    }

    private void onDateFromFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // The focused view's id is passed on, so the chosen date is written back into the
            // field that gained focus.
            showDatePicker(v.getId());
        }
    }

    private void onDateToLayoutClicked(View v) {
        showDatePicker(R.id.reservation_date_to);
    }

    private void onDateToClicked(View v) {
        showDatePicker(R.id.reservation_date_to);
    }

    private void onDateToFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            showDatePicker(v.getId());
        }
    }

    private void onCalculateClicked(View v) {
        // Summing happens only after validation; on failure areDatesValid has already shown the
        // errors and hidden the table.
        if (areDatesValid()) {
            sumFinances();
        }
    }

    /**
     * Takes the range as two millisecond values, start then end, and returns two sums in the
     * database's price units: provision first, pay on place second.
     */
    public class DrillDatabaseTask extends AsyncTask<Long, Void, Long[]> {
        /**
         * Written on the worker thread in doInBackground and read in onPostExecute, which
         * AsyncTask runs afterwards on the main thread.
         */
        private int mReservationsCount;

        @Override
        public final void onPreExecute() {
            Timber.d("%s.onPreExecute()", this.getClass().getSimpleName());
            mProgressView.show();
        }

        @Override
        public final Long[] doInBackground(Long... args) {
            Timber.d("%s.doInBackground()", this.getClass().getSimpleName());

            long startMillis = args[0];
            long endMillis = args[1];
            long provisionSum = 0;
            long payOnPlaceSum = 0;

            int activeUserId = Users.instance().getActiveUserId();

            List<Room> rooms = Rooms.instance().getAllFiltered(activeUserId);
            // Reservations are selected by payments falling inside the range, for the same active
            // user as the rooms.
            List<Reservation> reservations = Reservations.instance().getByPaymentsInDateRange(new Date(startMillis), new Date(endMillis), activeUserId);
            mReservationsCount = reservations.size();

            if (rooms != null) {
                // Each reservation is counted against the first room whose local id or server id
                // equals its room id, and the break stops it being counted twice. A reservation
                // with no matching room adds nothing, and a null room list leaves both sums at 0.
                for (Reservation reservation : reservations) {
                    for (Room room : rooms) {
                        if (room.realmGet$id() == reservation.realmGet$idRoom() ||
                                room.realmGet$serverId() == reservation.realmGet$idRoom()) {

                            // Example: prices {100, 0} and {50, 30} for two matched reservations
                            // give provisionSum 150 and payOnPlaceSum 30.
                            long[] prices = PaymentsListDetailsAdapter.getPricesFromReservation(reservation);
                            provisionSum += prices[0];
                            payOnPlaceSum += prices[1];

                            break;
                        }
                    }
                }
            }

            return new Long[] {provisionSum, payOnPlaceSum};
        }

        @Override
        public final void onPostExecute(Long[] sums) {
            Timber.d("%s.onPostExecute()", this.getClass().getSimpleName());

            // The toast appears when no reservation was found, but the table below is still
            // filled, then with zero sums.
            if (mReservationsCount == 0) {
                Toast.makeText(PaymentListActivity.this, R.string.z4808_toast, Toast.LENGTH_LONG).show();
            }

           mProgressView.hide();

           if (sums != null) {
               BigDecimal provisionSum = PriceHelper.fromDbToDecimal(sums[0]);
               BigDecimal payOnPlaceSum = PriceHelper.fromDbToDecimal(sums[1]);
               // The total is converted from the raw sum of the two longs: with 150 and 30,
               // fromDbToDecimal gets 180 rather than two converted parts being added.
               BigDecimal totalAmountSum = PriceHelper.fromDbToDecimal(sums[0] + sums[1]);

               mDownPaymentView.setText(PriceHelper.formatDecimalWith2dec(provisionSum, mCurrencyProfile));
               mPaymentOnPlaceView.setText(PriceHelper.formatDecimalWith2dec(payOnPlaceSum, mCurrencyProfile));
               mTotalAmountView.setText(PriceHelper.formatDecimalWith2dec(totalAmountSum, mCurrencyProfile));

               mResultTableLayout.setVisibility(View.VISIBLE);

               // Shown after each successful display of the totals, with a fixed key.
               PremiumUsageAnnouncement.show(PaymentListActivity.this, "PUTfinances_");
           }  else {
               mResultTableLayout.setVisibility(View.GONE);
           }
        }
    }

    public class ExportDatabaseCSVTask extends AsyncTask {
        private long mDateFrom;
        private long mDateTo;
        private String mStartDateString;
        private String mEndDateString;

        /**
         * Built with the activity as context when the task object is created, which is on the main
         * thread in export.
         */
        private final ProgressDialog dialog = new ProgressDialog(PaymentListActivity.this);

        @Override
        public final void onPreExecute() {
            Timber.d("%s.onPreExecute()", this.getClass().getSimpleName());

            // The field texts are read here on the main thread and copied into the task's fields,
            // so doInBackground works only from these copies and does not touch the views.
            mDateFrom = DateHelper.stringToCalendarUtc(mDateFromView.getText().toString()).getTimeInMillis();
            mDateTo = DateHelper.stringToCalendarUtc(mDateToView.getText().toString()).getTimeInMillis();
            // Dots and slashes are stripped for the file name, so a text such as 1.2/3 becomes
            // 123.
            mStartDateString = mDateFromView.getText().toString().replaceAll("[.//]", "");
            mEndDateString = mDateToView.getText().toString().replaceAll("[.//]", "");

           // The result area stays hidden during the export; onPostExecute shows it again only on
           // success.
           mExportLayout.setVisibility(View.INVISIBLE);
            dialog.setMessage(BedBookingApp.getAppContext().getResources().getString(R.string.export_in_progress));
            dialog.show();
        }

        @Override
        public final Object doInBackground(Object[] args) {
            Timber.d("%s.doInBackground()", this.getClass().getSimpleName());

            // The name is the fixed prefix, the stripped start text, an underscore, the stripped
            // end text and .csv, with everything after the prefix passed through
            // removeArabicLocale.
            String fileName = "bedbooking_payments_" + PriceHelper.removeArabicLocale(mStartDateString + "_" + mEndDateString + ".csv");
            File directory = new File(PaymentListActivity.this.getCacheDir(), "");

            // The cache directory is created when it is missing before the file is made inside it.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File finalFile = new File(directory, fileName);
            // The path is joined by hand with a slash; it is shown after a successful export and
            // later used for the email attachment and for opening the file.
            mExportFilePath = directory.getPath()
                    + "/"
                    + fileName;

            try {
                // FileWriter replaces any earlier content of a file with the same name; an
                // IOException from creating, writing or closing turns the result into false.
                finalFile.createNewFile();
                CSVWriter csvWrite = new CSVWriter(new FileWriter(finalFile));

                int userId = Users.instance().getActiveUserId();

                List<Room> rooms = Rooms.instance().getAllFiltered(userId);

                // One block is written per room, in the order the list returns them.
                for (Room room : rooms) {
                    calculateAndWrite(csvWrite, room);
                }

                csvWrite.close();
                return true;
            } catch (IOException e) {
                Timber.e(e);
                return false;
            }
        }

        private void calculateAndWrite(@NonNull CSVWriter csvWrite, @NonNull Room room) {
            PaymentsListDetailsAdapter.Result result =
                    PaymentsListDetailsAdapter.calculate(room, new Date(mDateFrom), new Date(mDateTo));

            Context context = PaymentListActivity.this;

            String[] roomRow = new String[2];
            roomRow[0] = context.getString(R.string.room) + ":";
            roomRow[1] = room.realmGet$name();
            csvWrite.writeNext(roomRow);

            String[] advanceRow = new String[2];
            advanceRow[0] = StatusLabelHelper.getAdvanceLabel(context.getApplicationContext()) + ":";
            // CSV amounts are formatted with a null currency, unlike the on-screen totals.
            advanceRow[1] = PriceHelper.formatDecimalWith2dec(result.provisionTotal, null);
            csvWrite.writeNext(advanceRow);

            String[] payOnPlaceRow = new String[2];
            payOnPlaceRow[0] = context.getString(R.string.reservation_pay_on_place) + ":";
            payOnPlaceRow[1] = PriceHelper.formatDecimalWith2dec(result.payOnPlaceTotal, null);
            csvWrite.writeNext(payOnPlaceRow);

            String[] totalRow = new String[2];
            totalRow[0] = context.getString(R.string.finances_total_amount) + ":";
            totalRow[1] = PriceHelper.formatDecimalWith2dec(result.totalSum, null);
            csvWrite.writeNext(totalRow);

            // The column header appears only when the room has payments, so a room with two
            // payments writes four summary rows, the header, two payment rows and the blank row,
            // eight in all, while a room without payments writes five.
            if (result.payments.size() > 0) {
                csvWrite.writeNext(new String[]{"#",
                        context.getString(R.string.date_of_payment),
                        context.getString(R.string.type_of_payment),
                        context.getString(R.string.reservation_person),
                        context.getString(R.string.reservation_reservation_id),
                        context.getString(R.string.total_amount)});
            }

            // Payment rows are numbered from 1, one row per PaymentDetail, in the list's order.
            for (int i = 0; i < result.payments.size(); i++) {
                String[] csvPayment = calculatePayment(i + 1,
                        result.payments.get(i));
                csvWrite.writeNext(csvPayment);
            }

            // A row with one empty cell separates consecutive room blocks.
            csvWrite.writeNext(new String[]{""});
        }

        private String[] calculatePayment(int number, PaymentDetail payment) {
            String paymentType = "";
            Context context = PaymentListActivity.this;

            // 1 = provision (down payment or advance), 2 = pay on place
            if (payment.getPaymentType() == 1) {
                // Payment type 1 reads pre-payment type 0 as a down payment and any other value as
                // an advance; type 2 is pay on place, and any other type leaves the cell empty.
                paymentType = (payment.getPrePaymentType() == 0)
                        ? context.getString(R.string.reservation_stage_3_down_payment)
                        : context.getString(R.string.reservation_stage_3_advance);

            } else if (payment.getPaymentType() == 2) {
                paymentType = context.getString(R.string.reservation_pay_on_place);
            }

            String[] rowPayment = new String[6];
            rowPayment[0] = Integer.toString(number) + ".";
            rowPayment[1] = DateHelper.timestampToStringUtc(payment.getPaymentDate());
            rowPayment[2] = paymentType;
            rowPayment[3] = payment.getClientName();
            // A server id of 0 leaves the reservation id cell empty; any other id is printed with
            // the device's default locale.
            rowPayment[4] = payment.getBookingServerId() != 0L ? String.format(Locale.getDefault(), "%d", payment.getBookingServerId()) : "";
            // The raw stored value is converted to a decimal before formatting, the same way as
            // the room totals.
            rowPayment[5] = PriceHelper.formatDecimalWith2dec(
                    PriceHelper.fromDbToDecimal(payment.getPaymentValue()), null);
            return rowPayment;
        }

        @Override
        public final void onPostExecute(Object result) {
            // The cast works because doInBackground always returns a boxed true or false.
            boolean success = (boolean) result;
            Timber.d("%s.onPostExecute()", this.getClass().getSimpleName());

            // The dialog is dismissed only if it is still showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            if (success) {
                mExportLayout.setVisibility(View.VISIBLE);
                mTextExportFileInfoView.setText(BedBookingApp.getAppContext().getResources().getString(R.string.finances_have_been_exported_to_file));
                mTextExportFilePathView.setText(mExportFilePath);

                Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getString(R.string.export_done), Toast.LENGTH_SHORT).show();
            } else {
                mExportLayout.setVisibility(View.GONE);
                Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getString(R.string.export_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onExportClicked(View view) {
        // Below API level 30 the export permissions are requested first, and the export then
        // starts from onPermissionGranted; from level 30 the export starts at once.
        if (Build.VERSION.SDK_INT < 30) {
            PermissionHelper.askForPermissions(this, Constants.PermissionsInfo.PERMISSIONS_EXPORT, R.string.permissions_rationale_export, Constants.PermissionsInfo.REQUEST_EXPORT);
        } else{
            export();
        }
    }

    private void export() {
        // A new task object is created on every click, because an AsyncTask instance can be
        // executed only once.
        new ExportDatabaseCSVTask().execute();
    }

    private void onEmailClicked(View v) {
        try {
            // The recipient is left empty; subject and body are built from the current field
            // texts, and the stored export path is passed as the file.
            ExportActivity.openDefaultEmailClient(this,
                    "",
                    EmailHelper.makeExportEmailSubject(getBaseContext(), mDateFromView.getText().toString(), mDateToView.getText().toString()),
                    EmailHelper.makeExportEmailContent(getBaseContext(), mDateFromView.getText().toString(), mDateToView.getText().toString()),
                    mExportFilePath);

        } catch (Exception e) {
            // Any exception from opening the email client is logged and reported with a long
            // toast.
            Timber.e(e);
            Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getString(R.string.export_file_email_client_notification), Toast.LENGTH_LONG).show();
        }
    }

    private void onOpenFileClicked(View v) {
        try {
            // The path label is refreshed with the stored path before the file is opened.
            mTextExportFilePathView.setText(mExportFilePath);

            ExportActivity.openFile(this, mExportFilePath);
        } catch (Exception e) {
            Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getString(R.string.export_file_open_notification), Toast.LENGTH_LONG).show();
            Timber.e(e);
        }
    }

    private void showDatePicker(int titleId) {

        // Both fields lose focus, so a later tap gives focus again and the focus listener fires
        // once more.
        mDateFromView.clearFocus();
        mDateToView.clearFocus();

        TextView datepickerView = findViewById(titleId);
        String date = datepickerView.getText().toString();
        // Fallback preselected date, kept when the field is empty or its text cannot be parsed.
        int day = 1;
        int year = 1;
        int month = 1;
        try {
            // An empty field keeps the fallback date above
            if (TextUtils.isEmpty(date)) {
                // An empty field is sent into the catch below, which logs it and keeps the
                // fallback values.
                throw new NullPointerException();
            }
            Calendar calendar = DateHelper.stringToCalendarUtc(date);
            year = calendar.get(Calendar.YEAR);
            // The month comes from Calendar.MONTH and goes to the picker unchanged;
            // onDatePickerDateSet writes the picker's month back into Calendar.MONTH, so the same
            // numbering is used both ways.
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            Timber.e(e);
        }
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener((dialog, year1, monthOfYear, dayOfMonth) -> onDatePickerDateSet(titleId, dialog, year1, monthOfYear, dayOfMonth))
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
                .setPreselectedDate(year, month, day)
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));
        cdp.show(getSupportFragmentManager(), "");
    }

    private void onDatePickerDateSet(int titleLabel, CalendarDatePickerDialogFragment dialogFragment, int year, int monthOfYear, int dayOfMonth) {
        // Builds a UTC calendar from the picked parts, normalizes its time part, then writes the
        // date text into the field with the given id; no calculation runs until calculate is
        // pressed.
        Calendar calendar = UtcCalendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar = DateHelper.normalizeTimeInDateUtc(calendar);

        TextView label = findViewById(titleLabel);
        label.setText(DateHelper.dateToString(calendar));
    }

    private void initDatePickers() {
        mDateToView = findViewById(R.id.reservation_date_to);
        mDateFromView = findViewById(R.id.reservation_date_from);

        // The to field gets today; the same calendar is then moved to day 1, so the from field
        // gets the first day of the current month, which is why the to text must be written first.
        Calendar calendar = UtcCalendar.getInstance();
        mDateToView.setText(DateHelper.dateToString(calendar));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        mDateFromView.setText(DateHelper.dateToString(calendar));
        mDateFromView.clearFocus();
        // With no input type the fields take no typed text, so their text changes only through the
        // picker.
        mDateFromView.setInputType(InputType.TYPE_NULL);
        mDateToView.clearFocus();
        mDateToView.setInputType(InputType.TYPE_NULL);

        // Each field gets a focus listener, and both the field and its surrounding layout get
        // click listeners that open the picker.
        mDateFromView.setOnFocusChangeListener(new PaymentListFocusListener(this, 0));
        findViewById(R.id.reservation_date_from_layout)
                .setOnClickListener(new PaymentListClickListener(this, 3));
        mDateFromView.setOnClickListener(new PaymentListClickListener(this, 4));

        mDateToView.setOnFocusChangeListener(new PaymentListFocusListener(this, 1));
        findViewById(R.id.reservation_date_to_layout)
                .setOnClickListener(new PaymentListClickListener(this, 6));
        mDateToView.setOnClickListener(new PaymentListClickListener(this, 5));
    }

    private boolean areDatesValid() {
        // When either field is empty the comparison is skipped and the method returns true.
        if (!TextUtils.isEmpty(mDateFromView.getText()) && !TextUtils.isEmpty(mDateToView.getText())) {
            long dateStart = EditDateParser.parseDateMillis(mDateFromView);
            long dateEnd = EditDateParser.parseDateMillis(mDateToView);

            // Equal dates pass; only a start later than the end fails, for example a start on the
            // 20th with an end on the 10th of the same month.
            if (dateStart > dateEnd ) {
                mDateFromView.setError(getString(R.string.reservation_error_end_date_before_start_date));
                mDateToView.setError(getString(R.string.reservation_error_end_date_before_start_date));

                Toast.makeText(this, R.string.reservation_error_end_date_before_start_date, Toast.LENGTH_SHORT).show();
                // On failure both the bottom navigation and the result table are hidden until a
                // valid range is calculated.
                mBottomNavigationView.setVisibility(View.GONE);
                mResultTableLayout.setVisibility(View.GONE);
                return false;
            }
        }

        // On success the errors are cleared and the navigation and result table shown again.
        mDateFromView.setError(null);
        mDateToView.setError(null);
        mBottomNavigationView.setVisibility(View.VISIBLE);
        mResultTableLayout.setVisibility(View.VISIBLE);
        return true;
    }

    private void sumFinances() {
        long dateStart = EditDateParser.parseDateMillis(mDateFromView);
        long dateEnd = EditDateParser.parseDateMillis(mDateToView);

        // The adapter receives the new range before the task starts, so the details tab follows
        // the same range as the totals.
        mAdapter.setDateRange(dateStart, dateEnd);
        // The values go in as args[0] and args[1], start then end, the order doInBackground reads
        // them.
        new PaymentListActivity.DrillDatabaseTask().execute(new Long[]{dateStart, dateEnd});
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        // When the helper reports the export request as handled, the method returns; otherwise the
        // labeled break passes the result on to the superclass.
        ret: {
            if (!PermissionHelper.OnRequestPermissionsResult(this, requestCode, permissions, grantResults, Constants.PermissionsInfo.REQUEST_EXPORT)) {
                break ret;
            } else {
                return;
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Any granted request starts the export, whatever the request code.
        export();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
    }

    /**
     * Opens this screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PaymentListActivity.class);
        context.startActivity(intent);
    }
}
