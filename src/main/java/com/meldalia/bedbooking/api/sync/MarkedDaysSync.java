/*
 * Brings the locally stored marked days of one user's calendar in line with the server's list.
 * pull fetches the server's marked days for the calendar id and blocks until they arrive. It
 * converts each date string to epoch milliseconds at UTC midnight, adds days missing locally and
 * removes local days the server no longer lists.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.models.MarkedDay;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.UserCalendar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

public class MarkedDaysSync {
    @Inject
    public CalendarServiceImpl calendarService;

    @Inject
    public MarkedDaysSync() {
        // Hands itself to the application component's inject method, so a plain new call also gets
        // calendarService set.
        BedBookingApp.appComponent.inject(this);
    }

    public boolean pull(UserCalendar userCalendar) {
        List<MarkedDay> markedDaysFromApi = calendarService.getMarkedDays(userCalendar.realmGet$idCalendar()).blockingGet();
        List<Long> userMarkDays = Users.instance().getUserMarkDays(userCalendar.realmGet$userId());

        boolean changesMade = false;

        List<Long> serverMarkDays = new LinkedList<>();

        for (MarkedDay markedDay : markedDaysFromApi) {
            long day = parseDateString(markedDay.markedDay);
            // A string that fails to parse comes back as 0, so it is skipped here: it is neither
            // added locally nor recorded in serverMarkDays.
            if (day > 0) {
                serverMarkDays.add(day);

                if (!userMarkDays.contains(day)) {
                    Users.instance().addUserCalendarDay(userCalendar.realmGet$userId(), day);
                    changesMade = true;
                }
            }
        }

        for (Long day : userMarkDays) {
            if (!serverMarkDays.contains(day)) {
                Users.instance().deleteUserCalendarDay(userCalendar.realmGet$userId(), day);
                changesMade = true;
            }
        }

        // True when at least one day was added or deleted, so callers can tell whether local data
        // changed.
        return changesMade;
    }

    public void push() {
    }

    private long parseDateString(String dateAsText) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Parsing at UTC maps each yyyy-MM-dd string to the same midnight timestamp on every
        // device, whatever its time zone.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return formatter.parse(dateAsText).getTime();
        } catch (ParseException e) {
            Timber.e(e);
            return 0;
        }
    }
}
