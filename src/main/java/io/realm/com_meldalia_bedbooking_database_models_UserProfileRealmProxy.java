/*
 * Binds the UserProfile model to a Realm table through a proxy subclass whose accessors read and
 * write one database row instead of Java fields. Static helpers describe the table schema, map
 * property names to column keys, build or update rows from JSON objects and streams, copy
 * unmanaged objects into a realm, bulk-insert them through native table calls, and make detached
 * copies. Column keys live in a UserProfileColumnInfo that createColumnInfo fills and
 * realm$injectObjectContext reads, together with the row, from the thread's
 * BaseRealm.objectContext. Every creation path here fills that context just before calling the
 * constructor and clears it afterwards, because the constructor needs proxyState already injected.
 * The two link properties recurse into the CustomStatusColor and CustomStatusLabel proxies,
 * sharing one cache map so each linked object is handled once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.CustomStatusColor;
import com.meldalia.bedbooking.database.models.CustomStatusLabel;
import com.meldalia.bedbooking.database.models.UserProfile;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor override below bypasses the UserProfile field storage and goes to the row held in
 * proxyState. Instances are only created after BaseRealm.objectContext has been filled with a
 * realm, a row and UserProfile column info, as copy, copyOrUpdate and the JSON update path
 * arrange.
 */
public class com_meldalia_bedbooking_database_models_UserProfileRealmProxy extends com.meldalia.bedbooking.database.models.UserProfile
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface {

    /**
     * Caches the column key of every UserProfile property for one schema, so accessors address the
     * row by a long key instead of looking names up on each call. createColumnInfo fills a fresh
     * instance from the live schema; copy transfers all 48 keys from another instance of this same
     * class.
     */
    public static final class UserProfileColumnInfo extends ColumnInfo {
        /**
         * Column key of the string primary key; the JSON update path, copyOrUpdate, insert and
         * insertOrUpdate all search this column to decide between reusing an existing row and
         * creating a new one.
         */
        public long idColumn;
        public long serverIdColumn;
        public long idCalendarColumn;
        public long idUserColumn;
        public long objectNameColumn;
        public long objectPostCodeColumn;
        public long objectCountryColumn;
        public long objectCityColumn;
        public long objectStreetColumn;
        public long objectEmailColumn;
        public long objectPhoneColumn;
        public long objectWebsiteColumn;
        public long objectFacebookColumn;
        public long objectTypeColumn;
        public long companyNameColumn;
        public long companyCountryColumn;
        public long companyCityColumn;
        public long companyStreetColumn;
        public long companyPostCodeColumn;
        public long companyVatNumberColumn;
        public long companyAccountNumberColumn;
        public long companySwiftColumn;
        public long companyIdCurrencyColumn;
        public long companyAccountTransferColumn;
        public long companyTaRegularPayDaysColumn;
        public long modifyDateColumn;
        public long roomServiceCleaningEveryColumn;
        public long roomServiceBeddingEveryColumn;
        public long roomServiceTowelsEveryColumn;
        public long roomServiceCleaningStatusColumn;
        public long roomServiceBeddingStatusColumn;
        public long roomServiceTowelsStatusColumn;
        public long roomServiceCleaningDaysColumn;
        public long roomServiceBeddingDaysColumn;
        public long roomServiceTowelsDaysColumn;
        public long prePaymentTypeColumn;
        public long isAmountRoundingEnabledColumn;
        /**
         * Column keys of the two link properties; their cells hold the object key of a
         * CustomStatusColor or CustomStatusLabel row, or an empty link.
         */
        public long customReservationStatusColorsColumn;
        public long customReservationStatusNamesColumn;
        public long defaultServiceColumn;
        public long defaultReservationStatusColumn;
        public long reservationAppearanceColumn;
        public long reservationAppearanceLabelColumn;
        public long priceListVersionColumn;
        public long daynightFromColumn;
        public long daynightToColumn;
        public long isModifiedColumn;
        public long lastSyncDateColumn;

        /**
         * columnCount sizes the base ColumnInfo; createColumnInfo passes 48, one per property
         * registered in the schema builder.
         */
        public UserProfileColumnInfo(int columnCount) {
            super(columnCount);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserProfileColumnInfo srcCasted = (UserProfileColumnInfo) src;
            final UserProfileColumnInfo dstCasted = (UserProfileColumnInfo) dst;
            dstCasted.idColumn = srcCasted.idColumn;
            dstCasted.serverIdColumn = srcCasted.serverIdColumn;
            dstCasted.idCalendarColumn = srcCasted.idCalendarColumn;
            dstCasted.idUserColumn = srcCasted.idUserColumn;
            dstCasted.objectNameColumn = srcCasted.objectNameColumn;
            dstCasted.objectPostCodeColumn = srcCasted.objectPostCodeColumn;
            dstCasted.objectCountryColumn = srcCasted.objectCountryColumn;
            dstCasted.objectCityColumn = srcCasted.objectCityColumn;
            dstCasted.objectStreetColumn = srcCasted.objectStreetColumn;
            dstCasted.objectEmailColumn = srcCasted.objectEmailColumn;
            dstCasted.objectPhoneColumn = srcCasted.objectPhoneColumn;
            dstCasted.objectWebsiteColumn = srcCasted.objectWebsiteColumn;
            dstCasted.objectFacebookColumn = srcCasted.objectFacebookColumn;
            dstCasted.objectTypeColumn = srcCasted.objectTypeColumn;
            dstCasted.companyNameColumn = srcCasted.companyNameColumn;
            dstCasted.companyCountryColumn = srcCasted.companyCountryColumn;
            dstCasted.companyCityColumn = srcCasted.companyCityColumn;
            dstCasted.companyStreetColumn = srcCasted.companyStreetColumn;
            dstCasted.companyPostCodeColumn = srcCasted.companyPostCodeColumn;
            dstCasted.companyVatNumberColumn = srcCasted.companyVatNumberColumn;
            dstCasted.companyAccountNumberColumn = srcCasted.companyAccountNumberColumn;
            dstCasted.companySwiftColumn = srcCasted.companySwiftColumn;
            dstCasted.companyIdCurrencyColumn = srcCasted.companyIdCurrencyColumn;
            dstCasted.companyAccountTransferColumn = srcCasted.companyAccountTransferColumn;
            dstCasted.companyTaRegularPayDaysColumn = srcCasted.companyTaRegularPayDaysColumn;
            dstCasted.modifyDateColumn = srcCasted.modifyDateColumn;
            dstCasted.roomServiceCleaningEveryColumn = srcCasted.roomServiceCleaningEveryColumn;
            dstCasted.roomServiceBeddingEveryColumn = srcCasted.roomServiceBeddingEveryColumn;
            dstCasted.roomServiceTowelsEveryColumn = srcCasted.roomServiceTowelsEveryColumn;
            dstCasted.roomServiceCleaningStatusColumn = srcCasted.roomServiceCleaningStatusColumn;
            dstCasted.roomServiceBeddingStatusColumn = srcCasted.roomServiceBeddingStatusColumn;
            dstCasted.roomServiceTowelsStatusColumn = srcCasted.roomServiceTowelsStatusColumn;
            dstCasted.roomServiceCleaningDaysColumn = srcCasted.roomServiceCleaningDaysColumn;
            dstCasted.roomServiceBeddingDaysColumn = srcCasted.roomServiceBeddingDaysColumn;
            dstCasted.roomServiceTowelsDaysColumn = srcCasted.roomServiceTowelsDaysColumn;
            dstCasted.prePaymentTypeColumn = srcCasted.prePaymentTypeColumn;
            dstCasted.isAmountRoundingEnabledColumn = srcCasted.isAmountRoundingEnabledColumn;
            dstCasted.customReservationStatusColorsColumn = srcCasted.customReservationStatusColorsColumn;
            dstCasted.customReservationStatusNamesColumn = srcCasted.customReservationStatusNamesColumn;
            dstCasted.defaultServiceColumn = srcCasted.defaultServiceColumn;
            dstCasted.defaultReservationStatusColumn = srcCasted.defaultReservationStatusColumn;
            dstCasted.reservationAppearanceColumn = srcCasted.reservationAppearanceColumn;
            dstCasted.reservationAppearanceLabelColumn = srcCasted.reservationAppearanceLabelColumn;
            dstCasted.priceListVersionColumn = srcCasted.priceListVersionColumn;
            dstCasted.daynightFromColumn = srcCasted.daynightFromColumn;
            dstCasted.daynightToColumn = srcCasted.daynightToColumn;
            dstCasted.isModifiedColumn = srcCasted.isModifiedColumn;
            dstCasted.lastSyncDateColumn = srcCasted.lastSyncDateColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call instead of rebuilding the 48 property descriptions.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only inside realm$injectObjectContext; every accessor reads column keys from it, so
     * it must describe the table that the bound row belongs to.
     */
    private UserProfileColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it carries the realm, the row, the
     * accept-default flag and the exclude list that the setters consult while the object is under
     * construction.
     */
    private ProxyState<com.meldalia.bedbooking.database.models.UserProfile> proxyState;

    /**
     * proxyState is dereferenced here, so the object context must already have been injected when
     * this body runs; each call to new in this file is preceded by setting
     * BaseRealm.objectContext. Marking construction finished switches every setter from its
     * default-value branch to its normal validated branch.
     */
    public com_meldalia_bedbooking_database_models_UserProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the creating code placed in the
     * thread's object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns immediately, so an already bound proxy keeps its first row and
        // column info rather than picking up whatever the thread context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the set, construct and clear sequence in the static
        // methods has to run on the thread that constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with UserProfile column info; each call site
        // here passes either realm.getSchema().getColumnInfo(UserProfile.class) or the columnInfo
        // argument it received.
        columnInfo = (UserProfileColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.meldalia.bedbooking.database.models.UserProfile>(this);
        // This realm is the one every accessor validates with checkIfValid before reading or
        // writing.
        proxyState.setRealm$realm(context.getRealm());
        // The row is the storage target of all getters and setters; its object key is also what
        // hashCode and equals compare.
        proxyState.setRow$realm(context.getRow());
        // Decides whether assignments made while the object is under construction reach the row;
        // every call site in this file passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names link properties that the construction-time link setters leave untouched; the call
        // sites in this file pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key stored in the row; it may be null because the schema declares the id
     * column as optional.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The id cannot change on a managed object: the only call that does not throw is an assignment
     * made while the proxy is still under construction, and that one is ignored.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // checkIfValid runs first, so an invalid realm fails there before the primary-key
        // exception is reached.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Required integer column read as a full long, so no narrowing happens and values beyond the
     * int range come back intact.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColumn);
    }

    /**
     * Two branches. While the proxy is under construction the call is a default-value assignment:
     * it is written through the Table by object key only if the context accepted defaults, and
     * silently dropped otherwise. After construction the realm is validated and the value is
     * written through the Row. Example: an assignment of 0 made during construction with
     * acceptDefaultValue false leaves the row's serverId as it was.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Defaults reach the row only when the creating code put a true accept-default flag
            // into the object context; with false the assignment returns here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level write is addressed by column key plus the row's object key and
            // passes true as its final argument, where the bulk insert paths pass false.
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.serverIdColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // After construction the realm is checked before the Row write, so an invalid realm fails
        // before storage is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdColumn, value);
    }

    /**
     * Stored and returned as long, like serverId; unlike idUser there is no cast to int.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$idCalendar() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idCalendarColumn);
    }

    /**
     * createOrUpdateUsingJsonObject feeds this from json.getLong, so any 64-bit JSON number is
     * stored unchanged.
     */
    @Override
    public void realmSet$idCalendar(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.idCalendarColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idCalendarColumn, value);
    }

    /**
     * The column holds 64-bit values but this getter narrows to int, so a stored 4294967297 (2^32
     * + 1) would come back as 1. Every write path in this file supplies an int for idUser, so
     * values written here fit.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$idUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idUserColumn);
    }

    /**
     * The int argument widens to long without loss; -1 is stored and read back as -1.
     */
    @Override
    public void realmSet$idUser(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.idUserColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idUserColumn, value);
    }

    /**
     * May return null: the column is optional, and insert leaves it unset when the source object
     * had a null name.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectNameColumn);
    }

    /**
     * Each branch tests for null before writing, because a null string is stored with setNull
     * rather than setString.
     */
    @Override
    public void realmSet$objectName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Under construction with defaults accepted, a null name clears the cell through the
            // Table.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectNameColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectNameColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null write clears the cell, so later reads through
        // realmGet$objectName return null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectNameColumn, value);
    }

    /**
     * Returns the stored post code text as is; no format check or normalisation happens anywhere
     * in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectPostCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectPostCodeColumn);
    }

    /**
     * In createOrUpdateUsingJsonObject a missing objectPostCode key means this setter is never
     * called, so the stored value survives an update; only an explicit JSON null clears it.
     */
    @Override
    public void realmSet$objectPostCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectPostCodeColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectPostCodeColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectPostCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectPostCodeColumn, value);
    }

    /**
     * Reads the country text; if the realm fails checkIfValid, the row is not read at all.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectCountryColumn);
    }

    /**
     * When the context rejected defaults, even a non-null country assigned during construction is
     * dropped; after construction every call writes.
     */
    @Override
    public void realmSet$objectCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectCountryColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectCountryColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectCountryColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectCountryColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectCityColumn);
    }

    /**
     * copyOrUpdate does not use this setter when it updates an existing row; the city then goes
     * through OsObjectBuilder.addString.
     */
    @Override
    public void realmSet$objectCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectCityColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectCityColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectCityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectCityColumn, value);
    }

    /**
     * Street text from the row; the JSON object and stream readers store it without any
     * conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectStreet() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectStreetColumn);
    }

    /**
     * Same null handling as the other optional strings; createDetachedCopy writes the street
     * through the plain model's setter, not this one.
     */
    @Override
    public void realmSet$objectStreet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectStreetColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectStreetColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectStreetColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectStreetColumn, value);
    }

    /**
     * Returned as stored; nothing in this class checks that the text looks like an email address.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectEmailColumn);
    }

    /**
     * A JSON null email reaches this setter as null and clears the cell; an absent email key
     * leaves the cell as it was.
     */
    @Override
    public void realmSet$objectEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectEmailColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectEmailColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectEmailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectEmailColumn, value);
    }

    /**
     * The phone number is kept as text, so leading zeros or a plus sign survive exactly as
     * written.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectPhoneColumn);
    }

    /**
     * During construction the write is skipped as soon as defaults are refused, before the null
     * test is made.
     */
    @Override
    public void realmSet$objectPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectPhoneColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectPhoneColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectPhoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectPhoneColumn, value);
    }

    /**
     * Optional website text read with getString and returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectWebsiteColumn);
    }

    /**
     * insertOrUpdate writes a null website as an explicit null while insert leaves the cell
     * untouched; this setter always clears the cell on null.
     */
    @Override
    public void realmSet$objectWebsite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectWebsiteColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectWebsiteColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectWebsiteColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectWebsiteColumn, value);
    }

    /**
     * Optional text column read without conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectFacebook() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectFacebookColumn);
    }

    /**
     * As with the other optional strings, both null and non-null writes go through a validated
     * realm once construction has finished.
     */
    @Override
    public void realmSet$objectFacebook(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.objectFacebookColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.objectFacebookColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectFacebookColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectFacebookColumn, value);
    }

    /**
     * Stored as a 64-bit integer but returned as int; a stored 2147483648 would read back as
     * -2147483648. Every write path here supplies an int, so values it stores fit.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$objectType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.objectTypeColumn);
    }

    /**
     * Required integer: there is no null branch, and both JSON readers throw before reaching this
     * setter when the value is null.
     */
    @Override
    public void realmSet$objectType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.objectTypeColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.objectTypeColumn, value);
    }

    /**
     * Optional company text; null when it was never set or was cleared.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColumn);
    }

    /**
     * The construction branch writes through the Table by object key and the later branch through
     * the Row; both store the same value in the same column.
     */
    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companyNameColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.companyNameColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyNameColumn, value);
    }

    /**
     * Separate from objectCountry; the two country columns are read and written independently.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyCountryColumn);
    }

    /**
     * Outside construction, a call on a realm that fails checkIfValid never reaches the row.
     */
    @Override
    public void realmSet$companyCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companyCountryColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.companyCountryColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyCountryColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyCountryColumn, value);
    }

    /**
     * Has its own column key, companyCityColumn, independent of objectCity.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyCityColumn);
    }

    /**
     * createUsingJsonStream fills the city on an unmanaged model first; the value only reaches a
     * row later through copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$companyCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companyCityColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.companyCityColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyCityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyCityColumn, value);
    }

    /**
     * Optional text column of the company group, read unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyStreet() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyStreetColumn);
    }

    /**
     * Clearing after construction uses Row.setNull, which the optional schema flag of this column
     * permits.
     */
    @Override
    public void realmSet$companyStreet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companyStreetColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.companyStreetColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyStreetColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyStreetColumn, value);
    }

    /**
     * Kept as text, like objectPostCode, so letters and spaces are preserved.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyPostCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyPostCodeColumn);
    }

    /**
     * The bulk insert paths set this column through Table.nativeSetString rather than through this
     * setter.
     */
    @Override
    public void realmSet$companyPostCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companyPostCodeColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.companyPostCodeColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyPostCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyPostCodeColumn, value);
    }

    /**
     * Stored as text, so letters and separators inside the number are kept.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyVatNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyVatNumberColumn);
    }

    /**
     * insert skips a null VAT number, insertOrUpdate writes null, and this setter clears the cell;
     * in all three cases the getter then returns null.
     */
    @Override
    public void realmSet$companyVatNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companyVatNumberColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.companyVatNumberColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyVatNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyVatNumberColumn, value);
    }

    /**
     * Account number kept as text rather than an integer, so long digit strings cannot overflow.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyAccountNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyAccountNumberColumn);
    }

    /**
     * The value is written without any validation of its content.
     */
    @Override
    public void realmSet$companyAccountNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companyAccountNumberColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.companyAccountNumberColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyAccountNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyAccountNumberColumn, value);
    }

    /**
     * Optional text read unchanged from its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$companySwift() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companySwiftColumn);
    }

    /**
     * Last of the company text setters; the same construction and null rules apply as for
     * companyName.
     */
    @Override
    public void realmSet$companySwift(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.companySwiftColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.companySwiftColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companySwiftColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companySwiftColumn, value);
    }

    /**
     * Returned as int after narrowing the stored long.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$companyIdCurrency() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.companyIdCurrencyColumn);
    }

    /**
     * A JSON null for this field throws IllegalArgumentException in both JSON readers before this
     * setter is reached.
     */
    @Override
    public void realmSet$companyIdCurrency(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.companyIdCurrencyColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyIdCurrencyColumn, value);
    }

    /**
     * Required integer narrowed to int on read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$companyAccountTransfer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.companyAccountTransferColumn);
    }

    /**
     * The construction branch needs no null test because an int argument cannot be null.
     */
    @Override
    public void realmSet$companyAccountTransfer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.companyAccountTransferColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyAccountTransferColumn, value);
    }

    /**
     * Required integer returned as int; negative values come back as they were stored, since
     * nothing here checks the range.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$companyTaRegularPayDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.companyTaRegularPayDaysColumn);
    }

    /**
     * createDetachedCopy copies this through the plain model's setter, so detached objects keep
     * the number unchanged.
     */
    @Override
    public void realmSet$companyTaRegularPayDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.companyTaRegularPayDaysColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyTaRegularPayDaysColumn, value);
    }

    /**
     * isNull is checked first because the column is optional and a null cell holds no timestamp to
     * convert.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$modifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell means no date was stored, so null is returned instead of a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifyDateColumn);
    }

    /**
     * Dates are written with setDate from the Date object here; the bulk insert paths instead pass
     * getTime milliseconds to nativeSetTimestamp.
     */
    @Override
    public void realmSet$modifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Under construction with defaults accepted, a null date clears the cell through the
            // Table.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.modifyDateColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.modifyDateColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null date clears the cell, and the getter then returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifyDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifyDateColumn, value);
    }

    /**
     * Required integer returned as int; the three Every columns are stored and read independently.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$roomServiceCleaningEvery() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomServiceCleaningEveryColumn);
    }

    /**
     * Values pass through without range checks, so 0 or negative numbers are stored like any
     * other.
     */
    @Override
    public void realmSet$roomServiceCleaningEvery(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.roomServiceCleaningEveryColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roomServiceCleaningEveryColumn, value);
    }

    /**
     * Integer narrowed to int on read; both JSON readers require a non-null number for it.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$roomServiceBeddingEvery() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomServiceBeddingEveryColumn);
    }

    /**
     * Same two-branch write as the other required integers; under construction it depends on the
     * context's accept-default flag.
     */
    @Override
    public void realmSet$roomServiceBeddingEvery(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.roomServiceBeddingEveryColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roomServiceBeddingEveryColumn, value);
    }

    /**
     * Integer column read as int; it has its own key in UserProfileColumnInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$roomServiceTowelsEvery() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomServiceTowelsEveryColumn);
    }

    /**
     * Written with setLong after widening the int argument, so every int value round-trips.
     */
    @Override
    public void realmSet$roomServiceTowelsEvery(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.roomServiceTowelsEveryColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roomServiceTowelsEveryColumn, value);
    }

    /**
     * Stored as a plain integer; this class attaches no meaning to particular values.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$roomServiceCleaningStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomServiceCleaningStatusColumn);
    }

    /**
     * No null branch: the column is required, and null can only arrive from JSON, where it is
     * rejected earlier.
     */
    @Override
    public void realmSet$roomServiceCleaningStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.roomServiceCleaningStatusColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roomServiceCleaningStatusColumn, value);
    }

    /**
     * Integer status read from its own column and narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$roomServiceBeddingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomServiceBeddingStatusColumn);
    }

    /**
     * After construction the realm is validated and the value written through the Row.
     */
    @Override
    public void realmSet$roomServiceBeddingStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.roomServiceBeddingStatusColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roomServiceBeddingStatusColumn, value);
    }

    /**
     * Integer status narrowed to int; a value written through the int setter reads back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$roomServiceTowelsStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomServiceTowelsStatusColumn);
    }

    /**
     * Under construction the value is written by object key only when defaults are accepted.
     */
    @Override
    public void realmSet$roomServiceTowelsStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.roomServiceTowelsStatusColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roomServiceTowelsStatusColumn, value);
    }

    /**
     * Optional text, unlike the integer Every and Status columns of the same group.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$roomServiceCleaningDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomServiceCleaningDaysColumn);
    }

    /**
     * A null clears the cell; non-null text is stored without being parsed.
     */
    @Override
    public void realmSet$roomServiceCleaningDays(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.roomServiceCleaningDaysColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.roomServiceCleaningDaysColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomServiceCleaningDaysColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomServiceCleaningDaysColumn, value);
    }

    /**
     * Optional text read with getString; null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$roomServiceBeddingDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomServiceBeddingDaysColumn);
    }

    /**
     * Same null handling as roomServiceCleaningDays, against its own column.
     */
    @Override
    public void realmSet$roomServiceBeddingDays(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.roomServiceBeddingDaysColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.roomServiceBeddingDaysColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomServiceBeddingDaysColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomServiceBeddingDaysColumn, value);
    }

    /**
     * Optional text column, returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$roomServiceTowelsDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomServiceTowelsDaysColumn);
    }

    /**
     * The JSON readers call this with null for a JSON null and skip it for an absent key.
     */
    @Override
    public void realmSet$roomServiceTowelsDays(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.roomServiceTowelsDaysColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.roomServiceTowelsDaysColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomServiceTowelsDaysColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomServiceTowelsDaysColumn, value);
    }

    /**
     * Integer code narrowed to int on read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$prePaymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.prePaymentTypeColumn);
    }

    /**
     * Required integer; createOrUpdateUsingJsonObject reads it with getInt before calling this
     * setter.
     */
    @Override
    public void realmSet$prePaymentType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.prePaymentTypeColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.prePaymentTypeColumn, value);
    }

    /**
     * Required boolean, so getBoolean always has a value and no null check is needed.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isAmountRoundingEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAmountRoundingEnabledColumn);
    }

    /**
     * Written with setBoolean; the JSON readers reject null and read it with getBoolean or
     * nextBoolean.
     */
    @Override
    public void realmSet$isAmountRoundingEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isAmountRoundingEnabledColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAmountRoundingEnabledColumn, value);
    }

    /**
     * Returns null when the link is empty, otherwise the linked CustomStatusColor object for the
     * target row.
     */
    @SuppressWarnings("cast")
    @Override
    public CustomStatusColor realmGet$customReservationStatusColors() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink covers both a link never set and one cleared with nullifyLink.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customReservationStatusColorsColumn)) {
            return null;
        }
        // Only a non-empty link reaches this line; the target's object key read from the link
        // column is passed, with the CustomStatusColor class and an empty list, to the realm's h,
        // and the result is cast.
        return (CustomStatusColor) proxyState.getRealm$realm().h(CustomStatusColor.class, proxyState.getRow$realm().getLink(columnInfo.customReservationStatusColorsColumn), Collections.<String>emptyList());
    }

    /**
     * Links need a managed target. During construction an unmanaged value is first copied into the
     * realm and then linked; after construction the value is validated and linked by its own row
     * key, with no copying. Null clears the link in both branches.
     */
    @Override
    public void realmSet$customReservationStatusColors(com.meldalia.bedbooking.database.models.CustomStatusColor value) {
        // Cast up front because the construction branch calls copyToRealmOrUpdate, a Realm method.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link named in the proxy's exclude list is left untouched during construction.
            if (!proxyState.getExcludeFields$realm().contains("customReservationStatusColors")) {
                // An unmanaged CustomStatusColor is copied into this realm with
                // copyToRealmOrUpdate and the returned managed object is linked; an already
                // managed one is linked as is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                // A null value clears the link through Row.nullifyLink during construction as
                // well.
                if (value == null) {
                    row.nullifyLink(columnInfo.customReservationStatusColorsColumn);
                } else {
                    // checkValidObject runs before the link is written, so a value that fails the
                    // check is never stored.
                    proxyState.checkValidObject(value);
                    // The link target key is what KotlinInteropHelpers.realmObjectKey returns for
                    // the managed value.
                    row.getTable().setLink(columnInfo.customReservationStatusColorsColumn, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
                }
            }
            return;
        }

        // Unlike the construction branch, an unmanaged value is not copied into the realm here.
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears the link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customReservationStatusColorsColumn);
            return;
        }
        // Validated first; the stored key is then read from the value's own proxy row.
        proxyState.checkValidObject(value);
        // The cast to RealmObjectProxy means the value must already be a proxy for its row key to
        // be read.
        proxyState.getRow$realm().setLink(columnInfo.customReservationStatusColorsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same shape as the colors getter, but for the CustomStatusLabel link.
     */
    @SuppressWarnings("cast")
    @Override
    public CustomStatusLabel realmGet$customReservationStatusNames() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link, whether never set or cleared, gives null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customReservationStatusNamesColumn)) {
            return null;
        }
        // The link key read from customReservationStatusNamesColumn identifies the
        // CustomStatusLabel row; the call result is cast to that class.
        return (CustomStatusLabel) proxyState.getRealm$realm().h(CustomStatusLabel.class, proxyState.getRow$realm().getLink(columnInfo.customReservationStatusNamesColumn), Collections.<String>emptyList());
    }

    /**
     * Mirrors the colors setter, with customReservationStatusNames as the name checked in the
     * exclude list.
     */
    @Override
    public void realmSet$customReservationStatusNames(com.meldalia.bedbooking.database.models.CustomStatusLabel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list is checked by property name string, so this name must match the one
            // that createOrUpdateUsingJsonObject adds to excludeFields.
            if (!proxyState.getExcludeFields$realm().contains("customReservationStatusNames")) {
                // copyToRealmOrUpdate returns the managed copy, which replaces value so the link
                // points at a stored row.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.customReservationStatusNamesColumn);
                } else {
                    proxyState.checkValidObject(value);
                    // The stored link key comes from KotlinInteropHelpers.realmObjectKey applied
                    // to the managed label.
                    row.getTable().setLink(columnInfo.customReservationStatusNamesColumn, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears the link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customReservationStatusNamesColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // The key is read from the label's own proxy row, so the label must already belong to a
        // realm.
        proxyState.getRow$realm().setLink(columnInfo.customReservationStatusNamesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * No fallback value is substituted when the cell is null; the caller receives null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$defaultService() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultServiceColumn);
    }

    /**
     * Optional text; null clears the cell, anything else is stored as given.
     */
    @Override
    public void realmSet$defaultService(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.defaultServiceColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.defaultServiceColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultServiceColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultServiceColumn, value);
    }

    /**
     * Required integer narrowed to int; stored values come only from int sources in this file.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$defaultReservationStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultReservationStatusColumn);
    }

    /**
     * Both JSON readers throw for a null value before this setter is reached.
     */
    @Override
    public void realmSet$defaultReservationStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.defaultReservationStatusColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultReservationStatusColumn, value);
    }

    /**
     * Integer code narrowed to int on read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$reservationAppearance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.reservationAppearanceColumn);
    }

    /**
     * Written without range checks, under the usual construction and validation rules.
     */
    @Override
    public void realmSet$reservationAppearance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.reservationAppearanceColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reservationAppearanceColumn, value);
    }

    /**
     * Optional text stored alongside reservationAppearance, in its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$reservationAppearanceLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservationAppearanceLabelColumn);
    }

    /**
     * A null label clears the cell; non-null text is stored unchanged.
     */
    @Override
    public void realmSet$reservationAppearanceLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.reservationAppearanceLabelColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.reservationAppearanceLabelColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reservationAppearanceLabelColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reservationAppearanceLabelColumn, value);
    }

    /**
     * Integer narrowed to int; nothing in this class compares or increments it.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$priceListVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceListVersionColumn);
    }

    /**
     * Required integer; the bulk insert paths write it through Table.nativeSetLong instead of this
     * setter.
     */
    @Override
    public void realmSet$priceListVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.priceListVersionColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceListVersionColumn, value);
    }

    /**
     * Kept as text; this class never parses it into a time value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$daynightFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.daynightFromColumn);
    }

    /**
     * A null clears the cell; any text is accepted as is.
     */
    @Override
    public void realmSet$daynightFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.daynightFromColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.daynightFromColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.daynightFromColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.daynightFromColumn, value);
    }

    /**
     * Optional text read unchanged from its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$daynightTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.daynightToColumn);
    }

    /**
     * Same null handling as daynightFrom, against daynightToColumn.
     */
    @Override
    public void realmSet$daynightTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.daynightToColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.daynightToColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.daynightToColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.daynightToColumn, value);
    }

    /**
     * Required boolean read from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isModified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModifiedColumn);
    }

    /**
     * Both JSON readers reject a null value for this field with IllegalArgumentException.
     */
    @Override
    public void realmSet$isModified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isModifiedColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isModifiedColumn, value);
    }

    /**
     * Optional date: returns null for an empty cell, otherwise the stored time as a Date.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastSyncDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because an empty cell has no timestamp to convert.
        if (proxyState.getRow$realm().isNull(columnInfo.lastSyncDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastSyncDateColumn);
    }

    /**
     * Same two-branch write as modifyDate; null clears the cell in both branches.
     */
    @Override
    public void realmSet$lastSyncDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Under construction with defaults accepted, a null date clears the cell through the
            // Table.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastSyncDateColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDate(columnInfo.lastSyncDateColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null date clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSyncDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastSyncDateColumn, value);
    }

    /**
     * Declares the table this class expects: the UserProfile class name, 48 persisted properties
     * in the same order as the column-key fields, and for each its type and flags. The boolean
     * arguments read as primary key, indexed and required; id is the only primary key, integers
     * and booleans are required, and strings and dates are optional, which matches the null checks
     * in the setters and JSON readers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 48 here matches the number of addPersistedProperty and addPersistedLinkProperty
        // calls that follow, and the 48 passed in createColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProfile", false, 48, 0);
        // add persisted properties
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // serverId is required, which is why the JSON readers reject null for it instead of
        // storing an empty cell.
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "idCalendar", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "idUser", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "objectName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectPostCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectCountry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectStreet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectWebsite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectFacebook", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyCountry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyStreet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyPostCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyVatNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyAccountNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companySwift", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyIdCurrency", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "companyAccountTransfer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "companyTaRegularPayDays", RealmFieldType.INTEGER, false, false, true);
        // modifyDate is an optional date column, so its getter checks isNull before calling
        // getDate.
        builder.addPersistedProperty("", "modifyDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "roomServiceCleaningEvery", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roomServiceBeddingEvery", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roomServiceTowelsEvery", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roomServiceCleaningStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roomServiceBeddingStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roomServiceTowelsStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "roomServiceCleaningDays", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "roomServiceBeddingDays", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "roomServiceTowelsDays", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prePaymentType", RealmFieldType.INTEGER, false, false, true);
        // Booleans are required, so getBoolean always returns a value.
        builder.addPersistedProperty("", "isAmountRoundingEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties take the target class name instead of required or indexed flags; a null
        // link is allowed, as the setters' nullifyLink branches rely on.
        builder.addPersistedLinkProperty("", "customReservationStatusColors", RealmFieldType.OBJECT, "CustomStatusColor");
        builder.addPersistedLinkProperty("", "customReservationStatusNames", RealmFieldType.OBJECT, "CustomStatusLabel");
        builder.addPersistedProperty("", "defaultService", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultReservationStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "reservationAppearance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "reservationAppearanceLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "priceListVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "daynightFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "daynightTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isModified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "lastSyncDate", RealmFieldType.DATE, false, false, false);
        // build returns the OsObjectSchemaInfo that expectedObjectSchemaInfo keeps.
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column key of every property against the schema of an opened realm, looking the
     * UserProfile table up by name. The keys come from that schema, so the returned object belongs
     * to the realm whose schema was passed in.
     */
    @SuppressWarnings("cast")
    public static UserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 48 slots, one per field assigned below; the count agrees with the schema builder.
        UserProfileColumnInfo columnInfo = new UserProfileColumnInfo(48);
        // Looked up by the class name used in the schema; each addColumnDetails call then passes
        // the Java field name and the column name, identical for every property here.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfile");
        columnInfo.idColumn = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.serverIdColumn = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.idCalendarColumn = columnInfo.addColumnDetails("idCalendar", "idCalendar", objectSchemaInfo);
        columnInfo.idUserColumn = columnInfo.addColumnDetails("idUser", "idUser", objectSchemaInfo);
        columnInfo.objectNameColumn = columnInfo.addColumnDetails("objectName", "objectName", objectSchemaInfo);
        columnInfo.objectPostCodeColumn = columnInfo.addColumnDetails("objectPostCode", "objectPostCode", objectSchemaInfo);
        columnInfo.objectCountryColumn = columnInfo.addColumnDetails("objectCountry", "objectCountry", objectSchemaInfo);
        columnInfo.objectCityColumn = columnInfo.addColumnDetails("objectCity", "objectCity", objectSchemaInfo);
        columnInfo.objectStreetColumn = columnInfo.addColumnDetails("objectStreet", "objectStreet", objectSchemaInfo);
        columnInfo.objectEmailColumn = columnInfo.addColumnDetails("objectEmail", "objectEmail", objectSchemaInfo);
        columnInfo.objectPhoneColumn = columnInfo.addColumnDetails("objectPhone", "objectPhone", objectSchemaInfo);
        columnInfo.objectWebsiteColumn = columnInfo.addColumnDetails("objectWebsite", "objectWebsite", objectSchemaInfo);
        columnInfo.objectFacebookColumn = columnInfo.addColumnDetails("objectFacebook", "objectFacebook", objectSchemaInfo);
        columnInfo.objectTypeColumn = columnInfo.addColumnDetails("objectType", "objectType", objectSchemaInfo);
        columnInfo.companyNameColumn = columnInfo.addColumnDetails("companyName", "companyName", objectSchemaInfo);
        columnInfo.companyCountryColumn = columnInfo.addColumnDetails("companyCountry", "companyCountry", objectSchemaInfo);
        columnInfo.companyCityColumn = columnInfo.addColumnDetails("companyCity", "companyCity", objectSchemaInfo);
        columnInfo.companyStreetColumn = columnInfo.addColumnDetails("companyStreet", "companyStreet", objectSchemaInfo);
        columnInfo.companyPostCodeColumn = columnInfo.addColumnDetails("companyPostCode", "companyPostCode", objectSchemaInfo);
        columnInfo.companyVatNumberColumn = columnInfo.addColumnDetails("companyVatNumber", "companyVatNumber", objectSchemaInfo);
        columnInfo.companyAccountNumberColumn = columnInfo.addColumnDetails("companyAccountNumber", "companyAccountNumber", objectSchemaInfo);
        columnInfo.companySwiftColumn = columnInfo.addColumnDetails("companySwift", "companySwift", objectSchemaInfo);
        columnInfo.companyIdCurrencyColumn = columnInfo.addColumnDetails("companyIdCurrency", "companyIdCurrency", objectSchemaInfo);
        columnInfo.companyAccountTransferColumn = columnInfo.addColumnDetails("companyAccountTransfer", "companyAccountTransfer", objectSchemaInfo);
        columnInfo.companyTaRegularPayDaysColumn = columnInfo.addColumnDetails("companyTaRegularPayDays", "companyTaRegularPayDays", objectSchemaInfo);
        columnInfo.modifyDateColumn = columnInfo.addColumnDetails("modifyDate", "modifyDate", objectSchemaInfo);
        columnInfo.roomServiceCleaningEveryColumn = columnInfo.addColumnDetails("roomServiceCleaningEvery", "roomServiceCleaningEvery", objectSchemaInfo);
        columnInfo.roomServiceBeddingEveryColumn = columnInfo.addColumnDetails("roomServiceBeddingEvery", "roomServiceBeddingEvery", objectSchemaInfo);
        columnInfo.roomServiceTowelsEveryColumn = columnInfo.addColumnDetails("roomServiceTowelsEvery", "roomServiceTowelsEvery", objectSchemaInfo);
        columnInfo.roomServiceCleaningStatusColumn = columnInfo.addColumnDetails("roomServiceCleaningStatus", "roomServiceCleaningStatus", objectSchemaInfo);
        columnInfo.roomServiceBeddingStatusColumn = columnInfo.addColumnDetails("roomServiceBeddingStatus", "roomServiceBeddingStatus", objectSchemaInfo);
        columnInfo.roomServiceTowelsStatusColumn = columnInfo.addColumnDetails("roomServiceTowelsStatus", "roomServiceTowelsStatus", objectSchemaInfo);
        columnInfo.roomServiceCleaningDaysColumn = columnInfo.addColumnDetails("roomServiceCleaningDays", "roomServiceCleaningDays", objectSchemaInfo);
        columnInfo.roomServiceBeddingDaysColumn = columnInfo.addColumnDetails("roomServiceBeddingDays", "roomServiceBeddingDays", objectSchemaInfo);
        columnInfo.roomServiceTowelsDaysColumn = columnInfo.addColumnDetails("roomServiceTowelsDays", "roomServiceTowelsDays", objectSchemaInfo);
        columnInfo.prePaymentTypeColumn = columnInfo.addColumnDetails("prePaymentType", "prePaymentType", objectSchemaInfo);
        columnInfo.isAmountRoundingEnabledColumn = columnInfo.addColumnDetails("isAmountRoundingEnabled", "isAmountRoundingEnabled", objectSchemaInfo);
        // Link columns are registered like plain ones; the key names the column that holds the
        // target row's object key.
        columnInfo.customReservationStatusColorsColumn = columnInfo.addColumnDetails("customReservationStatusColors", "customReservationStatusColors", objectSchemaInfo);
        columnInfo.customReservationStatusNamesColumn = columnInfo.addColumnDetails("customReservationStatusNames", "customReservationStatusNames", objectSchemaInfo);
        columnInfo.defaultServiceColumn = columnInfo.addColumnDetails("defaultService", "defaultService", objectSchemaInfo);
        columnInfo.defaultReservationStatusColumn = columnInfo.addColumnDetails("defaultReservationStatus", "defaultReservationStatus", objectSchemaInfo);
        columnInfo.reservationAppearanceColumn = columnInfo.addColumnDetails("reservationAppearance", "reservationAppearance", objectSchemaInfo);
        columnInfo.reservationAppearanceLabelColumn = columnInfo.addColumnDetails("reservationAppearanceLabel", "reservationAppearanceLabel", objectSchemaInfo);
        columnInfo.priceListVersionColumn = columnInfo.addColumnDetails("priceListVersion", "priceListVersion", objectSchemaInfo);
        columnInfo.daynightFromColumn = columnInfo.addColumnDetails("daynightFrom", "daynightFrom", objectSchemaInfo);
        columnInfo.daynightToColumn = columnInfo.addColumnDetails("daynightTo", "daynightTo", objectSchemaInfo);
        columnInfo.isModifiedColumn = columnInfo.addColumnDetails("isModified", "isModified", objectSchemaInfo);
        columnInfo.lastSyncDateColumn = columnInfo.addColumnDetails("lastSyncDate", "lastSyncDate", objectSchemaInfo);
        // Every field is set before returning; a field left out would keep the Java default of 0.
        return columnInfo;
    }

    /**
     * Name under which the model's table is addressed; it equals the schema class name and
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "UserProfile";
    }

    /**
     * Exposes the same class name as a constant for code that needs it without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserProfile";
    }

    /**
     * Writes one UserProfile from a JSONObject. With update true it first looks for a row whose id
     * matches the JSON id and binds a proxy to it; otherwise, or when none matches, it obtains a
     * new proxy from realm.p keyed by the JSON id. Each property present in the JSON is then
     * assigned through the proxy's setters: absent keys leave stored values alone, null on an
     * optional field stores null, null on a required field throws IllegalArgumentException. Links
     * recurse into the linked classes' JSON readers with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.meldalia.bedbooking.database.models.UserProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link property names the JSON carries so they are passed to realm.p when a
        // new object is obtained; capacity 2 covers the two link properties.
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        com_meldalia_bedbooking_database_models_UserProfileRealmProxy obj = null;
        // Only update mode searches for an existing row; with update false realm.p is always
        // called, even if the id already exists.
        if (update) {
            Table table = realm.getTable(com.meldalia.bedbooking.database.models.UserProfile.class);
            // The column info comes from this realm's schema, so the key used for the search
            // matches this realm's table.
            UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserProfile.class);
            long pkColumnKey = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a JSON object without id
            // in update mode searches for the row whose id is null; only if none exists does the
            // missing key reach the IllegalArgumentException below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // On Android's org.json, getString coerces non-string values, so a numeric JSON id
                // such as 42 is searched as the string 42.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // NO_MATCH means no row holds this id; obj stays null and the creation branch below
            // runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The thread's object context holds the found row and this class's column info
                    // just long enough for the constructor to pick them up; defaults are refused
                    // and nothing is excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserProfile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave this row in the
                    // context for the next object created on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or the search found no row.
        if (obj == null) {
            // Only link keys present in the JSON are listed, whether their value is an object or
            // null; both cases are assigned explicitly further down.
            if (json.has("customReservationStatusColors")) {
                excludeFields.add("customReservationStatusColors");
            }
            if (json.has("customReservationStatusNames")) {
                excludeFields.add("customReservationStatusNames");
            }
            // The id key must exist to create an object; a null value is allowed and passed on as
            // a null id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // realm.p receives the id, the model class and the exclude list; its result is
                    // cast to this proxy class.
                    obj = (io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy) realm.p(null, com.meldalia.bedbooking.database.models.UserProfile.class, excludeFields);
                } else {
                    obj = (io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy) realm.p(json.getString("id"), com.meldalia.bedbooking.database.models.UserProfile.class, excludeFields);
                }
            } else {
                // Without an id key nothing can key the new object, so the call fails before any
                // field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on obj is a finished proxy, so each setter takes its normal branch and writes
        // straight to the row.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                // serverId is required, so JSON null is rejected instead of becoming 0; the object
                // obtained above is not removed when this throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        // org.json's getLong throws JSONException when the value cannot be read as a number, which
        // this method declares.
        if (json.has("idCalendar")) {
            if (json.isNull("idCalendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCalendar' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$idCalendar((long) json.getLong("idCalendar"));
            }
        }
        // idUser is read with getInt, so the value is an int before it reaches the setter.
        if (json.has("idUser")) {
            if (json.isNull("idUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idUser' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$idUser((int) json.getInt("idUser"));
            }
        }
        // For optional strings a JSON null stores null, while a missing key leaves the stored name
        // as it was.
        if (json.has("objectName")) {
            if (json.isNull("objectName")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectName(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectName((String) json.getString("objectName"));
            }
        }
        if (json.has("objectPostCode")) {
            if (json.isNull("objectPostCode")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectPostCode(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectPostCode((String) json.getString("objectPostCode"));
            }
        }
        if (json.has("objectCountry")) {
            if (json.isNull("objectCountry")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectCountry(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectCountry((String) json.getString("objectCountry"));
            }
        }
        if (json.has("objectCity")) {
            if (json.isNull("objectCity")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectCity(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectCity((String) json.getString("objectCity"));
            }
        }
        if (json.has("objectStreet")) {
            if (json.isNull("objectStreet")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectStreet(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectStreet((String) json.getString("objectStreet"));
            }
        }
        if (json.has("objectEmail")) {
            if (json.isNull("objectEmail")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectEmail(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectEmail((String) json.getString("objectEmail"));
            }
        }
        if (json.has("objectPhone")) {
            if (json.isNull("objectPhone")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectPhone(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectPhone((String) json.getString("objectPhone"));
            }
        }
        if (json.has("objectWebsite")) {
            if (json.isNull("objectWebsite")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectWebsite(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectWebsite((String) json.getString("objectWebsite"));
            }
        }
        if (json.has("objectFacebook")) {
            if (json.isNull("objectFacebook")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectFacebook(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectFacebook((String) json.getString("objectFacebook"));
            }
        }
        // Like every required integer here, a null objectType throws; the string fields assigned
        // just before stay written, since nothing is rolled back in this method.
        if (json.has("objectType")) {
            if (json.isNull("objectType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'objectType' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectType((int) json.getInt("objectType"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyName(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyName((String) json.getString("companyName"));
            }
        }
        if (json.has("companyCountry")) {
            if (json.isNull("companyCountry")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyCountry(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyCountry((String) json.getString("companyCountry"));
            }
        }
        if (json.has("companyCity")) {
            if (json.isNull("companyCity")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyCity(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyCity((String) json.getString("companyCity"));
            }
        }
        if (json.has("companyStreet")) {
            if (json.isNull("companyStreet")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyStreet(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyStreet((String) json.getString("companyStreet"));
            }
        }
        if (json.has("companyPostCode")) {
            if (json.isNull("companyPostCode")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyPostCode(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyPostCode((String) json.getString("companyPostCode"));
            }
        }
        if (json.has("companyVatNumber")) {
            if (json.isNull("companyVatNumber")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyVatNumber(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyVatNumber((String) json.getString("companyVatNumber"));
            }
        }
        if (json.has("companyAccountNumber")) {
            if (json.isNull("companyAccountNumber")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyAccountNumber(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyAccountNumber((String) json.getString("companyAccountNumber"));
            }
        }
        if (json.has("companySwift")) {
            if (json.isNull("companySwift")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companySwift(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companySwift((String) json.getString("companySwift"));
            }
        }
        // Required-integer rule: present and null throws, present and numeric is stored, absent is
        // left alone.
        if (json.has("companyIdCurrency")) {
            if (json.isNull("companyIdCurrency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyIdCurrency' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyIdCurrency((int) json.getInt("companyIdCurrency"));
            }
        }
        if (json.has("companyAccountTransfer")) {
            if (json.isNull("companyAccountTransfer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyAccountTransfer' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyAccountTransfer((int) json.getInt("companyAccountTransfer"));
            }
        }
        if (json.has("companyTaRegularPayDays")) {
            if (json.isNull("companyTaRegularPayDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyTaRegularPayDays' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyTaRegularPayDays((int) json.getInt("companyTaRegularPayDays"));
            }
        }
        // Dates accept two JSON forms; a JSON null clears the stored date.
        if (json.has("modifyDate")) {
            if (json.isNull("modifyDate")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$modifyDate(null);
            } else {
                // The raw value's Java type picks the parser: a String goes to
                // JsonUtils.stringToDate, anything else is read with getLong as epoch
                // milliseconds, e.g. 1000 becomes one second after the epoch.
                Object timestamp = json.get("modifyDate");
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$modifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$modifyDate(new Date(json.getLong("modifyDate")));
                }
            }
        }
        if (json.has("roomServiceCleaningEvery")) {
            if (json.isNull("roomServiceCleaningEvery")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomServiceCleaningEvery' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceCleaningEvery((int) json.getInt("roomServiceCleaningEvery"));
            }
        }
        if (json.has("roomServiceBeddingEvery")) {
            if (json.isNull("roomServiceBeddingEvery")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomServiceBeddingEvery' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceBeddingEvery((int) json.getInt("roomServiceBeddingEvery"));
            }
        }
        if (json.has("roomServiceTowelsEvery")) {
            if (json.isNull("roomServiceTowelsEvery")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomServiceTowelsEvery' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceTowelsEvery((int) json.getInt("roomServiceTowelsEvery"));
            }
        }
        if (json.has("roomServiceCleaningStatus")) {
            if (json.isNull("roomServiceCleaningStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomServiceCleaningStatus' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceCleaningStatus((int) json.getInt("roomServiceCleaningStatus"));
            }
        }
        if (json.has("roomServiceBeddingStatus")) {
            if (json.isNull("roomServiceBeddingStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomServiceBeddingStatus' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceBeddingStatus((int) json.getInt("roomServiceBeddingStatus"));
            }
        }
        if (json.has("roomServiceTowelsStatus")) {
            if (json.isNull("roomServiceTowelsStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomServiceTowelsStatus' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceTowelsStatus((int) json.getInt("roomServiceTowelsStatus"));
            }
        }
        if (json.has("roomServiceCleaningDays")) {
            if (json.isNull("roomServiceCleaningDays")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceCleaningDays(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceCleaningDays((String) json.getString("roomServiceCleaningDays"));
            }
        }
        if (json.has("roomServiceBeddingDays")) {
            if (json.isNull("roomServiceBeddingDays")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceBeddingDays(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceBeddingDays((String) json.getString("roomServiceBeddingDays"));
            }
        }
        if (json.has("roomServiceTowelsDays")) {
            if (json.isNull("roomServiceTowelsDays")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceTowelsDays(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceTowelsDays((String) json.getString("roomServiceTowelsDays"));
            }
        }
        if (json.has("prePaymentType")) {
            if (json.isNull("prePaymentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prePaymentType' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$prePaymentType((int) json.getInt("prePaymentType"));
            }
        }
        if (json.has("isAmountRoundingEnabled")) {
            if (json.isNull("isAmountRoundingEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAmountRoundingEnabled' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$isAmountRoundingEnabled((boolean) json.getBoolean("isAmountRoundingEnabled"));
            }
        }
        // A null link value clears the link through the setter's nullifyLink branch.
        if (json.has("customReservationStatusColors")) {
            if (json.isNull("customReservationStatusColors")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$customReservationStatusColors(null);
            } else {
                // The nested object is created or updated by the CustomStatusColor proxy's own
                // JSON reader with the same update flag, and the object it returns is linked here.
                com.meldalia.bedbooking.database.models.CustomStatusColor customReservationStatusColorsObj = io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customReservationStatusColors"), update);
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$customReservationStatusColors(customReservationStatusColorsObj);
            }
        }
        // Same handling for the label link, processed after the colors link.
        if (json.has("customReservationStatusNames")) {
            if (json.isNull("customReservationStatusNames")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$customReservationStatusNames(null);
            } else {
                // The nested label JSON goes through CustomStatusLabel's reader, and the returned
                // object is linked through the normal setter branch.
                com.meldalia.bedbooking.database.models.CustomStatusLabel customReservationStatusNamesObj = io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customReservationStatusNames"), update);
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$customReservationStatusNames(customReservationStatusNamesObj);
            }
        }
        if (json.has("defaultService")) {
            if (json.isNull("defaultService")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$defaultService(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$defaultService((String) json.getString("defaultService"));
            }
        }
        if (json.has("defaultReservationStatus")) {
            if (json.isNull("defaultReservationStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultReservationStatus' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$defaultReservationStatus((int) json.getInt("defaultReservationStatus"));
            }
        }
        if (json.has("reservationAppearance")) {
            if (json.isNull("reservationAppearance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reservationAppearance' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$reservationAppearance((int) json.getInt("reservationAppearance"));
            }
        }
        if (json.has("reservationAppearanceLabel")) {
            if (json.isNull("reservationAppearanceLabel")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$reservationAppearanceLabel(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$reservationAppearanceLabel((String) json.getString("reservationAppearanceLabel"));
            }
        }
        if (json.has("priceListVersion")) {
            if (json.isNull("priceListVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceListVersion' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$priceListVersion((int) json.getInt("priceListVersion"));
            }
        }
        if (json.has("daynightFrom")) {
            if (json.isNull("daynightFrom")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$daynightFrom(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$daynightFrom((String) json.getString("daynightFrom"));
            }
        }
        if (json.has("daynightTo")) {
            if (json.isNull("daynightTo")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$daynightTo(null);
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$daynightTo((String) json.getString("daynightTo"));
            }
        }
        if (json.has("isModified")) {
            if (json.isNull("isModified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isModified' to null.");
            } else {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$isModified((boolean) json.getBoolean("isModified"));
            }
        }
        // Same two-form date handling as modifyDate.
        if (json.has("lastSyncDate")) {
            if (json.isNull("lastSyncDate")) {
                ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$lastSyncDate(null);
            } else {
                Object timestamp = json.get("lastSyncDate");
                if (timestamp instanceof String) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$lastSyncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$lastSyncDate(new Date(json.getLong("lastSyncDate")));
                }
            }
        }
        // Returns the proxy assigned above, bound to the row the JSON was written into.
        return obj;
    }

    /**
     * Parses one UserProfile from a streaming JsonReader into a plain unmanaged UserProfile, then
     * hands the filled object to copyToRealmOrUpdate, so a stored row with the same id is updated
     * rather than duplicated. Unknown names are skipped, required fields fail on null, and the id
     * must appear somewhere in the object or the method throws after reading all of it.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.meldalia.bedbooking.database.models.UserProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether the id key was seen at any position, since the stream may list it after
        // other fields.
        boolean jsonHasPrimaryKey = false;
        // A plain UserProfile, not a proxy: its setters are the model's own, so none of this
        // class's construction or primary-key rules apply while parsing.
        final com.meldalia.bedbooking.database.models.UserProfile obj = new com.meldalia.bedbooking.database.models.UserProfile();
        // The reader must be positioned at the start of an object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared one by one in a fixed chain; a name matching none of them falls
            // through to skipValue at the end.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // The null token is consumed with skipValue before moving on, otherwise the
                    // next nextName call would find a value instead of a name.
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set even when the id is null, because a null id is still a present key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                // peek checks for a null token before nextLong is called on a required field.
                if (reader.peek() == JsonToken.NULL) {
                    // KotlinInteropHelpers.skipAndFail receives the reader and the message, and
                    // what it returns is thrown, ending the parse.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("idCalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'idCalendar' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$idCalendar((long) reader.nextLong());
                }
            } else if (name.equals("idUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'idUser' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$idUser((int) reader.nextInt());
                }
            } else if (name.equals("objectName")) {
                // Optional strings map a JSON null to a null field on the model.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectName(null);
                }
            } else if (name.equals("objectPostCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectPostCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectPostCode(null);
                }
            } else if (name.equals("objectCountry")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectCountry((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectCountry(null);
                }
            } else if (name.equals("objectCity")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectCity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectCity(null);
                }
            } else if (name.equals("objectStreet")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectStreet((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectStreet(null);
                }
            } else if (name.equals("objectEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectEmail(null);
                }
            } else if (name.equals("objectPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectPhone(null);
                }
            } else if (name.equals("objectWebsite")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectWebsite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectWebsite(null);
                }
            } else if (name.equals("objectFacebook")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectFacebook((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectFacebook(null);
                }
            } else if (name.equals("objectType")) {
                // objectType is read with nextInt, which fails for a number that does not fit an
                // int.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'objectType' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$objectType((int) reader.nextInt());
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyName(null);
                }
            } else if (name.equals("companyCountry")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyCountry((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyCountry(null);
                }
            } else if (name.equals("companyCity")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyCity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyCity(null);
                }
            } else if (name.equals("companyStreet")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyStreet((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyStreet(null);
                }
            } else if (name.equals("companyPostCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyPostCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyPostCode(null);
                }
            } else if (name.equals("companyVatNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyVatNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyVatNumber(null);
                }
            } else if (name.equals("companyAccountNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyAccountNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyAccountNumber(null);
                }
            } else if (name.equals("companySwift")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companySwift((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companySwift(null);
                }
            } else if (name.equals("companyIdCurrency")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'companyIdCurrency' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyIdCurrency((int) reader.nextInt());
                }
            } else if (name.equals("companyAccountTransfer")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'companyAccountTransfer' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyAccountTransfer((int) reader.nextInt());
                }
            } else if (name.equals("companyTaRegularPayDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'companyTaRegularPayDays' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$companyTaRegularPayDays((int) reader.nextInt());
                }
            } else if (name.equals("modifyDate")) {
                // Dates accept three token kinds: null, a number of milliseconds, or a string
                // passed to JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$modifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps from 0 upward are stored: 0 gives the epoch and 1500 gives
                    // 1.5 seconds after it, while -1 or anything lower is consumed and ignored,
                    // leaving modifyDate at the value the new UserProfile already had.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$modifyDate(new Date(timestamp));
                    }
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$modifyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("roomServiceCleaningEvery")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'roomServiceCleaningEvery' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceCleaningEvery((int) reader.nextInt());
                }
            } else if (name.equals("roomServiceBeddingEvery")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'roomServiceBeddingEvery' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceBeddingEvery((int) reader.nextInt());
                }
            } else if (name.equals("roomServiceTowelsEvery")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'roomServiceTowelsEvery' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceTowelsEvery((int) reader.nextInt());
                }
            } else if (name.equals("roomServiceCleaningStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'roomServiceCleaningStatus' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceCleaningStatus((int) reader.nextInt());
                }
            } else if (name.equals("roomServiceBeddingStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'roomServiceBeddingStatus' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceBeddingStatus((int) reader.nextInt());
                }
            } else if (name.equals("roomServiceTowelsStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'roomServiceTowelsStatus' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceTowelsStatus((int) reader.nextInt());
                }
            } else if (name.equals("roomServiceCleaningDays")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceCleaningDays((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceCleaningDays(null);
                }
            } else if (name.equals("roomServiceBeddingDays")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceBeddingDays((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceBeddingDays(null);
                }
            } else if (name.equals("roomServiceTowelsDays")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceTowelsDays((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$roomServiceTowelsDays(null);
                }
            } else if (name.equals("prePaymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'prePaymentType' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$prePaymentType((int) reader.nextInt());
                }
            } else if (name.equals("isAmountRoundingEnabled")) {
                // Booleans are read with nextBoolean after the null check.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isAmountRoundingEnabled' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$isAmountRoundingEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("customReservationStatusColors")) {
                // A nested colors object is parsed by the CustomStatusColor proxy from this same
                // reader, which leaves the reader after that object so the loop continues with the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$customReservationStatusColors(null);
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$customReservationStatusColors(io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("customReservationStatusNames")) {
                // The label object is handled the same way; a null token clears it on the model.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$customReservationStatusNames(null);
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$customReservationStatusNames(io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("defaultService")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$defaultService((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$defaultService(null);
                }
            } else if (name.equals("defaultReservationStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'defaultReservationStatus' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$defaultReservationStatus((int) reader.nextInt());
                }
            } else if (name.equals("reservationAppearance")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'reservationAppearance' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$reservationAppearance((int) reader.nextInt());
                }
            } else if (name.equals("reservationAppearanceLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$reservationAppearanceLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$reservationAppearanceLabel(null);
                }
            } else if (name.equals("priceListVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'priceListVersion' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$priceListVersion((int) reader.nextInt());
                }
            } else if (name.equals("daynightFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$daynightFrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$daynightFrom(null);
                }
            } else if (name.equals("daynightTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$daynightTo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$daynightTo(null);
                }
            } else if (name.equals("isModified")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isModified' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$isModified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastSyncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$lastSyncDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // lastSyncDate follows the modifyDate rule: a negative number is read and
                    // dropped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$lastSyncDate(new Date(timestamp));
                    }
                } else {
                    ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) obj).realmSet$lastSyncDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // skipValue consumes the whole value of an unknown name, including nested objects
                // or arrays, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader then stands after this object.
        reader.endObject();
        // The check runs only after the whole object is consumed, so the reader is already past it
        // when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the parsed object and returns the managed result; there is no
        // separate update flag in this path.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed UserProfile for the given object, reusing rows where possible. A live
     * object of the same realm file is returned unchanged; an object already handled in this
     * operation comes from cache; with update true an existing row with the same id is overwritten
     * column by column; everything else goes to copy for a new row. The cache maps source objects
     * to managed ones and is shared with the linked classes' copy methods, so an object reached
     * twice is handled once.
     */
    public static com.meldalia.bedbooking.database.models.UserProfile copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, com.meldalia.bedbooking.database.models.UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to proxies that are not frozen and are attached to a realm;
        // frozen and plain unmanaged objects continue to the copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects bound to a realm instance of another thread are refused instead of being
            // read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same realm file, so the object is already stored and is returned
            // as is; a same-thread object from another file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Used only by the update branch below to bind a proxy to the found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or bound earlier in the same operation; the
        // earlier result is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.meldalia.bedbooking.database.models.UserProfile) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_UserProfileRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, which
        // routes the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.meldalia.bedbooking.database.models.UserProfile.class);
            long pkColumnKey = columnInfo.idColumn;
            // The id is read through the object's accessor, which works for plain and proxy
            // instances alike.
            String value = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row found: nothing to update, so the new-row path runs even though update was
            // requested.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor, so the new proxy binds to
                    // the found row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxy();
                    // Recorded before any column is written, so a later lookup of this object in
                    // the same operation returns the bound proxy.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so the context never outlives the constructor call, even
                    // if construction throws.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite every column of the existing row with the values of the given object.
            Table table = realm.getTable(com.meldalia.bedbooking.database.models.UserProfile.class);
            // The builder collects every column value first and applies them together in
            // updateExistingTopLevelObject; the caller's flags go along unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id is written too, with the same value that was just used to find the row.
            builder.addString(columnInfo.idColumn, object.realmGet$id());
            builder.addInteger(columnInfo.serverIdColumn, object.realmGet$serverId());
            builder.addInteger(columnInfo.idCalendarColumn, object.realmGet$idCalendar());
            builder.addInteger(columnInfo.idUserColumn, object.realmGet$idUser());
            builder.addString(columnInfo.objectNameColumn, object.realmGet$objectName());
            builder.addString(columnInfo.objectPostCodeColumn, object.realmGet$objectPostCode());
            builder.addString(columnInfo.objectCountryColumn, object.realmGet$objectCountry());
            builder.addString(columnInfo.objectCityColumn, object.realmGet$objectCity());
            builder.addString(columnInfo.objectStreetColumn, object.realmGet$objectStreet());
            builder.addString(columnInfo.objectEmailColumn, object.realmGet$objectEmail());
            builder.addString(columnInfo.objectPhoneColumn, object.realmGet$objectPhone());
            builder.addString(columnInfo.objectWebsiteColumn, object.realmGet$objectWebsite());
            builder.addString(columnInfo.objectFacebookColumn, object.realmGet$objectFacebook());
            builder.addInteger(columnInfo.objectTypeColumn, object.realmGet$objectType());
            builder.addString(columnInfo.companyNameColumn, object.realmGet$companyName());
            builder.addString(columnInfo.companyCountryColumn, object.realmGet$companyCountry());
            builder.addString(columnInfo.companyCityColumn, object.realmGet$companyCity());
            builder.addString(columnInfo.companyStreetColumn, object.realmGet$companyStreet());
            builder.addString(columnInfo.companyPostCodeColumn, object.realmGet$companyPostCode());
            builder.addString(columnInfo.companyVatNumberColumn, object.realmGet$companyVatNumber());
            builder.addString(columnInfo.companyAccountNumberColumn, object.realmGet$companyAccountNumber());
            builder.addString(columnInfo.companySwiftColumn, object.realmGet$companySwift());
            builder.addInteger(columnInfo.companyIdCurrencyColumn, object.realmGet$companyIdCurrency());
            builder.addInteger(columnInfo.companyAccountTransferColumn, object.realmGet$companyAccountTransfer());
            builder.addInteger(columnInfo.companyTaRegularPayDaysColumn, object.realmGet$companyTaRegularPayDays());
            // Optional values such as this date are handed to the builder even when null.
            builder.addDate(columnInfo.modifyDateColumn, object.realmGet$modifyDate());
            builder.addInteger(columnInfo.roomServiceCleaningEveryColumn, object.realmGet$roomServiceCleaningEvery());
            builder.addInteger(columnInfo.roomServiceBeddingEveryColumn, object.realmGet$roomServiceBeddingEvery());
            builder.addInteger(columnInfo.roomServiceTowelsEveryColumn, object.realmGet$roomServiceTowelsEvery());
            builder.addInteger(columnInfo.roomServiceCleaningStatusColumn, object.realmGet$roomServiceCleaningStatus());
            builder.addInteger(columnInfo.roomServiceBeddingStatusColumn, object.realmGet$roomServiceBeddingStatus());
            builder.addInteger(columnInfo.roomServiceTowelsStatusColumn, object.realmGet$roomServiceTowelsStatus());
            builder.addString(columnInfo.roomServiceCleaningDaysColumn, object.realmGet$roomServiceCleaningDays());
            builder.addString(columnInfo.roomServiceBeddingDaysColumn, object.realmGet$roomServiceBeddingDays());
            builder.addString(columnInfo.roomServiceTowelsDaysColumn, object.realmGet$roomServiceTowelsDays());
            builder.addInteger(columnInfo.prePaymentTypeColumn, object.realmGet$prePaymentType());
            builder.addBoolean(columnInfo.isAmountRoundingEnabledColumn, object.realmGet$isAmountRoundingEnabled());

            // A link needs a managed target before it can be stored, so the linked object is
            // resolved first.
            com.meldalia.bedbooking.database.models.CustomStatusColor customReservationStatusColorsObj = object.realmGet$customReservationStatusColors();
            if (customReservationStatusColorsObj == null) {
                // A missing colors object is recorded as an explicit null for the link column.
                builder.addNull(columnInfo.customReservationStatusColorsColumn);
            } else {
                // A cache hit reuses the managed object already produced for this source object in
                // the current operation.
                com.meldalia.bedbooking.database.models.CustomStatusColor cachecustomReservationStatusColors = (com.meldalia.bedbooking.database.models.CustomStatusColor) cache.get(customReservationStatusColorsObj);
                if (cachecustomReservationStatusColors != null) {
                    builder.addObject(columnInfo.customReservationStatusColorsColumn, cachecustomReservationStatusColors);
                } else {
                    // Otherwise the CustomStatusColor proxy copies or updates it with update
                    // forced to true, sharing the cache and flags, and the returned managed object
                    // is linked.
                    builder.addObject(columnInfo.customReservationStatusColorsColumn, com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.CustomStatusColorColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.CustomStatusColor.class), customReservationStatusColorsObj, true, cache, flags));
                }
            }

            // The label link is resolved the same way, after the colors link.
            com.meldalia.bedbooking.database.models.CustomStatusLabel customReservationStatusNamesObj = object.realmGet$customReservationStatusNames();
            if (customReservationStatusNamesObj == null) {
                builder.addNull(columnInfo.customReservationStatusNamesColumn);
            } else {
                com.meldalia.bedbooking.database.models.CustomStatusLabel cachecustomReservationStatusNames = (com.meldalia.bedbooking.database.models.CustomStatusLabel) cache.get(customReservationStatusNamesObj);
                if (cachecustomReservationStatusNames != null) {
                    builder.addObject(columnInfo.customReservationStatusNamesColumn, cachecustomReservationStatusNames);
                } else {
                    builder.addObject(columnInfo.customReservationStatusNamesColumn, com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.CustomStatusLabelColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.CustomStatusLabel.class), customReservationStatusNamesObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.defaultServiceColumn, object.realmGet$defaultService());
            builder.addInteger(columnInfo.defaultReservationStatusColumn, object.realmGet$defaultReservationStatus());
            builder.addInteger(columnInfo.reservationAppearanceColumn, object.realmGet$reservationAppearance());
            builder.addString(columnInfo.reservationAppearanceLabelColumn, object.realmGet$reservationAppearanceLabel());
            builder.addInteger(columnInfo.priceListVersionColumn, object.realmGet$priceListVersion());
            builder.addString(columnInfo.daynightFromColumn, object.realmGet$daynightFrom());
            builder.addString(columnInfo.daynightToColumn, object.realmGet$daynightTo());
            builder.addBoolean(columnInfo.isModifiedColumn, object.realmGet$isModified());
            builder.addDate(columnInfo.lastSyncDateColumn, object.realmGet$lastSyncDate());

            // Writes all collected values into the row found earlier; only then is the bound proxy
            // returned.
            builder.updateExistingTopLevelObject();
            // The proxy was bound before the writes, so its next read shows the new values.
            return realmObject;
        }
        // Objects with no existing row, or calls with update false, get a new row from copy; the
        // original update flag is passed on for the linked objects.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object that has none yet. Plain columns go through an
     * OsObjectBuilder and createNewObject; a proxy is then bound to the new row and cached before
     * the two links are set, because setting a link may copy the linked object through its own
     * proxy with the same cache.
     */
    public static com.meldalia.bedbooking.database.models.UserProfile copy(Realm realm, UserProfileColumnInfo columnInfo, com.meldalia.bedbooking.database.models.UserProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning a cached result keeps an object reached twice in one operation from being
        // inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.meldalia.bedbooking.database.models.UserProfile) cachedRealmObject;
        }

        Table table = realm.getTable(com.meldalia.bedbooking.database.models.UserProfile.class);
        // The caller's flags are handed to the builder that creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.serverIdColumn, newObject.realmGet$serverId());
        builder.addInteger(columnInfo.idCalendarColumn, newObject.realmGet$idCalendar());
        builder.addInteger(columnInfo.idUserColumn, newObject.realmGet$idUser());
        builder.addString(columnInfo.objectNameColumn, newObject.realmGet$objectName());
        builder.addString(columnInfo.objectPostCodeColumn, newObject.realmGet$objectPostCode());
        builder.addString(columnInfo.objectCountryColumn, newObject.realmGet$objectCountry());
        builder.addString(columnInfo.objectCityColumn, newObject.realmGet$objectCity());
        builder.addString(columnInfo.objectStreetColumn, newObject.realmGet$objectStreet());
        builder.addString(columnInfo.objectEmailColumn, newObject.realmGet$objectEmail());
        builder.addString(columnInfo.objectPhoneColumn, newObject.realmGet$objectPhone());
        builder.addString(columnInfo.objectWebsiteColumn, newObject.realmGet$objectWebsite());
        builder.addString(columnInfo.objectFacebookColumn, newObject.realmGet$objectFacebook());
        builder.addInteger(columnInfo.objectTypeColumn, newObject.realmGet$objectType());
        builder.addString(columnInfo.companyNameColumn, newObject.realmGet$companyName());
        builder.addString(columnInfo.companyCountryColumn, newObject.realmGet$companyCountry());
        builder.addString(columnInfo.companyCityColumn, newObject.realmGet$companyCity());
        builder.addString(columnInfo.companyStreetColumn, newObject.realmGet$companyStreet());
        builder.addString(columnInfo.companyPostCodeColumn, newObject.realmGet$companyPostCode());
        builder.addString(columnInfo.companyVatNumberColumn, newObject.realmGet$companyVatNumber());
        builder.addString(columnInfo.companyAccountNumberColumn, newObject.realmGet$companyAccountNumber());
        builder.addString(columnInfo.companySwiftColumn, newObject.realmGet$companySwift());
        builder.addInteger(columnInfo.companyIdCurrencyColumn, newObject.realmGet$companyIdCurrency());
        builder.addInteger(columnInfo.companyAccountTransferColumn, newObject.realmGet$companyAccountTransfer());
        builder.addInteger(columnInfo.companyTaRegularPayDaysColumn, newObject.realmGet$companyTaRegularPayDays());
        // A null modifyDate is handed to the builder unchanged, since the column is optional.
        builder.addDate(columnInfo.modifyDateColumn, newObject.realmGet$modifyDate());
        builder.addInteger(columnInfo.roomServiceCleaningEveryColumn, newObject.realmGet$roomServiceCleaningEvery());
        builder.addInteger(columnInfo.roomServiceBeddingEveryColumn, newObject.realmGet$roomServiceBeddingEvery());
        builder.addInteger(columnInfo.roomServiceTowelsEveryColumn, newObject.realmGet$roomServiceTowelsEvery());
        builder.addInteger(columnInfo.roomServiceCleaningStatusColumn, newObject.realmGet$roomServiceCleaningStatus());
        builder.addInteger(columnInfo.roomServiceBeddingStatusColumn, newObject.realmGet$roomServiceBeddingStatus());
        builder.addInteger(columnInfo.roomServiceTowelsStatusColumn, newObject.realmGet$roomServiceTowelsStatus());
        builder.addString(columnInfo.roomServiceCleaningDaysColumn, newObject.realmGet$roomServiceCleaningDays());
        builder.addString(columnInfo.roomServiceBeddingDaysColumn, newObject.realmGet$roomServiceBeddingDays());
        builder.addString(columnInfo.roomServiceTowelsDaysColumn, newObject.realmGet$roomServiceTowelsDays());
        builder.addInteger(columnInfo.prePaymentTypeColumn, newObject.realmGet$prePaymentType());
        builder.addBoolean(columnInfo.isAmountRoundingEnabledColumn, newObject.realmGet$isAmountRoundingEnabled());
        // Link columns are left out of the builder; they are set on the proxy once the row exists.
        builder.addString(columnInfo.defaultServiceColumn, newObject.realmGet$defaultService());
        builder.addInteger(columnInfo.defaultReservationStatusColumn, newObject.realmGet$defaultReservationStatus());
        builder.addInteger(columnInfo.reservationAppearanceColumn, newObject.realmGet$reservationAppearance());
        builder.addString(columnInfo.reservationAppearanceLabelColumn, newObject.realmGet$reservationAppearanceLabel());
        builder.addInteger(columnInfo.priceListVersionColumn, newObject.realmGet$priceListVersion());
        builder.addString(columnInfo.daynightFromColumn, newObject.realmGet$daynightFrom());
        builder.addString(columnInfo.daynightToColumn, newObject.realmGet$daynightTo());
        builder.addBoolean(columnInfo.isModifiedColumn, newObject.realmGet$isModified());
        builder.addDate(columnInfo.lastSyncDateColumn, newObject.realmGet$lastSyncDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        // The object context is filled with the new row so the constructor binds managedCopy to
        // it, and it is cleared right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserProfile.class), false, Collections.<String>emptyList());
        com_meldalia_bedbooking_database_models_UserProfileRealmProxy managedCopy = new com_meldalia_bedbooking_database_models_UserProfileRealmProxy();
        objectContext.clear();
        // Cached before the links are set, so a link chain that leads back to newObject within
        // this operation finds managedCopy instead of creating a second row.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects
        com.meldalia.bedbooking.database.models.CustomStatusColor customReservationStatusColorsObj = newObject.realmGet$customReservationStatusColors();
        // managedCopy is already constructed, so these setters take their normal branch: null
        // clears the link, a managed object is validated and linked.
        if (customReservationStatusColorsObj == null) {
            managedCopy.realmSet$customReservationStatusColors(null);
        } else {
            com.meldalia.bedbooking.database.models.CustomStatusColor cachecustomReservationStatusColors = (com.meldalia.bedbooking.database.models.CustomStatusColor) cache.get(customReservationStatusColorsObj);
            if (cachecustomReservationStatusColors != null) {
                managedCopy.realmSet$customReservationStatusColors(cachecustomReservationStatusColors);
            } else {
                // The linked colors object is copied or updated with the caller's update flag,
                // sharing the cache, and the managed result is linked.
                managedCopy.realmSet$customReservationStatusColors(com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.CustomStatusColorColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.CustomStatusColor.class), customReservationStatusColorsObj, update, cache, flags));
            }
        }

        com.meldalia.bedbooking.database.models.CustomStatusLabel customReservationStatusNamesObj = newObject.realmGet$customReservationStatusNames();
        if (customReservationStatusNamesObj == null) {
            managedCopy.realmSet$customReservationStatusNames(null);
        } else {
            com.meldalia.bedbooking.database.models.CustomStatusLabel cachecustomReservationStatusNames = (com.meldalia.bedbooking.database.models.CustomStatusLabel) cache.get(customReservationStatusNamesObj);
            if (cachecustomReservationStatusNames != null) {
                managedCopy.realmSet$customReservationStatusNames(cachecustomReservationStatusNames);
            } else {
                // The label is handled the same way, through the CustomStatusLabel proxy's
                // copyOrUpdate.
                managedCopy.realmSet$customReservationStatusNames(com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.CustomStatusLabelColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.CustomStatusLabel.class), customReservationStatusNamesObj, update, cache, flags));
            }
        }

        // Returns the new proxy, so callers receive a managed object even though they passed an
        // unmanaged one.
        return managedCopy;
    }

    /**
     * Writes one object through native table calls and returns its row key, without creating a
     * proxy. An object already living in this realm file only yields its key. Otherwise a new row
     * is created for its id, and an existing row with that id is reported as a duplicate; null
     * strings and dates are skipped because the fresh row has nothing to overwrite. Linked objects
     * are inserted first unless the shared cache already holds their key.
     */
    public static long insert(Realm realm, com.meldalia.bedbooking.database.models.UserProfile object, Map<RealmModel, Long> cache) {
        // A live object of the same file needs no insert; the key
        // KotlinInteropHelpers.realmObjectKey gives for it is returned so a caller can link to it
        // directly.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.UserProfile.class);
        // The native pointer is taken once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserProfile.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is looked up with the null search, so a second object with a null id is a
        // duplicate just like a repeated string id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its id already set, so the id is not
            // written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row is not overwritten; the duplicate id is reported through
            // Table.throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked insert that reaches this object
        // again uses this row.
        cache.put(object, rowIndex);
        long rowKey = rowIndex;
        // Required integers are written unconditionally; primitive getters have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idUserColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$idUser(), false);
        String realmGet$objectName = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectName();
        // Null strings are skipped, leaving the new row's cell untouched; insertOrUpdate, by
        // contrast, writes null explicitly.
        if (realmGet$objectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectNameColumn, rowKey, realmGet$objectName, false);
        }
        String realmGet$objectPostCode = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectPostCode();
        if (realmGet$objectPostCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectPostCodeColumn, rowKey, realmGet$objectPostCode, false);
        }
        String realmGet$objectCountry = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectCountry();
        if (realmGet$objectCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectCountryColumn, rowKey, realmGet$objectCountry, false);
        }
        String realmGet$objectCity = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectCity();
        if (realmGet$objectCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectCityColumn, rowKey, realmGet$objectCity, false);
        }
        String realmGet$objectStreet = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectStreet();
        if (realmGet$objectStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectStreetColumn, rowKey, realmGet$objectStreet, false);
        }
        String realmGet$objectEmail = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectEmail();
        if (realmGet$objectEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectEmailColumn, rowKey, realmGet$objectEmail, false);
        }
        String realmGet$objectPhone = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectPhone();
        if (realmGet$objectPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectPhoneColumn, rowKey, realmGet$objectPhone, false);
        }
        String realmGet$objectWebsite = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectWebsite();
        if (realmGet$objectWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectWebsiteColumn, rowKey, realmGet$objectWebsite, false);
        }
        String realmGet$objectFacebook = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectFacebook();
        if (realmGet$objectFacebook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectFacebookColumn, rowKey, realmGet$objectFacebook, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectType(), false);
        String realmGet$companyName = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowKey, realmGet$companyName, false);
        }
        String realmGet$companyCountry = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyCountry();
        if (realmGet$companyCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCountryColumn, rowKey, realmGet$companyCountry, false);
        }
        String realmGet$companyCity = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyCity();
        if (realmGet$companyCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCityColumn, rowKey, realmGet$companyCity, false);
        }
        String realmGet$companyStreet = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyStreet();
        if (realmGet$companyStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyStreetColumn, rowKey, realmGet$companyStreet, false);
        }
        String realmGet$companyPostCode = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyPostCode();
        if (realmGet$companyPostCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyPostCodeColumn, rowKey, realmGet$companyPostCode, false);
        }
        String realmGet$companyVatNumber = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyVatNumber();
        if (realmGet$companyVatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyVatNumberColumn, rowKey, realmGet$companyVatNumber, false);
        }
        String realmGet$companyAccountNumber = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyAccountNumber();
        if (realmGet$companyAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyAccountNumberColumn, rowKey, realmGet$companyAccountNumber, false);
        }
        String realmGet$companySwift = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companySwift();
        if (realmGet$companySwift != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companySwiftColumn, rowKey, realmGet$companySwift, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdCurrencyColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyIdCurrency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyAccountTransferColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyAccountTransfer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyTaRegularPayDaysColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyTaRegularPayDays(), false);
        Date realmGet$modifyDate = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            // Dates are stored as the millisecond value from getTime through nativeSetTimestamp; a
            // Date of 1000 ms is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColumn, rowKey, realmGet$modifyDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningEvery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceBeddingEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingEvery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceTowelsEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsEvery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceBeddingStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceTowelsStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsStatus(), false);
        String realmGet$roomServiceCleaningDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningDays();
        if (realmGet$roomServiceCleaningDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomServiceCleaningDaysColumn, rowKey, realmGet$roomServiceCleaningDays, false);
        }
        String realmGet$roomServiceBeddingDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingDays();
        if (realmGet$roomServiceBeddingDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomServiceBeddingDaysColumn, rowKey, realmGet$roomServiceBeddingDays, false);
        }
        String realmGet$roomServiceTowelsDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsDays();
        if (realmGet$roomServiceTowelsDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomServiceTowelsDaysColumn, rowKey, realmGet$roomServiceTowelsDays, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prePaymentTypeColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$prePaymentType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAmountRoundingEnabledColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$isAmountRoundingEnabled(), false);
        com.meldalia.bedbooking.database.models.CustomStatusColor customReservationStatusColorsObj = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$customReservationStatusColors();
        // A null colors object writes nothing, leaving the new row's link empty.
        if (customReservationStatusColorsObj != null) {
            // A cached key means the colors object was already inserted in this operation, perhaps
            // as another profile's link, so it is linked without a second insert.
            Long cachecustomReservationStatusColors = cache.get(customReservationStatusColorsObj);
            if (cachecustomReservationStatusColors == null) {
                // Otherwise the colors object is inserted now through its own proxy, which returns
                // its row key for the link.
                cachecustomReservationStatusColors = com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insert(realm, customReservationStatusColorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customReservationStatusColorsColumn, rowKey, cachecustomReservationStatusColors, false);
        }
        com.meldalia.bedbooking.database.models.CustomStatusLabel customReservationStatusNamesObj = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$customReservationStatusNames();
        if (customReservationStatusNamesObj != null) {
            Long cachecustomReservationStatusNames = cache.get(customReservationStatusNamesObj);
            if (cachecustomReservationStatusNames == null) {
                // Same rule for the label: insert it through its proxy only when the cache has no
                // key for it.
                cachecustomReservationStatusNames = com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insert(realm, customReservationStatusNamesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customReservationStatusNamesColumn, rowKey, cachecustomReservationStatusNames, false);
        }
        String realmGet$defaultService = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$defaultService();
        if (realmGet$defaultService != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultServiceColumn, rowKey, realmGet$defaultService, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultReservationStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$defaultReservationStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationAppearanceColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$reservationAppearance(), false);
        String realmGet$reservationAppearanceLabel = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$reservationAppearanceLabel();
        if (realmGet$reservationAppearanceLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationAppearanceLabelColumn, rowKey, realmGet$reservationAppearanceLabel, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceListVersionColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$priceListVersion(), false);
        String realmGet$daynightFrom = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$daynightFrom();
        if (realmGet$daynightFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daynightFromColumn, rowKey, realmGet$daynightFrom, false);
        }
        String realmGet$daynightTo = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$daynightTo();
        if (realmGet$daynightTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daynightToColumn, rowKey, realmGet$daynightTo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$isModified(), false);
        Date realmGet$lastSyncDate = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$lastSyncDate();
        if (realmGet$lastSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColumn, rowKey, realmGet$lastSyncDate.getTime(), false);
        }
        // The row key is returned so a caller inserting an owner object can link to this row.
        return rowKey;
    }

    /**
     * Bulk form of insert: resolves the table, pointer and column info once, then writes each
     * object from the iterator the same way. Objects already in the cache are skipped, so the same
     * instance listed twice, or one already inserted as a link, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserProfile.class);
        long pkColumnKey = columnInfo.idColumn;
        com.meldalia.bedbooking.database.models.UserProfile object = null;
        // object is reassigned each round; nothing carries from one round to the next except the
        // cache.
        while (objects.hasNext()) {
            object = (com.meldalia.bedbooking.database.models.UserProfile) objects.next();
            // containsKey rather than get, because any cached entry means the object is already
            // done.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-file live objects only have their key recorded, so later links to them
                    // resolve without writing.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                  continue;
                }
                String primaryKeyValue = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single-object insert, a repeated id is reported instead of
                    // overwritten; objects written earlier in the loop stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the fields are written so links from later objects in the
                // iterator can reuse this row key.
                cache.put(object, rowIndex);
                long rowKey = rowIndex;
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$serverId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$idCalendar(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idUserColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$idUser(), false);
                String realmGet$objectName = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectName();
                if (realmGet$objectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectNameColumn, rowKey, realmGet$objectName, false);
                }
                String realmGet$objectPostCode = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectPostCode();
                if (realmGet$objectPostCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectPostCodeColumn, rowKey, realmGet$objectPostCode, false);
                }
                String realmGet$objectCountry = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectCountry();
                if (realmGet$objectCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectCountryColumn, rowKey, realmGet$objectCountry, false);
                }
                String realmGet$objectCity = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectCity();
                if (realmGet$objectCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectCityColumn, rowKey, realmGet$objectCity, false);
                }
                String realmGet$objectStreet = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectStreet();
                if (realmGet$objectStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectStreetColumn, rowKey, realmGet$objectStreet, false);
                }
                String realmGet$objectEmail = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectEmail();
                if (realmGet$objectEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectEmailColumn, rowKey, realmGet$objectEmail, false);
                }
                String realmGet$objectPhone = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectPhone();
                if (realmGet$objectPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectPhoneColumn, rowKey, realmGet$objectPhone, false);
                }
                String realmGet$objectWebsite = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectWebsite();
                if (realmGet$objectWebsite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectWebsiteColumn, rowKey, realmGet$objectWebsite, false);
                }
                String realmGet$objectFacebook = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectFacebook();
                if (realmGet$objectFacebook != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectFacebookColumn, rowKey, realmGet$objectFacebook, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectType(), false);
                String realmGet$companyName = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowKey, realmGet$companyName, false);
                }
                String realmGet$companyCountry = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyCountry();
                if (realmGet$companyCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCountryColumn, rowKey, realmGet$companyCountry, false);
                }
                String realmGet$companyCity = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyCity();
                if (realmGet$companyCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCityColumn, rowKey, realmGet$companyCity, false);
                }
                String realmGet$companyStreet = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyStreet();
                if (realmGet$companyStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyStreetColumn, rowKey, realmGet$companyStreet, false);
                }
                String realmGet$companyPostCode = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyPostCode();
                if (realmGet$companyPostCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyPostCodeColumn, rowKey, realmGet$companyPostCode, false);
                }
                String realmGet$companyVatNumber = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyVatNumber();
                if (realmGet$companyVatNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyVatNumberColumn, rowKey, realmGet$companyVatNumber, false);
                }
                String realmGet$companyAccountNumber = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyAccountNumber();
                if (realmGet$companyAccountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyAccountNumberColumn, rowKey, realmGet$companyAccountNumber, false);
                }
                String realmGet$companySwift = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companySwift();
                if (realmGet$companySwift != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companySwiftColumn, rowKey, realmGet$companySwift, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdCurrencyColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyIdCurrency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyAccountTransferColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyAccountTransfer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyTaRegularPayDaysColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyTaRegularPayDays(), false);
                Date realmGet$modifyDate = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$modifyDate();
                if (realmGet$modifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColumn, rowKey, realmGet$modifyDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningEvery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceBeddingEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingEvery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceTowelsEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsEvery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceBeddingStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceTowelsStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsStatus(), false);
                String realmGet$roomServiceCleaningDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningDays();
                if (realmGet$roomServiceCleaningDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomServiceCleaningDaysColumn, rowKey, realmGet$roomServiceCleaningDays, false);
                }
                String realmGet$roomServiceBeddingDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingDays();
                if (realmGet$roomServiceBeddingDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomServiceBeddingDaysColumn, rowKey, realmGet$roomServiceBeddingDays, false);
                }
                String realmGet$roomServiceTowelsDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsDays();
                if (realmGet$roomServiceTowelsDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomServiceTowelsDaysColumn, rowKey, realmGet$roomServiceTowelsDays, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.prePaymentTypeColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$prePaymentType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAmountRoundingEnabledColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$isAmountRoundingEnabled(), false);
                com.meldalia.bedbooking.database.models.CustomStatusColor customReservationStatusColorsObj = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$customReservationStatusColors();
                if (customReservationStatusColorsObj != null) {
                    Long cachecustomReservationStatusColors = cache.get(customReservationStatusColorsObj);
                    if (cachecustomReservationStatusColors == null) {
                        // Each linked colors object is inserted at most once per call, since its
                        // key is looked up in the same cache first.
                        cachecustomReservationStatusColors = com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insert(realm, customReservationStatusColorsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customReservationStatusColorsColumn, rowKey, cachecustomReservationStatusColors, false);
                }
                com.meldalia.bedbooking.database.models.CustomStatusLabel customReservationStatusNamesObj = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$customReservationStatusNames();
                if (customReservationStatusNamesObj != null) {
                    Long cachecustomReservationStatusNames = cache.get(customReservationStatusNamesObj);
                    if (cachecustomReservationStatusNames == null) {
                        cachecustomReservationStatusNames = com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insert(realm, customReservationStatusNamesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customReservationStatusNamesColumn, rowKey, cachecustomReservationStatusNames, false);
                }
                String realmGet$defaultService = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$defaultService();
                if (realmGet$defaultService != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultServiceColumn, rowKey, realmGet$defaultService, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultReservationStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$defaultReservationStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.reservationAppearanceColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$reservationAppearance(), false);
                String realmGet$reservationAppearanceLabel = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$reservationAppearanceLabel();
                if (realmGet$reservationAppearanceLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reservationAppearanceLabelColumn, rowKey, realmGet$reservationAppearanceLabel, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceListVersionColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$priceListVersion(), false);
                String realmGet$daynightFrom = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$daynightFrom();
                if (realmGet$daynightFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.daynightFromColumn, rowKey, realmGet$daynightFrom, false);
                }
                String realmGet$daynightTo = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$daynightTo();
                if (realmGet$daynightTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.daynightToColumn, rowKey, realmGet$daynightTo, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$isModified(), false);
                Date realmGet$lastSyncDate = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$lastSyncDate();
                if (realmGet$lastSyncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColumn, rowKey, realmGet$lastSyncDate.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and fully overwritten instead of
     * rejected. Because the row may hold old values, null strings and dates are written as
     * explicit nulls and a null link is cleared with nativeNullifyLink; without these else
     * branches a null in the object would leave the previous value in place.
     */
    public static long insertOrUpdate(Realm realm, com.meldalia.bedbooking.database.models.UserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserProfile.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only when no row has this id is a new one created; otherwise rowIndex keeps the found
        // key and that row is rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long rowKey = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idUserColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$idUser(), false);
        String realmGet$objectName = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectName();
        if (realmGet$objectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectNameColumn, rowKey, realmGet$objectName, false);
        } else {
            // An explicit null clears a name left from the row's previous contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.objectNameColumn, rowKey, false);
        }
        String realmGet$objectPostCode = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectPostCode();
        if (realmGet$objectPostCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectPostCodeColumn, rowKey, realmGet$objectPostCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectPostCodeColumn, rowKey, false);
        }
        String realmGet$objectCountry = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectCountry();
        if (realmGet$objectCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectCountryColumn, rowKey, realmGet$objectCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectCountryColumn, rowKey, false);
        }
        String realmGet$objectCity = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectCity();
        if (realmGet$objectCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectCityColumn, rowKey, realmGet$objectCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectCityColumn, rowKey, false);
        }
        String realmGet$objectStreet = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectStreet();
        if (realmGet$objectStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectStreetColumn, rowKey, realmGet$objectStreet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectStreetColumn, rowKey, false);
        }
        String realmGet$objectEmail = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectEmail();
        if (realmGet$objectEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectEmailColumn, rowKey, realmGet$objectEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectEmailColumn, rowKey, false);
        }
        String realmGet$objectPhone = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectPhone();
        if (realmGet$objectPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectPhoneColumn, rowKey, realmGet$objectPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectPhoneColumn, rowKey, false);
        }
        String realmGet$objectWebsite = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectWebsite();
        if (realmGet$objectWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectWebsiteColumn, rowKey, realmGet$objectWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectWebsiteColumn, rowKey, false);
        }
        String realmGet$objectFacebook = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectFacebook();
        if (realmGet$objectFacebook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectFacebookColumn, rowKey, realmGet$objectFacebook, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectFacebookColumn, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectType(), false);
        String realmGet$companyName = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowKey, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, rowKey, false);
        }
        String realmGet$companyCountry = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyCountry();
        if (realmGet$companyCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCountryColumn, rowKey, realmGet$companyCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyCountryColumn, rowKey, false);
        }
        String realmGet$companyCity = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyCity();
        if (realmGet$companyCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCityColumn, rowKey, realmGet$companyCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyCityColumn, rowKey, false);
        }
        String realmGet$companyStreet = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyStreet();
        if (realmGet$companyStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyStreetColumn, rowKey, realmGet$companyStreet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyStreetColumn, rowKey, false);
        }
        String realmGet$companyPostCode = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyPostCode();
        if (realmGet$companyPostCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyPostCodeColumn, rowKey, realmGet$companyPostCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyPostCodeColumn, rowKey, false);
        }
        String realmGet$companyVatNumber = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyVatNumber();
        if (realmGet$companyVatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyVatNumberColumn, rowKey, realmGet$companyVatNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyVatNumberColumn, rowKey, false);
        }
        String realmGet$companyAccountNumber = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyAccountNumber();
        if (realmGet$companyAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyAccountNumberColumn, rowKey, realmGet$companyAccountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyAccountNumberColumn, rowKey, false);
        }
        String realmGet$companySwift = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companySwift();
        if (realmGet$companySwift != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companySwiftColumn, rowKey, realmGet$companySwift, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companySwiftColumn, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdCurrencyColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyIdCurrency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyAccountTransferColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyAccountTransfer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.companyTaRegularPayDaysColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyTaRegularPayDays(), false);
        Date realmGet$modifyDate = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColumn, rowKey, realmGet$modifyDate.getTime(), false);
        } else {
            // A null date clears any timestamp the reused row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateColumn, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningEvery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceBeddingEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingEvery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceTowelsEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsEvery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceBeddingStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceTowelsStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsStatus(), false);
        String realmGet$roomServiceCleaningDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningDays();
        if (realmGet$roomServiceCleaningDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomServiceCleaningDaysColumn, rowKey, realmGet$roomServiceCleaningDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceCleaningDaysColumn, rowKey, false);
        }
        String realmGet$roomServiceBeddingDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingDays();
        if (realmGet$roomServiceBeddingDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomServiceBeddingDaysColumn, rowKey, realmGet$roomServiceBeddingDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceBeddingDaysColumn, rowKey, false);
        }
        String realmGet$roomServiceTowelsDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsDays();
        if (realmGet$roomServiceTowelsDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomServiceTowelsDaysColumn, rowKey, realmGet$roomServiceTowelsDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceTowelsDaysColumn, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prePaymentTypeColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$prePaymentType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAmountRoundingEnabledColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$isAmountRoundingEnabled(), false);
        com.meldalia.bedbooking.database.models.CustomStatusColor customReservationStatusColorsObj = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$customReservationStatusColors();
        if (customReservationStatusColorsObj != null) {
            Long cachecustomReservationStatusColors = cache.get(customReservationStatusColorsObj);
            if (cachecustomReservationStatusColors == null) {
                // The linked object goes through the colors proxy's insertOrUpdate, matching this
                // method's mode.
                cachecustomReservationStatusColors = com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insertOrUpdate(realm, customReservationStatusColorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customReservationStatusColorsColumn, rowKey, cachecustomReservationStatusColors, false);
        } else {
            // Clearing the link matters when the existing row pointed to a colors object and the
            // new data has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customReservationStatusColorsColumn, rowKey);
        }
        com.meldalia.bedbooking.database.models.CustomStatusLabel customReservationStatusNamesObj = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$customReservationStatusNames();
        if (customReservationStatusNamesObj != null) {
            Long cachecustomReservationStatusNames = cache.get(customReservationStatusNamesObj);
            if (cachecustomReservationStatusNames == null) {
                cachecustomReservationStatusNames = com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insertOrUpdate(realm, customReservationStatusNamesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customReservationStatusNamesColumn, rowKey, cachecustomReservationStatusNames, false);
        } else {
            // Same clearing for the label link when the object has no label.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customReservationStatusNamesColumn, rowKey);
        }
        String realmGet$defaultService = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$defaultService();
        if (realmGet$defaultService != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultServiceColumn, rowKey, realmGet$defaultService, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultServiceColumn, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultReservationStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$defaultReservationStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationAppearanceColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$reservationAppearance(), false);
        String realmGet$reservationAppearanceLabel = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$reservationAppearanceLabel();
        if (realmGet$reservationAppearanceLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservationAppearanceLabelColumn, rowKey, realmGet$reservationAppearanceLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservationAppearanceLabelColumn, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceListVersionColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$priceListVersion(), false);
        String realmGet$daynightFrom = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$daynightFrom();
        if (realmGet$daynightFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daynightFromColumn, rowKey, realmGet$daynightFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.daynightFromColumn, rowKey, false);
        }
        String realmGet$daynightTo = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$daynightTo();
        if (realmGet$daynightTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daynightToColumn, rowKey, realmGet$daynightTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.daynightToColumn, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$isModified(), false);
        Date realmGet$lastSyncDate = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$lastSyncDate();
        if (realmGet$lastSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColumn, rowKey, realmGet$lastSyncDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateColumn, rowKey, false);
        }
        // Returns the key of the row that now holds the object, whether reused or newly created.
        return rowKey;
    }

    /**
     * Bulk upsert: each object not yet in the cache is looked up by id, created if missing, and
     * overwritten with all of its values, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.meldalia.bedbooking.database.models.UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.meldalia.bedbooking.database.models.UserProfile.class);
        long pkColumnKey = columnInfo.idColumn;
        com.meldalia.bedbooking.database.models.UserProfile object = null;
        while (objects.hasNext()) {
            object = (com.meldalia.bedbooking.database.models.UserProfile) objects.next();
            // Cached objects are skipped, so repeating an instance does not rewrite its row a
            // second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                  continue;
                }
                String primaryKeyValue = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Unlike the bulk insert there is no duplicate error; an existing id simply
                    // selects the row to overwrite.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                long rowKey = rowIndex;
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$serverId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$idCalendar(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idUserColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$idUser(), false);
                String realmGet$objectName = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectName();
                if (realmGet$objectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectNameColumn, rowKey, realmGet$objectName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectNameColumn, rowKey, false);
                }
                String realmGet$objectPostCode = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectPostCode();
                if (realmGet$objectPostCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectPostCodeColumn, rowKey, realmGet$objectPostCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectPostCodeColumn, rowKey, false);
                }
                String realmGet$objectCountry = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectCountry();
                if (realmGet$objectCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectCountryColumn, rowKey, realmGet$objectCountry, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectCountryColumn, rowKey, false);
                }
                String realmGet$objectCity = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectCity();
                if (realmGet$objectCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectCityColumn, rowKey, realmGet$objectCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectCityColumn, rowKey, false);
                }
                String realmGet$objectStreet = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectStreet();
                if (realmGet$objectStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectStreetColumn, rowKey, realmGet$objectStreet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectStreetColumn, rowKey, false);
                }
                String realmGet$objectEmail = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectEmail();
                if (realmGet$objectEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectEmailColumn, rowKey, realmGet$objectEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectEmailColumn, rowKey, false);
                }
                String realmGet$objectPhone = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectPhone();
                if (realmGet$objectPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectPhoneColumn, rowKey, realmGet$objectPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectPhoneColumn, rowKey, false);
                }
                String realmGet$objectWebsite = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectWebsite();
                if (realmGet$objectWebsite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectWebsiteColumn, rowKey, realmGet$objectWebsite, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectWebsiteColumn, rowKey, false);
                }
                String realmGet$objectFacebook = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectFacebook();
                if (realmGet$objectFacebook != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectFacebookColumn, rowKey, realmGet$objectFacebook, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectFacebookColumn, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$objectType(), false);
                String realmGet$companyName = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowKey, realmGet$companyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, rowKey, false);
                }
                String realmGet$companyCountry = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyCountry();
                if (realmGet$companyCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCountryColumn, rowKey, realmGet$companyCountry, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyCountryColumn, rowKey, false);
                }
                String realmGet$companyCity = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyCity();
                if (realmGet$companyCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCityColumn, rowKey, realmGet$companyCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyCityColumn, rowKey, false);
                }
                String realmGet$companyStreet = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyStreet();
                if (realmGet$companyStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyStreetColumn, rowKey, realmGet$companyStreet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyStreetColumn, rowKey, false);
                }
                String realmGet$companyPostCode = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyPostCode();
                if (realmGet$companyPostCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyPostCodeColumn, rowKey, realmGet$companyPostCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyPostCodeColumn, rowKey, false);
                }
                String realmGet$companyVatNumber = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyVatNumber();
                if (realmGet$companyVatNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyVatNumberColumn, rowKey, realmGet$companyVatNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyVatNumberColumn, rowKey, false);
                }
                String realmGet$companyAccountNumber = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyAccountNumber();
                if (realmGet$companyAccountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyAccountNumberColumn, rowKey, realmGet$companyAccountNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyAccountNumberColumn, rowKey, false);
                }
                String realmGet$companySwift = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companySwift();
                if (realmGet$companySwift != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companySwiftColumn, rowKey, realmGet$companySwift, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companySwiftColumn, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdCurrencyColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyIdCurrency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyAccountTransferColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyAccountTransfer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyTaRegularPayDaysColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$companyTaRegularPayDays(), false);
                Date realmGet$modifyDate = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$modifyDate();
                if (realmGet$modifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColumn, rowKey, realmGet$modifyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateColumn, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningEvery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceBeddingEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingEvery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceTowelsEveryColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsEvery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceCleaningStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceBeddingStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roomServiceTowelsStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsStatus(), false);
                String realmGet$roomServiceCleaningDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceCleaningDays();
                if (realmGet$roomServiceCleaningDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomServiceCleaningDaysColumn, rowKey, realmGet$roomServiceCleaningDays, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceCleaningDaysColumn, rowKey, false);
                }
                String realmGet$roomServiceBeddingDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceBeddingDays();
                if (realmGet$roomServiceBeddingDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomServiceBeddingDaysColumn, rowKey, realmGet$roomServiceBeddingDays, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceBeddingDaysColumn, rowKey, false);
                }
                String realmGet$roomServiceTowelsDays = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$roomServiceTowelsDays();
                if (realmGet$roomServiceTowelsDays != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomServiceTowelsDaysColumn, rowKey, realmGet$roomServiceTowelsDays, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomServiceTowelsDaysColumn, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.prePaymentTypeColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$prePaymentType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAmountRoundingEnabledColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$isAmountRoundingEnabled(), false);
                com.meldalia.bedbooking.database.models.CustomStatusColor customReservationStatusColorsObj = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$customReservationStatusColors();
                if (customReservationStatusColorsObj != null) {
                    Long cachecustomReservationStatusColors = cache.get(customReservationStatusColorsObj);
                    if (cachecustomReservationStatusColors == null) {
                        cachecustomReservationStatusColors = com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.insertOrUpdate(realm, customReservationStatusColorsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customReservationStatusColorsColumn, rowKey, cachecustomReservationStatusColors, false);
                } else {
                    // An object without colors clears any link the reused row had.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customReservationStatusColorsColumn, rowKey);
                }
                com.meldalia.bedbooking.database.models.CustomStatusLabel customReservationStatusNamesObj = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$customReservationStatusNames();
                if (customReservationStatusNamesObj != null) {
                    Long cachecustomReservationStatusNames = cache.get(customReservationStatusNamesObj);
                    if (cachecustomReservationStatusNames == null) {
                        cachecustomReservationStatusNames = com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.insertOrUpdate(realm, customReservationStatusNamesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customReservationStatusNamesColumn, rowKey, cachecustomReservationStatusNames, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customReservationStatusNamesColumn, rowKey);
                }
                String realmGet$defaultService = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$defaultService();
                if (realmGet$defaultService != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultServiceColumn, rowKey, realmGet$defaultService, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultServiceColumn, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultReservationStatusColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$defaultReservationStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.reservationAppearanceColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$reservationAppearance(), false);
                String realmGet$reservationAppearanceLabel = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$reservationAppearanceLabel();
                if (realmGet$reservationAppearanceLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reservationAppearanceLabelColumn, rowKey, realmGet$reservationAppearanceLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reservationAppearanceLabelColumn, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceListVersionColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$priceListVersion(), false);
                String realmGet$daynightFrom = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$daynightFrom();
                if (realmGet$daynightFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.daynightFromColumn, rowKey, realmGet$daynightFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.daynightFromColumn, rowKey, false);
                }
                String realmGet$daynightTo = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$daynightTo();
                if (realmGet$daynightTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.daynightToColumn, rowKey, realmGet$daynightTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.daynightToColumn, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColumn, rowKey, ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$isModified(), false);
                Date realmGet$lastSyncDate = ((com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface)object).realmGet$lastSyncDate();
                if (realmGet$lastSyncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColumn, rowKey, realmGet$lastSyncDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateColumn, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged UserProfile holding the values of a managed one, following links down to
     * maxDepth. The cache maps each managed object to its copy and the depth at which it was
     * filled, so shared objects are copied once and refilled only when met again nearer the root.
     */
    public static com.meldalia.bedbooking.database.models.UserProfile createDetachedCopy(com.meldalia.bedbooking.database.models.UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the copy stops and the caller's link receives null; with maxDepth 0 the
        // profile is copied but both links become null, because the linked copies are requested at
        // depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed object, so two paths reaching the same row share one unmanaged
        // copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.meldalia.bedbooking.database.models.UserProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.meldalia.bedbooking.database.models.UserProfile();
            // The depth stored with the new copy lets a later visit decide whether it must be
            // refilled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level: the existing copy already has at least
                // as many levels filled, so it is returned untouched.
                return (com.meldalia.bedbooking.database.models.UserProfile) cachedObject.object;
            }
            // Met at a shallower level than before: the same instance is refilled so that links
            // cut off at the deeper level are copied further; e.g. first filled at depth 2 with
            // maxDepth 2 its links were null, and a visit at depth 1 fills them.
            unmanagedObject = (com.meldalia.bedbooking.database.models.UserProfile) cachedObject.object;
            // Lowering minDepth records the new, shallower level for later visits.
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a proxy; a plain UserProfile passed here fails with
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The id is copied through the plain model's setter, not through this proxy's primary-key
        // guard.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        unmanagedObject.realmSet$idCalendar(realmObject.realmGet$idCalendar());
        unmanagedObject.realmSet$idUser(realmObject.realmGet$idUser());
        unmanagedObject.realmSet$objectName(realmObject.realmGet$objectName());
        unmanagedObject.realmSet$objectPostCode(realmObject.realmGet$objectPostCode());
        unmanagedObject.realmSet$objectCountry(realmObject.realmGet$objectCountry());
        unmanagedObject.realmSet$objectCity(realmObject.realmGet$objectCity());
        unmanagedObject.realmSet$objectStreet(realmObject.realmGet$objectStreet());
        unmanagedObject.realmSet$objectEmail(realmObject.realmGet$objectEmail());
        unmanagedObject.realmSet$objectPhone(realmObject.realmGet$objectPhone());
        unmanagedObject.realmSet$objectWebsite(realmObject.realmGet$objectWebsite());
        unmanagedObject.realmSet$objectFacebook(realmObject.realmGet$objectFacebook());
        unmanagedObject.realmSet$objectType(realmObject.realmGet$objectType());
        unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());
        unmanagedObject.realmSet$companyCountry(realmObject.realmGet$companyCountry());
        unmanagedObject.realmSet$companyCity(realmObject.realmGet$companyCity());
        unmanagedObject.realmSet$companyStreet(realmObject.realmGet$companyStreet());
        unmanagedObject.realmSet$companyPostCode(realmObject.realmGet$companyPostCode());
        unmanagedObject.realmSet$companyVatNumber(realmObject.realmGet$companyVatNumber());
        unmanagedObject.realmSet$companyAccountNumber(realmObject.realmGet$companyAccountNumber());
        unmanagedObject.realmSet$companySwift(realmObject.realmGet$companySwift());
        unmanagedObject.realmSet$companyIdCurrency(realmObject.realmGet$companyIdCurrency());
        unmanagedObject.realmSet$companyAccountTransfer(realmObject.realmGet$companyAccountTransfer());
        unmanagedObject.realmSet$companyTaRegularPayDays(realmObject.realmGet$companyTaRegularPayDays());
        unmanagedObject.realmSet$modifyDate(realmObject.realmGet$modifyDate());
        unmanagedObject.realmSet$roomServiceCleaningEvery(realmObject.realmGet$roomServiceCleaningEvery());
        unmanagedObject.realmSet$roomServiceBeddingEvery(realmObject.realmGet$roomServiceBeddingEvery());
        unmanagedObject.realmSet$roomServiceTowelsEvery(realmObject.realmGet$roomServiceTowelsEvery());
        unmanagedObject.realmSet$roomServiceCleaningStatus(realmObject.realmGet$roomServiceCleaningStatus());
        unmanagedObject.realmSet$roomServiceBeddingStatus(realmObject.realmGet$roomServiceBeddingStatus());
        unmanagedObject.realmSet$roomServiceTowelsStatus(realmObject.realmGet$roomServiceTowelsStatus());
        unmanagedObject.realmSet$roomServiceCleaningDays(realmObject.realmGet$roomServiceCleaningDays());
        unmanagedObject.realmSet$roomServiceBeddingDays(realmObject.realmGet$roomServiceBeddingDays());
        unmanagedObject.realmSet$roomServiceTowelsDays(realmObject.realmGet$roomServiceTowelsDays());
        unmanagedObject.realmSet$prePaymentType(realmObject.realmGet$prePaymentType());
        unmanagedObject.realmSet$isAmountRoundingEnabled(realmObject.realmGet$isAmountRoundingEnabled());

        // Deep copy of customReservationStatusColors
        unmanagedObject.realmSet$customReservationStatusColors(com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxy.createDetachedCopy(realmObject.realmGet$customReservationStatusColors(), currentDepth + 1, maxDepth, cache));

        // Deep copy of customReservationStatusNames
        unmanagedObject.realmSet$customReservationStatusNames(com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxy.createDetachedCopy(realmObject.realmGet$customReservationStatusNames(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$defaultService(realmObject.realmGet$defaultService());
        unmanagedObject.realmSet$defaultReservationStatus(realmObject.realmGet$defaultReservationStatus());
        unmanagedObject.realmSet$reservationAppearance(realmObject.realmGet$reservationAppearance());
        unmanagedObject.realmSet$reservationAppearanceLabel(realmObject.realmGet$reservationAppearanceLabel());
        unmanagedObject.realmSet$priceListVersion(realmObject.realmGet$priceListVersion());
        unmanagedObject.realmSet$daynightFrom(realmObject.realmGet$daynightFrom());
        unmanagedObject.realmSet$daynightTo(realmObject.realmGet$daynightTo());
        unmanagedObject.realmSet$isModified(realmObject.realmGet$isModified());
        unmanagedObject.realmSet$lastSyncDate(realmObject.realmGet$lastSyncDate());

        // The returned object holds the values read during this call and is not bound to any row.
        return unmanagedObject;
    }

    /**
     * Exposes the binding so static helpers can reach this object's realm and row, as copyOrUpdate
     * and the insert methods do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not its field values: realm path, table name and
     * object key are combined with the usual 17 and 31 multipliers, so two proxies for the same
     * row hash alike even when read at different versions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves; key 4294967301 (2^32 + 5)
        // gives 4294967301 ^ 1 = 4294967300, which casts to 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, at the same version and freeze state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison rather than instanceof, so a plain UserProfile with identical values
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_meldalia_bedbooking_database_models_UserProfileRealmProxy aUserProfile = (com_meldalia_bedbooking_database_models_UserProfileRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserProfile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen and a live proxy for the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Different snapshot versions of the same row are unequal even if no field changed between
        // them.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = KotlinInteropHelpers.realmTableName(proxyState);
        String otherTableName = KotlinInteropHelpers.realmTableName(aUserProfile.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Finally the object keys must match; path, table and key are all compared, so equal
        // proxies also share a hash code.
        return proxyState.getRow$realm().getObjectKey() == aUserProfile.proxyState.getRow$realm().getObjectKey();
    }

}
