/*
 * Drives a foldable month calendar inside the given view. It shows the current date and
 * upper-cased weekday headers, and it opens or closes when the range layout is tapped. While open,
 * it fills the calendar with coloured reservation dots and per-day occupancy counts for the active
 * user. show() clears the hidden flag before redrawing, because redrawDotsAndOccupancy does
 * nothing while hidden or when there is no active user. setSelectedDay moves the calendar and
 * redraws only when the new day lies outside the month on display.
 */
package com.meldalia.bedbooking.ui.controlers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.interfaces.UsersInterface;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.ui.Animator;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarDateSelector {
    /**
     * Heights in dp: the base value for the usual number of week rows, the larger one when
     * calculateHeight decides an extra row is needed.
     */
    private static int PARAM_HEIGHT_BASE_ROWS = 218;
    private static int PARAM_HEIGHT_ADDITIONAL_ROW = 250;

    /**
     * Starts true and is changed only by show() and hide(); redrawDotsAndOccupancy skips all work
     * while it is true.
     */
    private boolean mIsDatePickerHidden;
    private RelativeLayout mDateSelectorLayout;
    private final CompactCalendarView mCalendarView;
    private View mRootView;
    private ImageView mFoldUnfoldView;
    private Date mSelectedDay;

    public CalendarDateSelector(View view) {
        mRootView = view;
        // The fold icon and the range layout are looked up through the activity's static instance
        // rather than mRootView, so that activity must already exist when this is constructed.
        mFoldUnfoldView = BedBookingMainActivity.instance.findViewById(R.id.fold_unfold_calendar);
        mDateSelectorLayout = mRootView.findViewById(R.id.date_selector_layout);
        mCalendarView = mRootView.findViewById(R.id.compact_calendar_view);
        mCalendarView.setCurrentDate(new Date());
        mCalendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        // The columns are filled from day_1 through day_6, then day_0, so the day_0 string heads
        // the last column.
        String[] dayColumnNames = new String[7];
        dayColumnNames[0] = getWeekDayName(R.string.day_1);
        dayColumnNames[1] = getWeekDayName(R.string.day_2);
        dayColumnNames[2] = getWeekDayName(R.string.day_3);
        dayColumnNames[3] = getWeekDayName(R.string.day_4);
        dayColumnNames[4] = getWeekDayName(R.string.day_5);
        dayColumnNames[5] = getWeekDayName(R.string.day_6);
        dayColumnNames[6] = getWeekDayName(R.string.day_0);
        mCalendarView.setDayColumnNames(dayColumnNames);
        mIsDatePickerHidden = true;
        BedBookingMainActivity.instance.findViewById(R.id.range_layout).setOnClickListener(this::onRangeLayoutClicked);
    }

    /**
     * Picks a height from the month length and the weekday of the calendar's current date, then
     * applies it to the selector layout.
     */
    private void calculateHeight() {
        boolean z = false;
        int daysInMonth = mCalendarView.getDaysInCurrentMonth();
        boolean isFirstDay = mCalendarView.getCurrentCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        boolean isLastDay = mCalendarView.getCurrentCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
        int height = 0;
        // The extra row is chosen for a 31-day month when that weekday is Sunday or Saturday, and
        // for a 30-day month only when it is Sunday.
        if (daysInMonth == 31 && isFirstDay || daysInMonth == 31 && isLastDay || (daysInMonth == 30 && isFirstDay)) {
            z = true;
        }
        if (z) {
            height = PARAM_HEIGHT_ADDITIONAL_ROW;
        } else {
            height = PARAM_HEIGHT_BASE_ROWS;
        }
        // Converts dp to pixels; the added 0.5 makes the int cast round to nearest, e.g. 250 dp at
        // density 2.0 gives 500.5, stored as 500.
        float calculatedHeight = (float) 0.5 + (height * mRootView.getContext().getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mDateSelectorLayout.getLayoutParams());
        layoutParams.height = (int) calculatedHeight;
        mDateSelectorLayout.setLayoutParams(layoutParams);
    }

    /**
     * Any stage other than the four listed returns -1, which redrawDotsAndOccupancy treats as a
     * signal to skip that reservation entirely.
     */
    private int getColorForReservationStage(UserProfile userProfile, Reservation reservation) {
        Context applicationContext = mRootView.getContext();
        switch (reservation.realmGet$stage()) {
            case Reservation.Stage.FULLY_PAID:
                return StatusColorHelper.getFullyPaidColor(userProfile, applicationContext);
            case Reservation.Stage.LACK_OF_PAYMENT:
                return StatusColorHelper.getLackOfPaymentColor(userProfile, applicationContext);
            case Reservation.Stage.PRE_PAYMENT_PAID:
                return StatusColorHelper.getAdvanceColor(userProfile, applicationContext);
            case Reservation.Stage.UNAVAILABLE:
                return StatusColorHelper.getUnavailableColor(userProfile, applicationContext);
            default:
                return -1;
        }
    }

    public static int getDayOfMonth(Date day) {
        // Uses the default time zone and locale, the same as the per-day walk in
        // redrawDotsAndOccupancy.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private boolean inCurrentMonth(Date day) {
        Date displayDate = mCalendarView.getFirstDayOfCurrentMonth();
        // Compares month and year through the deprecated Date getters, against the first day of
        // the month currently displayed.
        return day.getMonth() == displayDate.getMonth() && day.getYear() == displayDate.getYear();
    }

    private void onRangeLayoutClicked(View view) {
        if (isHidden()) {
            show();
        } else {
            hide();
        }
    }

    public void hide() {
        hide(null);
    }

    public void hide(Runnable onAnimFinished) {
        mIsDatePickerHidden = true;
        mFoldUnfoldView.setImageResource(R.drawable.ic_menu_down_grey600_24dp);
        // hide() passes null here, so no callback runs after the collapse.
        new Animator(mDateSelectorLayout).collapse(onAnimFinished);
    }

    public Date getSelectedDay() {
        return mSelectedDay;
    }

    public String getWeekDayName(int dayId) {
        return mRootView.getContext().getString(dayId).toUpperCase();
    }

    public boolean isHidden() {
        return mIsDatePickerHidden;
    }

    public void redrawDotsAndOccupancy() {
        UsersInterface users = Users.instance();
        User user = users.getActiveUser();
        if (isHidden() || user == null) {
            return;
        }
        Date firstDayOfMonth = mCalendarView.getFirstDayOfCurrentMonth();
        long fromTimestamp = firstDayOfMonth.getTime();
        // average month length in milliseconds
        long toTimestamp = fromTimestamp + 2629746000L;
        // All events are removed and rebuilt from this query on every call, so dots never pile up
        // across redraws.
        List<Reservation> reservations = Reservations.instance().getByDateRange(user.realmGet$id(), fromTimestamp, toTimestamp);
        mCalendarView.removeAllEvents();
        Set<String> set = new HashSet<>();
        // Slots 1 to 31 count reservations per day of the displayed month; slot 0 is filled after
        // the loop.
        long[] occupancy = new long[32];
        UserProfile userProfile = users.getUserProfile(user);
        boolean isUnavailableColor;
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        for (Reservation reservation : reservations) {
            int color = getColorForReservationStage(userProfile, reservation);
            if (color == -1) {
                continue;
            }
            // Each reservation is walked one day at a time while the cursor is strictly before its
            // end. For example, a start on the 3rd at 14:00 and an end on the 5th at 10:00 counts
            // the 3rd and the 4th only.
            fromCal.setTime(new Date(reservation.realmGet$startTime()));
            toCal.setTime(new Date(reservation.realmGet$endTime()));
            while (true) {
                Date day = fromCal.getTime();
                if (fromCal.before(toCal)) {
                    // The key joins the calendar day and the colour. Each colour gets one dot per
                    // day, and different colours on one day each get their own dot.
                    String str = "" + fromCal.get(Calendar.YEAR) + "-" + fromCal.get(Calendar.DAY_OF_YEAR) + "-" + color;
                    // isUnavailableColor ends true only when this day and colour have no dot yet
                    // and the colour is not the unavailable colour. Unavailable reservations
                    // therefore add to occupancy but never draw a dot.
                    boolean isDay = set.contains(str);
                    if (!isDay) {
                        int unavailableColor = StatusColorHelper.getUnavailableColor(userProfile, mRootView.getContext());
                        isUnavailableColor = color != unavailableColor;
                    } else {
                        isUnavailableColor = false;
                    }
                    if (isUnavailableColor) {
                        Event event = new Event(color, day.getTime());
                        mCalendarView.addEvent(event, false);
                        set.add(str);
                    }
                    int dayOfMonth = getDayOfMonth(day);
                    // Days that spill into another month are skipped, since their day-of-month
                    // index would land on a wrong slot of this month.
                    if (inCurrentMonth(day)) {
                        occupancy[dayOfMonth] = occupancy[dayOfMonth] + 1;
                    }
                    // Adding one day keeps the time of day of the reservation start, so the
                    // comparison with the end stays exact.
                    fromCal.add(Calendar.DATE, 1);
                } else {
                    break;
                }
            }
        }
        // index 0 holds the total number of rooms
        occupancy[0] = Rooms.instance().getTotalCount(user.realmGet$id());
        mCalendarView.setOccupancy(occupancy);
        // Forces a redraw so that the new events and occupancy show at once.
        mCalendarView.invalidate();
    }

    public void setListener(CompactCalendarView.CompactCalendarViewListener r) {
        mCalendarView.setListener(r);
    }

    public void setSelectedDay(Date selectedDay) {
        this.mSelectedDay = selectedDay;
        // This must be worked out before setCurrentDate moves the display; afterwards, the check
        // would always be true and the redraw would never run.
        boolean inCurrentMonth = inCurrentMonth(mSelectedDay);
        mCalendarView.setCurrentDate(mSelectedDay);
        if (!inCurrentMonth) {
            redrawDotsAndOccupancy();
        }
    }

    public void show() {
        // Times the whole opening, including the redraw, and logs the duration under the given
        // label.
        LogsHelper.startMeasure();
        mIsDatePickerHidden = false;
        mFoldUnfoldView.setImageResource(R.drawable.ic_menu_up_grey600_24dp);
        redrawDotsAndOccupancy();
        new Animator(mDateSelectorLayout).expand();
        LogsHelper.stopMeasure("show mini calendar: ");
    }
}
