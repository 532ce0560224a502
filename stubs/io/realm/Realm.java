/*
 * Stand-in for Realm (not Realm's code): an open handle on the in-memory store of a configuration.
 * Writes happen between beginTransaction and commitTransaction; cancelTransaction (or closing the
 * handle that began the transaction) puts the store back as it was when the transaction began.
 * copyToRealm stores a copy of the object given (with the objects it links to) and returns the
 * stored one; queries return stored objects; copyFromRealm returns detached copies, whose edits
 * reach the store only when they are copied back in.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm extends BaseRealm {

    static final String DEFAULT_REALM_NAME = "default.realm";
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    /** Whether this handle began the store's current write transaction. */
    private boolean writing;

    Realm(RealmStore store) {
        super(store.configuration);
        this.store = store;
    }

    /** Realm files live in the app's files directory; the default configuration is "default.realm" there. */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmStore.of(configuration));
    }

    RealmStore store() {
        checkIfValid();
        return store;
    }

    /** Closing the handle that began a write transaction cancels it. */
    @Override
    public void close() {
        if (!isClosed() && writing && store.isInTransaction()) {
            store.cancel();
        }
        writing = false;
        super.close();
    }

    public void beginTransaction() {
        store().begin();
        writing = true;
    }

    public void commitTransaction() {
        store().commit();
        writing = false;
    }

    public void cancelTransaction() {
        store().cancel();
        writing = false;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store().copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealm(object));
        }
        return stored;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store().copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        if (!RealmObject.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        synchronized (store) {
            return RealmStore.copyOut(object, Integer.MAX_VALUE, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        IdentityHashMap<RealmModel, RealmModel> done = new IdentityHashMap<>();
        if (objects != null) {
            for (E object : objects) {
                if (!RealmObject.isManaged(object)) {
                    throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
                }
                synchronized (store) {
                    copies.add(RealmStore.copyOut(object, Integer.MAX_VALUE, done));
                }
            }
        }
        return copies;
    }

    @Override
    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    // ---- what the generated proxies call; the stand-in does not reach them

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Realm stand-in: no native tables");
    }

    /** Shortened name of getTable(Class). */
    Table q(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    /** Shortened name of the proxies' createObjectInternal(primary key, class, excluded fields). */
    <E extends RealmModel> E p(Object primaryKeyValue, Class<E> clazz, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm stand-in: no native tables");
    }
}
