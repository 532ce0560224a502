/*
 * Checks the room store and the clean-up at logout against the database, through the shared
 * `Rooms`, `Reservations` and `UserCalendars` instances. Rooms are saved with `add`, which returns
 * the new id, and listed per user with `getAllNotFiltered`. A list update that meets a null
 * element stores none of the list. `cascadeDrop` on the active user's calendar removes that user's
 * rooms and stays but leaves another user's alone. `Users.setActiveUser` decides which calendar
 * `forCurrentUser` refers to, so the order of set-up calls matters.
 */
package com.meldalia.bedbooking.database.newimplementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.UserCalendars;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.UserCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomsNewTest {

    /**
     * Milliseconds in a day, the unit stay times use here.
     */
    private static final long DAY = 86_400_000L;

    private static Room room(int userId, String name, int position) {
        Room room = new Room(userId);
        room.realmSet$name(name);
        room.realmSet$position(position);
        return room;
    }

    /** A stay in the room from day 10 to day 13; returns its id. */
    private static long stayIn(int userId, long roomId) {
        Reservation stay = new Reservation(userId);
        stay.realmSet$idRoom(roomId);
        stay.realmSet$startTime(10 * DAY);
        stay.realmSet$endTime(13 * DAY);
        stay.realmSet$stage(1);
        Reservations.instance().add(userId, stay);
        return stay.realmGet$id();
    }

    @Test
    public void savedRoomsAreListedForTheirUserInPositionOrder() {
        // Rooms are added in reverse position order, plus a room of user 8. The listing must
        // reorder user 7's rooms and leave out user 8's.
        long second = Rooms.instance().add(room(7, "Garden", 2));
        long first = Rooms.instance().add(room(7, "Attic", 1));
        Rooms.instance().add(room(8, "Other owner's", 1));

        List<Room> rooms = Rooms.instance().getAllNotFiltered(7);

        assertEquals(2, rooms.size());
        assertEquals(first, rooms.get(0).realmGet$id());
        assertEquals("Attic", rooms.get(0).realmGet$name());
        assertEquals(second, rooms.get(1).realmGet$id());
        assertEquals("Garden", Rooms.instance().getById(second).realmGet$name());
    }

    @Test
    public void aFailedListUpdateStoresNoneOfTheList() {
        // The second element is null. The test expects the call to return without throwing and the
        // valid first room to stay unsaved as well.
        Rooms.instance().updateFromList(Arrays.asList(room(7, "Attic", 1), null));

        assertTrue(Rooms.instance().getAllNotFiltered(7).isEmpty());
    }

    @Test
    public void loggingOutDropsTheRoomsAndStaysOfTheLeavingUserOnly() {
        long othersStay = stayIn(8, Rooms.instance().add(room(8, "Other owner's", 1)));
        long stay = stayIn(7, Rooms.instance().add(room(7, "Attic", 1)));
        // User 7 is handled last, so it is still the active user when `cascadeDrop` runs below.
        for (int user : new int[]{8, 7}) {
            Users.setActiveUser(user);
            UserCalendar calendar = new UserCalendar(user);
            // Sets the user id on the calendar explicitly, on top of passing it to the
            // constructor.
            calendar.realmSet$userId(user);
            UserCalendars.forCurrentUser().add(calendar);
        }

        UserCalendars.forCurrentUser().cascadeDrop(); // what logging out does for the active user

        assertTrue(Rooms.instance().getAllNotFiltered(7).isEmpty());
        assertNull(Reservations.instance().getById(stay));
        // User 8's room and stay must survive the drop made for user 7.
        assertEquals(1, Rooms.instance().getAllNotFiltered(8).size());
        assertNotNull(Reservations.instance().getById(othersStay));
    }
}
