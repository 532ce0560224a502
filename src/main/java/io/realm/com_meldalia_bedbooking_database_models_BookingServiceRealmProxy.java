/*
 * Binds the BookingService model to a Realm table. The proxy reads and writes each of its seven
 * fields directly through the row it is attached to. Static helpers build the schema, map column
 * keys, import JSON, copy objects in and out of the realm, and insert in bulk. A proxy takes its
 * realm, row and column keys from the thread-local object context, so each place here that creates
 * one sets that context just before and clears it after. Rows are found by the string primary key
 * id, and a null id counts as a key value.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.BookingService;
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
 * Realm proxy of BookingService: reads and writes its fields through the row it is bound to.
 */
@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_BookingServiceRealmProxy extends BookingService
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_BookingServiceRealmProxyInterface {

    /**
     * Holds the column key for each persisted field. createColumnInfo fills these keys, and every
     * getter, setter and insert helper here reads them.
     */
    public static final class BookingServiceColumnInfo extends ColumnInfo {
        public long idIndex;
        public long endTimeIndex;
        public long periodIndex;
        public long isEnabledIndex;
        public long priceIndex;
        public long currencyCodeIndex;
        public long propertyIdIndex;

        /**
         * columnCount goes to the base class; createColumnInfo passes 7, one per persisted
         * property.
         */
        public BookingServiceColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Overwrites every key in dst with the one from src; both arguments must be
         * BookingServiceColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final BookingServiceColumnInfo srcInfo = (BookingServiceColumnInfo) src;
            final BookingServiceColumnInfo dstInfo = (BookingServiceColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.endTimeIndex = srcInfo.endTimeIndex;
            dstInfo.periodIndex = srcInfo.periodIndex;
            dstInfo.isEnabledIndex = srcInfo.isEnabledIndex;
            dstInfo.priceIndex = srcInfo.priceIndex;
            dstInfo.currencyCodeIndex = srcInfo.currencyCodeIndex;
            dstInfo.propertyIdIndex = srcInfo.propertyIdIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them.
     */
    private BookingServiceColumnInfo columnInfo;
    private ProxyState<BookingService> proxyState;

    /**
     * proxyState is dereferenced here, so it must already have been injected from the object
     * context when this body runs. Marking construction finished moves the setters off their
     * under-construction path.
     */
    public com_meldalia_bedbooking_database_models_BookingServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column keys, default-value flag and excluded fields from the
     * thread-local context. The early return makes a second call a no-op, so a bound proxy is
     * never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context was filled by objectContext.set just before the proxy was constructed; if
        // that did not happen, the values read here belong to whatever the thread last set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookingServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BookingService>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the realm and only then reads the bound row by its
     * column key.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * While under construction the call returns quietly, because the key was already given when
     * the row was created. Once the proxy is live, any call throws RealmException after the
     * validity check, even when the value is the same.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * endTime is nullable, so a null column is returned as null instead of being read as a date.
     */
    @Override
    public Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endTimeIndex);
    }

    /**
     * Under construction, the value is written through the table only when the context accepts
     * default values; otherwise it is dropped. On a live proxy it is written straight to the row
     * after the validity check. A null value clears the column in both paths.
     */
    @Override
    public void realmSet$endTime(Date value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endTimeIndex, value);
    }

    /**
     * The column stores a long and the cast narrows it, so a stored value outside the int range
     * would wrap.
     */
    @Override
    public int realmGet$period() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.periodIndex);
    }

    /**
     * Same two-path pattern as realmSet$endTime, with no null branch because the column is
     * required.
     */
    @Override
    public void realmSet$period(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.periodIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.periodIndex, value);
    }

    @Override
    public boolean realmGet$isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isEnabledIndex);
    }

    /**
     * Same pattern as realmSet$period, for the required boolean column.
     */
    @Override
    public void realmSet$isEnabled(boolean value) {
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
    public long realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    /**
     * Same pattern as realmSet$period; the long is stored without narrowing.
     */
    @Override
    public void realmSet$price(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
    }

    @Override
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyCodeIndex);
    }

    /**
     * Same pattern as realmSet$endTime, with a null value clearing the nullable string column.
     */
    @Override
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyCodeIndex, value);
    }

    @Override
    public long realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.propertyIdIndex);
    }

    /**
     * Same pattern as realmSet$price, for the required propertyId column.
     */
    @Override
    public void realmSet$propertyId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.propertyIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.propertyIdIndex, value);
    }

    /**
     * The static helpers call this to learn which realm and row an object is bound to, and use
     * that to decide whether to copy it or reuse it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares a non-embedded class with seven persisted properties and zero computed ones. In
     * each property the first boolean marks id as the primary key, and the last marks period,
     * isEnabled, price and propertyId as required. That is why the JSON readers reject null for
     * those four, while id, endTime and currencyCode accept it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BookingService", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "period", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "propertyId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up each property by name in the given schema and stores the key that addColumnDetails
     * returns. The result is what copy, copyOrUpdate and the realm's schema hand back as this
     * class's column info.
     */
    public static BookingServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        BookingServiceColumnInfo columnInfo = new BookingServiceColumnInfo(7);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookingService");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.endTimeIndex = columnInfo.addColumnDetails("endTime", "endTime", objectSchemaInfo);
        columnInfo.periodIndex = columnInfo.addColumnDetails("period", "period", objectSchemaInfo);
        columnInfo.isEnabledIndex = columnInfo.addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
        columnInfo.priceIndex = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
        columnInfo.currencyCodeIndex = columnInfo.addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
        columnInfo.propertyIdIndex = columnInfo.addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * With update true it first looks for a row whose id matches json's id. A match is wrapped in
     * a proxy, and only the fields present in json are overwritten. With no match, or with update
     * false, a new object is created from the id, and json with no id key throws
     * IllegalArgumentException. Fields that json does not mention keep their current or default
     * values.
     */
    public static BookingService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_BookingServiceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(BookingService.class);
            // The primary key's column key comes from the realm's own schema, not from a column
            // info argument.
            long pkColumnIndex = ((BookingServiceColumnInfo) realm.getSchema().getColumnInfo(BookingService.class)).idIndex;
            long objKey;
            // org.json's isNull is also true when the key is absent, so json without an id
            // searches for the row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs so the new proxy binds
                    // to the found row. Clearing it in finally stops a failing constructor from
                    // leaving it set for the next proxy created on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(BookingService.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_BookingServiceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed on as a null key, which the nullable primary key column
            // allows.
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_BookingServiceRealmProxy) realm.p(null, BookingService.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_BookingServiceRealmProxy) realm.p(json.getString("id"), BookingService.class, excludeFields);
            }
        }
        // A string endTime is parsed by JsonUtils.stringToDate; any other value is read as epoch
        // milliseconds, so 1000 becomes a Date one second after the epoch.
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                obj.realmSet$endTime(null);
            } else {
                Object timestamp = json.get("endTime");
                if (timestamp instanceof String) {
                    obj.realmSet$endTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$endTime(new Date(json.getLong("endTime")));
                }
            }
        }
        // For required columns, an explicit null is rejected rather than stored, while a missing
        // key leaves the field untouched.
        if (json.has("period")) {
            if (json.isNull("period")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'period' to null.");
            }
            obj.realmSet$period(json.getInt("period"));
        }
        if (json.has("isEnabled")) {
            if (json.isNull("isEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEnabled' to null.");
            }
            obj.realmSet$isEnabled(json.getBoolean("isEnabled"));
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            obj.realmSet$price(json.getLong("price"));
        }
        if (json.has("currencyCode")) {
            if (json.isNull("currencyCode")) {
                obj.realmSet$currencyCode(null);
            } else {
                obj.realmSet$currencyCode(json.getString("currencyCode"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
            }
            obj.realmSet$propertyId(json.getLong("propertyId"));
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged BookingService and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated, not duplicated. Unknown
     * names are skipped with skipValue, and fields that are not present keep whatever the new
     * object starts with.
     */
    public static BookingService createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BookingService obj = new BookingService();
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
                // A null id also sets this flag, so null is accepted as a key value here.
                jsonHasPrimaryKey = true;
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$endTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$endTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("period")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Null in a required field ends the import with the exception built here,
                    // before anything has been written to the realm.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'period' to null.");
                }
                obj.realmSet$period(reader.nextInt());
            } else if (name.equals("isEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isEnabled' to null.");
                }
                obj.realmSet$isEnabled(reader.nextBoolean());
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'price' to null.");
                }
                obj.realmSet$price(reader.nextLong());
            } else if (name.equals("currencyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currencyCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currencyCode(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'propertyId' to null.");
                }
                obj.realmSet$propertyId(reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing id is only reported once the reader has
        // consumed the whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing touches the realm until this call, so a failure earlier in the stream leaves the
        // realm unchanged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the input unchanged when it is already a live proxy of a realm at the same path, and
     * throws when it belongs to a realm on another thread. Otherwise, when update is true and a
     * row with the same id exists, it overwrites all seven columns of that row and returns a proxy
     * bound to it. In every other case it falls back to copy.
     */
    public static BookingService copyOrUpdate(Realm realm, BookingServiceColumnInfo columnInfo, BookingService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to be copied like unmanaged ones.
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
        // The cache maps each source object to its managed result, so an object met twice during
        // one copy yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookingService) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_BookingServiceRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BookingService.class);
            long pkColumnIndex = columnInfo.idIndex;

            long objKey;
            if (object.realmGet$id() == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, object.realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                // No row has this id, so the update turns into a plain create through copy below.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_BookingServiceRealmProxy();
                    // Cached before the fields are written, so a later reference to the same
                    // source returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // realmObject was bound to the row above, so once updateExistingTopLevelObject writes the
        // builder's values, reads through it show the new data.
        if (canUpdate) {
            Table table = realm.getTable(BookingService.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addDate(columnInfo.endTimeIndex, object.realmGet$endTime());
            builder.addInteger(columnInfo.periodIndex, object.realmGet$period());
            builder.addBoolean(columnInfo.isEnabledIndex, object.realmGet$isEnabled());
            builder.addInteger(columnInfo.priceIndex, object.realmGet$price());
            builder.addString(columnInfo.currencyCodeIndex, object.realmGet$currencyCode());
            builder.addInteger(columnInfo.propertyIdIndex, object.realmGet$propertyId());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven field values through OsObjectBuilder, passing the import
     * flags through to it. It then binds a fresh proxy to that row and caches it against the
     * source object; a cache hit returns the earlier proxy without writing anything.
     */
    public static BookingService copy(Realm realm, BookingServiceColumnInfo columnInfo, BookingService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BookingService) cachedRealmObject;
        }

        Table table = realm.getTable(BookingService.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addDate(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addInteger(columnInfo.periodIndex, newObject.realmGet$period());
        builder.addBoolean(columnInfo.isEnabledIndex, newObject.realmGet$isEnabled());
        builder.addInteger(columnInfo.priceIndex, newObject.realmGet$price());
        builder.addString(columnInfo.currencyCodeIndex, newObject.realmGet$currencyCode());
        builder.addInteger(columnInfo.propertyIdIndex, newObject.realmGet$propertyId());
        UncheckedRow row = builder.createNewObject();
        // The context is set only around the constructor so the new proxy binds to the fresh row,
        // and it is cleared before the cache is updated.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BookingService.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_BookingServiceRealmProxy realmObject = new com_meldalia_bedbooking_database_models_BookingServiceRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Builds an unmanaged BookingService holding the same seven field values. Past maxDepth it
     * returns null: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     * The cache records the shallowest depth each source was copied at. A hit at the same or a
     * deeper depth returns the earlier copy, while a hit at a shallower depth refills that copy
     * and lowers minDepth.
     */
    public static BookingService createDetachedCopy(BookingService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookingService unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BookingService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (BookingService) cachedObject.object;
            }
            unmanagedObject = (BookingService) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$period(realmObject.realmGet$period());
        unmanagedObject.realmSet$isEnabled(realmObject.realmGet$isEnabled());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$currencyCode(realmObject.realmGet$currencyCode());
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        return unmanagedObject;
    }

    /**
     * Returns at once for a live proxy of a realm at the same path. Otherwise it creates a row for
     * the id, calling throwDuplicatePrimaryKeyException when that id is already taken, and writes
     * the other fields with native calls. A null endTime or currencyCode is skipped, leaving the
     * new row's column untouched. Returns the row key, which is also stored in cache.
     */
    public static long insert(Realm realm, BookingService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(BookingService.class);
        // The native table pointer lets each column be written by a direct native call instead of
        // through a Row object.
        long tableNativePtr = table.getNativePtr();
        BookingServiceColumnInfo columnInfo = (BookingServiceColumnInfo) realm.getSchema().getColumnInfo(BookingService.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created with its primary key already set, so the remaining columns are
            // written against objKey.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        Date endTimeValue = object.realmGet$endTime();
        if (endTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, objKey, endTimeValue.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.periodIndex, objKey, object.realmGet$period(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, objKey, object.realmGet$isEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, objKey, object.realmGet$price(), false);
        String currencyCodeValue = object.realmGet$currencyCode();
        if (currencyCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, objKey, currencyCodeValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.propertyIdIndex, objKey, object.realmGet$propertyId(), false);
        return objKey;
    }

    /**
     * Runs the same per-object steps as the single insert, but looks up the table and column keys
     * once for the whole batch. Objects already in cache are skipped so a repeated object is
     * written once, and live proxies of the same realm only record the key of the row they are
     * bound to.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BookingService.class);
        long tableNativePtr = table.getNativePtr();
        BookingServiceColumnInfo columnInfo = (BookingServiceColumnInfo) realm.getSchema().getColumnInfo(BookingService.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            BookingService object = (BookingService) objects.next();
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
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Date endTimeValue = object.realmGet$endTime();
            if (endTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, objKey, endTimeValue.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.periodIndex, objKey, object.realmGet$period(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, objKey, object.realmGet$isEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, objKey, object.realmGet$price(), false);
            String currencyCodeValue = object.realmGet$currencyCode();
            if (currencyCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, objKey, currencyCodeValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyIdIndex, objKey, object.realmGet$propertyId(), false);
        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused instead of rejected, so
     * every column is rewritten. That is why a null endTime or currencyCode is written as an
     * explicit null here: on a reused row, skipping it would leave the old value in place.
     */
    public static long insertOrUpdate(Realm realm, BookingService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(BookingService.class);
        long tableNativePtr = table.getNativePtr();
        BookingServiceColumnInfo columnInfo = (BookingServiceColumnInfo) realm.getSchema().getColumnInfo(BookingService.class);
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
            // Clears any endTime a reused row already held; on a newly created row this has no
            // visible effect.
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.periodIndex, objKey, object.realmGet$period(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, objKey, object.realmGet$isEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, objKey, object.realmGet$price(), false);
        String currencyCodeValue = object.realmGet$currencyCode();
        if (currencyCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, objKey, currencyCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.propertyIdIndex, objKey, object.realmGet$propertyId(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, using the same skip rules as the batch insert. For each
     * remaining object the row is found or created by id, and every column is overwritten, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BookingService.class);
        long tableNativePtr = table.getNativePtr();
        BookingServiceColumnInfo columnInfo = (BookingServiceColumnInfo) realm.getSchema().getColumnInfo(BookingService.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            BookingService object = (BookingService) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The proxy's bound row already holds its data, so only the key is recorded,
                    // which also stops a later repeat of the same object from being written.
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
            Table.nativeSetLong(tableNativePtr, columnInfo.periodIndex, objKey, object.realmGet$period(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, objKey, object.realmGet$isEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, objKey, object.realmGet$price(), false);
            String currencyCodeValue = object.realmGet$currencyCode();
            if (currencyCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, objKey, currencyCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyIdIndex, objKey, object.realmGet$propertyId(), false);
        }
    }
}
