/*
 * Queries one of two licenses for the user held by a UsersNew instance, passing that instance and
 * the Realm to a static helper.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * Object-returning callback that runs the {@link UsersNew} license query selected by {@link #kind}.
 */
public final class UsersTask implements RealmHelper.OnExecute {
    public final int kind;
    public final UsersNew service;

    public UsersTask(UsersNew usersNew, int kind) {
        this.kind = kind;
        this.service = usersNew;
    }

    @Override
    public final Object executeObject(Realm realm) {
        // Kind 0 queries the iCalendar license; every other value queries the property license.
        switch (this.kind) {
            case 0:
                return UsersNew.queryIcalendarLicense(this.service, realm);
            default:
                return UsersNew.queryPropertyLicense(this.service, realm);
        }
    }
}
