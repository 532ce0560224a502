package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.ui.activities.EditDateParser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsResults;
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
 * Subclasses the model so a managed object can stand wherever a ReservationRoommate is expected,
 * while its overridden realmGet$ and realmSet$ methods route every read and write to the bound
 * database row instead of plain fields.
 */
public class com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy extends ReservationRoommate
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxyInterface {

    /**
     * Column keys for the sixteen persisted properties, one long per property, filled in by
     * createColumnInfo from a live schema and read by every accessor and by the insert and copy
     * paths. A key belongs to the schema it was resolved from, so adding a property means adding a
     * field here, a line in createColumnInfo and a line in copy.
     */
    public static final class ReservationRoommateColumnInfo extends ColumnInfo {
        public long idColumn;
        public long userIdColumn;
        public long serverIdColumn;
        public long idReservationColumn;
        public long serverIdReservationColumn;
        public long clientNameColumn;
        public long streetColumn;
        public long streetNumberColumn;
        public long localNumberColumn;
        public long cityColumn;
        public long postCodeColumn;
        public long nationalityColumn;
        public long passportColumn;
        public long idCardColumn;
        public long phoneColumn;
        public long emailColumn;

        /**
         * createColumnInfo passes 16, matching the number of addColumnDetails calls it makes and
         * the persisted property count declared in createExpectedObjectSchemaInfo.
         */
        public ReservationRoommateColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ReservationRoommateColumnInfo srcInfo = (ReservationRoommateColumnInfo) src;
            final ReservationRoommateColumnInfo dstInfo = (ReservationRoommateColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.userIdColumn = srcInfo.userIdColumn;
            dstInfo.serverIdColumn = srcInfo.serverIdColumn;
            dstInfo.idReservationColumn = srcInfo.idReservationColumn;
            dstInfo.serverIdReservationColumn = srcInfo.serverIdReservationColumn;
            dstInfo.clientNameColumn = srcInfo.clientNameColumn;
            dstInfo.streetColumn = srcInfo.streetColumn;
            dstInfo.streetNumberColumn = srcInfo.streetNumberColumn;
            dstInfo.localNumberColumn = srcInfo.localNumberColumn;
            dstInfo.cityColumn = srcInfo.cityColumn;
            dstInfo.postCodeColumn = srcInfo.postCodeColumn;
            dstInfo.nationalityColumn = srcInfo.nationalityColumn;
            dstInfo.passportColumn = srcInfo.passportColumn;
            dstInfo.idCardColumn = srcInfo.idCardColumn;
            dstInfo.phoneColumn = srcInfo.phoneColumn;
            dstInfo.emailColumn = srcInfo.emailColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and handed out unchanged by
     * getExpectedObjectSchemaInfo, so all callers compare against the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; stays null until realm$injectObjectContext copies them
     * from the construction context, so no accessor can work on an instance that has not been
     * injected.
     */
    private ReservationRoommateColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction-time flags for this proxy; null means the
     * context has not been injected yet, which realm$injectObjectContext checks so that injection
     * happens only once.
     */
    private ProxyState<ReservationRoommate> proxyState;
    /**
     * Created lazily by realmGet$booking and returned on every later call, so one proxy keeps one
     * result set of the Reservation objects that link to it.
     */
    private RealmResults<Reservation> bookingBacklinks;

    public com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy() {
        // Assumes realm$injectObjectContext has already set proxyState; once construction is
        // marked finished, the setters stop taking their construction-time branch and write
        // through the normal path, or throw in the case of id.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound once: a second call leaves the existing realm, row and column keys
        // untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled in by the code creating this proxy, as copy,
        // copyOrUpdate and createOrUpdateUsingJsonObject do just before they call the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReservationRoommateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReservationRoommate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made during construction are written
        // or dropped; the exclude list is stored alongside it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // The realm is checked before reading; the result can be null, because the schema declares
        // the id column as an optional string.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction any assignment to id is ignored, so the row keeps the key it was
        // created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // After construction the validity check runs first, so a realm that can no longer be used
        // reports that problem; otherwise the call always ends in a RealmException because the key
        // cannot change.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits: a stored
        // 4294967297 (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColumn);
    }

    @Override
    public void realmSet$userId(int value) {
        // Two modes: while the proxy is under construction the value is either dropped or written
        // as a default, depending on the flag copied from the context; after construction it is
        // written straight to the row after a validity check.
        if (proxyState.isUnderConstruction()) {
            // With the flag off, as in every construction started from this file, values set
            // during construction are discarded so they cannot overwrite data already stored in
            // the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key with true for the default-value flag, instead
            // of through the row setter used for normal writes.
            row.getTable().setLong(columnInfo.userIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // An int widens to long without loss, so any int written here reads back unchanged through
        // realmGet$userId.
        proxyState.getRow$realm().setLong(columnInfo.userIdColumn, value);
    }

    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a full long with no narrowing, unlike userId.
        return proxyState.getRow$realm().getLong(columnInfo.serverIdColumn);
    }

    @Override
    public void realmSet$serverId(long value) {
        // Same construction and normal-write split as realmSet$userId, but the value is already a
        // long and is stored unchanged.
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
    public long realmGet$idReservation() {
        proxyState.getRealm$realm().checkIfValid();
        // A plain long read from its own column; it is not a link, so nothing in this class keeps
        // it in step with the Reservation objects returned by realmGet$booking.
        return proxyState.getRow$realm().getLong(columnInfo.idReservationColumn);
    }

    @Override
    public void realmSet$idReservation(long value) {
        // Same pattern as the other integer setters; the value is stored as given, with no check
        // against any Reservation row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idReservationColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idReservationColumn, value);
    }

    @Override
    public long realmGet$serverIdReservation() {
        proxyState.getRealm$realm().checkIfValid();
        // Another plain long column, read without any conversion.
        return proxyState.getRow$realm().getLong(columnInfo.serverIdReservationColumn);
    }

    @Override
    public void realmSet$serverIdReservation(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdReservationColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdReservationColumn, value);
    }

    @Override
    public String realmGet$clientName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null; all eleven plain string columns in this schema
        // are optional.
        return proxyState.getRow$realm().getString(columnInfo.clientNameColumn);
    }

    @Override
    public void realmSet$clientName(String value) {
        // Null goes through setNull in both modes and text through setString, so a null and an
        // empty string stay distinct in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                // Under construction the null is written through the table with the default-value
                // flag set, mirroring the integer setters.
                proxyState.getRow$realm().getTable().setNull(columnInfo.clientNameColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.clientNameColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        // After construction the validity check comes first, so writing through a realm that can
        // no longer be used fails here rather than at the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientNameColumn, value);
    }

    @Override
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetColumn);
    }

    @Override
    public void realmSet$street(String value) {
        // Same shape as realmSet$clientName: drop or default-write during construction, then a
        // validity check and setNull or setString afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.streetColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.streetColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetColumn, value);
    }

    @Override
    public String realmGet$streetNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetNumberColumn);
    }

    @Override
    public void realmSet$streetNumber(String value) {
        // Stored as a string, not a number, so leading zeros and letters are kept exactly as
        // given; null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.streetNumberColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.streetNumberColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetNumberColumn, value);
    }

    @Override
    public String realmGet$localNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localNumberColumn);
    }

    @Override
    public void realmSet$localNumber(String value) {
        // Also kept as text; null and empty string are stored as different values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.localNumberColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.localNumberColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localNumberColumn, value);
    }

    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColumn);
    }

    @Override
    public void realmSet$city(String value) {
        // Same two-mode write as the other optional strings, with no check on the content.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.cityColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.cityColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColumn, value);
    }

    @Override
    public String realmGet$postCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postCodeColumn);
    }

    @Override
    public void realmSet$postCode(String value) {
        // Kept as text; nothing here checks its format before writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.postCodeColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.postCodeColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postCodeColumn, value);
    }

    @Override
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nationalityColumn);
    }

    @Override
    public void realmSet$nationality(String value) {
        // Any string or null is stored as given during both construction and normal writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.nationalityColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.nationalityColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nationalityColumn, value);
    }

    @Override
    public String realmGet$passport() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passportColumn);
    }

    @Override
    public void realmSet$passport(String value) {
        // Follows the same drop, default-write or direct-write rule as every other string setter
        // in this class.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.passportColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.passportColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passportColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passportColumn, value);
    }

    @Override
    public String realmGet$idCard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idCardColumn);
    }

    @Override
    public void realmSet$idCard(String value) {
        // Null clears the column through setNull; any other value, empty included, is stored as
        // text.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.idCardColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.idCardColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idCardColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idCardColumn, value);
    }

    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColumn);
    }

    @Override
    public void realmSet$phone(String value) {
        // No format check is made; the string is written exactly as passed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.phoneColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.phoneColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneColumn, value);
    }

    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColumn);
    }

    @Override
    public void realmSet$email(String value) {
        // No format check is made before writing; any string or null is stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.emailColumn, proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.emailColumn, proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColumn, value);
    }

    @Override
    public RealmResults<Reservation> realmGet$booking() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Fails for a deleted or otherwise detached row before any query is built.
        proxyState.getRow$realm().checkIfAttached();
        // Built only once per proxy; later calls return the same results without rebuilding the
        // query.
        if (bookingBacklinks == null) {
            Row row = proxyState.getRow$realm();
            int backlinkMode = RealmResults.e;
            UncheckedRow uncheckedRow = (UncheckedRow) row;
            // The query runs over the Reservation table and follows its roommates field back to
            // this row, so that name must match the one given to the computed link property in the
            // schema.
            Table table = realm.getSchema().getTable(Reservation.class);
            bookingBacklinks = new RealmResults<>(realm,
                    OsResults.createForBacklinks(realm.sharedRealm, uncheckedRow, table, "roommates"), Reservation.class, false);
        }
        return bookingBacklinks;
    }

    /**
     * Declares the table this class expects: sixteen persisted properties and one computed link,
     * the two counts passed to the builder matching the calls below. For each property the three
     * flags are primary key, indexed and required, so id is an optional-string key, the four
     * integers are required and the eleven other strings are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReservationRoommate", false, 16, 1);
        // A null id is a legal key value, which is why every lookup path below searches with a
        // null finder when the id is null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Required integers: this is why both JSON readers reject null for userId, serverId,
        // idReservation and serverIdReservation.
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "idReservation", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serverIdReservation", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clientName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "street", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "localNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nationality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "passport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idCard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        // Computed, not stored: booking is derived from the roommates link on Reservation, the
        // same field that realmGet$booking queries.
        builder.addComputedLinkProperty("booking", "Reservation", "roommates");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; no new schema description is made per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each property's column key from the given schema by name and stores it in a fresh
     * ReservationRoommateColumnInfo; the names must match those declared in
     * createExpectedObjectSchemaInfo, and the keys are only meaningful for the schema passed in.
     */
    public static ReservationRoommateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ReservationRoommateColumnInfo columnInfo = new ReservationRoommateColumnInfo(16);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReservationRoommate");
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.userIdColumn = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.serverIdColumn = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.idReservationColumn = columnInfo.addColumnDetails("idReservation", "idReservation", objectSchemaInfo);
        columnInfo.serverIdReservationColumn = columnInfo.addColumnDetails("serverIdReservation", "serverIdReservation", objectSchemaInfo);
        columnInfo.clientNameColumn = columnInfo.addColumnDetails("clientName", "clientName", objectSchemaInfo);
        columnInfo.streetColumn = columnInfo.addColumnDetails("street", "street", objectSchemaInfo);
        columnInfo.streetNumberColumn = columnInfo.addColumnDetails("streetNumber", "streetNumber", objectSchemaInfo);
        columnInfo.localNumberColumn = columnInfo.addColumnDetails("localNumber", "localNumber", objectSchemaInfo);
        columnInfo.cityColumn = columnInfo.addColumnDetails("city", "city", objectSchemaInfo);
        columnInfo.postCodeColumn = columnInfo.addColumnDetails("postCode", "postCode", objectSchemaInfo);
        columnInfo.nationalityColumn = columnInfo.addColumnDetails("nationality", "nationality", objectSchemaInfo);
        columnInfo.passportColumn = columnInfo.addColumnDetails("passport", "passport", objectSchemaInfo);
        columnInfo.idCardColumn = columnInfo.addColumnDetails("idCard", "idCard", objectSchemaInfo);
        columnInfo.phoneColumn = columnInfo.addColumnDetails("phone", "phone", objectSchemaInfo);
        columnInfo.emailColumn = columnInfo.addColumnDetails("email", "email", objectSchemaInfo);
        columnInfo.a(schemaInfo, "roommates");
        return columnInfo;
    }

    /**
     * Same name as the table declared in the schema builder and as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ReservationRoommate";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReservationRoommate";
    }

    /**
     * Writes one object straight into native table cells and returns its object key. A live,
     * unfrozen proxy whose realm has the same path is not written again and only its key is
     * returned. Otherwise the id is looked up, a new row is created for it, the object and key go
     * into cache, and the field values are written. Example: an id of null with no null-id row
     * gets a new row; a second object with a null id then raises the duplicate key exception.
     */
    public static long insert(Realm realm, ReservationRoommate object, Map<RealmModel, Long> cache) {
        // Compares file paths, so a proxy from another Realm instance opened on the same file also
        // counts as already stored here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return EditDateParser.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ReservationRoommate.class);
        long tableNativePtr = table.getNativePtr();
        ReservationRoommateColumnInfo columnInfo = (ReservationRoommateColumnInfo) realm.getSchema().getColumnInfo(ReservationRoommate.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        // A null id takes the separate null search on the key column instead of the string search.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No row has this id, so one is created with the key already set; an existing row is never
        // reused by this method.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Two objects with the same id cannot both be inserted: the second one reaches this
            // call instead of creating a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any column is written, mapping the object to the key of the row just
        // created for it.
        cache.put(object, objKey);
        // Integer columns are always written since they are required and cannot hold null; the
        // trailing false leaves the default-value flag off.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, objKey, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idReservationColumn, objKey, object.realmGet$idReservation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationColumn, objKey, object.realmGet$serverIdReservation(), false);
        // String columns are written only when non-null: the row was just created, so a skipped
        // column keeps the null it starts with.
        String realmGet$clientName = object.realmGet$clientName();
        if (realmGet$clientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientNameColumn, objKey, realmGet$clientName, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColumn, objKey, realmGet$street, false);
        }
        String realmGet$streetNumber = object.realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNumberColumn, objKey, realmGet$streetNumber, false);
        }
        String realmGet$localNumber = object.realmGet$localNumber();
        if (realmGet$localNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localNumberColumn, objKey, realmGet$localNumber, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, objKey, realmGet$city, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeColumn, objKey, realmGet$postCode, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, objKey, realmGet$nationality, false);
        }
        String realmGet$passport = object.realmGet$passport();
        if (realmGet$passport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportColumn, objKey, realmGet$passport, false);
        }
        String realmGet$idCard = object.realmGet$idCard();
        if (realmGet$idCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idCardColumn, objKey, realmGet$idCard, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        }
        return objKey;
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate key error. Every string column is written, nulls included, so a stored
     * value is cleared when the object's field is null. Example: a row with id "r1" and a city
     * set, written from an object with id "r1" and a null city, ends with a null city and keeps
     * its object key.
     */
    public static long insertOrUpdate(Realm realm, ReservationRoommate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return EditDateParser.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ReservationRoommate.class);
        long tableNativePtr = table.getNativePtr();
        ReservationRoommateColumnInfo columnInfo = (ReservationRoommateColumnInfo) realm.getSchema().getColumnInfo(ReservationRoommate.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = object.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; a found key is used as it is.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, objKey, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idReservationColumn, objKey, object.realmGet$idReservation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationColumn, objKey, object.realmGet$serverIdReservation(), false);
        String realmGet$clientName = object.realmGet$clientName();
        if (realmGet$clientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientNameColumn, objKey, realmGet$clientName, false);
        } else {
            // The null branch is what lets an update clear a column that insert would simply leave
            // alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.clientNameColumn, objKey, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColumn, objKey, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetColumn, objKey, false);
        }
        String realmGet$streetNumber = object.realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNumberColumn, objKey, realmGet$streetNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNumberColumn, objKey, false);
        }
        String realmGet$localNumber = object.realmGet$localNumber();
        if (realmGet$localNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localNumberColumn, objKey, realmGet$localNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localNumberColumn, objKey, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, objKey, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, objKey, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeColumn, objKey, realmGet$postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCodeColumn, objKey, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, objKey, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColumn, objKey, false);
        }
        String realmGet$passport = object.realmGet$passport();
        if (realmGet$passport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportColumn, objKey, realmGet$passport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportColumn, objKey, false);
        }
        String realmGet$idCard = object.realmGet$idCard();
        if (realmGet$idCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idCardColumn, objKey, realmGet$idCard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idCardColumn, objKey, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, objKey, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column keys are fetched once and
     * reused for every object in the iterator. Each element must be a ReservationRoommate, or the
     * cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReservationRoommate.class);
        long tableNativePtr = table.getNativePtr();
        ReservationRoommateColumnInfo columnInfo = (ReservationRoommateColumnInfo) realm.getSchema().getColumnInfo(ReservationRoommate.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        ReservationRoommate object = null;
        while (objects.hasNext()) {
            object = (ReservationRoommate) objects.next();
            // An object already in cache was handled earlier, in this loop or in an earlier call
            // sharing the map, so it is skipped; the same instance listed twice is written only
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-realm live proxies are not written; the key is taken from the row itself and
            // recorded so the object is not processed again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Two different objects in one batch with the same id: the first creates the row, the
            // second finds it and raises the duplicate key exception. Example: ids "a", "b", "a"
            // stop at the third object, after rows for "a" and "b" were created.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, objKey, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idReservationColumn, objKey, object.realmGet$idReservation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationColumn, objKey, object.realmGet$serverIdReservation(), false);
            // As in the single insert, null strings are skipped and the fresh row keeps its nulls.
            String realmGet$clientName = object.realmGet$clientName();
            if (realmGet$clientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientNameColumn, objKey, realmGet$clientName, false);
            }
            String realmGet$street = object.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetColumn, objKey, realmGet$street, false);
            }
            String realmGet$streetNumber = object.realmGet$streetNumber();
            if (realmGet$streetNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNumberColumn, objKey, realmGet$streetNumber, false);
            }
            String realmGet$localNumber = object.realmGet$localNumber();
            if (realmGet$localNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localNumberColumn, objKey, realmGet$localNumber, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, objKey, realmGet$city, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeColumn, objKey, realmGet$postCode, false);
            }
            String realmGet$nationality = object.realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, objKey, realmGet$nationality, false);
            }
            String realmGet$passport = object.realmGet$passport();
            if (realmGet$passport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportColumn, objKey, realmGet$passport, false);
            }
            String realmGet$idCard = object.realmGet$idCard();
            if (realmGet$idCard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idCardColumn, objKey, realmGet$idCard, false);
            }
            String realmGet$phone = object.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate; objects are handled in iteration order, so when two different
     * objects share an id the later one overwrites the columns set by the earlier one. Example:
     * ids "a" then "a" with cities "X" and null leave a single row whose city is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReservationRoommate.class);
        long tableNativePtr = table.getNativePtr();
        ReservationRoommateColumnInfo columnInfo = (ReservationRoommateColumnInfo) realm.getSchema().getColumnInfo(ReservationRoommate.class);
        long primaryKeyColumnIndex = columnInfo.idColumn;
        ReservationRoommate object = null;
        while (objects.hasNext()) {
            object = (ReservationRoommate) objects.next();
            // Skipped objects keep the key recorded earlier; their current field values are not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // A found row is overwritten in place and keeps its object key.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, objKey, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idReservationColumn, objKey, object.realmGet$idReservation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdReservationColumn, objKey, object.realmGet$serverIdReservation(), false);
            String realmGet$clientName = object.realmGet$clientName();
            if (realmGet$clientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientNameColumn, objKey, realmGet$clientName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientNameColumn, objKey, false);
            }
            String realmGet$street = object.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetColumn, objKey, realmGet$street, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetColumn, objKey, false);
            }
            String realmGet$streetNumber = object.realmGet$streetNumber();
            if (realmGet$streetNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNumberColumn, objKey, realmGet$streetNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetNumberColumn, objKey, false);
            }
            String realmGet$localNumber = object.realmGet$localNumber();
            if (realmGet$localNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localNumberColumn, objKey, realmGet$localNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localNumberColumn, objKey, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, objKey, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, objKey, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeColumn, objKey, realmGet$postCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postCodeColumn, objKey, false);
            }
            String realmGet$nationality = object.realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, objKey, realmGet$nationality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColumn, objKey, false);
            }
            String realmGet$passport = object.realmGet$passport();
            if (realmGet$passport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportColumn, objKey, realmGet$passport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passportColumn, objKey, false);
            }
            String realmGet$idCard = object.realmGet$idCard();
            if (realmGet$idCard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idCardColumn, objKey, realmGet$idCard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idCardColumn, objKey, false);
            }
            String realmGet$phone = object.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, objKey, false);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
            }
        }
    }

    /**
     * Creates a new row from all sixteen values of newObject and returns a proxy bound to it; if
     * newObject already has an entry in cache, that earlier proxy is returned and nothing is
     * written.
     */
    public static ReservationRoommate copy(Realm realm, ReservationRoommateColumnInfo columnInfo, ReservationRoommate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if(cachedRealmObject != null) {
            return (ReservationRoommate) cachedRealmObject;
        }
        Table table = realm.getTable(ReservationRoommate.class);
        // Values are collected in the builder and only turned into a row by createNewObject; the
        // import flags given by the caller travel with them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.userIdColumn, newObject.realmGet$userId());
        builder.addInteger(columnInfo.serverIdColumn, newObject.realmGet$serverId());
        builder.addInteger(columnInfo.idReservationColumn, newObject.realmGet$idReservation());
        builder.addInteger(columnInfo.serverIdReservationColumn, newObject.realmGet$serverIdReservation());
        builder.addString(columnInfo.clientNameColumn, newObject.realmGet$clientName());
        builder.addString(columnInfo.streetColumn, newObject.realmGet$street());
        builder.addString(columnInfo.streetNumberColumn, newObject.realmGet$streetNumber());
        builder.addString(columnInfo.localNumberColumn, newObject.realmGet$localNumber());
        builder.addString(columnInfo.cityColumn, newObject.realmGet$city());
        builder.addString(columnInfo.postCodeColumn, newObject.realmGet$postCode());
        builder.addString(columnInfo.nationalityColumn, newObject.realmGet$nationality());
        builder.addString(columnInfo.passportColumn, newObject.realmGet$passport());
        builder.addString(columnInfo.idCardColumn, newObject.realmGet$idCard());
        builder.addString(columnInfo.phoneColumn, newObject.realmGet$phone());
        builder.addString(columnInfo.emailColumn, newObject.realmGet$email());
        // Turns the collected values into a new row and returns it, ready to be bound to a proxy.
        UncheckedRow row = builder.createNewObject();
        io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the next constructed proxy to this row, with the default-value flag off so any
        // setter called during construction returns without overwriting the values just written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReservationRoommate.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy();
        // Cleared right after construction so no later constructor call picks up this row.
        objectContext.clear();
        // Keyed by the source object, so a second copy request for it with the same cache returns
        // this proxy instead of making another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a managed ReservationRoommate for object in this realm. A live proxy from a
     * different thread is rejected; one from a realm at the same path is returned unchanged. With
     * update set and a row already holding the same id, a proxy is bound to that row and its
     * columns are overwritten from object; without update, or when no row matches, the call falls
     * through to copy and a new row is made.
     */
    public static ReservationRoommate copyOrUpdate(Realm realm, ReservationRoommateColumnInfo columnInfo, ReservationRoommate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread is compared before path, so even a proxy from the same file is refused when
            // its realm belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Checked after the thread and path tests, so a cached copy is returned only for objects
        // that were not already in this realm.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if(cachedRealmObject != null) {
            return (ReservationRoommate) cachedRealmObject;
        }
        com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy realmObjectCopy = null;
        // Starts as the caller's flag and is turned off when no row has the id, which sends the
        // object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReservationRoommate.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is bound to the found row with the default-value flag off, so
                    // construction leaves the stored values alone until the builder below
                    // overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    // In finally so the context is cleared even if construction throws.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            Table table = realm.getTable(ReservationRoommate.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumn, object.realmGet$id());
            builder.addInteger(columnInfo.userIdColumn, object.realmGet$userId());
            builder.addInteger(columnInfo.serverIdColumn, object.realmGet$serverId());
            builder.addInteger(columnInfo.idReservationColumn, object.realmGet$idReservation());
            builder.addInteger(columnInfo.serverIdReservationColumn, object.realmGet$serverIdReservation());
            builder.addString(columnInfo.clientNameColumn, object.realmGet$clientName());
            builder.addString(columnInfo.streetColumn, object.realmGet$street());
            builder.addString(columnInfo.streetNumberColumn, object.realmGet$streetNumber());
            builder.addString(columnInfo.localNumberColumn, object.realmGet$localNumber());
            builder.addString(columnInfo.cityColumn, object.realmGet$city());
            builder.addString(columnInfo.postCodeColumn, object.realmGet$postCode());
            builder.addString(columnInfo.nationalityColumn, object.realmGet$nationality());
            builder.addString(columnInfo.passportColumn, object.realmGet$passport());
            builder.addString(columnInfo.idCardColumn, object.realmGet$idCard());
            builder.addString(columnInfo.phoneColumn, object.realmGet$phone());
            builder.addString(columnInfo.emailColumn, object.realmGet$email());
            // Writes the collected values into the row that matched the id; realmObjectCopy is
            // non-null here because canUpdate is only still true when a row was found and a proxy
            // was bound to it.
            builder.updateExistingTopLevelObject();
            return realmObjectCopy;
        }
        // Reached for update false, or for update true when no row had the id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain ReservationRoommate holding the current column values of realmObject, or
     * returns null for a null input or when currentDepth exceeds maxDepth. Example: depth 0 with
     * maxDepth 0 copies the fields, depth 1 with maxDepth 0 returns null. The cache maps each
     * managed object to its copy and to the shallowest depth it was reached at.
     */
    public static ReservationRoommate createDetachedCopy(ReservationRoommate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReservationRoommate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReservationRoommate();
            // Entered into the cache before the fields are filled, so a lookup of the same object
            // later with this cache finds the copy already.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is returned as is;
            // reaching it at a shallower depth than before refills the same instance and records
            // the new, smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReservationRoommate) cachedObject.object;
            }
            unmanagedObject = (ReservationRoommate) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Each column is read through this proxy's getters, which check the realm first, so a
        // realm that can no longer be used fails at the first read.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        unmanagedObject.realmSet$idReservation(realmObject.realmGet$idReservation());
        unmanagedObject.realmSet$serverIdReservation(realmObject.realmGet$serverIdReservation());
        unmanagedObject.realmSet$clientName(realmObject.realmGet$clientName());
        unmanagedObject.realmSet$street(realmObject.realmGet$street());
        unmanagedObject.realmSet$streetNumber(realmObject.realmGet$streetNumber());
        unmanagedObject.realmSet$localNumber(realmObject.realmGet$localNumber());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$postCode(realmObject.realmGet$postCode());
        unmanagedObject.realmSet$nationality(realmObject.realmGet$nationality());
        unmanagedObject.realmSet$passport(realmObject.realmGet$passport());
        unmanagedObject.realmSet$idCard(realmObject.realmGet$idCard());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        return unmanagedObject;
    }

    /**
     * Finds or creates the row for the JSON object's id, then applies each field present in the
     * JSON; keys that are absent leave the column as it is. With update set, an existing row with
     * the same id is reused; otherwise, or when none matches, a new object is created and the JSON
     * must contain an id key. Integer fields reject a JSON null with IllegalArgumentException,
     * while string fields accept it and store null.
     */
    public static ReservationRoommate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ReservationRoommate.class);
            ReservationRoommateColumnInfo columnInfo = (ReservationRoommateColumnInfo) realm.getSchema().getColumnInfo(ReservationRoommate.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so with
            // update set an absent id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString also returns non-string values as text, so an id of 7 is searched as
                // "7".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Same binding as in copyOrUpdate: default-value flag off and no excluded
                    // fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ReservationRoommate.class), false, excludeFields);
                    obj = new com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was bound, either because update is false or because no row had the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy) realm.p(null, ReservationRoommate.class, excludeFields);
                } else {
                    obj = (com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy) realm.p(json.getString("id"), ReservationRoommate.class, excludeFields);
                }
            } else {
                // Creating a new object needs an explicit id key; a present null id is allowed, an
                // absent one is not.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each field is touched only if its key exists, so a partial JSON object changes just the
        // given columns; getInt throws JSONException for a value that is not numeric.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                // obj has finished construction at this point, so this setter takes the normal
                // path and writes directly to the row.
                obj.realmSet$userId(json.getInt("userId"));
            }
        }
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                obj.realmSet$serverId(json.getLong("serverId"));
            }
        }
        if (json.has("idReservation")) {
            if (json.isNull("idReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idReservation' to null.");
            } else {
                obj.realmSet$idReservation(json.getLong("idReservation"));
            }
        }
        if (json.has("serverIdReservation")) {
            if (json.isNull("serverIdReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverIdReservation' to null.");
            } else {
                obj.realmSet$serverIdReservation(json.getLong("serverIdReservation"));
            }
        }
        // For string fields a JSON null clears the column, unlike an absent key, which keeps the
        // current value.
        if (json.has("clientName")) {
            if (json.isNull("clientName")) {
                obj.realmSet$clientName(null);
            } else {
                obj.realmSet$clientName(json.getString("clientName"));
            }
        }
        if (json.has("street")) {
            if (json.isNull("street")) {
                obj.realmSet$street(null);
            } else {
                obj.realmSet$street(json.getString("street"));
            }
        }
        if (json.has("streetNumber")) {
            if (json.isNull("streetNumber")) {
                obj.realmSet$streetNumber(null);
            } else {
                obj.realmSet$streetNumber(json.getString("streetNumber"));
            }
        }
        if (json.has("localNumber")) {
            if (json.isNull("localNumber")) {
                obj.realmSet$localNumber(null);
            } else {
                obj.realmSet$localNumber(json.getString("localNumber"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city(json.getString("city"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                obj.realmSet$postCode(null);
            } else {
                obj.realmSet$postCode(json.getString("postCode"));
            }
        }
        if (json.has("nationality")) {
            if (json.isNull("nationality")) {
                obj.realmSet$nationality(null);
            } else {
                obj.realmSet$nationality(json.getString("nationality"));
            }
        }
        if (json.has("passport")) {
            if (json.isNull("passport")) {
                obj.realmSet$passport(null);
            } else {
                obj.realmSet$passport(json.getString("passport"));
            }
        }
        if (json.has("idCard")) {
            if (json.isNull("idCard")) {
                obj.realmSet$idCard(null);
            } else {
                obj.realmSet$idCard(json.getString("idCard"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.realmSet$phone(null);
            } else {
                obj.realmSet$phone(json.getString("phone"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email(json.getString("email"));
            }
        }
        // The returned proxy is bound to the row found or created above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain ReservationRoommate and then hands it to
     * copyToRealmOrUpdate, so an existing row with the same id is updated and otherwise a new one
     * is created. Unknown keys are skipped, and if a key appears twice the later value wins, since
     * each occurrence calls the setter again. Example: {"id":"r1","city":"A","city":"B"} ends with
     * city B.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ReservationRoommate createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ReservationRoommate obj = new ReservationRoommate();
        reader.beginObject();
        // Set for any id key, null included, and checked only after the whole object has been
        // read.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // nextString also accepts a number token and returns its text, so {"id": 12} gives
                // the id "12".
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    // peek does not consume the token, so the null must be skipped before the next
                    // nextName call.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null for a required integer stops the read; the exception thrown comes
                    // from EditDateParser.skipAndFail with this message.
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    // nextInt also parses a quoted number such as "5" and fails on a value that
                    // does not fit in an int.
                    obj.realmSet$userId(reader.nextInt());
                }
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                } else {
                    obj.realmSet$serverId(reader.nextLong());
                }
            } else if (name.equals("idReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'idReservation' to null.");
                } else {
                    obj.realmSet$idReservation(reader.nextLong());
                }
            } else if (name.equals("serverIdReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw EditDateParser.skipAndFail(reader, "Trying to set non-nullable field 'serverIdReservation' to null.");
                } else {
                    obj.realmSet$serverIdReservation(reader.nextLong());
                }
            } else if (name.equals("clientName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$clientName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$clientName(null);
                }
            } else if (name.equals("street")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$street(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$street(null);
                }
            } else if (name.equals("streetNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$streetNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$streetNumber(null);
                }
            } else if (name.equals("localNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$localNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$localNumber(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$city(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$city(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$postCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$postCode(null);
                }
            } else if (name.equals("nationality")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nationality(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nationality(null);
                }
            } else if (name.equals("passport")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$passport(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$passport(null);
                }
            } else if (name.equals("idCard")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$idCard(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$idCard(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phone(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phone(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            } else {
                // Any other key is skipped together with its value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the stream is consumed past this object even when the id is
        // missing.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged obj is not returned; callers get the managed result of
        // copyToRealmOrUpdate.
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run for this instance.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes the realm path, the table name and the row key, so two proxies for the same row in
        // realms at the same path hash alike; requires an injected proxyState.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = EditDateParser.realmTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting from 17, each part is folded in as 31 * result + part, with 0 standing in for a
        // null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves: key 5 gives 5, and key
        // 4294967298 (2^32 + 2) gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
