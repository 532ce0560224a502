/*
 * Binds the ErrorInfo model to a Realm table row: the instance getters and setters read and write
 * the row set up by realm$injectObjectContext, while the static methods describe the table's five
 * columns and move ErrorInfo values into a Realm from JSON, from other objects, or by direct
 * native table writes. Column keys live in ErrorInfoColumnInfo, resolved from the schema and
 * handed to each proxy through the thread's object context. That context is filled with a realm,
 * row and column info just before a proxy is constructed and cleared right after. The id column is
 * the primary key: it is fixed when a row is created and is looked up before updates and inserts.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.ErrorInfo;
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
 * Realm proxy of ErrorInfo: reads and writes its fields through the row it is bound to.
 */
@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy extends ErrorInfo
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ErrorInfoRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, filled by createColumnInfo from the schema;
     * every accessor reaches its cell through these keys rather than by field name.
     */
    public static final class ErrorInfoColumnInfo extends ColumnInfo {
        public long idIndex;
        public long isNewIndex;
        public long errorCodeIndex;
        public long messageIndex;
        public long userIdIndex;

        public ErrorInfoColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ErrorInfoColumnInfo srcInfo = (ErrorInfoColumnInfo) src;
            final ErrorInfoColumnInfo dstInfo = (ErrorInfoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.isNewIndex = srcInfo.isNewIndex;
            dstInfo.errorCodeIndex = srcInfo.errorCodeIndex;
            dstInfo.messageIndex = srcInfo.messageIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; the accessors use them without null
     * checks, so a proxy that was never bound fails with NullPointerException.
     */
    private ErrorInfoColumnInfo columnInfo;
    private ProxyState<ErrorInfo> proxyState;

    public com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy() {
        // proxyState must already be non-null here, as realm$injectObjectContext is its only
        // writer; the creating methods in this class set the thread's object context before
        // calling new and clear it afterwards.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens at most once per proxy: a later call keeps the row the proxy was first
        // bound to.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creating method filled just before construction,
        // so this must run on that thread while the context is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ErrorInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ErrorInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // Each getter first checks that the owning realm is still valid, so a read after it is
        // closed throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the id was already written when the row was created, so the passed
        // value is dropped; afterwards every call throws once the validity check passes, keeping
        // the primary key fixed.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$isNew() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNewIndex);
    }

    @Override
    public void realmSet$isNew(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, a write happens only if the context accepts default
            // values; otherwise the cell keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes straight to the table by object key with a final true flag, unlike the plain
            // row setter used once construction has finished.
            row.getTable().setBoolean(columnInfo.isNewIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNewIndex, value);
    }

    @Override
    public int realmGet$errorCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps its low 32 bits, so a stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.errorCodeIndex);
    }

    @Override
    public void realmSet$errorCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.errorCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.errorCodeIndex, value);
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // message is the only nullable column, so null becomes an explicit null cell rather
            // than a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as during construction, but through the bound row after the validity
        // check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a table named ErrorInfo with five persisted and no computed properties; the
        // count of five matches the property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ErrorInfo", false, 5, 0);
        // id is the only property whose third argument is true, matching its role as primary key;
        // message is the only one whose last argument is false, the same field the setters allow
        // to be null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isNew", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "errorCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key from the live schema by name; the schema must already hold
     * an ErrorInfo object schema with these five columns.
     */
    public static ErrorInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ErrorInfoColumnInfo columnInfo = new ErrorInfoColumnInfo(5);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ErrorInfo");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.isNewIndex = columnInfo.addColumnDetails("isNew", "isNew", objectSchemaInfo);
        columnInfo.errorCodeIndex = columnInfo.addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
        columnInfo.messageIndex = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * With update true, first searches for a row whose id equals the JSON id and binds a proxy to
     * it; with update false or no match, a new object is made from the id. Only the fields present
     * in the JSON are then written, so absent keys keep the row's current values.
     */
    public static ErrorInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ErrorInfo.class);
            // The id column key comes from the realm's schema because this entry point receives no
            // column info.
            long pkColumnIndex = ((ErrorInfoColumnInfo) realm.getSchema().getColumnInfo(ErrorInfo.class)).idIndex;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and leaves objKey at NO_MATCH.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor binds to whatever the thread's object context holds,
                    // so the context is set to the found row first and cleared in finally even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ErrorInfo.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached on create or on an update with no match: for example {"errorCode":5} with
            // update true misses the lookup, then fails here for lack of an id.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id is passed on as null.
                obj = (com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy) realm.p(null, ErrorInfo.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy) realm.p(json.getInt("id"), ErrorInfo.class, excludeFields);
            }
        }
        // Non-nullable fields may be left out of the JSON, but an explicit JSON null for them
        // raises IllegalArgumentException.
        if (json.has("isNew")) {
            if (json.isNull("isNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNew' to null.");
            }
            obj.realmSet$isNew(json.getBoolean("isNew"));
        }
        if (json.has("errorCode")) {
            if (json.isNull("errorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'errorCode' to null.");
            }
            obj.realmSet$errorCode(json.getInt("errorCode"));
        }
        // message accepts JSON null and stores null.
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message(json.getString("message"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getInt("userId"));
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged ErrorInfo, then hands it to copyToRealmOrUpdate, so
     * a row that already has the same id is overwritten. Unknown keys are skipped, and a key that
     * appears twice keeps its last value.
     */
    public static ErrorInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ErrorInfo obj = new ErrorInfo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The value returned by KotlinInteropHelpers.skipAndFail is thrown, ending the
                    // parse; unlike the JSONObject path, a null id is rejected here.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                // Records that the id key appeared; it is checked only after the whole object is
                // read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isNew")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isNew' to null.");
                }
                obj.realmSet$isNew(reader.nextBoolean());
            } else if (name.equals("errorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'errorCode' to null.");
                }
                obj.realmSet$errorCode(reader.nextInt());
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message(reader.nextString());
                } else {
                    // The null token has to be consumed before the next nextName call, so it is
                    // skipped explicitly.
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is reported even when every other field was valid, and nothing has been
        // written to the realm yet.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Resolves in order: the same object if it is already managed by a realm at this path; a
     * cached copy if this source was already handled in the current call; with update true and a
     * row of the same id, that row overwritten; otherwise a new row from copy.
     */
    public static ErrorInfo copyOrUpdate(Realm realm, ErrorInfoColumnInfo columnInfo, ErrorInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm on another thread are refused before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm file, so it is
                // returned without a copy and without touching the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ErrorInfo) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy realmObject = null;
        // canUpdate turns false when no row has the id, sending control to copy to create one.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ErrorInfo.class);
            long pkColumnIndex = columnInfo.idIndex;

            long objKey = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy();
                    // Cached before the fields are written, so a second visit of the same source
                    // object in this call returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(ErrorInfo.class);
            // All five fields, id included, are collected in one builder and applied to the
            // existing row in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addBoolean(columnInfo.isNewIndex, object.realmGet$isNew());
            builder.addInteger(columnInfo.errorCodeIndex, object.realmGet$errorCode());
            builder.addString(columnInfo.messageIndex, object.realmGet$message());
            builder.addInteger(columnInfo.userIdIndex, object.realmGet$userId());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ErrorInfo copy(Realm realm, ErrorInfoColumnInfo columnInfo, ErrorInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object in the same call instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ErrorInfo) cachedRealmObject;
        }

        Table table = realm.getTable(ErrorInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isNewIndex, newObject.realmGet$isNew());
        builder.addInteger(columnInfo.errorCodeIndex, newObject.realmGet$errorCode());
        builder.addString(columnInfo.messageIndex, newObject.realmGet$message());
        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the new proxy to the created row through the thread's context, which is cleared
        // straight after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ErrorInfo.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy realmObject = new com_meldalia_bedbooking_database_models_ErrorInfoRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Builds an unmanaged ErrorInfo holding the current field values, or returns null past
     * maxDepth or for a null input. The cache maps each managed object to its copy and the
     * smallest depth it was filled at: first reached at depth 2, then at depth 1, the second visit
     * refills the same copy and lowers minDepth to 1, while a later visit at depth 3 returns the
     * copy as is.
     */
    public static ErrorInfo createDetachedCopy(ErrorInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ErrorInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ErrorInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ErrorInfo) cachedObject.object;
            }
            unmanagedObject = (ErrorInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isNew(realmObject.realmGet$isNew());
        unmanagedObject.realmSet$errorCode(realmObject.realmGet$errorCode());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        return unmanagedObject;
    }

    /**
     * Writes one object through native table calls without creating proxies and returns its object
     * key. An object already managed by a realm at this path is not rewritten; its existing key is
     * returned.
     */
    public static long insert(Realm realm, ErrorInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(ErrorInfo.class);
        long tableNativePtr = table.getNativePtr();
        ErrorInfoColumnInfo columnInfo = (ErrorInfoColumnInfo) realm.getSchema().getColumnInfo(ErrorInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        // The id is searched first; an existing row with the same id is passed to
        // throwDuplicatePrimaryKeyException rather than reused.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row key before the field writes.
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, objKey, object.realmGet$isNew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, objKey, object.realmGet$errorCode(), false);
        String messageValue = object.realmGet$message();
        // On a freshly created row a null message is left unwritten.
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, objKey, messageValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        return objKey;
    }

    /**
     * Same per-object steps as the single insert, with the table, its native pointer and the
     * column info looked up once for the whole batch. Objects already in the cache are skipped, so
     * an object repeated in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ErrorInfo.class);
        long tableNativePtr = table.getNativePtr();
        ErrorInfoColumnInfo columnInfo = (ErrorInfoColumnInfo) realm.getSchema().getColumnInfo(ErrorInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            ErrorInfo object = (ErrorInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed at this path only record their existing key and are
                    // not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, objKey, object.realmGet$isNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, objKey, object.realmGet$errorCode(), false);
            String messageValue = object.realmGet$message();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, objKey, messageValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of rejected, and
     * the key of that row is returned.
     */
    public static long insertOrUpdate(Realm realm, ErrorInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(ErrorInfo.class);
        long tableNativePtr = table.getNativePtr();
        ErrorInfoColumnInfo columnInfo = (ErrorInfoColumnInfo) realm.getSchema().getColumnInfo(ErrorInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, objKey, object.realmGet$isNew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, objKey, object.realmGet$errorCode(), false);
        String messageValue = object.realmGet$message();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, objKey, messageValue, false);
        } else {
            // Unlike insert, a null message is written as null, because a reused row may still
            // hold an earlier string.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup and skipping objects already in the
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ErrorInfo.class);
        long tableNativePtr = table.getNativePtr();
        ErrorInfoColumnInfo columnInfo = (ErrorInfoColumnInfo) realm.getSchema().getColumnInfo(ErrorInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            ErrorInfo object = (ErrorInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, objKey, object.realmGet$isNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeIndex, objKey, object.realmGet$errorCode(), false);
            String messageValue = object.realmGet$message();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, objKey, messageValue, false);
            } else {
                // Clears any earlier message on a reused row, as in the single-object version.
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        }
    }
}
