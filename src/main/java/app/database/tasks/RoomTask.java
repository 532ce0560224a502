/*
 * Inserts or updates one Room through a RoomsNew instance held alongside it. Both paths call
 * static RoomsNew helpers that take that instance, the room and the Realm.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;

import io.realm.Realm;

/**
 * Realm callback that holds a room and exposes both insertion and update paths through {@link RoomsNew}.
 */
public final class RoomTask implements RealmHelper.OnExecuteLong, RealmHelper.OnExecuteVoid {
    public final RoomsNew service;
    public final Room room;

    public RoomTask(RoomsNew roomsNew, Room room) {
        this.service = roomsNew;
        this.room = room;
    }

    /**
     * Returns whatever long RoomsNew.addRoom yields for the insert.
     */
    @Override
    public long executeLong(Realm realm) {
        return RoomsNew.addRoom(this.service, this.room, realm);
    }

    /**
     * Updates the room matched by its server id.
     */
    @Override
    public void executeVoid(Realm realm) {
        RoomsNew.updateRoomByServerId(this.service, this.room, realm);
    }
}
