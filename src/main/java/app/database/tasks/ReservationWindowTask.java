/*
 * Lists reservations for an int id and three longs: start, end and limit. Each constructor fixes
 * the kind, and the parameter order tells the two apart.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;

import io.realm.Realm;

/**
 * Object-returning callback that lists reservations for an id and three long bounds; kind chooses between
 * {@code queryByDateRangeAndRoomId} and {@code queryBeforeStartDateAndRoom}.
 */
public final class ReservationWindowTask implements RealmHelper.OnExecute {
    public final long end;
    public final int id;
    public final int kind;
    public final long limit;
    public final long start;

    /**
     * Id-first overload; sets kind 0, the date-range-and-room query.
     */
    public ReservationWindowTask(int id, long start, long end, long limit) {
        this.kind = 0;
        this.id = id;
        this.start = start;
        this.end = end;
        this.limit = limit;
    }

    /**
     * Start-first overload; sets kind 1, the query before a start date.
     */
    public ReservationWindowTask(long start, long end, int id, long limit) {
        this.kind = 1;
        this.start = start;
        this.end = end;
        this.id = id;
        this.limit = limit;
    }

    @Override
    public final Object executeObject(Realm realm) {
        // The two helpers receive the same four values but in different orders: id first for kind
        // 0, start and end first otherwise.
        switch (this.kind) {
            case 0:
                return ReservationsNew.getByDateRangeAndRoomId(this.id, this.start, this.end, this.limit, realm);
            default:
                return ReservationsNew.getByBeforeProvidedStartDateAndRoom(this.start, this.end, this.id, this.limit, realm);
        }
    }
}
