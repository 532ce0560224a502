/*
 * Binds CustomStatusLabel objects to rows of a seven-column table and moves data between those
 * rows, JSON input and plain objects. The nested column-info class holds the column keys taken
 * from the schema. Each proxy instance gets those keys and its row from the shared object context,
 * which callers fill just before constructing it and clear right after. Getters and setters then
 * read and write that row. The static copy, insert and JSON methods find rows by the string
 * primary key id, create or update them, and record each handled source object in a
 * caller-supplied cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.CustomStatusLabel;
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
 * Realm proxy of CustomStatusLabel: reads and writes its fields through the row it is bound to.
 */
@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy extends CustomStatusLabel
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxyInterface {

    /**
     * Holds the column key for each of the seven persisted fields. Every accessor and bulk writer
     * below reaches its column through these fields rather than by name, so createColumnInfo must
     * fill them before any of them is used.
     */
    public static final class CustomStatusLabelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long unavailableLabelIndex;
        public long cancelledLabelIndex;
        public long lackOfPaymentLabelIndex;
        public long advanceLabelIndex;
        public long fullyPaidLabelIndex;
        public long userIdIndex;

        /**
         * columnCount goes straight to the base class; createColumnInfo passes 7, one for each
         * field.
         */
        public CustomStatusLabelColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast, so passing any other ColumnInfo subtype throws
            // ClassCastException before anything is copied.
            final CustomStatusLabelColumnInfo srcInfo = (CustomStatusLabelColumnInfo) src;
            final CustomStatusLabelColumnInfo dstInfo = (CustomStatusLabelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.unavailableLabelIndex = srcInfo.unavailableLabelIndex;
            dstInfo.cancelledLabelIndex = srcInfo.cancelledLabelIndex;
            dstInfo.lackOfPaymentLabelIndex = srcInfo.lackOfPaymentLabelIndex;
            dstInfo.advanceLabelIndex = srcInfo.advanceLabelIndex;
            dstInfo.fullyPaidLabelIndex = srcInfo.fullyPaidLabelIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and every accessor below
     * dereferences them.
     */
    private CustomStatusLabelColumnInfo columnInfo;
    private ProxyState<CustomStatusLabel> proxyState;

    /**
     * Callers call objectContext.set before `new` and clear it afterwards, as copyOrUpdate and
     * copy show. proxyState must already be non-null when this statement runs, because it is
     * dereferenced here and realm$injectObjectContext is the only method in this class that
     * assigns it.
     */
    public com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes injection happen at most once per instance, so a later call cannot
        // rebind an existing proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that the
        // caller stored with objectContext.set. The cast requires that column info to be a
        // CustomStatusLabelColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomStatusLabelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomStatusLabel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Every getter calls checkIfValid on the owning realm first, so a read through an invalid
        // realm fails there instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // id is the primary key and can only be given during construction. Any later call throws
        // the RealmException below after the validity check, even when the value equals the stored
        // one.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$unavailableLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unavailableLabelIndex);
    }

    @Override
    public void realmSet$unavailableLabel(String value) {
        // The same pattern is used by all five label setters. During construction, the value is
        // written only when the context accepts default values, and it goes through the table with
        // the final flag true. After construction, the realm is validated and the row itself is
        // written.
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, any assignment made while the proxy is being
            // constructed is dropped, and the row keeps the values it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes a stored null, since the label columns are declared optional in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                row.getTable().setNull(columnInfo.unavailableLabelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unavailableLabelIndex, row.getObjectKey(), value, true);
            return;
        }

        // Validation comes before the write, so a write through an invalid realm throws before any
        // column changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unavailableLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unavailableLabelIndex, value);
    }

    @Override
    public String realmGet$cancelledLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cancelledLabelIndex);
    }

    @Override
    public void realmSet$cancelledLabel(String value) {
        // Same construction-time and null rules as realmSet$unavailableLabel, applied to the
        // cancelledLabel column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelledLabelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cancelledLabelIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancelledLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cancelledLabelIndex, value);
    }

    @Override
    public String realmGet$lackOfPaymentLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lackOfPaymentLabelIndex);
    }

    @Override
    public void realmSet$lackOfPaymentLabel(String value) {
        // Same construction-time and null rules as the other label setters, applied to the
        // lackOfPaymentLabel column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lackOfPaymentLabelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lackOfPaymentLabelIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lackOfPaymentLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lackOfPaymentLabelIndex, value);
    }

    @Override
    public String realmGet$advanceLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.advanceLabelIndex);
    }

    @Override
    public void realmSet$advanceLabel(String value) {
        // Same construction-time and null rules as the other label setters, applied to the
        // advanceLabel column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.advanceLabelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.advanceLabelIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.advanceLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.advanceLabelIndex, value);
    }

    @Override
    public String realmGet$fullyPaidLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fullyPaidLabelIndex);
    }

    @Override
    public void realmSet$fullyPaidLabel(String value) {
        // Same construction-time and null rules as the other label setters, applied to the
        // fullyPaidLabel column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullyPaidLabelIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fullyPaidLabelIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullyPaidLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fullyPaidLabelIndex, value);
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int. A stored value outside the int range
        // keeps only its low 32 bits; for example, 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        // userId is a primitive, required column, so unlike the label setters there is no null
        // branch; the int widens to long when written.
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

    /**
     * The static helpers use this to reach the owning realm, its path and the bound row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for seven persisted and zero computed properties. The booleans mark
        // id as the primary key and userId as required, which matches the primary-key and non-null
        // checks elsewhere in this class; the five labels are optional strings.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomStatusLabel", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "unavailableLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cancelledLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lackOfPaymentLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "advanceLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fullyPaidLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys come from the CustomStatusLabel entry of the schema passed in, not from
     * expectedObjectSchemaInfo. The constructor size of 7 matches the seven addColumnDetails
     * calls.
     */
    public static CustomStatusLabelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        CustomStatusLabelColumnInfo columnInfo = new CustomStatusLabelColumnInfo(7);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomStatusLabel");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.unavailableLabelIndex = columnInfo.addColumnDetails("unavailableLabel", "unavailableLabel", objectSchemaInfo);
        columnInfo.cancelledLabelIndex = columnInfo.addColumnDetails("cancelledLabel", "cancelledLabel", objectSchemaInfo);
        columnInfo.lackOfPaymentLabelIndex = columnInfo.addColumnDetails("lackOfPaymentLabel", "lackOfPaymentLabel", objectSchemaInfo);
        columnInfo.advanceLabelIndex = columnInfo.addColumnDetails("advanceLabel", "advanceLabel", objectSchemaInfo);
        columnInfo.fullyPaidLabelIndex = columnInfo.addColumnDetails("fullyPaidLabel", "fullyPaidLabel", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Creates or updates a managed CustomStatusLabel from a JSONObject. With update true, it first
     * looks for a row with the same id and binds a proxy to it. Otherwise, or when no row matches,
     * it requires an id key and passes the id to realm.p. After that, only keys present in the
     * JSON are applied, so absent labels keep their stored values on update.
     */
    public static CustomStatusLabel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CustomStatusLabel.class);
            long pkColumnIndex = ((CustomStatusLabelColumnInfo) realm.getSchema().getColumnInfo(CustomStatusLabel.class)).idIndex;
            long objKey;
            // JSONObject.isNull is true both for an explicit null and for a missing key. So, in
            // update mode, a JSON without id searches for the row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The context is set, the proxy is constructed and the context is cleared in
                // finally. This leaves the context empty even if construction throws, so it cannot
                // leak into a later construction on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so any assignment made during construction
                    // cannot overwrite the matched row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(CustomStatusLabel.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has("id") separates a missing key, which is rejected, from an explicit null, which
            // is passed on as a null id.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy) realm.p(null, CustomStatusLabel.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy) realm.p(json.getString("id"), CustomStatusLabel.class, excludeFields);
            }
        }
        // Example: {"id":"a","cancelledLabel":null,"userId":3} with update true and an existing
        // row "a" binds to that row, clears cancelledLabel, sets userId to 3 and leaves the other
        // four labels as stored.
        if (json.has("unavailableLabel")) {
            if (json.isNull("unavailableLabel")) {
                obj.realmSet$unavailableLabel(null);
            } else {
                obj.realmSet$unavailableLabel(json.getString("unavailableLabel"));
            }
        }
        if (json.has("cancelledLabel")) {
            if (json.isNull("cancelledLabel")) {
                obj.realmSet$cancelledLabel(null);
            } else {
                obj.realmSet$cancelledLabel(json.getString("cancelledLabel"));
            }
        }
        if (json.has("lackOfPaymentLabel")) {
            if (json.isNull("lackOfPaymentLabel")) {
                obj.realmSet$lackOfPaymentLabel(null);
            } else {
                obj.realmSet$lackOfPaymentLabel(json.getString("lackOfPaymentLabel"));
            }
        }
        if (json.has("advanceLabel")) {
            if (json.isNull("advanceLabel")) {
                obj.realmSet$advanceLabel(null);
            } else {
                obj.realmSet$advanceLabel(json.getString("advanceLabel"));
            }
        }
        if (json.has("fullyPaidLabel")) {
            if (json.isNull("fullyPaidLabel")) {
                obj.realmSet$fullyPaidLabel(null);
            } else {
                obj.realmSet$fullyPaidLabel(json.getString("fullyPaidLabel"));
            }
        }
        if (json.has("userId")) {
            // A present but null userId is rejected because the column is required. getInt throws
            // JSONException when the value cannot be converted to an int.
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getInt("userId"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CustomStatusLabel, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown names are
     * skipped, and labels absent from the stream keep whatever the new object already holds.
     */
    public static CustomStatusLabel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final CustomStatusLabel obj = new CustomStatusLabel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek avoids calling nextString on a null token; a null is consumed with
                // skipValue and stored as a null id.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // This flag is set for both a string and a null id. Only a missing id key fails,
                // and only after the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("unavailableLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unavailableLabel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unavailableLabel(null);
                }
            } else if (name.equals("cancelledLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cancelledLabel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cancelledLabel(null);
                }
            } else if (name.equals("lackOfPaymentLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lackOfPaymentLabel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lackOfPaymentLabel(null);
                }
            } else if (name.equals("advanceLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$advanceLabel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$advanceLabel(null);
                }
            } else if (name.equals("fullyPaidLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fullyPaidLabel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fullyPaidLabel(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null userId ends the import here: the reader is passed to the helper, and
                    // its result is thrown.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
            } else {
                // Any other name has its value skipped, including nested arrays or objects, so the
                // reader stays positioned on the next name.
                reader.skipValue();
            }
        }
        // The primary-key check happens only after endObject, so a failing object is still fully
        // consumed from the stream.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed CustomStatusLabel for object. A live proxy from another thread is
     * rejected, one already in this realm's file is returned as is, and a cached result is reused.
     * With update true and a row whose id matches, that row is overwritten with all seven values
     * of object; in every other case copy creates a new row.
     */
    public static CustomStatusLabel copyOrUpdate(Realm realm, CustomStatusLabelColumnInfo columnInfo, CustomStatusLabel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even when they belong to this realm's file they
        // are looked up by id and then updated or copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so a proxy from another
                // thread fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in the same operation returns the proxy recorded
        // then, without touching the table again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomStatusLabel) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy realmObject = null;
        // canUpdate drops to false when no row carries the id, and that routes the object to copy
        // below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomStatusLabel.class);
            long pkColumnIndex = columnInfo.idIndex;

            long objKey;
            if (object.realmGet$id() == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, object.realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy();
                    // The proxy is cached as soon as the matching row is found, before the columns
                    // are rewritten.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(CustomStatusLabel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All seven columns are collected from object, the id included;
            // updateExistingTopLevelObject then applies them to the existing object rather than
            // creating a new one.
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.unavailableLabelIndex, object.realmGet$unavailableLabel());
            builder.addString(columnInfo.cancelledLabelIndex, object.realmGet$cancelledLabel());
            builder.addString(columnInfo.lackOfPaymentLabelIndex, object.realmGet$lackOfPaymentLabel());
            builder.addString(columnInfo.advanceLabelIndex, object.realmGet$advanceLabel());
            builder.addString(columnInfo.fullyPaidLabelIndex, object.realmGet$fullyPaidLabel());
            builder.addInteger(columnInfo.userIdIndex, object.realmGet$userId());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when update is false or no row matched, so the result is always a newly created
        // row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a new row holding all seven values of newObject and returns a proxy bound to it. The
     * proxy is cached under newObject, so a repeated call with the same cache returns the same
     * proxy.
     */
    public static CustomStatusLabel copy(Realm realm, CustomStatusLabelColumnInfo columnInfo, CustomStatusLabel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomStatusLabel) cachedRealmObject;
        }

        Table table = realm.getTable(CustomStatusLabel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.unavailableLabelIndex, newObject.realmGet$unavailableLabel());
        builder.addString(columnInfo.cancelledLabelIndex, newObject.realmGet$cancelledLabel());
        builder.addString(columnInfo.lackOfPaymentLabelIndex, newObject.realmGet$lackOfPaymentLabel());
        builder.addString(columnInfo.advanceLabelIndex, newObject.realmGet$advanceLabel());
        builder.addString(columnInfo.fullyPaidLabelIndex, newObject.realmGet$fullyPaidLabel());
        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The new row is bound through the shared object context with default values refused, so
        // the constructor cannot overwrite the values just written; the context is cleared right
        // after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomStatusLabel.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy realmObject = new com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Copies a managed object into a fresh unmanaged CustomStatusLabel. It returns null for a null
     * input or once currentDepth passes maxDepth. The cache keeps the shallowest depth at which
     * each object was copied. Example: an object cached at minDepth 2 and reached again at depth 1
     * is refilled and gets minDepth 1; reached at depth 3, the cached copy is returned unchanged.
     */
    public static CustomStatusLabel createDetachedCopy(CustomStatusLabel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomStatusLabel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomStatusLabel();
            // The copy is cached before its fields are filled, so a repeated visit during the same
            // pass gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomStatusLabel) cachedObject.object;
            }
            unmanagedObject = (CustomStatusLabel) cachedObject.object;
            // The existing copy is reused and only its recorded depth is lowered; the field
            // assignments below then refresh it.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$unavailableLabel(realmObject.realmGet$unavailableLabel());
        unmanagedObject.realmSet$cancelledLabel(realmObject.realmGet$cancelledLabel());
        unmanagedObject.realmSet$lackOfPaymentLabel(realmObject.realmGet$lackOfPaymentLabel());
        unmanagedObject.realmSet$advanceLabel(realmObject.realmGet$advanceLabel());
        unmanagedObject.realmSet$fullyPaidLabel(realmObject.realmGet$fullyPaidLabel());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        return unmanagedObject;
    }

    /**
     * Adds object as a new row and returns its row key instead of a managed object. A live proxy
     * in this realm's file just yields its own key. Otherwise the id is looked up, and a matching
     * row is passed to throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, CustomStatusLabel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(CustomStatusLabel.class);
        // The native table pointer is read once and reused by every native call below.
        long tableNativePtr = table.getNativePtr();
        CustomStatusLabelColumnInfo columnInfo = (CustomStatusLabelColumnInfo) realm.getSchema().getColumnInfo(CustomStatusLabel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The new row gets only its primary key here; the other columns are filled below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded under the source object before its columns are written.
        cache.put(object, objKey);
        String unavailableLabelValue = object.realmGet$unavailableLabel();
        // Only non-null labels are written. The row was just created by this method, so a null
        // label is simply left as it was created.
        if (unavailableLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unavailableLabelIndex, objKey, unavailableLabelValue, false);
        }
        String cancelledLabelValue = object.realmGet$cancelledLabel();
        if (cancelledLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledLabelIndex, objKey, cancelledLabelValue, false);
        }
        String lackOfPaymentLabelValue = object.realmGet$lackOfPaymentLabel();
        if (lackOfPaymentLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lackOfPaymentLabelIndex, objKey, lackOfPaymentLabelValue, false);
        }
        String advanceLabelValue = object.realmGet$advanceLabel();
        if (advanceLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.advanceLabelIndex, objKey, advanceLabelValue, false);
        }
        String fullyPaidLabelValue = object.realmGet$fullyPaidLabel();
        if (fullyPaidLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullyPaidLabelIndex, objKey, fullyPaidLabelValue, false);
        }
        // userId is written unconditionally because it is a primitive int in a required column.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        return objKey;
    }

    /**
     * Batch form of insert. It looks up the table and column info once, then handles each object
     * the way the single form does. An object already in the cache is skipped, so one that appears
     * twice in the iterator is inserted once. A live proxy in this realm only has its existing row
     * key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomStatusLabel.class);
        long tableNativePtr = table.getNativePtr();
        CustomStatusLabelColumnInfo columnInfo = (CustomStatusLabelColumnInfo) realm.getSchema().getColumnInfo(CustomStatusLabel.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            CustomStatusLabel object = (CustomStatusLabel) objects.next();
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
            // A second distinct object with an id already in the table, including one inserted
            // earlier in this same batch, is passed to throwDuplicatePrimaryKeyException.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String unavailableLabelValue = object.realmGet$unavailableLabel();
            if (unavailableLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unavailableLabelIndex, objKey, unavailableLabelValue, false);
            }
            String cancelledLabelValue = object.realmGet$cancelledLabel();
            if (cancelledLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cancelledLabelIndex, objKey, cancelledLabelValue, false);
            }
            String lackOfPaymentLabelValue = object.realmGet$lackOfPaymentLabel();
            if (lackOfPaymentLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lackOfPaymentLabelIndex, objKey, lackOfPaymentLabelValue, false);
            }
            String advanceLabelValue = object.realmGet$advanceLabel();
            if (advanceLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.advanceLabelIndex, objKey, advanceLabelValue, false);
            }
            String fullyPaidLabelValue = object.realmGet$fullyPaidLabel();
            if (fullyPaidLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullyPaidLabelIndex, objKey, fullyPaidLabelValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        }
    }

    /**
     * Works like insert, except that a matching id updates that row instead of being treated as a
     * duplicate. Because the row may hold earlier values, every label is written, using
     * nativeSetNull for a null label. Example: a stored row with id "x" and cancelledLabel "c",
     * given an object with id "x" and a null cancelledLabel, ends up with a null cancelledLabel.
     */
    public static long insertOrUpdate(Realm realm, CustomStatusLabel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(CustomStatusLabel.class);
        long tableNativePtr = table.getNativePtr();
        CustomStatusLabelColumnInfo columnInfo = (CustomStatusLabelColumnInfo) realm.getSchema().getColumnInfo(CustomStatusLabel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when no row carries this id. Either way, objKey then names the row
        // that the writes below target.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        String unavailableLabelValue = object.realmGet$unavailableLabel();
        if (unavailableLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unavailableLabelIndex, objKey, unavailableLabelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unavailableLabelIndex, objKey, false);
        }
        String cancelledLabelValue = object.realmGet$cancelledLabel();
        if (cancelledLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledLabelIndex, objKey, cancelledLabelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelledLabelIndex, objKey, false);
        }
        String lackOfPaymentLabelValue = object.realmGet$lackOfPaymentLabel();
        if (lackOfPaymentLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lackOfPaymentLabelIndex, objKey, lackOfPaymentLabelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lackOfPaymentLabelIndex, objKey, false);
        }
        String advanceLabelValue = object.realmGet$advanceLabel();
        if (advanceLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.advanceLabelIndex, objKey, advanceLabelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.advanceLabelIndex, objKey, false);
        }
        String fullyPaidLabelValue = object.realmGet$fullyPaidLabel();
        if (fullyPaidLabelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullyPaidLabelIndex, objKey, fullyPaidLabelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullyPaidLabelIndex, objKey, false);
        }
        // userId is overwritten unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and live proxies
     * from this realm only have their row key recorded. Every other object creates or overwrites
     * the row for its id. When two distinct objects in one batch share an id, the later one's
     * values end up in the row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomStatusLabel.class);
        long tableNativePtr = table.getNativePtr();
        CustomStatusLabelColumnInfo columnInfo = (CustomStatusLabelColumnInfo) realm.getSchema().getColumnInfo(CustomStatusLabel.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            CustomStatusLabel object = (CustomStatusLabel) objects.next();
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
            String unavailableLabelValue = object.realmGet$unavailableLabel();
            if (unavailableLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unavailableLabelIndex, objKey, unavailableLabelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unavailableLabelIndex, objKey, false);
            }
            String cancelledLabelValue = object.realmGet$cancelledLabel();
            if (cancelledLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cancelledLabelIndex, objKey, cancelledLabelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cancelledLabelIndex, objKey, false);
            }
            String lackOfPaymentLabelValue = object.realmGet$lackOfPaymentLabel();
            if (lackOfPaymentLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lackOfPaymentLabelIndex, objKey, lackOfPaymentLabelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lackOfPaymentLabelIndex, objKey, false);
            }
            String advanceLabelValue = object.realmGet$advanceLabel();
            if (advanceLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.advanceLabelIndex, objKey, advanceLabelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.advanceLabelIndex, objKey, false);
            }
            String fullyPaidLabelValue = object.realmGet$fullyPaidLabel();
            if (fullyPaidLabelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullyPaidLabelIndex, objKey, fullyPaidLabelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fullyPaidLabelIndex, objKey, false);
            }
            // userId is written last for each object, just like the single-object form.
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        }
    }
}
