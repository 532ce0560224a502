/*
 * Shared calendar constants: log and fragment tags, row height, auto-sync settings and one Params
 * object that gives the number of days the grid is built over.
 */
package com.meldalia.bedbooking.calendar;

public class Constants {
    public static final String CALENDAR_LOG_TAG = "CALENDAR_VIEW";
    public static final String CALENDAR_FRAGMENT_TAG = "CalendarViewTag";

    public static final int BOX_HEIGHT_DIP = 58; // row height
    public static final boolean IS_AUTO_SYNC_INTERVAL_ENABLED = true;
    public static final int AUTO_SYNC_INTERVAL_IN_SECONDS = 60;
    public static final int AUTO_SYNC_DONT_START_WINDOW = 5;
    public static final int AUTO_SYNC_START_DELAY = 0;

    public static class Params {
        public final int totalDays;

        public Params() {
            // BBCalendarRegular centres the grid at totalDays / 3, which is box 40 of 120.
            totalDays = 120; // back and forth
        }

        @Override
        public String toString() {
            return ("Cal Params: [40 + 80 = " + totalDays + "]");
        }
    }

    private static final Params mCalParamSmallObject = new Params();

    public static Params getParams() {
        return mCalParamSmallObject;
    }
}
