/*
 * Removes or stores one SystemNotification inside a Realm operation. The notification and the kind
 * are fixed at construction, and executeVoid hands the notification and the Realm to one UsersNew
 * static helper.
 */
package app.database.tasks;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * Realm callback that removes or stores a {@link SystemNotification} through {@link UsersNew}.
 */
public final class NotificationTask implements RealmHelper.OnExecuteVoid {
    public final int kind;
    public final SystemNotification notification;

    public NotificationTask(SystemNotification notification, int kind) {
        this.kind = kind;
        this.notification = notification;
    }

    @Override
    public final void executeVoid(Realm realm) {
        // Only kind 0 removes; every other value stores, so an unexpected kind writes the
        // notification rather than doing nothing.
        switch (this.kind) {
            case 0:
                UsersNew.removeNotification(this.notification, realm);
                return;
            default:
                UsersNew.storeNotification(this.notification, realm);
                return;
        }
    }
}
