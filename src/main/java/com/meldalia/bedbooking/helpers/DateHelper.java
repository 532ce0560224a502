/*
 * Converts between timestamps, Calendar and Date objects and strings, counts whole days between
 * instants, and moves calendars to midnight GMT. Timestamps may arrive in seconds or milliseconds.
 * validateTimeStamp treats exactly ten digits as seconds, and several day and formatting methods
 * pass their input through it first. Some formatters follow the device's date and time settings
 * through the application context, while the shared slashDateFormat is fixed to UTC. The normalize
 * methods change the calendar they are given and return that same instance.
 */
package com.meldalia.bedbooking.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.misc.UtcCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@SuppressLint("SimpleDateFormat")
public class DateHelper {

    /**
     * Shared by timestampToAirshipStringUtc. The static block sets its zone to UTC, so it prints
     * the UTC calendar day.
     */
    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    private static final String TAG = DateHelper.class.getSimpleName();

    static {
        // Without this the formatter would use the device's default zone.
        slashDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Gets Calendar type instance and turn it into
     * desired string checkFormat, where you name checkFormat.
     *
     * @param calendar Calendar type date
     * @param checkFormat One of SimpleDateFormat formats
     * @return formattedString
     */
    public static String calendarToFormattedString(Calendar calendar, String checkFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(checkFormat, Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Gets timestamp and turns this into given format string
     * formatted in desired dateFormat, where you name checkFormat.
     *
     * @param timeStamp Data to convert
     * @param checkFormat One of SimpleDateFormat formats
     * @return formattedString
     */
    public static String timeStampToFormattedString(long timeStamp, String checkFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(checkFormat, Locale.getDefault());
        // DateFormat.format(Object) accepts the boxed Long as milliseconds since the epoch.
        return sdf.format(timeStamp);
    }

    public static Calendar timestampToCalendar(long timestamp) {
        // The instant is set on the calendar returned by UtcCalendar.getInstance(), so its fields
        // follow that calendar's zone.
        Calendar calendar = UtcCalendar.getInstance();

        calendar.setTimeInMillis(timestamp);

        return calendar;
    }

    //------------- Infrastructure calculations -----------------

    /**
     * Calculates the difference between two timestamps in milliseconds
     * and returns it in whole days.
     * @param date1 timestamp of the first date
     * @param date2 timestamp of the second date
     * @return difference in days
     */
    public static long getDifferenceDays(long date1, long date2) {
        long diff = date1 - date2;
        // convert truncates toward zero, so a gap of 36 hours gives 1 and a gap of minus 36 hours
        // gives -1. The result is positive when date1 is later.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns true if two timestamps are equal after converting second-based
     * timestamps to milliseconds, otherwise returns false.
     * @param timestamp1 first date in timestamp format
     * @param timestamp2 second date in timestamp format
     * @return boolean value true if timestamps are the same otherwise false
     */
    public static boolean isEqual(long timestamp1, long timestamp2) {
        // Both sides are scaled first, so 1700000000 and 1700000000000 compare equal.
        return validateTimeStamp(timestamp1) == validateTimeStamp(timestamp2);
    }

    public static long getCurrentNormalizedTimestamp() {
        Calendar previousDate = UtcCalendar.getInstance();
        // Midnight GMT of the current day as seen by that calendar.
        previousDate = normalizeTimeInDateUtc(previousDate);
        return previousDate.getTimeInMillis();
    }

    public static long subDaysInTimestamp(long timestamp1, long timestamp2) {
        // No seconds scaling happens here. Integer division truncates, so 1.5 days gives 1, and
        // the divisor 86,400,000 fits in an int.
        return (timestamp1 - timestamp2) / (1000 * 60 * 60 * 24);
    }

    public static long subDaysInTimestampAndRoundUp(long timestamp1, long timestamp2) {
        return subDaysInTimestampAndRoundUp(timestamp1, timestamp2, false);
    }

    public static long subDaysInTimestampAndRoundUp(long timestampStart, long timestampEnd, boolean minOne) {
        // Both ends become midnight UTC, so the day count below is exact. For example, 23:00 and
        // 01:00 on consecutive UTC days count as 1.
        timestampStart = resetTimeInTimeStamp(timestampStart);
        timestampEnd = resetTimeInTimeStamp(timestampEnd);

        long days = TimeUnit.MILLISECONDS.toDays(timestampStart) - TimeUnit.MILLISECONDS.toDays(timestampEnd);
        // With minOne set, a same-day pair (0) or a negative count becomes 1.
        return minOne ? Math.max(1, days) : days;
    }

    public static long resetTimeInTimeStamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // The returned value comes from the UTC reset, so the day boundary is midnight UTC.
        return resetTimeInTimestampUtc(timestamp);
    }

    public static long resetTimeInTimestampUtc(long timestamp) {
        // A ten-digit seconds value is scaled to milliseconds before it is used as an instant.
        timestamp = validateTimeStamp(timestamp);

        Calendar calendar = DateHelper.timestampToCalendar(timestamp);

        calendar = DateHelper.normalizeTimeInDateUtc(calendar);

        return calendar.getTimeInMillis();
    }

    public static Calendar normalizeTimeInDate(Calendar calendar) {
        // The passed calendar is mutated and returned, so the caller's object changes too.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Calendar normalizeTimeInDateUtc(Calendar calendar) {
        // Switching the zone keeps the instant and recomputes the fields in GMT before they are
        // zeroed. For example, 01:30 in UTC+2 is 23:30 GMT on the previous day, so the result is
        // that previous day's 00:00 GMT.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        return normalizeTimeInDate(calendar);
    }

    public static long androidTimestampToServerUtc(long timestamp) {
        // A value with more than 15 characters is divided by 1000 once before the year check.
        if (Long.toString(timestamp).length() > 15) {
            timestamp = timestamp / 1000;
        }
        Calendar cal = UtcCalendar.getInstance();
        cal.setTimeInMillis(timestamp);
        // A value read as milliseconds that does not fall in 1970 is taken to be milliseconds and
        // becomes seconds: 1700000000000 becomes 1700000000. A seconds value such as 1700000000
        // reads as January 1970 and is kept.
        if (cal.get(Calendar.YEAR) != 1970) {
            timestamp = timestamp / 1000;
        }
        return timestamp;
    }

    public static long serverTimestampToAndroid(long timestamp) {
        if (Long.toString(timestamp).length() > 15) {
            timestamp = timestamp / 1000;
        }
        Calendar cal = UtcCalendar.getInstance();
        cal.setTimeInMillis(timestamp);
        // This is the reverse rule: 1700000000 reads as a 1970 instant and is multiplied to
        // 1700000000000, while millisecond values pass through.
        if (cal.get(Calendar.YEAR) == 1970) {
            timestamp = timestamp * 1000;
        }
        return timestamp;
    }

    /**
     * Tries the patterns in order and keeps the first successful parse. Each failure is logged.
     * Empty input, or input that no pattern parses, leaves the calendar as
     * UtcCalendar.getInstance() returned it. The result is always moved to midnight GMT.
     */
    public static Calendar stringToCalendarUtc(String dateToFormat) {
        Date date = null;
        Calendar convertedCalendar = UtcCalendar.getInstance();
        if (!TextUtils.isEmpty(dateToFormat)) {

            try {
                // The value of BedBookingApp.oldSystemLanguage is used as the pattern here.
                SimpleDateFormat serverFormat = new SimpleDateFormat(BedBookingApp.oldSystemLanguage);
                serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = serverFormat.parse(dateToFormat);
            } catch (ParseException e) {
                Timber.e(e);
            }

            if (date == null) {
                try {
                    SimpleDateFormat serverFormatUS = new SimpleDateFormat(BedBookingApp.newSystemLanguage, Locale.getDefault());
                    serverFormatUS.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = serverFormatUS.parse(dateToFormat);
                } catch (ParseException e) {
                    Timber.e(e);
                }
            }

            if (date == null) {
                try {
                    // Falls back to the device's short date format from the Android settings.
                    java.text.DateFormat serverFormatUS = DateFormat.getDateFormat(BedBookingApp.getAppContext());
                    serverFormatUS.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = serverFormatUS.parse(dateToFormat);
                } catch (ParseException e) {
                    Timber.e(e);
                }
            }

            if (date == null) {
                try {
                    // Month-first is tried before day-first, so "2024/03/04" is read as 4 March.
                    SimpleDateFormat serverFormatSlash = new SimpleDateFormat("yyyy/MM/dd");
                    serverFormatSlash.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = serverFormatSlash.parse(dateToFormat);
                } catch (ParseException e) {
                    Timber.e(e);
                }
            }

            if (date == null) {
                try {
                    SimpleDateFormat serverFormatSlash = new SimpleDateFormat("yyyy/dd/MM");
                    serverFormatSlash.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = serverFormatSlash.parse(dateToFormat);
                } catch (ParseException e) {
                    Timber.e(e);
                }
            }
            if (date == null) {
                try {
                    SimpleDateFormat serverFormatSlash = new SimpleDateFormat("yyyy.MM.dd");
                    serverFormatSlash.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = serverFormatSlash.parse(dateToFormat);
                } catch (ParseException e) {
                    Timber.e(e);
                }
            }
            if (date == null) {
                try {
                    SimpleDateFormat serverFormatSlash = new SimpleDateFormat("yyyy.dd.MM");
                    serverFormatSlash.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = serverFormatSlash.parse(dateToFormat);
                } catch (ParseException e) {
                    Timber.e(e);
                }
            }
            if (date != null) {
                convertedCalendar.setTime(date);
            }
        }

        Calendar currDate = normalizeTimeInDateUtc(convertedCalendar);
        LogsHelper.d(TAG, "End date: " + dateToString(currDate));
        return currDate;
    }


    public static long validateTimeStamp(long timestamp) {
        // Only exactly ten characters counts as seconds. For example, 1700000000 becomes
        // 1700000000000, while nine- or eleven-digit values are returned unchanged.
        return Long.toString(timestamp).length() == 10 ? timestamp * 1000 : timestamp;
    }

    //------------------- Day/Week changes ---------------------

    /**
     * Check if given day is in weekend
     *
     * @param day Int value of day, where 1 is Sunday and 7 is Saturday
     * @return true for Saturday or Sunday
     */
    public static boolean isWeekend(int day) {
        // Uses Calendar's numbering, where SUNDAY is 1 and SATURDAY is 7.
        if (day == 1 || day == 7) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isWeekend(@NonNull Calendar calendar) {
        return DateHelper.isWeekend(calendar.get(Calendar.DAY_OF_WEEK));
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Both calendars use the default zone, so "same day" means the same local day.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Fields are read in each calendar's own zone, so two calendars in different zones can
        // disagree for the same instant.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static String timestampToStringUtc(long resetTimeInTimestampUtc) {
        resetTimeInTimestampUtc = validateTimeStamp(resetTimeInTimestampUtc);

        java.text.DateFormat df = android.text.format.DateFormat.getDateFormat(BedBookingApp.getAppContext());
        // The date is shown as the UTC day, in the device's date format.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = new Date(resetTimeInTimestampUtc);

        return df.format(d);
    }


    public static String timestampToTimeString(long resetTimeInTimestampUtc) {
        resetTimeInTimestampUtc = validateTimeStamp(resetTimeInTimestampUtc);

        // No zone is set, so the time is shown in the device's default zone.
        java.text.DateFormat df = android.text.format.DateFormat.getTimeFormat(BedBookingApp.getAppContext());
        Date d = new Date(resetTimeInTimestampUtc);

        return df.format(d);
    }

    public static String dateToTimeString24H(Date date) {
        // Uses the default zone and a 24-hour clock, for example "14:05".
        java.text.DateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(date);
    }

    public static Date stringToDate(Context context, String time) throws ParseException {
        // Parses using the device's 12- or 24-hour setting, and throws ParseException on a
        // mismatch.
        java.text.DateFormat formatter = android.text.format.DateFormat.getTimeFormat(context);
        return formatter.parse(time);
    }

    public static Date stringToDate(String time) throws ParseException {
        return stringToDate(BedBookingApp.getAppContext(), time);
    }

    public static String dateToString(Calendar calendar) {
        return timestampToStringUtc(calendar.getTimeInMillis());
    }

    public static String calendarToFormattedString(Calendar calendar) {
        return calendarToFormattedString(calendar, "dd.MM.yyyy HH:mm");
    }

    public static String stringTime24HToLocalStringTime(Context context, String time) throws ParseException {
        // Parses a 24-hour time and reformats it for the device: "14:05" becomes "2:05 PM" under a
        // 12-hour setting.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date dt = sdf.parse(time);
        java.text.DateFormat sdfOut = android.text.format.DateFormat.getTimeFormat(context);
        return sdfOut.format(dt);
    }

    public static String stringTime24HToLocalStringTime(String time) throws ParseException {
        return DateHelper.stringTime24HToLocalStringTime(BedBookingApp.getAppContext(), time);
    }

    public static int calculateTimeZoneDifference(Calendar startDate, Calendar endDate) {
        long currentTimeMillis = System.currentTimeMillis();
        TimeZone tz = startDate.getTimeZone();
        int startOffset = tz.getOffset(currentTimeMillis);
        tz = endDate.getTimeZone();
        int endOffset = tz.getOffset(currentTimeMillis);

        // Compares the two offsets at the current instant and truncates to whole hours. For
        // example, UTC+1 to UTC+5:30 gives 16,200,000 ms, which becomes 4.
        return (endOffset - startOffset) / (1000 * 60 * 60);
    }

    public static String timestampToAirshipStringUtc(long timestamp) {
        timestamp = validateTimeStamp(timestamp);
        Date d = new Date(timestamp);
        return DateHelper.slashDateFormat.format(d);
    }

    public static String localTimeTo24HTime(String localTime) throws ParseException {
        // The reverse of stringTime24HToLocalStringTime: "2:05 PM" becomes "14:05".
        return dateToTimeString24H(stringToDate(localTime));
    }
}
