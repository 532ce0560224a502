/*
 * Runs one of two reservation queries on ReservationsNew. Each constructor fixes the kind and
 * fills two Object fields with the values that kind casts back: a String and a Sort for kind 0, or
 * two Dates for kind 1.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;

import io.realm.Realm;
import io.realm.Sort;

import java.util.Date;

/**
 * Object-returning callback that runs a sorted range query or a payment-details query on {@link ReservationsNew},
 * depending on {@link #kind}.
 */
public final class ReservationSearchTask implements RealmHelper.OnExecute {
    public final long end;
    /**
     * Holds a String for kind 0 or a Date for kind 1; executeObject casts it according to kind.
     */
    public final Object first;
    public final int id;
    public final int kind;
    /**
     * Holds a Sort for kind 0 or a Date for kind 1.
     */
    public final Object second;
    public final long start;

    public ReservationSearchTask(int id, long start, long end, String first, Sort second) {
        this.kind = 0;
        this.id = id;
        this.start = start;
        this.end = end;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 1, so the two Dates reach the payment-details query together with the id, start
     * and end.
     */
    public ReservationSearchTask(Date first, Date second, int id, long start, long end) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.id = id;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object executeObject(Realm realm) {
        // Kind is fixed by the constructor used, so the casts match the stored types.
        switch (this.kind) {
            case 0:
                return ReservationsNew.getWhichStartsInDateRangeWithSorting(this.id, this.start, this.end, (String) this.first, (Sort) this.second, realm);
            default:
                return ReservationsNew.getPaymentsDetailsByDateRangeAndRoomId((Date) this.first, (Date) this.second, this.id, this.start, this.end, realm);
        }
    }
}
