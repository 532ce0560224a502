/*
 * Keeps a day count and an end date in step, both measured from a fixed start calendar. Typing a
 * count or pressing plus or minus rewrites the count field, and that field's text watcher then
 * derives the date and notifies the listener. Picking or setting a date writes the date field and
 * then rewrites the count, which enters that same watcher. Changes therefore reach the listener
 * through the count field. Dates cross the public API as seconds, and an empty date field stands
 * for 0.
 */
package com.meldalia.bedbooking.ui.controlers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;

import java.util.Calendar;

import timber.log.Timber;

/** A program element to work with date of booking:
 - select a date using date picker
 - show the chosen date
 - enter number of days
 - increment and decrement day count using predefined buttons.
 All these controls has been synced with each other.
 When you change number of days, date will recalculate and vice-a-versa.
 */
public class AddAndSubDay {
    /**
     * Reference day for both directions of the conversion; the watcher clones it before adding
     * days, so it stays where it was set.
     */
    private Calendar mStartCalendar;
    private ImageButton mAddDayView;
    private ImageButton mSubDayView;
    private EditText mNumberOfDaysView;
    private TextView mDateView;
    private View mDatePickerView;
    private AppCompatActivity mActivity;
    /**
     * May be null; fireUpListener checks for that before calling it.
     */
    private OnDateChange mOnDateChangeListener;
    private ImageButton mClearDateView;

    /**
     * "onDateChange" fires every time, when date changes.
     */
    public interface OnDateChange {
        void onDateChange(long date);
    }

    private AddAndSubDay(AppCompatActivity activity, Calendar startCalendar, ImageButton addDayView, ImageButton subDayView, EditText numberOfDays, TextView dateView,
                         View datePickerView, ImageButton clearDateView, OnDateChange onDateChangeListener)
    {
        this.mActivity = activity;
        this.mStartCalendar = startCalendar;
        this.mAddDayView = addDayView;
        this.mSubDayView = subDayView;
        this.mNumberOfDaysView = numberOfDays;
        this.mDateView = dateView;
        this.mDatePickerView = datePickerView;
        this.mClearDateView = clearDateView;
        this.mOnDateChangeListener = onDateChangeListener;

        setUpAddAndSubDays();

        // Runs when the user types and also on every programmatic setText of the count field,
        // including the ones made by the buttons, the picker and setDate.
        this.mNumberOfDaysView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mDateView.setText(null);
                } else {
                    // Cloned so the start calendar is not moved; day 10 plus a count of 5 shows
                    // day 15.
                    Calendar c = (Calendar) mStartCalendar.clone();
                    c.add(Calendar.DAY_OF_YEAR, Integer.parseInt(s.toString())); 
                    mDateView.setText(DateHelper.dateToString(c));
                }
                // The clear button's visibility follows the date just written, and then the
                // listener receives the new date in seconds.
                refreshClearDate();
                fireUpListener();
            }
        });

        this.mClearDateView.setOnClickListener(this::clearDates);
        this.mDatePickerView.setOnClickListener(this::onDatePickerClick);

        // Sets the clear button's starting visibility from whatever the date view already holds.
        refreshClearDate();
    }

    /**
     * Handler for clicking of clear date button
     */
    void clearDates(View view) {
        // Clearing the count also fires the watcher, which empties the date again and notifies the
        // listener with 0.
        mDateView.setText(null);
        mNumberOfDaysView.setText(null);
        refreshClearDate();
    }

    /**
     * Handler for clicking of date picker button
     */
    void onDatePickerClick(View view) {
        showDatePicker();
    }

    /**
     * Handler for clicking of add day button
     */
    void incrementDays(View view) {
        // An empty field counts as -1, so the first press yields 0; at 999 the press is ignored,
        // which caps the count there.
        int numberOfDays = TextUtils.isEmpty(mNumberOfDaysView.getText()) ? -1 : Integer.parseInt(mNumberOfDaysView.getText().toString());
        if (numberOfDays != 999) {
            numberOfDays++;
            mNumberOfDaysView.setTag(true);
            if (numberOfDays > -1) {
                mNumberOfDaysView.setText(Integer.toString(numberOfDays));
            } else {
                mNumberOfDaysView.setText(null);
            }
            // Moves the cursor after the new digits so that further typing appends to the number
            // instead of landing in the middle of it.
            if (mNumberOfDaysView.isFocused()) {
                mNumberOfDaysView.setSelection(mNumberOfDaysView.getText().length());
            }
        }
    }

    /**
     * Handler for clicking of day substract button
     */
    void decrementDays(View view) {
        // Empty counts as 0, so minus on an empty field gives -1 and leaves it empty; from 1 it
        // goes to 0, and from 0 it clears the field and, through the watcher, the date.
        int numberOfDays = TextUtils.isEmpty(mNumberOfDaysView.getText()) ? 0 : Integer.parseInt(mNumberOfDaysView.getText().toString());
        numberOfDays--;
        mNumberOfDaysView.setTag(true);
        if (numberOfDays > -1) {
            mNumberOfDaysView.setText(Integer.toString(numberOfDays));
        } else {
            mNumberOfDaysView.setText(null);
        }
        if (mNumberOfDaysView.isFocused()) {
            mNumberOfDaysView.setSelection(mNumberOfDaysView.getText().length());
        }
    }

    /**
     * Listener for date picker. This listener gets chosen date
     */
    private void onDatePicked(CalendarDatePickerDialogFragment dialog, int year, int month, int day) {
        // Builds a UTC calendar from the picker's year, zero-based month and day, then normalizes
        // its time of day through DateHelper.
        Calendar dateAsCalendar = UtcCalendar.getInstance();
        dateAsCalendar.set(Calendar.YEAR,  year);
        dateAsCalendar.set(Calendar.MONTH, month);
        dateAsCalendar.set(Calendar.DAY_OF_MONTH, day);
        dateAsCalendar = DateHelper.normalizeTimeInDateUtc(dateAsCalendar);

        // chosen date shouldn't be before the start date.
        long datesDiff = DateHelper.subDaysInTimestamp(DateHelper.resetTimeInTimestampUtc(dateAsCalendar.getTimeInMillis()), DateHelper.resetTimeInTimestampUtc(mStartCalendar.getTimeInMillis()));
        // A negative day difference returns without touching either field, so a pick before the
        // start date is dropped without notice.
        if (datesDiff < 0) {
          return;
        }

        mDateView.setText(DateHelper.dateToString(dateAsCalendar));
        refreshClearDate();
        // Rewriting the count enters the watcher, which recomputes the date as start plus count
        // and notifies the listener.
        recalculateNumberOfDays();
    }

    /**
     * Recalculate difference between chosen date and start date in days
     */
    private void recalculateNumberOfDays() {
        // An empty date clears the count; otherwise the count becomes the day difference after
        // both timestamps pass through resetTimeInTimestampUtc.
        if (TextUtils.isEmpty(mDateView.getText())) {
            mNumberOfDaysView.setText(null);
        } else {
            long datesDiff = DateHelper.subDaysInTimestamp(DateHelper.resetTimeInTimestampUtc(getDate()), DateHelper.resetTimeInTimestampUtc(mStartCalendar.getTimeInMillis()));
            mNumberOfDaysView.setText("" + datesDiff);
        }
    }

    /**
     * Shows the clear button only while a date is displayed.
     */
    private void refreshClearDate() {
        if (TextUtils.isEmpty(mDateView.getText())) {
            mClearDateView.setVisibility(View.GONE);
        } else {
            mClearDateView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bind controls with its handlers
     */
    private void setUpAddAndSubDays() {
        mAddDayView.setOnClickListener(this::incrementDays);
        mSubDayView.setOnClickListener(this::decrementDays);
    }

    /**
     * Show date picker
     */
    private void showDatePicker() {
        // Preselects the shown date, or the start calendar when none is shown; if parsing throws,
        // the error is logged and the picker opens at year 1, month index 1, day 1.
        String savedDate = mDateView.getText().toString();
        int year = 1;
        int month = 1;
        int day = 1;
        try {
            if (!TextUtils.isEmpty(savedDate)) {
                Calendar c = DateHelper.stringToCalendarUtc(savedDate);
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
            } else {
                Calendar c = mStartCalendar;
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        CalendarDatePickerDialogFragment fragment = new CalendarDatePickerDialogFragment();
        // The chosen date is passed to onDatePicked, which checks it against the start calendar
        // before using it.
        fragment
                .setOnDateSetListener((dialog, year1, monthOfYear, dayOfMonth) -> onDatePicked(dialog, year1, monthOfYear, dayOfMonth))
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
                .setPreselectedDate(year, month, day)
                .setDoneText(mActivity.getString(R.string.ok))
                .setCancelText(mActivity.getString(R.string.cancel))
                .show(mActivity.getSupportFragmentManager(), "to");
    }

    /** Fires up "datechanged" listener
     */
    public void fireUpListener() {
        // Sends getDate(), so listeners receive seconds, or 0 when the date view is empty.
        if (mOnDateChangeListener != null) {
            mOnDateChangeListener.onDateChange(getDate());
        }
    }

    /** Sets the chosen date as Unix timestamp
     */
    public void setDate(long timestamp) {
        // The timestamp passes through validateTimeStamp first; a result of 0 clears the date, and
        // any other value is shown as a UTC date string.
        timestamp = DateHelper.validateTimeStamp(timestamp);
        if (timestamp == 0) {
            mDateView.setText(null);
        } else {
            mDateView.setText(DateHelper.timestampToStringUtc(timestamp));
        }
        // Rewriting the count triggers the watcher, which recomputes the date from the start
        // calendar and notifies the listener.
        recalculateNumberOfDays();
    }

    /** Gets chosen a number of days
     */
    public int getNumberOfDays() {
        // An empty field reads as 0.
        if (TextUtils.isEmpty(mNumberOfDaysView.getText())) {
            return 0;
        } else {
            return Integer.parseInt(mNumberOfDaysView.getText().toString());
        }
    }

    /** Sets a number of days
     */
    public void setNumberOfDays(int numberOfDays) {
        // Goes through the watcher like typed input, so the date and the listener update as well.
        mNumberOfDaysView.setText("" + numberOfDays);
    }

   /** Returns chosen date of booking
    */
    public long getDate() {
        // Parses the shown UTC date string back into a calendar and divides its milliseconds by
        // 1000 to get seconds.
        if (TextUtils.isEmpty(mDateView.getText())) {
            return 0;
        } else {
            Calendar dateAsCalendar = DateHelper.stringToCalendarUtc(mDateView.getText().toString());
            return (dateAsCalendar.getTimeInMillis() / 1000);
        }
    }

    /**
     * Collects the views, activity, start calendar and listener for the private constructor. build
     * performs no checks, but the constructor uses the count, clear, picker, add and subtract
     * views at once, so those must be set. The activity is needed when the picker opens, and the
     * listener may stay null.
     */
    public static class Builder {
        private Calendar mStartCalendar;
        private ImageButton mAddDayView;
        private ImageButton mSubDayView;
        private EditText mNumberOfDaysView;
        private TextView mDateView;
        private View mDatePickerView;
        private AppCompatActivity mActivity;
        private OnDateChange mOnDateChangeListener;
        private ImageButton mClearDateView;

        public Builder setStartCalendar(Calendar startCalendar) {
            mStartCalendar = startCalendar;
            return this;
        }

        /**
         * Takes milliseconds, unlike getDate's seconds; a value of 0 or less keeps the current
         * moment in the default time zone as the start.
         */
        public Builder setStartCalendar(long startDate) {
            mStartCalendar = Calendar.getInstance();
            if (startDate > 0) {
                mStartCalendar.setTimeInMillis(startDate);
            }
            return this;
        }

        public Builder setAddDayView(ImageButton addDayView) {
            mAddDayView = addDayView;
            return this;
        }

        public Builder setSubDayView(ImageButton subDayView) {
            mSubDayView = subDayView;
            return this;
        }

        public Builder setNumberOfDaysView(EditText numberOfDays) {
            mNumberOfDaysView = numberOfDays;
            return this;
        }

        public Builder setDateView(TextView dateView) {
            mDateView = dateView;
            return this;
        }

        public Builder setDatePickerView(View datePickerView) {
            mDatePickerView = datePickerView;
            return this;
        }

        public Builder setOnDateChangeListener(OnDateChange onDateChangeListener) {
            mOnDateChangeListener = onDateChangeListener;
            return this;
        }

        public Builder setClearDateView(ImageButton clearDateView) {
            mClearDateView = clearDateView;
            return this;
        }

        public Builder setActivity(AppCompatActivity activity) {
            mActivity = activity;
            return this;
        }

        public AddAndSubDay build() {
            return new AddAndSubDay(mActivity, mStartCalendar, mAddDayView, mSubDayView, mNumberOfDaysView, mDateView, mDatePickerView, mClearDateView, mOnDateChangeListener);
        }
    }
}
