/*
 * Edits the room filter held in RoomFilter's static state: people count, name, and a date range
 * that can also be given as a start date plus a number of days. On creation the form is filled
 * from RoomFilter. Text watchers on the start, end and days fields keep the three consistent, and
 * view tags let each watcher tell a user edit from a write made by another watcher. The date
 * pickers reject ranges whose end is not after the start. Back or up runs filter(), which checks
 * the dates, copies the form into RoomFilter, logs an event when anything changed and closes the
 * screen.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.InputNumberWithMinValueFilter;
import com.meldalia.bedbooking.ui.controlers.RoomFilter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.util.Calendar;

import timber.log.Timber;

/**
 * The type Filter activity.
 */
public class FilterActivity extends BaseBedBookingActivity {
    /**
     * Spinner position equals the chosen people count because position 0 holds the placeholder
     * entry; e.g. position 3 shows "3".
     */
    private Spinner mPersonCountView;
    /**
     * Stay length in days, where an empty field means 0. addDay and subDay set its tag to true so
     * its watcher reacts even when the field has no focus.
     */
    private EditText mNumberDaysView;
    private EditText mNameView;
    /**
     * Date fields are parsed with DateHelper. A non-null tag on either one tells its watcher that
     * the days watcher wrote the text, so it must not recompute the day count.
     */
    private TextView mDateFromView;
    private TextView mDateToView;

    /**
     * Start.
     *
     * @param context the context
     */
    public static void start(Context context) {
        // No extras are passed; onCreate fills the form from RoomFilter.
        Intent intent = new Intent(context, FilterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Validates the dates, stores the form in RoomFilter, logs whether the filter was cleared or
     * completed, and closes. If exactly one date is filled in, it returns false without storing
     * anything or finishing.
     */
    private boolean filter() {
        // Both dates or neither must be filled. Otherwise an error is shown and nothing is stored.
        if (isDateFormValidForFiltering()) {
            String name = mNameView.getText().toString();
            int peopleCount = 0;
            try {
                // Spinner entries are strings. A non-numeric entry throws and leaves the count at
                // 0, the value setUpPeopleCount treats as unset.
                peopleCount = Integer.parseInt((String) mPersonCountView.getSelectedItem());
            } catch (NumberFormatException e) {
                Timber.e(e);
            }

            // The comparison runs before the setters below overwrite RoomFilter. Empty date fields
            // map to timestamp 0, so clearing a previously set date counts as a change.
            boolean isFilterChanged = !RoomFilter.getName().equals(name) || RoomFilter.getPeopleCount() != peopleCount
                    || RoomFilter.getFromTimeStamp() != getTimeStampFromView(mDateFromView)
                    || RoomFilter.getToTimeStamp() != getTimeStampFromView(mDateToView);

            RoomFilter.setName(name);
            RoomFilter.setPeopleCount(peopleCount);
            RoomFilter.setFromTimeStamp(getTimeStampFromView(mDateFromView));
            RoomFilter.setToTimeStamp(getTimeStampFromView(mDateToView));

            // The event and the posted StartupTaskRunnable happen only on a change. An unchanged
            // filter just closes the screen.
            if (isFilterChanged) {
                if (RoomFilter.isEmpty()) {
                    getEventBuilder().send(R.string.mixpanel_event_calendar_filter_cleared);
                } else {
                    getEventBuilder().send(R.string.mixpanel_event_calendar_filter_completed);
                }

                finish();
                // Posted to the main looper, so it runs on a later message, after finish() has
                // been requested.
                new Handler().post(new StartupTaskRunnable(2));
            } else{
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * Converts a date field to UTC epoch milliseconds via DateHelper and returns 0 for an empty
     * field, so "no date" compares and is stored as 0.
     */
    private long getTimeStampFromView(TextView view) {
        long timeStamp = 0;

        String date = view.getText().toString();
        if (!TextUtils.isEmpty(date)) {
            timeStamp = DateHelper.stringToCalendarUtc(date).getTimeInMillis();
        }

        return timeStamp;
    }

    /**
     * One instance is created per date or days field. The view it was built with decides which
     * branch of afterTextChanged runs.
     */
    public class CustomTextWatcher implements TextWatcher {
        private View mView;

        /**
         * Instantiates a new Custom text watcher.
         *
         * @param view the view
         */
        public CustomTextWatcher(View view) {
            mView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit to any of the three fields clears an error left by
            // isDateFormValidForFiltering.
            mDateFromView.setError(null);
            mDateToView.setError(null);

            int id = mView.getId();
            if (id == R.id.reservation_number_of_days) {
                String number = ((EditText) mView).getText().toString();

                // Runs only for a typed edit (field focused) or an edit from addDay or subDay (tag
                // set). An untagged write while the field is unfocused is ignored.
                if (mView.isFocused() || mView.getTag() != null) {
                    if (TextUtils.isEmpty(mDateFromView.getText())) {
                        // With no start date, today becomes the start so that an end can be
                        // derived from it.
                        mDateFromView.setText(DateHelper.dateToString(Calendar.getInstance()));
                    }

                    // The tag is consumed, so a later untagged write made while the field is
                    // unfocused is ignored again.
                    mView.setTag(null);
                    int days = TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);

                    // Tags the date fields so the writes below do not make their watchers call
                    // recalculateDaysNumber and rewrite this field.
                    if (mDateToView.getTag() == null) mDateToView.setTag("NumberOfDaysInFocus");
                    if (mDateFromView.getTag() == null) mDateFromView.setTag("NumberOfDaysInFocus");

                    // End = start + days; e.g. start D and "3" gives D+3 days. The end field is
                    // written only if the result differs from its text.
                    Calendar start = DateHelper.timestampToCalendar(
                            DateHelper.stringToCalendarUtc(mDateFromView.getText().toString()).getTimeInMillis()
                    );
                    start.add(Calendar.DAY_OF_YEAR, days);

                    if (!DateHelper.dateToString(start).equalsIgnoreCase(mDateToView.getText().toString())) {
                        mDateToView.setText(DateHelper.dateToString(start));
                    }

                    // A day count of 0, including an empty field, clears both dates instead of
                    // keeping a zero-length range.
                    if (days == 0) {
                        mDateFromView.setText(null);
                        mDateToView.setText(null);
                    }

                    // Tags are cleared last, so later user changes to the dates recompute the day
                    // count again.
                    mDateToView.setTag(null);
                    mDateFromView.setTag(null);
                    refreshAddAndSubDays();
                }
            } else if (id == R.id.reservation_date_from) {
                // Changing the start recomputes the days only when an end exists and the change
                // did not come from the days watcher.
                if (!TextUtils.isEmpty(mDateToView.getText())) {//recalculate number of days to
                    if (mDateToView.getTag() == null) {
                        recalculateDaysNumber();
                    }
                }
            } else if (id == R.id.reservation_date_to) {
                // Unlike the start branch, this does not first check that the end field has text.
                if (mDateToView.getTag() == null) {
                    recalculateDaysNumber();
                }
            }
        }
    }

    /**
     * Strict comparison, so a range whose start and end are the same day is rejected.
     */
    private boolean isDateFormValid(Calendar fromCalendar, Calendar toCalendar) {
        return fromCalendar.getTimeInMillis() < toCalendar.getTimeInMillis();
    }

    /**
     * Returns true when both dates or neither are set. With exactly one set, the empty field gets
     * an error and a long toast is shown.
     */
    private boolean isDateFormValidForFiltering() {
        if (!TextUtils.isEmpty(mDateFromView.getText().toString())
                && !TextUtils.isEmpty(mDateToView.getText().toString())) {
            return true;
        }

        if (TextUtils.isEmpty(mDateFromView.getText().toString())
                && TextUtils.isEmpty(mDateToView.getText().toString())) {
            return true;
        }

        if (TextUtils.isEmpty(mDateFromView.getText().toString())) {
            mDateFromView.setError(getString(R.string.reservation_no_date_error));
        } else {
            mDateToView.setError(getString(R.string.reservation_no_date_error));
        }
        Toast.makeText(this, R.string.reservation_no_date_error, Toast.LENGTH_LONG).show();
        return false;
    }

    private void recalculateDaysNumber() { //recalculate number of days to
        Calendar from = DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
        Calendar to = DateHelper.stringToCalendarUtc(mDateToView.getText().toString());
        // Whole days from start to end as computed by DateHelper.subDaysInTimestamp, cast to int.
        int days = (int) DateHelper.subDaysInTimestamp(to.getTimeInMillis(), from.getTimeInMillis());

        // The cursor position is saved before setText moves it and is restored below.
        int selectionStart = mNumberDaysView.getSelectionStart();

        // The day count is written only when both dates have text.
        if (!TextUtils.isEmpty(mDateFromView.getText()) && !TextUtils.isEmpty(mDateToView.getText())) {
            mNumberDaysView.setText(Integer.toString(days));
        }

        if (days == 0) {
            mNumberDaysView.setText(null);
        }

        try {
            // Clamps the old cursor to the length of the day count's digits; e.g. cursor 3 and 5
            // days gives position 1. If the field ends up shorter, as when it was cleared for 0
            // days, setSelection throws and the catch logs it.
            mNumberDaysView.setSelection(selectionStart > Integer.toString(days).length() ? Integer.toString(days).length() : selectionStart);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e);
        }
        // With focus on the days field, its next edits count as user edits in the watcher.
        mNumberDaysView.requestFocus();
    }

    private void refreshAddAndSubDays() {
        View subDay = findViewById(R.id.sub_day);

        // An empty field counts as 0 days.
        int days = TextUtils.isEmpty(mNumberDaysView.getText()) ? 0 : Integer.parseInt(mNumberDaysView.getText().toString());

        // Subtract is disabled only when both dates are set and the count is 0. With no dates it
        // stays enabled, and subDay then clears the form.
        if (days == 0 && !TextUtils.isEmpty(mDateFromView.getText().toString()) && !TextUtils.isEmpty(mDateToView.getText().toString())) {
            subDay.setEnabled(false);
        } else {
            subDay.setEnabled(true);
        }
    }

    /**
     * Resets only the form. RoomFilter keeps its values until filter() runs on back or up.
     * Clearing the date fields goes through their watchers.
     */
    private void removeFilter() {
        mPersonCountView.setSelection(0);
        mNameView.setText(null);
        mNumberDaysView.setText(null);
        mDateFromView.setText(null);
        mDateToView.setText(null);
    }

    /**
     * Refreshes the calendar's filter icons, clears the jump flag, then redraws the rooms and the
     * calendar.
     */
    static void applyFilterAndRedraw() {
        BBCalendar.getInstance().refreshFilterIcons();
        RoomFilter.setJumpPerformed(false);
        BBCalendar.getInstance().redrawRoomsAndCalendar();
    }

    private void setUpAddAndSubDays() {
        View addDay = findViewById(R.id.add_day);
        View subDay = findViewById(R.id.sub_day);

        // The second argument selects which action the shared FilterClickListener runs. The date
        // rows use the same class with 0 and 1.
        addDay.setOnClickListener(new FilterClickListener(this, 2));
        subDay.setOnClickListener(new FilterClickListener(this, 3));

        // Sets the subtract button's first enabled state for the dates already loaded from
        // RoomFilter.
        refreshAddAndSubDays();
    }

    /**
     * Static entry point that takes the activity explicitly and forwards to addDay.
     */
    static void incrementDays(FilterActivity activity, View view) {
        activity.addDay();
    }

    static void decrementDays(FilterActivity activity, View view) {
        activity.subDay();
    }

    private void addDay() {
        // Writing the new count fires the days watcher, which, because of the tag set below, fills
        // a missing start with today and moves the end; e.g. an empty field with no dates becomes
        // 1 day, from today to tomorrow.
        int days = TextUtils.isEmpty(mNumberDaysView.getText()) ? 0 : Integer.parseInt(mNumberDaysView.getText().toString());
        days += 1;

        mNumberDaysView.setTag(true);
        if (days > 0) {
            mNumberDaysView.setText(Integer.toString(days));
        } else {
            mNumberDaysView.setText(null);
        }

        if (mNumberDaysView.isFocused()) {
            // Keeps the cursor after the last digit while the user is typing in the field.
            mNumberDaysView.setSelection(mNumberDaysView.getText().length());
        }
    }

    private void subDay() {
        // With either date missing, the count drops to 0 and both dates are cleared. With both
        // set, going from "1" to 0 empties the field, and the watcher then clears the dates.
        int days = TextUtils.isEmpty(mNumberDaysView.getText()) ? 0 : Integer.parseInt(mNumberDaysView.getText().toString());
        days -= 1;

        mNumberDaysView.setTag(true);
        if (TextUtils.isEmpty(mDateFromView.getText().toString()) || TextUtils.isEmpty(mDateToView.getText().toString())) {
            days = 0;
            mDateFromView.setText(null);
            mDateToView.setText(null);
        }

        if (days > 0) {
            mNumberDaysView.setText(Integer.toString(days));
        } else {
            mNumberDaysView.setText(null);
        }

        if (mNumberDaysView.isFocused()) {
            mNumberDaysView.setSelection(mNumberDaysView.getText().length());
        }
    }

    private void setUpFromAndTo() {
        mDateFromView = findViewById(R.id.reservation_date_from);
        mDateToView = findViewById(R.id.reservation_date_to);
        mNumberDaysView = findViewById(R.id.reservation_number_of_days);
        // Input filter constructed with 0 for the days field.
        mNumberDaysView.setFilters(new InputFilter[]{new InputNumberWithMinValueFilter(0)});

        // Watchers are attached before the saved dates are loaded below, so loading them runs the
        // same watcher logic.
        mDateFromView.addTextChangedListener(new CustomTextWatcher(mDateFromView));
        mDateToView.addTextChangedListener(new CustomTextWatcher(mDateToView));
        mNumberDaysView.addTextChangedListener(new CustomTextWatcher(mNumberDaysView));

        // Restores dates from RoomFilter. When the end is written, the end watcher fills the day
        // count through recalculateDaysNumber.
        if (RoomFilter.isFromSet()) {
            mDateFromView.setText(DateHelper.timestampToStringUtc(RoomFilter.getFromTimeStamp()));
        }

        if (RoomFilter.isToSet()) {
            mDateToView.setText(DateHelper.timestampToStringUtc(RoomFilter.getToTimeStamp()));
        }

        View fromLayout = findViewById(R.id.from_layout);
        fromLayout.setOnClickListener(new FilterClickListener(this, 0));

        View toLayout = findViewById(R.id.to_layout);
        toLayout.setOnClickListener(new FilterClickListener(this, 1));

        setUpAddAndSubDays();
    }

    static void openFromDatePicker(FilterActivity activity, View view) {
        // The start picker defaults to today (offset 0) when the start field is empty.
        activity.showDatePicker(activity.mDateFromView, Calendar.getInstance(), 0);
    }

    static void openToDatePicker(FilterActivity activity, View view) {
        // The end picker defaults to the day after the start, or to tomorrow when no start is set,
        // through the daysToAdd of 1 below.
        Calendar preselectedCalendar = TextUtils.isEmpty(activity.mDateFromView.getText()) ?
                Calendar.getInstance() :
                DateHelper.stringToCalendarUtc(activity.mDateFromView.getText().toString());

        activity.showDatePicker(activity.mDateToView, preselectedCalendar, 1);
    }

    private void setUpName() {
        mNameView = findViewById(R.id.name);
        mNameView.setText(RoomFilter.getName());
        mNameView.setSelection(mNameView.getText().length());
    }

    private void setUpPeopleCount() {
        mPersonCountView = findViewById(R.id.people_count);

        String[] counts = new String[]{
                getString(R.string.select), "1", "2", "3", "4", "5", "6", "7", "8", "9",
                "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"
        };

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                this,
                R.layout.simple_spinner_item_textview,
                R.id.text1,
                counts);

        mPersonCountView.setAdapter(spinnerAdapter);
        if (RoomFilter.getPeopleCount() > 0) {
            mPersonCountView.setSelection(RoomFilter.getPeopleCount());
        }
    }

    private void setUpUi() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setUpPeopleCount();
        setUpName();
        setUpFromAndTo();
    }

    private void showDatePicker(TextView view, Calendar calendar, int daysToAdd) {
        // -1 marks "no date found". If parsing throws, the picker opens on the current UTC date
        // instead.
        int day = -1;
        int monthOfYear = -1;
        int year = -1;

        String date = view.getText().toString();
        try {
            if (!TextUtils.isEmpty(date)) {
                Calendar nc = DateHelper.stringToCalendarUtc(date);
                day = nc.get(Calendar.DAY_OF_MONTH);
                monthOfYear = nc.get(Calendar.MONTH);
                year = nc.get(Calendar.YEAR);
            } else {
                // Cloned so the add does not change the caller's calendar.
                Calendar c = (Calendar) calendar.clone();
                c.add(Calendar.DAY_OF_YEAR, daysToAdd);
                day = c.get(Calendar.DAY_OF_MONTH);
                monthOfYear = c.get(Calendar.MONTH);
                year = c.get(Calendar.YEAR);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        Calendar now = UtcCalendar.getInstance();
        if (day > -1 && monthOfYear > -1 && year > -1) {
            now.set(Calendar.YEAR, year);
            now.set(Calendar.MONTH, monthOfYear);
            now.set(Calendar.DAY_OF_MONTH, day);
        }

        CalendarDatePickerDialogFragment calendarDatePickerDialogFragment = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener((CalendarDatePickerDialogFragment dialog, int year1, int monthOfYear1, int dayOfMonth1) -> {
                    Calendar c = UtcCalendar.getInstance();
                    c.set(Calendar.YEAR, year1);
                    c.set(Calendar.MONTH, monthOfYear1);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth1);

                    c = DateHelper.normalizeTimeInDateUtc(c);

                    // A new start is kept only if it is before an existing end, and a new end only
                    // if it is after an existing start. Otherwise a short toast shows and the
                    // field stays unchanged. When the other date is empty, any day is accepted.
                    if (mDateFromView.getId() == view.getId() && !TextUtils.isEmpty(mDateToView.getText().toString())) {
                        if (!isDateFormValid(c, DateHelper.stringToCalendarUtc(mDateToView.getText().toString()))) {
                            Toast.makeText(dialog.getContext(), R.string.reservation_error_end_date_before_start_date, Toast.LENGTH_SHORT).show();
                        } else {
                            view.setText(DateHelper.dateToString(c));
                        }

                    } else if (mDateToView.getId() == view.getId() && !TextUtils.isEmpty(mDateFromView.getText().toString())) {
                        if (!isDateFormValid(DateHelper.stringToCalendarUtc(mDateFromView.getText().toString()), c)) {
                            Toast.makeText(dialog.getContext(), R.string.reservation_error_end_date_before_start_date, Toast.LENGTH_SHORT).show();
                        } else {
                            view.setText(DateHelper.dateToString(c));
                        }
                    } else {
                        view.setText(DateHelper.dateToString(c));
                    }
                })
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
                .setPreselectedDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));

        calendarDatePickerDialogFragment.show(getSupportFragmentManager(), "");
    }

    // -------------------------------------------------------------------------------------------- overridden methods

    @Override
    public void onBackPressed() {
        // Stores the filter; the default back handling closes the screen only when it was accepted.
        if (filter()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Insets are applied before the analytics event and the form setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content),
                15);
        // Logged every time the activity is created, including when it is recreated.
        getEventBuilder().send(R.string.mixpanel_event_calendar_filter_view);
        // Order matters: people count, then name, then dates, whose setup also wires the add and
        // subtract buttons.
        setUpUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clear resets the form without closing the screen. Home stores the form through filter(),
        // which finishes on success. Every item returns true.
        if (item.getItemId() == R.id.clear_item) {
            removeFilter();
        } else {
            if (item.getItemId() == android.R.id.home) {
                if (filter()) {
                    finish();
                }
            }
        }
        return true;
    }
}
