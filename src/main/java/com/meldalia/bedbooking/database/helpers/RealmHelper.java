/*
 * Wraps Realm access so that each call opens the default Realm, runs a caller-supplied callback
 * against it, and closes it again before returning. The read methods return results that are
 * either copied out with copyFromRealm or handed back as the callback built them, so callers never
 * hold the Realm itself. The write methods wrap the callback in a begin/commit transaction, log
 * any exception through Timber, cancel the transaction and report failure through the return
 * value. The three nested interfaces are the callback shapes: object, void and long.
 */
package com.meldalia.bedbooking.database.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import timber.log.Timber;

public class RealmHelper {

    /**
     * Lazily created shared instance; volatile makes a fully built instance visible to other
     * threads before they skip the lock in getInstance. The class keeps no other state, so every
     * call is independent.
     */
    private static volatile RealmHelper singletonInstance = null;

    private RealmHelper(){ }

    public static RealmHelper getInstance() {
        // Double-checked locking: the outer test avoids taking the lock once the instance exists,
        // and the inner test stops two threads that both passed the outer test from each creating
        // one.
        if(singletonInstance == null) {
            synchronized(RealmHelper.class) {
                if(singletonInstance == null) {
                    singletonInstance = new RealmHelper();
                }
            }
        }
        return singletonInstance;
    }

    /**
     * The Realm is closed when the callback returns. A managed result is handed back as an
     * unmanaged copy; any other result is handed back as it is.
     */
    public <T extends RealmModel> T execute(OnExecute<T> onExecute){
        try(Realm db = Realm.getDefaultInstance()){
            final T result = onExecute.executeObject(db);
            if(result != null && RealmObject.isManaged(result))
                return db.copyFromRealm(result);
            return result;
        }
    }

    /**
     * Unlike execute, there is no isManaged check: every non-null result goes through
     * copyFromRealm, and a null result falls through to the null return after the Realm is closed.
     */
    @Nullable
    public <T extends RealmModel> T executeAndCopy(@NonNull OnExecute<T> onExecute){
        try(Realm db = Realm.getDefaultInstance()) {
            final T result = onExecute.executeObject(db);
            if(result != null)
                return db.copyFromRealm(result);
        }
        return null;
    }

    /**
     * The whole iterable returned by the callback is copied into a standalone list before
     * try-with-resources closes the Realm.
     */
    public <T extends RealmModel> List<T> executeAndCopyList(OnExecute<Iterable<T>> onExecute){
        try(Realm db = Realm.getDefaultInstance()){
            return db.copyFromRealm(onExecute.executeObject(db));
        }
    }

    /**
     * Same steps as executeAndCopyList: copy the callback's iterable, then close the Realm.
     */
    public <T extends RealmModel> List<T> executeAndCopyListIterable(OnExecute<Iterable<T>> onExecute){
        try(Realm db = Realm.getDefaultInstance()){
            return db.copyFromRealm(onExecute.executeObject(db));
        }
    }

    /**
     * The callback's list is returned as it is, without copyFromRealm, after the Realm has been
     * closed.
     */
    public <T> List<T> executeAndGetList(OnExecute<List<T>> onExecute){
        try(Realm db = Realm.getDefaultInstance()){
            return onExecute.executeObject(db);
        }
    }

    public boolean executeTransaction(OnExecuteVoid onExecuteVoid){
        Realm db = Realm.getDefaultInstance();
        try{
            db.beginTransaction();
            onExecuteVoid.executeVoid(db);
            db.commitTransaction();
        }catch (Exception e){
            Timber.e(e);
            // Any exception from the callback or the commit lands here: the transaction is rolled
            // back so no partial write stays, and false is returned. The finally block still
            // closes the Realm.
            db.cancelTransaction();
            return false;
        }finally {
            db.close();
        }
        return true;
    }

    public long executeTransactionAndGetLong(OnExecuteLong onExecuteVoid){
        // Starts at 0 so that a failed transaction returns 0. For example, if executeLong throws,
        // the catch cancels the transaction and 0 comes back, which a caller cannot tell apart
        // from a callback that really returned 0.
        long result = 0L;
        Realm db = Realm.getDefaultInstance();
        try{
            db.beginTransaction();
            result = onExecuteVoid.executeLong(db);
            db.commitTransaction();
        }catch (Exception e){
            Timber.e(e);
            db.cancelTransaction();
        }finally {
            db.close();
        }
        return result;
    }

    public interface OnExecute<T> {
        T executeObject(final Realm db);
    }

    public interface OnExecuteVoid{
        void executeVoid(final Realm db);
    }

    public interface OnExecuteLong{
        long executeLong(final Realm db);
    }
}
