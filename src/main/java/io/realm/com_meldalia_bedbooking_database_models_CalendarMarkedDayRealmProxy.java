/*
 * Binds the CalendarMarkedDay model to a Realm table with four columns: a nullable string primary
 * key id, two required integers userId and idCalendar, and a nullable date day. Wherever this
 * class builds a proxy, it first fills the thread-local BaseRealm.objectContext with a realm, a
 * row and column info, which realm$injectObjectContext copies into proxyState. The getters and
 * setters then read and write that row through the column keys cached in
 * CalendarMarkedDayColumnInfo. The static methods bring data in from a JSONObject, from a
 * JsonReader, or from an unmanaged model, either through OsObjectBuilder or through native table
 * calls, and createDetachedCopy copies data back out. Every lookup of an existing row goes through
 * the id column, and a null key is matched with findFirstNull.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.CalendarMarkedDay;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy extends CalendarMarkedDay
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted properties, as resolved from the live
     * schema by createColumnInfo, so that accessors never look a column up by name.
     */
    public static final class CalendarMarkedDayColumnInfo extends ColumnInfo {
        public long idIndex;
        public long userIdIndex;
        public long idCalendarIndex;
        public long dayIndex;

        /**
         * The count passed on is 4, one slot for each property filled in by createColumnInfo.
         */
        public CalendarMarkedDayColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CalendarMarkedDayColumnInfo src = (CalendarMarkedDayColumnInfo) rawSrc;
            final CalendarMarkedDayColumnInfo dst = (CalendarMarkedDayColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.idCalendarIndex = src.idCalendarIndex;
            dst.dayIndex = src.dayIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final class ClassNameHelper {
        /**
         * Used as the object schema name in createExpectedObjectSchemaInfo and as the lookup key
         * in createColumnInfo, so the two must stay identical.
         */
        public static final String INTERNAL_CLASS_NAME = "CalendarMarkedDay";
    }

    /**
     * Column keys for the table this proxy's row lives in, taken from the object context at
     * injection.
     */
    private CalendarMarkedDayColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the row, the
     * default-value flag and the excluded fields that every accessor depends on.
     */
    private ProxyState<CalendarMarkedDay> proxyState;

    public com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to have run
        // during superclass construction. The field has no initializer, so a value assigned then
        // is not reset before this line runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, because it returns before reading the
        // thread-local a second time.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it only holds data when the caller set it on this same
        // thread just before constructing the proxy, as copy and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CalendarMarkedDayColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CalendarMarkedDay>(this);
        this.proxyState.setRealm$realm(context.a());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter calls d() on the owning realm before touching the row, and then reads the
        // column whose key is cached in columnInfo.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().d();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range loses its high bits. For example, 4294967301 (2^32 + 5) comes back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$idCalendar() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idCalendarIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$day() {
        proxyState.getRealm$realm().d();
        // day is the only nullable non-key column, so its null check has to come before getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.dayIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dayIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While the object is under construction the method returns without writing anything, so
        // the value passed in is ignored and the key stays the one given when the row was created.
        if (!proxyState.isUnderConstruction()) {
            // Primary key can only be set when the object is under construction.
            proxyState.getRealm$realm().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$userId(int value) {
        // During construction, field assignments made by the model's own initialisers arrive here.
        // They are written only when the context accepts default values, and the final true marks
        // the write as a default.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The write goes through the table with the row's object key instead of through the
            // row itself, which is the path used only during construction.
            row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), value, true);

            return;
        }
        // Once construction is finished, the write goes straight to the row after the realm's d()
        // call, the same way the getters read.
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    public void realmSet$idCalendar(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, flagged as a default value, just as
            // realmSet$userId does during construction.
            row.getTable().setLong(columnInfo.idCalendarIndex, row.getObjectKey(), value, true);

            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.idCalendarIndex, value);
    }

    @Override
    public void realmSet$day(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // A null date has to become an explicit setNull, because setDate is given a non-null
            // Date object.
            if (value == null) {
                row.getTable().setNull(columnInfo.dayIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dayIndex, row.getObjectKey(), (java.util.Date) value, true);
            }

            return;
        }
        proxyState.getRealm$realm().d();
        // Outside construction the null case is split the same way as during construction, but the
        // write goes through the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dayIndex, (java.util.Date) value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The 4 passed to the builder matches the four addPersistedProperty calls. id is the primary
     * key and not required, so null is a legal key, while userId and idCalendar are required and
     * day is not.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 4, 0);
        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "idCalendar", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "day", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each property name against the schema held by schemaInfo and stores whatever b
     * returns in the matching index field. The four fields must match the four properties declared
     * in createExpectedObjectSchemaInfo.
     */
    public static CalendarMarkedDayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        CalendarMarkedDayColumnInfo columnInfo = new CalendarMarkedDayColumnInfo(4);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
        columnInfo.idIndex = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.b("userId", "userId", objectSchemaInfo);
        columnInfo.idCalendarIndex = columnInfo.b("idCalendar", "idCalendar", objectSchemaInfo);
        columnInfo.dayIndex = columnInfo.b("day", "day", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "CalendarMarkedDay";
    }

    /**
     * When update is true, the method first tries to reuse the row whose id equals the JSON id.
     * Otherwise it creates a new object through realm.p with that id. After that, only keys
     * present in the JSON overwrite fields, so absent keys keep their current or default values.
     */
    public static CalendarMarkedDay createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy obj = null;
        if (update) {
            Table table = realm.q(CalendarMarkedDay.class);
            final CalendarMarkedDayColumnInfo columnInfo = (CalendarMarkedDayColumnInfo) realm.getSchema().b(CalendarMarkedDay.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so in update mode a JSON
            // object with no id looks up the row whose key is null. If such a row exists, the
            // missing-key check further down is never reached.
            if (json.isNull("id")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context has to be set before the constructor runs, because
                    // realm$injectObjectContext reads it. The finally block clears it even if
                    // construction throws, so a later proxy cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().b(CalendarMarkedDay.class), false, Collections.<String> emptyList());
                    obj = new com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // This is reached when update is false or no matching row was found. A new object
            // needs an explicit id, even a null one.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy) realm.p(null,CalendarMarkedDay.class, excludeFields);
                } else {
                    obj = (com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy) realm.p(json.getString("id"), CalendarMarkedDay.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("userId")) {
            // userId is a required column, so an explicit JSON null is rejected rather than
            // stored.
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("idCalendar")) {
            if (json.isNull("idCalendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCalendar' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$idCalendar((long) json.getLong("idCalendar"));
            }
        }
        if (json.has("day")) {
            if (json.isNull("day")) {
                ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$day(null);
            } else {
                Object timestamp = json.get("day");
                // A string is parsed by JsonUtils.stringToDate. Any other non-null value is read
                // as milliseconds since the epoch, so 86400000 becomes 1970-01-02 00:00 UTC.
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$day(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$day(new java.util.Date(json.getLong("day")));
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static CalendarMarkedDay createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain instance made with new, not through a realm, so every setter below only
        // fills it in memory. Nothing reaches the database until copyToRealmOrUpdate at the end.
        final CalendarMarkedDay obj = new CalendarMarkedDay();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // An explicit null id still counts as having the key, so jsonHasPrimaryKey is set
                // in both branches.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The helper's return value is thrown here, so parsing stops at the first null
                    // userId.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("idCalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'idCalendar' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$idCalendar((long) reader.nextLong());
                }
            } else if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$day(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$day(new java.util.Date(timestamp));
                    }
                } else {
                    ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) obj).realmSet$day(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else {
                // Unknown keys are skipped as whole values, so nested objects or arrays under
                // other names do not derail the reader.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been consumed, so a missing id is
        // reported even when other fields were valid.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static CalendarMarkedDay copyOrUpdate(Realm realm, CalendarMarkedDayColumnInfo columnInfo, CalendarMarkedDay object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, non-frozen proxy that already belongs to a realm is returned unchanged if it
        // lives in a realm with the same path. First, though, the b fields of the two realms are
        // compared, and an exception is thrown if they differ.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies for the current operation, so the same
        // source seen twice yields one managed object.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (CalendarMarkedDay) cachedProxy;
        }

        // For an update, the target row is found by id. If none exists, update is switched off, so
        // the object is copied as a new row instead.
        if (update) {
            Table table = realm.q(CalendarMarkedDay.class);
            long pkColumnKey = columnInfo.idIndex;
            Object value = object.realmGet$id();
            long rowKey = Table.NO_MATCH;
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, (String) value);
            }
            if (rowKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    // The new proxy is cached before update runs, so any later reference to the
                    // same source in this operation resolves to this row.
                    cachedProxy = new com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy();
                    cache.put(object, (RealmObjectProxy) cachedProxy);
                } finally {
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, (CalendarMarkedDay) cachedProxy, (CalendarMarkedDay) object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * All four values are gathered into an OsObjectBuilder and the row is created in one step. The
     * new row is then wrapped in a proxy through the object context and cached against newObject.
     */
    public static CalendarMarkedDay copy(Realm realm, CalendarMarkedDayColumnInfo columnInfo, CalendarMarkedDay newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (CalendarMarkedDay) cachedProxy;
        }

        Table table = realm.q(CalendarMarkedDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.realmGet$id());

        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());

        builder.addInteger(columnInfo.idCalendarIndex, newObject.realmGet$idCalendar());

        builder.addDate(columnInfo.dayIndex, newObject.realmGet$day());

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Unlike the update paths, this clear is not in a finally block, so it is skipped if the
        // constructor throws.
        objectContext.set(realm, row, realm.getSchema().b(CalendarMarkedDay.class), false, Collections.<String> emptyList());
        CalendarMarkedDay managedCopy = new com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy();
        objectContext.clear();
        cache.put(newObject, (RealmObjectProxy) managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object through raw native table calls and returns its row key without building a
     * proxy. A managed object from a realm with the same path short-circuits to its existing key.
     */
    public static long insert(Realm realm, CalendarMarkedDay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.q(CalendarMarkedDay.class);
        long tableNativePtr = table.getNativePtr();
        CalendarMarkedDayColumnInfo columnInfo = (CalendarMarkedDayColumnInfo) realm.getSchema().b(CalendarMarkedDay.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Plain insert allows no existing key: a match makes throwDuplicatePrimaryKeyException run
        // instead of a row being created.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so the batch overload can skip this
        // object if it appears again.
        cache.put(object, rowKey);
        long nativeUserIdIndex = columnInfo.userIdIndex;
        long nativeValue = object.realmGet$userId();
        // The false passed to nativeSetLong marks these writes as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, nativeUserIdIndex, rowKey, nativeValue, false);
        long nativeIdCalendarIndex = columnInfo.idCalendarIndex;
        long nativeValue1 = object.realmGet$idCalendar();
        Table.nativeSetLong(tableNativePtr, nativeIdCalendarIndex, rowKey, nativeValue1, false);
        long nativeDayIndex = columnInfo.dayIndex;
        java.util.Date nativeValue2 = object.realmGet$day();
        // A null day is left unwritten because the row was just created and has no earlier date to
        // clear.
        if (nativeValue2 != null) {
            Table.nativeSetTimestamp(tableNativePtr, nativeDayIndex, rowKey, nativeValue2.getTime(), false);
        }
        return rowKey;
    }

    /**
     * The table, its native pointer and the column info are fetched once for the whole batch.
     * Objects already in the cache are skipped entirely, so duplicates in the iterator are written
     * only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.q(CalendarMarkedDay.class);
        long tableNativePtr = table.getNativePtr();
        CalendarMarkedDayColumnInfo columnInfo = (CalendarMarkedDayColumnInfo) realm.getSchema().b(CalendarMarkedDay.class);
        long pkColumnKey = columnInfo.idIndex;
        CalendarMarkedDay object = null;
        while (objects.hasNext()) {
            object = (CalendarMarkedDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from a realm with the same path is recorded under its
                        // existing key, and no write is made for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                long nativeUserIdIndex = columnInfo.userIdIndex;
                long nativeValue = object.realmGet$userId();
                Table.nativeSetLong(tableNativePtr, nativeUserIdIndex, rowKey, nativeValue, false);
                long nativeIdCalendarIndex = columnInfo.idCalendarIndex;
                long nativeValue1 = object.realmGet$idCalendar();
                Table.nativeSetLong(tableNativePtr, nativeIdCalendarIndex, rowKey, nativeValue1, false);
                long nativeDayIndex = columnInfo.dayIndex;
                java.util.Date nativeValue2 = object.realmGet$day();
                if (nativeValue2 != null) {
                    Table.nativeSetTimestamp(tableNativePtr, nativeDayIndex, rowKey, nativeValue2.getTime(), false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is overwritten instead of
     * causing an exception.
     */
    public static long insertOrUpdate(Realm realm, CalendarMarkedDay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.q(CalendarMarkedDay.class);
        long tableNativePtr = table.getNativePtr();
        CalendarMarkedDayColumnInfo columnInfo = (CalendarMarkedDayColumnInfo) realm.getSchema().b(CalendarMarkedDay.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A match means the row is reused, so every field below must be written, including nulls.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        long nativeUserIdIndex = columnInfo.userIdIndex;
        long nativeValue = object.realmGet$userId();
        Table.nativeSetLong(tableNativePtr, nativeUserIdIndex, rowKey, nativeValue, false);
        long nativeIdCalendarIndex = columnInfo.idCalendarIndex;
        long nativeValue1 = object.realmGet$idCalendar();
        Table.nativeSetLong(tableNativePtr, nativeIdCalendarIndex, rowKey, nativeValue1, false);
        long nativeDayIndex = columnInfo.dayIndex;
        java.util.Date nativeValue2 = object.realmGet$day();
        if (nativeValue2 != null) {
            Table.nativeSetTimestamp(tableNativePtr, nativeDayIndex, rowKey, nativeValue2.getTime(), false);
        } else {
            // Unlike insert, a null day is written explicitly, because a reused row may still hold
            // an older date.
            Table.nativeSetNull(tableNativePtr, nativeDayIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: it shares setup across objects, skips cached ones, and records
     * managed objects from the same-path realm without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.q(CalendarMarkedDay.class);
        long tableNativePtr = table.getNativePtr();
        CalendarMarkedDayColumnInfo columnInfo = (CalendarMarkedDayColumnInfo) realm.getSchema().b(CalendarMarkedDay.class);
        long pkColumnKey = columnInfo.idIndex;
        CalendarMarkedDay object = null;
        while (objects.hasNext()) {
            object = (CalendarMarkedDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                long nativeUserIdIndex = columnInfo.userIdIndex;
                long nativeValue = object.realmGet$userId();
                Table.nativeSetLong(tableNativePtr, nativeUserIdIndex, rowKey, nativeValue, false);
                long nativeIdCalendarIndex = columnInfo.idCalendarIndex;
                long nativeValue1 = object.realmGet$idCalendar();
                Table.nativeSetLong(tableNativePtr, nativeIdCalendarIndex, rowKey, nativeValue1, false);
                long nativeDayIndex = columnInfo.dayIndex;
                java.util.Date nativeValue2 = object.realmGet$day();
                if (nativeValue2 != null) {
                    Table.nativeSetTimestamp(tableNativePtr, nativeDayIndex, rowKey, nativeValue2.getTime(), false);
                } else {
                    // As in the single-object form, null is written explicitly so that an updated
                    // row does not keep a stale date.
                    Table.nativeSetNull(tableNativePtr, nativeDayIndex, rowKey, false);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null source. The cache remembers the shallowest depth
     * at which each source was copied, so an object reached again more shallowly is refreshed in
     * place rather than duplicated.
     */
    public static CalendarMarkedDay createDetachedCopy(CalendarMarkedDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        CalendarMarkedDay unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CalendarMarkedDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, with cached minDepth 2 and currentDepth 3, the earlier copy is returned
            // as is. With currentDepth 1, the same instance is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CalendarMarkedDay)cachedObject.object;
            }
            unmanagedObject = (CalendarMarkedDay) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface unmanagedCopy = (com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) unmanagedObject;
        com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface realmSource = (com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The model has no link fields, so copying the four scalar values completes the detached
        // object at any depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$idCalendar(realmSource.realmGet$idCalendar());
        unmanagedCopy.realmSet$day(realmSource.realmGet$day());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row from newObject with a single OsObjectBuilder
     * call. It returns the managed proxy that copyOrUpdate built for that row, not newObject.
     */
    private static CalendarMarkedDay update(Realm realm, CalendarMarkedDayColumnInfo columnInfo, CalendarMarkedDay realmObject, CalendarMarkedDay newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.q(CalendarMarkedDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.realmGet$id());

        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());

        builder.addInteger(columnInfo.idCalendarIndex, newObject.realmGet$idCalendar());

        builder.addDate(columnInfo.dayIndex, newObject.realmGet$day());

        // The id is passed to the builder along with the other fields, so the row must already
        // exist with that key, which copyOrUpdate established before calling this method.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid is never read, since the accessors would go to its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, CalendarMarkedDay =
        // proxy[{id:abc},{userId:3},{idCalendar:7},{day:null}].
        StringBuilder stringBuilder = new StringBuilder("CalendarMarkedDay = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{userId:");
            stringBuilder.append(realmGet$userId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{idCalendar:");
            stringBuilder.append(realmGet$idCalendar());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{day:");
            stringBuilder.append(realmGet$day() != null ? realmGet$day() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the row's object key, so it
        // describes row identity, not field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR-ing its high and low halves. For example, key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class qualifies, so an unmanaged CalendarMarkedDay never equals a
        // proxy even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy aCalendarMarkedDay = (com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy)o;

        BaseRealm otherRealm = ((com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxy) o).proxyState.getRealm$realm();

        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Two proxies are equal only if they share the realm path, the frozen state, the version
        // id, the table name and the object key. Any single difference returns false.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version ids keeps proxies from different snapshots of the same row apart, for
        // example a frozen copy and a later version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aCalendarMarkedDay.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {return false;}

        // Equal proxies always share the path, the table and the key, which are exactly the inputs
        // of hashCode, so equal objects hash alike.
        if (proxyState.getRow$realm().getObjectKey() != aCalendarMarkedDay.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
