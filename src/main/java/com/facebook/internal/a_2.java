package com.facebook.internal;

import android.content.Context;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;

import io.realm.Realm;

/**
 * The app's own Realm callback (its build placed it under this package name): seeds the starting
 * rooms of a user, named from the context's resources.
 */
public final class a_2 implements RealmHelper.OnExecuteVoid {
    public final int userId;
    public final RoomsNew rooms;
    public final Context context;

    public a_2(int userId, RoomsNew rooms, Context context) {
        this.userId = userId;
        this.rooms = rooms;
        this.context = context;
    }

    @Override
    public void executeVoid(Realm realm) {
        RoomsNew.seedStartRooms(this.rooms, this.userId, this.context, realm);
    }
}
