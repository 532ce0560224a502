package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * Realm callback taking two int ids; the object path queries and the void path updates through {@link UsersNew}.
 */
public final class UserRoomTask implements RealmHelper.OnExecuteVoid, RealmHelper.OnExecute {
    public final int userId;
    public final int roomId;

    /**
     * Both parameters are int, so swapping userId and roomId compiles silently. The void path
     * hands the same pair to setRateAppStatusIn.
     */
    public UserRoomTask(int userId, int roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }

    @Override
    public Object executeObject(Realm realm) {
        return UsersNew.queryNewestNotification(this.userId, this.roomId, realm);
    }

    @Override
    public void executeVoid(Realm realm) {
        UsersNew.setRateAppStatusIn(this.userId, this.roomId, realm);
    }
}
