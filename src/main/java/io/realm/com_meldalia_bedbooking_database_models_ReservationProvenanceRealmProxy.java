/*
 * Maps ReservationProvenance objects onto rows of a Realm table with nine columns, keyed by the
 * long field id. The proxy class reads and writes each field directly on its row, using column
 * keys held in a ReservationProvenanceColumnInfo that is built from the live schema. A proxy takes
 * its realm, row and column info from the thread-local BaseRealm.objectContext, so each place here
 * that constructs one with new sets that context first and clears it afterwards. Static methods
 * read data from JSON objects or streams, copy unmanaged objects into a Realm (creating the row
 * with that id or overwriting it), make detached copies, and write rows through native Table calls
 * for insert and insertOrUpdate. Caller-supplied caches record which source objects have already
 * been handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.ReservationProvenance;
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
 * Managed view of one ReservationProvenance row: every getter and setter goes to the bound row
 * instead of Java fields, and the realm is checked for validity before each access after
 * construction.
 */
public class com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy extends ReservationProvenance
        implements RealmObjectProxy,
        com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface {
    /**
     * Built once, when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    /**
     * Binds this proxy to the realm, row, column info and flags currently stored in
     * BaseRealm.objectContext. The early return keeps a proxy that is already bound from being
     * re-pointed at whatever context happens to be set later, so callers must fill the context
     * before construction for the binding to take effect.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReservationProvenanceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReservationProvenance>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Column keys for this table in the bound realm; set only by realm$injectObjectContext and
     * read by every accessor.
     */
    private ReservationProvenanceColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, and whether default values are accepted;
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<ReservationProvenance> proxyState;

    /**
     * Column keys for the nine persisted fields, resolved by name against a realm's schema, so the
     * accessors never look up a column by its string name.
     */
    public static final class ReservationProvenanceColumnInfo extends ColumnInfo {
        public long idColumn;
        public long serverIdColumn;
        public long nameColumn;
        public long userIdColumn;
        public long modifiedColumn;
        public long modifiedDateColumn;
        public long deletedColumn;
        public long createDateColumn;
        public long isRemovableColumn;

        /**
         * The capacity is the number of columns to be registered; createColumnInfo passes 9, one
         * for each persisted field.
         */
        public ReservationProvenanceColumnInfo(int capacity) {
            super(capacity);
        }

        /**
         * Copies all nine keys field by field; both arguments must be
         * ReservationProvenanceColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ReservationProvenanceColumnInfo srcInfo = (ReservationProvenanceColumnInfo) src;
            final ReservationProvenanceColumnInfo dstInfo = (ReservationProvenanceColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.serverIdColumn = srcInfo.serverIdColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.userIdColumn = srcInfo.userIdColumn;
            dstInfo.modifiedColumn = srcInfo.modifiedColumn;
            dstInfo.modifiedDateColumn = srcInfo.modifiedDateColumn;
            dstInfo.deletedColumn = srcInfo.deletedColumn;
            dstInfo.createDateColumn = srcInfo.createDateColumn;
            dstInfo.isRemovableColumn = srcInfo.isRemovableColumn;
        }
    }

    /**
     * Name of the table and schema class as the Realm core knows it; both the schema builder and
     * the column lookups use it.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReservationProvenance";
    }

    /**
     * Dereferences proxyState, so it only works if realm$injectObjectContext has already run for
     * this instance. The fields have no initializers, so a value set earlier in construction is
     * kept. Once this runs, setters write to the row instead of taking the construction path.
     */
    public com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The checkIfValid call comes first so that a closed or invalid realm fails there, before the
     * row is read.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * The primary key can't be rewritten once the row exists. During construction the call is
     * silently dropped; afterwards it always throws, after the validity check.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColumn);
    }

    /**
     * During construction, writes are kept only when the context accepted default values; each
     * proxy built in this file passes false, so assignments made while it is being created leave
     * the existing row untouched. When accepted, the value goes through the table with the default
     * flag set to true; after construction it is a plain row write.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdColumn, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // name is a nullable column, so null is written as a real null instead of being
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * The column stores a 64-bit integer; here it is narrowed to int, so only values written
     * through the int setter round-trip exactly.
     */
    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColumn);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdColumn, value);
    }

    @Override
    public boolean realmGet$modified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.modifiedColumn);
    }

    @Override
    public void realmSet$modified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.modifiedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.modifiedColumn, value);
    }

    /**
     * modifiedDate is nullable; the isNull check returns null without reading a timestamp from an
     * empty cell.
     */
    @Override
    public Date realmGet$modifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifiedDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifiedDateColumn);
    }

    @Override
    public void realmSet$modifiedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modifiedDateColumn, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifiedDateColumn, (java.util.Date) value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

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

    /**
     * Same null handling as modifiedDate: an empty cell gives null, anything else is read as a
     * Date.
     */
    @Override
    public Date realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createDateColumn);
    }

    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateColumn, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createDateColumn, (java.util.Date) value);
    }

    @Override
    public boolean realmGet$isRemovable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRemovableColumn);
    }

    @Override
    public void realmSet$isRemovable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRemovableColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRemovableColumn, value);
    }

    /**
     * Exposes the binding so the static helpers below can reach the realm and row of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they point to the same row in the same realm file at the same
     * snapshot. Each check below returns false as soon as one part differs; the field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy aReservationProvenance = (com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy)o;

        // Paths are compared with a null-safe test, so two realms with null paths count as
        // matching on this step.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aReservationProvenance.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen and a live proxy on the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Different version IDs mean different snapshots, so proxies on the same row from two
        // frozen versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Both sides go through the same helper, so only its results are compared, again with a
        // null-safe test.
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aReservationProvenance.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The object key is the last check; reaching the end means path, frozen state, version,
        // table and row all matched.
        if (proxyState.getRow$realm().getObjectKey() != aReservationProvenance.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines only the realm path, the helper's table value and the object key. Equal objects
     * always share these three, so equal proxies hash alike even though equals also checks the
     * frozen state and version.
     */
    @Override
    public int hashCode() {

        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half onto its low half; for a key
        // of 5 the high half is 0, so 5 is added, and a key of 0x100000001 folds to 0 because both
        // halves are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Sets out the table as the code expects it: room for nine persisted properties and no
     * computed ones. For each property, the three booleans are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 9, 0);
        // id is the only primary key; it is required and not marked as indexed.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, false, false, true);
        // name, modifiedDate and createDate are the only nullable columns, matching the setters
        // that accept null; every other field is required.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "modified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "modifiedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isRemovable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key from the schema actually opened, so the keys match the file
     * on disk and not the order of declaration here.
     */
    public static ReservationProvenanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ReservationProvenanceColumnInfo columnInfo = new ReservationProvenanceColumnInfo(9);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.serverIdColumn = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.nameColumn = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.userIdColumn = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.modifiedColumn = columnInfo.addColumnDetails("modified", "modified", objectSchemaInfo);
        columnInfo.modifiedDateColumn = columnInfo.addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
        columnInfo.deletedColumn = columnInfo.addColumnDetails("deleted", "deleted", objectSchemaInfo);
        columnInfo.createDateColumn = columnInfo.addColumnDetails("createDate", "createDate", objectSchemaInfo);
        columnInfo.isRemovableColumn = columnInfo.addColumnDetails("isRemovable", "isRemovable", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Applies a JSONObject to a managed object. With update set, the row with the same id is
     * reused; otherwise a new object is obtained from realm.p. Only keys present in the JSON are
     * written; absent keys leave fields as they are, and a JSON null for a required field throws
     * IllegalArgumentException.
     */
    public static ReservationProvenance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ReservationProvenance.class);
            long pkColumnKey = ((ReservationProvenanceColumnInfo) realm.getSchema().getColumnInfo(ReservationProvenance.class)).idColumn;
            // Despite its name, this holds an object key; it stays -1 when the JSON id is null or
            // no row has that id, which sends control to the creation branch.
            long colIndex = -1L;
            if (!json.isNull("id")) {
                colIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the existing row without accepting default values, so nothing the
                    // constructor writes can overwrite it; clear runs in finally, so the context
                    // is reset even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(ReservationProvenance.class), false, excludeFields);
                    obj = new io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found. A missing id key is an error,
        // but an explicit null id is passed on to realm.p as null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy) realm.p(null, ReservationProvenance.class, excludeFields);
                } else {
                    obj = (io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy) realm.p(json.getLong("id"), ReservationProvenance.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The id key is not applied again below, because it was consumed when the object was found
        // or created, and changing the primary key would throw.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("modified")) {
            if (json.isNull("modified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modified' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$modified((boolean) json.getBoolean("modified"));
            }
        }
        if (json.has("modifiedDate")) {
            if (json.isNull("modifiedDate")) {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$modifiedDate(null);
            } else {
                // Dates are accepted in two forms: a string goes through JsonUtils.stringToDate,
                // and anything else is read as a long count of milliseconds since the epoch, so 0
                // gives 1970-01-01T00:00:00Z.
                Object timestamp = json.get("modifiedDate");
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$modifiedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$modifiedDate(new Date(json.getLong("modifiedDate")));
                }
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$createDate(null);
            } else {
                Object timestamp = json.get("createDate");
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$createDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$createDate(new Date(json.getLong("createDate")));
                }
            }
        }
        if (json.has("isRemovable")) {
            if (json.isNull("isRemovable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRemovable' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$isRemovable((boolean) json.getBoolean("isRemovable"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ReservationProvenance and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten and a new id creates
     * a row. Keys may come in any order; unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ReservationProvenance createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged object collects the values first, so nothing touches the realm until the
        // whole object has been read and the id confirmed.
        ReservationProvenance obj = new ReservationProvenance();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The value returned by skipAndFail is thrown, so a null for a required field
                    // stops the import before anything is written to the realm.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Recorded because the id may come after other keys; the check can only be made
                // once the object has been fully read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("modified")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'modified' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$modified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("modifiedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$modifiedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Unlike the JSONObject path, a numeric timestamp below 0 is consumed but
                    // ignored, leaving modifiedDate as it is on the unmanaged object; 0 or more
                    // becomes a Date, so -5 is dropped and 1000 means one second after the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$modifiedDate(new Date(timestamp));
                    }
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$modifiedDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$createDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as modifiedDate: negative numbers are read and discarded, null
                    // clears the field, and strings are parsed by JsonUtils.stringToDate.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$createDate(new Date(timestamp));
                    }
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$createDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("isRemovable")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isRemovable' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) obj).realmSet$isRemovable((boolean) reader.nextBoolean());
                }
            } else {
                // Consumes the value of any unrecognised key, so the reader stays in step with the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is required, and this check comes after endObject, so the whole object
        // has already been consumed from the reader when it throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. A live proxy from this realm file is returned as
     * it is; otherwise the earlier result from the cache is reused, the row with the same id is
     * overwritten when update is set and that row exists, and in all other cases copy creates a
     * new row.
     */
    public static ReservationProvenance copyOrUpdate(Realm realm, ReservationProvenanceColumnInfo columnInfo, ReservationProvenance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) objectProxy.realmGet$proxyState().getRealm$realm());
                // A live proxy owned by a realm on another thread can't be read here, so the copy
                // is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made. Frozen proxies skip this block and are copied like unmanaged objects.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation, so a
        // source met twice gives the same managed object and not a second write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReservationProvenance) cachedRealmObject;
        } else {
            com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ReservationProvenance.class);
                // Looks up the existing row by the source's id; -1 means none, and the request
                // falls back to creating a new row.
                long colIndex = table.findFirstLong(columnInfo.idColumn, object.realmGet$id());
                if (colIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(colIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy();
                        // Cached before the fields are written, so any later lookup of the same
                        // source in this operation gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                Table table = realm.getTable(ReservationProvenance.class);
                // All nine fields, including id, go into the builder, so every column of the
                // existing row is replaced; a null name or date is written as null.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idColumn, object.realmGet$id());
                builder.addInteger(columnInfo.serverIdColumn, object.realmGet$serverId());
                builder.addString(columnInfo.nameColumn, object.realmGet$name());
                builder.addInteger(columnInfo.userIdColumn, object.realmGet$userId());
                builder.addBoolean(columnInfo.modifiedColumn, object.realmGet$modified());
                builder.addDate(columnInfo.modifiedDateColumn, object.realmGet$modifiedDate());
                builder.addBoolean(columnInfo.deletedColumn, object.realmGet$deleted());
                builder.addDate(columnInfo.createDateColumn, object.realmGet$createDate());
                builder.addBoolean(columnInfo.isRemovableColumn, object.realmGet$isRemovable());

                // Writes the collected values onto the row whose primary key matches, then returns
                // the proxy made for that row earlier.
                builder.updateExistingTopLevelObject();
                return realmObject;
            }
            else {
                // No row to update; copy also checks the cache and caches its result.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from all nine fields of newObject and returns a proxy bound to it. A
     * source already in the cache returns its earlier proxy instead of creating a second row.
     */
    public static ReservationProvenance copy(Realm realm, ReservationProvenanceColumnInfo columnInfo, ReservationProvenance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReservationProvenance) cachedRealmObject;
        } else {
            Table table = realm.getTable(ReservationProvenance.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
            builder.addInteger(columnInfo.serverIdColumn, newObject.realmGet$serverId());
            builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
            builder.addInteger(columnInfo.userIdColumn, newObject.realmGet$userId());
            builder.addBoolean(columnInfo.modifiedColumn, newObject.realmGet$modified());
            builder.addDate(columnInfo.modifiedDateColumn, newObject.realmGet$modifiedDate());
            builder.addBoolean(columnInfo.deletedColumn, newObject.realmGet$deleted());
            builder.addDate(columnInfo.createDateColumn, newObject.realmGet$createDate());
            builder.addBoolean(columnInfo.isRemovableColumn, newObject.realmGet$isRemovable());

            // Create the underlying object and cache it.
            UncheckedRow uncheckedRow = builder.createNewObject();
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The proxy is bound with column info taken from the realm's schema, not with the
            // columnInfo argument, and default values are not accepted, so construction leaves the
            // new row's values in place.
            objectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(ReservationProvenance.class), false, Collections.<String> emptyList());
            com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxy();
            objectContext.clear();

            // Recording the result lets copyOrUpdate and later calls in the same operation reuse
            // this proxy.
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Makes an unmanaged ReservationProvenance holding the current values of a managed one. A null
     * source, or a depth beyond maxDepth, gives null; with depth 2 and maxDepth 1, for example,
     * the result is null.
     */
    @SuppressWarnings("cast")
    public static ReservationProvenance createDetachedCopy(ReservationProvenance realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReservationProvenance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReservationProvenance();
            // Cached with the depth it was first reached at, so later visits can tell whether it
            // was copied at a shallower level.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one, so the existing copy is already
                // complete and is returned unchanged.
                return (ReservationProvenance) cachedObject.object;
            }
            unmanagedObject = (ReservationProvenance) cachedObject.object;
            // Reached at a shallower depth than before, for example 1 after 2: the same unmanaged
            // instance is refilled below and the smaller depth recorded.
            cachedObject.minDepth = currentDepth;
        }
        com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface unmanagedCopy = (com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) unmanagedObject;
        com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface realmSource = (com_meldalia_bedbooking_database_models_ReservationProvenanceRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setting id here is fine because the target is a plain unmanaged object, not a proxy
        // whose primary key is locked.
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
     * Writes one object as a new row and returns its object key. A live proxy from the same realm
     * file is not written again; its existing key is returned. An id that already exists fails
     * through throwDuplicatePrimaryKeyException instead of overwriting.
     */
    public static long insert(Realm realm, ReservationProvenance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The key comes from the helper for the proxy that is already managed; none of its
                // fields are rewritten.
                return KotlinInteropHelpers.realmObjectKey(objectProxy);
            }
        }
        Table table = realm.getTable(ReservationProvenance.class);
        long tableNativePtr = table.getNativePtr();
        ReservationProvenanceColumnInfo columnInfo = (ReservationProvenanceColumnInfo) realm.getSchema().getColumnInfo(ReservationProvenance.class);
        long pkColumnKey = columnInfo.idColumn;
        Long primaryKeyValue = object.realmGet$id();
        // Searches the id column for the primary key; -1 means it is free and a row keyed by that
        // id is created.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the columns are filled, so callers walking linked graphs can
        // find this object in the cache.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, objKey, object.realmGet$serverId(), false);
        String nameValue = object.realmGet$name();
        // Null is not written for nullable columns here, because the row was just created; those
        // columns keep whatever value the new row was created with.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, object.realmGet$userId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.modifiedColumn, objKey, object.realmGet$modified(), false);
        Date modifiedDateValue = object.realmGet$modifiedDate();
        if (modifiedDateValue != null) {
            // Dates are stored as getTime() values, meaning milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateColumn, objKey, modifiedDateValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, objKey, object.realmGet$deleted(), false);
        Date createDateValue = object.realmGet$createDate();
        if (createDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, objKey, createDateValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovableColumn, objKey, object.realmGet$isRemovable(), false);
        return objKey;
    }

    /**
     * Like insert, but an existing row with the same id is reused and all its columns are
     * overwritten, so no duplicate-key error is raised.
     */
    public static long insertOrUpdate(Realm realm, ReservationProvenance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(objectProxy);
            }
        }
        Table table = realm.getTable(ReservationProvenance.class);
        long tableNativePtr = table.getNativePtr();
        ReservationProvenanceColumnInfo columnInfo = (ReservationProvenanceColumnInfo) realm.getSchema().getColumnInfo(ReservationProvenance.class);
        long pkColumnKey = columnInfo.idColumn;
        object.realmGet$id();
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        // Only a missing id creates a row; otherwise objKey already points to the row being
        // updated.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, objKey, object.realmGet$serverId(), false);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
        } else {
            // Unlike insert, null is written explicitly, because the row may already exist and
            // must not keep an older name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, object.realmGet$userId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.modifiedColumn, objKey, object.realmGet$modified(), false);
        Date modifiedDateValue = object.realmGet$modifiedDate();
        if (modifiedDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateColumn, objKey, modifiedDateValue.getTime(), false);
        } else {
            // Clears any earlier modifiedDate on a reused row when the source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, objKey, object.realmGet$deleted(), false);
        Date createDateValue = object.realmGet$createDate();
        if (createDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, objKey, createDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovableColumn, objKey, object.realmGet$isRemovable(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are fetched once for the
     * whole iterator. An id already in the table still throws, which stops the loop at that
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReservationProvenance.class);
        long tableNativePtr = table.getNativePtr();
        ReservationProvenanceColumnInfo columnInfo = (ReservationProvenanceColumnInfo) realm.getSchema().getColumnInfo(ReservationProvenance.class);
        long pkColumnKey = columnInfo.idColumn;
        while (objects.hasNext()) {
            ReservationProvenance object = (ReservationProvenance) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is written once and doesn't trigger the duplicate-key check against
            // itself.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                        && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from this realm file is recorded with its current row key and
                    // not written again.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Long primaryKeyValue = object.realmGet$id();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // Rows created before this point in the same call are not removed when this
                // throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, objKey, object.realmGet$serverId(), false);
            String nameValue = object.realmGet$name();
            // A new row needs no explicit null for name or the dates, so they are written only
            // when present.
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, object.realmGet$userId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.modifiedColumn, objKey, object.realmGet$modified(), false);
            Date modifiedDateValue = object.realmGet$modifiedDate();
            if (modifiedDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateColumn, objKey, modifiedDateValue.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, objKey, object.realmGet$deleted(), false);
            Date createDateValue = object.realmGet$createDate();
            if (createDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, objKey, createDateValue.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovableColumn, objKey, object.realmGet$isRemovable(), false);
        }
    }

    /**
     * Bulk form of insertOrUpdate: each object not yet cached creates the row with its id or
     * overwrites the existing one, with column lookups done once outside the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReservationProvenance.class);
        long tableNativePtr = table.getNativePtr();
        ReservationProvenanceColumnInfo columnInfo = (ReservationProvenanceColumnInfo) realm.getSchema().getColumnInfo(ReservationProvenance.class);
        long pkColumnKey = columnInfo.idColumn;
        while (objects.hasNext()) {
            ReservationProvenance object = (ReservationProvenance) objects.next();
            // Skips objects already handled in this call, so a repeated instance is written only
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                        && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-file live proxies are only recorded in the cache, keeping their current
                    // row as it is.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            object.realmGet$id();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            // Creates the row only when no row has this id; otherwise the existing row is
            // overwritten below.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, objKey, object.realmGet$serverId(), false);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
            } else {
                // Nulls are written explicitly so that an updated row loses values the source no
                // longer has; the two date columns below follow the same rule.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, object.realmGet$userId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.modifiedColumn, objKey, object.realmGet$modified(), false);
            Date modifiedDateValue = object.realmGet$modifiedDate();
            if (modifiedDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateColumn, objKey, modifiedDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, objKey, object.realmGet$deleted(), false);
            Date createDateValue = object.realmGet$createDate();
            if (createDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, objKey, createDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovableColumn, objKey, object.realmGet$isRemovable(), false);
        }
    }
}
