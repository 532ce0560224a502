/*
 * Stand-in for Realm (not Realm's code): what Realm and DynamicRealm share. Besides the open/closed
 * state it holds the members the checked-in proxies name (some under their shortened names: d(),
 * h(), b); the stand-in does not go through the proxies, so the native parts are never reached.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    public final long threadId = Thread.currentThread().getId();
    /** The shortened name the proxies compare realms by: the thread the realm belongs to. */
    public final long b = threadId;
    public OsSharedRealm sharedRealm;
    final RealmConfiguration configuration;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public abstract RealmSchema getSchema();

    @Override
    public void close() {
        closed = true;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Shortened name of the proxies' validity check. */
    public void d() {
        checkIfValid();
    }

    public boolean isFrozen() {
        return false;
    }

    /** Shortened name of the proxies' link getter (an object by its row key). */
    public <E extends RealmModel> E h(Class<E> clazz, long rowKey, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm stand-in: objects have no native rows");
    }

    /** What a proxy under construction reads: its realm, row and column keys. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        /** Shortened name of getRealm(). */
        public BaseRealm a() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
