/*
 * Runs one of six reservation queries over an int id and a start/end pair of longs. Three
 * constructors fill the same fields. executeObject then forwards them in the order each
 * ReservationsNew helper expects, which is not the same for every kind.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;

import io.realm.Realm;

/**
 * Object-returning helper for range queries over reservations; {@link #kind} selects the {@link ReservationsNew}
 * query that runs.
 */
public final class ReservationRangeTask implements RealmHelper.OnExecute {
    public final long end;
    public final int id;
    public final int kind;
    public final long start;

    /**
     * Fixes kind to 0, the plain date-range query.
     */
    public ReservationRangeTask(int id, long start, long end) {
        this.kind = 0;
        this.start = start;
        this.end = end;
        this.id = id;
    }

    public ReservationRangeTask(int id, long start, long end, int kind) {
        this.kind = kind;
        this.id = id;
        this.start = start;
        this.end = end;
    }

    /**
     * Same fields as the previous constructor with start placed first. Overloads differ only in
     * the position of the int and long parameters.
     */
    public ReservationRangeTask(long start, int id, long end, int kind) {
        this.kind = kind;
        this.start = start;
        this.id = id;
        this.end = end;
    }

    @Override
    public final Object executeObject(Realm realm) {
        // Kind 0 passes start and end before the id, kinds 1 to 3 pass the id first, and kind 4
        // and the default put start, id, end. Every kind above 4, or below 0, runs the
        // previous-to-current query.
        switch (this.kind) {
            case 0:
                return ReservationsNew.getByDateRange(this.start, this.end, this.id, realm);
            case 1:
                return ReservationsNew.getWhichStartsInDateRangeWithoutCancelled(this.id, this.start, this.end, realm);
            case 2:
                return ReservationsNew.getWhichStartsInDateRange(this.id, this.start, this.end, realm);
            case 3:
                return ReservationsNew.getByServerIdAndDay(this.id, this.start, this.end, realm);
            case 4:
                return ReservationsNew.getNextToCurrent(this.start, this.id, this.end, realm);
            default:
                return ReservationsNew.getPreviousToCurrent(this.start, this.id, this.end, realm);
        }
    }
}
