/*
 * Packs many single-id Realm operations into one callback class. RealmHelper invokes whichever of
 * executeLong, executeObject or executeVoid matches the interface it was handed. The kind numbers
 * form one shared space split across the three methods: 16 belongs to executeLong; 0, 13, 19 and
 * 23 to executeVoid; most of the others to executeObject. Each method routes any kind it does not
 * list to its own default branch. A caller must therefore pair a kind with the execute method that
 * lists it, or an unrelated default query or delete runs instead.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.LicensesNew;
import com.meldalia.bedbooking.database.newimplementation.PaymentsNew;
import com.meldalia.bedbooking.database.newimplementation.ProvenancesNew;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;
import com.meldalia.bedbooking.database.newimplementation.SyncErrorsNew;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;

import io.realm.Realm;

/**
 * Realm callback for operations that take a single int id; {@link #kind} selects the helper that runs.
 */
public final class MixedDatabaseTask implements RealmHelper.OnExecuteVoid, RealmHelper.OnExecute, RealmHelper.OnExecuteLong {
    /**
     * User, room or error id passed unchanged to every helper; its meaning depends on the kind.
     */
    public final int id;
    /**
     * Selector fixed at construction; the same value is read by all three execute methods.
     */
    public final int kind;

    @Override
    public long executeLong(Realm realm) {
        // Only kind 16 gets the latest reservation create date. Every other kind counts active
        // rooms, so a kind intended for another method still returns a room count here.
        switch (this.kind) {
            case 16:
                return ReservationsNew.getLatestCreateDate(this.id, realm);
            default:
                return RoomsNew.countActiveForUser(this.id, realm);
        }
    }

    @Override
    public Object executeObject(Realm realm) {
        // Numbers 13, 16, 17, 19, 23 and 24 have no case here and fall to the default notification
        // query, as does 0.
        switch (this.kind) {
            case 1:
                return LicensesNew.queryLimits(this.id, realm);
            case 2:
                return LicensesNew.findByUserId(this.id, realm);
            case 3:
                return PaymentsNew.queryById(this.id, realm);
            case 4:
                return PaymentsNew.queryNonDeleted(this.id, realm);
            case 5:
                return PaymentsNew.queryAll(this.id, realm);
            case 6:
                return PaymentsNew.queryModified(this.id, realm);
            case 7:
                return ProvenancesNew.queryAll(this.id, realm);
            case 8:
                return ProvenancesNew.queryNonDeleted(this.id, realm);
            case 9:
                return ProvenancesNew.queryModified(this.id, realm);
            case 10:
                return ProvenancesNew.queryById(this.id, realm);
            case 11:
                return ReservationsNew.getDeleted(this.id, realm);
            case 12:
                return ReservationsNew.getModified(this.id, realm);
            case 14:
                // The reference time is read when executeObject runs, not when the task is built:
                // the current UtcCalendar value is passed through
                // DateHelper.normalizeTimeInDateUtc and then converted to epoch milliseconds.
                return ReservationsNew.getForTodayToPushNotification(this.id,
                        DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance()).getTimeInMillis(), realm);
            case 15:
                return ReservationsNew.getAllByUserId(this.id, realm);
            case 18:
                return RoomsNew.findModified(this.id, realm);
            case 20:
                return RoomsNew.findAllNotFiltered(this.id, realm);
            case 21:
                return RoomsNew.findDeleted(this.id, realm);
            case 22:
                return SyncErrorsNew.findErrorsForUser(this.id, realm);
            case 25:
                return UsersNew.queryUserById(this.id, realm);
            case 26:
                return UsersNew.queryAllNotifications(this.id, realm);
            case 27:
                return UsersNew.queryUserProfile(this.id, realm);
            default:
                return UsersNew.queryNonDeleteNotifications(this.id, realm);
        }
    }

    @Override
    public void executeVoid(Realm realm) {
        // The default deletes a sync error by id, so every kind not matched here, including object
        // and long kinds, ends in a delete if passed to executeVoid.
        switch (this.kind) {
            case 0:
                LicensesNew.removeUserLicenses(this.id, realm);
                return;
            case 13:
                ReservationsNew.assignUnassignedReservationsToUser(this.id, realm);
                return;
            case 19:
                RoomsNew.assignUnassignedRooms(this.id, realm);
                return;
            case 23:
                SyncErrorsNew.clearNewErrorsFor(this.id, realm);
                return;
            default:
                SyncErrorsNew.deleteErrorById(this.id, realm);
                return;
        }
    }

    /**
     * Stores the arguments only; no query runs until RealmHelper calls an execute method with a
     * Realm.
     */
    public MixedDatabaseTask(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }
}
