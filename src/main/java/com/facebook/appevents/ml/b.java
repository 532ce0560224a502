package com.facebook.appevents.ml;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;

import io.realm.Realm;

import java.util.List;

/**
 * The app's own Realm callback (its build placed it under this package name): stores a list of
 * rooms, each replacing the stored room with its id. Kind 3 is the only kind it is built with.
 */
public final class b implements RealmHelper.OnExecuteVoid {
    public final List<Room> rooms;
    public final int kind;

    public b(List<Room> rooms, int kind) {
        this.rooms = rooms;
        this.kind = kind;
    }

    @Override
    public void executeVoid(Realm realm) {
        RoomsNew.copyListToRealm(this.rooms, realm);
    }
}
