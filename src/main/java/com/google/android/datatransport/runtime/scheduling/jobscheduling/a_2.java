package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;

import io.realm.Realm;

/**
 * The app's own Realm callback (its build placed it under this package name): stores a room under
 * the given id and marks it modified.
 */
public final class a_2 implements RealmHelper.OnExecuteVoid {
    public final long roomId;
    public final RoomsNew rooms;
    public final Room room;

    public a_2(long roomId, RoomsNew rooms, Room room) {
        this.roomId = roomId;
        this.rooms = rooms;
        this.room = room;
    }

    @Override
    public void executeVoid(Realm realm) {
        RoomsNew.markAsModifiedById(this.rooms, this.room, this.roomId, realm);
    }
}
