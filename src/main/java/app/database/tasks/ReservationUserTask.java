/*
 * Covers Realm operations that take an int id and a long key, spread across three execute methods.
 * executeLong ignores kind. executeObject handles 3, 4 and a default. executeVoid handles 0, 1, 5
 * and a default. The two-argument constructor sets kind 2, which has no case in either switch.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.PaymentsNew;
import com.meldalia.bedbooking.database.newimplementation.ProvenancesNew;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * Realm callback for operations that take an int id and a long key; {@link #kind} selects the helper that runs.
 */
public final class ReservationUserTask implements RealmHelper.OnExecuteVoid, RealmHelper.OnExecuteLong, RealmHelper.OnExecute {
    public final int id;
    public final int kind;
    /**
     * Long value passed with the id; its role depends on the helper, from a booking reference to a
     * day value.
     */
    public final long key;

    public ReservationUserTask(int id, int kind, long key) {
        this.kind = kind;
        this.id = id;
        this.key = key;
    }

    /**
     * Every kind counts reservations, with key passed before id.
     */
    @Override
    public long executeLong(Realm realm) {
        return ReservationsNew.getCountForRoomId(this.key, this.id, realm);
    }

    /**
     * Sets kind 2: executeObject then runs queryMarkedDay and executeVoid runs
     * removeUserCalendarDay, both through their defaults.
     */
    public ReservationUserTask(long key, int id) {
        this.kind = 2;
        this.key = key;
        this.id = id;
    }

    @Override
    public Object executeObject(Realm realm) {
        // Only 3 and 4 query reservations; every other kind queries a marked day for the user.
        switch (this.kind) {
            case 3:
                return ReservationsNew.getFirstByBookingComId(this.id, this.key, realm);
            case 4:
                return ReservationsNew.getByBookingComId(this.id, this.key, realm);
            default:
                return UsersNew.queryMarkedDay(this.id, this.key, realm);
        }
    }

    @Override
    public void executeVoid(Realm realm) {
        // Kinds 0 and 1 mark payment or provenance entries deleted, and 5 stores a calendar day.
        // Every other value removes one, so an unlisted kind sent here deletes data.
        switch (this.kind) {
            case 0:
                PaymentsNew.markDeleted(this.id, this.key, realm);
                return;
            case 1:
                ProvenancesNew.markDeleted(this.id, this.key, realm);
                return;
            case 5:
                UsersNew.storeUserCalendarDay(this.id, this.key, realm);
                return;
            default:
                UsersNew.removeUserCalendarDay(this.id, this.key, realm);
                return;
        }
    }
}
