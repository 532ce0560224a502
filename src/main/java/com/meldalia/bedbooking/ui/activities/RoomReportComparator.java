/*
 * Raw Comparator that casts both arguments to Room and orders them with
 * RoomsReportActivity.compareByPosition.
 */
package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.database.models.Room;

import java.util.Comparator;

public final class RoomReportComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return RoomsReportActivity.compareByPosition((Room) o1, (Room) o2);
    }
}
