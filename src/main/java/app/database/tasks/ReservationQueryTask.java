/*
 * Runs a reservation prefix search for one id, two strings and a set of ids. The fields pass
 * unchanged to ReservationsNew. Kind 0 searches reservations directly; any other value runs the
 * roommates variant with the same arguments in the same order.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;

import io.realm.Realm;

import java.util.Set;

/**
 * Object-returning callback that runs a reservation match query with an id, two strings and a set of ids.
 */
public final class ReservationQueryTask implements RealmHelper.OnExecute {
    public final int id;
    public final Set ids;
    public final String label;
    public final int kind;
    public final String query;

    public ReservationQueryTask(int id, String label, String query, Set ids, int kind) {
        this.kind = kind;
        this.id = id;
        this.label = label;
        this.query = query;
        this.ids = ids;
    }

    @Override
    public final Object executeObject(Realm realm) {
        // Both helpers take the same argument list, so only the helper name depends on kind.
        switch (this.kind) {
            case 0:
                return ReservationsNew.getByStringStartWith(this.id, this.label, this.query, this.ids, realm);
            default:
                return ReservationsNew.getFromRoommatesByStringStartWith(this.id, this.label, this.query, this.ids, realm);
        }
    }
}
