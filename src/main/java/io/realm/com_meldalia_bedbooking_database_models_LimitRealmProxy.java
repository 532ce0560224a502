/*
 * Backs the Limit model with a row in a Realm table. Each realmGet$/realmSet$ pair reads or writes
 * one of twelve columns through the ProxyState that binds this instance to a realm and a row,
 * using the column keys held in LimitColumnInfo. A proxy takes its realm, row, column info and
 * flags from the thread's BaseRealm.objectContext, so every place here that constructs one sets
 * that context first and clears it afterwards. The static methods move data in: JSON objects and
 * streams are parsed into fields, and copyOrUpdate/copy/update plus the insert and insertOrUpdate
 * variants write objects into the table keyed on the string id primary key. Per-call caches make
 * an object met twice map to one row, and createDetachedCopy goes the other way, producing plain
 * Limit copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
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

/**
 * Extends Limit, so a proxy can be returned wherever a Limit is expected, while its accessors read
 * and write the bound row through proxyState.
 */
@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_LimitRealmProxy extends Limit implements RealmObjectProxy, com_meldalia_bedbooking_database_models_LimitRealmProxyInterface {

    /**
     * Holds the column key of each of the twelve persisted properties, filled by createColumnInfo
     * from the realm's schema, so accessors index columns by key rather than by name.
     */
    public static final class LimitColumnInfo extends ColumnInfo
    {
        /**
         * Key of the string primary-key column; every lookup by id in the static methods below
         * searches this column.
         */
        public long idColumn;
        public long userIdColumn;
        public long addLimitColumn;
        public long editLimitColumn;
        public long copyLimitColumn;
        public long moveLimitColumn;
        public long exportLimitColumn;
        public long messageLimitColumn;
        public long pdfLimitColumn;
        /**
         * Key of a nullable date column; lastDate and resetDate are the only properties besides id
         * that the schema lets hold null.
         */
        public long lastDateColumn;
        public long resetDateColumn;
        /**
         * Key of a required boolean column, so it never holds null and the JSON readers reject a
         * null for it.
         */
        public long areLocalLimitsColumn;

        /**
         * createColumnInfo passes 12, one per property it then registers with addColumnDetails.
         */
        public LimitColumnInfo(int columnCount)
        {
            super(columnCount);
        }

        @Override
        public final void copy(final ColumnInfo src, final ColumnInfo dst)
        {
            final LimitColumnInfo rawSrc = (LimitColumnInfo) src;
            final LimitColumnInfo rawDst = (LimitColumnInfo)dst;
            rawDst.idColumn = rawSrc.idColumn;
            rawDst.userIdColumn = rawSrc.userIdColumn;
            rawDst.addLimitColumn = rawSrc.addLimitColumn;
            rawDst.editLimitColumn = rawSrc.editLimitColumn;
            rawDst.copyLimitColumn = rawSrc.copyLimitColumn;
            rawDst.moveLimitColumn = rawSrc.moveLimitColumn;
            rawDst.exportLimitColumn = rawSrc.exportLimitColumn;
            rawDst.messageLimitColumn = rawSrc.messageLimitColumn;
            rawDst.pdfLimitColumn = rawSrc.pdfLimitColumn;
            rawDst.lastDateColumn = rawSrc.lastDateColumn;
            rawDst.resetDateColumn = rawSrc.resetDateColumn;
            rawDst.areLocalLimitsColumn = rawSrc.areLocalLimitsColumn;
        }
    }

    /**
     * Column keys for this proxy's table; null until realm$injectObjectContext runs, so no
     * accessor may be called before injection.
     */
    private LimitColumnInfo columnInfo;
    /**
     * Binds this instance to its realm and row and records whether construction has finished; only
     * realm$injectObjectContext assigns it.
     */
    private ProxyState<com.meldalia.bedbooking.database.models.Limit> proxyState;
    private static final java.lang.String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * all callers share the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_meldalia_bedbooking_database_models_LimitRealmProxy()
    {
        // proxyState must already be non-null here; only realm$injectObjectContext assigns it,
        // from the thread's object context, which is why each constructor call in this class sits
        // between objectContext.set and objectContext.clear. Once construction is marked finished,
        // setters stop taking their under-construction branch and write straight to the row with a
        // validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext()
    {
        // Returns early when already injected, so a repeated call never rebinds the proxy to a
        // different row or realm.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so setting it, constructing the proxy and clearing it must
        // all happen on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to carry Limit column info; callers pass either
        // realm.getSchema().getColumnInfo(Limit.class) or the columnInfo argument they were given.
        this.columnInfo = (LimitColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.meldalia.bedbooking.database.models.Limit>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write their value
        // or drop it; every path in this class that binds a row passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(java.lang.String value) {
        // The primary key can only be set while the object is under construction.
        if (proxyState.isUnderConstruction()) {
            // While under construction the value is dropped, not written; the paths in this class
            // hand the id over elsewhere, to OsObjectBuilder in copy and update, or as the first
            // argument of realm.p in the JSON path.
            return;
        }

        // Validity is checked first so a closed realm reports that instead of the primary-key
        // error; on a finished object any call throws, even one passing the current id.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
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
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Passes true as the final flag, where the native insert paths below pass false for
            // the same kind of write.
            row.getTable().setLong(columnInfo.userIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction finished, so checkIfValid above always runs before this
        // write.
        proxyState.getRow$realm().setLong(columnInfo.userIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$addLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.addLimitColumn);
    }

    @Override
    public void realmSet$addLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Writes by object key through the table because the row is addressed while the proxy
            // is still being built.
            row.getTable().setLong(columnInfo.addLimitColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addLimitColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$editLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editLimitColumn);
    }

    @Override
    public void realmSet$editLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.editLimitColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.editLimitColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$copyLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.copyLimitColumn);
    }

    @Override
    public void realmSet$copyLimit(int value) {
        // Construction-time writes go through the table by object key; later writes validate the
        // realm and go through the row, in that order.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.copyLimitColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The validity check above runs first, so a closed realm fails before the copyLimit column
        // changes.
        proxyState.getRow$realm().setLong(columnInfo.copyLimitColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$moveLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.moveLimitColumn);
    }

    @Override
    public void realmSet$moveLimit(int value) {
        // Follows the same two-phase rule as the other integer setters; only the column key
        // differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.moveLimitColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.moveLimitColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$exportLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.exportLimitColumn);
    }

    @Override
    public void realmSet$exportLimit(int value) {
        // Same rule for exportLimit: a dropped value during construction leaves the row as it was.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.exportLimitColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.exportLimitColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$messageLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.messageLimitColumn);
    }

    @Override
    public void realmSet$messageLimit(int value) {
        // messageLimit follows the pattern; with acceptDefaultValue false a construction-time call
        // has no effect at all.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.messageLimitColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.messageLimitColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pdfLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pdfLimitColumn);
    }

    @Override
    public void realmSet$pdfLimit(int value) {
        // pdfLimit follows the pattern; the value is stored as a 64-bit integer in a required
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pdfLimitColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pdfLimitColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first so a null column yields null rather than asking the row for a
        // date it doesn't hold.
        if (proxyState.getRow$realm().isNull(columnInfo.lastDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastDateColumn);
    }

    @Override
    public void realmSet$lastDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // A null Date becomes a column null, since setDate takes a value; the schema marks
            // lastDate not required, so the column accepts it.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastDateColumn, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null split applies: null clears the column, anything else is
        // stored as a date.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastDateColumn, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$resetDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first order as lastDate, for the resetDate column.
        if (proxyState.getRow$realm().isNull(columnInfo.resetDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.resetDateColumn);
    }

    @Override
    public void realmSet$resetDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // A null value during construction sets a column null with the default flag rather
            // than passing null to setDate.
            if (value == null) {
                row.getTable().setNull(columnInfo.resetDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.resetDateColumn, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Clearing resetDate to null on a finished object writes a null, not a zero date.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resetDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.resetDateColumn, (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$areLocalLimits() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.areLocalLimitsColumn);
    }

    @Override
    public void realmSet$areLocalLimits(boolean value) {
        // Same two-phase write as the integer setters, using setBoolean for the areLocalLimits
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.areLocalLimitsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.areLocalLimitsColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the rest of the code expects under the name "Limit"; the count 12
        // must agree with the twelve addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Limit", false, 12, 0);
        // id is the primary key but not required, so a null id is allowed, which is why every
        // lookup here falls back to findFirstNull when the id is null.
        builder.addPersistedProperty("", "id", io.realm.RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required integer columns can't hold null, matching the IllegalArgumentException the JSON
        // readers raise on a null for these fields.
        builder.addPersistedProperty("", "userId", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "addLimit", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "editLimit", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "copyLimit", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "moveLimit", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "exportLimit", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "messageLimit", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "pdfLimit", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Both date columns are not required, so they may be null; the insert paths below rely on
        // this when they skip or null out a missing date.
        builder.addPersistedProperty("", "lastDate", io.realm.RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "resetDate", io.realm.RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A required boolean; reading it never needs a null check.
        builder.addPersistedProperty("", "areLocalLimits", io.realm.RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared description built during class initialisation rather than building a new
     * one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LimitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds the column-key map from the schema the realm actually holds: each
        // addColumnDetails call looks a property up in the "Limit" object schema and returns its
        // key. The names here must line up with those given to createExpectedObjectSchemaInfo, or
        // a field ends up with the wrong key.
        LimitColumnInfo columnInfo = new LimitColumnInfo(12);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Limit");
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.userIdColumn = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.addLimitColumn = columnInfo.addColumnDetails("addLimit", "addLimit", objectSchemaInfo);
        columnInfo.editLimitColumn = columnInfo.addColumnDetails("editLimit", "editLimit", objectSchemaInfo);
        columnInfo.copyLimitColumn = columnInfo.addColumnDetails("copyLimit", "copyLimit", objectSchemaInfo);
        columnInfo.moveLimitColumn = columnInfo.addColumnDetails("moveLimit", "moveLimit", objectSchemaInfo);
        columnInfo.exportLimitColumn = columnInfo.addColumnDetails("exportLimit", "exportLimit", objectSchemaInfo);
        columnInfo.messageLimitColumn = columnInfo.addColumnDetails("messageLimit", "messageLimit", objectSchemaInfo);
        columnInfo.pdfLimitColumn = columnInfo.addColumnDetails("pdfLimit", "pdfLimit", objectSchemaInfo);
        columnInfo.lastDateColumn = columnInfo.addColumnDetails("lastDate", "lastDate", objectSchemaInfo);
        columnInfo.resetDateColumn = columnInfo.addColumnDetails("resetDate", "resetDate", objectSchemaInfo);
        columnInfo.areLocalLimitsColumn = columnInfo.addColumnDetails("areLocalLimits", "areLocalLimits", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Must equal the internal name used by the schema builder and by getObjectSchemaInfo, both
     * "Limit".
     */
    public static String getSimpleClassName() {
        return "Limit";
    }

    public static final class ClassNameHelper {
        /**
         * The same "Limit" string as getSimpleClassName, exposed as a constant for name lookups.
         */
        public static final String INTERNAL_CLASS_NAME = "Limit";
    }

    /**
     * Maps a JSONObject onto a managed Limit: with update set it first reuses the row whose id
     * matches, otherwise it takes a proxy from realm.p keyed by the JSON id. Keys absent from the
     * JSON leave their fields untouched, unknown keys are ignored because only known names are
     * read, and a JSON null on a required field throws IllegalArgumentException after the fields
     * before it have already been written.
     */
    @SuppressWarnings("cast")
    public static com.meldalia.bedbooking.database.models.Limit createOrUpdateUsingJsonObject(Realm realm,
                                                                                         JSONObject json,
                                                                                         boolean update)
            throws JSONException {
        // Empty, so no field is excluded when a new object is requested below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.meldalia.bedbooking.database.models.Limit obj = null;
        if (update) {
            Table table = realm.getTable(com.meldalia.bedbooking.database.models.Limit.class);
            LimitColumnInfo columnInfo = (LimitColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Limit.class);
            long pkColumnKey = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for an explicit null and also for a missing key, so with
            // update set a JSON lacking id searches for the row whose id is null; if none exists,
            // the has check below then throws.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The matched row is bound with acceptDefaultValue false and the context cleared
                // in finally, so a failing constructor doesn't leave this thread's context
                // pointing at that row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Limit.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a JSON without an id key always fails
        // here, even though isNull above treated it as a null id.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit null id and a string id take separate calls to realm.p; the result is
            // cast to this proxy type before fields are set.
            if (json.isNull("id")) {
                obj = (io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy) realm.p(null, com.meldalia.bedbooking.database.models.Limit.class, excludeFields);
            } else {
                obj = (io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy) realm.p(json.getString("id"), com.meldalia.bedbooking.database.models.Limit.class, excludeFields);
            }
        }

        // has filters absent keys and isNull then rejects an explicit null, so {"userId": null}
        // throws while omitting userId keeps the stored value. getInt takes the int part of a
        // number, so 7.9 stores 7.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        // Same pattern as userId; obj is a finished proxy here, so the setter writes straight to
        // the row.
        if (json.has("addLimit")) {
            if (json.isNull("addLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addLimit' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$addLimit((int) json.getInt("addLimit"));
            }
        }
        // Absent means unchanged, null throws, any other value is read with getInt and written at
        // once.
        if (json.has("editLimit")) {
            if (json.isNull("editLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editLimit' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$editLimit((int) json.getInt("editLimit"));
            }
        }
        if (json.has("copyLimit")) {
            if (json.isNull("copyLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'copyLimit' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$copyLimit((int) json.getInt("copyLimit"));
            }
        }
        if (json.has("moveLimit")) {
            if (json.isNull("moveLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moveLimit' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$moveLimit((int) json.getInt("moveLimit"));
            }
        }
        // Same handling for exportLimit; an exception from getInt on a non-numeric value stops the
        // import with earlier fields already set.
        if (json.has("exportLimit")) {
            if (json.isNull("exportLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exportLimit' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$exportLimit((int) json.getInt("exportLimit"));
            }
        }
        if (json.has("messageLimit")) {
            if (json.isNull("messageLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'messageLimit' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$messageLimit((int) json.getInt("messageLimit"));
            }
        }
        if (json.has("pdfLimit")) {
            if (json.isNull("pdfLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pdfLimit' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$pdfLimit((int) json.getInt("pdfLimit"));
            }
        }
        // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as any other
        // non-null value read with getLong as milliseconds since the epoch, so 86400000 gives a
        // date one day past the epoch. An explicit null clears the date instead of throwing,
        // because the column is nullable.
        if (json.has("lastDate")) {
            if (json.isNull("lastDate")) {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$lastDate(null);
            } else {
                Object timestamp = json.get("lastDate");
                // instanceof String picks the parse route; a boolean here falls to getLong, which
                // throws JSONException.
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$lastDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$lastDate(new java.util.Date(json.getLong("lastDate")));
                }
            }
        }
        // Same string-or-number handling as lastDate, applied to resetDate.
        if (json.has("resetDate")) {
            if (json.isNull("resetDate")) {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$resetDate(null);
            } else {
                Object timestamp = json.get("resetDate");
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$resetDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$resetDate(new java.util.Date(json.getLong("resetDate")));
                }
            }
        }
        // Required boolean: null throws, absence leaves the stored flag, and getBoolean reads any
        // other value.
        if (json.has("areLocalLimits")) {
            if (json.isNull("areLocalLimits")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'areLocalLimits' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$areLocalLimits((boolean) json.getBoolean("areLocalLimits"));
            }
        }
        // Returns the managed proxy that was written to, not a separate copy of the JSON values.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain Limit, then passes it to
     * realm.copyToRealmOrUpdate, so the row is created or overwritten keyed by id. Unlike the
     * JSONObject path, a field missing from the stream is passed on with whatever value a new
     * Limit starts with instead of keeping the stored one.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.meldalia.bedbooking.database.models.Limit createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set as soon as an id name is seen, even with a null value; checked only after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain Limit, so the realmSet$ calls below are its own setters rather than this proxy's
        // row-writing ones.
        final com.meldalia.bedbooking.database.models.Limit obj = new com.meldalia.bedbooking.database.models.Limit();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A non-null id must be a string token; nextString fails on other tokens such as a
                // nested object.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$id((java.lang.String) reader.nextString());
                } else {
                    // The null token still has to be consumed before the next nextName, or the
                    // reader would find the null instead of a name.
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null on a required field throws the exception built by
                    // KotlinInteropHelpers.nonNullableFieldError; otherwise nextInt reads the
                    // value and fails on a fraction or a number beyond int range.
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("addLimit")) {
                // Same null rejection for addLimit; a value of 2.5 would make nextInt throw rather
                // than truncate.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'addLimit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$addLimit((int) reader.nextInt());
                }
            } else if (name.equals("editLimit")) {
                // Same handling for editLimit, with the helper supplying the error for a null.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'editLimit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$editLimit((int) reader.nextInt());
                }
            } else if (name.equals("copyLimit")) {
                // Same handling for copyLimit; nextInt only accepts values exactly representable
                // as int.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'copyLimit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$copyLimit((int) reader.nextInt());
                }
            } else if (name.equals("moveLimit")) {
                // Same handling for moveLimit.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'moveLimit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$moveLimit((int) reader.nextInt());
                }
            } else if (name.equals("exportLimit")) {
                // Same handling for exportLimit.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'exportLimit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$exportLimit((int) reader.nextInt());
                }
            } else if (name.equals("messageLimit")) {
                // Same handling for messageLimit.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'messageLimit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$messageLimit((int) reader.nextInt());
                }
            } else if (name.equals("pdfLimit")) {
                // Same handling for pdfLimit.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'pdfLimit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$pdfLimit((int) reader.nextInt());
                }
            } else if (name.equals("lastDate")) {
                // A null date is consumed and stored as null; a number is read as epoch
                // milliseconds; any other token is read as a string and parsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$lastDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are kept: -1 or anything lower leaves lastDate
                    // as a new Limit has it, while 0 sets it to the epoch itself.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$lastDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$lastDate((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("resetDate")) {
                // Same three-way handling as lastDate; a boolean token reaches nextString and
                // makes it throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$resetDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative timestamps are ignored here too, so -5 leaves resetDate untouched
                    // on the new object.
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$resetDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$resetDate((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("areLocalLimits")) {
                // A null for areLocalLimits throws; nextBoolean rejects anything but a boolean
                // token.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.nonNullableFieldError(reader, "Trying to set non-nullable field 'areLocalLimits' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) obj).realmSet$areLocalLimits((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects included,
                // so extra keys don't fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check waits until the object is closed because names may arrive in any order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Everything collected, including starting values for missing names, is written in this
        // single call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed Limit for this realm: a live proxy already in this realm is returned
     * unchanged, one from another thread is rejected, and anything else is written over the row
     * with the same id when update is true and a match exists, or as a new row through copy
     * otherwise. The cache maps source objects to their managed results for one import, so an
     * object reached twice yields one row.
     */
    public static com.meldalia.bedbooking.database.models.Limit copyOrUpdate(Realm realm, LimitColumnInfo columnInfo, com.meldalia.bedbooking.database.models.Limit object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Compared before the path, so an object from another thread fails even when it
                // comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed here, so it is returned
                // as is, without an entry in the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this import returns its earlier result instead of
        // writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.meldalia.bedbooking.database.models.Limit) cachedRealmObject;
        }

        com.meldalia.bedbooking.database.models.Limit realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.meldalia.bedbooking.database.models.Limit.class);
            long pkColumnKey = columnInfo.idColumn;
            String value = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row has this id, so canUpdate drops to false and copy creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the found row with acceptDefaultValue false, and the finally clear
                    // keeps the context from leaking into later constructions on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy();
                    // Cached before update runs, so a later reference to the same source object in
                    // this import gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy inserts a new row, receiving the original update
        // flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all twelve values of newObject and returns a proxy bound to it,
     * recorded in the cache so a repeated source object isn't written twice.
     */
    public static com.meldalia.bedbooking.database.models.Limit copy(Realm realm, LimitColumnInfo columnInfo, com.meldalia.bedbooking.database.models.Limit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.meldalia.bedbooking.database.models.Limit) cachedRealmObject;
        }

        Table table = realm.getTable(com.meldalia.bedbooking.database.models.Limit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder with the other values, so the new row gets its primary key
        // in the same creation step as its fields.
        builder.addString(columnInfo.idColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.userIdColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$userId());
        builder.addInteger(columnInfo.addLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$addLimit());
        builder.addInteger(columnInfo.editLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$editLimit());
        builder.addInteger(columnInfo.copyLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$copyLimit());
        builder.addInteger(columnInfo.moveLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$moveLimit());
        builder.addInteger(columnInfo.exportLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$exportLimit());
        builder.addInteger(columnInfo.messageLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$messageLimit());
        builder.addInteger(columnInfo.pdfLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$pdfLimit());
        builder.addDate(columnInfo.lastDateColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$lastDate());
        builder.addDate(columnInfo.resetDateColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$resetDate());
        builder.addBoolean(columnInfo.areLocalLimitsColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$areLocalLimits());

        // The new proxy picks up the freshly created row from the object context.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so no setter call during the proxy's construction can
        // overwrite the values just written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Limit.class), false, Collections.<String>emptyList());
        io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy realmObjectCopy = new io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxy();
        // Cleared right after construction so the next proxy built on this thread doesn't pick up
        // this row.
        objectContext.clear();
        // Maps the source object to the new proxy for the rest of this import.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a row through the native table calls without building a proxy and
     * returns that row's key. An object already managed by this realm's file is not written again;
     * its key is returned instead. A row already holding the same id makes
     * throwDuplicatePrimaryKeyException fire, so this method never overwrites.
     */
    public static long insert(Realm realm, com.meldalia.bedbooking.database.models.Limit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only non-frozen proxies whose realm has the same path count as already stored; any
            // other object is written as new.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.Limit.class);
        long tableNativePtr = table.getNativePtr();
        LimitColumnInfo columnInfo = (LimitColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Limit.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is looked up with findFirstNull, since the primary key column allows null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached only when a row already has this id: inserting two plain objects with id "a"
            // in turn fails on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, mapping the source object to its row.
        cache.put(object, rowIndex);
        // Each integer is written with the final flag false, unlike the construction-time setters
        // above, which pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$addLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$editLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.copyLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$copyLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.moveLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$moveLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.exportLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$exportLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messageLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$messageLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pdfLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$pdfLimit(), false);
        java.util.Date realmGet$lastDate = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$lastDate();
        // A null date is not written at all: the row was created just above, so the column keeps
        // what a new row starts with.
        if (realmGet$lastDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateColumn, rowIndex, realmGet$lastDate.getTime(), false);
        }
        java.util.Date realmGet$resetDate = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$resetDate();
        // Same skip-on-null rule for resetDate.
        if (realmGet$resetDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.resetDateColumn, rowIndex, realmGet$resetDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.areLocalLimitsColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$areLocalLimits(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column info once for the
     * whole iterator. Objects already in the cache are skipped, so the same instance listed twice
     * is written once, and managed objects from this realm's file are only recorded by key. Two
     * distinct objects sharing an id still hit throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.Limit.class);
        long tableNativePtr = table.getNativePtr();
        LimitColumnInfo columnInfo = (LimitColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Limit.class);
        long pkColumnKey = columnInfo.idColumn;
        com.meldalia.bedbooking.database.models.Limit object;
        while (objects.hasNext()) {
            // Every element must be a Limit; another model type makes this cast throw
            // ClassCastException.
            object = (com.meldalia.bedbooking.database.models.Limit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key so later references to this object resolve
                        // without a second row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A second object with an already-stored id stops the batch here; objects
                    // handled earlier in the iterator stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$userId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.addLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$addLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.editLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$editLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.copyLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$copyLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.moveLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$moveLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.exportLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$exportLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.messageLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$messageLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pdfLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$pdfLimit(), false);
                java.util.Date realmGet$lastDate = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$lastDate();
                // Nulls are skipped because the row is new, as in the single-object insert.
                if (realmGet$lastDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateColumn, rowIndex, realmGet$lastDate.getTime(), false);
                }
                java.util.Date realmGet$resetDate = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$resetDate();
                if (realmGet$resetDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.resetDateColumn, rowIndex, realmGet$resetDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.areLocalLimitsColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$areLocalLimits(), false);
            }
        }
    }

    /**
     * Like insert, but a row found with the same id is reused and every column overwritten instead
     * of raising a duplicate error; only a missing id creates a row.
     */
    public static long insertOrUpdate(Realm realm, com.meldalia.bedbooking.database.models.Limit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.realmObjectKey(proxy);
            }
        }
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.Limit.class);
        long tableNativePtr = table.getNativePtr();
        LimitColumnInfo columnInfo = (LimitColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Limit.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Creates the row only when no row has this id; otherwise rowIndex already points at the
        // existing one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // All integer columns are rewritten, so the stored row ends up matching the source object
        // field for field.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$addLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$editLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.copyLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$copyLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.moveLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$moveLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.exportLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$exportLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.messageLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$messageLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pdfLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$pdfLimit(), false);
        java.util.Date realmGet$lastDate = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$lastDate();
        if (realmGet$lastDate != null) {
            // Null dates are written as explicit nulls here, unlike insert, because the target may
            // be an existing row whose old date must be cleared.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateColumn, rowIndex, realmGet$lastDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastDateColumn, rowIndex, false);
        }
        java.util.Date realmGet$resetDate = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$resetDate();
        if (realmGet$resetDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.resetDateColumn, rowIndex, realmGet$resetDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resetDateColumn, rowIndex, false);
        }
        // The boolean is rewritten unconditionally, like the integer columns.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.areLocalLimitsColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$areLocalLimits(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each element not already in the cache either reuses the row
     * with its id or gets a new one, and all columns are overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.Limit.class);
        long tableNativePtr = table.getNativePtr();
        LimitColumnInfo columnInfo = (LimitColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.Limit.class);
        long pkColumnKey = columnInfo.idColumn;
        com.meldalia.bedbooking.database.models.Limit object;
        while (objects.hasNext()) {
            object = (com.meldalia.bedbooking.database.models.Limit) objects.next();
            // The cache check means a repeated instance is written once, on its first appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check here: a second object with the same id simply overwrites
                    // the first one's values.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$userId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.addLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$addLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.editLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$editLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.copyLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$copyLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.moveLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$moveLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.exportLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$exportLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.messageLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$messageLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pdfLimitColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$pdfLimit(), false);
                java.util.Date realmGet$lastDate = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$lastDate();
                if (realmGet$lastDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateColumn, rowIndex, realmGet$lastDate.getTime(), false);
                } else {
                    // An existing row's lastDate is cleared when the source has none.
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastDateColumn, rowIndex, false);
                }
                java.util.Date realmGet$resetDate = ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$resetDate();
                if (realmGet$resetDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.resetDateColumn, rowIndex, realmGet$resetDate.getTime(), false);
                } else {
                    // Same explicit null for resetDate, so old values never survive an update.
                    Table.nativeSetNull(tableNativePtr, columnInfo.resetDateColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.areLocalLimitsColumn, rowIndex, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface)object).realmGet$areLocalLimits(), false);
            }
        }
    }

    /**
     * Builds a plain Limit carrying the values of a managed one, using the cache to give one copy
     * per source object. Beyond maxDepth, or for a null source, it returns null: currentDepth 3
     * with maxDepth 2 yields null.
     */
    public static com.meldalia.bedbooking.database.models.Limit createDetachedCopy(com.meldalia.bedbooking.database.models.Limit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.meldalia.bedbooking.database.models.Limit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.meldalia.bedbooking.database.models.Limit();
            // Cached with the depth at which it was first reached, before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object unless it was first reached at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.meldalia.bedbooking.database.models.Limit)cachedObject.object;
            }
            unmanagedObject = (com.meldalia.bedbooking.database.models.Limit)cachedObject.object;
            // Example: cached at minDepth 2 and met again at depth 1, the same copy is refilled
            // and its minDepth lowered to 1; met again at depth 3, the cached copy is returned
            // without refilling.
            cachedObject.minDepth = currentDepth;
        }
        Realm unmanagedRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$id(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$id());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$userId(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$userId());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$addLimit(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$addLimit());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$editLimit(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$editLimit());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$copyLimit(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$copyLimit());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$moveLimit(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$moveLimit());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$exportLimit(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$exportLimit());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$messageLimit(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$messageLimit());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$pdfLimit(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$pdfLimit());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$lastDate(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$lastDate());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$resetDate(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$resetDate());
        ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) unmanagedObject).realmSet$areLocalLimits(((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) realmObject).realmGet$areLocalLimits());

        // Every field, the id included, is copied through the getters and setters, so the result
        // no longer depends on the realm.
        return unmanagedObject;
    }

    /**
     * Puts all twelve values of newObject, id included, into an OsObjectBuilder, calls
     * updateExistingTopLevelObject, and returns realmObject unchanged; copyOrUpdate passes the
     * proxy it bound to the row whose id matched.
     */
    static com.meldalia.bedbooking.database.models.Limit update(Realm realm, LimitColumnInfo columnInfo, com.meldalia.bedbooking.database.models.Limit realmObject, com.meldalia.bedbooking.database.models.Limit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.Limit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.userIdColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$userId());
        builder.addInteger(columnInfo.addLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$addLimit());
        builder.addInteger(columnInfo.editLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$editLimit());
        builder.addInteger(columnInfo.copyLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$copyLimit());
        builder.addInteger(columnInfo.moveLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$moveLimit());
        builder.addInteger(columnInfo.exportLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$exportLimit());
        builder.addInteger(columnInfo.messageLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$messageLimit());
        builder.addInteger(columnInfo.pdfLimitColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$pdfLimit());
        builder.addDate(columnInfo.lastDateColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$lastDate());
        builder.addDate(columnInfo.resetDateColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$resetDate());
        builder.addBoolean(columnInfo.areLocalLimitsColumn, ((com_meldalia_bedbooking_database_models_LimitRealmProxyInterface) newObject).realmGet$areLocalLimits());
        // Runs after every column has been added, so the update receives the full set of values at
        // once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the binding so the static methods can compare realms and read row keys of other
     * proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes by realm file path, table name and object key; version and frozen state are left
        // out, which keeps equal proxies on equal hashes because equals requires these three to
        // match.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing, with a null path or table name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half onto its low half: key
        // 4294967298 (2^32 + 2) gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so this method returns false for a plain Limit, even one
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        com_meldalia_bedbooking_database_models_LimitRealmProxy aLimit = (com_meldalia_bedbooking_database_models_LimitRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLimit.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = realm.isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        // Proxies taken from a frozen and a live realm are unequal even when they point at the
        // same row.
        if (frozen != otherFrozen) return false;
        boolean sharedRealmVersion = realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID());
        // Different versions of the same realm also make proxies unequal, so the same row read
        // before and after a change compares false.
        if (!sharedRealmVersion) return false;

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aLimit.proxyState);
        // The table name comes from KotlinInteropHelpers.realmTableName and is compared
        // null-safely like the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long rowIndex = proxyState.getRow$realm().getObjectKey();
        long otherRowIndex = aLimit.proxyState.getRow$realm().getObjectKey();
        // The object key is the final test; with path, frozen state, version and table already
        // equal, it decides equality.
        if (rowIndex != otherRowIndex) return false;

        return true;
    }
}
