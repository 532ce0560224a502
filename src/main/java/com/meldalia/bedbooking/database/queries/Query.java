package com.meldalia.bedbooking.database.queries;

import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.helpers.Utilities;

import java.util.List;

/**
 * Shared ordering rules for the reservation lists built by its subclasses.
 */
abstract class Query {

    public abstract List<ReservationToDo> execute();

    /**
     * Comparator entry point for sorting reservations on the selected day;
     * delegates to {@link #compareByDay(long, ReservationToDo, ReservationToDo)}.
     */
    public static int compareReservations(Query instance, long selectedDay, ReservationToDo o1,
                                          ReservationToDo o2) {
        // Static so that a subclass lambda can reach the private compareByDay of the given
        // instance.
        return instance.compareByDay(selectedDay, o1, o2);
    }

    /**
     * Puts a reservation ending on the selected day before one that does not.
     *
     * @return -1 if only the first ends on the selected day,
     * 1 if only the second ends on the selected day, 0 otherwise
     */
    public static int compareEndTimes(long selectedDay, ReservationToDo o1,
                                      ReservationToDo o2) {
        // Two reservations that both end on the selected day, or that both do not, compare as 0.
        // The caller then breaks the tie.
        boolean areBothEndTimesEqualToSelectedDay = false;
        boolean o1EndTimeEqualToSelectedDay = selectedDay == o1
                .reservation.realmGet$endTime();
        boolean o2EndTimeEqualToSelectedDay = selectedDay == o2.reservation
                .realmGet$endTime();

        areBothEndTimesEqualToSelectedDay = o1EndTimeEqualToSelectedDay
                && o2EndTimeEqualToSelectedDay;

        if (o1EndTimeEqualToSelectedDay && !o2EndTimeEqualToSelectedDay
                && !areBothEndTimesEqualToSelectedDay) {
            return -1;
        } else if (o2EndTimeEqualToSelectedDay && !o1EndTimeEqualToSelectedDay
                && !areBothEndTimesEqualToSelectedDay) {
            return 1;
        }

        return 0;
    }

    // Orders by group: group 1 first, then group 3, then group 4.
    public static int compareGroups(final ReservationToDo o1, final ReservationToDo o2) {
        // Any group other than 1, 3 or 4 sorts after those three, and two such entries tie. For
        // example, group 4 sorts before group 2, and group 2 ties with group 5.
        boolean areBothGroup1 = false;
        boolean o1InGroup1 = o1.getGroup() == ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK;
        boolean o2InGroup1 = o2.getGroup() == ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK;

        areBothGroup1 = o1InGroup1 && o2InGroup1;


        boolean areBothGroup4 = false;
        boolean o1InGroup4 = o1.getGroup() == ReservationToDo.MEALS;
        boolean o2InGroup4 = o2.getGroup() == ReservationToDo.MEALS;

        areBothGroup4 = o1InGroup4 && o2InGroup4;


        boolean areBothGroup3 = false;
        boolean o1InGroup3 = o1.getGroup() == ReservationToDo.ROOM_SERVICE_TASK;
        boolean o2InGroup3 = o2.getGroup() == ReservationToDo.ROOM_SERVICE_TASK;

        areBothGroup3 = o1InGroup3 && o2InGroup3;

        if (o1InGroup1 && !o2InGroup1 && !areBothGroup1) {
            return -1;
        } else if (o2InGroup1 && !o1InGroup1 && !areBothGroup1) {
            return 1;
        }

        if (o1InGroup3 && !o2InGroup3 && !areBothGroup3) {
            return -1;
        } else if (o2InGroup3 && !o1InGroup3 && !areBothGroup3) {
            return 1;
        }

        if (o1InGroup4 && !o2InGroup4 && !areBothGroup4) {
            return -1;
        } else if (o2InGroup4 && !o1InGroup4 && !areBothGroup4) {
            return 1;
        }
        return 0;
    }

    /*
     * Orders two reservations for the selected day: by end time when both are in group 1,
     * otherwise by group; ties are broken by comparing the arrival or departure times
     * of whichever dates fall on the selected day.
     *
     * @param listObjectOne first ReservationToDo object to compare
     * @param listObjectTwo second ReservationToDo object to compare
     */
    private int compareByDay(final long selectedDay, final ReservationToDo listObjectOne,
                             final ReservationToDo listObjectTwo) {
        // Two group 1 entries are ordered by end time only. Otherwise the group decides first, so
        // a group 1 entry always precedes an entry from any other group.
        if (listObjectOne.getGroup() == ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK && listObjectTwo.getGroup() == ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK) {
            if (compareEndTimes(selectedDay, listObjectOne, listObjectTwo) != 0) {
                return compareEndTimes(selectedDay, listObjectOne, listObjectTwo);
            }
        } else {
            if (compareGroups(listObjectOne, listObjectTwo) != 0) {
                return compareGroups(listObjectOne, listObjectTwo);
            }
        }

        // Ties are settled by the time string of whichever date falls on the selected day. Branch
        // order matters: if a reservation starts and ends on the selected day and the other also
        // starts that day, arrival time decides.
        if (selectedDay == listObjectOne.reservation.realmGet$startTime()
                && selectedDay == listObjectTwo.reservation.realmGet$startTime()) {
            return Utilities.nullSafeStringComparator(
                    listObjectOne.reservation.realmGet$arrivalTime(),
                    listObjectTwo.reservation.realmGet$arrivalTime());
        } else if (selectedDay == listObjectOne.reservation.realmGet$endTime()
                && selectedDay == listObjectTwo.reservation.realmGet$endTime()) {
            return Utilities.nullSafeStringComparator(
                    listObjectOne.reservation.realmGet$departureTime(),
                    listObjectTwo.reservation.realmGet$departureTime());
        } else if (selectedDay == listObjectOne.reservation.realmGet$startTime()
                && selectedDay == listObjectTwo.reservation.realmGet$endTime()) {

            return Utilities.nullSafeStringComparator(
                    listObjectOne.reservation.realmGet$arrivalTime(),
                    listObjectTwo.reservation.realmGet$departureTime());

        } else if (selectedDay == listObjectOne.reservation.realmGet$endTime()
                && selectedDay == listObjectTwo.reservation.realmGet$startTime()) {
            return Utilities.nullSafeStringComparator(
                    listObjectOne.reservation.realmGet$departureTime(),
                    listObjectTwo.reservation.realmGet$arrivalTime());
        }
        // Entries whose dates both miss the selected day, such as mid-stay room-service entries,
        // tie here and keep their earlier order under a stable sort.
        return 0;
    }
}
