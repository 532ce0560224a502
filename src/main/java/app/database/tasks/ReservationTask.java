package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;

import io.realm.Realm;

/**
 * Realm callback around a reservation: the long path inserts it, the void path updates it through the
 * {@link ReservationsNew} helper selected by {@link #kind}.
 */
public final class ReservationTask implements RealmHelper.OnExecuteVoid, RealmHelper.OnExecuteLong {
    public final int kind;
    public final Reservation reservation;
    public final ReservationsNew service;

    public ReservationTask(ReservationsNew reservationsNew, Reservation reservation, int kind) {
        this.kind = kind;
        this.service = reservationsNew;
        this.reservation = reservation;
    }

    @Override
    public long executeLong(Realm realm) {
        // Kind is ignored. Insertion always goes through this path and returns the long produced
        // by insertWithGeneratedId.
        return this.service.copyToRealm(this.reservation, realm);
    }

    @Override
    public void executeVoid(Realm realm) {
        // Kind 0 updates by server id; every other value updates and marks the record modified.
        // The static helpers take the service instance as their first argument.
        switch (this.kind) {
            case 0:
                this.service.updateByServerId(this.reservation, realm);
                return;
            default:
                this.service.updateAndMarkAsModified(this.reservation, realm);
                return;
        }
    }
}
