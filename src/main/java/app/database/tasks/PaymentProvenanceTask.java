/*
 * Groups Realm operations keyed by one long id across payments, provenances, reservations and
 * rooms. The kind numbers are shared between executeObject (2, 4, 10 and the default) and
 * executeVoid (0, 1, 3, 5 to 9, 11 and the default). A kind sent to the wrong method falls into
 * that method's default: a room lookup by server id, or a room removal by id.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.PaymentsNew;
import com.meldalia.bedbooking.database.newimplementation.ProvenancesNew;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;

import io.realm.Realm;

/**
 * Realm callback for operations that take a single long id; {@link #kind} selects the helper that runs.
 */
public final class PaymentProvenanceTask implements RealmHelper.OnExecuteVoid, RealmHelper.OnExecute {
    /**
     * Local or server id depending on the kind, for example server id for kinds 1, 2, 3, 4 and 8.
     */
    public final long id;
    /**
     * Selector shared by both execute methods; see the class overview for which numbers each one
     * handles.
     */
    public final int kind;

    @Override
    public Object executeObject(Realm realm) {
        // Only 2, 4 and 10 have their own lookup; every other kind queries rooms by server id.
        switch (this.kind) {
            case 2:
                return PaymentsNew.queryByServerId(this.id, realm);
            case 4:
                return ProvenancesNew.queryByServerId(this.id, realm);
            case 10:
                return RoomsNew.findById(this.id, realm);
            default:
                return RoomsNew.findByServerId(this.id, realm);
        }
    }

    @Override
    public void executeVoid(Realm realm) {
        // Any kind not listed, including the lookup kinds 2, 4 and 10, drops a room by id, so the
        // kind must match the method called.
        switch (this.kind) {
            case 0:
                PaymentsNew.removeById(this.id, realm);
                return;
            case 1:
                PaymentsNew.removeByServerId(this.id, realm);
                return;
            case 3:
                ProvenancesNew.removeByServerId(this.id, realm);
                return;
            case 5:
                ProvenancesNew.removeById(this.id, realm);
                return;
            case 6:
                ReservationsNew.dropAdditionalServicesByIdReservation(this.id, realm);
                return;
            case 7:
                ReservationsNew.dropByRoomId(this.id, realm);
                return;
            case 8:
                ReservationsNew.dropByServerId(this.id, realm);
                return;
            case 9:
                ReservationsNew.dropById(this.id, realm);
                return;
            case 11:
                RoomsNew.dropRoomByServerId(this.id, realm);
                return;
            default:
                RoomsNew.dropRoomById(this.id, realm);
                return;
        }
    }

    /**
     * Only stores the id and kind; no Realm work happens until an execute method is called.
     */
    public PaymentProvenanceTask(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }
}
