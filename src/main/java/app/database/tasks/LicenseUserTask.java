package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.LicensesNew;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * Realm callback taking an id and a flag; the object path queries {@link LicensesNew}, the void path updates
 * {@link UsersNew}.
 */
public final class LicenseUserTask implements RealmHelper.OnExecute, RealmHelper.OnExecuteVoid {
    public final boolean enabled;
    public final int id;

    /**
     * There is no kind field: the operation depends only on which callback interface the caller
     * invokes.
     */
    public LicenseUserTask(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public Object executeObject(Realm realm) {
        // The same flag is a query argument here and the value handed to the user update in
        // executeVoid.
        return LicensesNew.queryLimit(this.id, this.enabled, realm);
    }

    @Override
    public void executeVoid(Realm realm) {
        UsersNew.setUserMigratedIn(this.id, this.enabled, realm);
    }
}
