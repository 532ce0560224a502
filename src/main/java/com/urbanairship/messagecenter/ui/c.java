package com.urbanairship.messagecenter.ui;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * The app's own Realm callback (its build placed it under this package name); {@link #kind}
 * selects what it stores: 8 a room, 9 a message template, each replacing the stored one with its
 * id.
 */
public final class c implements RealmHelper.OnExecuteVoid {
    public final Object item;
    public final int kind;

    public c(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void executeVoid(Realm realm) {
        switch (this.kind) {
            case 8:
                RoomsNew.updateRoom((Room) this.item, realm);
                return;
            default:
                UsersNew.storeTemplate((MessageTemplate) this.item, realm);
                return;
        }
    }
}
