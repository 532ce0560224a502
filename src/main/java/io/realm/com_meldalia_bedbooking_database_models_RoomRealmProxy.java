/*
 * Maps the Room model onto a stored table of 35 columns, so each proxy instance reads and writes
 * one row through its ProxyState rather than through Java fields. The static methods describe that
 * table (createExpectedObjectSchemaInfo, createColumnInfo) and move data into it: insert and
 * insertOrUpdate write raw rows from unmanaged or foreign objects, copy and copyOrUpdate build
 * rows with OsObjectBuilder and return bound proxies, and two JSON readers parse objects or
 * streams. createDetachedCopy moves data the other way, into a plain Room. A proxy is tied to its
 * row by filling BaseRealm.objectContext, constructing the proxy, and clearing the context, so
 * realm$injectObjectContext can pick up the realm, row and column keys. The id column is the
 * primary key; it is set only when the row is created, and changing it on a finished proxy throws.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.Room;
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
 * Extends Room so callers keep handling a Room, while every realmGet$ and realmSet$ accessor is
 * overridden to go through the bound row; the plain Room fields of an instance are never read by
 * these overrides.
 */
public class com_meldalia_bedbooking_database_models_RoomRealmProxy extends Room
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_RoomRealmProxyInterface {

    /**
     * Holds one column key per persisted property, filled by createColumnInfo from the live
     * schema; every getter, setter, insert and copy path addresses cells through these keys rather
     * than through column positions.
     */
    public static final class RoomColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; insert, insertOrUpdate, copyOrUpdate and the JSON update
         * path look rows up through it, and it is the only key that is never passed to a plain
         * setter.
         */
        public long idColumn;
        public long nameColumn;
        public long serverIdColumn;
        public long idCalendarColumn;
        public long userIdColumn;
        public long lastSyncDateColumn;
        public long isModifiedColumn;
        public long modifyDateColumn;
        public long createDateColumn;
        public long isDeletedColumn;
        public long descriptionColumn;
        public long additionalEquipmentColumn;
        public long sizeColumn;
        public long additionalBedColumn;
        public long capacityColumn;
        public long typeColumn;
        public long positionColumn;
        public long roomServiceTowelsColumn;
        public long roomServiceBeddingColumn;
        public long roomServiceCleaningColumn;
        public long roomServiceCleaningStageColumn;
        public long singleBedsColumn;
        public long twinBedsColumn;
        public long customColorColumn;
        public long isMappedInBookingComColumn;
        public long icalendarMappingColumn;
        public long airbnbMappingColumn;
        public long cityColumn;
        public long latitudeColumn;
        public long longitudeColumn;
        public long countryIdColumn;
        public long postCodeColumn;
        public long streetColumn;
        public long titleColumn;
        public long showInSearchColumn;

        /**
         * The count sizes the base ColumnInfo storage; createColumnInfo passes 35, one per
         * property registered in createExpectedObjectSchemaInfo, and those two numbers must change
         * together.
         */
        public RoomColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RoomColumnInfo rawSrcColumnInfo = (RoomColumnInfo) src;
            final RoomColumnInfo rawDstColumnInfo = (RoomColumnInfo) dst;
            // A property added to the model needs a matching assignment in this list, or dst keeps
            // its old key for that column after the copy.
            rawDstColumnInfo.idColumn = rawSrcColumnInfo.idColumn;
            rawDstColumnInfo.nameColumn = rawSrcColumnInfo.nameColumn;
            rawDstColumnInfo.serverIdColumn = rawSrcColumnInfo.serverIdColumn;
            rawDstColumnInfo.idCalendarColumn = rawSrcColumnInfo.idCalendarColumn;
            rawDstColumnInfo.userIdColumn = rawSrcColumnInfo.userIdColumn;
            rawDstColumnInfo.lastSyncDateColumn = rawSrcColumnInfo.lastSyncDateColumn;
            rawDstColumnInfo.isModifiedColumn = rawSrcColumnInfo.isModifiedColumn;
            rawDstColumnInfo.modifyDateColumn = rawSrcColumnInfo.modifyDateColumn;
            rawDstColumnInfo.createDateColumn = rawSrcColumnInfo.createDateColumn;
            rawDstColumnInfo.isDeletedColumn = rawSrcColumnInfo.isDeletedColumn;
            rawDstColumnInfo.descriptionColumn = rawSrcColumnInfo.descriptionColumn;
            rawDstColumnInfo.additionalEquipmentColumn = rawSrcColumnInfo.additionalEquipmentColumn;
            rawDstColumnInfo.sizeColumn = rawSrcColumnInfo.sizeColumn;
            rawDstColumnInfo.additionalBedColumn = rawSrcColumnInfo.additionalBedColumn;
            rawDstColumnInfo.capacityColumn = rawSrcColumnInfo.capacityColumn;
            rawDstColumnInfo.typeColumn = rawSrcColumnInfo.typeColumn;
            rawDstColumnInfo.positionColumn = rawSrcColumnInfo.positionColumn;
            rawDstColumnInfo.roomServiceTowelsColumn = rawSrcColumnInfo.roomServiceTowelsColumn;
            rawDstColumnInfo.roomServiceBeddingColumn = rawSrcColumnInfo.roomServiceBeddingColumn;
            rawDstColumnInfo.roomServiceCleaningColumn = rawSrcColumnInfo.roomServiceCleaningColumn;
            rawDstColumnInfo.roomServiceCleaningStageColumn = rawSrcColumnInfo.roomServiceCleaningStageColumn;
            rawDstColumnInfo.singleBedsColumn = rawSrcColumnInfo.singleBedsColumn;
            rawDstColumnInfo.twinBedsColumn = rawSrcColumnInfo.twinBedsColumn;
            rawDstColumnInfo.customColorColumn = rawSrcColumnInfo.customColorColumn;
            rawDstColumnInfo.isMappedInBookingComColumn = rawSrcColumnInfo.isMappedInBookingComColumn;
            rawDstColumnInfo.icalendarMappingColumn = rawSrcColumnInfo.icalendarMappingColumn;
            rawDstColumnInfo.airbnbMappingColumn = rawSrcColumnInfo.airbnbMappingColumn;
            rawDstColumnInfo.cityColumn = rawSrcColumnInfo.cityColumn;
            rawDstColumnInfo.latitudeColumn = rawSrcColumnInfo.latitudeColumn;
            rawDstColumnInfo.longitudeColumn = rawSrcColumnInfo.longitudeColumn;
            rawDstColumnInfo.countryIdColumn = rawSrcColumnInfo.countryIdColumn;
            rawDstColumnInfo.postCodeColumn = rawSrcColumnInfo.postCodeColumn;
            rawDstColumnInfo.streetColumn = rawSrcColumnInfo.streetColumn;
            rawDstColumnInfo.titleColumn = rawSrcColumnInfo.titleColumn;
            rawDstColumnInfo.showInSearchColumn = rawSrcColumnInfo.showInSearchColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is never rebuilt per object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here, so a
     * proxy used before injection fails with a NullPointerException on the first access.
     */
    private RoomColumnInfo columnInfo;
    /**
     * Holds the owning realm, the bound row, the construction flag, the accept-default flag and
     * the excluded field list; it is null until realm$injectObjectContext runs.
     */
    private ProxyState<Room> proxyState;

    public com_meldalia_bedbooking_database_models_RoomRealmProxy() {
        // The field has no initialiser, so proxyState must already be set when this body runs;
        // realm$injectObjectContext is the only shown code that assigns it. After this call the
        // setters stop taking their construction branch and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when a state already exists makes repeat calls no-ops, so the first
        // binding of realm and row is kept for the proxy's whole life.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by copy, copyOrUpdate and createOrUpdateUsingJsonObject through
        // set(...) just before they construct a proxy and cleared right after, so this read picks
        // up exactly the row that caller prepared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to have been set with Room's column info; a context prepared
        // for another model makes it throw ClassCastException.
        this.columnInfo = (RoomColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Room>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the proxy is still under construction
        // write their value or drop it; the callers shown here always pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored as given; copy, copyOrUpdate and the JSON reader all pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // Every getter checks realm validity first, so reading from a proxy whose realm can no
        // longer be used throws instead of returning a stale cell.
        proxyState.getRealm$realm().checkIfValid();
        // The primary key is stored as a 64-bit integer and returned without narrowing, so any
        // long id survives a round trip.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // The name column is nullable in the schema, so this may return null; there is no
        // substitution of an empty value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a full long, matching realmSet$serverId, which writes the long unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$idCalendar() {
        proxyState.getRealm$realm().checkIfValid();
        // Like serverId, kept as a full 64-bit value in both directions.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idCalendarColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer but returned as int, so only the low 32 bits come back; a
        // cell holding 2147483648 would read as -2147483648. Values written through
        // realmSet$userId always fit, because that setter widens an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastSyncDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Date columns are nullable, so the null check comes first and a null cell is returned as
        // null rather than read with getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.lastSyncDateColumn)) {
            return null;
        }
        // Reached only for a non-null cell.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastSyncDateColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isModified() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are required in the schema, so there is no null branch; an unset cell
        // reads as whatever the row holds for a new required boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModifiedColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$modifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first pattern as lastSyncDate; a row that never had this date set returns
        // null.
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifyDateColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable like the other dates, so callers must handle a null creation date.
        if (proxyState.getRow$realm().isNull(columnInfo.createDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createDateColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read directly, with no null branch.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string, returned as stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$additionalEquipment() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string, returned as stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additionalEquipmentColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        // Read from a FLOAT column, so the value has float precision; a double handed in through
        // the JSON path has already been narrowed by the cast there.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.sizeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$additionalBed() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int narrowing as userId; values set through realmSet$additionalBed always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.additionalBedColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$capacity() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.capacityColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as an integer column and narrowed to int on read; no range of allowed values is
        // enforced here or in the setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$roomServiceTowels() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable date; returns null when never set.
        if (proxyState.getRow$realm().isNull(columnInfo.roomServiceTowelsColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.roomServiceTowelsColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$roomServiceBedding() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable date, null-checked before reading.
        if (proxyState.getRow$realm().isNull(columnInfo.roomServiceBeddingColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.roomServiceBeddingColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$roomServiceCleaning() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable date, null-checked before reading.
        if (proxyState.getRow$realm().isNull(columnInfo.roomServiceCleaningColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.roomServiceCleaningColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$roomServiceCleaningStage() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer column read as int; no bound on the stage number is applied on read or write.
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomServiceCleaningStageColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$singleBeds() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.singleBedsColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$twinBeds() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.twinBedsColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$customColor() {
        proxyState.getRealm$realm().checkIfValid();
        // The setter widens the int to long and this narrows it back, so negative values
        // round-trip intact; -5 is stored as -5L and read back as -5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.customColorColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isMappedInBookingCom() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean; no null branch.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMappedInBookingComColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$icalendarMapping() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer column read as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.icalendarMappingColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$airbnbMapping() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer column read as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.airbnbMappingColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Read from a DOUBLE column at full precision; neither this getter nor the setter checks
        // the range of the value.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        // DOUBLE column, full precision, no range check.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryId() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a nullable string, not an integer, despite the suffix in its name.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryIdColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$postCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postCodeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$showInSearch() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a String because the schema registers showInSearch as a nullable STRING column;
        // the getter type, setter type and schema entry must stay in step.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showInSearchColumn);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the value is dropped, so the id written when the row was created is
        // never overwritten by the construction path.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Validity is checked before throwing, so a proxy whose realm can no longer be used
        // reports that problem first.
        proxyState.getRealm$realm().checkIfValid();
        // Any later call throws, even one passing the value already stored; a new id means
        // creating a new row instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$name(String value) {
        // Every setter splits on the construction flag: while under construction writes go through
        // the Table with the row's object key, and afterwards through the bound Row.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned while the proxy is being constructed
            // are dropped, so they cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once here and used for both its table and its object key.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the cell; the trailing true flags the write as a default value, as
                // on every construction-path write in this file.
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            // Non-null strings are written through the table with the same default flag.
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm must be valid before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null name is stored as a null cell, which the nullable schema entry permits.
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        // Direct write to the bound row.
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A long goes straight into the integer column with no conversion.
            row.getTable().setLong(columnInfo.serverIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed write of the full long value.
        proxyState.getRow$realm().setLong(columnInfo.serverIdColumn, value);
    }

    @Override
    public void realmSet$idCalendar(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same construction-path write as serverId, for the calendar column.
            row.getTable().setLong(columnInfo.idCalendarColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idCalendarColumn, value);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the integer column; realmGet$userId narrows it back.
            row.getTable().setLong(columnInfo.userIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed write, widened the same way.
        proxyState.getRow$realm().setLong(columnInfo.userIdColumn, value);
    }

    @Override
    public void realmSet$lastSyncDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null date clears the cell during construction.
                row.getTable().setNull(columnInfo.lastSyncDateColumn, row.getObjectKey(), true);
                return;
            }
            // A non-null Date is written as a timestamp with the default flag.
            row.getTable().setDate(columnInfo.lastSyncDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clears the cell so realmGet$lastSyncDate returns null afterwards.
            proxyState.getRow$realm().setNull(columnInfo.lastSyncDateColumn);
            return;
        }
        // Managed write of a non-null date.
        proxyState.getRow$realm().setDate(columnInfo.lastSyncDateColumn, value);
    }

    @Override
    public void realmSet$isModified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Boolean written through the table during construction.
            row.getTable().setBoolean(columnInfo.isModifiedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed boolean write.
        proxyState.getRow$realm().setBoolean(columnInfo.isModifiedColumn, value);
    }

    @Override
    public void realmSet$modifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the cell during construction, as for every nullable date.
                row.getTable().setNull(columnInfo.modifyDateColumn, row.getObjectKey(), true);
                return;
            }
            // Non-null date written with the default flag.
            row.getTable().setDate(columnInfo.modifyDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null write.
            proxyState.getRow$realm().setNull(columnInfo.modifyDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifyDateColumn, value);
    }

    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the creation date during construction.
                row.getTable().setNull(columnInfo.createDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clears the creation date.
            proxyState.getRow$realm().setNull(columnInfo.createDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createDateColumn, value);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-path boolean write.
            row.getTable().setBoolean(columnInfo.isDeletedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed boolean write.
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColumn, value);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the description during construction.
                row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
    }

    @Override
    public void realmSet$additionalEquipment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the equipment text during construction.
                row.getTable().setNull(columnInfo.additionalEquipmentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.additionalEquipmentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.additionalEquipmentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additionalEquipmentColumn, value);
    }

    @Override
    public void realmSet$size(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The float goes into the FLOAT column unchanged.
            row.getTable().setFloat(columnInfo.sizeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed float write.
        proxyState.getRow$realm().setFloat(columnInfo.sizeColumn, value);
    }

    @Override
    public void realmSet$additionalBed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long for the integer column.
            row.getTable().setLong(columnInfo.additionalBedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed write, widened to long.
        proxyState.getRow$realm().setLong(columnInfo.additionalBedColumn, value);
    }

    @Override
    public void realmSet$capacity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long.
            row.getTable().setLong(columnInfo.capacityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.capacityColumn, value);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long; the setter accepts any int.
            row.getTable().setLong(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long.
            row.getTable().setLong(columnInfo.positionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionColumn, value);
    }

    @Override
    public void realmSet$roomServiceTowels(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the date during construction.
                row.getTable().setNull(columnInfo.roomServiceTowelsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.roomServiceTowelsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.roomServiceTowelsColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.roomServiceTowelsColumn, value);
    }

    @Override
    public void realmSet$roomServiceBedding(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the date during construction.
                row.getTable().setNull(columnInfo.roomServiceBeddingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.roomServiceBeddingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.roomServiceBeddingColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.roomServiceBeddingColumn, value);
    }

    @Override
    public void realmSet$roomServiceCleaning(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the date during construction.
                row.getTable().setNull(columnInfo.roomServiceCleaningColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.roomServiceCleaningColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.roomServiceCleaningColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.roomServiceCleaningColumn, value);
    }

    @Override
    public void realmSet$roomServiceCleaningStage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long; no check on the stage value.
            row.getTable().setLong(columnInfo.roomServiceCleaningStageColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roomServiceCleaningStageColumn, value);
    }

    @Override
    public void realmSet$singleBeds(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long.
            row.getTable().setLong(columnInfo.singleBedsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.singleBedsColumn, value);
    }

    @Override
    public void realmSet$twinBeds(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long.
            row.getTable().setLong(columnInfo.twinBedsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.twinBedsColumn, value);
    }

    @Override
    public void realmSet$customColor(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long, so negative values keep their sign when read back.
            row.getTable().setLong(columnInfo.customColorColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.customColorColumn, value);
    }

    @Override
    public void realmSet$isMappedInBookingCom(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-path boolean write.
            row.getTable().setBoolean(columnInfo.isMappedInBookingComColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed boolean write.
        proxyState.getRow$realm().setBoolean(columnInfo.isMappedInBookingComColumn, value);
    }

    @Override
    public void realmSet$icalendarMapping(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long.
            row.getTable().setLong(columnInfo.icalendarMappingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.icalendarMappingColumn, value);
    }

    @Override
    public void realmSet$airbnbMapping(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widened to long.
            row.getTable().setLong(columnInfo.airbnbMappingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.airbnbMappingColumn, value);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the city during construction.
                row.getTable().setNull(columnInfo.cityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.cityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColumn, value);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The double goes into the DOUBLE column unchanged.
            row.getTable().setDouble(columnInfo.latitudeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed double write, no range check.
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColumn, value);
    }

    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-path double write.
            row.getTable().setDouble(columnInfo.longitudeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed double write.
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColumn, value);
    }

    @Override
    public void realmSet$countryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the country id during construction.
                row.getTable().setNull(columnInfo.countryIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.countryIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryIdColumn, value);
    }

    @Override
    public void realmSet$postCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the post code during construction.
                row.getTable().setNull(columnInfo.postCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postCodeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.postCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postCodeColumn, value);
    }

    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the street during construction.
                row.getTable().setNull(columnInfo.streetColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.streetColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetColumn, value);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the title during construction.
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }

    @Override
    public void realmSet$showInSearch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the cell during construction.
                row.getTable().setNull(columnInfo.showInSearchColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.showInSearchColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Managed null clear.
            proxyState.getRow$realm().setNull(columnInfo.showInSearchColumn);
            return;
        }
        // Stored as a string, matching the STRING entry in the schema.
        proxyState.getRow$realm().setString(columnInfo.showInSearchColumn, value);
    }

    /**
     * Describes the table the model expects: one persisted entry per property, in the same order
     * as the RoomColumnInfo fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 35 must equal the number of addPersistedProperty calls below; the 0 that
        // follows is a second count, and no other kind of property is added here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Room", false, 35, 0);
        // id is the only entry with the primary-key flag set, and it is required; the flags after
        // the type are primary key, indexed and required.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Strings are registered as not required, which is why their setters accept null and the
        // JSON readers store null for them.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // Primitive fields are required, which is why the JSON readers throw on a null for them
        // instead of storing it.
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "idCalendar", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        // Dates are not required, so every date getter has a null branch.
        builder.addPersistedProperty("", "lastSyncDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isModified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "modifyDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "createDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "additionalEquipment", RealmFieldType.STRING, false, false, false);
        // size is a FLOAT column, matching the float getter and setter.
        builder.addPersistedProperty("", "size", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "additionalBed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "capacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roomServiceTowels", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "roomServiceBedding", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "roomServiceCleaning", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "roomServiceCleaningStage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "singleBeds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "twinBeds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "customColor", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isMappedInBookingCom", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "icalendarMapping", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "airbnbMapping", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        // Coordinates are DOUBLE columns.
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "countryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "street", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // showInSearch is a nullable STRING column, not a boolean.
        builder.addPersistedProperty("", "showInSearch", RealmFieldType.STRING, false, false, false);
        // The built description is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against an actual schema, so the keys match the open file rather than
     * assumed positions.
     */
    public static RoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 35 matches the count given to the schema builder.
        RoomColumnInfo columnInfo = new RoomColumnInfo(35);
        // The name must match the one given to the schema builder, getSimpleClassName and
        // INTERNAL_CLASS_NAME, or the lookup finds the wrong table or none.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Room");
        // Each call registers a property by name and returns its column key, which is stored in
        // the matching field for all later reads and writes.
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.nameColumn = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.serverIdColumn = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.idCalendarColumn = columnInfo.addColumnDetails("idCalendar", "idCalendar", objectSchemaInfo);
        columnInfo.userIdColumn = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.lastSyncDateColumn = columnInfo.addColumnDetails("lastSyncDate", "lastSyncDate", objectSchemaInfo);
        columnInfo.isModifiedColumn = columnInfo.addColumnDetails("isModified", "isModified", objectSchemaInfo);
        columnInfo.modifyDateColumn = columnInfo.addColumnDetails("modifyDate", "modifyDate", objectSchemaInfo);
        columnInfo.createDateColumn = columnInfo.addColumnDetails("createDate", "createDate", objectSchemaInfo);
        columnInfo.isDeletedColumn = columnInfo.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
        columnInfo.descriptionColumn = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.additionalEquipmentColumn = columnInfo.addColumnDetails("additionalEquipment", "additionalEquipment", objectSchemaInfo);
        columnInfo.sizeColumn = columnInfo.addColumnDetails("size", "size", objectSchemaInfo);
        columnInfo.additionalBedColumn = columnInfo.addColumnDetails("additionalBed", "additionalBed", objectSchemaInfo);
        columnInfo.capacityColumn = columnInfo.addColumnDetails("capacity", "capacity", objectSchemaInfo);
        columnInfo.typeColumn = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.positionColumn = columnInfo.addColumnDetails("position", "position", objectSchemaInfo);
        columnInfo.roomServiceTowelsColumn = columnInfo.addColumnDetails("roomServiceTowels", "roomServiceTowels", objectSchemaInfo);
        columnInfo.roomServiceBeddingColumn = columnInfo.addColumnDetails("roomServiceBedding", "roomServiceBedding", objectSchemaInfo);
        columnInfo.roomServiceCleaningColumn = columnInfo.addColumnDetails("roomServiceCleaning", "roomServiceCleaning", objectSchemaInfo);
        columnInfo.roomServiceCleaningStageColumn = columnInfo.addColumnDetails("roomServiceCleaningStage", "roomServiceCleaningStage", objectSchemaInfo);
        columnInfo.singleBedsColumn = columnInfo.addColumnDetails("singleBeds", "singleBeds", objectSchemaInfo);
        columnInfo.twinBedsColumn = columnInfo.addColumnDetails("twinBeds", "twinBeds", objectSchemaInfo);
        columnInfo.customColorColumn = columnInfo.addColumnDetails("customColor", "customColor", objectSchemaInfo);
        columnInfo.isMappedInBookingComColumn = columnInfo.addColumnDetails("isMappedInBookingCom", "isMappedInBookingCom", objectSchemaInfo);
        columnInfo.icalendarMappingColumn = columnInfo.addColumnDetails("icalendarMapping", "icalendarMapping", objectSchemaInfo);
        columnInfo.airbnbMappingColumn = columnInfo.addColumnDetails("airbnbMapping", "airbnbMapping", objectSchemaInfo);
        columnInfo.cityColumn = columnInfo.addColumnDetails("city", "city", objectSchemaInfo);
        columnInfo.latitudeColumn = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.longitudeColumn = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.countryIdColumn = columnInfo.addColumnDetails("countryId", "countryId", objectSchemaInfo);
        columnInfo.postCodeColumn = columnInfo.addColumnDetails("postCode", "postCode", objectSchemaInfo);
        columnInfo.streetColumn = columnInfo.addColumnDetails("street", "street", objectSchemaInfo);
        columnInfo.titleColumn = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        // Last of the 35 keys; a new property needs a line here, a field above, a copy line and a
        // schema entry.
        columnInfo.showInSearchColumn = columnInfo.addColumnDetails("showInSearch", "showInSearch", objectSchemaInfo);
        // The filled info object is what the getters and setters see through
        // realm$injectObjectContext.
        return columnInfo;
    }

    /**
     * Same table name used in the schema builder and createColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Room";
    }

    public static final class ClassNameHelper {
        /**
         * Must stay equal to the name used in createColumnInfo and the schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "Room";
    }

    /**
     * Writes one Room as a new row and returns its row key; it never updates an existing row, and
     * a duplicate id throws.
     */
    public static long insert(Realm realm, Room object, Map<RealmModel, Long> cache) {
        // Frozen objects skip this shortcut, so their data is written as a new row even if they
        // came from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // A managed object from the same file is already stored, so nothing is written; one
            // with no realm, or one from another path, falls through and is copied as data.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                // Returns the value KotlinInteropHelpers.realmObjectKey gives for the proxy, and
                // writes nothing.
                return KotlinInteropHelpers.realmObjectKey(realmObjectProxy);
            }
        }
        // Table, native pointer and column info are resolved once and reused for every cell write
        // below.
        Table table = realm.getTable(Room.class);
        final long tableNativePtr = table.getNativePtr();
        final RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class);
        final long pkColumnIndex = columnInfo.idColumn;
        // The boxed id is used only to build the duplicate-key error.
        final Long primaryKeyValue = object.realmGet$id();
        // A result of -1 means no row has this id.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
            // The row is created with its primary key already set, so the key is never written
            // through a plain setter.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // An existing id throws before any field is written or the cache is touched; with id
            // 42 already in the table, inserting another Room with id 42 fails here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so the cache maps the source object to its new
        // row key.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped rather than written, leaving the cell as the freshly created
        // row holds it; a fresh row has no earlier value to clear.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        // Primitive fields are written unconditionally, so a Room with serverId 0 stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowIndex, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColumn, rowIndex, object.realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, object.realmGet$userId(), false);
        java.util.Date realmGet$lastSyncDate = object.realmGet$lastSyncDate();
        if (realmGet$lastSyncDate != null) {
            // Dates are stored as their millisecond value from getTime; new Date(1000) is written
            // as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColumn, rowIndex, realmGet$lastSyncDate.getTime(), false);
        }
        // Booleans are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColumn, rowIndex, object.realmGet$isModified(), false);
        java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColumn, rowIndex, realmGet$modifyDate.getTime(), false);
        }
        java.util.Date realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, rowIndex, realmGet$createDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.realmGet$isDeleted(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        String realmGet$additionalEquipment = object.realmGet$additionalEquipment();
        if (realmGet$additionalEquipment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalEquipmentColumn, rowIndex, realmGet$additionalEquipment, false);
        }
        // The float size is written unchanged.
        Table.nativeSetFloat(tableNativePtr, columnInfo.sizeColumn, rowIndex, object.realmGet$size(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedColumn, rowIndex, object.realmGet$additionalBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.capacityColumn, rowIndex, object.realmGet$capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
        java.util.Date realmGet$roomServiceTowels = object.realmGet$roomServiceTowels();
        if (realmGet$roomServiceTowels != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceTowelsColumn, rowIndex, realmGet$roomServiceTowels.getTime(), false);
        }
        java.util.Date realmGet$roomServiceBedding = object.realmGet$roomServiceBedding();
        if (realmGet$roomServiceBedding != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceBeddingColumn, rowIndex, realmGet$roomServiceBedding.getTime(), false);
        }
        java.util.Date realmGet$roomServiceCleaning = object.realmGet$roomServiceCleaning();
        if (realmGet$roomServiceCleaning != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceCleaningColumn, rowIndex, realmGet$roomServiceCleaning.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningStageColumn, rowIndex, object.realmGet$roomServiceCleaningStage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.singleBedsColumn, rowIndex, object.realmGet$singleBeds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.twinBedsColumn, rowIndex, object.realmGet$twinBeds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customColorColumn, rowIndex, object.realmGet$customColor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMappedInBookingComColumn, rowIndex, object.realmGet$isMappedInBookingCom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.icalendarMappingColumn, rowIndex, object.realmGet$icalendarMapping(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.airbnbMappingColumn, rowIndex, object.realmGet$airbnbMapping(), false);
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
        }
        // Coordinates are written unconditionally, so 0.0 is stored as 0.0 rather than skipped.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, object.realmGet$longitude(), false);
        String realmGet$countryId = object.realmGet$countryId();
        if (realmGet$countryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIdColumn, rowIndex, realmGet$countryId, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeColumn, rowIndex, realmGet$postCode, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColumn, rowIndex, realmGet$street, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$showInSearch = object.realmGet$showInSearch();
        if (realmGet$showInSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showInSearchColumn, rowIndex, realmGet$showInSearch, false);
        }
        // The key of the row created above.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer and column info are fetched once, then each element is
     * written as a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Room.class);
        final long tableNativePtr = table.getNativePtr();
        final RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class);
        final long pkColumnIndex = columnInfo.idColumn;
        Room object = null;
        while (objects.hasNext()) {
            // Every element must be a Room, or this cast throws.
            object = (Room) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator, or objects
            // already handled with the same map, are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from the same file are not written; their existing row key is
                // recorded in the cache instead.
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            final Long primaryKeyValue = object.realmGet$id();
            // -1 means the id is free.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                // A duplicate id throws in the middle of the loop; rows written for earlier
                // elements stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the fields, as in single insert.
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                // Null strings are skipped, as in single insert.
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowIndex, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColumn, rowIndex, object.realmGet$idCalendar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, object.realmGet$userId(), false);
            java.util.Date realmGet$lastSyncDate = object.realmGet$lastSyncDate();
            if (realmGet$lastSyncDate != null) {
                // Millisecond value of the date written as a timestamp.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColumn, rowIndex, realmGet$lastSyncDate.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColumn, rowIndex, object.realmGet$isModified(), false);
            java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
            if (realmGet$modifyDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColumn, rowIndex, realmGet$modifyDate.getTime(), false);
            }
            java.util.Date realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, rowIndex, realmGet$createDate.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.realmGet$isDeleted(), false);
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            }
            String realmGet$additionalEquipment = object.realmGet$additionalEquipment();
            if (realmGet$additionalEquipment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalEquipmentColumn, rowIndex, realmGet$additionalEquipment, false);
            }
            // Primitive fields are written unconditionally.
            Table.nativeSetFloat(tableNativePtr, columnInfo.sizeColumn, rowIndex, object.realmGet$size(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedColumn, rowIndex, object.realmGet$additionalBed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.capacityColumn, rowIndex, object.realmGet$capacity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
            java.util.Date realmGet$roomServiceTowels = object.realmGet$roomServiceTowels();
            if (realmGet$roomServiceTowels != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceTowelsColumn, rowIndex, realmGet$roomServiceTowels.getTime(), false);
            }
            java.util.Date realmGet$roomServiceBedding = object.realmGet$roomServiceBedding();
            if (realmGet$roomServiceBedding != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceBeddingColumn, rowIndex, realmGet$roomServiceBedding.getTime(), false);
            }
            java.util.Date realmGet$roomServiceCleaning = object.realmGet$roomServiceCleaning();
            if (realmGet$roomServiceCleaning != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceCleaningColumn, rowIndex, realmGet$roomServiceCleaning.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningStageColumn, rowIndex, object.realmGet$roomServiceCleaningStage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.singleBedsColumn, rowIndex, object.realmGet$singleBeds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.twinBedsColumn, rowIndex, object.realmGet$twinBeds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.customColorColumn, rowIndex, object.realmGet$customColor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMappedInBookingComColumn, rowIndex, object.realmGet$isMappedInBookingCom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.icalendarMappingColumn, rowIndex, object.realmGet$icalendarMapping(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.airbnbMappingColumn, rowIndex, object.realmGet$airbnbMapping(), false);
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
            }
            // Coordinates written unconditionally.
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, object.realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, object.realmGet$longitude(), false);
            String realmGet$countryId = object.realmGet$countryId();
            if (realmGet$countryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIdColumn, rowIndex, realmGet$countryId, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeColumn, rowIndex, realmGet$postCode, false);
            }
            String realmGet$street = object.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetColumn, rowIndex, realmGet$street, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            }
            String realmGet$showInSearch = object.realmGet$showInSearch();
            if (realmGet$showInSearch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.showInSearchColumn, rowIndex, realmGet$showInSearch, false);
            }
        }
    }

    /**
     * Writes one Room, creating the row if its id is new and overwriting every column of the
     * existing row otherwise; returns the row key.
     */
    public static long insertOrUpdate(Realm realm, Room object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // Same shortcut as insert: a managed object from the same file is returned without
            // writing.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                // Returns the value KotlinInteropHelpers.realmObjectKey gives for the proxy.
                return KotlinInteropHelpers.realmObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(Room.class);
        final long tableNativePtr = table.getNativePtr();
        final RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class);
        final long pkColumnIndex = columnInfo.idColumn;
        object.realmGet$id();
        // Looks up the row by id; -1 means none exists.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
            // A new id gets a new row; an existing id reuses that row with no duplicate error,
            // unlike insert.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before fields are written.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // Nulls are written explicitly because the row may already hold data; a stored name of
            // "A" with a null name on the object becomes null here.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        // Primitive fields overwrite whatever the reused row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowIndex, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColumn, rowIndex, object.realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, object.realmGet$userId(), false);
        java.util.Date realmGet$lastSyncDate = object.realmGet$lastSyncDate();
        if (realmGet$lastSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColumn, rowIndex, realmGet$lastSyncDate.getTime(), false);
        } else {
            // A null date clears any earlier date on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColumn, rowIndex, object.realmGet$isModified(), false);
        java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColumn, rowIndex, realmGet$modifyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateColumn, rowIndex, false);
        }
        java.util.Date realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, rowIndex, realmGet$createDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.realmGet$isDeleted(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            // Null clears an earlier description.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        String realmGet$additionalEquipment = object.realmGet$additionalEquipment();
        if (realmGet$additionalEquipment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalEquipmentColumn, rowIndex, realmGet$additionalEquipment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalEquipmentColumn, rowIndex, false);
        }
        // Float overwrites the earlier value.
        Table.nativeSetFloat(tableNativePtr, columnInfo.sizeColumn, rowIndex, object.realmGet$size(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedColumn, rowIndex, object.realmGet$additionalBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.capacityColumn, rowIndex, object.realmGet$capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
        java.util.Date realmGet$roomServiceTowels = object.realmGet$roomServiceTowels();
        if (realmGet$roomServiceTowels != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceTowelsColumn, rowIndex, realmGet$roomServiceTowels.getTime(), false);
        } else {
            // Null clears an earlier date.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceTowelsColumn, rowIndex, false);
        }
        java.util.Date realmGet$roomServiceBedding = object.realmGet$roomServiceBedding();
        if (realmGet$roomServiceBedding != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceBeddingColumn, rowIndex, realmGet$roomServiceBedding.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceBeddingColumn, rowIndex, false);
        }
        java.util.Date realmGet$roomServiceCleaning = object.realmGet$roomServiceCleaning();
        if (realmGet$roomServiceCleaning != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceCleaningColumn, rowIndex, realmGet$roomServiceCleaning.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceCleaningColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningStageColumn, rowIndex, object.realmGet$roomServiceCleaningStage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.singleBedsColumn, rowIndex, object.realmGet$singleBeds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.twinBedsColumn, rowIndex, object.realmGet$twinBeds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customColorColumn, rowIndex, object.realmGet$customColor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMappedInBookingComColumn, rowIndex, object.realmGet$isMappedInBookingCom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.icalendarMappingColumn, rowIndex, object.realmGet$icalendarMapping(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.airbnbMappingColumn, rowIndex, object.realmGet$airbnbMapping(), false);
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
        } else {
            // Null clears an earlier city.
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, object.realmGet$longitude(), false);
        String realmGet$countryId = object.realmGet$countryId();
        if (realmGet$countryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIdColumn, rowIndex, realmGet$countryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIdColumn, rowIndex, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeColumn, rowIndex, realmGet$postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCodeColumn, rowIndex, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColumn, rowIndex, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetColumn, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$showInSearch = object.realmGet$showInSearch();
        if (realmGet$showInSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showInSearchColumn, rowIndex, realmGet$showInSearch, false);
        } else {
            // Null clears an earlier value; after this line every one of the 35 columns reflects
            // the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.showInSearchColumn, rowIndex, false);
        }
        // Key of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk upsert: each element either reuses the row with its id or creates one, and every column
     * is overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Room.class);
        final long tableNativePtr = table.getNativePtr();
        final RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class);
        final long pkColumnIndex = columnInfo.idColumn;
        Room object = null;
        while (objects.hasNext()) {
            object = (Room) objects.next();
            // Already-handled objects are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Same-file managed objects are recorded by their row key and not rewritten.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            object.realmGet$id();
            // -1 means the id is new.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                // Only missing ids create rows; existing ones are reused without error.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Cached before fields.
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                // Explicit null write so an earlier value on a reused row is cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowIndex, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColumn, rowIndex, object.realmGet$idCalendar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, object.realmGet$userId(), false);
            java.util.Date realmGet$lastSyncDate = object.realmGet$lastSyncDate();
            if (realmGet$lastSyncDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColumn, rowIndex, realmGet$lastSyncDate.getTime(), false);
            } else {
                // Explicit null write for the date.
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColumn, rowIndex, object.realmGet$isModified(), false);
            java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
            if (realmGet$modifyDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColumn, rowIndex, realmGet$modifyDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateColumn, rowIndex, false);
            }
            java.util.Date realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColumn, rowIndex, realmGet$createDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, object.realmGet$isDeleted(), false);
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
            }
            String realmGet$additionalEquipment = object.realmGet$additionalEquipment();
            if (realmGet$additionalEquipment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalEquipmentColumn, rowIndex, realmGet$additionalEquipment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionalEquipmentColumn, rowIndex, false);
            }
            // Primitive overwrite.
            Table.nativeSetFloat(tableNativePtr, columnInfo.sizeColumn, rowIndex, object.realmGet$size(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedColumn, rowIndex, object.realmGet$additionalBed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.capacityColumn, rowIndex, object.realmGet$capacity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
            java.util.Date realmGet$roomServiceTowels = object.realmGet$roomServiceTowels();
            if (realmGet$roomServiceTowels != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceTowelsColumn, rowIndex, realmGet$roomServiceTowels.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceTowelsColumn, rowIndex, false);
            }
            java.util.Date realmGet$roomServiceBedding = object.realmGet$roomServiceBedding();
            if (realmGet$roomServiceBedding != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceBeddingColumn, rowIndex, realmGet$roomServiceBedding.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceBeddingColumn, rowIndex, false);
            }
            java.util.Date realmGet$roomServiceCleaning = object.realmGet$roomServiceCleaning();
            if (realmGet$roomServiceCleaning != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.roomServiceCleaningColumn, rowIndex, realmGet$roomServiceCleaning.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceCleaningColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningStageColumn, rowIndex, object.realmGet$roomServiceCleaningStage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.singleBedsColumn, rowIndex, object.realmGet$singleBeds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.twinBedsColumn, rowIndex, object.realmGet$twinBeds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.customColorColumn, rowIndex, object.realmGet$customColor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMappedInBookingComColumn, rowIndex, object.realmGet$isMappedInBookingCom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.icalendarMappingColumn, rowIndex, object.realmGet$icalendarMapping(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.airbnbMappingColumn, rowIndex, object.realmGet$airbnbMapping(), false);
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
            } else {
                // Explicit null write for the city.
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, object.realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, object.realmGet$longitude(), false);
            String realmGet$countryId = object.realmGet$countryId();
            if (realmGet$countryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIdColumn, rowIndex, realmGet$countryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryIdColumn, rowIndex, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeColumn, rowIndex, realmGet$postCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postCodeColumn, rowIndex, false);
            }
            String realmGet$street = object.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetColumn, rowIndex, realmGet$street, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetColumn, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
            }
            String realmGet$showInSearch = object.realmGet$showInSearch();
            if (realmGet$showInSearch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.showInSearchColumn, rowIndex, realmGet$showInSearch, false);
            } else {
                // Explicit null write; each element leaves all 35 columns matching its source.
                Table.nativeSetNull(tableNativePtr, columnInfo.showInSearchColumn, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed Room for the object: the object itself if it already lives in this file, a
     * cached proxy if already copied in this call, the updated existing row when update is true
     * and the id exists, or else a new row from copy.
     */
    public static Room copyOrUpdate(Realm realm, RoomColumnInfo columnInfo, Room object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object bound to a realm on another thread is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same file means the object is already stored, so it is returned unchanged
                    // with nothing written, even when update is true.
                    return object;
                }
            }
        }
        // Fetched here and used only if an existing row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Room) cachedRealmObject;
        }

        Room realmObject = null;
        // Starts from the caller's flag and is turned off when no row with this id exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Room.class);
            final long pkColumnIndex = columnInfo.idColumn;
            // -1 means there is no row to update, so the object will go through copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds the context to the existing row with acceptDefaultValue false and no
                    // excluded fields, so the proxy built next reads that row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_RoomRealmProxy();
                    // Cached before the fields are written, so a repeat of the same source object
                    // in this call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failure while constructing the proxy does not leave
                    // the context set for later constructions.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(Room.class);
            // The builder collects every value and writes them to the row in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColumn, object.realmGet$id());
            // Null values are handed to the builder as well, so a null on the object clears the
            // stored value.
            builder.addString(columnInfo.nameColumn, object.realmGet$name());
            builder.addInteger(columnInfo.serverIdColumn, object.realmGet$serverId());
            builder.addInteger(columnInfo.idCalendarColumn, object.realmGet$idCalendar());
            builder.addInteger(columnInfo.userIdColumn, object.realmGet$userId());
            builder.addDate(columnInfo.lastSyncDateColumn, object.realmGet$lastSyncDate());
            builder.addBoolean(columnInfo.isModifiedColumn, object.realmGet$isModified());
            builder.addDate(columnInfo.modifyDateColumn, object.realmGet$modifyDate());
            builder.addDate(columnInfo.createDateColumn, object.realmGet$createDate());
            builder.addBoolean(columnInfo.isDeletedColumn, object.realmGet$isDeleted());
            builder.addString(columnInfo.descriptionColumn, object.realmGet$description());
            builder.addString(columnInfo.additionalEquipmentColumn, object.realmGet$additionalEquipment());
            builder.addFloat(columnInfo.sizeColumn, object.realmGet$size());
            builder.addInteger(columnInfo.additionalBedColumn, object.realmGet$additionalBed());
            builder.addInteger(columnInfo.capacityColumn, object.realmGet$capacity());
            builder.addInteger(columnInfo.typeColumn, object.realmGet$type());
            builder.addInteger(columnInfo.positionColumn, object.realmGet$position());
            builder.addDate(columnInfo.roomServiceTowelsColumn, object.realmGet$roomServiceTowels());
            builder.addDate(columnInfo.roomServiceBeddingColumn, object.realmGet$roomServiceBedding());
            builder.addDate(columnInfo.roomServiceCleaningColumn, object.realmGet$roomServiceCleaning());
            builder.addInteger(columnInfo.roomServiceCleaningStageColumn, object.realmGet$roomServiceCleaningStage());
            builder.addInteger(columnInfo.singleBedsColumn, object.realmGet$singleBeds());
            builder.addInteger(columnInfo.twinBedsColumn, object.realmGet$twinBeds());
            builder.addInteger(columnInfo.customColorColumn, object.realmGet$customColor());
            builder.addBoolean(columnInfo.isMappedInBookingComColumn, object.realmGet$isMappedInBookingCom());
            builder.addInteger(columnInfo.icalendarMappingColumn, object.realmGet$icalendarMapping());
            builder.addInteger(columnInfo.airbnbMappingColumn, object.realmGet$airbnbMapping());
            builder.addString(columnInfo.cityColumn, object.realmGet$city());
            builder.addDouble(columnInfo.latitudeColumn, object.realmGet$latitude());
            builder.addDouble(columnInfo.longitudeColumn, object.realmGet$longitude());
            builder.addString(columnInfo.countryIdColumn, object.realmGet$countryId());
            builder.addString(columnInfo.postCodeColumn, object.realmGet$postCode());
            builder.addString(columnInfo.streetColumn, object.realmGet$street());
            builder.addString(columnInfo.titleColumn, object.realmGet$title());
            builder.addString(columnInfo.showInSearchColumn, object.realmGet$showInSearch());

            // Writes the collected values into the row whose primary key matches the id added
            // above.
            builder.updateExistingTopLevelObject();
            // The proxy bound to the row before the write, now reading the updated values.
            return realmObject;
        }
        // Used when update is false or no row has this id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's values and returns a proxy bound to it.
     */
    public static Room copy(Realm realm, RoomColumnInfo columnInfo, Room newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A source object already copied in this operation returns its proxy instead of a second
        // row.
        if (cachedRealmObject != null) {
            return (Room) cachedRealmObject;
        }

        Table table = realm.getTable(Room.class);
        // The flags given by the caller go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        // All 35 values, including the id, are collected before the row is created.
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addInteger(columnInfo.serverIdColumn, newObject.realmGet$serverId());
        builder.addInteger(columnInfo.idCalendarColumn, newObject.realmGet$idCalendar());
        builder.addInteger(columnInfo.userIdColumn, newObject.realmGet$userId());
        builder.addDate(columnInfo.lastSyncDateColumn, newObject.realmGet$lastSyncDate());
        builder.addBoolean(columnInfo.isModifiedColumn, newObject.realmGet$isModified());
        builder.addDate(columnInfo.modifyDateColumn, newObject.realmGet$modifyDate());
        builder.addDate(columnInfo.createDateColumn, newObject.realmGet$createDate());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.addString(columnInfo.additionalEquipmentColumn, newObject.realmGet$additionalEquipment());
        builder.addFloat(columnInfo.sizeColumn, newObject.realmGet$size());
        builder.addInteger(columnInfo.additionalBedColumn, newObject.realmGet$additionalBed());
        builder.addInteger(columnInfo.capacityColumn, newObject.realmGet$capacity());
        builder.addInteger(columnInfo.typeColumn, newObject.realmGet$type());
        builder.addInteger(columnInfo.positionColumn, newObject.realmGet$position());
        // Nullable dates are passed as they are, null included.
        builder.addDate(columnInfo.roomServiceTowelsColumn, newObject.realmGet$roomServiceTowels());
        builder.addDate(columnInfo.roomServiceBeddingColumn, newObject.realmGet$roomServiceBedding());
        builder.addDate(columnInfo.roomServiceCleaningColumn, newObject.realmGet$roomServiceCleaning());
        builder.addInteger(columnInfo.roomServiceCleaningStageColumn, newObject.realmGet$roomServiceCleaningStage());
        builder.addInteger(columnInfo.singleBedsColumn, newObject.realmGet$singleBeds());
        builder.addInteger(columnInfo.twinBedsColumn, newObject.realmGet$twinBeds());
        builder.addInteger(columnInfo.customColorColumn, newObject.realmGet$customColor());
        builder.addBoolean(columnInfo.isMappedInBookingComColumn, newObject.realmGet$isMappedInBookingCom());
        builder.addInteger(columnInfo.icalendarMappingColumn, newObject.realmGet$icalendarMapping());
        builder.addInteger(columnInfo.airbnbMappingColumn, newObject.realmGet$airbnbMapping());
        builder.addString(columnInfo.cityColumn, newObject.realmGet$city());
        builder.addDouble(columnInfo.latitudeColumn, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColumn, newObject.realmGet$longitude());
        builder.addString(columnInfo.countryIdColumn, newObject.realmGet$countryId());
        builder.addString(columnInfo.postCodeColumn, newObject.realmGet$postCode());
        builder.addString(columnInfo.streetColumn, newObject.realmGet$street());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        // Last value; every persisted property of the model must be added here or it is left out
        // of the new row.
        builder.addString(columnInfo.showInSearchColumn, newObject.realmGet$showInSearch());

        // Create the underlying object and cache it.
        UncheckedRow row = builder.createNewObject();
        // Prepared between creating the row and constructing the proxy, so the constructor binds
        // to that row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is taken from the realm's schema here, not from the columnInfo argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Room.class), false, Collections.<String> emptyList());
        // Constructing the proxy runs realm$injectObjectContext against the context set above.
        com_meldalia_bedbooking_database_models_RoomRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_RoomRealmProxy();
        // Cleared right after construction so the next proxy cannot pick up this row.
        objectContext.clear();

        // The source object now maps to its new proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives insert, insertOrUpdate and copyOrUpdate access to this proxy's realm and row when
        // another object refers to it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        // The row key identifies the object within its table.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half; a key of 5
        // has a zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds an unmanaged Room holding the managed object's current values; returns null for a
     * null object or when currentDepth exceeds maxDepth.
     */
    public static Room createDetachedCopy(Room realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a top-level call at depth 0 copies and any deeper call returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if this object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Room unmanagedObject;
        // First visit: a new Room is made and cached with the depth it was reached at.
        if (cachedObject == null) {
            // If not create a new object
            unmanagedObject = new Room();
            // Cached before filling, so the same managed object met again reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if object is already in cache but with a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (Room) cachedObject.object;
            }
            // Seen before only deeper: the same copy is refilled and its depth lowered; a copy
            // cached at depth 2 and met again at depth 1 is refilled and gets minDepth 1.
            unmanagedObject = (Room) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read through the managed getter and stored with the plain setter, so the
        // copy shares no row with the source.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        unmanagedObject.realmSet$idCalendar(realmObject.realmGet$idCalendar());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$lastSyncDate(realmObject.realmGet$lastSyncDate());
        unmanagedObject.realmSet$isModified(realmObject.realmGet$isModified());
        unmanagedObject.realmSet$modifyDate(realmObject.realmGet$modifyDate());
        unmanagedObject.realmSet$createDate(realmObject.realmGet$createDate());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$additionalEquipment(realmObject.realmGet$additionalEquipment());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        unmanagedObject.realmSet$additionalBed(realmObject.realmGet$additionalBed());
        unmanagedObject.realmSet$capacity(realmObject.realmGet$capacity());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$roomServiceTowels(realmObject.realmGet$roomServiceTowels());
        unmanagedObject.realmSet$roomServiceBedding(realmObject.realmGet$roomServiceBedding());
        unmanagedObject.realmSet$roomServiceCleaning(realmObject.realmGet$roomServiceCleaning());
        unmanagedObject.realmSet$roomServiceCleaningStage(realmObject.realmGet$roomServiceCleaningStage());
        unmanagedObject.realmSet$singleBeds(realmObject.realmGet$singleBeds());
        unmanagedObject.realmSet$twinBeds(realmObject.realmGet$twinBeds());
        unmanagedObject.realmSet$customColor(realmObject.realmGet$customColor());
        unmanagedObject.realmSet$isMappedInBookingCom(realmObject.realmGet$isMappedInBookingCom());
        unmanagedObject.realmSet$icalendarMapping(realmObject.realmGet$icalendarMapping());
        unmanagedObject.realmSet$airbnbMapping(realmObject.realmGet$airbnbMapping());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$countryId(realmObject.realmGet$countryId());
        unmanagedObject.realmSet$postCode(realmObject.realmGet$postCode());
        unmanagedObject.realmSet$street(realmObject.realmGet$street());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // Last field; a new property needs a line here or detached copies lose it.
        unmanagedObject.realmSet$showInSearch(realmObject.realmGet$showInSearch());

        // The unmanaged copy; later changes to the stored row do not reach it.
        return unmanagedObject;
    }

    /**
     * Creates or updates a managed Room from a JSONObject inside the caller's realm; only keys
     * present in the JSON are written, so absent keys keep the row's existing or initial values.
     */
    public static Room createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded for objects built here.
        final List<String> excludeFields = Collections.<String> emptyList();
        io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy obj = null;
        // In update mode an existing row with the JSON id is reused instead of creating one.
        if (update) {
            Table table = realm.getTable(Room.class);
            RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = -1L;
            // A null or missing id leaves rowIndex at -1, so the create branch below runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A found row gets a proxy bound to it through the context, the same
            // set-construct-clear sequence used in copyOrUpdate.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Room.class), false, excludeFields);
                    obj = new io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy();
                } finally {
                    // Cleared in finally so a failing construction does not leave the context set.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A null id is passed on as null together with the model class and the empty
                    // exclude list, and the result is cast to this proxy type.
                    obj = (io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy) realm.p(null, Room.class, excludeFields);
                } else {
                    // A non-null id is read with getLong and passed on the same way.
                    obj = (io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxy) realm.p(json.getLong("id"), Room.class, excludeFields);
                }
            } else {
                // The id key must be present when no existing row was found.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each key is applied only if present; a present null goes to the setter as null for
        // nullable fields.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("serverId")) {
            // Non-nullable fields reject an explicit JSON null with IllegalArgumentException;
            // fields already set on the object stay set.
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        if (json.has("idCalendar")) {
            // Same rule as serverId.
            if (json.isNull("idCalendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCalendar' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$idCalendar((long) json.getLong("idCalendar"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        // Dates accept either a string or a number.
        if (json.has("lastSyncDate")) {
            // An explicit null clears the date.
            if (json.isNull("lastSyncDate")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$lastSyncDate(null);
            } else {
                Object timestamp = json.get("lastSyncDate");
                // A string is parsed by JsonUtils.stringToDate; anything else is read with getLong
                // as milliseconds, so 86400000 becomes a Date that many milliseconds after the
                // epoch.
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$lastSyncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$lastSyncDate(new Date(json.getLong("lastSyncDate")));
                }
            }
        }
        if (json.has("isModified")) {
            // Required boolean; null is rejected.
            if (json.isNull("isModified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isModified' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$isModified((boolean) json.getBoolean("isModified"));
            }
        }
        if (json.has("modifyDate")) {
            if (json.isNull("modifyDate")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$modifyDate(null);
            } else {
                Object timestamp = json.get("modifyDate");
                // String or milliseconds, as for lastSyncDate.
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$modifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$modifyDate(new Date(json.getLong("modifyDate")));
                }
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$createDate(null);
            } else {
                Object timestamp = json.get("createDate");
                // String or milliseconds, as for lastSyncDate.
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$createDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$createDate(new Date(json.getLong("createDate")));
                }
            }
        }
        if (json.has("isDeleted")) {
            // Required boolean; null is rejected.
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("description")) {
            // Nullable string; an explicit null clears it.
            if (json.isNull("description")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("additionalEquipment")) {
            // Nullable string; an explicit null clears it.
            if (json.isNull("additionalEquipment")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$additionalEquipment(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$additionalEquipment((String) json.getString("additionalEquipment"));
            }
        }
        if (json.has("size")) {
            // Read with getDouble and narrowed to float, so only float precision is stored.
            if (json.isNull("size")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$size((float) json.getDouble("size"));
            }
        }
        if (json.has("additionalBed")) {
            // Required integer; null is rejected.
            if (json.isNull("additionalBed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalBed' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$additionalBed((int) json.getInt("additionalBed"));
            }
        }
        if (json.has("capacity")) {
            // Required integer; null is rejected.
            if (json.isNull("capacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'capacity' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$capacity((int) json.getInt("capacity"));
            }
        }
        if (json.has("type")) {
            // Required integer; null is rejected.
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("position")) {
            // Required integer; null is rejected.
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("roomServiceTowels")) {
            if (json.isNull("roomServiceTowels")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceTowels(null);
            } else {
                Object timestamp = json.get("roomServiceTowels");
                // String or milliseconds.
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceTowels(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceTowels(new Date(json.getLong("roomServiceTowels")));
                }
            }
        }
        if (json.has("roomServiceBedding")) {
            if (json.isNull("roomServiceBedding")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceBedding(null);
            } else {
                Object timestamp = json.get("roomServiceBedding");
                // String or milliseconds.
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceBedding(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceBedding(new Date(json.getLong("roomServiceBedding")));
                }
            }
        }
        if (json.has("roomServiceCleaning")) {
            if (json.isNull("roomServiceCleaning")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceCleaning(null);
            } else {
                Object timestamp = json.get("roomServiceCleaning");
                // String or milliseconds.
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceCleaning(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceCleaning(new Date(json.getLong("roomServiceCleaning")));
                }
            }
        }
        if (json.has("roomServiceCleaningStage")) {
            // Required integer; null is rejected.
            if (json.isNull("roomServiceCleaningStage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomServiceCleaningStage' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$roomServiceCleaningStage((int) json.getInt("roomServiceCleaningStage"));
            }
        }
        if (json.has("singleBeds")) {
            // Required integer; null is rejected.
            if (json.isNull("singleBeds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'singleBeds' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$singleBeds((int) json.getInt("singleBeds"));
            }
        }
        if (json.has("twinBeds")) {
            // Required integer; null is rejected.
            if (json.isNull("twinBeds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'twinBeds' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$twinBeds((int) json.getInt("twinBeds"));
            }
        }
        if (json.has("customColor")) {
            // Required integer; null is rejected.
            if (json.isNull("customColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customColor' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$customColor((int) json.getInt("customColor"));
            }
        }
        if (json.has("isMappedInBookingCom")) {
            // Required boolean; null is rejected.
            if (json.isNull("isMappedInBookingCom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMappedInBookingCom' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$isMappedInBookingCom((boolean) json.getBoolean("isMappedInBookingCom"));
            }
        }
        if (json.has("icalendarMapping")) {
            // Required integer; null is rejected.
            if (json.isNull("icalendarMapping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icalendarMapping' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$icalendarMapping((int) json.getInt("icalendarMapping"));
            }
        }
        if (json.has("airbnbMapping")) {
            // Required integer; null is rejected.
            if (json.isNull("airbnbMapping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'airbnbMapping' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$airbnbMapping((int) json.getInt("airbnbMapping"));
            }
        }
        if (json.has("city")) {
            // Nullable string; null clears it.
            if (json.isNull("city")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$city(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("latitude")) {
            // Required double; null is rejected.
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            // Required double; null is rejected.
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("countryId")) {
            // Nullable string read with getString.
            if (json.isNull("countryId")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$countryId(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$countryId((String) json.getString("countryId"));
            }
        }
        if (json.has("postCode")) {
            // Nullable string; null clears it.
            if (json.isNull("postCode")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$postCode(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$postCode((String) json.getString("postCode"));
            }
        }
        if (json.has("street")) {
            // Nullable string; null clears it.
            if (json.isNull("street")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$street(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$street((String) json.getString("street"));
            }
        }
        if (json.has("title")) {
            // Nullable string; null clears it.
            if (json.isNull("title")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("showInSearch")) {
            // Nullable string, matching the STRING schema entry.
            if (json.isNull("showInSearch")) {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$showInSearch(null);
            } else {
                ((com_meldalia_bedbooking_database_models_RoomRealmProxyInterface) obj).realmSet$showInSearch((String) json.getString("showInSearch"));
            }
        }
        // The proxy bound to the created or updated row.
        return obj;
    }

    /**
     * JsonReader was added in Android API level 11, which this annotation records.
     */
    @TargetApi(11)
    public static Room createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are first gathered in an unmanaged Room and stored only at the end, so a failure
        // while reading leaves the realm untouched.
        Room obj = new Room();
        // Set only when a non-null id has been read; checked after the object ends.
        boolean jsonHasPrimaryKey = false;
        // The stream must be positioned at the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order; each is matched by name.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null id is not allowed; the value built by
                    // KotlinInteropHelpers.skipAndFail is thrown.
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'id' to null.");
                } else {
                    // The id is read as a long.
                    obj.realmSet$id((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token is consumed before the field is cleared, so the reader moves on
                    // to the next name.
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Non-nullable fields throw on a null token.
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'serverId' to null.");
                } else {
                    obj.realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("idCalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'idCalendar' to null.");
                } else {
                    obj.realmSet$idCalendar((long) reader.nextLong());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("lastSyncDate")) {
                // Dates accept null, a number or a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastSyncDate(null);
                } else if ((reader.peek() == JsonToken.NUMBER)) {
                    // A number is read as milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Only values above -1 are stored; a negative number is consumed and the field
                    // keeps its current value.
                    if (timestamp > -1) {
                        obj.realmSet$lastSyncDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$lastSyncDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isModified")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'isModified' to null.");
                } else {
                    // Read as a boolean.
                    obj.realmSet$isModified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("modifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifyDate(null);
                } else if ((reader.peek() == JsonToken.NUMBER)) {
                    // Milliseconds, stored only when above -1.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$modifyDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modifyDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createDate(null);
                } else if ((reader.peek() == JsonToken.NUMBER)) {
                    // Milliseconds, stored only when above -1.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    // Read as a boolean.
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    // Nullable string.
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("additionalEquipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$additionalEquipment(null);
                } else {
                    obj.realmSet$additionalEquipment((String) reader.nextString());
                }
            } else if (name.equals("size")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'size' to null.");
                } else {
                    // Read as a double and narrowed to float.
                    obj.realmSet$size((float) reader.nextDouble());
                }
            } else if (name.equals("additionalBed")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'additionalBed' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$additionalBed((int) reader.nextInt());
                }
            } else if (name.equals("capacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'capacity' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$capacity((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'type' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'position' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("roomServiceTowels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$roomServiceTowels(null);
                } else if ((reader.peek() == JsonToken.NUMBER)) {
                    // Milliseconds, stored only when above -1.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$roomServiceTowels(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$roomServiceTowels((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("roomServiceBedding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$roomServiceBedding(null);
                } else if ((reader.peek() == JsonToken.NUMBER)) {
                    // Milliseconds, stored only when above -1.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$roomServiceBedding(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$roomServiceBedding((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("roomServiceCleaning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$roomServiceCleaning(null);
                } else if ((reader.peek() == JsonToken.NUMBER)) {
                    // Milliseconds, stored only when above -1.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$roomServiceCleaning(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$roomServiceCleaning((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("roomServiceCleaningStage")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'roomServiceCleaningStage' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$roomServiceCleaningStage((int) reader.nextInt());
                }
            } else if (name.equals("singleBeds")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'singleBeds' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$singleBeds((int) reader.nextInt());
                }
            } else if (name.equals("twinBeds")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'twinBeds' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$twinBeds((int) reader.nextInt());
                }
            } else if (name.equals("customColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'customColor' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$customColor((int) reader.nextInt());
                }
            } else if (name.equals("isMappedInBookingCom")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'isMappedInBookingCom' to null.");
                } else {
                    // Read as a boolean.
                    obj.realmSet$isMappedInBookingCom((boolean) reader.nextBoolean());
                }
            } else if (name.equals("icalendarMapping")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'icalendarMapping' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$icalendarMapping((int) reader.nextInt());
                }
            } else if (name.equals("airbnbMapping")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'airbnbMapping' to null.");
                } else {
                    // Read as an int.
                    obj.realmSet$airbnbMapping((int) reader.nextInt());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$city(null);
                } else {
                    // Nullable string.
                    obj.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'latitude' to null.");
                } else {
                    // Read as a double at full precision.
                    obj.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader,"Trying to set non-nullable field 'longitude' to null.");
                } else {
                    // Read as a double at full precision.
                    obj.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("countryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$countryId(null);
                } else {
                    // Nullable string.
                    obj.realmSet$countryId((String) reader.nextString());
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$postCode(null);
                } else {
                    // Nullable string.
                    obj.realmSet$postCode((String) reader.nextString());
                }
            } else if (name.equals("street")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$street(null);
                } else {
                    // Nullable string.
                    obj.realmSet$street((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    // Nullable string.
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("showInSearch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$showInSearch(null);
                } else {
                    // Nullable string.
                    obj.realmSet$showInSearch((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested content included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of the object read above.
        reader.endObject();
        // The id may appear anywhere in the object, so its presence can only be checked after the
        // whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stores the gathered values, updating the row with the same id if one exists; fields
        // absent from the stream keep the values the new Room holds, and those are the values
        // passed on here.
        return realm.copyToRealmOrUpdate(obj);
    }
}
