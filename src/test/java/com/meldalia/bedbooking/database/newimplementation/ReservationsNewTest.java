/*
 * Checks the reservation store against the database, reached through the shared `Reservations`
 * instance via `ReservationsInterface`. Each test first saves one stay with two roommates through
 * `addStay`, then works on it by id. The first test finds the stay by overlapping date ranges and
 * by room, edits it with `update`, and deletes it together with its roommates. The second test
 * shows that changing what `getById` returned, without calling `update`, leaves the stored stay
 * unchanged.
 */
package com.meldalia.bedbooking.database.newimplementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationRoommate;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReservationsNewTest {

    private static final int USER = 7;
    private static final long ROOM = 11;
    /**
     * Milliseconds in a day; stay times here are kept in milliseconds.
     */
    private static final long DAY = 86_400_000L;

    private final ReservationsInterface reservations = Reservations.instance();

    /** Anna in room 11 from day 10 to day 13, with two roommates; returns its new id. */
    private long addStay() {
        Reservation stay = new Reservation(USER);
        stay.realmSet$idRoom(ROOM);
        stay.realmSet$startTime(10 * DAY);
        stay.realmSet$endTime(13 * DAY);
        stay.realmSet$stage(1);
        stay.realmSet$clientName("Anna");
        stay.getRoommates().add(new ReservationRoommate(USER));
        stay.getRoommates().add(new ReservationRoommate(USER));
        // `add` writes the new id into the object passed in, so the id is read from it after this
        // call.
        reservations.add(USER, stay);
        return stay.realmGet$id();
    }

    @Test
    public void aStayIsFoundByDatesAndRoomThenEditedAndDeletedWithItsRoommates() {
        long id = addStay();

        // The stay runs from 10 × DAY to 13 × DAY. A range from day 12 to day 20 overlaps it and
        // finds it. A range starting at day 14 begins after the stay ends and finds nothing.
        assertEquals(1, reservations.getByDateRange(USER, 12 * DAY, 20 * DAY).size());
        assertTrue(reservations.getByDateRange(USER, 14 * DAY, 20 * DAY).isEmpty());
        assertEquals(1, reservations.getByDateRangeAndRoom(USER, 11 * DAY, 12 * DAY, 0, ROOM, false).size());
        // Same dates, but room 12 instead of 11, so the room filter alone empties the result.
        assertTrue(reservations.getByDateRangeAndRoom(USER, 11 * DAY, 12 * DAY, 0, ROOM + 1, false).isEmpty());

        Reservation edited = reservations.getById(id);
        edited.realmSet$clientName("Anna Smith");
        // Without this call the edit would not be stored, as the second test shows.
        reservations.update(edited);
        assertEquals("Anna Smith", reservations.getById(id).realmGet$clientName());
        // Updating the stay keeps both roommates it was saved with.
        assertEquals(2, reservations.getById(id).getRoommates().size());

        reservations.dropById(id);
        assertNull(reservations.getById(id));
        try (Realm realm = Realm.getDefaultInstance()) {
            // Counts roommates in the whole database, so deleting the stay must also delete both
            // of its roommates.
            assertEquals(0, realm.where(ReservationRoommate.class).count());
        }
    }

    @Test
    public void aCancelledEditOfTheCopyIsNotStored() {
        long id = addStay();

        Reservation form = reservations.getById(id);
        form.realmSet$clientName("Someone else");
        // Neither change is followed by `update`, so the stored stay must still have its first
        // name and both roommates.
        form.getRoommates().clear();

        Reservation stored = reservations.getById(id);
        assertEquals("Anna", stored.realmGet$clientName());
        assertEquals(2, stored.getRoommates().size());
    }
}
