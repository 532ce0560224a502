/*
 * Looks up or deletes a reservation by a long id through a ReservationsNew instance, not through
 * static helpers. Kinds 0 and 1 are read by executeObject, and 2 and 3 by executeVoid.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;

import io.realm.Realm;

/**
 * Realm callback that looks up or marks deleted a reservation by a long id through {@link ReservationsNew}.
 */
public final class ReservationIdTask implements RealmHelper.OnExecute, RealmHelper.OnExecuteVoid {
    public final long id;
    public final int kind;
    public final ReservationsNew service;

    public ReservationIdTask(ReservationsNew reservationsNew, long id, int kind) {
        this.kind = kind;
        this.service = reservationsNew;
        this.id = id;
    }

    @Override
    public Object executeObject(Realm realm) {
        // Kind 0 fetches by local id; every other kind fetches by server id. The getters take the
        // Realm first and the id second, the opposite of the delete helpers.
        switch (this.kind) {
            case 0:
                return this.service.getById(realm, this.id);
            default:
                return this.service.getByServerId(realm, this.id);
        }
    }

    @Override
    public void executeVoid(Realm realm) {
        // Kind 2 deletes by local id; every other value deletes by server id, including 0 and 1 if
        // this method is called with a lookup kind.
        switch (this.kind) {
            case 2:
                this.service.deleteById(this.id, realm);
                return;
            default:
                this.service.deleteByServerId(this.id, realm);
                return;
        }
    }
}
