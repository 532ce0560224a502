package com.meldalia.bedbooking.api.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date put into a request path: Retrofit writes it with toString, as yyyy-MM-dd in UTC (the day
 * of a reservation's UTC-midnight timestamps).
 */
public class PathDate {
    private final Date mDate;

    public PathDate(Date date) {
        mDate = date;
    }

    @Override
    public String toString() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(mDate);
    }
}
