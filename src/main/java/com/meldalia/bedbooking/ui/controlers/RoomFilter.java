/*
 * Holds room search filters (name text, minimum guest count and a date range) in static fields
 * shared by the whole process, and applies them to lists of rooms. A room passes when its name
 * contains the text case-insensitively and its capacity plus extra bed reaches the guest count.
 * When both timestamps are positive, it must also have no reservation in that range, found with
 * one query per room. jumpToDateInCalendar scrolls the calendar to the range start at most once
 * until setJumpPerformed(false) re-arms it.
 */
package com.meldalia.bedbooking.ui.controlers;

import android.text.TextUtils;

import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.BBCalendarRegular;
import com.meldalia.bedbooking.calendar.Cache;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.DateHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RoomFilter {
    /**
     * Guards jumpToDateInCalendar; reset() leaves it untouched.
     */
    private static boolean sIsJumpPerformed;
    private static String sName;
    private static int sPeopleCount;
    private static long sFromTimeStamp;
    private static long sToTimeStamp;

    public static List<Room> filterRooms(List<Room> rooms) {
        if (!isDateRangeSet()) {
            return filterRoomsWithoutDateRage(rooms);
        }
        if (isEmpty()) {
            return rooms;
        }
        ArrayList<Room> filteredRooms = new ArrayList<>();
        ReservationsInterface reservationsInterface = Reservations.instance();
        for (Room room : rooms) {
            List<Reservation> collisions = reservationsInterface.getByDateRangeAndRoom(
                    room.realmGet$userId(),
                    room.realmGet$serverId(),
                    room.realmGet$id(),
                    getFromTimeStamp(),
                    getToTimeStamp(),
                    false
            );
            // A null result from the query drops the room, just as an existing reservation does.
            if (isRoomMatching(room) && collisions != null && collisions.size() == 0) {
                filteredRooms.add(room);
            }
        }
        return filteredRooms;
    }

    private static List<Room> filterRoomsWithoutDateRage(List<Room> rooms) {
        ArrayList<Room> filteredRooms = new ArrayList<>();
        if (!isEmpty()) {
            for (Room room : rooms) {
                if (isRoomMatching(room)) {
                    filteredRooms.add(room);
                }
            }
        } else {
            return rooms;
        }
        return filteredRooms;
    }

    /**
     * The date range counts as one filter, and only when both ends are positive; an empty name
     * does not count.
     */
    public static int getFilterCount() {
        int count = 0;
        if (getPeopleCount() > 0) {
            count++;
        }
        if (!TextUtils.isEmpty(getName())) {
            count++;
        }
        if (isDateRangeSet()) {
            count++;
        }
        return count;
    }

    public static long getFromTimeStamp() {
        return sFromTimeStamp;
    }

    public static String getName() {
        return sName == null ? "" : sName;
    }

    public static int getPeopleCount() {
        return sPeopleCount;
    }

    public static long getToTimeStamp() {
        return sToTimeStamp;
    }

    public static boolean isAnyFilterSet() {
        // Looser than isEmpty: setName("") or one timestamp alone makes this true, while isEmpty
        // can still be true.
        return sName != null || sPeopleCount != 0 || sFromTimeStamp != 0 || sToTimeStamp != 0;
    }

    public static boolean isDateRangeSet() {
        return sFromTimeStamp > 0 && sToTimeStamp > 0;
    }

    public static boolean isEmpty() {
        return TextUtils.isEmpty(sName) & sPeopleCount == 0 && !isDateRangeSet();
    }

    public static boolean isFromSet() {
        return sFromTimeStamp > 0;
    }

    private static boolean isRoomMatching(Room room) {
        boolean isMatching = true;
        if (!TextUtils.isEmpty(sName)) {
            isMatching = room.realmGet$name().toLowerCase().contains(sName.toLowerCase());
        }
        if (sPeopleCount > 0) {
            // For example, capacity 2 plus 1 extra bed matches a guest count of 3 but not 4.
            int peopleInRoom = room.realmGet$capacity() + room.realmGet$additionalBed();
            return isMatching && peopleInRoom >= sPeopleCount;
        }
        return isMatching;
    }

    public static boolean isToSet() {
        return sToTimeStamp > 0;
    }

    public static void jumpToDateInCalendar() {
        if(sIsJumpPerformed) return;

        sIsJumpPerformed = true;
        Calendar fromDate = DateHelper.timestampToCalendar(getFromTimeStamp());
        Calendar toDate = DateHelper.timestampToCalendar(getToTimeStamp());
        // Day count between the range ends, used to centre a short range on screen.
        int days = (int) (DateHelper.subDaysInTimestamp(toDate.getTimeInMillis(), fromDate.getTimeInMillis()));

        // The cast requires the shared calendar instance to be the regular kind; any other type
        // throws ClassCastException.
        BBCalendarRegular calendar = (BBCalendarRegular) BBCalendar.getInstance();
        int boxesNumber = calendar.getBoxPerScreen();
        if(days < boxesNumber) {
            // Shifts the start back by half the spare boxes; for example, 14 boxes and a 4-day
            // range move it 5 days earlier.
            int devNumber = (boxesNumber - days) / 2;
            fromDate.add(Calendar.DAY_OF_YEAR, -devNumber);
        }
        calendar.jumpToDate(fromDate);
    }

    public static void reset() {
        sName = null;
        sPeopleCount = 0;
        sFromTimeStamp = 0;
        sToTimeStamp = 0;
    }

    public static void setFromTimeStamp(long from) {
        sFromTimeStamp = from;
    }

    public static void setJumpPerformed(boolean isJump) {
        // Besides re-arming or blocking the jump, this turns the calendar Cache on or off.
        if (isJump) {
            Cache.enableCache();
        } else {
            Cache.disableCache();
        }
        sIsJumpPerformed = isJump;
    }

    public static void setName(String name) {
        sName = name;
    }

    public static void setPeopleCount(int count) {
        sPeopleCount = count;
    }

    public static void setToTimeStamp(long to) {
        sToTimeStamp = to;
    }
}
