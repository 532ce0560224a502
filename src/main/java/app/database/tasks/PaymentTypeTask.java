/*
 * Writes one ReservationPaymentType inside a Realm operation. executeVoid passes the stored value
 * and the Realm to one of three PaymentsNew helpers: upsert by server id, plain insert, or upsert
 * by local id.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.ReservationPaymentType;
import com.meldalia.bedbooking.database.newimplementation.PaymentsNew;

import io.realm.Realm;

/**
 * Realm callback that stores a {@link ReservationPaymentType} through the {@link PaymentsNew} helper selected by
 * {@link #kind}.
 */
public final class PaymentTypeTask implements RealmHelper.OnExecuteVoid {
    public final int kind;
    public final ReservationPaymentType paymentType;

    public PaymentTypeTask(ReservationPaymentType paymentType, int kind) {
        this.kind = kind;
        this.paymentType = paymentType;
    }

    @Override
    public final void executeVoid(Realm realm) {
        // Kind 0 upserts by server id and kind 1 inserts. All other kinds upsert by local id,
        // which is the reverse of ProvenanceTask, where 1 upserts by id and the default inserts.
        switch (this.kind) {
            case 0:
                PaymentsNew.upsertByServerId(this.paymentType, realm);
                return;
            case 1:
                PaymentsNew.insertType(this.paymentType, realm);
                return;
            default:
                PaymentsNew.upsertById(this.paymentType, realm);
                return;
        }
    }
}
