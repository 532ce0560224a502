/*
 * Keeps two reservation lists prefetched for time windows around a date, so the calendar can skip
 * a database query. cacheAround fills both on a background thread. getCachedReservations returns
 * the first list whose window fully covers the requested range, checking the next window before
 * the previous one, or null. A window with a zero bound counts as empty, and bounds are reset
 * before a refill and set after its query, so a lookup during a refill misses instead of returning
 * a list for another window.
 */
package com.meldalia.bedbooking.calendar;

import android.os.Process;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.models.Reservation;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class Cache {
    private static long sNextCachedStartTime;
    private static long sNextCachedEndTime;
    private static long sPreviousCachedStartTime;
    private static long sPreviousCachedEndTime;
    
    private static List<Reservation> sNextCachedReservations;
    private static List<Reservation> sPreviousCachedReservations;
    /**
     * When false, lookups return null and cacheAround does nothing; lists already stored are kept.
     */
    private static boolean isCacheEnabled = true;

    private static long dayInMillis = TimeUnit.DAYS.toMillis(1);

    public static void cacheAround(int hotelId, long startTime, long endTime) {
        if (!isCacheEnabled) {
            return;
        }
        new Thread(() -> {
            // Lowest priority keeps the two queries from competing with UI work; the next window
            // is filled before the previous one.
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
            // endTime feeds the next window and startTime the previous one.
            cacheNext(hotelId, endTime);
            cachePrevious(hotelId, startTime);
        }).start();
    }

    @Nullable
    public static List<Reservation> getCachedReservations(long startTime, long endTime) {
        if (!isCacheEnabled) {
            return null;
        }
        List<Reservation> cached = getNextCached(startTime, endTime);
        return cached == null ? getPreviousCached(startTime, endTime) : cached;
    }

    private static void cacheNext(int hotelId, long startTime) {
        // Both bounds stay zero until the query is done, so a zero time leaves the window empty and
        // nothing is queried; otherwise the window covers startTime ± 80 days.
        sNextCachedStartTime = sNextCachedEndTime = 0;
        if (startTime != 0) {
            long start = startTime - 80 * dayInMillis;
            long end = startTime + 80 * dayInMillis;
            sNextCachedReservations = Reservations.instance()
                    .getByDateRangeLite(hotelId, start, end);
            sNextCachedStartTime = start;
            sNextCachedEndTime = end;
        }
    }

    private static void cachePrevious(int hotelId, long endTime) {
        // Covers 40 days before to 100 days after endTime, and is queried even when endTime is 0.
        // Both bounds stay zero until the query is done.
        sPreviousCachedStartTime = sPreviousCachedEndTime = 0;
        long start = endTime - 40 * dayInMillis;
        long end = endTime + 100 * dayInMillis;
        sPreviousCachedReservations = Reservations.instance()
                .getByDateRangeLite(hotelId, start, end);
        sPreviousCachedStartTime = start;
        sPreviousCachedEndTime = end;
    }

    public static void disableCache() {
        isCacheEnabled = false;
    }

    public static void enableCache() {
        isCacheEnabled = true;
    }

    @Nullable
    private static List<Reservation> getNextCached(long startTime, long endTime) {
        // E.g. a window built for time t spans t − 80 to t + 80 days, so a request for t to t + 10
        // days hits and one ending at t + 90 days misses.
        if (sNextCachedStartTime != 0 && sNextCachedEndTime != 0
                && startTime >= sNextCachedStartTime && endTime <= sNextCachedEndTime) {
            return sNextCachedReservations;
        } else {
            return null;
        }
    }

    @Nullable
    private static List<Reservation> getPreviousCached(long startTime, long endTime) {
        if (sPreviousCachedStartTime != 0 && sPreviousCachedEndTime != 0
                && startTime >= sPreviousCachedStartTime && endTime <= sPreviousCachedEndTime) {
            return sPreviousCachedReservations;
        } else {
            return null;
        }
    }

    /**
     * Both windows become empty; nothing is cached again until the next cacheAround.
     */
    public static void invalidate() {
        sNextCachedReservations = null;
        sNextCachedStartTime = 0;
        sNextCachedEndTime = 0;
        sPreviousCachedReservations = null;
        sPreviousCachedStartTime = 0;
        sPreviousCachedEndTime = 0;
    }
}
