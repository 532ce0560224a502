/*
 * Runs one of three Realm writes on user data, or starts a Sync request body, from one small
 * object that serves both as a RealmHelper.OnExecuteVoid and as an Rx SingleOnSubscribe. The kind
 * field picks the branch in executeVoid(), and target and flag are passed through unchanged.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.realm.Realm;

/**
 * subscribe() casts target to Sync whatever kind is, so only instances built with a Sync target
 * can be subscribed to.
 */
public final class SyncWriteTask implements SingleOnSubscribe, RealmHelper.OnExecuteVoid {
    // Selects which Realm write is executed in executeVoid()
    public final int kind;
    /**
     * Its runtime type must match the cast in the chosen branch: UserProfile for kind 1, User for
     * kind 2, UsersNew otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    public SyncWriteTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void executeVoid(Realm realm) {
        switch (kind) {
            case 1:
                UsersNew.storeUserProfileModified((UserProfile) this.target, this.flag, realm);
                return;
            case 2:
                UsersNew.setUserProfileAsIn((User) this.target, this.flag, realm);
                return;
            default:
                // Reached for every kind other than 1 and 2, including 0 and negative values.
                UsersNew.applyAgreementEnabled((UsersNew) this.target, this.flag, realm);
                return;
        }
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        ((Sync) this.target).startBasicRxBody(this.flag, singleEmitter);
    }
}
