/*
 * Turns date selector events into jumps of the regular calendar. A day click with a zero day
 * offset jumps at once; otherwise the selector is hidden with a RegularCalendarRunnable that
 * carries the date. Month scrolls are posted 10 ms later. The static invoke helpers take the
 * listener as owner and jump its calendar, and the month variant also redraws the selector's dots.
 */
package com.meldalia.bedbooking.calendar;

import android.os.Handler;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date selector listener of the regular calendar
 */
class RegularDateSelectorListener implements CompactCalendarView.CompactCalendarViewListener {
    public final BBCalendarRegular regular;

    public RegularDateSelectorListener(BBCalendarRegular regular) {
        this.regular = regular;
    }

    @Override
    public void onDayClick(Date date, boolean isZeroDayOffset) {
        final Calendar anotherCalendar = Calendar.getInstance();
        // The Date is read into a device-default Calendar, whose year, month and day jumpToDate
        // then uses.
        anotherCalendar.setTime(date);
        if (isZeroDayOffset) {
            regular.jumpToDate(anotherCalendar);
        } else {
            regular.dateSelector.hide(new RegularCalendarRunnable(RegularDateSelectorListener.this, anotherCalendar, 0));
        }
    }

    @Override
    public void onMonthScroll(Date date) {
        new Handler().postDelayed(new RegularCalendarRunnable(this, date, 1), 10);
    }

    // inner class callback. helpers are needed to "unwrap" inner data to outer one
    public static void invokeDayClick(RegularDateSelectorListener outerDataOwner, Calendar anotherCalendar) {
        outerDataOwner.regular.jumpToDate(anotherCalendar);
    }

    public static void invokeMonthScroll(RegularDateSelectorListener outerOwner, Date date) {
        final Calendar anotherCalendar = Calendar.getInstance();
        anotherCalendar.setTime(date);
        outerOwner.regular.jumpToDate(anotherCalendar); // callback
        outerOwner.regular.dateSelector.redrawDotsAndOccupancy();
    }

}
