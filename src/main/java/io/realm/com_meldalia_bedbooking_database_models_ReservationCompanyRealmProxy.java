/*
 * Binds ReservationCompany objects to rows of a Realm table with twelve columns keyed by the
 * string id, and moves their data between JSON, plain objects and that table.
 * ReservationCompanyColumnInfo holds one column index per field; createColumnInfo fills it from
 * the schema that createExpectedObjectSchemaInfo describes, and every getter and setter reads or
 * writes the row at those indexes through the ProxyState. A proxy takes its realm, row and column
 * info from the thread-local BaseRealm.objectContext, so each creating method sets that context,
 * constructs the proxy, then clears it. The JSON, copy, insert and insertOrUpdate paths look up
 * rows by primary key, with a null id matched through findFirstNull, and use caller-supplied cache
 * maps to skip or reuse objects already handled in the same call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.ReservationCompany;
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
 * Managed view of one ReservationCompany row: each overridden realmGet$/realmSet$ accessor goes to
 * the database row instead of a Java field, and the static methods are the entry points for
 * creating, copying, inserting and detaching objects of this type.
 */
public class com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy extends ReservationCompany
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface {

    /**
     * Column index for each of the twelve persisted fields, looked up by name once per schema so
     * accessors can address the row by index on every call instead of by name.
     */
    public static final class ReservationCompanyColumnInfo extends ColumnInfo {
        public long idIndex;
        public long userIdIndex;
        public long serverIdIndex;
        public long idReservationIndex;
        public long serverIdReservationIndex;
        public long companyNameIndex;
        public long streetIndex;
        public long cityIndex;
        public long postCodeIndex;
        public long countryIndex;
        public long vatNumberIndex;
        public long textIndex;

        /**
         * The capacity passed by createColumnInfo is 12, one slot per persisted field added with
         * addColumnDetails.
         */
        public ReservationCompanyColumnInfo(int capacity) {
            super(capacity);
        }

        /**
         * Copies every index field from one column info to another; a field added to this class
         * must be added here too, or the destination keeps a stale index for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReservationCompanyColumnInfo src = (ReservationCompanyColumnInfo) rawSrc;
            final ReservationCompanyColumnInfo dst = (ReservationCompanyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.serverIdIndex = src.serverIdIndex;
            dst.idReservationIndex = src.idReservationIndex;
            dst.serverIdReservationIndex = src.serverIdReservationIndex;
            dst.companyNameIndex = src.companyNameIndex;
            dst.streetIndex = src.streetIndex;
            dst.cityIndex = src.cityIndex;
            dst.postCodeIndex = src.postCodeIndex;
            dst.countryIndex = src.countryIndex;
            dst.vatNumberIndex = src.vatNumberIndex;
            dst.textIndex = src.textIndex;
        }
    }

    /**
     * Set only in realm$injectObjectContext; every accessor dereferences it, so it must hold this
     * table's indexes before any field is read or written.
     */
    private ReservationCompanyColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and exclude list for this proxy; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<ReservationCompany> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, from the twelve properties listed in
     * createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body or the call here fails with a NullPointerException; creators set
     * BaseRealm.objectContext first for that reason. Marking construction finished switches the
     * setters from their construction branch to normal writes.
     */
    public com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: the null check on proxyState makes any later call a no-op,
     * so the context captured at creation stays in force.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that a creating method filled just before calling the
        // constructor; without that set call the realm and row taken here would not be this
        // object's.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReservationCompanyColumnInfo) context.getColumnInfo();

        // Copies the four pieces of the context into a fresh ProxyState, after which the caller
        // may clear the shared context without affecting this proxy.
        this.proxyState = new ProxyState<ReservationCompany>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before each read so that using the object after its realm is no longer
        // usable fails at this call rather than reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The id is the primary key column; the construction branch ignores the value, and any later
     * call throws once the realm passes checkIfValid.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is written when the row is created
            return;
        }
        // The validity check comes first, so a call on an invalid realm reports that problem
        // rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast narrows it to int; for example a stored 4294967297
        // comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    /**
     * Same two-branch shape as every non-key setter: during construction it writes through the
     * Table with a trailing true flag or skips the value, afterwards it writes through the Row
     * after a validity check.
     */
    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was created with acceptDefaultValue false, values assigned during
            // construction are dropped, leaving the row as the creating method built it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row exists but the object is not finished, so the write goes through its table
            // by object key instead of through the Row accessor used after construction.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        // After construction every write checks the realm first, so a closed or invalid realm
        // raises an error instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long and returned unchanged for this long field, so no
        // narrowing happens here unlike realmGet$userId.
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdIndex);
    }

    /**
     * Same construction and post-construction branches as realmSet$userId, but the long value is
     * stored without narrowing.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$idReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idReservationIndex);
    }

    /**
     * Same construction and post-construction branches as realmSet$serverId, applied to the
     * idReservation column.
     */
    @Override
    public void realmSet$idReservation(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idReservationIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idReservationIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$serverIdReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdReservationIndex);
    }

    /**
     * Same construction and post-construction branches as realmSet$serverId, applied to the
     * serverIdReservation column.
     */
    @Override
    public void realmSet$serverIdReservation(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdReservationIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdReservationIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable in the schema, so this may return null when the row holds null.
        return (String) proxyState.getRow$realm().getString(columnInfo.companyNameIndex);
    }

    /**
     * String setters add a null branch to the usual pattern: null is written with setNull and any
     * other value with setString, in both the construction and the normal path.
     */
    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // setString is not called with null; the nullable column gets an explicit setNull
            // instead.
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split as during construction, now through the Row after checkIfValid has
        // passed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.streetIndex);
    }

    /**
     * Nullable string setter following the realmSet$companyName pattern, for the street column.
     */
    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.streetIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * Nullable string setter following the realmSet$companyName pattern, for the city column.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$postCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.postCodeIndex);
    }

    /**
     * Nullable string setter following the realmSet$companyName pattern, for the postCode column.
     */
    @Override
    public void realmSet$postCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.postCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.postCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    /**
     * Nullable string setter following the realmSet$companyName pattern, for the country column.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vatNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.vatNumberIndex);
    }

    /**
     * Nullable string setter following the realmSet$companyName pattern, for the vatNumber column.
     */
    @Override
    public void realmSet$vatNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vatNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vatNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vatNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vatNumberIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * Nullable string setter following the realmSet$companyName pattern, for the text column.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textIndex, value);
        }
    }

    /**
     * Gives other proxies and static helpers access to this object's realm and row, as
     * copyOrUpdate and insert do when deciding whether an object already belongs to the target
     * realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: one class with twelve persisted and no computed
     * properties, in the order the columns are declared.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReservationCompany", false, 12, 0);
        // id is the single primary key, a string column that is neither indexed separately nor
        // required, so a null id is a legal key value that the lookups here match with
        // findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // The four integer columns are required; this matches the JSON readers, which reject null
        // for exactly these fields.
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "idReservation", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serverIdReservation", RealmFieldType.INTEGER, false, false, true);
        // The seven string columns after the integers are optional, so every path that writes them
        // handles null separately.
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "street", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vatNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema instance built once at class load rather than building a new one per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column index from the live schema by name; the resulting indexes are
     * what every accessor and insert method uses, so field names here must match those in
     * createExpectedObjectSchemaInfo.
     */
    public static ReservationCompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ReservationCompanyColumnInfo columnInfo = new ReservationCompanyColumnInfo(12);
        // Looks up this class by the same name used in createExpectedObjectSchemaInfo and
        // getSimpleClassName.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReservationCompany");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.serverIdIndex = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.idReservationIndex = columnInfo.addColumnDetails("idReservation", "idReservation", objectSchemaInfo);
        columnInfo.serverIdReservationIndex = columnInfo.addColumnDetails("serverIdReservation", "serverIdReservation", objectSchemaInfo);
        columnInfo.companyNameIndex = columnInfo.addColumnDetails("companyName", "companyName", objectSchemaInfo);
        columnInfo.streetIndex = columnInfo.addColumnDetails("street", "street", objectSchemaInfo);
        columnInfo.cityIndex = columnInfo.addColumnDetails("city", "city", objectSchemaInfo);
        columnInfo.postCodeIndex = columnInfo.addColumnDetails("postCode", "postCode", objectSchemaInfo);
        columnInfo.countryIndex = columnInfo.addColumnDetails("country", "country", objectSchemaInfo);
        columnInfo.vatNumberIndex = columnInfo.addColumnDetails("vatNumber", "vatNumber", objectSchemaInfo);
        columnInfo.textIndex = columnInfo.addColumnDetails("text", "text", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Name of the table class, identical to the one used in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ReservationCompany";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReservationCompany";
    }

    /**
     * Fills a ReservationCompany from a JSON object: when realmIsUpdatable is true it first reuses
     * the row whose id matches, otherwise it creates a new object, then applies each field present
     * in the JSON. Keys that are absent leave the current value untouched; an explicit null clears
     * a string field and throws for an integer field.
     */
    public static ReservationCompany createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean realmIsUpdatable)
        throws JSONException {
        // No field is excluded when the proxy for an existing row is built below.
        final List<String> excludeFields = Collections.<String> emptyList();
        ReservationCompany obj = null;
        // Only an updatable call searches for an existing row; otherwise a new object is always
        // requested below.
        if (realmIsUpdatable) {
            final Table table = realm.getTable(ReservationCompany.class);
            final long pkColumnIndex = ((ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(ReservationCompany.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so JSON without "id"
            // searches for a row whose key is null; if one exists it is reused and the missing-key
            // check below is never reached.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match is wrapped in a proxy through the thread-local context, which the finally
            // block clears even when construction throws so a stale row is not left for the next
            // object on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ReservationCompany.class), false, excludeFields);
                    obj = new io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when the call is not updatable or no row matched; here a missing "id" key is an
        // error, while an explicit null id is passed on as null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = realm.p(null, ReservationCompany.class, excludeFields);
            } else {
                obj = realm.p(json.getString("id"), ReservationCompany.class, excludeFields);
            }
        }
        // Each integer field is applied only if its key is present; a present null throws before
        // anything is written for it, but fields applied earlier stay written.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        if (json.has("idReservation")) {
            if (json.isNull("idReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idReservation' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$idReservation((long) json.getLong("idReservation"));
            }
        }
        if (json.has("serverIdReservation")) {
            if (json.isNull("serverIdReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverIdReservation' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$serverIdReservation((long) json.getLong("serverIdReservation"));
            }
        }
        // String fields accept null: an explicit JSON null clears the column through the setter's
        // setNull branch.
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$companyName(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$companyName((String) json.getString("companyName"));
            }
        }
        if (json.has("street")) {
            if (json.isNull("street")) {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$street(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$street((String) json.getString("street"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$city(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$postCode(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$postCode((String) json.getString("postCode"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$country(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("vatNumber")) {
            if (json.isNull("vatNumber")) {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$vatNumber(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$vatNumber((String) json.getString("vatNumber"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ReservationCompany, then stores it with
     * copyToRealmOrUpdate so an existing row with the same id is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ReservationCompany createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts from an unmanaged instance, so the setters called on objProxy fill plain fields
        // rather than a database row.
        final ReservationCompany obj = new ReservationCompany();
        final com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface objProxy = (com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether an "id" key appeared at all; a null id still counts as found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each field peeks first, because a JSON null has to be consumed with skipValue
                // rather than read as a string or number.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set on every id key; a repeated id key simply overwrites the earlier value.
                if (!foundPrimaryKey) {
                    foundPrimaryKey = true;
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((int) reader.nextInt());
                } else {
                    // Integer fields cannot be null, so the exception returned by this helper is
                    // thrown, ending the whole read with nothing stored.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                }
            } else if (name.equals("serverId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serverId((long) reader.nextLong());
                } else {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                }
            } else if (name.equals("idReservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idReservation((long) reader.nextLong());
                } else {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'idReservation' to null.");
                }
            } else if (name.equals("serverIdReservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serverIdReservation((long) reader.nextLong());
                } else {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'serverIdReservation' to null.");
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companyName((String) reader.nextString());
                } else {
                    // The null token is consumed before the field is cleared so the reader is
                    // positioned at the next name.
                    reader.skipValue();
                    objProxy.realmSet$companyName(null);
                }
            } else if (name.equals("street")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$street((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$street(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postCode(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$country(null);
                }
            } else if (name.equals("vatNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vatNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vatNumber(null);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON properties are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id fails after parsing but
        // before anything is written to the realm.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is handed over here; the returned instance is the managed one, not
        // obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ReservationCompany for the given object: the same instance when it already
     * belongs to this realm, the cached result if this call already handled it, the updated
     * existing row when update is true and the id matches, and otherwise a new row from copy.
     */
    public static ReservationCompany copyOrUpdate(Realm realm, ReservationCompanyColumnInfo columnInfo, ReservationCompany object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Frozen objects skip this block and are always copied, even when they come from the same
        // realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object managed on another thread is rejected before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned unchanged with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one copy operation, so an object reached twice maps to the
        // single managed object made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReservationCompany) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row has this id,
        // which sends the call down the plain copy path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReservationCompany.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The existing row is wrapped and cached before its fields are overwritten, so a
                // later visit to the same object in this call returns this proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // All twelve columns, the key included, are staged in the builder and written in one
        // update of the existing row, so the stored values end up equal to the source object's
        // values.
        if (canUpdate) {
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ReservationCompany.class), flags);
            builder.addString(columnInfo.idIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$id());
            builder.addInteger(columnInfo.userIdIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$userId());
            builder.addInteger(columnInfo.serverIdIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$serverId());
            builder.addInteger(columnInfo.idReservationIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$idReservation());
            builder.addInteger(columnInfo.serverIdReservationIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$serverIdReservation());
            builder.addString(columnInfo.companyNameIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$companyName());
            builder.addString(columnInfo.streetIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$street());
            builder.addString(columnInfo.cityIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$city());
            builder.addString(columnInfo.postCodeIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$postCode());
            builder.addString(columnInfo.countryIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$country());
            builder.addString(columnInfo.vatNumberIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$vatNumber());
            builder.addString(columnInfo.textIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) object).realmGet$text());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when update was false or no row matched; copy creates a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all twelve field values, wraps it in a proxy and records it in the
     * cache; it does not search for an existing id itself.
     */
    public static ReservationCompany copy(Realm realm, ReservationCompanyColumnInfo columnInfo, ReservationCompany newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeat visit within the same operation returns the proxy made earlier instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReservationCompany) cachedRealmObject;
        }

        final Table table = realm.getTable(ReservationCompany.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.userIdIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$userId());
        builder.addInteger(columnInfo.serverIdIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$serverId());
        builder.addInteger(columnInfo.idReservationIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$idReservation());
        builder.addInteger(columnInfo.serverIdReservationIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$serverIdReservation());
        builder.addString(columnInfo.companyNameIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$companyName());
        builder.addString(columnInfo.streetIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$street());
        builder.addString(columnInfo.cityIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$city());
        builder.addString(columnInfo.postCodeIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$postCode());
        builder.addString(columnInfo.countryIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$country());
        builder.addString(columnInfo.vatNumberIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$vatNumber());
        builder.addString(columnInfo.textIndex, ((com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface) newObject).realmGet$text());

        // The row exists only after createNewObject; the proxy is built afterwards so it is bound
        // to that row.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set right before constructing the proxy and cleared right after, since
        // the proxy reads it during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReservationCompany.class), false, Collections.<String>emptyList());
        com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy realmObject = new com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy();
        objectContext.clear();
        // The cache is keyed by the source object, so later lookups with that object return this
        // managed proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight to the table through native calls and returns its object key; it
     * never overwrites an existing row, and an object already managed by this realm returns its
     * own key without writing.
     */
    public static long insert(Realm realm, ReservationCompany object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(realmObjectProxy);
            }
        }
        // The table, native pointer and column info are fetched once and then used for every
        // column write below.
        Table table = realm.getTable(ReservationCompany.class);
        long tableNativePtr = table.getNativePtr();
        ReservationCompanyColumnInfo columnInfo = (ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(ReservationCompany.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        // A null id is looked up with findFirstNull, so at most one row can carry a null key.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row with its primary key set; a key that already exists goes
        // to the duplicate-key exception instead of being updated.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the column writes, matching the order used in the other insert
        // methods.
        cache.put(object, objKey);
        // Integer fields are always written because they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, objKey, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idReservationIndex, objKey, object.realmGet$idReservation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationIndex, objKey, object.realmGet$serverIdReservation(), false);
        // Null strings are not written; the row is new, so the column keeps whatever value it was
        // created with.
        String companyName = object.realmGet$companyName();
        if (companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, objKey, companyName, false);
        }
        String street = object.realmGet$street();
        if (street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, objKey, street, false);
        }
        String city = object.realmGet$city();
        if (city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, city, false);
        }
        String postCode = object.realmGet$postCode();
        if (postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, objKey, postCode, false);
        }
        String country = object.realmGet$country();
        if (country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, objKey, country, false);
        }
        String vatNumber = object.realmGet$vatNumber();
        if (vatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vatNumberIndex, objKey, vatNumber, false);
        }
        String text = object.realmGet$text();
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, text, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are resolved once, and each object
     * follows the same steps as the single-object insert, including the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReservationCompany.class);
        long tableNativePtr = table.getNativePtr();
        ReservationCompanyColumnInfo columnInfo = (ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(ReservationCompany.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            ReservationCompany object = (ReservationCompany) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped,
            // so a repeated element in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object managed by the same realm file is not written again; its existing row key
            // is recorded in the cache so later lookups still resolve it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Same key lookup as the single-object insert: null uses findFirstNull, anything else
            // a string match.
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
            // Cached before the field writes, keyed by the source object.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, objKey, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idReservationIndex, objKey, object.realmGet$idReservation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationIndex, objKey, object.realmGet$serverIdReservation(), false);
            String companyName = object.realmGet$companyName();
            if (companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, objKey, companyName, false);
            }
            String street = object.realmGet$street();
            if (street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, objKey, street, false);
            }
            String city = object.realmGet$city();
            if (city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, city, false);
            }
            String postCode = object.realmGet$postCode();
            if (postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, objKey, postCode, false);
            }
            String country = object.realmGet$country();
            if (country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, objKey, country, false);
            }
            String vatNumber = object.realmGet$vatNumber();
            if (vatNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vatNumberIndex, objKey, vatNumber, false);
            }
            String text = object.realmGet$text();
            if (text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, text, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, ReservationCompany object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return KotlinInteropHelpers.objectKeyOf(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ReservationCompany.class);
        long tableNativePtr = table.getNativePtr();
        ReservationCompanyColumnInfo columnInfo = (ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(ReservationCompany.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found key means the existing row is overwritten
        // below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the field writes so repeated objects in the same operation map to this
        // key.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, objKey, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idReservationIndex, objKey, object.realmGet$idReservation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationIndex, objKey, object.realmGet$serverIdReservation(), false);
        // Unlike insert, every string column is written even when null, because an existing row
        // may still hold an older value that must be cleared.
        String companyName = object.realmGet$companyName();
        if (companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, objKey, companyName, false);
        } else {
            // Example: a row stored with city "Oslo" and inserted again with a null city ends up
            // with a null city, which insert would have left unchanged.
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, objKey, false);
        }
        String street = object.realmGet$street();
        if (street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, objKey, street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, objKey, false);
        }
        String city = object.realmGet$city();
        if (city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, objKey, false);
        }
        String postCode = object.realmGet$postCode();
        if (postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, objKey, postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCodeIndex, objKey, false);
        }
        String country = object.realmGet$country();
        if (country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, objKey, country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, objKey, false);
        }
        String vatNumber = object.realmGet$vatNumber();
        if (vatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vatNumberIndex, objKey, vatNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vatNumberIndex, objKey, false);
        }
        String text = object.realmGet$text();
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: shared table lookups, skipping of cached and already-managed
     * objects, and per-object creation or overwrite with explicit nulls for empty string fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReservationCompany.class);
        long tableNativePtr = table.getNativePtr();
        ReservationCompanyColumnInfo columnInfo = (ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(ReservationCompany.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            ReservationCompany object = (ReservationCompany) objects.next();
            // Skips objects handled earlier in this operation, including duplicates within the
            // iterator itself.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A key that already exists is reused rather than reported, so the batch does not stop
            // on duplicate ids.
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
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, objKey, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idReservationIndex, objKey, object.realmGet$idReservation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationIndex, objKey, object.realmGet$serverIdReservation(), false);
            // String columns are written or nulled on every pass, so an existing row ends up
            // matching the source object's nulls.
            String companyName = object.realmGet$companyName();
            if (companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, objKey, companyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, objKey, false);
            }
            String street = object.realmGet$street();
            if (street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, objKey, street, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, objKey, false);
            }
            String city = object.realmGet$city();
            if (city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, objKey, false);
            }
            String postCode = object.realmGet$postCode();
            if (postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, objKey, postCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postCodeIndex, objKey, false);
            }
            String country = object.realmGet$country();
            if (country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, objKey, country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, objKey, false);
            }
            String vatNumber = object.realmGet$vatNumber();
            if (vatNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vatNumberIndex, objKey, vatNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vatNumberIndex, objKey, false);
            }
            String text = object.realmGet$text();
            if (text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged ReservationCompany with all twelve field values, returning null when
     * realmObject is null or currentDepth exceeds maxDepth; the cache keeps one copy per source
     * object and records the shallowest depth at which it was filled.
     */
    public static ReservationCompany createDetachedCopy(ReservationCompany realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 a call at depth 1 returns null, while depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy plus the smallest depth it was
        // seen at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReservationCompany unmanagedObject;
        // First visit: a new plain object is created and cached at this depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new ReservationCompany();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // already copied at an equal or shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ReservationCompany) cachedObject.object;
            }
            // Seen before only at a deeper level, for example first at depth 3 and now at depth 1,
            // so the same copy is refilled and its recorded depth lowered to 1.
            unmanagedObject = (ReservationCompany) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the realm validity checks apply, and
        // written through the plain object's setters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        unmanagedObject.realmSet$idReservation(realmObject.realmGet$idReservation());
        unmanagedObject.realmSet$serverIdReservation(realmObject.realmGet$serverIdReservation());
        unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());
        unmanagedObject.realmSet$street(realmObject.realmGet$street());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$postCode(realmObject.realmGet$postCode());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$vatNumber(realmObject.realmGet$vatNumber());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        return unmanagedObject;
    }

}
