package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * Object-returning callback that fetches user templates or marked days, with {@link #kind} selecting which query runs.
 */
public final class UserLookupTask implements RealmHelper.OnExecute {
    public final int id;
    public final int kind;

    public UserLookupTask(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object executeObject(Realm realm) {
        // Kind 0 returns the user's templates; any other value returns the marked days for the
        // same id.
        switch (this.kind) {
            case 0:
                return UsersNew.queryAllTemplatesByUser(this.id, realm);
            default:
                return UsersNew.queryUserMarkDays(this.id, realm);
        }
    }
}
