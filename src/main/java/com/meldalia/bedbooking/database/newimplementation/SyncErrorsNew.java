/*
 * Records sync errors per user in Realm and keeps the sync errors button up to date. addError and
 * clearNewErrors read the active user from Users, run a task through the shared RealmHelper and
 * then push a count through Synchronizer. After an add, that count is the size of getErrors and is
 * sent only when auto sync is on; after a clear, it is 0. The static methods that take a Realm do
 * the record work inside an open transaction, and a new record's id is the current highest id plus
 * one.
 */
package com.meldalia.bedbooking.database.newimplementation;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.search.h;
import com.meldalia.bedbooking.api.models.ErrorCodes;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.SyncErrorsInterface;
import com.meldalia.bedbooking.database.models.ErrorInfo;
import com.meldalia.bedbooking.database.models.Reservation;

import app.database.tasks.MixedDatabaseTask;
import app.database.tasks.QueryFilters;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.json.JSONObject;

import timber.log.Timber;

public class SyncErrorsNew implements SyncErrorsInterface {

    private final RealmHelper manager;

    public SyncErrorsNew() {
        manager = RealmHelper.getInstance();
    }

    @Override
    @NonNull
    public ArrayList<ErrorInfo> getErrors(int userId) {
        // Copies into a new ArrayList, so each caller gets a list of its own.
        return new ArrayList<>(manager.executeAndCopyListIterable(new MixedDatabaseTask(userId, 22)));
    }

    @Override
    public void addError(int errorCode) {
        addError(errorCode, null);
    }

    @Override
    public void addError(int code, @Nullable String detailedMessage) {
        // The error is filed under whichever user is active at call time.
        int userId = Users.instance().getActiveUserId();
        manager.executeTransaction(new h(userId, code, detailedMessage));
        // Runs after the transaction, so the count it sends includes the new error.
        drawErrorsButton();
    }

    private static void addErrorRecord(int userId, int code, String detailedMessage, Realm realm) {
        ErrorInfo err = new ErrorInfo();
        Number maxId = realm.where(ErrorInfo.class).max("id");
        // Example: a highest id of 4 gives 5, and an empty table (max is null) or a highest id of
        // 0 gives 1.
        if (maxId != null && maxId.intValue() != 0) {
            err.realmSet$id(maxId.intValue() + 1);
        } else {
            err.realmSet$id(1);
        }
        err.realmSet$isNew(true);
        err.realmSet$userId(userId);
        err.setErrorCode(ErrorCodes.valueFromInt(code));
        // A null or empty message leaves the message field unset.
        if (!TextUtils.isEmpty(detailedMessage)) {
            err.realmSet$message(detailedMessage);
        }
        realm.insert(err);
    }

    @Override
    public void drawErrorsButton() {
        int userId = Users.instance().getActiveUserId();
        // With userId 0 nothing is sent.
        if (userId != 0) {
            // Checking if auto-sync is on
            if (Synchronizer.isAutoSyncEnabled()) {
                // Send the error count to update the errors button
                Synchronizer.sendSyncErrorUpdate(getErrors(userId).size());
            }
        }
    }

    @Override
    public void clearNewErrors() {
        int userId = Users.instance().getActiveUserId();
        manager.executeTransaction(new MixedDatabaseTask(userId, 23));
        // Notify that there are no new errors
        Synchronizer.sendSyncErrorUpdate(0);
    }

    /**
     * Only sets isNew to false and keeps the records. The setters change managed objects, so this
     * needs a write transaction.
     */
    private static void clearNewErrorsForUser(int userId, Realm realm) {
        RealmResults<ErrorInfo> errors = QueryFilters.withUserFilter(userId, realm.where(ErrorInfo.class), "userId")
                .equalTo("isNew", true).findAll();
        for (ErrorInfo err : errors) {
            err.realmSet$isNew(false);
        }
    }

    @Override
    public boolean deleteError(int id) {
        return manager.executeTransaction(new MixedDatabaseTask(id, 24));
    }

    private static void deleteErrorRecord(int id, Realm realm) {
        // findFirst returns null when no error has that id.
        ErrorInfo err = realm.where(ErrorInfo.class).equalTo("id", id).findFirst();
        err.deleteFromRealm();
    }

    @Override
    public int getErrorIdByReservation(Reservation reservation) {
        // Reads each message of the active user's errors as JSON with an integer "id" field and
        // compares it with the reservation's local id. Messages that are not such JSON are logged
        // and skipped, and -1 means no error matched.
        ArrayList<ErrorInfo> errors = getErrors(Users.instance().getActiveUserId());
        for (ErrorInfo errInfo : errors) {
            if (errInfo != null && errInfo.realmGet$message() != null) {
                try {
                    JSONObject json = new JSONObject(errInfo.realmGet$message());
                    int serverId = json.getInt("id");
                    if (reservation.realmGet$id() == serverId) {
                        return errInfo.realmGet$id(); // returns local error id.
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
        return -1;
    }

    private static Iterable<ErrorInfo> queryErrors(int userId, Realm realm) {
        // Returns only the new errors of exactly this user, highest id first.
        return realm.where(ErrorInfo.class)
                .equalTo("isNew", true)
                .and()
                .equalTo("userId", userId)
                .sort("id", Sort.DESCENDING)
                .findAll();
    }

    public static void clearNewErrorsFor(int userId, Realm realm) {
        clearNewErrorsForUser(userId, realm);
    }

    public static void deleteErrorById(int id, Realm realm) {
        deleteErrorRecord(id, realm);
    }

    public static void addErrorInRealm(int userId, int code, String detailedMessage, Realm realm) {
        addErrorRecord(userId, code, detailedMessage, realm);
    }

    public static Iterable<ErrorInfo> findErrorsForUser(int userId, Realm realm) {
        return queryErrors(userId, realm);
    }
}
