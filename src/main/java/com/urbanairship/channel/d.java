package com.urbanairship.channel;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * The app's own Realm callback (its build placed it under this package name); {@link #kind}
 * selects the write: 1 marks the room with the given id deleted, 2 stores the user's last sync
 * date.
 */
public final class d implements RealmHelper.OnExecuteVoid {
    public final int kind;
    public final long value;
    public final Object target;

    public d(int kind, long value, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public void executeVoid(Realm realm) {
        switch (this.kind) {
            case 1:
                RoomsNew.markDeletedById((RoomsNew) this.target, this.value, realm);
                return;
            default:
                UsersNew.storeLastSyncDate((User) this.target, this.value, realm);
                return;
        }
    }
}
