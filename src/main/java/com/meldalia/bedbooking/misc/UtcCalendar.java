/*
 * Hands out Calendar instances. getInstanceWithTimeZone uses the device's default zone and
 * getInstance is fixed to UTC. The timestamp variant converts a server value through DateHelper
 * before setting the time on a UTC calendar.
 */
package com.meldalia.bedbooking.misc;

import com.meldalia.bedbooking.helpers.DateHelper;

import java.util.Calendar;
import java.util.TimeZone;

@SuppressWarnings ("unused")
public class UtcCalendar
{
	public static Calendar getInstanceWithTimeZone()
	{
		return Calendar.getInstance();
	}

	public static Calendar getInstance()
	{
		return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
	}

	public static Calendar getInstance(long timestamp)
	{
		Calendar c = (Calendar)getInstance().clone();
		timestamp = DateHelper.serverTimestampToAndroid(timestamp);
		c.setTimeInMillis(timestamp);
		return c;
	}
}
