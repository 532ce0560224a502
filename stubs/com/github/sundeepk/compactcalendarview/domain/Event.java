/*
 * Stand-in for compact-calendar-view's event (the app used a fork with members no release has, see
 * CompactCalendarView): a coloured dot on a day.
 */
package com.github.sundeepk.compactcalendarview.domain;

public class Event {

    private final int color;
    private final long timeInMillis;

    public Event(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }

    public int getColor() {
        return color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }
}
