/*
 * Applies one of four write operations to a User inside a Realm operation. The user and kind are
 * fixed at construction, and executeVoid sends both to a UsersNew static helper.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * Runs user-specific persistence actions through the user helper via the `OnExecuteVoid` callback; {@link #kind}
 * tells which helper method to call.
 */
public final class UserTask implements RealmHelper.OnExecuteVoid {
    public final int kind;
    public final User user;

    public UserTask(User user, int kind) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public final void executeVoid(Realm realm) {
        // Kinds 0 to 2 increment the reservation count, store, or store as new. Any other value
        // clears the last sync date, so an unexpected kind changes sync state instead of failing.
        switch (this.kind) {
            case 0:
                UsersNew.incrementReservationCount(this.user, realm);
                return;
            case 1:
                UsersNew.storeUser(this.user, realm);
                return;
            case 2:
                UsersNew.storeNewUser(this.user, realm);
                return;
            default:
                UsersNew.clearLastSyncDateIn(this.user, realm);
                return;
        }
    }
}
