package com.urbanairship.http;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;

import io.realm.Realm;

/**
 * The app's own Realm callback (its build placed it under this package name): counts the rooms
 * that belong to no user. Kind 14 is the only kind it is built with.
 */
public final class a_2 implements RealmHelper.OnExecuteLong {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public long executeLong(Realm realm) {
        return RoomsNew.countUnassigned(realm);
    }
}
