/*
 * Maps a CustomStatusColor model onto a Realm table row that has a string primary key "id" and six
 * int columns. The realmGet$/realmSet$ accessors read and write that row through proxyState and
 * columnInfo, which realm$injectObjectContext takes from the thread's BaseRealm.objectContext. The
 * static helpers build the expected schema, resolve column keys, and move data in and out of the
 * realm: from a JSONObject or a JsonReader, from unmanaged objects (copyOrUpdate, copy, insert,
 * insertOrUpdate), and back out as an unmanaged copy (createDetachedCopy). Each helper that
 * constructs a proxy with new sets objectContext first and clears it afterward, so that proxy
 * binds to the intended realm and row. A lookup by id, null or string, decides whether a row is
 * updated, reused, created or rejected as a duplicate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.CustomStatusColor;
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
 * Proxy subclass whose realmGet$/realmSet$ overrides send each property to a column of the bound
 * row instead of to the fields of the base class.
 */
public class com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy extends CustomStatusColor
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxyInterface {

    /**
     * Holds the column key of each of the seven persisted properties, as resolved by
     * createColumnInfo against the live schema; accessors and the static writers index rows with
     * these values.
     */
    public static final class CustomStatusColorColumnInfo extends ColumnInfo {
        public long idIndex;
        public long userIdIndex;
        public long lackOfPaymentColorIndex;
        public long advanceColorIndex;
        public long fullyPaidColorIndex;
        public long cancelledColorIndex;
        public long unavailableColorIndex;

        /**
         * initialCapacity is the expected number of columns; createColumnInfo passes 7, one per
         * property.
         */
        public CustomStatusColorColumnInfo(int initialCapacity) {
            super(initialCapacity);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CustomStatusColorColumnInfo srcInfo = (CustomStatusColorColumnInfo) src;
            final CustomStatusColorColumnInfo dstInfo = (CustomStatusColorColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.lackOfPaymentColorIndex = srcInfo.lackOfPaymentColorIndex;
            dstInfo.advanceColorIndex = srcInfo.advanceColorIndex;
            dstInfo.fullyPaidColorIndex = srcInfo.fullyPaidColorIndex;
            dstInfo.cancelledColorIndex = srcInfo.cancelledColorIndex;
            dstInfo.unavailableColorIndex = srcInfo.unavailableColorIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Must stay equal to the table name used in createExpectedObjectSchemaInfo,
         * createColumnInfo and getSimpleClassName, since all four refer to the same table.
         */
        public static final String INTERNAL_CLASS_NAME = "CustomStatusColor";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState are null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    private CustomStatusColorColumnInfo columnInfo;
    private ProxyState<CustomStatusColor> proxyState;

    /**
     * Marks construction as finished, so later realmSet$ calls take the normal write path rather
     * than the under-construction branch; proxyState has to be set by the time this line runs.
     */
    public com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must set it on the same thread and clear it
        // after construction, as copy and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CustomStatusColorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomStatusColor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // The realm is checked before the row is read, so a realm that can no longer be used from
        // here is reported instead of the row being read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is fixed once the row exists. During construction the call is ignored;
        // after it, every call throws RealmException once the validity check passes, even when the
        // value equals the current id.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for setting.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits, so a value
        // outside int range written elsewhere reads back wrapped, for example 4294967297 reads as
        // 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        // A value set while the proxy is under construction is treated as a default: it is dropped
        // unless acceptDefaultValue is true, and otherwise written through the table with the
        // default flag (last argument true) set. After construction, the realm is validated and
        // the row is written directly.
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
    @SuppressWarnings("cast")
    public int realmGet$lackOfPaymentColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing of the stored long as in realmGet$userId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lackOfPaymentColorIndex);
    }

    @Override
    public void realmSet$lackOfPaymentColor(int value) {
        // Same construction and default rules as realmSet$userId, applied to the
        // lackOfPaymentColor column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lackOfPaymentColorIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lackOfPaymentColorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$advanceColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing of the stored long as in realmGet$userId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.advanceColorIndex);
    }

    @Override
    public void realmSet$advanceColor(int value) {
        // Same construction and default rules as realmSet$userId, applied to the advanceColor
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.advanceColorIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.advanceColorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$fullyPaidColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing of the stored long as in realmGet$userId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fullyPaidColorIndex);
    }

    @Override
    public void realmSet$fullyPaidColor(int value) {
        // Same construction and default rules as realmSet$userId, applied to the fullyPaidColor
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fullyPaidColorIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fullyPaidColorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$cancelledColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing of the stored long as in realmGet$userId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.cancelledColorIndex);
    }

    @Override
    public void realmSet$cancelledColor(int value) {
        // Same construction and default rules as realmSet$userId, applied to the cancelledColor
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cancelledColorIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cancelledColorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$unavailableColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing of the stored long as in realmGet$userId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.unavailableColorIndex);
    }

    @Override
    public void realmSet$unavailableColor(int value) {
        // Same construction and default rules as realmSet$userId, applied to the unavailableColor
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unavailableColorIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unavailableColorIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 7 passed to the builder must match the number of addPersistedProperty calls
        // that follow. id is declared as a string primary key that is not required, which is why
        // null ids are accepted elsewhere, while the six int properties are required, matching the
        // null rejections in the JSON readers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomStatusColor", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty(NO_ALIAS, "userId", integerType, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lackOfPaymentColor", integerType, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "advanceColor", integerType, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fullyPaidColor", integerType, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cancelledColor", integerType, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "unavailableColor", integerType, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "CustomStatusColor";
    }

    public static CustomStatusColorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Looks up each property name in the actual schema and stores the returned column key; the
        // capacity 7 matches the seven columns added below.
        CustomStatusColorColumnInfo columnInfo = new CustomStatusColorColumnInfo(7);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomStatusColor");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.lackOfPaymentColorIndex = columnInfo.addColumnDetails("lackOfPaymentColor", "lackOfPaymentColor", objectSchemaInfo);
        columnInfo.advanceColorIndex = columnInfo.addColumnDetails("advanceColor", "advanceColor", objectSchemaInfo);
        columnInfo.fullyPaidColorIndex = columnInfo.addColumnDetails("fullyPaidColor", "fullyPaidColor", objectSchemaInfo);
        columnInfo.cancelledColorIndex = columnInfo.addColumnDetails("cancelledColor", "cancelledColor", objectSchemaInfo);
        columnInfo.unavailableColorIndex = columnInfo.addColumnDetails("unavailableColor", "unavailableColor", objectSchemaInfo);
        return columnInfo;
    }

    public static CustomStatusColor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclusion list means no field is skipped when the proxy is bound.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CustomStatusColor.class);
            long pkColumnIndex = ((CustomStatusColorColumnInfo) realm.getSchema().getColumnInfo(CustomStatusColor.class)).idIndex;
            long objKey;
            // org.json's isNull is also true when the key is missing, so in update mode a json
            // object without id looks up the row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the thread-local context even if construction throws, so the
                // binding cannot reach the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(CustomStatusColor.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() tells a missing id from an explicit null: a missing id is rejected, while a
            // null one is passed on as a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy) realm.p(null,
                        CustomStatusColor.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy) realm.p(json.getString("id"),
                        CustomStatusColor.class, excludeFields);
            }
        }
        // org.json getInt coerces numbers and numeric strings, so 7.9 is stored as 7 and "7" as 7;
        // a non-numeric string throws JSONException.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getInt("userId"));
        }
        if (json.has("lackOfPaymentColor")) {
            if (json.isNull("lackOfPaymentColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lackOfPaymentColor' to null.");
            }
            obj.realmSet$lackOfPaymentColor(json.getInt("lackOfPaymentColor"));
        }
        if (json.has("advanceColor")) {
            if (json.isNull("advanceColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'advanceColor' to null.");
            }
            obj.realmSet$advanceColor(json.getInt("advanceColor"));
        }
        if (json.has("fullyPaidColor")) {
            if (json.isNull("fullyPaidColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fullyPaidColor' to null.");
            }
            obj.realmSet$fullyPaidColor(json.getInt("fullyPaidColor"));
        }
        if (json.has("cancelledColor")) {
            if (json.isNull("cancelledColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancelledColor' to null.");
            }
            obj.realmSet$cancelledColor(json.getInt("cancelledColor"));
        }
        if (json.has("unavailableColor")) {
            if (json.isNull("unavailableColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unavailableColor' to null.");
            }
            obj.realmSet$unavailableColor(json.getInt("unavailableColor"));
            return obj;
        }
        return obj;
    }

    @TargetApi(11)
    public static CustomStatusColor createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds an unmanaged CustomStatusColor from the stream and passes it to
        // copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated.
        // Unknown keys are skipped, and when a key repeats its last value wins. obj is bound to no
        // realm until that final call.
        CustomStatusColor obj = new CustomStatusColor();
        reader.beginObject();
        // Records presence, not value: an explicit null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek selects the branch without consuming the value; a null token still has to
                // be consumed with skipValue so the next nextName call reads a name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("userId")) {
                // Checked before nextInt so that a null gets a field-specific message; the
                // exception built by nullFieldException is what the caller sees.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
                continue;
            }
            if (name.equals("lackOfPaymentColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'lackOfPaymentColor' to null.");
                }
                obj.realmSet$lackOfPaymentColor(reader.nextInt());
                continue;
            }
            if (name.equals("advanceColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'advanceColor' to null.");
                }
                obj.realmSet$advanceColor(reader.nextInt());
                continue;
            }
            if (name.equals("fullyPaidColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'fullyPaidColor' to null.");
                }
                obj.realmSet$fullyPaidColor(reader.nextInt());
                continue;
            }
            if (name.equals("cancelledColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'cancelledColor' to null.");
                }
                obj.realmSet$cancelledColor(reader.nextInt());
                continue;
            }
            if (name.equals("unavailableColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'unavailableColor' to null.");
                }
                obj.realmSet$unavailableColor(reader.nextInt());
                continue;
            }
            // skipValue consumes an unknown property's whole value, including any nested object or
            // array, keeping the reader on the next name.
            reader.skipValue();
        }
        reader.endObject();
        // Only checked after endObject, because the id may appear anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static CustomStatusColor copyOrUpdate(Realm realm, CustomStatusColorColumnInfo columnInfo, CustomStatusColor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Decision order: a live proxy owned by another thread is rejected, and one from a realm
        // at the same path is returned unchanged. Next, a source already handled in this operation
        // returns its cached proxy. With update, the id is looked up: a hit binds a proxy and
        // overwrites all seven columns, and a miss falls through to copy. Frozen objects skip the
        // first step and are copied like unmanaged ones. Example: update true, id "x" not stored,
        // so canUpdate becomes false and copy creates a new row.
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
        // The cache makes several references to one source object resolve to the same proxy within
        // a single operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomStatusColor) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomStatusColor.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            if (objKey == Table.NO_MATCH) {
                // A miss turns the update into a plain insert through copy below.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy();
                    // The source is cached before its columns are written, so later references to
                    // the same instance in this operation return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(CustomStatusColor.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All seven columns are written, id included, and updateExistingTopLevelObject
            // overwrites the matched row with them; unlike the JSON update path, absent values are
            // not kept.
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addInteger(columnInfo.userIdIndex, Integer.valueOf(object.realmGet$userId()));
            builder.addInteger(columnInfo.lackOfPaymentColorIndex, Integer.valueOf(object.realmGet$lackOfPaymentColor()));
            builder.addInteger(columnInfo.advanceColorIndex, Integer.valueOf(object.realmGet$advanceColor()));
            builder.addInteger(columnInfo.fullyPaidColorIndex, Integer.valueOf(object.realmGet$fullyPaidColor()));
            builder.addInteger(columnInfo.cancelledColorIndex, Integer.valueOf(object.realmGet$cancelledColor()));
            builder.addInteger(columnInfo.unavailableColorIndex, Integer.valueOf(object.realmGet$unavailableColor()));
            builder.updateExistingTopLevelObject();
            // realmObject was bound to the matched row before the write, so it shows the new
            // values.
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CustomStatusColor copy(Realm realm, CustomStatusColorColumnInfo columnInfo, CustomStatusColor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row holding all seven values without first searching for the id; the
        // update argument is not read here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomStatusColor) cachedRealmObject;
        }

        Table table = realm.getTable(CustomStatusColor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.userIdIndex, Integer.valueOf(newObject.realmGet$userId()));
        builder.addInteger(columnInfo.lackOfPaymentColorIndex, Integer.valueOf(newObject.realmGet$lackOfPaymentColor()));
        builder.addInteger(columnInfo.advanceColorIndex, Integer.valueOf(newObject.realmGet$advanceColor()));
        builder.addInteger(columnInfo.fullyPaidColorIndex, Integer.valueOf(newObject.realmGet$fullyPaidColor()));
        builder.addInteger(columnInfo.cancelledColorIndex, Integer.valueOf(newObject.realmGet$cancelledColor()));
        builder.addInteger(columnInfo.unavailableColorIndex, Integer.valueOf(newObject.realmGet$unavailableColor()));
        // The row exists before the context is set, so the proxy constructed next binds to it; the
        // context is cleared right after construction.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomStatusColor.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy realmObject = new com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy();
        objectContext.clear();
        // Keyed by the source instance, so later calls in the same operation with that instance
        // return this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static CustomStatusColor createDetachedCopy(CustomStatusColor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for null input. The cache maps each managed object to
        // its detached copy and the smallest depth at which it was reached. A repeat at the same
        // or a greater depth reuses the copy; a repeat at a smaller depth refills it and lowers
        // minDepth, e.g. seen first at depth 2 and then at depth 1 gives a refill and minDepth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomStatusColor standardObject;
        if (cachedObject == null) {
            // The copy is cached before its fields are filled, so the cache already holds it on
            // return.
            standardObject = new CustomStatusColor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standardObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomStatusColor)cachedObject.object;
            }
            standardObject = (CustomStatusColor)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxyInterface standardObjectInterface = (com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxyInterface) standardObject;
        com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxyInterface realmObjectSource = (com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxyInterface) realmObject;
        // standardObject is a plain CustomStatusColor rather than this proxy, so the override that
        // rejects id changes does not apply to it.
        standardObjectInterface.realmSet$id(realmObjectSource.realmGet$id());
        standardObjectInterface.realmSet$userId(realmObjectSource.realmGet$userId());
        standardObjectInterface.realmSet$lackOfPaymentColor(realmObjectSource.realmGet$lackOfPaymentColor());
        standardObjectInterface.realmSet$advanceColor(realmObjectSource.realmGet$advanceColor());
        standardObjectInterface.realmSet$fullyPaidColor(realmObjectSource.realmGet$fullyPaidColor());
        standardObjectInterface.realmSet$cancelledColor(realmObjectSource.realmGet$cancelledColor());
        standardObjectInterface.realmSet$unavailableColor(realmObjectSource.realmGet$unavailableColor());

        return standardObject;
    }

    public static long insert(Realm realm, CustomStatusColor object, Map<RealmModel, Long> cache) {
        // Writes straight through native table calls without building proxies. A live object from
        // a realm at the same path is not written again. Otherwise the id must not be stored yet:
        // a match throws the duplicate primary key exception, while a miss creates a row with that
        // id and then sets the six ints with the default flag false. Returns the row's object key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(CustomStatusColor.class);
        long tableNativePtr = table.getNativePtr();
        CustomStatusColorColumnInfo columnInfo = (CustomStatusColorColumnInfo) realm.getSchema().getColumnInfo(CustomStatusColor.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            // A null id is looked up as null, so only one row with a null id can be inserted this
            // way.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source to its row key; the batch form uses it to skip sources
        // already written.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lackOfPaymentColorIndex, objKey, object.realmGet$lackOfPaymentColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advanceColorIndex, objKey, object.realmGet$advanceColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fullyPaidColorIndex, objKey, object.realmGet$fullyPaidColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cancelledColorIndex, objKey, object.realmGet$cancelledColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unavailableColorIndex, objKey, object.realmGet$unavailableColor(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insert: the table, its native pointer and the column info are fetched once
        // and reused for each element. Every element must be a CustomStatusColor or the cast
        // throws ClassCastException.
        Table table = realm.getTable(CustomStatusColor.class);
        long tableNativePtr = table.getNativePtr();
        CustomStatusColorColumnInfo columnInfo = (CustomStatusColorColumnInfo) realm.getSchema().getColumnInfo(CustomStatusColor.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            CustomStatusColor object = (CustomStatusColor) objects.next();
            // Sources already cached in this call, or by an earlier call sharing the map, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object from a realm at the same path is recorded with its own row key
                    // and not written again.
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
                // The first duplicate id throws and ends the loop, so elements after it are not
                // processed.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lackOfPaymentColorIndex, objKey, object.realmGet$lackOfPaymentColor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.advanceColorIndex, objKey, object.realmGet$advanceColor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fullyPaidColorIndex, objKey, object.realmGet$fullyPaidColor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cancelledColorIndex, objKey, object.realmGet$cancelledColor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unavailableColorIndex, objKey, object.realmGet$unavailableColor(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, CustomStatusColor object, Map<RealmModel, Long> cache) {
        // Same as the single insert, except that a stored id is not an error: the matched row's
        // six int columns are overwritten. Example: row "a" has userId 3; insertOrUpdate of an
        // object with id "a" and userId 4 returns the same key, and userId is now 4.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(CustomStatusColor.class);
        long tableNativePtr = table.getNativePtr();
        CustomStatusColorColumnInfo columnInfo = (CustomStatusColorColumnInfo) realm.getSchema().getColumnInfo(CustomStatusColor.class);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lackOfPaymentColorIndex, objKey, object.realmGet$lackOfPaymentColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advanceColorIndex, objKey, object.realmGet$advanceColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fullyPaidColorIndex, objKey, object.realmGet$fullyPaidColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cancelledColorIndex, objKey, object.realmGet$cancelledColor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unavailableColorIndex, objKey, object.realmGet$unavailableColor(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate with the same skipping rules as the batch insert; an
        // existing id is overwritten rather than rejected.
        Table table = realm.getTable(CustomStatusColor.class);
        long tableNativePtr = table.getNativePtr();
        CustomStatusColorColumnInfo columnInfo = (CustomStatusColorColumnInfo) realm.getSchema().getColumnInfo(CustomStatusColor.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            CustomStatusColor object = (CustomStatusColor) objects.next();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lackOfPaymentColorIndex, objKey, object.realmGet$lackOfPaymentColor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.advanceColorIndex, objKey, object.realmGet$advanceColor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fullyPaidColorIndex, objKey, object.realmGet$fullyPaidColor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cancelledColorIndex, objKey, object.realmGet$cancelledColor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unavailableColorIndex, objKey, object.realmGet$unavailableColor(), false);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomStatusColor = proxy[");
        stringBuilder.append("{id:");
        // A null id is printed as the word null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lackOfPaymentColor:");
        stringBuilder.append(realmGet$lackOfPaymentColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advanceColor:");
        stringBuilder.append(realmGet$advanceColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullyPaidColor:");
        stringBuilder.append(realmGet$fullyPaidColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelledColor:");
        stringBuilder.append(realmGet$cancelledColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unavailableColor:");
        stringBuilder.append(realmGet$unavailableColor());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
