/*
 * Draws one day's header cell in a calendar: the day-of-month number, a short weekday name, an
 * indicator strip and a background. Each constructor inflates the header layout into this view and
 * binds its child views. setCalendar then stores a clone of the day, tags the view with its
 * millisecond time and writes the texts. setAsMarked or setAsRegular sets the marked flag and
 * recolors the cell through update, which compares the day with a caller-supplied calendar and the
 * current clock. update reads mCalendar, so setCalendar must come before either call.
 */
package com.meldalia.bedbooking.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldalia.bedbooking.R;

import java.util.Calendar;

public class CalendarHeaderBoxView extends LinearLayout {

    /**
     * Packed ARGB color ints chosen by update; MARK_COLOR replaces the background of a marked cell
     * that is not today.
     */
    private static final int MARK_COLOR = 0xffcccccc;
    private static final int REGULAR_CELL_BACKGROUND_COLOR = 0;
    private static final int TODAY_HEADER_COLOR = 0xff00a541;
    private static final int REGULAR_DAY_HEADER_COLOR = 0;
    private static final int PAST_REGULAR_DAY_HEADER_COLOR = 0;
    private static final int PAST_WEEKEND_HEADER_COLOR = 0xffebebeb;
    private static final int FUTURE_WEEKEND_HEADER_COLOR = 0xffebebeb;
    private static final int REGULAR_CELL_DIVIDER_COLOR = 0xffe1e1e1;
    private static final int TODAY_HEADER_TEXT_COLOR = 0xffffffff;
    private static final int TODAY_HEADER_MARKED_TEXT_COLOR = 0xe6000000;
    private static final int FUTURE_WEEKEND_TEXT_COLOR = 0xe6000000;
    private static final int REGULAR_DAY_TEXT_COLOR = 0x80000000;
    private static final int PAST_WEEKEND_TEXT_COLOR = 0xff404040;
    private static final int PAST_REGULAR_DAY_TEXT_COLOR = 0x33000000;
    private static final int TODAY_INDICATOR_COLOR = 0xff00a541;
    private static final int REGULAR_DAY_INDICATOR_COLOR = 0;
    private static final int PAST_REGULAR_DAY_INDICATOR_COLOR = 0;
    private static final int PAST_WEEKEND_INDICATOR_COLOR = 0xff404040;
    private static final int FUTURE_WEEKEND_INDICATOR_COLOR = 0xff1a1a1a;

    private View mIndicatorView;
    private RelativeLayout mBackgroundLayout;
    private View mRightDividerView;
    private View mBottomDividerView;
    private TextView mDayOfWeekView;
    private TextView mDayOfMonthView;
    private Calendar mCalendar;
    /**
     * Millisecond time of mCalendar, cached by setCalendar and read by isFuture.
     */
    private long mTimeStamp;
    private LinearLayout mLayout;
    /**
     * Set by setAsMarked or setAsRegular just before each recolor.
     */
    private boolean mIsMarked;
    private boolean mIsMonthViewMode;

    public CalendarHeaderBoxView(Context context) {
        super(context);
        // Inflating with this view as root returns this view, so mLayout is the cell itself.
        mLayout = (LinearLayout) View.inflate(context, R.layout.calendar_day_header, this);
        // mCalendar is still null during construction, so bindViews only looks up the child views
        // here.
        bindViews();
    }

    public CalendarHeaderBoxView(Context context, AttributeSet attrs) {
        // attrs is passed on; the layout is inflated and the views are bound here.
        super(context, attrs);
        mLayout = (LinearLayout) View.inflate(context, R.layout.calendar_day_header, this);
        bindViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CalendarHeaderBoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        mLayout = (LinearLayout) View.inflate(context, R.layout.calendar_day_header, this);
        bindViews();
    }

    public CalendarHeaderBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLayout = (LinearLayout) View.inflate(context, R.layout.calendar_day_header, this);
        bindViews();
    }

    /**
     * dayOfWeek is zero-based: callers pass Calendar.DAY_OF_WEEK minus one, so Sunday (1) reads
     * index 0 and Saturday (7) index 6; day_names must hold at least seven entries.
     */
    private String getShortDayName(int dayOfWeek) {
        String[] weekDays = getResources().getStringArray(R.array.day_names);
        return weekDays[dayOfWeek];
    }

    private boolean isFuture() {
        // A cell is future only when its stored time lies after the current instant; an equal or
        // earlier time counts as past.
        return getTimeStamp() > Calendar.getInstance().getTimeInMillis();
    }

    private boolean isToday(Calendar calendar) {
        // Calendar.compareTo compares millisecond instants, so both calendars must be set to the
        // same time of day to match, for example both at midnight.
        return calendar.compareTo(mCalendar) == 0;
    }

    private boolean isWeekend() {
        // Only Saturday and Sunday count as weekend, whatever the locale.
        return mCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || mCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
    }

    private void setCellBackgroundColor(Calendar calendar, int color) {
        // A marked cell shows MARK_COLOR instead of the given color unless it is today.
        if (mIsMarked && !isToday(calendar)) {
            color = MARK_COLOR;
        }
        mBackgroundLayout.setBackgroundColor(color);
    }

    private void setIndicatorColor(int color) {
        mIndicatorView.setBackgroundColor(color);
    }

    private void setText(int dayOfMonth, String dayOfWeek) {
        // The number becomes a String first, because TextView.setText(int) would treat it as a
        // string resource id.
        mDayOfMonthView.setText("" + dayOfMonth);
        mDayOfWeekView.setText(dayOfWeek);

        // Month view uses smaller, non-capitalized text (7sp weekday, 10sp date); the other mode
        // uses a 10sp capitalized weekday and an 18sp date.
        if (mIsMonthViewMode) {
            mDayOfWeekView.setAllCaps(false);
            mDayOfWeekView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
            mDayOfMonthView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            mDayOfWeekView.setAllCaps(true);
            mDayOfWeekView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mDayOfMonthView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    public void setTextColor(int color){
        mDayOfWeekView.setTextColor(color);
        mDayOfMonthView.setTextColor(color);
    }

    /**
     * Picks colors for today, future or past, and splits future and past by weekend. Example: a
     * future Saturday that is not today gets the future-weekend text, indicator and background
     * colors, or MARK_COLOR as background if it is marked.
     */
    private void update(Calendar calendar) {

        if (isToday(calendar)) {
            // Today keeps the green_temporary background even when marked; only its text color
            // depends on the marked flag.
            setTextColor(!mIsMarked ? TODAY_HEADER_TEXT_COLOR : TODAY_HEADER_MARKED_TEXT_COLOR);
            setIndicatorColor(getResources().getColor(R.color.green_temporary));
            setCellBackgroundColor(calendar, getResources().getColor(R.color.green_temporary));
        } else if (isFuture()) {

            if(isWeekend()) {
                setTextColor(FUTURE_WEEKEND_TEXT_COLOR);
                setIndicatorColor(FUTURE_WEEKEND_INDICATOR_COLOR);
                setCellBackgroundColor(calendar, FUTURE_WEEKEND_HEADER_COLOR);
            } else {
                setTextColor(REGULAR_DAY_TEXT_COLOR);
                setIndicatorColor(REGULAR_DAY_INDICATOR_COLOR);
                setCellBackgroundColor(calendar, REGULAR_CELL_BACKGROUND_COLOR);
            }

        } else {

            if(isWeekend()) {
                setTextColor(PAST_WEEKEND_TEXT_COLOR);
                setIndicatorColor(PAST_WEEKEND_INDICATOR_COLOR);
                setCellBackgroundColor(calendar, PAST_WEEKEND_HEADER_COLOR);
            } else {
                setTextColor(PAST_REGULAR_DAY_TEXT_COLOR);
                setIndicatorColor(PAST_REGULAR_DAY_INDICATOR_COLOR);
                setCellBackgroundColor(calendar, PAST_REGULAR_DAY_INDICATOR_COLOR);
            }
        }

        // Runs after the branches above and overrides their weekend indicator: a weekend that is
        // today or future gets FUTURE_WEEKEND_INDICATOR_COLOR, replacing today's green, and a past
        // weekend gets PAST_WEEKEND_INDICATOR_COLOR.
        if(isWeekend()){

            if(isFuture() || isToday(calendar)) {
                setIndicatorColor(FUTURE_WEEKEND_INDICATOR_COLOR);
            } else {
                setIndicatorColor(PAST_WEEKEND_INDICATOR_COLOR);
            }
        }
    }

    /**
     * Looks up the child views and, if a day is already set, rewrites its texts so the current
     * month-view sizes apply.
     */
    public final void bindViews() {

        mIndicatorView = mLayout.findViewById(R.id.indicator);
        mBackgroundLayout = mLayout.findViewById(R.id.background);
        mRightDividerView = mLayout.findViewById(R.id.right_divider);
        mBottomDividerView = mLayout.findViewById(R.id.bottom_divider);
        mDayOfWeekView = mLayout.findViewById(R.id.day_of_week);
        mDayOfMonthView = mLayout.findViewById(R.id.day_of_month);

        if (mCalendar != null)
            setText(mCalendar.get(Calendar.DAY_OF_MONTH), getShortDayName(mCalendar.get(Calendar.DAY_OF_WEEK) - 1));
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * calendar is the day update treats as today when it compares it with this cell's day.
     */
    public void setAsMarked(Calendar calendar) {
        mIsMarked = true;
        this.update(calendar);
    }

    public void setAsRegular(Calendar calendar) {
        mIsMarked = false;
        this.update(calendar);
    }

    public void setCalendar(Calendar calendar) {
        // Cloning keeps later changes to the caller's calendar from moving this cell; the tag
        // holds the same millisecond value as mTimeStamp, boxed as a Long.
        mCalendar = (Calendar) calendar.clone();
        this.setTag(mCalendar.getTimeInMillis());
        setText(mCalendar.get(Calendar.DAY_OF_MONTH), getShortDayName(mCalendar.get(Calendar.DAY_OF_WEEK) - 1));
        mTimeStamp = mCalendar.getTimeInMillis();
    }

    public void setIsMonthViewMode(boolean isMonthViewMode) {
        // Rebinding rewrites the texts with the new sizes; before setCalendar it only finds the
        // views again.
        mIsMonthViewMode = isMonthViewMode;
        bindViews();
    }
}
