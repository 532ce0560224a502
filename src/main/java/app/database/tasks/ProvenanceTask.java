/*
 * Writes one ReservationProvenance inside a Realm operation. executeVoid passes the stored value
 * and the Realm to one of three ProvenancesNew helpers: upsert by server id, upsert by local id,
 * or insert.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.ReservationProvenance;
import com.meldalia.bedbooking.database.newimplementation.ProvenancesNew;

import io.realm.Realm;

/**
 * Realm callback that stores a {@link ReservationProvenance} through the {@link ProvenancesNew} helper selected by
 * {@link #kind}.
 */
public final class ProvenanceTask implements RealmHelper.OnExecuteVoid {
    public final int kind;
    public final ReservationProvenance provenance;

    public ProvenanceTask(ReservationProvenance provenance, int kind) {
        this.kind = kind;
        this.provenance = provenance;
    }

    @Override
    public final void executeVoid(Realm realm) {
        // Kind 0 upserts by server id and kind 1 upserts by local id. Every other value inserts,
        // so reusing the PaymentTypeTask kind numbers would not give the same operation.
        switch (this.kind) {
            case 0:
                ProvenancesNew.upsertByServerId(this.provenance, realm);
                return;
            case 1:
                ProvenancesNew.upsertById(this.provenance, realm);
                return;
            default:
                ProvenancesNew.insertProvenance(this.provenance, realm);
                return;
        }
    }
}
