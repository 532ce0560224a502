package com.google.android.material.search;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.SyncErrorsNew;

import io.realm.Realm;

/**
 * The app's own Realm callback (its build placed it under this package name): records a sync
 * error with its code and optional message for a user.
 */
public final class h implements RealmHelper.OnExecuteVoid {
    public final int userId;
    public final int code;
    public final String detailedMessage;

    public h(int userId, int code, String detailedMessage) {
        this.userId = userId;
        this.code = code;
        this.detailedMessage = detailedMessage;
    }

    @Override
    public void executeVoid(Realm realm) {
        SyncErrorsNew.addErrorInRealm(this.userId, this.code, this.detailedMessage, realm);
    }
}
