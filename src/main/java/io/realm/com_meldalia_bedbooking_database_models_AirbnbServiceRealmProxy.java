/*
 * Binds AirbnbService to a Realm table row: each realmGet$ or realmSet$ reads or writes one of
 * four columns (id, endTime, isTrial, isEnabled) through the ProxyState set up by
 * realm$injectObjectContext and the indices in AirbnbServiceColumnInfo. The static methods move
 * data into the table from JSON (object or stream) or from unmanaged objects (copy, copyOrUpdate,
 * insert, insertOrUpdate), and back out with createDetachedCopy. Rows are found by the string
 * primary key id, where null is itself a valid key. Update paths reuse a matching row; plain
 * insert rejects one. A cache map carried through these methods turns an object met twice into one
 * row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.AirbnbService;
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
 * Realm proxy of AirbnbService: reads and writes its fields through the row it is bound to.
 */
@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy extends AirbnbService
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxyInterface {

    /**
     * Column indices of the four persisted fields, resolved by name from the opened schema in
     * createColumnInfo; every accessor reads its index from here instead of assuming a fixed
     * column order.
     */
    public static final class AirbnbServiceColumnInfo extends ColumnInfo {
        public long idIndex;
        public long endTimeIndex;
        public long isTrialIndex;
        public long isEnabledIndex;

        public AirbnbServiceColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Copies all four indices from src into dst; a persisted field added to the class needs a
         * line here as well, or its index in dst keeps its old value.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final AirbnbServiceColumnInfo srcInfo = (AirbnbServiceColumnInfo) src;
            final AirbnbServiceColumnInfo dstInfo = (AirbnbServiceColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.endTimeIndex = srcInfo.endTimeIndex;
            dstInfo.isTrialIndex = srcInfo.isTrialIndex;
            dstInfo.isEnabledIndex = srcInfo.isEnabledIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; from then on they hold the row and
     * schema of the Realm this object was bound to.
     */
    private AirbnbServiceColumnInfo columnInfo;
    private ProxyState<AirbnbService> proxyState;

    /**
     * Ends the construction phase: until this line, realmSet$ calls either write straight to the
     * row as defaults or are ignored, per acceptDefaultValue; afterwards they are checked writes.
     * proxyState is assigned only in realm$injectObjectContext, so that must have run before this
     * body.
     */
    public com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once; a later call keeps the state already taken, since the creating methods below
        // clear the thread-local context right after construction.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context holds the Realm, row, column info and flags that copy,
        // copyOrUpdate or createOrUpdateUsingJsonObject set just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AirbnbServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AirbnbService>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid guards every read and write against a Realm that can no longer be used,
        // before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // After construction every call throws, even when value equals the stored id.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        // A null endTime is kept as the column's null flag, tested here before getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endTimeIndex);
    }

    @Override
    public void realmSet$endTime(Date value) {
        // During construction, with acceptDefaultValue false the value is dropped; with it true
        // the write goes straight to the table with true passed as the default flag, bypassing the
        // checked row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction the write goes through the row and needs an open write transaction on
        // this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endTimeIndex, value);
    }

    @Override
    public boolean realmGet$isTrial() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTrialIndex);
    }

    @Override
    public void realmSet$isTrial(boolean value) {
        // Same construction rule as realmSet$endTime, with no null branch because isTrial is a
        // required column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTrialIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTrialIndex, value);
    }

    @Override
    public boolean realmGet$isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isEnabledIndex);
    }

    @Override
    public void realmSet$isEnabled(boolean value) {
        // Same pattern as realmSet$isTrial, for the isEnabled column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEnabledIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEnabledIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class with room for 4 persisted and 0 computed properties; the first count
        // must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AirbnbService", false, 4, 0);
        // The three flags after the type are primary key, indexed and required: id is the nullable
        // string key, endTime is nullable, and the two booleans are required.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isTrial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AirbnbServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Looks up each field by name in the schema actually opened, so the indices follow that
        // file's column layout; 4 is the column count.
        AirbnbServiceColumnInfo columnInfo = new AirbnbServiceColumnInfo(4);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AirbnbService");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.endTimeIndex = columnInfo.addColumnDetails("endTime", "endTime", objectSchemaInfo);
        columnInfo.isTrialIndex = columnInfo.addColumnDetails("isTrial", "isTrial", objectSchemaInfo);
        columnInfo.isEnabledIndex = columnInfo.addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * With update true, an existing row whose id equals json's id (or whose key is null when
     * json's id is null) is wrapped and then written; otherwise the object comes from realm.p with
     * json's id. Only fields present in json are written, so {"id":"a","isTrial":true} on an
     * existing row leaves endTime and isEnabled as they were.
     */
    public static AirbnbService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AirbnbService.class);
            long pkColumnIndex = ((AirbnbServiceColumnInfo) realm.getSchema().getColumnInfo(AirbnbService.class)).idIndex;
            long objKey;
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The context is filled right before the constructor and cleared in finally, so no
                // later construction on this thread picks up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(AirbnbService.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs its key: a missing id throws, while an explicit null id is passed on
            // as the key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy) realm.p(null, AirbnbService.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy) realm.p(json.getString("id"), AirbnbService.class, excludeFields);
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                obj.realmSet$endTime(null);
            } else {
                // endTime takes either a string parsed by JsonUtils.stringToDate or a number read
                // as milliseconds since the epoch, e.g. 86400000 is one day after it.
                Object timestamp = json.get("endTime");
                if (timestamp instanceof String) {
                    obj.realmSet$endTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$endTime(new Date(json.getLong("endTime")));
                }
            }
        }
        if (json.has("isTrial")) {
            // An explicit null for a required boolean throws, after endTime may already have been
            // written to the row.
            if (json.isNull("isTrial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTrial' to null.");
            }
            obj.realmSet$isTrial(json.getBoolean("isTrial"));
        }
        if (json.has("isEnabled")) {
            if (json.isNull("isEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEnabled' to null.");
            }
            obj.realmSet$isEnabled(json.getBoolean("isEnabled"));
        }
        return obj;
    }

    /**
     * Reads the whole object into an unmanaged AirbnbService first, then hands it to
     * copyToRealmOrUpdate, so a row with the same id is overwritten rather than duplicated.
     * Unknown names are skipped, and the id check comes after the loop, so a missing id still
     * consumes the full object before throwing.
     */
    public static AirbnbService createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AirbnbService obj = new AirbnbService();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps from 0 up are stored: -1 or any other negative number leaves
                    // endTime unset, whereas createOrUpdateUsingJsonObject keeps negative numbers.
                    if (timestamp > -1) {
                        obj.realmSet$endTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$endTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isTrial")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isTrial' to null.");
                }
                obj.realmSet$isTrial(reader.nextBoolean());
            } else if (name.equals("isEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isEnabled' to null.");
                }
                obj.realmSet$isEnabled(reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns object itself when it already belongs to a Realm at the same path on this thread;
     * one bound to a Realm on another thread throws. Frozen objects skip these checks and are
     * copied as values. With update true and a row holding the same id, all four fields are
     * overwritten and that row is returned; otherwise copy creates a new row.
     */
    public static AirbnbService copyOrUpdate(Realm realm, AirbnbServiceColumnInfo columnInfo, AirbnbService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so one object reached twice in
        // a graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AirbnbService) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AirbnbService.class);
            long pkColumnIndex = columnInfo.idIndex;

            long objKey;
            if (object.realmGet$id() == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, object.realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                // No row has this key, so copy below creates one.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(AirbnbService.class);
            // Every field is written, a null endTime included, so an update replaces all stored
            // values; flags are the caller's import flags handed to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addDate(columnInfo.endTimeIndex, object.realmGet$endTime());
            builder.addBoolean(columnInfo.isTrialIndex, object.realmGet$isTrial());
            builder.addBoolean(columnInfo.isEnabledIndex, object.realmGet$isEnabled());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row from the four values of newObject and wraps it in a new bound object, without
     * looking for an existing row with this id; copyOrUpdate reaches it only when update is false
     * or no row matched.
     */
    public static AirbnbService copy(Realm realm, AirbnbServiceColumnInfo columnInfo, AirbnbService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AirbnbService) cachedRealmObject;
        }

        Table table = realm.getTable(AirbnbService.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addDate(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addBoolean(columnInfo.isTrialIndex, newObject.realmGet$isTrial());
        builder.addBoolean(columnInfo.isEnabledIndex, newObject.realmGet$isEnabled());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set only for the constructor call below and cleared before the result is
        // cached.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AirbnbService.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy realmObject = new com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Builds an unmanaged copy that can be read outside the Realm, or null past maxDepth. The
     * cache records the smallest depth each object was copied at: reached again at that depth or
     * deeper, the cached copy is returned; reached shallower, say first at depth 3 and then at 1,
     * the fields are copied again and minDepth becomes 1.
     */
    public static AirbnbService createDetachedCopy(AirbnbService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AirbnbService unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AirbnbService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (AirbnbService) cachedObject.object;
            }
            unmanagedObject = (AirbnbService) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$isTrial(realmObject.realmGet$isTrial());
        unmanagedObject.realmSet$isEnabled(realmObject.realmGet$isEnabled());
        return unmanagedObject;
    }

    /**
     * Writes object through native table calls without building a bound object, and returns the
     * row key. An object already managed by this Realm just returns its own key. A row that
     * already holds the same id is not reused but passed to
     * Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, AirbnbService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(AirbnbService.class);
        long tableNativePtr = table.getNativePtr();
        AirbnbServiceColumnInfo columnInfo = (AirbnbServiceColumnInfo) realm.getSchema().getColumnInfo(AirbnbService.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        Date endTimeValue = object.realmGet$endTime();
        // A null endTime is not written, so the new row keeps its null; insertOrUpdate writes null
        // explicitly because it may be replacing a stored date.
        if (endTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, objKey, endTimeValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialIndex, objKey, object.realmGet$isTrial(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, objKey, object.realmGet$isEnabled(), false);
        return objKey;
    }

    /**
     * Batch form of insert, sharing the table pointer and column info over the loop. Objects
     * already in cache, from this call or an earlier one, are skipped, and objects managed by this
     * Realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AirbnbService.class);
        long tableNativePtr = table.getNativePtr();
        AirbnbServiceColumnInfo columnInfo = (AirbnbServiceColumnInfo) realm.getSchema().getColumnInfo(AirbnbService.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            AirbnbService object = (AirbnbService) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its own row key and nothing
                    // is written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Date endTimeValue = object.realmGet$endTime();
            if (endTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, objKey, endTimeValue.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialIndex, objKey, object.realmGet$isTrial(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, objKey, object.realmGet$isEnabled(), false);
        }
    }

    /**
     * Like insert, except that a row with the same id is reused and all its fields overwritten
     * instead of being rejected.
     */
    public static long insertOrUpdate(Realm realm, AirbnbService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(AirbnbService.class);
        long tableNativePtr = table.getNativePtr();
        AirbnbServiceColumnInfo columnInfo = (AirbnbServiceColumnInfo) realm.getSchema().getColumnInfo(AirbnbService.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Date endTimeValue = object.realmGet$endTime();
        if (endTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, objKey, endTimeValue.getTime(), false);
        } else {
            // Clears endTime on a reused row; without this, a stored date would survive an update
            // whose endTime is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialIndex, objKey, object.realmGet$isTrial(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, objKey, object.realmGet$isEnabled(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: two different objects both with id "x" end up as one row
     * holding the values of the later one, since the second lookup finds the row the first
     * created.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AirbnbService.class);
        long tableNativePtr = table.getNativePtr();
        AirbnbServiceColumnInfo columnInfo = (AirbnbServiceColumnInfo) realm.getSchema().getColumnInfo(AirbnbService.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            AirbnbService object = (AirbnbService) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm keep their row untouched; only the key is
                    // cached so later lookups skip them.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            Date endTimeValue = object.realmGet$endTime();
            if (endTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, objKey, endTimeValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrialIndex, objKey, object.realmGet$isTrial(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, objKey, object.realmGet$isEnabled(), false);
        }
    }
}
