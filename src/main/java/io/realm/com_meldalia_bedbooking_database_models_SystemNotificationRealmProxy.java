/*
 * Maps SystemNotification objects onto rows of a Realm table with seven columns: a long primary
 * key id, four int columns, a nullable eventDate and a boolean syncStatus. Each proxy is bound by
 * realm$injectObjectContext to a row, column keys and options read from the shared
 * BaseRealm.objectContext. Code that constructs a proxy therefore sets that context first and
 * clears it afterwards. Getters and setters read and write the bound row directly. The static
 * insert, insertOrUpdate, copy and copyOrUpdate methods write objects into the table keyed by id,
 * using caches that map each source object to its row key or proxy. Two JSON entry points fill
 * objects from a stream or a JSONObject, and createExpectedObjectSchemaInfo describes the table
 * layout that the column lookups depend on.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a proxy can be used wherever a SystemNotification is expected, with
 * each realmGet$/realmSet$ accessor going to the bound row instead of to object fields.
 */
@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy extends SystemNotification
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_SystemNotificationRealmProxyInterface {

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Holds the column key of each persisted property; createColumnInfo fills the keys and every
     * accessor reads them through the proxy's columnInfo field.
     */
    public static final class SystemNotificationColumnInfo extends ColumnInfo {
        public long idColumn;
        public long userIdColumn;
        public long serviceColumn;
        public long typeColumn;
        public long eventDateColumn;
        public long syncStatusColumn;
        public long statusColumn;

        /**
         * createColumnInfo passes 7, one per column key field below.
         */
        public SystemNotificationColumnInfo(int columnCount) {
            super(columnCount);

        }

        /**
         * Copies all seven column keys from src into dst; both arguments must be
         * SystemNotificationColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final SystemNotificationColumnInfo srcInfo = (SystemNotificationColumnInfo) src;
            final SystemNotificationColumnInfo dstInfo = (SystemNotificationColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.userIdColumn = srcInfo.userIdColumn;
            dstInfo.serviceColumn = srcInfo.serviceColumn;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.eventDateColumn = srcInfo.eventDateColumn;
            dstInfo.syncStatusColumn = srcInfo.syncStatusColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;

        }
    }

    /**
     * INTERNAL_CLASS_NAME is the same table name used by getSimpleClassName, createColumnInfo and
     * the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SystemNotification";
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, hashCode and
     * equals dereferences proxyState, so a proxy must be bound before use.
     */
    private SystemNotificationColumnInfo columnInfo;
    private ProxyState<SystemNotification> proxyState;


    /**
     * Built once when the class initializes and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Until this call isUnderConstruction holds, so setters take their construction branch;
     * afterwards they write through the row and realmSet$id throws.
     */
    public com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already bound, so a second call never rebinds the proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have set the context just before constructing the proxy, as copy,
        // copyOrUpdate and createOrUpdateUsingJsonObject do; its column info must be a
        // SystemNotificationColumnInfo or the cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemNotificationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemNotification>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().d();
        // The primary key is stored as a 64-bit integer and returned without narrowing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not used because that field is annotated as primary key.
            return;
        } else {
            proxyState.getRealm$realm().d();
            // Once construction is finished any call throws, even with the current value, so an id
            // is fixed when its row is created by createRowWithPrimaryKey or the OsObjectBuilder.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().d();
        // The column holds a long that is narrowed to int; the setters only store int values, so
        // those round-trip, but a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColumn);
    }

    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a write is dropped unless the context allowed default values;
            // every context set in this file passes false, so writes made while a proxy is being
            // built leave the bound row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table, addressed by the row's object key, rather than through the
            // row itself.
            row.getTable().setLong(columnInfo.userIdColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            // After construction the value goes straight into the bound row.
            proxyState.getRow$realm().setLong(columnInfo.userIdColumn, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$service() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceColumn);
    }

    public void realmSet$service(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setLong(columnInfo.serviceColumn, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
    }

    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$eventDate() {
        proxyState.getRealm$realm().d();
        // eventDate is the only optional column in the schema, so the getter checks for null
        // before reading a date.
        if (proxyState.getRow$realm().isNull(columnInfo.eventDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.eventDateColumn);
    }

    public void realmSet$eventDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null date clears the column instead of storing a date.
            if (value == null) {
                row.getTable().setNull(columnInfo.eventDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.eventDateColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eventDateColumn);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.eventDateColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$syncStatus() {
        proxyState.getRealm$realm().d();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncStatusColumn);
    }

    public void realmSet$syncStatus(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.syncStatusColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setBoolean(columnInfo.syncStatusColumn, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
        }
    }

    /**
     * Exposes the binding to the static insert, copy and equality code, which inspect its realm
     * and row.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the SystemNotification object schema and resolves each property's column key by its
     * name; the count 7 matches the seven key fields of SystemNotificationColumnInfo.
     */
    public static SystemNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        SystemNotificationColumnInfo columnInfo = new SystemNotificationColumnInfo(7);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemNotification");
        columnInfo.idColumn = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.userIdColumn = columnInfo.b("userId", "userId", objectSchemaInfo);
        columnInfo.serviceColumn = columnInfo.b("service", "service", objectSchemaInfo);
        columnInfo.typeColumn = columnInfo.b("type", "type", objectSchemaInfo);
        columnInfo.eventDateColumn = columnInfo.b("eventDate", "eventDate", objectSchemaInfo);
        columnInfo.syncStatusColumn = columnInfo.b("syncStatus", "syncStatus", objectSchemaInfo);
        columnInfo.statusColumn = columnInfo.b("status", "status", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "SystemNotification";
    }

    /**
     * Writes one object as a new row and returns its object key; fails when a row with the same id
     * already exists.
     */
    public static long insert(Realm realm, SystemNotification object, Map<RealmModel, Long> cache) {
        // An object already managed by a non-frozen realm with the same path is not written again;
        // the key from realmObjectKey is returned instead.
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.q(SystemNotification.class);
        long tableNativePtr = table.getNativePtr();
        SystemNotificationColumnInfo columnInfo = (SystemNotificationColumnInfo) realm.getSchema().b(SystemNotification.class);
        long pkColumnIndex = columnInfo.idColumn;
        // Boxed only so it can be passed to the duplicate-key exception.
        Long primaryKeyValue = object.realmGet$id();
        // nativeFindFirstInt gives -1 when no row has this id; any other result means the id is
        // taken, and insert throws instead of overwriting.
        long objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache receives the new key before the field writes, mapping the source object to its
        // row for the caller.
        cache.put(object, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objectKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceColumn, objectKey, object.realmGet$service(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objectKey, object.realmGet$type(), false);
        java.util.Date realmGet$eventDate = object.realmGet$eventDate();
        // A null eventDate is skipped here because the row is brand new, so the column keeps the
        // value the new row started with.
        if (realmGet$eventDate != null) {
            // Dates are stored as the milliseconds from getTime, e.g. a Date 1500 ms after the
            // epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventDateColumn, objectKey, realmGet$eventDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncStatusColumn, objectKey, object.realmGet$syncStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objectKey, object.realmGet$status(), false);
        return objectKey;
    }

    /**
     * Like insert, but upserts: an existing row with the same id is overwritten column by column
     * instead of causing an exception.
     */
    public static long insertOrUpdate(Realm realm, SystemNotification object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.q(SystemNotification.class);
        long tableNativePtr = table.getNativePtr();
        SystemNotificationColumnInfo columnInfo = (SystemNotificationColumnInfo) realm.getSchema().b(SystemNotification.class);
        long pkColumnIndex = columnInfo.idColumn;
        long objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objectKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceColumn, objectKey, object.realmGet$service(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objectKey, object.realmGet$type(), false);
        java.util.Date realmGet$eventDate = object.realmGet$eventDate();
        if (realmGet$eventDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventDateColumn, objectKey, realmGet$eventDate.getTime(), false);
        } else {
            // Unlike insert, a null eventDate is written explicitly, because the row may already
            // exist and hold an older date that has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.eventDateColumn, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncStatusColumn, objectKey, object.realmGet$syncStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objectKey, object.realmGet$status(), false);
        return objectKey;
    }

    /**
     * Bulk form of insert that looks up the table pointer and column info once for the whole loop;
     * a second distinct object with an id already present, e.g. two objects with id 7, makes the
     * call throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(SystemNotification.class);
        long tableNativePtr = table.getNativePtr();
        SystemNotificationColumnInfo columnInfo = (SystemNotificationColumnInfo) realm.getSchema().b(SystemNotification.class);
        long pkColumnIndex = columnInfo.idColumn;
        SystemNotification object = null;
        while (objects.hasNext()) {
            object = (SystemNotification) objects.next();
            // Objects already in the cache are skipped, so an instance that appears twice in the
            // iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects already managed by this realm are only recorded with their current row
                // key, not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Long primaryKeyValue = object.realmGet$id();
            long objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objectKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objectKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceColumn, objectKey, object.realmGet$service(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objectKey, object.realmGet$type(), false);
            java.util.Date realmGet$eventDate = object.realmGet$eventDate();
            if (realmGet$eventDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventDateColumn, objectKey, realmGet$eventDate.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncStatusColumn, objectKey, object.realmGet$syncStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objectKey, object.realmGet$status(), false);
        }
    }

    /**
     * Bulk form of insertOrUpdate; two different objects with the same id both land on one row,
     * and the values of the later one win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(SystemNotification.class);
        long tableNativePtr = table.getNativePtr();
        SystemNotificationColumnInfo columnInfo = (SystemNotificationColumnInfo) realm.getSchema().b(SystemNotification.class);
        long pkColumnIndex = columnInfo.idColumn;
        SystemNotification object = null;
        while (objects.hasNext()) {
            object = (SystemNotification) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, objectKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objectKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceColumn, objectKey, object.realmGet$service(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objectKey, object.realmGet$type(), false);
            java.util.Date realmGet$eventDate = object.realmGet$eventDate();
            if (realmGet$eventDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.eventDateColumn, objectKey, realmGet$eventDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventDateColumn, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncStatusColumn, objectKey, object.realmGet$syncStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objectKey, object.realmGet$status(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null when realmObject is null or
     * currentDepth exceeds maxDepth.
     */
    public static SystemNotification createDetachedCopy(SystemNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the shallowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemNotification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SystemNotification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is: cached at depth 1, a
            // request at depth 2 returns it, while a request at depth 0 keeps the same instance,
            // lowers minDepth to 0 and refills its fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (SystemNotification) cachedObject.object;
            }
            unmanagedObject = (SystemNotification) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every column is scalar, so each value is read from the row and set on the plain object,
        // and depth only affects the null result and the cache.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$service(realmObject.realmGet$service());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$eventDate(realmObject.realmGet$eventDate());
        unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    /**
     * Returns a managed SystemNotification for object: the object itself if it already lives in
     * this realm, a cached proxy, the existing row updated in place when update is true and the id
     * is found, or else a fresh row made by copy.
     */
    public static SystemNotification copyOrUpdate(Realm realm, SystemNotificationColumnInfo columnInfo, SystemNotification object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // When b differs between the two realms the copy is refused with
            // IllegalArgumentException.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A managed object from another file falls through and is copied like an unmanaged
            // one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy already created for this object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemNotification) cachedRealmObject;
        }
        SystemNotification realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.q(SystemNotification.class);
            long pkColumnIndex = columnInfo.idColumn;
            // findFirstLong gives -1 when no row has the id; then canUpdate turns false and the
            // method falls back to copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only for the proxy constructor to read, and is cleared in
                    // finally so it cannot leak into a later construction even if the constructor
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            Table table = realm.q(SystemNotification.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every column, id included, goes to the builder; updateExistingTopLevelObject then
            // writes them onto the row with this id, and the proxy created above shows the new
            // values because its getters read that row.
            builder.addInteger(columnInfo.idColumn, Long.valueOf(object.realmGet$id()));
            builder.addInteger(columnInfo.userIdColumn, Integer.valueOf(object.realmGet$userId()));
            builder.addInteger(columnInfo.serviceColumn, Integer.valueOf(object.realmGet$service()));
            builder.addInteger(columnInfo.typeColumn, Integer.valueOf(object.realmGet$type()));
            builder.addDate(columnInfo.eventDateColumn, object.realmGet$eventDate());
            builder.addBoolean(columnInfo.syncStatusColumn, object.realmGet$syncStatus());
            builder.addInteger(columnInfo.statusColumn, Integer.valueOf(object.realmGet$status()));
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns a proxy bound to it, unless the cache
     * already holds a proxy for newObject.
     */
    public static SystemNotification copy(Realm realm, SystemNotificationColumnInfo columnInfo, SystemNotification newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemNotification) cachedRealmObject;
        }
        Table table = realm.q(SystemNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, Long.valueOf(newObject.realmGet$id()));
        builder.addInteger(columnInfo.userIdColumn, Integer.valueOf(newObject.realmGet$userId()));
        builder.addInteger(columnInfo.serviceColumn, Integer.valueOf(newObject.realmGet$service()));
        builder.addInteger(columnInfo.typeColumn, Integer.valueOf(newObject.realmGet$type()));
        builder.addDate(columnInfo.eventDateColumn, newObject.realmGet$eventDate());
        builder.addBoolean(columnInfo.syncStatusColumn, newObject.realmGet$syncStatus());
        builder.addInteger(columnInfo.statusColumn, Integer.valueOf(newObject.realmGet$status()));
        // createNewObject creates the row with all values at once, including the primary key that
        // realmSet$id will not change later.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the proxy with the column info from the realm schema, not with the columnInfo
        // argument used for the builder.
        objectContext.set(realm, row, realm.getSchema().b(SystemNotification.class), false, Collections.<String>emptyList());
        com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy();
        // Clearing right after construction stops the context from binding a later proxy to this
        // row.
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid prints as a fixed marker instead of having its
        // row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as SystemNotification =
        // proxy[{id:3},{userId:12},{service:1},{type:2},{eventDate:null},{syncStatus:true},{status:0}].
        StringBuilder stringBuilder = new StringBuilder("SystemNotification = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service:");
        stringBuilder.append(realmGet$service());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventDate:");
        // A null date prints as the word null.
        stringBuilder.append(realmGet$eventDate() != null ? realmGet$eventDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; equals compares all
     * three, so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int, e.g. key 4294967297 gives (int)(4294967297 ^ 1) = 0,
        // the same hash input as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they are of the same class and share realm path, frozen
        // state, realm version, table name and object key; the same row seen from a frozen realm
        // and from a live one compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy aSystemNotification = (com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSystemNotification.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = aSystemNotification.proxyState.getRealm$realm().isFrozen();
        if (frozen != otherFrozen) return false;

        // Comparing version IDs makes proxies from different versions of the same file unequal
        // even when they point at one row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aSystemNotification.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aSystemNotification.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSystemNotification.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static SystemNotification createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses one JSON object into an unmanaged SystemNotification and passes it to
        // copyToRealmOrUpdate, so an existing row with the same id is updated rather than
        // duplicated.
        SystemNotification obj = new SystemNotification();
        reader.beginObject();
        boolean isPrimaryKeyValid = false;
        while (reader.hasNext()) {
            // Keys may come in any order; unknown keys are skipped with skipValue.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null for a non-nullable field throws the exception returned by
                    // skipAndFail.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
                isPrimaryKeyValid = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("service")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'service' to null.");
                } else {
                    obj.realmSet$service((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("eventDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eventDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$eventDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and converted by JsonUtils.stringToDate.
                    obj.realmSet$eventDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("syncStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'syncStatus' to null.");
                } else {
                    obj.realmSet$syncStatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader is already past the
        // object when a missing id is reported.
        if (!isPrimaryKeyValid) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for json: with update true and a non-null id that already has a
     * row, a proxy over that row; otherwise the object returned by realm.p for the id. The other
     * keys present in json are then written onto it.
     */
    public static SystemNotification createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SystemNotification obj = null;
        if (update) {
            Table table = realm.q(SystemNotification.class);
            SystemNotificationColumnInfo columnInfo = (SystemNotificationColumnInfo) realm.getSchema().b(SystemNotification.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = -1L;
            // A null id skips the lookup, leaving rowIndex at -1.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Cleared in finally so a throw from the constructor cannot leave the context
                    // set.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().b(SystemNotification.class), false, excludeFields);
                    obj = new io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached with update false, with a null id, or with an id that has no row; a JSON
            // object without the id key is rejected.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null Long.
                    obj = (io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy) realm.p((Long) null, SystemNotification.class, excludeFields);
                } else {
                    obj = (io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxy) realm.p((long) json.getLong("id"), SystemNotification.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        SystemNotification objProxy = (SystemNotification) obj;
        // Keys absent from json leave their column untouched, so with update true only the
        // supplied fields change.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("service")) {
            if (json.isNull("service")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'service' to null.");
            } else {
                objProxy.realmSet$service((int) json.getInt("service"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("eventDate")) {
            if (json.isNull("eventDate")) {
                objProxy.realmSet$eventDate(null);
            } else {
                Object timestamp = json.get("eventDate");
                // A string date goes through JsonUtils.stringToDate; any other value is read with
                // getLong as epoch milliseconds, and unlike the stream reader a negative value is
                // kept.
                if (timestamp instanceof String) {
                    objProxy.realmSet$eventDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$eventDate(new Date(json.getLong("eventDate")));
                }
            }
        }
        if (json.has("syncStatus")) {
            if (json.isNull("syncStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncStatus' to null.");
            } else {
                objProxy.realmSet$syncStatus((boolean) json.getBoolean("syncStatus"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        return obj;
    }

    // Arguments per property: primary key, indexed, required
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 7 matches the seven addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SystemNotification", false, 7, 0);
        // id is the only primary key, and no property is indexed.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "service", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        // eventDate is the only property that is not required, which is why its accessors and the
        // insert methods handle null.
        builder.addPersistedProperty(NO_ALIAS, "eventDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "syncStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

}
