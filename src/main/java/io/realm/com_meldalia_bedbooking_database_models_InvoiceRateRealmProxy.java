/*
 * Persists InvoiceRate records in a Realm table keyed by a string id and exposes each stored row
 * through a proxy whose getters and setters read and write the row directly. Column keys are
 * resolved once from the live schema into InvoiceRateColumnInfo and shared by every proxy over
 * that table. Records enter through JSON import, copy-or-update of Java objects, or bulk insert
 * paths that write native columns directly; createDetachedCopy goes the other way, producing plain
 * objects. Proxies are built by setting the thread-local object context, constructing the proxy,
 * then clearing the context, and injection reads that context to bind the proxy to its row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.InvoiceRate;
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one InvoiceRate row: once bound, field access goes to the row rather than to the
 * inherited Java fields, so values reflect the Realm and throw if it is no longer valid.
 */
public class com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy extends InvoiceRate
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface {

    /**
     * Holds the native column keys for the six persisted InvoiceRate properties; the keys come
     * from the opened schema, not from declaration order, so they must be looked up rather than
     * assumed.
     */
    public static final class InvoiceRateColumnInfo extends ColumnInfo {
        public long idColumn;
        public long idObjectColumn;
        public long rateColumn;
        public long deletedColumn;
        public long createdAtColumn;
        public long updatedAtColumn;

        /**
         * Capacity is the expected number of columns; createColumnInfo passes 6, one per persisted
         * property.
         */
        public InvoiceRateColumnInfo(int initialCapacity) {
            super(initialCapacity);
        }

        /**
         * Copies every column key from src into dst; both arguments must be InvoiceRateColumnInfo
         * or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final InvoiceRateColumnInfo srcInfo = (InvoiceRateColumnInfo) src;
            final InvoiceRateColumnInfo dstInfo = (InvoiceRateColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.idObjectColumn = srcInfo.idObjectColumn;
            dstInfo.rateColumn = srcInfo.rateColumn;
            dstInfo.deletedColumn = srcInfo.deletedColumn;
            dstInfo.createdAtColumn = srcInfo.createdAtColumn;
            dstInfo.updatedAtColumn = srcInfo.updatedAtColumn;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table name used to look up this class in the schema; it must match the name given to the
         * schema builder below.
         */
        public static final String INTERNAL_CLASS_NAME = "InvoiceRate";
    }

    /**
     * Set once by realm$injectObjectContext from the thread-local context and read by every
     * accessor to find the right column.
     */
    private InvoiceRateColumnInfo columnInfo;
    /**
     * Null until injection; the injection method uses that null as its "not yet bound" test.
     */
    private ProxyState<InvoiceRate> proxyState;

    /**
     * Callers set the thread-local object context before constructing this proxy and clear it
     * afterwards; after construction, setters stop taking the under-construction branch and write
     * through to the row normally.
     */
    public com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy() {
                proxyState.setConstructionFinished();
            }

    /**
     * Built once at class load; it describes the schema this proxy class expects for its table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";

    /**
     * Declares one table with six persisted properties and no computed ones; the counts passed to
     * the builder must match the number of addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InvoiceRate", false, 6, 0);
        // id is flagged as the primary key and, like rate, createdAt and updatedAt, is not marked
        // required, so it may hold null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        // idObject and deleted are the only properties marked required, which is why the JSON
        // readers reject null for exactly these two.
        builder.addPersistedProperty(NO_ALIAS, "idObject", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "rate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each property name to its column key in the actual schema of the opened Realm; the
     * result is what copy, update and the insert paths index by.
     */
    public static InvoiceRateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        InvoiceRateColumnInfo columnInfo = new InvoiceRateColumnInfo(6);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.idObjectColumn = columnInfo.addColumnDetails("idObject", "idObject", objectSchemaInfo);
        columnInfo.rateColumn = columnInfo.addColumnDetails("rate", "rate", objectSchemaInfo);
        columnInfo.deletedColumn = columnInfo.addColumnDetails("deleted", "deleted", objectSchemaInfo);
        columnInfo.createdAtColumn = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        columnInfo.updatedAtColumn = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Returns a managed InvoiceRate populated from json; keys absent from json are left untouched,
     * so a partial object only changes the fields it names, for example {"id":"a","rate":null}
     * clears rate and keeps the rest.
     */
    public static InvoiceRate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded from default-value handling on this path.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(InvoiceRate.class);
            long pkColumnKey = ((InvoiceRateColumnInfo) realm.getSchema().getColumnInfo(InvoiceRate.class)).idColumn;
            // A JSON null id is looked up as a null primary key; otherwise the string id is
            // matched, and -1 means no row has that key.
            long rowIndex = json.isNull("id") ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, json.getString("id"));
            if (rowIndex != -1) {
                // The context is filled so the constructor can bind the new proxy to the found
                // row, and it is cleared in finally so a failure cannot leave it set for the next
                // construction on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InvoiceRate.class), false, excludeFields);
                    obj = new io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new object is needed and the id
        // must be supplied in the JSON.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit JSON null id is passed as a null key rather than read as a string.
            if (json.isNull("id")) {
                obj = (io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy) realm.p(null, InvoiceRate.class, excludeFields);
            } else {
                obj = (io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy) realm.p(json.getString("id"), InvoiceRate.class, excludeFields);
            }
        }
        // Present but null is rejected because idObject is a required column; an absent key simply
        // keeps the current value.
        if (json.has("idObject")) {
            if (json.isNull("idObject")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idObject' to null.");
            }
            obj.realmSet$idObject(json.getLong("idObject"));
        }
        // For nullable strings a JSON null writes null into the column instead of throwing.
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                obj.realmSet$rate(null);
            } else {
                obj.realmSet$rate(json.getString("rate"));
            }
        }
        // Same rule as idObject: deleted is required, so null fails with IllegalArgumentException.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.getBoolean("deleted"));
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt(json.getString("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt(json.getString("updatedAt"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged InvoiceRate, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     */
    @TargetApi(11)
    public static InvoiceRate createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Tracks whether an id key was seen at all; an explicit null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        final InvoiceRate obj = new InvoiceRate();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before moving on, or the reader
                // would stay positioned on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("idObject")) {
                // Null for a required primitive field stops the import before the remaining keys
                // are read.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'idObject' to null.");
                }
                obj.realmSet$idObject(reader.nextLong());
            } else if (name.equals("rate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rate(null);
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'deleted' to null.");
                }
                obj.realmSet$deleted(reader.nextBoolean());
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-id check runs only after the whole object has been consumed, so every
        // earlier field error is reported first.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed InvoiceRate for object: the object itself if it already belongs to this
     * Realm, a cached result if one exists, an updated existing row when update is true and the id
     * matches, or otherwise a new copy.
     */
    public static InvoiceRate copyOrUpdate(Realm realm, InvoiceRateColumnInfo columnInfo, InvoiceRate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to be copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are refused outright rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned unchanged with no write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so one
        // source object yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvoiceRate) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy realmObject = null;
        // canUpdate starts as the caller's request and is dropped to false when no row has the
        // object's id, routing the call to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InvoiceRate.class);
            long pkColumnKey = columnInfo.idColumn;
            String value = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) object).realmGet$id();
                        // A null id is looked up as a null primary key, matching how a null id was
                        // stored.
                        long rowIndex = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // No excluded fields and no default-value acceptance, since update rewrites
                    // every column from the source object afterwards.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy();
                    // The proxy is cached before update runs, so a repeat of the same source
                    // object returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with id "a" already stored goes to update; update true with id "b"
        // not stored, or update false, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

            /**
             * Creates a new row from every field of newObject and returns a proxy bound to it; a
             * second call with the same source object returns the cached proxy instead.
             */
            public static InvoiceRate copy(Realm realm, InvoiceRateColumnInfo columnInfo, InvoiceRate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
                RealmObjectProxy cachedRealmObject = cache.get(newObject);
                if (cachedRealmObject != null) {
                    return (InvoiceRate) cachedRealmObject;
                }

                // The import flags are handed to the builder, so they govern how the values below
                // are written.
                OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(InvoiceRate.class), flags);
                builder.addString(columnInfo.idColumn, newObject.realmGet$id());
                builder.addInteger(columnInfo.idObjectColumn, newObject.realmGet$idObject());
                builder.addString(columnInfo.rateColumn, newObject.realmGet$rate());
                builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
                builder.addString(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
                builder.addString(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());

                // The row is created with all six values at once, the primary key included, which
                // is why realmSet$id ignores writes during construction.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Column info is taken from the schema, not the columnInfo argument, when binding
                // the new proxy.
                objectContext.set(realm, row, realm.getSchema().getColumnInfo(InvoiceRate.class), false, Collections.<String> emptyList());
                io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy realmObjectCopy = new io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy();
                objectContext.clear();
                // Caching after construction lets later references to newObject in the same
                // operation reuse this proxy.
                cache.put(newObject, realmObjectCopy);

                return realmObjectCopy;
            }

    /**
     * Writes object as a new row and returns its object key, recording the key in cache; a stored
     * row with the same id makes the call throw instead of overwriting.
     */
    public static long insert(Realm realm, InvoiceRate object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.getTable(InvoiceRate.class);
        long tableNativePtr = table.getNativePtr();
        InvoiceRateColumnInfo columnInfo = (InvoiceRateColumnInfo) realm.getSchema().getColumnInfo(InvoiceRate.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) object).realmGet$id();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        // -1 means the id is free, so a row is created with that primary key; any hit is a
        // duplicate and throws.
        if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
        // The key is cached before the other columns are set, so the cache entry exists once the
        // row does.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idObjectColumn, rowIndex, ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$idObject(), false);
        String realmGet$rate = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$rate();
        // Null strings are skipped because the row was just created, so the column keeps the value
        // it was created with.
        if (realmGet$rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateColumn, rowIndex, realmGet$rate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$deleted(), false);
        String realmGet$createdAt = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: each object not already in cache is written as a new row, and a
     * duplicate id, including one repeated within the same batch, throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InvoiceRate.class);
        long tableNativePtr = table.getNativePtr();
        InvoiceRateColumnInfo columnInfo = (InvoiceRateColumnInfo) realm.getSchema().getColumnInfo(InvoiceRate.class);
        long pkColumnKey = columnInfo.idColumn;
        InvoiceRate object;
        while (objects.hasNext()) {
            object = (InvoiceRate) objects.next();
            // Objects already in cache were written earlier in this operation and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from the same Realm are only recorded with their
                        // existing key, not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) object).realmGet$id();
                                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                if (rowIndex == -1) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                                    }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idObjectColumn, rowIndex, ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$idObject(), false);
                String realmGet$rate = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rateColumn, rowIndex, realmGet$rate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$deleted(), false);
                String realmGet$createdAt = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$updatedAt = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt, false);
                }
            }
        }
    }

    /**
     * Writes object into the row with its id, creating the row if none exists, and returns the row
     * key; unlike insert, an existing id is overwritten, not rejected.
     */
    public static long insertOrUpdate(Realm realm, InvoiceRate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.getTable(InvoiceRate.class);
        long tableNativePtr = table.getNativePtr();
        InvoiceRateColumnInfo columnInfo = (InvoiceRateColumnInfo) realm.getSchema().getColumnInfo(InvoiceRate.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // A null id is searched as a null primary key so a row stored with a null id is reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only when no row matches is a new one created; otherwise every column of the found row
        // is overwritten below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recording the key lets the batch form skip this object if it appears again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idObjectColumn, rowIndex, ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$idObject(), false);
        String realmGet$rate = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateColumn, rowIndex, realmGet$rate, false);
        } else {
            // Null is written explicitly here because an existing row may still hold an older
            // value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.rateColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$deleted(), false);
        String realmGet$createdAt = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }
        String realmGet$updatedAt = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules, skipping objects already in
     * cache and recording each written key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InvoiceRate.class);
        long tableNativePtr = table.getNativePtr();
        InvoiceRateColumnInfo columnInfo = (InvoiceRateColumnInfo) realm.getSchema().getColumnInfo(InvoiceRate.class);
        long pkColumnKey = columnInfo.idColumn;
        InvoiceRate object;
        while (objects.hasNext()) {
            object = (InvoiceRate) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm contributes only its existing key
                        // and no writes.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Rows are reused or created by id, so two objects with the same id in one batch
                // end up in one row holding the later values.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idObjectColumn, rowIndex, ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$idObject(), false);
                String realmGet$rate = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rateColumn, rowIndex, realmGet$rate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rateColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$deleted(), false);
                String realmGet$createdAt = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
                }
                String realmGet$updatedAt = ((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
                }
            }
        }
    }

            /**
             * Produces an unmanaged InvoiceRate holding the managed object's current values;
             * returns null for a null object or when currentDepth exceeds maxDepth, e.g. depth 2
             * with maxDepth 1.
             */
            public static InvoiceRate createDetachedCopy(InvoiceRate realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
                InvoiceRate unmanagedObject;
                if (currentDepth > maxDepth || realmObject == null) {
                    return null;
                }
                // The cache keeps one unmanaged copy per source object plus the smallest depth at
                // which it was produced.
                CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject == null) {
                    unmanagedObject = new InvoiceRate();
                    // A new copy is recorded at the current depth before its fields are filled.
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // A copy made at the same or a shallower depth can be returned as is.
                    if (currentDepth >= cachedObject.minDepth) {
                        return (InvoiceRate) cachedObject.object;
                    }
                    // Reached at a shallower depth than before, e.g. cached at depth 2 and now
                    // visited at depth 1: the same copy is reused, its depth lowered and its
                    // fields refilled.
                    unmanagedObject = (InvoiceRate) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
                Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                unmanagedObject.realmSet$id(((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) realmObject).realmGet$id());
                unmanagedObject.realmSet$idObject(((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) realmObject).realmGet$idObject());
                unmanagedObject.realmSet$rate(((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) realmObject).realmGet$rate());
                unmanagedObject.realmSet$deleted(((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) realmObject).realmGet$deleted());
                unmanagedObject.realmSet$createdAt(((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) realmObject).realmGet$createdAt());
                unmanagedObject.realmSet$updatedAt(((com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) realmObject).realmGet$updatedAt());
                return unmanagedObject;
            }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject,
     * including id, and returns realmObject itself.
     */
    static InvoiceRate update(Realm realm, InvoiceRateColumnInfo columnInfo, InvoiceRate realmObject, InvoiceRate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface realmObjectSource = (com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface) newObject;
        Table table = realm.getTable(InvoiceRate.class);
        // The builder collects all six values so the row is rewritten in one operation using the
        // caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.idObjectColumn, realmObjectSource.realmGet$idObject());
        builder.addString(columnInfo.rateColumn, realmObjectSource.realmGet$rate());
        builder.addBoolean(columnInfo.deletedColumn, realmObjectSource.realmGet$deleted());
        builder.addString(columnInfo.createdAtColumn, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtColumn, realmObjectSource.realmGet$updatedAt());
        // The builder is given the primary key alongside the other values when it updates the
        // existing top-level row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the thread-local context; callers must set that context first.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has a state keeps it, so a second call cannot rebind it to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InvoiceRateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InvoiceRate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks that the Realm is still valid before reading, so access after close or
     * from the wrong context throws instead of reading stale data.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The id is fixed for the life of the row: writes during construction are ignored and later
     * writes always throw, after the validity check.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$idObject() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idObjectColumn);
    }

    /**
     * While under construction, a write is applied only when default values are accepted, and is
     * then marked as a default; after construction it goes straight to the row.
     */
    @Override
    public void realmSet$idObject(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true flags the write as a default value during object creation.
            row.getTable().setLong(columnInfo.idObjectColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idObjectColumn, value);
    }

    @Override
    public String realmGet$rate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rateColumn);
    }

    /**
     * Same construction rules as realmSet$idObject, with null written as an explicit null since
     * rate is a nullable column.
     */
    @Override
    public void realmSet$rate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rateColumn, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    /**
     * Required boolean column: written as a default during construction when allowed, otherwise
     * directly after the validity check.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColumn);
    }

    /**
     * Nullable string column handled like rate: null clears the column, other values are stored as
     * given.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColumn, value);
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtColumn);
    }

    /**
     * Same handling as createdAt for the nullable updatedAt column.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAtColumn, value);
    }

    /**
     * Formats the current field values, e.g. InvoiceRate =
     * proxy[{id:a},{idObject:5},{rate:null},{deleted:false},{createdAt:null},{updatedAt:null}].
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm yields a fixed string instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvoiceRate = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("idObject");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$idObject());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdAt");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updatedAt");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state so the static helpers can find this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash combines the Realm path, table name and object key, so proxies for the same row in the
     * same file hash alike; the Realm version is left out, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: keys 1 and 4294967297 both give 1 here.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the same class, Realm path, frozen state, Realm
     * version, table name and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so an unmanaged InvoiceRate never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy aInvoiceRate = (com_meldalia_bedbooking_database_models_InvoiceRateRealmProxy)o;

        BaseRealm otherRealm = aInvoiceRate.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInvoiceRate.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies taken at different versions of the Realm are unequal even if they point at the
        // same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aInvoiceRate.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key means the same stored row.
        if (this.proxyState.getRow$realm().getObjectKey() != aInvoiceRate.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
