/*
 * Wraps the injected calendar service with calls that run on the IO scheduler: fetching, deleting
 * and reading marked days of a calendar, and marking or unmarking a single day. Responses are
 * unwrapped to their item lists, the calendar calls keep only the first element, and day arguments
 * are millisecond timestamps turned into yyyy-MM-dd text.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.api.models.MarkedDay;
import com.meldalia.bedbooking.api.services.CalendarService;
import com.meldalia.bedbooking.database.models.UserCalendar;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CalendarServiceImpl {

	private static final String TAG = "Api_CalendarServiceImpl";

	@Inject public CalendarService calendarService;

	@Inject public CalendarServiceImpl() {
	}

	public Single<UserCalendar> delete(long id) {
		return calendarService.delete(id)
				.subscribeOn(Schedulers.io())
				.map(response -> response.items)
				.map(CalendarServiceImpl::deletedCalendar);
	}

	public Single<UserCalendar> getCalendar() {
		return calendarService.get()
				.subscribeOn(Schedulers.io())
				.map(response -> response.items)
				.map(CalendarServiceImpl::firstCalendar);
	}

	private static UserCalendar firstCalendar(@NonNull List<UserCalendar> calendars) {
		// An empty list throws IndexOutOfBoundsException inside map, which the Single emits as an
		// error.
		return calendars.get(0);
	}

	public Single<List<MarkedDay>> getMarkedDays(long calendarId) {
		return calendarService.getMarkedDays(calendarId)
				.subscribeOn(Schedulers.io())
				.map(response -> response.items);
	}

	private static UserCalendar deletedCalendar(@NonNull List<UserCalendar> calendar) {
		return calendar.get(0);
	}

	@SuppressLint("CheckResult")
	public Single markDay(long calendarId, long day) {
		return calendarService.markDay(calendarId, new String[]{timestampToString(day)})
				.subscribeOn(Schedulers.io());
	}

	@SuppressLint("CheckResult")
	public Single unMarkDay(long calendarId, long day) {
		return calendarService.unMarkDay(calendarId, new String[]{timestampToString(day)})
				.subscribeOn(Schedulers.io());
	}

	private String timestampToString(long timestamp) {
		Date date = new Date();
		date.setTime(timestamp);
		// Formats in the device's default time zone, so a timestamp of 0 gives 1970-01-01 in UTC
		// but 1969-12-31 in a zone west of UTC; Locale.US keeps the digits ASCII.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		return format.format(date);
	}
}
