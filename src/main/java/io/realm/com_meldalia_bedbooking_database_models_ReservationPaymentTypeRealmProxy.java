/*
 * Binds ReservationPaymentType objects to rows of a nine-column Realm table and moves data between
 * those rows, JSON and plain unmanaged instances. A proxy works only after
 * realm$injectObjectContext has filled columnInfo and proxyState from the shared
 * BaseRealm.objectContext, so every creator here sets that context, constructs the proxy, then
 * clears it. The realmGet$ and realmSet$ accessors read and write the bound row through the column
 * keys in ReservationPaymentTypeColumnInfo, which createColumnInfo resolves by field name. The
 * static helpers import from a JSONObject or a JsonReader stream, copy or update objects by their
 * id primary key, bulk-insert through native table calls, and build detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.ReservationPaymentType;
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
 * Subclasses the model so a managed object can stand wherever a ReservationPaymentType is expected
 * while its accessors go to the database row; the insert paths below cast objects to the
 * implemented proxy interface to read their field values.
 */
public class com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy extends ReservationPaymentType
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted fields; createColumnInfo fills one
     * instance per schema and every accessor and static helper indexes rows with these values, so
     * a new field needs a matching index here, in c and in createColumnInfo.
     */
    public static final class ReservationPaymentTypeColumnInfo extends ColumnInfo {
        public long idIndex;
        public long serverIdIndex;
        public long nameIndex;
        public long userIdIndex;
        public long modifiedIndex;
        public long modifiedDateIndex;
        public long deletedIndex;
        public long createDateIndex;
        public long isRemovableIndex;

        /**
         * createColumnInfo passes 9, matching the nine index fields and the nine properties
         * declared in createExpectedObjectSchemaInfo.
         */
        public ReservationPaymentTypeColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final ReservationPaymentTypeColumnInfo srcInfo = (ReservationPaymentTypeColumnInfo) src;
            final ReservationPaymentTypeColumnInfo dstInfo = (ReservationPaymentTypeColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.serverIdIndex = srcInfo.serverIdIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.modifiedIndex = srcInfo.modifiedIndex;
            dstInfo.modifiedDateIndex = srcInfo.modifiedDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.createDateIndex = srcInfo.createDateIndex;
            dstInfo.isRemovableIndex = srcInfo.isRemovableIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, hashCode and
     * equals dereference them, so a proxy that skipped that step throws NullPointerException on
     * first use.
     */
    private ReservationPaymentTypeColumnInfo columnInfo;
    private ProxyState<ReservationPaymentType> proxyState;

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReservationPaymentType";

    }

    /**
     * proxyState must already be non-null when this body runs; the creators in this class place a
     * row in BaseRealm.objectContext right before each new for that purpose. Marking construction
     * finished switches the setters from their default-value branch to direct row writes.
     */
    public com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call never rebinds the proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded fields all come from this one context
        // snapshot, which is why callers clear the context only after the proxy has been
        // constructed.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ReservationPaymentTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReservationPaymentType>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter, and every setter once construction is finished, calls d() on the owning
        // realm before touching the row; keep that call first when adding an accessor.
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // While under construction the value is ignored and the row keeps the id it was created
        // with; after construction any call throws, so a different id needs a new object.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        proxyState.getRealm$realm().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdIndex);
    }

    @Override
    public void realmSet$serverId(long value) {
        // During construction a value is written only when the context allowed default values;
        // otherwise it is dropped and the row keeps what it was created with. Every setter below
        // repeats this branch shape.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table using the row's object key, with a trailing true marking
            // the value as a default, unlike the direct row write used after construction.
            row.getTable().setLong(columnInfo.serverIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.serverIdIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // name is the only string column and is nullable in the schema, so null becomes an
            // explicit setNull rather than a setString call; the two date setters split the same
            // way.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().d();
        // The column is stored as a long and narrowed to int here; a stored value outside the int
        // range, such as 4294967297, would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    public boolean realmGet$modified() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getBoolean(columnInfo.modifiedIndex);
    }

    @Override
    public void realmSet$modified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.modifiedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.modifiedIndex, value);
    }

    @Override
    public Date realmGet$modifiedDate() {
        proxyState.getRealm$realm().d();
        // modifiedDate is nullable, so the null check must come before getDate; a null cell yields
        // null instead of a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.modifiedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifiedDateIndex);
    }

    @Override
    public void realmSet$modifiedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modifiedDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifiedDateIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    public Date realmGet$createDate() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createDateIndex);
    }

    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createDateIndex, value);
    }

    @Override
    public boolean realmGet$isRemovable() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getBoolean(columnInfo.isRemovableIndex);
    }

    @Override
    public void realmSet$isRemovable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRemovableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isRemovableIndex, value);
    }

    /**
     * Exposes the binding to the static helpers, which read its realm and row to decide whether an
     * object is already managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 sizes the persisted properties added below and the 0 the computed ones; both must
        // change together with the addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReservationPaymentType", false, 9, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The three flags are primary key, indexed and required; id is the sole primary key, and
        // each required column is one whose setter has no null branch.
        builder.addPersistedProperty("", "id", integerType, true, false, true);
        builder.addPersistedProperty("", "serverId", integerType, false, false, true);
        // name, modifiedDate and createDate are the only non-required columns, matching the
        // setters and JSON importers that accept null for exactly these fields.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", integerType, false, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "modified", booleanType, false, false, true);
        RealmFieldType dateType = RealmFieldType.DATE;
        builder.addPersistedProperty("", "modifiedDate", dateType, false, false, false);
        builder.addPersistedProperty("", "deleted", booleanType, false, false, true);
        builder.addPersistedProperty("", "createDate", dateType, false, false, false);
        builder.addPersistedProperty("", "isRemovable", booleanType, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key from the schema found under the internal name
     * ReservationPaymentType; the same literal appears in createExpectedObjectSchemaInfo,
     * ClassNameHelper and getSimpleClassName, so renaming the table means changing all four.
     */
    public static ReservationPaymentTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ReservationPaymentTypeColumnInfo columnInfo = new ReservationPaymentTypeColumnInfo(9);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReservationPaymentType");
        columnInfo.idIndex = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.serverIdIndex = columnInfo.b("serverId", "serverId", objectSchemaInfo);
        columnInfo.nameIndex = columnInfo.b("name", "name", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.b("userId", "userId", objectSchemaInfo);
        columnInfo.modifiedIndex = columnInfo.b("modified", "modified", objectSchemaInfo);
        columnInfo.modifiedDateIndex = columnInfo.b("modifiedDate", "modifiedDate", objectSchemaInfo);
        columnInfo.deletedIndex = columnInfo.b("deleted", "deleted", objectSchemaInfo);
        columnInfo.createDateIndex = columnInfo.b("createDate", "createDate", objectSchemaInfo);
        columnInfo.isRemovableIndex = columnInfo.b("isRemovable", "isRemovable", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "ReservationPaymentType";
    }

    /**
     * With update set, it first looks for a row whose id equals the JSON id and binds a proxy to
     * it; otherwise it creates a new object through p with the JSON id. Each key present in the
     * JSON then overwrites its field, and absent keys leave the field as it was.
     */
    public static ReservationPaymentType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy obj = null;
        if (update) {
            Table table = realm.q(ReservationPaymentType.class);
            long pkColumnIndex = ((ReservationPaymentTypeColumnInfo) realm.getSchema().b(ReservationPaymentType.class)).idIndex;
            long objKey = -1L;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so either
            // case leaves objKey at -1 and skips the lookup.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Clearing in finally keeps a later construction on this thread from picking up
                // this row, even if the constructor throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().b(ReservationPaymentType.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Trace: update true with no id key leaves objKey -1 and obj null, so this throws;
            // update false reaches the same check directly.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit null id is handed to p as null, while a numeric id such as 12 is read
            // with getLong and passed as 12.
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy) realm.p(null,
                        ReservationPaymentType.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy) realm.p(json.getLong("id"),
                        ReservationPaymentType.class, excludeFields);
            }
        }
        // Required fields reject an explicit null with IllegalArgumentException, while a missing
        // key leaves the current value; fields written before a later key throws stay written.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            }
            obj.realmSet$serverId(json.getLong("serverId"));
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getInt("userId"));
        }
        if (json.has("modified")) {
            if (json.isNull("modified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modified' to null.");
            }
            obj.realmSet$modified(json.getBoolean("modified"));
        }
        if (json.has("modifiedDate")) {
            if (json.isNull("modifiedDate")) {
                obj.realmSet$modifiedDate(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // taken as epoch milliseconds, so 86400000 becomes one day after
                // 1970-01-01T00:00:00Z.
                Object timestamp = json.get("modifiedDate");
                if (timestamp instanceof String) {
                    obj.realmSet$modifiedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$modifiedDate(new Date(json.getLong("modifiedDate")));
                }
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.getBoolean("deleted"));
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                obj.realmSet$createDate(null);
            } else {
                Object timestamp = json.get("createDate");
                if (timestamp instanceof String) {
                    obj.realmSet$createDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createDate(new Date(json.getLong("createDate")));
                }
            }
        }
        if (json.has("isRemovable")) {
            if (json.isNull("isRemovable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRemovable' to null.");
            }
            obj.realmSet$isRemovable(json.getBoolean("isRemovable"));
        }
        return obj;
    }

    @TargetApi(11)
    public static ReservationPaymentType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ReservationPaymentType obj = new ReservationPaymentType();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Unlike createOrUpdateUsingJsonObject, an explicit null id is rejected here;
                    // nullFieldException builds the exception that is thrown.
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextLong());
                // Recorded so the missing-key check after the loop can run once the whole object
                // has been consumed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'serverId' to null.");
                }
                obj.realmSet$serverId(reader.nextLong());
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before the next nextName
                    // call, or the reader would still sit on the value.
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
            } else if (name.equals("modified")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'modified' to null.");
                }
                obj.realmSet$modified(reader.nextBoolean());
            } else if (name.equals("modifiedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps above -1 are stored; -1 or anything lower is read and
                    // discarded, leaving the field as the new instance started. For example 0 is
                    // kept as the epoch, while -5 is ignored.
                    if (timestamp > -1L) {
                        obj.realmSet$modifiedDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither NULL nor NUMBER is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    obj.realmSet$modifiedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'deleted' to null.");
                }
                obj.realmSet$deleted(reader.nextBoolean());
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        obj.realmSet$createDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isRemovable")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nullFieldException(reader, "Trying to set non-nullable field 'isRemovable' to null.");
                }
                obj.realmSet$isRemovable(reader.nextBoolean());
            } else {
                // Unknown keys are skipped, so extra properties in the JSON do not fail the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the object is fully consumed before a missing id is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the same instance when it is already managed at this realm's path, reuses a proxy
     * from cache, or, with update set and a row holding the same id, overwrites that row; every
     * other case falls through to copy.
     */
    public static ReservationPaymentType copyOrUpdate(Realm realm, ReservationPaymentTypeColumnInfo columnInfo,
            ReservationPaymentType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no realm skip this shortcut and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // When the b fields of the two realms differ the object is rejected outright, before
            // the path comparison.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to proxies already produced in this operation, so the same
        // source met twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReservationPaymentType) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.q(ReservationPaymentType.class);
            // findFirstLong returns -1 when no row has this id, which turns the call into a plain
            // copy.
            long objKey = table.findFirstLong(columnInfo.idIndex, object.realmGet$id());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.EMPTY_LIST);
                    realmObject = new com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy();
                    // The proxy is cached before its fields are written, so a repeated lookup for
                    // the same source during this operation returns it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.q(ReservationPaymentType.class);
            // All nine columns, id included, are taken from the source and written to the existing
            // row by updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, Long.valueOf(object.realmGet$id()));
            builder.addInteger(columnInfo.serverIdIndex, Long.valueOf(object.realmGet$serverId()));
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addInteger(columnInfo.userIdIndex, Integer.valueOf(object.realmGet$userId()));
            builder.addBoolean(columnInfo.modifiedIndex, object.realmGet$modified());
            builder.addDate(columnInfo.modifiedDateIndex, object.realmGet$modifiedDate());
            builder.addBoolean(columnInfo.deletedIndex, object.realmGet$deleted());
            builder.addDate(columnInfo.createDateIndex, object.realmGet$createDate());
            builder.addBoolean(columnInfo.isRemovableIndex, object.realmGet$isRemovable());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all nine field values of newObject and returns a proxy bound to it;
     * the cache check first keeps a source already copied in this operation from being created
     * twice.
     */
    public static ReservationPaymentType copy(Realm realm, ReservationPaymentTypeColumnInfo columnInfo,
            ReservationPaymentType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReservationPaymentType) cachedRealmObject;
        }
        Table table = realm.q(ReservationPaymentType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, Long.valueOf(newObject.realmGet$id()));
        builder.addInteger(columnInfo.serverIdIndex, Long.valueOf(newObject.realmGet$serverId()));
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addInteger(columnInfo.userIdIndex, Integer.valueOf(newObject.realmGet$userId()));
        builder.addBoolean(columnInfo.modifiedIndex, newObject.realmGet$modified());
        builder.addDate(columnInfo.modifiedDateIndex, newObject.realmGet$modifiedDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addDate(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addBoolean(columnInfo.isRemovableIndex, newObject.realmGet$isRemovable());
        // createNewObject yields the row the proxy is bound to just below.
        UncheckedRow row = builder.createNewObject();
        // The context must hold this row while the constructor runs, since
        // realm$injectObjectContext reads it there; it is cleared right after construction.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().b(ReservationPaymentType.class), false, Collections.EMPTY_LIST);
        com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy managedCopy = new com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy();
        objectContext.clear();
        // Caching by the source object lets later copyOrUpdate or copy calls in the same operation
        // return this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts each object not yet in cache without building proxies, writing columns through
     * native table calls, so cache ends up mapping every visited object to its row key; an id that
     * already exists aborts through the duplicate-key exception from Table.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(ReservationPaymentType.class);
        long tableNativePtr = table.getNativePtr();
        ReservationPaymentTypeColumnInfo columnInfo = (ReservationPaymentTypeColumnInfo) realm.getSchema().b(ReservationPaymentType.class);
        long pkColumnIndex = columnInfo.idIndex;
        ReservationPaymentType object = null;
        while (objects.hasNext()) {
            object = (ReservationPaymentType) objects.next();
            // Objects already in cache are skipped, so an object appearing twice in the iterator
            // is written once.
            if(!cache.containsKey(object)) {
                // An unfrozen object already managed by a realm at the same path is not written
                // again; only its existing object key is recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    Object primaryKeyValue = object.realmGet$id();
                    // nativeFindFirstInt returns -1 when no row has this id; only then is a new
                    // row created with the id already set.
                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    // Fields are written only after the row exists and is cached, each with false
                    // as the final argument.
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$serverId(), false);
                    String realmGet$name = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$name();
                    // A null name or date is not written at all, so the freshly created row keeps
                    // its initial value for that column.
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$userId(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.modifiedIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$modified(), false);
                    java.util.Date realmGet$modifiedDate = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$modifiedDate();
                    if (realmGet$modifiedDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$deleted(), false);
                    java.util.Date realmGet$createDate = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$createDate();
                    if (realmGet$createDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.getTime(), false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovableIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$isRemovable(), false);
                }
            }
        }
    }

    /**
     * Single-object form of the bulk insert; returns the key of the newly created row, or the
     * existing key for an object already managed at this path.
     */
    public static long insert(Realm realm, ReservationPaymentType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // realmObjectKey supplies the key for an already managed object; nothing is written
            // and, unlike the bulk form, cache is not updated.
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.q(ReservationPaymentType.class);
        long tableNativePtr = table.getNativePtr();
        ReservationPaymentTypeColumnInfo columnInfo = (ReservationPaymentTypeColumnInfo) realm.getSchema().b(ReservationPaymentType.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // A second object with the same id, say two unmanaged instances both with id 3, fails
            // here instead of overwriting the first.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$name = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.modifiedIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$modified(), false);
        java.util.Date realmGet$modifiedDate = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$deleted(), false);
        java.util.Date realmGet$createDate = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovableIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$isRemovable(), false);
        return rowIndex;
    }

    /**
     * Same walk as the bulk insert, but a row found by id is reused and overwritten instead of
     * causing a duplicate-key failure.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q(ReservationPaymentType.class);
        long tableNativePtr = table.getNativePtr();
        ReservationPaymentTypeColumnInfo columnInfo = (ReservationPaymentTypeColumnInfo) realm.getSchema().b(ReservationPaymentType.class);
        long pkColumnIndex = columnInfo.idIndex;
        ReservationPaymentType object = null;
        while (objects.hasNext()) {
            object = (ReservationPaymentType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = -1L;
                    Object primaryKeyValue = object.realmGet$id();
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                    // Only a missing id creates a row; an existing one, say id 3 already stored,
                    // is updated in place.
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$serverId(), false);
                    String realmGet$name = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    } else {
                        // Unlike insert, null must be written explicitly because the row may
                        // already exist; skipping it would leave, for example, an old name in
                        // place when the object now has none.
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$userId(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.modifiedIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$modified(), false);
                    java.util.Date realmGet$modifiedDate = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$modifiedDate();
                    if (realmGet$modifiedDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$deleted(), false);
                    java.util.Date realmGet$createDate = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$createDate();
                    if (realmGet$createDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovableIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$isRemovable(), false);
                }
            }
        }
    }

    /**
     * Single-object form of the upsert loop; returns the key of the row that was updated or
     * created, or the existing key for an object already managed at this path.
     */
    public static long insertOrUpdate(Realm realm, ReservationPaymentType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.q(ReservationPaymentType.class);
        long tableNativePtr = table.getNativePtr();
        ReservationPaymentTypeColumnInfo columnInfo = (ReservationPaymentTypeColumnInfo) realm.getSchema().b(ReservationPaymentType.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$name = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.modifiedIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$modified(), false);
        java.util.Date realmGet$modifiedDate = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$deleted(), false);
        java.util.Date realmGet$createDate = ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovableIndex, rowIndex, ((com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) object).realmGet$isRemovable(), false);
        return rowIndex;
    }

    /**
     * Copies a managed object into a new unmanaged ReservationPaymentType, with cache keyed by the
     * source so one source maps to one copy across a single detach operation.
     */
    public static ReservationPaymentType createDetachedCopy(ReservationPaymentType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, nothing is copied; with maxDepth 0 a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReservationPaymentType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReservationPaymentType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is; if it came from a
            // deeper level, say minDepth 2 while currentDepth is 1, its fields are refilled and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReservationPaymentType) cachedObject.object;
            }
            unmanagedObject = (ReservationPaymentType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface unmanagedCopy = (com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) unmanagedObject;
        com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface realmSource = (com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface) realmObject;
        // All nine fields, id included, are copied through the unmanaged instance's setters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$modified(realmSource.realmGet$modified());
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$isRemovable(realmSource.realmGet$isRemovable());
        return unmanagedObject;
    }

    /**
     * Hashes the realm path, table name and row object key, the identity equals compares apart
     * from frozen state and version, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves: key 5 gives 5, while key
        // 4294967297 gives low half 1 XOR high half 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact class, realm path, frozen state,
     * version, table name and row object key; an unmanaged ReservationPaymentType never equals a
     * proxy because the class check fails first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy aReservationPaymentType = (com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aReservationPaymentType.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots taken at different versions compare unequal even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aReservationPaymentType.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after path, version and table already match, so the same
        // key in another table never counts as equal.
        if (proxyState.getRow$realm().getObjectKey() != aReservationPaymentType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
