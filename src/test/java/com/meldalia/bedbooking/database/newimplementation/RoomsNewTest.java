package com.meldalia.bedbooking.database.newimplementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.models.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomsNewTest {

    private static Room room(int userId, String name, int position) {
        Room room = new Room(userId);
        room.realmSet$name(name);
        room.realmSet$position(position);
        return room;
    }

    @Test
    public void savedRoomsAreListedForTheirUserInPositionOrder() {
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
        Rooms.instance().updateFromList(Arrays.asList(room(7, "Attic", 1), null));

        assertTrue(Rooms.instance().getAllNotFiltered(7).isEmpty());
    }
}
