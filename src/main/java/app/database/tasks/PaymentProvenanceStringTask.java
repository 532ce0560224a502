/*
 * Creates a payment or provenance entry from an id, a text and a flag, which reach the insert
 * helper in that order together with the Realm. The two insert helpers take the same argument
 * shape, so one class serves both.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.PaymentsNew;
import com.meldalia.bedbooking.database.newimplementation.ProvenancesNew;

import io.realm.Realm;

/**
 * Realm callback that inserts a new payment or provenance entry from an id, a text and a flag.
 */
public final class PaymentProvenanceStringTask implements RealmHelper.OnExecuteVoid {
    public final boolean flag;
    public final int id;
    public final int kind;
    public final String text;

    public PaymentProvenanceStringTask(int id, int kind, String text, boolean flag) {
        this.kind = kind;
        this.id = id;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final void executeVoid(Realm realm) {
        // Kind 0 inserts a payment; any other value inserts a provenance entry.
        switch (this.kind) {
            case 0:
                PaymentsNew.insertNew(this.id, this.text, this.flag, realm);
                return;
            default:
                ProvenancesNew.insertNew(this.id, this.text, this.flag, realm);
                return;
        }
    }
}
