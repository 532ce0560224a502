/*
 * Stores and reads Reservation objects in a Realm table of 66 columns, with the long id column as
 * primary key. The same class is the managed proxy whose getters and setters work on one row of
 * that table. Unmanaged objects reach the table by several routes. insert and insertOrUpdate write
 * straight through Table's native setters. copy and copyOrUpdate go through an OsObjectBuilder and
 * hand back a managed proxy. Two JSON readers fill a proxy or a plain Reservation first.
 * createDetachedCopy goes the other way, turning a managed graph into unmanaged objects down to a
 * depth limit. Static paths that build a proxy set BaseRealm.objectContext just before the
 * constructor and clear it after, since realm$injectObjectContext reads the realm, row and column
 * keys from there. Identity maps passed along each call tree let the company link and the roommate
 * and additional-service lists reuse objects already handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.ui.activities.EditDateParser;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;

import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* ###########################
* Reservation
* ###########################
* <p>
*   Rezerwacja
* </p>
 * Proxy for Reservation. insertOrUpdate below writes a Reservation into a Realm's Reservation
 * table, matching rows by the id primary key.
 * Realm proxy for Reservation. It keeps the column keys built by createColumnInfo, and the schema
 * it expects from createExpectedObjectSchemaInfo must agree with them field for field.
 * Row-backed view of Reservation. Every accessor reads or writes the underlying row through
 * columnInfo indexes, not the fields inherited from Reservation.
 * Managed view of a Reservation. Every setter here writes straight into the row behind proxyState,
 * not into the fields inherited from Reservation.
* */
@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    /**
     * Passed as the first argument of OsObjectSchemaInfo.Builder in
     * createExpectedObjectSchemaInfo. The per-property calls there pass their own string literal
     * instead of this constant, so changing it affects only that one builder argument.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, by calling createExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so it is ready before this initializer runs.
     * getExpectedObjectSchemaInfo hands out this single instance on every call instead of
     * describing the schema again.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Lazily built wrapper over the additionalServices link list of this proxy's row.
     * realmGet$additionalServices creates it on first use and returns the same wrapper afterwards.
     * realmSet$additionalServices writes through getModelList directly and leaves this field as it
     * is.
     */
    private RealmList<ReservationAdditionalService> additionalServicesRealmList;
    /**
     * Lazily built wrapper over the roommates link list, created by realmGet$roommates on first
     * use. copy calls that getter on a freshly built proxy, so a copied reservation has this field
     * filled by the time copy returns.
     */
    private RealmList<ReservationRoommate> roommatesRealmList;

    /**
     * Adds one Reservation as a brand-new row and returns that row's key. The cache maps each
     * source object written during this call tree to its row key, so linked objects are written
     * once. Unlike insertOrUpdate, an id that already exists is an error. Fields holding null are
     * skipped rather than written, because the row was created a moment earlier.
     */
    public static long insert(Realm realm, Reservation object, Map<RealmModel,Long> cache) {
        // A live, unfrozen proxy whose Realm has the same file path as the target is already
        // stored there. Nothing is written and the key from KotlinInteropHelpers.realmObjectKey is
        // returned. A frozen proxy, or one from a Realm at another path, falls through and is
        // written as a new row like an unmanaged object. This early return does not add the object
        // to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        // The table and its column keys are looked up on each call. The bulk insert further down
        // resolves them once for a whole iterator.
        Table table = realm.getTable(Reservation.class);
        long tableNativePtr = table.getNativePtr();
        ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Boxed copy of the id. It is used only as the argument of the duplicate-key exception
        // below.
        Long primaryKeyValue = object.realmGet$id();
        // Searches the primary-key column for a row already holding this object's id, before
        // anything is created.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
            // No row has this id, so a row is created with the primary key already set. The id
            // column therefore needs no separate write later in this method.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // A row with this id already exists, so the insert is refused. For example, inserting
            // two distinct Reservation objects that both carry id 7 creates a row for the first.
            // The second throws here, before any of its fields are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is recorded before any link or list is written. A lookup of this same object
        // in the cache during the nested inserts below therefore yields this row, instead of a
        // second insert that would hit the duplicate-key check.
        cache.put(object, rowIndex);
        // Required numeric columns are written without a null check, since the getters return
        // primitives. The trailing false is passed on these native writes. The setters pass true
        // in their under-construction branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idRoomIndex, rowIndex, object.realmGet$idRoom(), false);
        // Dates are stored as milliseconds since the epoch via getTime. For example, a Date built
        // from 86400000 is stored as 86400000. A null date skips the write entirely, so the column
        // stays as createRowWithPrimaryKey left it.
        java.util.Date realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.getTime(), false);
        }
        java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
        }
        // Booleans are required columns, like the numbers, and are copied without a null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedIndex, rowIndex, object.realmGet$isModified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        java.util.Date realmGet$lastSyncDate = object.realmGet$lastSyncDate();
        if (realmGet$lastSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, realmGet$lastSyncDate.getTime(), false);
        }
        // stage, startTime and endTime are copied as the stored numbers. Nothing here compares
        // endTime with startTime or checks stage against any range.
        Table.nativeSetLong(tableNativePtr, columnInfo.stageIndex, rowIndex, object.realmGet$stage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, object.realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, object.realmGet$endTime(), false);
        // Strings are optional columns. A null string is skipped rather than written as null,
        // which works only because this row did not exist before this call. insertOrUpdate has to
        // write the null explicitly instead.
        String realmGet$arrivalTime = object.realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
        }
        String realmGet$departureTime = object.realmGet$departureTime();
        if (realmGet$departureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, realmGet$departureTime, false);
        }
        String realmGet$clientName = object.realmGet$clientName();
        if (realmGet$clientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientNameIndex, rowIndex, realmGet$clientName, false);
        }
        String realmGet$clientPhone = object.realmGet$clientPhone();
        if (realmGet$clientPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientPhoneIndex, rowIndex, realmGet$clientPhone, false);
        }
        String realmGet$clientEmail = object.realmGet$clientEmail();
        if (realmGet$clientEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientEmailIndex, rowIndex, realmGet$clientEmail, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // Amounts are copied as the longs the object holds, with no rounding, scaling or currency
        // handling on the way into the table.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.provisionIndex, rowIndex, object.realmGet$provision(), false);
        java.util.Date realmGet$provisionDate = object.realmGet$provisionDate();
        if (realmGet$provisionDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.provisionDateIndex, rowIndex, realmGet$provisionDate.getTime(), false);
        }
        String realmGet$paymentMethodOnPlace = object.realmGet$paymentMethodOnPlace();
        if (realmGet$paymentMethodOnPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodOnPlaceIndex, rowIndex, realmGet$paymentMethodOnPlace, false);
        }
        java.util.Date realmGet$paymentOnPlaceDate = object.realmGet$paymentOnPlaceDate();
        if (realmGet$paymentOnPlaceDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentOnPlaceDateIndex, rowIndex, realmGet$paymentOnPlaceDate.getTime(), false);
        }
        // localTax and localTaxIncluded are written as two independent columns. No price column is
        // adjusted from them here.
        Table.nativeSetLong(tableNativePtr, columnInfo.localTaxIndex, rowIndex, object.realmGet$localTax(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.localTaxIncludedIndex, rowIndex, object.realmGet$localTaxIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, object.realmGet$priceType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pricePerDayIndex, rowIndex, object.realmGet$pricePerDay(), false);
        String realmGet$bookingPrice = object.realmGet$bookingPrice();
        if (realmGet$bookingPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingPriceIndex, rowIndex, realmGet$bookingPrice, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prepaymentTypeIndex, rowIndex, object.realmGet$prepaymentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stayDepositIndex, rowIndex, object.realmGet$stayDeposit(), false);
        String realmGet$paymentMethodPre = object.realmGet$paymentMethodPre();
        if (realmGet$paymentMethodPre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodPreIndex, rowIndex, realmGet$paymentMethodPre, false);
        }
        java.util.Date realmGet$dateToPay = object.realmGet$dateToPay();
        if (realmGet$dateToPay != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayIndex, rowIndex, realmGet$dateToPay.getTime(), false);
        }
        // The day-count companion of each pay-by date is a plain integer. It is written even when
        // the matching date above was null and skipped.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayDaysIndex, rowIndex, object.realmGet$dateToPayDays(), false);
        java.util.Date realmGet$dateToPayAfterStart = object.realmGet$dateToPayAfterStart();
        if (realmGet$dateToPayAfterStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayAfterStartIndex, rowIndex, realmGet$dateToPayAfterStart.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayAfterStartDaysIndex, rowIndex, object.realmGet$dateToPayAfterStartDays(), false);
        // Guest and child counts are written as given. A negative or zero count is stored like any
        // other int.
        Table.nativeSetLong(tableNativePtr, columnInfo.personsIndex, rowIndex, object.realmGet$persons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidsIndex, rowIndex, object.realmGet$kids(), false);
        String realmGet$kidsAge = object.realmGet$kidsAge();
        if (realmGet$kidsAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kidsAgeIndex, rowIndex, realmGet$kidsAge, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
        }
        String realmGet$streetNumber = object.realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, realmGet$streetNumber, false);
        }
        String realmGet$localNumber = object.realmGet$localNumber();
        if (realmGet$localNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localNumberIndex, rowIndex, realmGet$localNumber, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        }
        String realmGet$passport = object.realmGet$passport();
        if (realmGet$passport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportIndex, rowIndex, realmGet$passport, false);
        }
        String realmGet$service = object.realmGet$service();
        if (realmGet$service != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, realmGet$service, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.servicePersonsIndex, rowIndex, object.realmGet$servicePersons(), false);
        String realmGet$provenance = object.realmGet$provenance();
        if (realmGet$provenance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provenanceIndex, rowIndex, realmGet$provenance, false);
        }
        String realmGet$idCard = object.realmGet$idCard();
        if (realmGet$idCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idCardIndex, rowIndex, realmGet$idCard, false);
        }
        String realmGet$roomKeyCode = object.realmGet$roomKeyCode();
        if (realmGet$roomKeyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomKeyCodeIndex, rowIndex, realmGet$roomKeyCode, false);
        }
        // Calendar and booking identifiers are plain numeric columns. They are written as given,
        // with no lookup of any row they might refer to.
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarIndex, rowIndex, object.realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bookingIdReservationIndex, rowIndex, object.realmGet$bookingIdReservation(), false);
        String realmGet$airbnbIdReservation = object.realmGet$airbnbIdReservation();
        if (realmGet$airbnbIdReservation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airbnbIdReservationIndex, rowIndex, realmGet$airbnbIdReservation, false);
        }
        String realmGet$icalendarIdReservation = object.realmGet$icalendarIdReservation();
        if (realmGet$icalendarIdReservation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdReservationIndex, rowIndex, realmGet$icalendarIdReservation, false);
        }
        String realmGet$icalendarIdMapping = object.realmGet$icalendarIdMapping();
        if (realmGet$icalendarIdMapping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdMappingIndex, rowIndex, realmGet$icalendarIdMapping, false);
        }
        // Bed counts are three separate int columns written as given. Their sum is not checked
        // against persons or kids.
        Table.nativeSetLong(tableNativePtr, columnInfo.singleBedIndex, rowIndex, object.realmGet$singleBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doubleBedIndex, rowIndex, object.realmGet$doubleBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedsIndex, rowIndex, object.realmGet$additionalBeds(), false);
        java.util.Date realmGet$expireDate = object.realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateIndex, rowIndex, realmGet$expireDate.getTime(), false);
        }
        // registration is the last plain column before the link columns in schema order.
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationIndex, rowIndex, object.realmGet$registration(), false);

        // The company is a single link. A cache hit means the company was already written in this
        // call tree, so only the link is set. A miss inserts it through the company proxy's own
        // insert, and that returned key is used for the link. A null company leaves the new row's
        // link unset.
        ReservationCompany realmGet$companyReservation = object.realmGet$companyReservation();
        if (realmGet$companyReservation != null) {
            Long cache$companyReservation = cache.get(realmGet$companyReservation);
            if (cache$companyReservation == null) {
                cache$companyReservation = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insert(realm, realmGet$companyReservation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex, cache$companyReservation, false);
        }
        // customColor sits between the company link and the two lists, following the order of
        // createExpectedObjectSchemaInfo.
        Table.nativeSetLong(tableNativePtr, columnInfo.customColorIndex, rowIndex, object.realmGet$customColor(), false);

        // A null roommates list opens no OsList, so nothing is appended to the new row's list.
        RealmList<ReservationRoommate> realmGet$roommates = object.realmGet$roommates();
        if (realmGet$roommates != null) {
            // Wraps the new row's roommates column and appends each roommate's row key in list
            // order. Repeats reuse the cached key. For example, a list [A, B, A] inserts A and B
            // once each and appends three entries, the third pointing at A's row.
            OsList osList_roommates = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roommatesIndex);
            for (com.meldalia.bedbooking.database.models.ReservationRoommate realmGet$roommatesItem : realmGet$roommates) {
                Long cache$roommates = cache.get(realmGet$roommatesItem);
                if (cache$roommates == null) {
                    cache$roommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insert(realm, realmGet$roommatesItem, cache);
                }
                osList_roommates.addRow(cache$roommates);
            }
        }

        // Additional services follow the roommate pattern. Cached keys are reused, unseen items
        // are inserted through their own proxy, and entries are appended in the order of the
        // object's list.
        RealmList<ReservationAdditionalService> realmGet$additionalServices = object.realmGet$additionalServices();
        if (realmGet$additionalServices != null) {
            OsList osList_additionalServices = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesIndex);
            for (com.meldalia.bedbooking.database.models.ReservationAdditionalService realmGet$additionalServicesItem : realmGet$additionalServices) {
                Long cache$additionalServices = cache.get(realmGet$additionalServicesItem);
                if (cache$additionalServices == null) {
                    cache$additionalServices = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insert(realm, realmGet$additionalServicesItem, cache);
                }
                osList_additionalServices.addRow(cache$additionalServices);
            }
        }
        // These two booleans come last in schema order, after the link and list columns, which is
        // where this method writes them.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.icalendarIndex, rowIndex, object.realmGet$icalendar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromWebsiteIndex, rowIndex, object.realmGet$isFromWebsite(), false);
        // Returns the key of the row just created. This is the same kind of key this class passes
        // to nativeSetLink and OsList.addRow when it links a child object.
        return rowIndex;
    }

    /**
     * Writes one Reservation into the table and returns the row key. The row that already has its
     * id is reused, or a new one is created. Every column other than the key is written, nulls
     * included, and the link lists are rewritten, so afterwards the row mirrors the object even
     * when it held other values before. Company, roommate and service objects go through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Reservation object, Map<RealmModel, Long> cache) {
        // This is the same short-cut as insert. A live proxy from a Realm at the same path is
        // returned as is, here with the key from KotlinInteropHelpers.getRowKey, and it is not put
        // in the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.getRowKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(Reservation.class);
        long tableNativePtr = table.getNativePtr();
        ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        // Looks up the row holding this id. A match is reused as it stands, instead of raising the
        // duplicate-key error that insert raises.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        }
        // Cached before links are written, so a lookup of this object in the same cache during the
        // nested calls below yields this row.
        cache.put(object, rowIndex);
        // Required numeric columns overwrite whatever the reused row held. They have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idRoomIndex, rowIndex, object.realmGet$idRoom(), false);
        // On an existing row the column may still hold an old date, so a null date is written as
        // an explicit null instead of being skipped. For example, a row stored with a createDate
        // and updated from an object whose createDate is null ends up with a null createDate.
        java.util.Date createDateObj = object.realmGet$createDate();
        if (createDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, createDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }
        java.util.Date modifyDateObj = object.realmGet$modifyDate();
        if (modifyDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, modifyDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedIndex, rowIndex, object.realmGet$isModified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        java.util.Date lastSyncDateObj = object.realmGet$lastSyncDate();
        if (lastSyncDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, lastSyncDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stageIndex, rowIndex, object.realmGet$stage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, object.realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, object.realmGet$endTime(), false);
        String realmGet$arrivalTime = object.realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
        }
        else {
            // Strings are cleared the same way. Without this write, a reused row would keep its
            // previous text whenever the object's value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, false);
        }
        String realmGet$departureTime = object.realmGet$departureTime();
        if (realmGet$departureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, realmGet$departureTime, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, false);
        }
        String realmGet$clientName = object.realmGet$clientName();
        if (realmGet$clientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientNameIndex, rowIndex, realmGet$clientName, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientNameIndex, rowIndex, false);
        }
        String realmGet$clientPhone = object.realmGet$clientPhone();
        if (realmGet$clientPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientPhoneIndex, rowIndex, realmGet$clientPhone, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientPhoneIndex, rowIndex, false);
        }
        String realmGet$clientEmail = object.realmGet$clientEmail();
        if (realmGet$clientEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientEmailIndex, rowIndex, realmGet$clientEmail, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientEmailIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // Prices and commission-style amounts overwrite the stored values as given. No previous
        // value is read or compared.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.provisionIndex, rowIndex, object.realmGet$provision(), false);
        java.util.Date provisionDateObj = object.realmGet$provisionDate();
        if (provisionDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.provisionDateIndex, rowIndex, provisionDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provisionDateIndex, rowIndex, false);
        }
        String realmGet$paymentMethodOnPlace = object.realmGet$paymentMethodOnPlace();
        if (realmGet$paymentMethodOnPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodOnPlaceIndex, rowIndex, realmGet$paymentMethodOnPlace, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodOnPlaceIndex, rowIndex, false);
        }
        java.util.Date paymentOnPlaceDateObj = object.realmGet$paymentOnPlaceDate();
        if (paymentOnPlaceDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentOnPlaceDateIndex, rowIndex, paymentOnPlaceDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentOnPlaceDateIndex, rowIndex, false);
        }
        // The local-tax amount and its included flag are rewritten together, so a row updated from
        // an object keeps the pair consistent with that object.
        Table.nativeSetLong(tableNativePtr, columnInfo.localTaxIndex, rowIndex, object.realmGet$localTax(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.localTaxIncludedIndex, rowIndex, object.realmGet$localTaxIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, object.realmGet$priceType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pricePerDayIndex, rowIndex, object.realmGet$pricePerDay(), false);
        String realmGet$bookingPrice = object.realmGet$bookingPrice();
        if (realmGet$bookingPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingPriceIndex, rowIndex, realmGet$bookingPrice, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingPriceIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prepaymentTypeIndex, rowIndex, object.realmGet$prepaymentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stayDepositIndex, rowIndex, object.realmGet$stayDeposit(), false);
        String realmGet$paymentMethodPre = object.realmGet$paymentMethodPre();
        if (realmGet$paymentMethodPre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodPreIndex, rowIndex, realmGet$paymentMethodPre, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodPreIndex, rowIndex, false);
        }
        java.util.Date dateToPayDateObj = object.realmGet$dateToPay();
        if (dateToPayDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayIndex, rowIndex, dateToPayDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToPayIndex, rowIndex, false);
        }
        // Day counts are rewritten even when the matching date was cleared just above, so a row
        // can hold a null date next to a non-zero count.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayDaysIndex, rowIndex, object.realmGet$dateToPayDays(), false);
        java.util.Date dateToPayAfterStartDateObj = object.realmGet$dateToPayAfterStart();
        if (dateToPayAfterStartDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayAfterStartIndex, rowIndex, dateToPayAfterStartDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToPayAfterStartIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayAfterStartDaysIndex, rowIndex, object.realmGet$dateToPayAfterStartDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.personsIndex, rowIndex, object.realmGet$persons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidsIndex, rowIndex, object.realmGet$kids(), false);
        String realmGet$kidsAge = object.realmGet$kidsAge();
        if (realmGet$kidsAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kidsAgeIndex, rowIndex, realmGet$kidsAge, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kidsAgeIndex, rowIndex, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, rowIndex, false);
        }
        String realmGet$streetNumber = object.realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, realmGet$streetNumber, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, false);
        }
        String realmGet$localNumber = object.realmGet$localNumber();
        if (realmGet$localNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localNumberIndex, rowIndex, realmGet$localNumber, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localNumberIndex, rowIndex, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCodeIndex, rowIndex, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
        }
        String realmGet$passport = object.realmGet$passport();
        if (realmGet$passport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportIndex, rowIndex, realmGet$passport, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportIndex, rowIndex, false);
        }
        String realmGet$service = object.realmGet$service();
        if (realmGet$service != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, realmGet$service, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.servicePersonsIndex, rowIndex, object.realmGet$servicePersons(), false);
        String realmGet$provenance = object.realmGet$provenance();
        if (realmGet$provenance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provenanceIndex, rowIndex, realmGet$provenance, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provenanceIndex, rowIndex, false);
        }
        String realmGet$idCard = object.realmGet$idCard();
        if (realmGet$idCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idCardIndex, rowIndex, realmGet$idCard, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idCardIndex, rowIndex, false);
        }
        String realmGet$roomKeyCode = object.realmGet$roomKeyCode();
        if (realmGet$roomKeyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomKeyCodeIndex, rowIndex, realmGet$roomKeyCode, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomKeyCodeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarIndex, rowIndex, object.realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bookingIdReservationIndex, rowIndex, object.realmGet$bookingIdReservation(), false);
        String realmGet$airbnbIdReservation = object.realmGet$airbnbIdReservation();
        if (realmGet$airbnbIdReservation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airbnbIdReservationIndex, rowIndex, realmGet$airbnbIdReservation, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airbnbIdReservationIndex, rowIndex, false);
        }
        String realmGet$icalendarIdReservation = object.realmGet$icalendarIdReservation();
        if (realmGet$icalendarIdReservation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdReservationIndex, rowIndex, realmGet$icalendarIdReservation, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icalendarIdReservationIndex, rowIndex, false);
        }
        String realmGet$icalendarIdMapping = object.realmGet$icalendarIdMapping();
        if (realmGet$icalendarIdMapping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdMappingIndex, rowIndex, realmGet$icalendarIdMapping, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icalendarIdMappingIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.singleBedIndex, rowIndex, object.realmGet$singleBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doubleBedIndex, rowIndex, object.realmGet$doubleBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedsIndex, rowIndex, object.realmGet$additionalBeds(), false);
        java.util.Date expireDateDateObj = object.realmGet$expireDate();
        if (expireDateDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateIndex, rowIndex, expireDateDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateIndex, rowIndex, false);
        }
        // As in insert, registration is the last plain column before the company link.
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationIndex, rowIndex, object.realmGet$registration(), false);

        // The company link is resolved through the cache first; otherwise the company is upserted
        // by its own proxy. When the object has no company, the existing link is cleared, so an
        // updated row cannot keep pointing at an earlier company.
        ReservationCompany companyReservationObj = object.realmGet$companyReservation();
        if (companyReservationObj != null) {
            Long cachecompanyReservation = cache.get(companyReservationObj);
            if (cachecompanyReservation == null) {
                cachecompanyReservation = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insertOrUpdate(realm, companyReservationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex, cachecompanyReservation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex);
        }
        // customColor is written between the company link and the lists, in schema order.
        Table.nativeSetLong(tableNativePtr, columnInfo.customColorIndex, rowIndex, object.realmGet$customColor(), false);

        // Opens the roommates list of the row as it currently stands. For a row created just above
        // it is empty. For a reused row it holds the roommates written last time, and its size
        // decides between the in-place and the rebuild branch below.
        OsList roommatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roommatesIndex);
        RealmList<com.meldalia.bedbooking.database.models.ReservationRoommate> roommatesList = object.realmGet$roommates();
        // The in-place branch needs a non-null list whose size equals the stored size. For
        // example, 3 stored and 3 new entries give three setRow calls, while 3 stored and 2 new
        // entries go to the rebuild branch.
        if (roommatesList != null && roommatesList.size() == roommatesOsList.size()) {
            // Same length: overwrite the stored rows in place.
            int objectCount = roommatesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.meldalia.bedbooking.database.models.ReservationRoommate roommatesItem = roommatesList.get(i);
                Long cacheItemIndexroommates = cache.get(roommatesItem);
                if (cacheItemIndexroommates == null) {
                    cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, roommatesItem, cache);
                }
                roommatesOsList.setRow(i, cacheItemIndexroommates);
            }
        } else {
            // The sizes differ or the object's list is null, so the stored list is emptied first.
            // A null list leaves the row with no roommates. Otherwise the entries are appended
            // again in the object's order. For example, 2 stored and 4 new give one removeAll and
            // four addRow calls.
            roommatesOsList.removeAll();
            if (roommatesList != null) {
                for (com.meldalia.bedbooking.database.models.ReservationRoommate roommatesItem : roommatesList) {
                    Long cacheItemIndexroommates = cache.get(roommatesItem);
                    if (cacheItemIndexroommates == null) {
                        cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, roommatesItem, cache);
                    }
                    roommatesOsList.addRow(cacheItemIndexroommates);
                }
            }
        }

        // Additional services are reconciled the same way as roommates. When both sizes match,
        // entries are overwritten by position. Otherwise the list is cleared and the entries
        // appended.
        OsList additionalServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesIndex);
        RealmList<com.meldalia.bedbooking.database.models.ReservationAdditionalService> additionalServicesList = object.realmGet$additionalServices();
        if (additionalServicesList != null && additionalServicesList.size() == additionalServicesOsList.size()) {
            // Same length: overwrite the stored rows in place.
            int objectCount = additionalServicesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.meldalia.bedbooking.database.models.ReservationAdditionalService additionalServicesItem = additionalServicesList.get(i);
                Long cacheItemIndexadditionalServices = cache.get(additionalServicesItem);
                if (cacheItemIndexadditionalServices == null) {
                    cacheItemIndexadditionalServices = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insertOrUpdate(realm, additionalServicesItem, cache);
                }
                additionalServicesOsList.setRow(i, cacheItemIndexadditionalServices);
            }
        } else {
            // A null additionalServices list ends here with the stored list empty.
            additionalServicesOsList.removeAll();
            if (additionalServicesList != null) {
                for (com.meldalia.bedbooking.database.models.ReservationAdditionalService additionalServicesItem : additionalServicesList) {
                    Long cacheItemIndexadditionalServices = cache.get(additionalServicesItem);
                    if (cacheItemIndexadditionalServices == null) {
                        cacheItemIndexadditionalServices = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insertOrUpdate(realm, additionalServicesItem, cache);
                    }
                    additionalServicesOsList.addRow(cacheItemIndexadditionalServices);
                }
            }
        }
        // The two trailing booleans are overwritten like the other required columns, with no null
        // case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.icalendarIndex, rowIndex, object.realmGet$icalendar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromWebsiteIndex, rowIndex, object.realmGet$isFromWebsite(), false);
        // Returns the row key whether the row was found or created, so callers cannot tell the two
        // cases apart from the result.
        return rowIndex;
    }

    /**
     * Inserts many Reservation objects as new rows. One cache is shared across the whole iterator,
     * so objects seen earlier, including children linked from several reservations, are written
     * once. Table, column keys and the primary-key column are resolved once before the loop. A
     * duplicate id throws from inside the loop, and this method does not remove rows already
     * written for earlier objects in the same run.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Reservation.class);
        long tableNativePtr = table.getNativePtr();
        ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            // Each element is cast to Reservation; any other model type from the iterator fails
            // here with a ClassCastException.
            Reservation object = (Reservation) objects.next();
            // An object already in the cache was written earlier in this call tree. For example,
            // if the iterator yields the same Reservation instance twice, the second visit is
            // skipped and does not trip the duplicate-key check. Two different instances with the
            // same id still do.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm only need their row key cached.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The row key from the proxy's own row is recorded, so later links from other
                    // objects in this run can point at it. No column of that row is rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on the body mirrors the single-object insert: find by id, refuse a
            // duplicate, create the row, cache it, then write columns with nulls skipped.
            Long primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // The required numeric and boolean columns below are written on the new row without
            // null checks.
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idRoomIndex, rowIndex, object.realmGet$idRoom(), false);
            // Null dates are skipped, as in the single insert, because the row was created in this
            // same iteration.
            Date realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.getTime(), false);
            }
            Date realmGet$modifyDate = object.realmGet$modifyDate();
            if (realmGet$modifyDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedIndex, rowIndex, object.realmGet$isModified(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
            Date realmGet$lastSyncDate = object.realmGet$lastSyncDate();
            if (realmGet$lastSyncDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, realmGet$lastSyncDate.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stageIndex, rowIndex, object.realmGet$stage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, object.realmGet$startTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, object.realmGet$endTime(), false);
            // Optional strings are written only when non-null. A null leaves the fresh row's
            // column as created.
            String realmGet$arrivalTime = object.realmGet$arrivalTime();
            if (realmGet$arrivalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
            }
            String realmGet$departureTime = object.realmGet$departureTime();
            if (realmGet$departureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, realmGet$departureTime, false);
            }
            String realmGet$clientName = object.realmGet$clientName();
            if (realmGet$clientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientNameIndex, rowIndex, realmGet$clientName, false);
            }
            String realmGet$clientPhone = object.realmGet$clientPhone();
            if (realmGet$clientPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientPhoneIndex, rowIndex, realmGet$clientPhone, false);
            }
            String realmGet$clientEmail = object.realmGet$clientEmail();
            if (realmGet$clientEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientEmailIndex, rowIndex, realmGet$clientEmail, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.provisionIndex, rowIndex, object.realmGet$provision(), false);
            Date realmGet$provisionDate = object.realmGet$provisionDate();
            if (realmGet$provisionDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.provisionDateIndex, rowIndex, realmGet$provisionDate.getTime(), false);
            }
            String realmGet$paymentMethodOnPlace = object.realmGet$paymentMethodOnPlace();
            if (realmGet$paymentMethodOnPlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodOnPlaceIndex, rowIndex, realmGet$paymentMethodOnPlace, false);
            }
            Date realmGet$paymentOnPlaceDate = object.realmGet$paymentOnPlaceDate();
            if (realmGet$paymentOnPlaceDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentOnPlaceDateIndex, rowIndex, realmGet$paymentOnPlaceDate.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.localTaxIndex, rowIndex, object.realmGet$localTax(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.localTaxIncludedIndex, rowIndex, object.realmGet$localTaxIncluded(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, object.realmGet$priceType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pricePerDayIndex, rowIndex, object.realmGet$pricePerDay(), false);
            String realmGet$bookingPrice = object.realmGet$bookingPrice();
            if (realmGet$bookingPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingPriceIndex, rowIndex, realmGet$bookingPrice, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.prepaymentTypeIndex, rowIndex, object.realmGet$prepaymentType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stayDepositIndex, rowIndex, object.realmGet$stayDeposit(), false);
            String realmGet$paymentMethodPre = object.realmGet$paymentMethodPre();
            if (realmGet$paymentMethodPre != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodPreIndex, rowIndex, realmGet$paymentMethodPre, false);
            }
            Date realmGet$dateToPay = object.realmGet$dateToPay();
            if (realmGet$dateToPay != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayIndex, rowIndex, realmGet$dateToPay.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayDaysIndex, rowIndex, object.realmGet$dateToPayDays(), false);
            Date realmGet$dateToPayAfterStart = object.realmGet$dateToPayAfterStart();
            if (realmGet$dateToPayAfterStart != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayAfterStartIndex, rowIndex, realmGet$dateToPayAfterStart.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayAfterStartDaysIndex, rowIndex, object.realmGet$dateToPayAfterStartDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.personsIndex, rowIndex, object.realmGet$persons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.kidsIndex, rowIndex, object.realmGet$kids(), false);
            String realmGet$kidsAge = object.realmGet$kidsAge();
            if (realmGet$kidsAge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kidsAgeIndex, rowIndex, realmGet$kidsAge, false);
            }
            String realmGet$street = object.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
            }
            String realmGet$streetNumber = object.realmGet$streetNumber();
            if (realmGet$streetNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, realmGet$streetNumber, false);
            }
            String realmGet$localNumber = object.realmGet$localNumber();
            if (realmGet$localNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localNumberIndex, rowIndex, realmGet$localNumber, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
            }
            String realmGet$nationality = object.realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
            }
            String realmGet$passport = object.realmGet$passport();
            if (realmGet$passport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportIndex, rowIndex, realmGet$passport, false);
            }
            String realmGet$service = object.realmGet$service();
            if (realmGet$service != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, realmGet$service, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.servicePersonsIndex, rowIndex, object.realmGet$servicePersons(), false);
            String realmGet$provenance = object.realmGet$provenance();
            if (realmGet$provenance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provenanceIndex, rowIndex, realmGet$provenance, false);
            }
            String realmGet$idCard = object.realmGet$idCard();
            if (realmGet$idCard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idCardIndex, rowIndex, realmGet$idCard, false);
            }
            String realmGet$roomKeyCode = object.realmGet$roomKeyCode();
            if (realmGet$roomKeyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomKeyCodeIndex, rowIndex, realmGet$roomKeyCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarIndex, rowIndex, object.realmGet$idCalendar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bookingIdReservationIndex, rowIndex, object.realmGet$bookingIdReservation(), false);
            String realmGet$airbnbIdReservation = object.realmGet$airbnbIdReservation();
            if (realmGet$airbnbIdReservation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airbnbIdReservationIndex, rowIndex, realmGet$airbnbIdReservation, false);
            }
            String realmGet$icalendarIdReservation = object.realmGet$icalendarIdReservation();
            if (realmGet$icalendarIdReservation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdReservationIndex, rowIndex, realmGet$icalendarIdReservation, false);
            }
            String realmGet$icalendarIdMapping = object.realmGet$icalendarIdMapping();
            if (realmGet$icalendarIdMapping != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdMappingIndex, rowIndex, realmGet$icalendarIdMapping, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.singleBedIndex, rowIndex, object.realmGet$singleBed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.doubleBedIndex, rowIndex, object.realmGet$doubleBed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedsIndex, rowIndex, object.realmGet$additionalBeds(), false);
            Date realmGet$expireDate = object.realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateIndex, rowIndex, realmGet$expireDate.getTime(), false);
            }
            // registration closes the plain columns, and the company link follows.
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationIndex, rowIndex, object.realmGet$registration(), false);

            // The company link uses the company proxy's single-object insert. The shared cache
            // keeps a company linked from several reservations in this batch from being inserted
            // more than once.
            ReservationCompany companyReservationObj = object.realmGet$companyReservation();
            if (companyReservationObj != null) {
                Long cacheCompanyReservation = cache.get(companyReservationObj);
                if (cacheCompanyReservation == null) {
                    cacheCompanyReservation = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insert(realm, companyReservationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex, cacheCompanyReservation, false);
            }
            // customColor is written between the company link and the lists, as in every write
            // path of this class.
            Table.nativeSetLong(tableNativePtr, columnInfo.customColorIndex, rowIndex, object.realmGet$customColor(), false);

            // A non-null roommates list is appended to the new row in order. Cached roommates
            // contribute their existing key, and new ones are inserted first.
            RealmList<ReservationRoommate> roommatesList = object.realmGet$roommates();
            if (roommatesList != null) {
                OsList roommatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roommatesIndex);
                for (ReservationRoommate roommatesItem : roommatesList) {
                    Long cacheItemIndexroommates = cache.get(roommatesItem);
                    if (cacheItemIndexroommates == null) {
                        cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insert(realm, roommatesItem, cache);
                    }
                    roommatesOsList.addRow(cacheItemIndexroommates);
                }
            }

            // Additional services are appended the same way. A null list leaves the column
            // untouched.
            RealmList<ReservationAdditionalService> additionalServicesList = object.realmGet$additionalServices();
            if (additionalServicesList != null) {
                OsList additionalServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesIndex);
                for (ReservationAdditionalService additionalServicesItem : additionalServicesList) {
                    Long cacheItemIndexadditionalServices = cache.get(additionalServicesItem);
                    if (cacheItemIndexadditionalServices == null) {
                        cacheItemIndexadditionalServices = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insert(realm, additionalServicesItem, cache);
                    }
                    additionalServicesOsList.addRow(cacheItemIndexadditionalServices);
                }
            }
            // The two trailing booleans finish the row for this object before the loop moves on.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.icalendarIndex, rowIndex, object.realmGet$icalendar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromWebsiteIndex, rowIndex, object.realmGet$isFromWebsite(), false);
        }
    }

    /**
     * Upserts many Reservation objects, resolving table and column keys once and sharing the cache
     * across the iterator. Each object reuses the row holding its id or gets a new one. It then
     * has every non-key column, the company link and both lists rewritten to match it. No
     * duplicate-key error is raised.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Reservation.class);
        long tableNativePtr = table.getNativePtr();
        ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            Reservation object = (Reservation) objects.next();
            // Objects already handled in this run are skipped, so an instance appearing twice is
            // upserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm keep their existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Only the row key is cached. A managed object of the same Realm needs no write,
                // because its row already holds its values.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Finds the row for this id. A missing row is created with the key set, and a found
            // row is reused.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            // Required numbers and booleans overwrite the reused row's values directly.
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idRoomIndex, rowIndex, object.realmGet$idRoom(), false);
            // Null dates and strings are written as explicit nulls here, because the row may be an
            // existing one holding older values.
            Date realmGet$createDate = object.realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.getTime(), false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
            }
            Date realmGet$modifyDate = object.realmGet$modifyDate();
            if (realmGet$modifyDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedIndex, rowIndex, object.realmGet$isModified(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
            Date realmGet$lastSyncDate = object.realmGet$lastSyncDate();
            if (realmGet$lastSyncDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, realmGet$lastSyncDate.getTime(), false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, false);
            }
            // stage and the start and end times are rewritten from the object with no comparison
            // to what was stored.
            Table.nativeSetLong(tableNativePtr, columnInfo.stageIndex, rowIndex, object.realmGet$stage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, object.realmGet$startTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, object.realmGet$endTime(), false);
            // A null string on the object clears the stored text, so a reservation synced without
            // a field loses its old value in the table.
            String realmGet$arrivalTime = object.realmGet$arrivalTime();
            if (realmGet$arrivalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, false);
            }
            String realmGet$departureTime = object.realmGet$departureTime();
            if (realmGet$departureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, realmGet$departureTime, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, false);
            }
            String realmGet$clientName = object.realmGet$clientName();
            if (realmGet$clientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientNameIndex, rowIndex, realmGet$clientName, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientNameIndex, rowIndex, false);
            }
            String realmGet$clientPhone = object.realmGet$clientPhone();
            if (realmGet$clientPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientPhoneIndex, rowIndex, realmGet$clientPhone, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientPhoneIndex, rowIndex, false);
            }
            String realmGet$clientEmail = object.realmGet$clientEmail();
            if (realmGet$clientEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientEmailIndex, rowIndex, realmGet$clientEmail, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientEmailIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.provisionIndex, rowIndex, object.realmGet$provision(), false);
            Date realmGet$provisionDate = object.realmGet$provisionDate();
            if (realmGet$provisionDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.provisionDateIndex, rowIndex, realmGet$provisionDate.getTime(), false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provisionDateIndex, rowIndex, false);
            }
            String realmGet$paymentMethodOnPlace = object.realmGet$paymentMethodOnPlace();
            if (realmGet$paymentMethodOnPlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodOnPlaceIndex, rowIndex, realmGet$paymentMethodOnPlace, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodOnPlaceIndex, rowIndex, false);
            }
            Date realmGet$paymentOnPlaceDate = object.realmGet$paymentOnPlaceDate();
            if (realmGet$paymentOnPlaceDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentOnPlaceDateIndex, rowIndex, realmGet$paymentOnPlaceDate.getTime(), false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentOnPlaceDateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.localTaxIndex, rowIndex, object.realmGet$localTax(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.localTaxIncludedIndex, rowIndex, object.realmGet$localTaxIncluded(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, object.realmGet$priceType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pricePerDayIndex, rowIndex, object.realmGet$pricePerDay(), false);
            String realmGet$bookingPrice = object.realmGet$bookingPrice();
            if (realmGet$bookingPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bookingPriceIndex, rowIndex, realmGet$bookingPrice, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bookingPriceIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.prepaymentTypeIndex, rowIndex, object.realmGet$prepaymentType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stayDepositIndex, rowIndex, object.realmGet$stayDeposit(), false);
            String realmGet$paymentMethodPre = object.realmGet$paymentMethodPre();
            if (realmGet$paymentMethodPre != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodPreIndex, rowIndex, realmGet$paymentMethodPre, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodPreIndex, rowIndex, false);
            }
            Date realmGet$dateToPay = object.realmGet$dateToPay();
            if (realmGet$dateToPay != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayIndex, rowIndex, realmGet$dateToPay.getTime(), false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateToPayIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayDaysIndex, rowIndex, object.realmGet$dateToPayDays(), false);
            Date realmGet$dateToPayAfterStart = object.realmGet$dateToPayAfterStart();
            if (realmGet$dateToPayAfterStart != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayAfterStartIndex, rowIndex, realmGet$dateToPayAfterStart.getTime(), false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateToPayAfterStartIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayAfterStartDaysIndex, rowIndex, object.realmGet$dateToPayAfterStartDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.personsIndex, rowIndex, object.realmGet$persons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.kidsIndex, rowIndex, object.realmGet$kids(), false);
            String realmGet$kidsAge = object.realmGet$kidsAge();
            if (realmGet$kidsAge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kidsAgeIndex, rowIndex, realmGet$kidsAge, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kidsAgeIndex, rowIndex, false);
            }
            String realmGet$street = object.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, rowIndex, false);
            }
            String realmGet$streetNumber = object.realmGet$streetNumber();
            if (realmGet$streetNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, realmGet$streetNumber, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, false);
            }
            String realmGet$localNumber = object.realmGet$localNumber();
            if (realmGet$localNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localNumberIndex, rowIndex, realmGet$localNumber, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localNumberIndex, rowIndex, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postCodeIndex, rowIndex, false);
            }
            String realmGet$nationality = object.realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
            }
            String realmGet$passport = object.realmGet$passport();
            if (realmGet$passport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportIndex, rowIndex, realmGet$passport, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passportIndex, rowIndex, false);
            }
            String realmGet$service = object.realmGet$service();
            if (realmGet$service != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, realmGet$service, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.servicePersonsIndex, rowIndex, object.realmGet$servicePersons(), false);
            String realmGet$provenance = object.realmGet$provenance();
            if (realmGet$provenance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provenanceIndex, rowIndex, realmGet$provenance, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provenanceIndex, rowIndex, false);
            }
            String realmGet$idCard = object.realmGet$idCard();
            if (realmGet$idCard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idCardIndex, rowIndex, realmGet$idCard, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idCardIndex, rowIndex, false);
            }
            String realmGet$roomKeyCode = object.realmGet$roomKeyCode();
            if (realmGet$roomKeyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomKeyCodeIndex, rowIndex, realmGet$roomKeyCode, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomKeyCodeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarIndex, rowIndex, object.realmGet$idCalendar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bookingIdReservationIndex, rowIndex, object.realmGet$bookingIdReservation(), false);
            String realmGet$airbnbIdReservation = object.realmGet$airbnbIdReservation();
            if (realmGet$airbnbIdReservation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airbnbIdReservationIndex, rowIndex, realmGet$airbnbIdReservation, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.airbnbIdReservationIndex, rowIndex, false);
            }
            String realmGet$icalendarIdReservation = object.realmGet$icalendarIdReservation();
            if (realmGet$icalendarIdReservation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdReservationIndex, rowIndex, realmGet$icalendarIdReservation, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.icalendarIdReservationIndex, rowIndex, false);
            }
            String realmGet$icalendarIdMapping = object.realmGet$icalendarIdMapping();
            if (realmGet$icalendarIdMapping != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdMappingIndex, rowIndex, realmGet$icalendarIdMapping, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.icalendarIdMappingIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.singleBedIndex, rowIndex, object.realmGet$singleBed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.doubleBedIndex, rowIndex, object.realmGet$doubleBed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedsIndex, rowIndex, object.realmGet$additionalBeds(), false);
            Date realmGet$expireDate = object.realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateIndex, rowIndex, realmGet$expireDate.getTime(), false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireDateIndex, rowIndex, false);
            }
            // registration is rewritten like the other required ints before the link is handled.
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationIndex, rowIndex, object.realmGet$registration(), false);
            
            // A cached company contributes its key. Otherwise the company is upserted through its
            // own proxy. A null company clears the existing link.
            ReservationCompany companyReservationObj = object.realmGet$companyReservation();
            if (companyReservationObj != null) {
                Long cacheCompanyReservation = cache.get(companyReservationObj);
                if (cacheCompanyReservation == null) {
                    cacheCompanyReservation = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insertOrUpdate(realm, companyReservationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex, cacheCompanyReservation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex);
            }
            // customColor is rewritten just before the list reconciliation.
            Table.nativeSetLong(tableNativePtr, columnInfo.customColorIndex, rowIndex, object.realmGet$customColor(), false);
            // The list is opened on the row just written, so it reflects whatever that row already
            // holds. For a new row it is empty; for an updated row it holds the old roommates.
            // When the new list has the same size as the stored one, each position is overwritten
            // in place. For example, 3 stored and 3 new means 3 setRow calls.
            OsList roommatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roommatesIndex);
            RealmList<ReservationRoommate> roommatesList = object.realmGet$roommates();
            if (roommatesList != null && roommatesList.size() == roommatesOsList.size()) {
                int objectCount = roommatesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ReservationRoommate roommatesItem = roommatesList.get(i);
                    Long cacheItemIndexroommates = cache.get(roommatesItem);
                    if (cacheItemIndexroommates == null) {
                        cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, roommatesItem, cache);
                    }
                    roommatesOsList.setRow(i, cacheItemIndexroommates);
                }
            } else {
                // Size mismatch or null list: the stored entries are removed, and a null list
                // stops there, leaving the reservation with no roommates.
                roommatesOsList.removeAll();
                if (roommatesList != null) {
                    for (ReservationRoommate roommatesItem : roommatesList) {
                        Long cacheItemIndexroommates = cache.get(roommatesItem);
                        if (cacheItemIndexroommates == null) {
                            cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, roommatesItem, cache);
                        }
                        roommatesOsList.addRow(cacheItemIndexroommates);
                    }
                }
            }
            
            // Opens the additionalServices list of the same row. It is reconciled like roommates:
            // positional overwrite when both sizes match, clear and append otherwise.
            OsList additionalServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesIndex);
            RealmList<ReservationAdditionalService> additionalServicesList = object.realmGet$additionalServices();
            if (additionalServicesList != null && additionalServicesList.size() == additionalServicesOsList.size()) {
                int objectCount = additionalServicesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ReservationAdditionalService additionalServicesItem = additionalServicesList.get(i);
                    Long cacheItemIndexadditionalServices = cache.get(additionalServicesItem);
                    if (cacheItemIndexadditionalServices == null) {
                        cacheItemIndexadditionalServices = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insertOrUpdate(realm, additionalServicesItem, cache);
                    }
                    additionalServicesOsList.setRow(i, cacheItemIndexadditionalServices);
                }
            } else {
                // After removeAll, a null list leaves the reservation with no additional services.
                // Otherwise the items are appended in the object's order.
                additionalServicesOsList.removeAll();
                if (additionalServicesList != null) {
                    for (ReservationAdditionalService additionalServicesItem : additionalServicesList) {
                        Long cacheItemIndexadditionalServices = cache.get(additionalServicesItem);
                        if (cacheItemIndexadditionalServices == null) {
                            cacheItemIndexadditionalServices = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insertOrUpdate(realm, additionalServicesItem, cache);
                        }
                        additionalServicesOsList.addRow(cacheItemIndexadditionalServices);
                    }
                }
            }
            // The two trailing booleans are written last for each object in the iterator.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.icalendarIndex, rowIndex, object.realmGet$icalendar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromWebsiteIndex, rowIndex, object.realmGet$isFromWebsite(), false);
        }
    }

    /**
     * proxyState must already be set when this body runs, and in this class only
     * realm$injectObjectContext assigns it. Setter calls made before this point take their
     * under-construction branch. Once construction is marked finished, setters take the checked
     * path that writes to the row directly.
     */
    public com_meldalia_bedbooking_database_models_ReservationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Copies a Reservation into a Realm, either as a new object or by updating an existing one,
    // together with its company, roommates and additional services.
    public static Reservation copy(Realm realm, ReservationColumnInfo columnInfo, Reservation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Looks up the source object in the identity map first. An object already copied in this
        // call tree yields its existing managed copy, so shared children and cycles each end up as
        // one row. Otherwise all 63 non-link columns are collected in an OsObjectBuilder and a new
        // row is created. A proxy is built over that row, and only then are the company link and
        // both lists filled through the proxy's setters.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reservation) cachedRealmObject;
        }

        Table table = realm.getTable(Reservation.class);
        // The builder gathers column values first and writes them in one step when createNewObject
        // runs. The import flags are handed straight to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key goes in with the other 62 non-link values. Nothing in copy checks for an
        // existing row with this id. copyOrUpdate calls copy only after its own lookup found none,
        // or when update is false.
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.serverIdIndex, newObject.realmGet$serverId());
        builder.addInteger(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addInteger(columnInfo.idRoomIndex, newObject.realmGet$idRoom());
        builder.addDate(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.addDate(columnInfo.modifyDateIndex, newObject.realmGet$modifyDate());
        builder.addBoolean(columnInfo.isModifiedIndex, newObject.realmGet$isModified());
        builder.addBoolean(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.addDate(columnInfo.lastSyncDateIndex, newObject.realmGet$lastSyncDate());
        builder.addInteger(columnInfo.stageIndex, newObject.realmGet$stage());
        builder.addInteger(columnInfo.startTimeIndex, newObject.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addString(columnInfo.arrivalTimeIndex, newObject.realmGet$arrivalTime());
        builder.addString(columnInfo.departureTimeIndex, newObject.realmGet$departureTime());
        builder.addString(columnInfo.clientNameIndex, newObject.realmGet$clientName());
        builder.addString(columnInfo.clientPhoneIndex, newObject.realmGet$clientPhone());
        builder.addString(columnInfo.clientEmailIndex, newObject.realmGet$clientEmail());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addInteger(columnInfo.priceIndex, newObject.realmGet$price());
        builder.addInteger(columnInfo.provisionIndex, newObject.realmGet$provision());
        builder.addDate(columnInfo.provisionDateIndex, newObject.realmGet$provisionDate());
        builder.addString(columnInfo.paymentMethodOnPlaceIndex, newObject.realmGet$paymentMethodOnPlace());
        builder.addDate(columnInfo.paymentOnPlaceDateIndex, newObject.realmGet$paymentOnPlaceDate());
        builder.addInteger(columnInfo.localTaxIndex, newObject.realmGet$localTax());
        builder.addBoolean(columnInfo.localTaxIncludedIndex, newObject.realmGet$localTaxIncluded());
        builder.addInteger(columnInfo.priceTypeIndex, newObject.realmGet$priceType());
        builder.addInteger(columnInfo.pricePerDayIndex, newObject.realmGet$pricePerDay());
        builder.addString(columnInfo.bookingPriceIndex, newObject.realmGet$bookingPrice());
        builder.addInteger(columnInfo.prepaymentTypeIndex, newObject.realmGet$prepaymentType());
        builder.addInteger(columnInfo.stayDepositIndex, newObject.realmGet$stayDeposit());
        builder.addString(columnInfo.paymentMethodPreIndex, newObject.realmGet$paymentMethodPre());
        builder.addDate(columnInfo.dateToPayIndex, newObject.realmGet$dateToPay());
        builder.addInteger(columnInfo.dateToPayDaysIndex, newObject.realmGet$dateToPayDays());
        builder.addDate(columnInfo.dateToPayAfterStartIndex, newObject.realmGet$dateToPayAfterStart());
        builder.addInteger(columnInfo.dateToPayAfterStartDaysIndex, newObject.realmGet$dateToPayAfterStartDays());
        builder.addInteger(columnInfo.personsIndex, newObject.realmGet$persons());
        builder.addInteger(columnInfo.kidsIndex, newObject.realmGet$kids());
        builder.addString(columnInfo.kidsAgeIndex, newObject.realmGet$kidsAge());
        builder.addString(columnInfo.streetIndex, newObject.realmGet$street());
        builder.addString(columnInfo.streetNumberIndex, newObject.realmGet$streetNumber());
        builder.addString(columnInfo.localNumberIndex, newObject.realmGet$localNumber());
        builder.addString(columnInfo.cityIndex, newObject.realmGet$city());
        builder.addString(columnInfo.postCodeIndex, newObject.realmGet$postCode());
        builder.addString(columnInfo.nationalityIndex, newObject.realmGet$nationality());
        builder.addString(columnInfo.passportIndex, newObject.realmGet$passport());
        builder.addString(columnInfo.serviceIndex, newObject.realmGet$service());
        builder.addInteger(columnInfo.servicePersonsIndex, newObject.realmGet$servicePersons());
        builder.addString(columnInfo.provenanceIndex, newObject.realmGet$provenance());
        builder.addString(columnInfo.idCardIndex, newObject.realmGet$idCard());
        builder.addString(columnInfo.roomKeyCodeIndex, newObject.realmGet$roomKeyCode());
        builder.addInteger(columnInfo.idCalendarIndex, newObject.realmGet$idCalendar());
        builder.addInteger(columnInfo.bookingIdReservationIndex, newObject.realmGet$bookingIdReservation());
        builder.addString(columnInfo.airbnbIdReservationIndex, newObject.realmGet$airbnbIdReservation());
        builder.addString(columnInfo.icalendarIdReservationIndex, newObject.realmGet$icalendarIdReservation());
        builder.addString(columnInfo.icalendarIdMappingIndex, newObject.realmGet$icalendarIdMapping());
        builder.addInteger(columnInfo.singleBedIndex, newObject.realmGet$singleBed());
        builder.addInteger(columnInfo.doubleBedIndex, newObject.realmGet$doubleBed());
        builder.addInteger(columnInfo.additionalBedsIndex, newObject.realmGet$additionalBeds());
        builder.addDate(columnInfo.expireDateIndex, newObject.realmGet$expireDate());
        builder.addInteger(columnInfo.registrationIndex, newObject.realmGet$registration());
        builder.addInteger(columnInfo.customColorIndex, newObject.realmGet$customColor());
        builder.addBoolean(columnInfo.icalendarIndex, newObject.realmGet$icalendar());
        // Link columns are not added to the builder here. They are set below, once the managed
        // proxy exists, because the linked objects may still need copying themselves.
        builder.addBoolean(columnInfo.isFromWebsiteIndex, newObject.realmGet$isFromWebsite());

        // Creates the row with all values gathered above and returns a row handle for it.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The thread-local context carries the realm, the new row and its column keys for
        // realm$injectObjectContext to read while the proxy is built. It is cleared right after,
        // so a later construction on this thread does not pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Reservation.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_ReservationRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_ReservationRealmProxy();
        objectContext.clear();

        // The managed copy is cached before its links are filled. A child that refers back to this
        // reservation then resolves to this copy instead of being copied again.
        cache.put(newObject, realmObjectCopy);

        // A null company writes a null link. Otherwise the cached managed company is reused, or
        // the company goes through its own proxy's copyOrUpdate with the caller's update flag.
        ReservationCompany companyReservationObj = newObject.realmGet$companyReservation();
        if (companyReservationObj == null) {
            realmObjectCopy.realmSet$companyReservation(null);
        } else {
            ReservationCompany cachecompanyReservation = (ReservationCompany) cache.get(companyReservationObj);
            if (cachecompanyReservation != null) {
                realmObjectCopy.realmSet$companyReservation(cachecompanyReservation);
            } else {
                realmObjectCopy.realmSet$companyReservation(com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(ReservationCompany.class), companyReservationObj, update, cache, flags));
            }
        }

        RealmList<ReservationRoommate> roommatesList = newObject.realmGet$roommates();
        if (roommatesList != null) {
            // On the new managed proxy, the getter builds a managed list bound to the row's
            // roommates column. clear empties it before the items are added in source order.
            RealmList<ReservationRoommate> roommatesRealmList = realmObjectCopy.realmGet$roommates();
            roommatesRealmList.clear();
            // Cached items are reused as managed objects. The others go through the roommate
            // proxy's copyOrUpdate with the same update flag and cache, and the managed result is
            // added.
            for (int i = 0; i < roommatesList.size(); i++) {
                ReservationRoommate roommatesItem = roommatesList.get(i);
                ReservationRoommate cacheroommates = (ReservationRoommate) cache.get(roommatesItem);
                if (cacheroommates != null) {
                    roommatesRealmList.add(cacheroommates);
                } else {
                    roommatesRealmList.add(com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.ReservationRoommateColumnInfo) realm.getSchema().getColumnInfo(ReservationRoommate.class), roommatesItem, update, cache, flags));
                }
            }
        }

        // Additional services are copied like roommates into the new row's managed list, cleared
        // first and filled in source order.
        RealmList<ReservationAdditionalService> additionalServicesList = newObject.realmGet$additionalServices();
        if (additionalServicesList != null) {
            RealmList<ReservationAdditionalService> additionalServicesRealmList = realmObjectCopy.realmGet$additionalServices();
            additionalServicesRealmList.clear();
            for (int i = 0; i < additionalServicesList.size(); i++) {
                ReservationAdditionalService additionalServicesItem = additionalServicesList.get(i);
                ReservationAdditionalService cacheadditionalServices = (ReservationAdditionalService) cache.get(additionalServicesItem);
                if (cacheadditionalServices != null) {
                    additionalServicesRealmList.add(cacheadditionalServices);
                } else {
                    additionalServicesRealmList.add(com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.ReservationAdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(ReservationAdditionalService.class), additionalServicesItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy over the new row, with scalars, link and lists all written.
        return realmObjectCopy;
    }

    /**
     * Entry point that returns the object as is, updates an existing row with the same id, or
     * creates a new row through copy. With update false, the id lookup is skipped and copy is
     * called for any object the cache does not already hold.
     */
    public static Reservation copyOrUpdate(Realm realm, ReservationColumnInfo columnInfo, Reservation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a Realm instance on another thread is rejected with an
                // IllegalArgumentException rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path and same thread: the object is already managed here and is
                // returned unchanged, with no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check, but used only when an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this call tree. A
        // hit returns that proxy without touching its row again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reservation) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_ReservationRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row holds the id, so an
        // update with a new id still ends in copy. For example, with update true and id 42 absent,
        // a fresh row is made. With id 42 present, that row is overwritten in place.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Reservation.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built between set and clear. The finally
                    // block clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_ReservationRealmProxy();
                    // Cached before any field is written, so nested copyOrUpdate calls that lead
                    // back to this reservation return this proxy rather than recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // A row with the same primary key exists: overwrite all of its fields
            Table table = realm.getTable(Reservation.class);
            // A fresh builder for the update. Every column, links and lists included, is collected
            // and then written over the existing row in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id is added although it cannot change. It equals the value just used to find
            // this row.
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addInteger(columnInfo.serverIdIndex, object.realmGet$serverId());
            builder.addInteger(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addInteger(columnInfo.idRoomIndex, object.realmGet$idRoom());
            builder.addDate(columnInfo.createDateIndex, object.realmGet$createDate());
            builder.addDate(columnInfo.modifyDateIndex, object.realmGet$modifyDate());
            builder.addBoolean(columnInfo.isModifiedIndex, object.realmGet$isModified());
            builder.addBoolean(columnInfo.isDeletedIndex, object.realmGet$isDeleted());
            builder.addDate(columnInfo.lastSyncDateIndex, object.realmGet$lastSyncDate());
            builder.addInteger(columnInfo.stageIndex, object.realmGet$stage());
            builder.addInteger(columnInfo.startTimeIndex, object.realmGet$startTime());
            builder.addInteger(columnInfo.endTimeIndex, object.realmGet$endTime());
            builder.addString(columnInfo.arrivalTimeIndex, object.realmGet$arrivalTime());
            builder.addString(columnInfo.departureTimeIndex, object.realmGet$departureTime());
            builder.addString(columnInfo.clientNameIndex, object.realmGet$clientName());
            builder.addString(columnInfo.clientPhoneIndex, object.realmGet$clientPhone());
            builder.addString(columnInfo.clientEmailIndex, object.realmGet$clientEmail());
            builder.addString(columnInfo.descriptionIndex, object.realmGet$description());
            builder.addInteger(columnInfo.priceIndex, object.realmGet$price());
            builder.addInteger(columnInfo.provisionIndex, object.realmGet$provision());
            builder.addDate(columnInfo.provisionDateIndex, object.realmGet$provisionDate());
            builder.addString(columnInfo.paymentMethodOnPlaceIndex, object.realmGet$paymentMethodOnPlace());
            builder.addDate(columnInfo.paymentOnPlaceDateIndex, object.realmGet$paymentOnPlaceDate());
            builder.addInteger(columnInfo.localTaxIndex, object.realmGet$localTax());
            builder.addBoolean(columnInfo.localTaxIncludedIndex, object.realmGet$localTaxIncluded());
            builder.addInteger(columnInfo.priceTypeIndex, object.realmGet$priceType());
            builder.addInteger(columnInfo.pricePerDayIndex, object.realmGet$pricePerDay());
            builder.addString(columnInfo.bookingPriceIndex, object.realmGet$bookingPrice());
            builder.addInteger(columnInfo.prepaymentTypeIndex, object.realmGet$prepaymentType());
            builder.addInteger(columnInfo.stayDepositIndex, object.realmGet$stayDeposit());
            builder.addString(columnInfo.paymentMethodPreIndex, object.realmGet$paymentMethodPre());
            builder.addDate(columnInfo.dateToPayIndex, object.realmGet$dateToPay());
            builder.addInteger(columnInfo.dateToPayDaysIndex, object.realmGet$dateToPayDays());
            builder.addDate(columnInfo.dateToPayAfterStartIndex, object.realmGet$dateToPayAfterStart());
            builder.addInteger(columnInfo.dateToPayAfterStartDaysIndex, object.realmGet$dateToPayAfterStartDays());
            builder.addInteger(columnInfo.personsIndex, object.realmGet$persons());
            builder.addInteger(columnInfo.kidsIndex, object.realmGet$kids());
            builder.addString(columnInfo.kidsAgeIndex, object.realmGet$kidsAge());
            builder.addString(columnInfo.streetIndex, object.realmGet$street());
            builder.addString(columnInfo.streetNumberIndex, object.realmGet$streetNumber());
            builder.addString(columnInfo.localNumberIndex, object.realmGet$localNumber());
            builder.addString(columnInfo.cityIndex, object.realmGet$city());
            builder.addString(columnInfo.postCodeIndex, object.realmGet$postCode());
            builder.addString(columnInfo.nationalityIndex, object.realmGet$nationality());
            builder.addString(columnInfo.passportIndex, object.realmGet$passport());
            builder.addString(columnInfo.serviceIndex, object.realmGet$service());
            builder.addInteger(columnInfo.servicePersonsIndex, object.realmGet$servicePersons());
            builder.addString(columnInfo.provenanceIndex, object.realmGet$provenance());
            builder.addString(columnInfo.idCardIndex, object.realmGet$idCard());
            builder.addString(columnInfo.roomKeyCodeIndex, object.realmGet$roomKeyCode());
            builder.addInteger(columnInfo.idCalendarIndex, object.realmGet$idCalendar());
            builder.addInteger(columnInfo.bookingIdReservationIndex, object.realmGet$bookingIdReservation());
            builder.addString(columnInfo.airbnbIdReservationIndex, object.realmGet$airbnbIdReservation());
            builder.addString(columnInfo.icalendarIdReservationIndex, object.realmGet$icalendarIdReservation());
            builder.addString(columnInfo.icalendarIdMappingIndex, object.realmGet$icalendarIdMapping());
            builder.addInteger(columnInfo.singleBedIndex, object.realmGet$singleBed());
            builder.addInteger(columnInfo.doubleBedIndex, object.realmGet$doubleBed());
            builder.addInteger(columnInfo.additionalBedsIndex, object.realmGet$additionalBeds());
            builder.addDate(columnInfo.expireDateIndex, object.realmGet$expireDate());
            builder.addInteger(columnInfo.registrationIndex, object.realmGet$registration());

            // A missing company is written as a null link, so an existing link on the row is
            // dropped.
            ReservationCompany companyReservationObj = object.realmGet$companyReservation();
            if (companyReservationObj == null) {
                builder.addNull(columnInfo.companyReservationIndex);
            } else {
                ReservationCompany cachecompanyReservation = (ReservationCompany) cache.get(companyReservationObj);
                if (cachecompanyReservation != null) {
                    builder.addObject(columnInfo.companyReservationIndex, cachecompanyReservation);
                } else {
                    // Child objects are upserted with true rather than the caller's flag. This
                    // branch runs only when update was true, so the value is the same.
                    builder.addObject(columnInfo.companyReservationIndex,
                            com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(ReservationCompany.class), companyReservationObj, true, cache, flags));
                }
            }
            // customColor sits between the company link and the lists in the builder, matching
            // schema order.
            builder.addInteger(columnInfo.customColorIndex, object.realmGet$customColor());

            // The roommates are gathered into a new RealmList of managed objects, cached or
            // upserted one by one, and that list is handed to the builder for this column.
            RealmList<ReservationRoommate> roommatesList = object.realmGet$roommates();
            if (roommatesList != null) {
                RealmList<ReservationRoommate> roommatesRealmList = new RealmList<ReservationRoommate>();
                for (int i = 0; i < roommatesList.size(); i++) {
                    ReservationRoommate roommatesItem = roommatesList.get(i);
                    ReservationRoommate cacheroommates = (ReservationRoommate) cache.get(roommatesItem);
                    if (cacheroommates != null) {
                        roommatesRealmList.add(cacheroommates);
                    } else {
                        roommatesRealmList.add(com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.ReservationRoommateColumnInfo) realm.getSchema().getColumnInfo(ReservationRoommate.class), roommatesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.roommatesIndex, roommatesRealmList);
            } else {
                // A null source list is given to the builder as an empty list, so the updated row
                // ends with no roommates.
                builder.addObjectList(columnInfo.roommatesIndex, new RealmList<ReservationRoommate>());
            }

            RealmList<ReservationAdditionalService> additionalServicesList = object.realmGet$additionalServices();
            if (additionalServicesList != null) {
                RealmList<ReservationAdditionalService> additionalServicesRealmList = new RealmList<ReservationAdditionalService>();
                for (int i = 0; i < additionalServicesList.size(); i++) {
                    ReservationAdditionalService additionalServicesItem = additionalServicesList.get(i);
                    ReservationAdditionalService cacheadditionalServices = (ReservationAdditionalService) cache.get(additionalServicesItem);
                    if (cacheadditionalServices != null) {
                        additionalServicesRealmList.add(cacheadditionalServices);
                    } else {
                        additionalServicesRealmList.add(com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.ReservationAdditionalServiceColumnInfo) realm.getSchema().getColumnInfo(ReservationAdditionalService.class), additionalServicesItem, true, cache, flags));
                    }
                }
                // Additional services are collected the same way, as managed objects in source
                // order, before being handed to the builder.
                builder.addObjectList(columnInfo.additionalServicesIndex, additionalServicesRealmList);
            } else {
                // A null additionalServices list is written as empty, matching the roommates
                // handling.
                builder.addObjectList(columnInfo.additionalServicesIndex, new RealmList<ReservationAdditionalService>());
            }
            builder.addBoolean(columnInfo.icalendarIndex, object.realmGet$icalendar());
            builder.addBoolean(columnInfo.isFromWebsiteIndex, object.realmGet$isFromWebsite());

            // Writes the collected values onto the existing row with this id.
            builder.updateExistingTopLevelObject();
            // The proxy built before the writes reads through the row, so it reflects the values
            // just written.
            return realmObject;
        }
        // No existing row was found, or update was false, so a new row is made through copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the column-key table for Reservation from the Realm's schema. 66 matches the 66
     * properties in createExpectedObjectSchemaInfo and the 66 key fields of ReservationColumnInfo.
     * A new property needs a line here, a field and a copy line in ReservationColumnInfo, and a
     * schema entry. Otherwise its accessors would index the row with a key that was never
     * assigned.
     */
    public static ReservationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ReservationColumnInfo columnInfo = new ReservationColumnInfo(66);
        // The object schema is found by the name "Reservation", the same name used by the schema
        // builder, getSimpleClassName and ClassNameHelper.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reservation");
        // Each call passes the field name twice, once as Java name and once as stored name,
        // because for this class the two are identical. The result becomes the key every accessor
        // uses for that column.
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.serverIdIndex = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.idRoomIndex = columnInfo.addColumnDetails("idRoom", "idRoom", objectSchemaInfo);
        columnInfo.createDateIndex = columnInfo.addColumnDetails("createDate", "createDate", objectSchemaInfo);
        columnInfo.modifyDateIndex = columnInfo.addColumnDetails("modifyDate", "modifyDate", objectSchemaInfo);
        columnInfo.isModifiedIndex = columnInfo.addColumnDetails("isModified", "isModified", objectSchemaInfo);
        columnInfo.isDeletedIndex = columnInfo.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
        columnInfo.lastSyncDateIndex = columnInfo.addColumnDetails("lastSyncDate", "lastSyncDate", objectSchemaInfo);
        columnInfo.stageIndex = columnInfo.addColumnDetails("stage", "stage", objectSchemaInfo);
        columnInfo.startTimeIndex = columnInfo.addColumnDetails("startTime", "startTime", objectSchemaInfo);
        columnInfo.endTimeIndex = columnInfo.addColumnDetails("endTime", "endTime", objectSchemaInfo);
        columnInfo.arrivalTimeIndex = columnInfo.addColumnDetails("arrivalTime", "arrivalTime", objectSchemaInfo);
        columnInfo.departureTimeIndex = columnInfo.addColumnDetails("departureTime", "departureTime", objectSchemaInfo);
        columnInfo.clientNameIndex = columnInfo.addColumnDetails("clientName", "clientName", objectSchemaInfo);
        columnInfo.clientPhoneIndex = columnInfo.addColumnDetails("clientPhone", "clientPhone", objectSchemaInfo);
        columnInfo.clientEmailIndex = columnInfo.addColumnDetails("clientEmail", "clientEmail", objectSchemaInfo);
        columnInfo.descriptionIndex = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.priceIndex = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
        columnInfo.provisionIndex = columnInfo.addColumnDetails("provision", "provision", objectSchemaInfo);
        columnInfo.provisionDateIndex = columnInfo.addColumnDetails("provisionDate", "provisionDate", objectSchemaInfo);
        columnInfo.paymentMethodOnPlaceIndex = columnInfo.addColumnDetails("paymentMethodOnPlace", "paymentMethodOnPlace", objectSchemaInfo);
        columnInfo.paymentOnPlaceDateIndex = columnInfo.addColumnDetails("paymentOnPlaceDate", "paymentOnPlaceDate", objectSchemaInfo);
        columnInfo.localTaxIndex = columnInfo.addColumnDetails("localTax", "localTax", objectSchemaInfo);
        columnInfo.localTaxIncludedIndex = columnInfo.addColumnDetails("localTaxIncluded", "localTaxIncluded", objectSchemaInfo);
        columnInfo.priceTypeIndex = columnInfo.addColumnDetails("priceType", "priceType", objectSchemaInfo);
        columnInfo.pricePerDayIndex = columnInfo.addColumnDetails("pricePerDay", "pricePerDay", objectSchemaInfo);
        columnInfo.bookingPriceIndex = columnInfo.addColumnDetails("bookingPrice", "bookingPrice", objectSchemaInfo);
        columnInfo.prepaymentTypeIndex = columnInfo.addColumnDetails("prepaymentType", "prepaymentType", objectSchemaInfo);
        columnInfo.stayDepositIndex = columnInfo.addColumnDetails("stayDeposit", "stayDeposit", objectSchemaInfo);
        columnInfo.paymentMethodPreIndex = columnInfo.addColumnDetails("paymentMethodPre", "paymentMethodPre", objectSchemaInfo);
        columnInfo.dateToPayIndex = columnInfo.addColumnDetails("dateToPay", "dateToPay", objectSchemaInfo);
        columnInfo.dateToPayDaysIndex = columnInfo.addColumnDetails("dateToPayDays", "dateToPayDays", objectSchemaInfo);
        columnInfo.dateToPayAfterStartIndex = columnInfo.addColumnDetails("dateToPayAfterStart", "dateToPayAfterStart", objectSchemaInfo);
        columnInfo.dateToPayAfterStartDaysIndex = columnInfo.addColumnDetails("dateToPayAfterStartDays", "dateToPayAfterStartDays", objectSchemaInfo);
        columnInfo.personsIndex = columnInfo.addColumnDetails("persons", "persons", objectSchemaInfo);
        columnInfo.kidsIndex = columnInfo.addColumnDetails("kids", "kids", objectSchemaInfo);
        columnInfo.kidsAgeIndex = columnInfo.addColumnDetails("kidsAge", "kidsAge", objectSchemaInfo);
        columnInfo.streetIndex = columnInfo.addColumnDetails("street", "street", objectSchemaInfo);
        columnInfo.streetNumberIndex = columnInfo.addColumnDetails("streetNumber", "streetNumber", objectSchemaInfo);
        columnInfo.localNumberIndex = columnInfo.addColumnDetails("localNumber", "localNumber", objectSchemaInfo);
        columnInfo.cityIndex = columnInfo.addColumnDetails("city", "city", objectSchemaInfo);
        columnInfo.postCodeIndex = columnInfo.addColumnDetails("postCode", "postCode", objectSchemaInfo);
        columnInfo.nationalityIndex = columnInfo.addColumnDetails("nationality", "nationality", objectSchemaInfo);
        columnInfo.passportIndex = columnInfo.addColumnDetails("passport", "passport", objectSchemaInfo);
        columnInfo.serviceIndex = columnInfo.addColumnDetails("service", "service", objectSchemaInfo);
        columnInfo.servicePersonsIndex = columnInfo.addColumnDetails("servicePersons", "servicePersons", objectSchemaInfo);
        columnInfo.provenanceIndex = columnInfo.addColumnDetails("provenance", "provenance", objectSchemaInfo);
        columnInfo.idCardIndex = columnInfo.addColumnDetails("idCard", "idCard", objectSchemaInfo);
        columnInfo.roomKeyCodeIndex = columnInfo.addColumnDetails("roomKeyCode", "roomKeyCode", objectSchemaInfo);
        columnInfo.idCalendarIndex = columnInfo.addColumnDetails("idCalendar", "idCalendar", objectSchemaInfo);
        columnInfo.bookingIdReservationIndex = columnInfo.addColumnDetails("bookingIdReservation", "bookingIdReservation", objectSchemaInfo);
        columnInfo.airbnbIdReservationIndex = columnInfo.addColumnDetails("airbnbIdReservation", "airbnbIdReservation", objectSchemaInfo);
        columnInfo.icalendarIdReservationIndex = columnInfo.addColumnDetails("icalendarIdReservation", "icalendarIdReservation", objectSchemaInfo);
        columnInfo.icalendarIdMappingIndex = columnInfo.addColumnDetails("icalendarIdMapping", "icalendarIdMapping", objectSchemaInfo);
        columnInfo.singleBedIndex = columnInfo.addColumnDetails("singleBed", "singleBed", objectSchemaInfo);
        columnInfo.doubleBedIndex = columnInfo.addColumnDetails("doubleBed", "doubleBed", objectSchemaInfo);
        columnInfo.additionalBedsIndex = columnInfo.addColumnDetails("additionalBeds", "additionalBeds", objectSchemaInfo);
        columnInfo.expireDateIndex = columnInfo.addColumnDetails("expireDate", "expireDate", objectSchemaInfo);
        columnInfo.registrationIndex = columnInfo.addColumnDetails("registration", "registration", objectSchemaInfo);
        columnInfo.companyReservationIndex = columnInfo.addColumnDetails("companyReservation", "companyReservation", objectSchemaInfo);
        columnInfo.customColorIndex = columnInfo.addColumnDetails("customColor", "customColor", objectSchemaInfo);
        columnInfo.roommatesIndex = columnInfo.addColumnDetails("roommates", "roommates", objectSchemaInfo);
        columnInfo.additionalServicesIndex = columnInfo.addColumnDetails("additionalServices", "additionalServices", objectSchemaInfo);
        columnInfo.icalendarIndex = columnInfo.addColumnDetails("icalendar", "icalendar", objectSchemaInfo);
        columnInfo.isFromWebsiteIndex = columnInfo.addColumnDetails("isFromWebsite", "isFromWebsite", objectSchemaInfo);
        // Returns the filled table. Its keys are only as current as the schema it was built from.
        return columnInfo;
    }

    /**
     * Builds an unmanaged Reservation from a managed one, following the company link and both
     * lists down to maxDepth. The cache maps each managed object to its copy and the shallowest
     * depth it was filled at. For example, with maxDepth 1, a reservation at depth 0 gets its
     * scalars, a company copy filled at depth 1, and roommates and services copied at depth 1,
     * whose own links stop there.
     */
    public static Reservation createDetachedCopy(Reservation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Reservation unmanagedObject;
        // Past the depth limit, or with no object, null is returned. The caller stores that null
        // in the link or list it is filling.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Reachable - not previously encountered.
            // Create a standalone object and add it to the cache.
            // The copy is cached before any field is filled. A cycle that leads back to this
            // reservation during the recursive calls below therefore gets this same instance
            // instead of recursing without end.
            unmanagedObject = new Reservation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object was obtained before.
            if (currentDepth >= cachedObject.minDepth) {
                // The object has previously been encountered at the same or shallower depth; reuse it.
                return (Reservation) cachedObject.object;
            }
            // There's more of the object graph to be explored.
            // Update the cache entry and fill in the new state.
            // Reaching the object again at a shallower depth allows more levels below it. The same
            // instance is refilled, and the cache now records the smaller depth, so later visits
            // compare against it. For example, with maxDepth 2, an object first reached at depth 2
            // has its lists set to null. If it is reached again at depth 1, it is refilled here
            // with its lists copied.
            unmanagedObject = (Reservation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Reservation unmanagedCopy = unmanagedObject;
        // The managed source, read through its row-backed getters.
        Reservation proxyState = realmObject;
        // Scalar columns are read through the managed getters, which check the Realm and read the
        // row. They are written through the plain setters of the unmanaged copy.
        unmanagedCopy.realmSet$id(proxyState.realmGet$id());
        unmanagedCopy.realmSet$serverId(proxyState.realmGet$serverId());
        unmanagedCopy.realmSet$userId(proxyState.realmGet$userId());
        unmanagedCopy.realmSet$idRoom(proxyState.realmGet$idRoom());
        unmanagedCopy.realmSet$createDate(proxyState.realmGet$createDate());
        unmanagedCopy.realmSet$modifyDate(proxyState.realmGet$modifyDate());
        unmanagedCopy.realmSet$isModified(proxyState.realmGet$isModified());
        unmanagedCopy.realmSet$isDeleted(proxyState.realmGet$isDeleted());
        unmanagedCopy.realmSet$lastSyncDate(proxyState.realmGet$lastSyncDate());
        unmanagedCopy.realmSet$stage(proxyState.realmGet$stage());
        unmanagedCopy.realmSet$startTime(proxyState.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(proxyState.realmGet$endTime());
        unmanagedCopy.realmSet$arrivalTime(proxyState.realmGet$arrivalTime());
        unmanagedCopy.realmSet$departureTime(proxyState.realmGet$departureTime());
        unmanagedCopy.realmSet$clientName(proxyState.realmGet$clientName());
        unmanagedCopy.realmSet$clientPhone(proxyState.realmGet$clientPhone());
        unmanagedCopy.realmSet$clientEmail(proxyState.realmGet$clientEmail());
        unmanagedCopy.realmSet$description(proxyState.realmGet$description());
        unmanagedCopy.realmSet$price(proxyState.realmGet$price());
        unmanagedCopy.realmSet$provision(proxyState.realmGet$provision());
        unmanagedCopy.realmSet$provisionDate(proxyState.realmGet$provisionDate());
        unmanagedCopy.realmSet$paymentMethodOnPlace(proxyState.realmGet$paymentMethodOnPlace());
        unmanagedCopy.realmSet$paymentOnPlaceDate(proxyState.realmGet$paymentOnPlaceDate());
        unmanagedCopy.realmSet$localTax(proxyState.realmGet$localTax());
        unmanagedCopy.realmSet$localTaxIncluded(proxyState.realmGet$localTaxIncluded());
        unmanagedCopy.realmSet$priceType(proxyState.realmGet$priceType());
        unmanagedCopy.realmSet$pricePerDay(proxyState.realmGet$pricePerDay());
        unmanagedCopy.realmSet$bookingPrice(proxyState.realmGet$bookingPrice());
        unmanagedCopy.realmSet$prepaymentType(proxyState.realmGet$prepaymentType());
        unmanagedCopy.realmSet$stayDeposit(proxyState.realmGet$stayDeposit());
        unmanagedCopy.realmSet$paymentMethodPre(proxyState.realmGet$paymentMethodPre());
        unmanagedCopy.realmSet$dateToPay(proxyState.realmGet$dateToPay());
        unmanagedCopy.realmSet$dateToPayDays(proxyState.realmGet$dateToPayDays());
        unmanagedCopy.realmSet$dateToPayAfterStart(proxyState.realmGet$dateToPayAfterStart());
        unmanagedCopy.realmSet$dateToPayAfterStartDays(proxyState.realmGet$dateToPayAfterStartDays());
        unmanagedCopy.realmSet$persons(proxyState.realmGet$persons());
        unmanagedCopy.realmSet$kids(proxyState.realmGet$kids());
        unmanagedCopy.realmSet$kidsAge(proxyState.realmGet$kidsAge());
        unmanagedCopy.realmSet$street(proxyState.realmGet$street());
        unmanagedCopy.realmSet$streetNumber(proxyState.realmGet$streetNumber());
        unmanagedCopy.realmSet$localNumber(proxyState.realmGet$localNumber());
        unmanagedCopy.realmSet$city(proxyState.realmGet$city());
        unmanagedCopy.realmSet$postCode(proxyState.realmGet$postCode());
        unmanagedCopy.realmSet$nationality(proxyState.realmGet$nationality());
        unmanagedCopy.realmSet$passport(proxyState.realmGet$passport());
        unmanagedCopy.realmSet$service(proxyState.realmGet$service());
        unmanagedCopy.realmSet$servicePersons(proxyState.realmGet$servicePersons());
        unmanagedCopy.realmSet$provenance(proxyState.realmGet$provenance());
        unmanagedCopy.realmSet$idCard(proxyState.realmGet$idCard());
        unmanagedCopy.realmSet$roomKeyCode(proxyState.realmGet$roomKeyCode());
        unmanagedCopy.realmSet$idCalendar(proxyState.realmGet$idCalendar());
        unmanagedCopy.realmSet$bookingIdReservation(proxyState.realmGet$bookingIdReservation());
        unmanagedCopy.realmSet$airbnbIdReservation(proxyState.realmGet$airbnbIdReservation());
        unmanagedCopy.realmSet$icalendarIdReservation(proxyState.realmGet$icalendarIdReservation());
        unmanagedCopy.realmSet$icalendarIdMapping(proxyState.realmGet$icalendarIdMapping());
        unmanagedCopy.realmSet$singleBed(proxyState.realmGet$singleBed());
        unmanagedCopy.realmSet$doubleBed(proxyState.realmGet$doubleBed());
        unmanagedCopy.realmSet$additionalBeds(proxyState.realmGet$additionalBeds());
        unmanagedCopy.realmSet$expireDate(proxyState.realmGet$expireDate());
        unmanagedCopy.realmSet$registration(proxyState.realmGet$registration());

        // Deep copy of companyReservation
        unmanagedCopy.realmSet$companyReservation(com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createDetachedCopy(proxyState.realmGet$companyReservation(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$customColor(proxyState.realmGet$customColor());

        // Deep copy of roommates
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is set to null, not to an empty list. A
            // reservation with no roommates below the limit gets an empty list instead.
            unmanagedCopy.realmSet$roommates(null);
        } else {
            // The managed list is read once. Each element is copied at currentDepth plus one, and
            // items copied before come back from the cache as the same instance, so a roommate
            // listed twice appears twice as one object.
            RealmList<ReservationRoommate> managedroommatesList = proxyState.realmGet$roommates();
            RealmList<ReservationRoommate> unmanagedroommatesList = new RealmList<ReservationRoommate>();
            unmanagedCopy.realmSet$roommates(unmanagedroommatesList);
            int nextDepth = currentDepth + 1;
            int size = managedroommatesList.size();
            for (int i = 0; i < size; i++) {
                ReservationRoommate item = managedroommatesList.get(i);
                ReservationRoommate unmanagedItem = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedroommatesList.add(unmanagedItem);
            }
        }

        // Deep copy of additionalServices
        if (currentDepth == maxDepth) {
            // Additional services are cut off at the limit the same way, as a null list.
            unmanagedCopy.realmSet$additionalServices(null);
        } else {
            // Below the limit each service is copied one level deeper into a new unmanaged list,
            // preserving order and repeats.
            RealmList<ReservationAdditionalService> managedadditionalServicesList = proxyState.realmGet$additionalServices();
            RealmList<ReservationAdditionalService> unmanagedadditionalServicesList = new RealmList<ReservationAdditionalService>();
            unmanagedCopy.realmSet$additionalServices(unmanagedadditionalServicesList);
            int nextDepth = currentDepth + 1;
            int size = managedadditionalServicesList.size();
            for (int i = 0; i < size; i++) {
                ReservationAdditionalService item = managedadditionalServicesList.get(i);
                ReservationAdditionalService unmanagedItem = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedadditionalServicesList.add(unmanagedItem);
            }
        }
        unmanagedCopy.realmSet$icalendar(proxyState.realmGet$icalendar());
        unmanagedCopy.realmSet$isFromWebsite(proxyState.realmGet$isFromWebsite());

        // The copy is returned even when it came from the cache and was refilled at a shallower
        // depth.
        return unmanagedObject;
    }

    /**
     * Describes the Reservation table as this class expects it: 66 persisted properties in the
     * order used by createColumnInfo. Integer and boolean properties are marked REQUIRED, and the
     * JSON readers refuse null for those fields. Date and string properties are not required and
     * accept null. None of the flagged properties is marked INDEXED.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 66 is the number of properties added below, 63 plain ones plus three links.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Reservation", false, 66, 0);
        // id is the primary key. Every row lookup in this class goes through this column with
        // nativeFindFirstInt or findFirstLong.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "idRoom", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Dates are optional. The getters return null for a null column, and the write paths
        // either clear or skip it.
        builder.addPersistedProperty("", "createDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "modifyDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isModified", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lastSyncDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "stage", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Strings are optional too. This is why every write path has a null branch for them and
        // the JSON readers accept null.
        builder.addPersistedProperty("", "arrivalTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "departureTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "clientName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "clientPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "clientEmail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "price", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "provision", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "provisionDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "paymentMethodOnPlace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "paymentOnPlaceDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "localTax", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "localTaxIncluded", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "priceType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "pricePerDay", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "bookingPrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "prepaymentType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "stayDeposit", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "paymentMethodPre", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "dateToPay", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "dateToPayDays", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "dateToPayAfterStart", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "dateToPayAfterStartDays", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "persons", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "kids", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "kidsAge", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "street", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "streetNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "localNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "postCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "nationality", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "passport", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "service", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "servicePersons", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "provenance", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "idCard", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "roomKeyCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "idCalendar", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "bookingIdReservation", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "airbnbIdReservation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "icalendarIdReservation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "icalendarIdMapping", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "singleBed", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "doubleBed", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "additionalBeds", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "expireDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "registration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // companyReservation is a single link to the ReservationCompany table, and roommates and
        // additionalServices further down are list links. Link properties carry no REQUIRED flag.
        builder.addPersistedLinkProperty("", "companyReservation", RealmFieldType.OBJECT, "ReservationCompany");
        builder.addPersistedProperty("", "customColor", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "roommates", RealmFieldType.LIST, "ReservationRoommate");
        builder.addPersistedLinkProperty("", "additionalServices", RealmFieldType.LIST, "ReservationAdditionalService");
        builder.addPersistedProperty("", "icalendar", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isFromWebsite", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Creates a {@code Reservation} from a {@link JSONObject}, or updates the existing one with the same
     * primary key when {@code update} is set, copying each present JSON key into the proxy.
     */
    public static Reservation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Link keys present in the JSON are listed here and handed to realm.p on the creation
        // path. The under-construction branch of the link setters returns early for a listed name,
        // so links are set only by the explicit code further down. The capacity of three matches
        // the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("companyReservation")) {
            excludeFields.add("companyReservation");
        }
        if (json.has("roommates")) {
            excludeFields.add("roommates");
        }
        if (json.has("additionalServices")) {
            excludeFields.add("additionalServices");
        }
        com_meldalia_bedbooking_database_models_ReservationRealmProxy obj = null;
        // With update set, an existing row for the JSON id is reused. Without it, the code goes
        // straight to the creation branch below.
        if (update) {
            Table table = realm.getTable(Reservation.class);
            ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
            // The primary key column searched here is the "id" field named in the creation-path
            // error message.
            // isNull is true both for an explicit JSON null and for a missing key. Either way no
            // lookup happens and rowIndex stays NO_MATCH, so the code falls through to the
            // creation branch. There a missing "id" throws, and a null "id" is passed on as a null
            // key.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Reservation.class), false, Collections.<String> emptyList());
                    // The proxy over the found row is built inside try so the finally block clears
                    // the thread-local context in every case.
                    obj = new com_meldalia_bedbooking_database_models_ReservationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing id is an error even when update was requested, since no row could be
            // created without a key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit JSON null id is passed on as a null key. A number is read with getLong.
            if (json.isNull("id")) {
                obj = (com_meldalia_bedbooking_database_models_ReservationRealmProxy) realm.p(null, Reservation.class, excludeFields);
            } else {
                obj = (com_meldalia_bedbooking_database_models_ReservationRealmProxy) realm.p(json.getLong("id"), Reservation.class, excludeFields);
            }
        }

        // Each field is applied only when its key is present. An absent key leaves the column as
        // it was, which on an update keeps the stored value. A JSON null on a required field like
        // serverId throws, and earlier fields of this object have already been written by then.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                obj.realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                // Int fields such as userId are read with getInt and stored through the int
                // setter. Long fields use getLong.
                obj.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("idRoom")) {
            if (json.isNull("idRoom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idRoom' to null.");
            } else {
                obj.realmSet$idRoom((long) json.getLong("idRoom"));
            }
        }
        // Dates accept two forms: a string parsed with JsonUtils.stringToDate, or a number taken
        // as milliseconds since the epoch. For example, "createDate": 1500 becomes new Date(1500).
        // A JSON null clears the date.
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
        if (json.has("modifyDate")) {
            if (json.isNull("modifyDate")) {
                obj.realmSet$modifyDate(null);
            } else {
                Object timestamp = json.get("modifyDate");
                if (timestamp instanceof String) {
                    obj.realmSet$modifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$modifyDate(new Date(json.getLong("modifyDate")));
                }
            }
        }
        if (json.has("isModified")) {
            if (json.isNull("isModified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isModified' to null.");
            } else {
                // Booleans are read with getBoolean. A JSON null on them throws, since the columns
                // are required.
                obj.realmSet$isModified((boolean) json.getBoolean("isModified"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("lastSyncDate")) {
            if (json.isNull("lastSyncDate")) {
                obj.realmSet$lastSyncDate(null);
            } else {
                Object timestamp = json.get("lastSyncDate");
                if (timestamp instanceof String) {
                    obj.realmSet$lastSyncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastSyncDate(new Date(json.getLong("lastSyncDate")));
                }
            }
        }
        if (json.has("stage")) {
            if (json.isNull("stage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stage' to null.");
            } else {
                obj.realmSet$stage((int) json.getInt("stage"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
            } else {
                obj.realmSet$startTime((long) json.getLong("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
            } else {
                obj.realmSet$endTime((long) json.getLong("endTime"));
            }
        }
        // Optional strings take JSON null as a clear. Any other value goes through getString.
        if (json.has("arrivalTime")) {
            if (json.isNull("arrivalTime")) {
                obj.realmSet$arrivalTime(null);
            } else {
                obj.realmSet$arrivalTime((String) json.getString("arrivalTime"));
            }
        }
        if (json.has("departureTime")) {
            if (json.isNull("departureTime")) {
                obj.realmSet$departureTime(null);
            } else {
                obj.realmSet$departureTime((String) json.getString("departureTime"));
            }
        }
        if (json.has("clientName")) {
            if (json.isNull("clientName")) {
                obj.realmSet$clientName(null);
            } else {
                obj.realmSet$clientName((String) json.getString("clientName"));
            }
        }
        if (json.has("clientPhone")) {
            if (json.isNull("clientPhone")) {
                obj.realmSet$clientPhone(null);
            } else {
                obj.realmSet$clientPhone((String) json.getString("clientPhone"));
            }
        }
        if (json.has("clientEmail")) {
            if (json.isNull("clientEmail")) {
                obj.realmSet$clientEmail(null);
            } else {
                obj.realmSet$clientEmail((String) json.getString("clientEmail"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                // price and the other amount fields are stored as the long getLong returns. No
                // unit conversion happens here.
                obj.realmSet$price((long) json.getLong("price"));
            }
        }
        if (json.has("provision")) {
            if (json.isNull("provision")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'provision' to null.");
            } else {
                obj.realmSet$provision((long) json.getLong("provision"));
            }
        }
        if (json.has("provisionDate")) {
            if (json.isNull("provisionDate")) {
                obj.realmSet$provisionDate(null);
            } else {
                Object timestamp = json.get("provisionDate");
                if (timestamp instanceof String) {
                    obj.realmSet$provisionDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$provisionDate(new Date(json.getLong("provisionDate")));
                }
            }
        }
        if (json.has("paymentMethodOnPlace")) {
            if (json.isNull("paymentMethodOnPlace")) {
                obj.realmSet$paymentMethodOnPlace(null);
            } else {
                obj.realmSet$paymentMethodOnPlace((String) json.getString("paymentMethodOnPlace"));
            }
        }
        if (json.has("paymentOnPlaceDate")) {
            if (json.isNull("paymentOnPlaceDate")) {
                obj.realmSet$paymentOnPlaceDate(null);
            } else {
                Object timestamp = json.get("paymentOnPlaceDate");
                if (timestamp instanceof String) {
                    obj.realmSet$paymentOnPlaceDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$paymentOnPlaceDate(new Date(json.getLong("paymentOnPlaceDate")));
                }
            }
        }
        if (json.has("localTax")) {
            if (json.isNull("localTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTax' to null.");
            } else {
                obj.realmSet$localTax((long) json.getLong("localTax"));
            }
        }
        if (json.has("localTaxIncluded")) {
            if (json.isNull("localTaxIncluded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTaxIncluded' to null.");
            } else {
                // localTaxIncluded is required like the other booleans, so it cannot be reset to
                // null from JSON.
                obj.realmSet$localTaxIncluded((boolean) json.getBoolean("localTaxIncluded"));
            }
        }
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceType' to null.");
            } else {
                obj.realmSet$priceType((int) json.getInt("priceType"));
            }
        }
        if (json.has("pricePerDay")) {
            if (json.isNull("pricePerDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerDay' to null.");
            } else {
                obj.realmSet$pricePerDay((long) json.getLong("pricePerDay"));
            }
        }
        if (json.has("bookingPrice")) {
            if (json.isNull("bookingPrice")) {
                obj.realmSet$bookingPrice(null);
            } else {
                obj.realmSet$bookingPrice((String) json.getString("bookingPrice"));
            }
        }
        if (json.has("prepaymentType")) {
            if (json.isNull("prepaymentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prepaymentType' to null.");
            } else {
                obj.realmSet$prepaymentType((int) json.getInt("prepaymentType"));
            }
        }
        if (json.has("stayDeposit")) {
            if (json.isNull("stayDeposit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stayDeposit' to null.");
            } else {
                obj.realmSet$stayDeposit((long) json.getLong("stayDeposit"));
            }
        }
        if (json.has("paymentMethodPre")) {
            if (json.isNull("paymentMethodPre")) {
                obj.realmSet$paymentMethodPre(null);
            } else {
                obj.realmSet$paymentMethodPre((String) json.getString("paymentMethodPre"));
            }
        }
        // dateToPay follows the shared date rules. Its day-count field is a separate key and is
        // not derived from the date.
        if (json.has("dateToPay")) {
            if (json.isNull("dateToPay")) {
                obj.realmSet$dateToPay(null);
            } else {
                Object timestamp = json.get("dateToPay");
                if (timestamp instanceof String) {
                    obj.realmSet$dateToPay(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$dateToPay(new Date(json.getLong("dateToPay")));
                }
            }
        }
        if (json.has("dateToPayDays")) {
            if (json.isNull("dateToPayDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateToPayDays' to null.");
            } else {
                obj.realmSet$dateToPayDays((int) json.getInt("dateToPayDays"));
            }
        }
        if (json.has("dateToPayAfterStart")) {
            if (json.isNull("dateToPayAfterStart")) {
                obj.realmSet$dateToPayAfterStart(null);
            } else {
                Object timestamp = json.get("dateToPayAfterStart");
                if (timestamp instanceof String) {
                    obj.realmSet$dateToPayAfterStart(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$dateToPayAfterStart(new Date(json.getLong("dateToPayAfterStart")));
                }
            }
        }
        if (json.has("dateToPayAfterStartDays")) {
            if (json.isNull("dateToPayAfterStartDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateToPayAfterStartDays' to null.");
            } else {
                obj.realmSet$dateToPayAfterStartDays((int) json.getInt("dateToPayAfterStartDays"));
            }
        }
        if (json.has("persons")) {
            if (json.isNull("persons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'persons' to null.");
            } else {
                obj.realmSet$persons((int) json.getInt("persons"));
            }
        }
        if (json.has("kids")) {
            if (json.isNull("kids")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kids' to null.");
            } else {
                obj.realmSet$kids((int) json.getInt("kids"));
            }
        }
        if (json.has("kidsAge")) {
            if (json.isNull("kidsAge")) {
                obj.realmSet$kidsAge(null);
            } else {
                obj.realmSet$kidsAge((String) json.getString("kidsAge"));
            }
        }
        if (json.has("street")) {
            if (json.isNull("street")) {
                obj.realmSet$street(null);
            } else {
                obj.realmSet$street((String) json.getString("street"));
            }
        }
        if (json.has("streetNumber")) {
            if (json.isNull("streetNumber")) {
                obj.realmSet$streetNumber(null);
            } else {
                obj.realmSet$streetNumber((String) json.getString("streetNumber"));
            }
        }
        if (json.has("localNumber")) {
            if (json.isNull("localNumber")) {
                obj.realmSet$localNumber(null);
            } else {
                obj.realmSet$localNumber((String) json.getString("localNumber"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                obj.realmSet$postCode(null);
            } else {
                obj.realmSet$postCode((String) json.getString("postCode"));
            }
        }
        if (json.has("nationality")) {
            if (json.isNull("nationality")) {
                obj.realmSet$nationality(null);
            } else {
                obj.realmSet$nationality((String) json.getString("nationality"));
            }
        }
        if (json.has("passport")) {
            if (json.isNull("passport")) {
                obj.realmSet$passport(null);
            } else {
                obj.realmSet$passport((String) json.getString("passport"));
            }
        }
        if (json.has("service")) {
            if (json.isNull("service")) {
                obj.realmSet$service(null);
            } else {
                obj.realmSet$service((String) json.getString("service"));
            }
        }
        if (json.has("servicePersons")) {
            if (json.isNull("servicePersons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicePersons' to null.");
            } else {
                obj.realmSet$servicePersons((int) json.getInt("servicePersons"));
            }
        }
        if (json.has("provenance")) {
            if (json.isNull("provenance")) {
                obj.realmSet$provenance(null);
            } else {
                obj.realmSet$provenance((String) json.getString("provenance"));
            }
        }
        if (json.has("idCard")) {
            if (json.isNull("idCard")) {
                obj.realmSet$idCard(null);
            } else {
                obj.realmSet$idCard((String) json.getString("idCard"));
            }
        }
        if (json.has("roomKeyCode")) {
            if (json.isNull("roomKeyCode")) {
                obj.realmSet$roomKeyCode(null);
            } else {
                obj.realmSet$roomKeyCode((String) json.getString("roomKeyCode"));
            }
        }
        // idCalendar and bookingIdReservation are required longs. Sending null for either aborts
        // the whole object at that point.
        if (json.has("idCalendar")) {
            if (json.isNull("idCalendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCalendar' to null.");
            } else {
                obj.realmSet$idCalendar((long) json.getLong("idCalendar"));
            }
        }
        if (json.has("bookingIdReservation")) {
            if (json.isNull("bookingIdReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookingIdReservation' to null.");
            } else {
                obj.realmSet$bookingIdReservation((long) json.getLong("bookingIdReservation"));
            }
        }
        if (json.has("airbnbIdReservation")) {
            if (json.isNull("airbnbIdReservation")) {
                obj.realmSet$airbnbIdReservation(null);
            } else {
                obj.realmSet$airbnbIdReservation((String) json.getString("airbnbIdReservation"));
            }
        }
        if (json.has("icalendarIdReservation")) {
            if (json.isNull("icalendarIdReservation")) {
                obj.realmSet$icalendarIdReservation(null);
            } else {
                obj.realmSet$icalendarIdReservation((String) json.getString("icalendarIdReservation"));
            }
        }
        if (json.has("icalendarIdMapping")) {
            if (json.isNull("icalendarIdMapping")) {
                obj.realmSet$icalendarIdMapping(null);
            } else {
                obj.realmSet$icalendarIdMapping((String) json.getString("icalendarIdMapping"));
            }
        }
        if (json.has("singleBed")) {
            if (json.isNull("singleBed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'singleBed' to null.");
            } else {
                obj.realmSet$singleBed((int) json.getInt("singleBed"));
            }
        }
        if (json.has("doubleBed")) {
            if (json.isNull("doubleBed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doubleBed' to null.");
            } else {
                obj.realmSet$doubleBed((int) json.getInt("doubleBed"));
            }
        }
        if (json.has("additionalBeds")) {
            if (json.isNull("additionalBeds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalBeds' to null.");
            } else {
                obj.realmSet$additionalBeds((int) json.getInt("additionalBeds"));
            }
        }
        // expireDate uses the same string-or-number parsing as the other dates.
        if (json.has("expireDate")) {
            if (json.isNull("expireDate")) {
                obj.realmSet$expireDate(null);
            } else {
                Object timestamp = json.get("expireDate");
                if (timestamp instanceof String) {
                    obj.realmSet$expireDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$expireDate(new Date(json.getLong("expireDate")));
                }
            }
        }
        if (json.has("registration")) {
            if (json.isNull("registration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registration' to null.");
            } else {
                obj.realmSet$registration((int) json.getInt("registration"));
            }
        }
        // A nested company object goes through the company proxy's own JSON reader with the same
        // update flag, so it can update an existing company row too. A JSON null clears the link.
        if (json.has("companyReservation")) {
            if (json.isNull("companyReservation")) {
                obj.realmSet$companyReservation(null);
            } else {
                ReservationCompany companyReservationObj = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("companyReservation"), update);
                obj.realmSet$companyReservation(companyReservationObj);
            }
        }
        if (json.has("customColor")) {
            if (json.isNull("customColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customColor' to null.");
            } else {
                obj.realmSet$customColor((int) json.getInt("customColor"));
            }
        }
        // A roommates array replaces the stored list: the managed list is cleared, then one
        // roommate per element is created or updated and appended in array order. A JSON null
        // calls the list setter with null, which empties the list. For example, an array of two
        // objects on a reservation that held five roommates leaves two.
        if (json.has("roommates")) {
            if (json.isNull("roommates")) {
                obj.realmSet$roommates(null);
            } else {
                obj.realmGet$roommates().clear();
                JSONArray array = json.getJSONArray("roommates");
                for (int i = 0; i < array.length(); i++) {
                    ReservationRoommate item = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$roommates().add(item);
                }
            }
        }
        // Additional services are replaced from their array the same way, each element through the
        // service proxy's JSON reader.
        if (json.has("additionalServices")) {
            if (json.isNull("additionalServices")) {
                obj.realmSet$additionalServices(null);
            } else {
                obj.realmGet$additionalServices().clear();
                JSONArray array = json.getJSONArray("additionalServices");
                for (int i = 0; i < array.length(); i++) {
                    ReservationAdditionalService item = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$additionalServices().add(item);
                }
            }
        }
        if (json.has("icalendar")) {
            if (json.isNull("icalendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icalendar' to null.");
            } else {
                obj.realmSet$icalendar((boolean) json.getBoolean("icalendar"));
            }
        }
        if (json.has("isFromWebsite")) {
            if (json.isNull("isFromWebsite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFromWebsite' to null.");
            } else {
                obj.realmSet$isFromWebsite((boolean) json.getBoolean("isFromWebsite"));
            }
        }
    
        // The returned proxy is managed and already holds every field written above.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Reservation, then stores it with
     * copyToRealmOrUpdate, so a stored row with the same id is updated. Keys are handled in stream
     * order, and unknown keys are skipped. The id may appear anywhere in the object, since it is
     * only checked after the closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Reservation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Records whether an id key was seen. It is checked after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain Reservation collects the values. Nothing touches the Realm until the final copy.
        final Reservation obj = new Reservation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Unlike the JSONObject reader, a null id is refused here.
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Set after the id value has been read, so an id that fails to parse as a long
                // throws before the flag is raised.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'serverId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("idRoom")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'idRoom' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$idRoom((long) reader.nextLong());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed with skipValue, so the reader moves on to the
                    // next name.
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$createDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are read as milliseconds since the epoch. A value of -1
                    // or lower leaves the field unset, keeping whatever the new Reservation
                    // already held. For example, 0 becomes the epoch date, while -1 is dropped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$createDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed with JsonUtils.stringToDate.
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$createDate(d);
                }
            } else if (name.equals("modifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$modifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$modifyDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$modifyDate(d);
                }
            } else if (name.equals("isModified")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Required booleans such as isModified take the null check before nextBoolean,
                    // so a null token never reaches the setter.
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isModified' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$isModified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastSyncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$lastSyncDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$lastSyncDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$lastSyncDate(d);
                }
            } else if (name.equals("stage")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'stage' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$stage((int) reader.nextInt());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'startTime' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$startTime((long) reader.nextLong());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'endTime' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$endTime((long) reader.nextLong());
                }
            } else if (name.equals("arrivalTime")) {
                // For optional strings the null token is skipped and the field set to null. Any
                // other token is read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$arrivalTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$arrivalTime(null);
                }
            } else if (name.equals("departureTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$departureTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$departureTime(null);
                }
            } else if (name.equals("clientName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientName(null);
                }
            } else if (name.equals("clientPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientPhone(null);
                }
            } else if (name.equals("clientEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$clientEmail(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$description(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'price' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$price((long) reader.nextLong());
                }
            } else if (name.equals("provision")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'provision' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provision((long) reader.nextLong());
                }
            } else if (name.equals("provisionDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provisionDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provisionDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provisionDate(d);
                }
            } else if (name.equals("paymentMethodOnPlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentMethodOnPlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentMethodOnPlace(null);
                }
            } else if (name.equals("paymentOnPlaceDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentOnPlaceDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentOnPlaceDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentOnPlaceDate(d);
                }
            } else if (name.equals("localTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'localTax' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$localTax((long) reader.nextLong());
                }
            } else if (name.equals("localTaxIncluded")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'localTaxIncluded' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$localTaxIncluded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("priceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'priceType' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$priceType((int) reader.nextInt());
                }
            } else if (name.equals("pricePerDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'pricePerDay' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$pricePerDay((long) reader.nextLong());
                }
            } else if (name.equals("bookingPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$bookingPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$bookingPrice(null);
                }
            } else if (name.equals("prepaymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'prepaymentType' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$prepaymentType((int) reader.nextInt());
                }
            } else if (name.equals("stayDeposit")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'stayDeposit' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$stayDeposit((long) reader.nextLong());
                }
            } else if (name.equals("paymentMethodPre")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentMethodPre((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$paymentMethodPre(null);
                }
            } else if (name.equals("dateToPay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPay(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPay(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPay(d);
                }
            } else if (name.equals("dateToPayDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'dateToPayDays' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayDays((int) reader.nextInt());
                }
            } else if (name.equals("dateToPayAfterStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayAfterStart(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayAfterStart(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayAfterStart(d);
                }
            } else if (name.equals("dateToPayAfterStartDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'dateToPayAfterStartDays' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$dateToPayAfterStartDays((int) reader.nextInt());
                }
            } else if (name.equals("persons")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'persons' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$persons((int) reader.nextInt());
                }
            } else if (name.equals("kids")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'kids' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$kids((int) reader.nextInt());
                }
            } else if (name.equals("kidsAge")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$kidsAge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$kidsAge(null);
                }
            } else if (name.equals("street")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$street((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$street(null);
                }
            } else if (name.equals("streetNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$streetNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$streetNumber(null);
                }
            } else if (name.equals("localNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$localNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$localNumber(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$city(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$postCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$postCode(null);
                }
            } else if (name.equals("nationality")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$nationality((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$nationality(null);
                }
            } else if (name.equals("passport")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$passport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$passport(null);
                }
            } else if (name.equals("service")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$service((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$service(null);
                }
            } else if (name.equals("servicePersons")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'servicePersons' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$servicePersons((int) reader.nextInt());
                }
            } else if (name.equals("provenance")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provenance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$provenance(null);
                }
            } else if (name.equals("idCard")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$idCard((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$idCard(null);
                }
            } else if (name.equals("roomKeyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$roomKeyCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$roomKeyCode(null);
                }
            } else if (name.equals("idCalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'idCalendar' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$idCalendar((long) reader.nextLong());
                }
            } else if (name.equals("bookingIdReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'bookingIdReservation' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$bookingIdReservation((long) reader.nextLong());
                }
            } else if (name.equals("airbnbIdReservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$airbnbIdReservation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$airbnbIdReservation(null);
                }
            } else if (name.equals("icalendarIdReservation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendarIdReservation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendarIdReservation(null);
                }
            } else if (name.equals("icalendarIdMapping")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendarIdMapping((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendarIdMapping(null);
                }
            } else if (name.equals("singleBed")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'singleBed' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$singleBed((int) reader.nextInt());
                }
            } else if (name.equals("doubleBed")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'doubleBed' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$doubleBed((int) reader.nextInt());
                }
            } else if (name.equals("additionalBeds")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'additionalBeds' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$additionalBeds((int) reader.nextInt());
                }
            } else if (name.equals("expireDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$expireDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$expireDate(new Date(timestamp));
                    }
                } else {
                    Date d = JsonUtils.stringToDate(reader.nextString());
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$expireDate(d);
                }
            } else if (name.equals("registration")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'registration' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$registration((int) reader.nextInt());
                }
            } else if (name.equals("companyReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$companyReservation(null);
                } else {
                    // The nested company object is read from the same reader, which ends up past
                    // its closing brace.
                    ReservationCompany companyReservationObj = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$companyReservation(companyReservationObj);
                }
            } else if (name.equals("customColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'customColor' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$customColor((int) reader.nextInt());
                }
            } else if (name.equals("roommates")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null sets the list to null on the unmanaged object rather than to an
                    // empty list.
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$roommates(null);
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$roommates(new RealmList<ReservationRoommate>());
                    // The array starts a new unmanaged list. Each element is read by the roommate
                    // proxy's stream reader and appended in order until the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReservationRoommate item = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmGet$roommates().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("additionalServices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$additionalServices(null);
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$additionalServices(new RealmList<ReservationAdditionalService>());
                    // Additional services are read element by element from the same reader into
                    // the list created just above.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReservationAdditionalService item = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmGet$additionalServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("icalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'icalendar' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$icalendar((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFromWebsite")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw KotlinInteropHelpers.skipAndFail(reader, "Trying to set non-nullable field 'isFromWebsite' to null.");
                } else {
                    ((com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface) obj).realmSet$isFromWebsite((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is reported only now, after the object has been read, so the reader is
        // already past it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The collected values reach the Realm in one call, creating a row for a new id or
        // updating the row that has it.
        return realm.copyToRealmOrUpdate(obj);
    }


    /**
     * Returns the description built once at class initialization.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Same name as INTERNAL_CLASS_NAME and the schema lookup in createColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Reservation";
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, at the same version and frozen state. A proxy is never equal to an unmanaged
     * Reservation, since the classes differ. For example, two proxies on object key 5 in the same
     * table and version are equal. If one Realm has moved to a newer version, they are not.
     */
    @SuppressWarnings("generated")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_ReservationRealmProxy aReservation = (com_meldalia_bedbooking_database_models_ReservationRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aReservation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two Realms both reporting a null path pass this step.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes views of the same row from different snapshots unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = EditDateParser.realmTableName(proxyState);
        String otherTableName = EditDateParser.realmTableName(aReservation.proxyState);
        // Table names come from EditDateParser.realmTableName and are compared null-safely.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aReservation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the Realm path, table name and object key with the usual 31-multiplier scheme.
     * Version and frozen state are left out. Equal proxies share all three inputs, so they get the
     * same hash.
     */
    @SuppressWarnings("generated")
    @Override
    public int hashCode() {
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = EditDateParser.realmTableName(proxyState);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves. For objKey 0x100000002 the shift
        // gives 1, the xor gives 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }


    /**
     * Fills columnInfo and proxyState from the thread-local object context. The early return keeps
     * the first context if this runs twice, so a proxy stays bound to the row it was built for.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The static paths set this context just before constructing the proxy and clear it just
        // after, so it holds the realm, row and column keys meant for this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReservationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Reservation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names steer the under-construction branch
        // of the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Int columns are stored as longs and narrowed with a cast. A stored value outside the int
     * range keeps only its low 32 bits, so 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$additionalBeds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.additionalBedsIndex);
    }

    /**
     * While under construction, the write goes through the table with the trailing true and is
     * dropped when default values are not accepted. Afterwards the Realm is checked and the row
     * written directly.
     */
    @Override
    public void realmSet$additionalBeds(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.additionalBedsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.additionalBedsIndex, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList and stores it. Later calls return
     * the same wrapper.
     */
    @Override
    public RealmList<ReservationAdditionalService> realmGet$additionalServices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (additionalServicesRealmList != null) {
            return additionalServicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additionalServicesIndex);
            additionalServicesRealmList = new RealmList<ReservationAdditionalService>(proxyState.getRealm$realm(), osList, ReservationAdditionalService.class);
            return additionalServicesRealmList;
        }
    }

    /**
     * While under construction, an excluded field or refused defaults make this a no-op, and an
     * unmanaged list is first turned into a list of managed objects. Unlike the scalar setters,
     * this branch does not return, so both states end in the same list write below.
     */
    @Override
    public void realmSet$additionalServices(RealmList<ReservationAdditionalService> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("additionalServices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ReservationAdditionalService> original = value;
                value = new RealmList<ReservationAdditionalService>();
                for (ReservationAdditionalService item : original) {
                    // Null items and already managed items are kept as is. Unmanaged items are
                    // stored with copyToRealmOrUpdate, which updates an existing row with the same
                    // primary key.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.additionalServicesIndex);
        // Same size means a positional overwrite: 2 stored and 2 given gives two setRow calls. Any
        // other size, or a null value, removes all entries, and null stops there.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length: set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReservationAdditionalService linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row key is read and linked.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise clear the list and add the received objects.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReservationAdditionalService linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Strings come back as stored, null included. No default is substituted.
     */
    @Override
    public String realmGet$airbnbIdReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.airbnbIdReservationIndex);
    }

    /**
     * Null maps to setNull in both states, because the string column is optional.
     */
    @Override
    public void realmSet$airbnbIdReservation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.airbnbIdReservationIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.airbnbIdReservationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.airbnbIdReservationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.airbnbIdReservationIndex, value);
    }

    @Override
    public String realmGet$arrivalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.arrivalTimeIndex);
    }

    @Override
    public void realmSet$arrivalTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalTimeIndex, value);
    }

    /**
     * Long columns need no narrowing and are returned as read.
     */
    @Override
    public long realmGet$bookingIdReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.bookingIdReservationIndex);
    }

    @Override
    public void realmSet$bookingIdReservation(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bookingIdReservationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bookingIdReservationIndex, value);
    }

    @Override
    public String realmGet$bookingPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bookingPriceIndex);
    }

    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public String realmGet$clientEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientEmailIndex);
    }

    @Override
    public String realmGet$clientName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientNameIndex);
    }

    @Override
    public String realmGet$clientPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientPhoneIndex);
    }

    /**
     * A null link gives null. Otherwise the result of the Realm's h for the linked key, with an
     * empty exclusion list, is cast to ReservationCompany and returned.
     */
    @Override
    public ReservationCompany realmGet$companyReservation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyReservationIndex)) {
            return null;
        }
        return (ReservationCompany) proxyState.getRealm$realm()
                .h(ReservationCompany.class, proxyState.getRow$realm().getLink(columnInfo.companyReservationIndex), Collections.EMPTY_LIST);
    }

    /**
     * The null check comes first, so a null date column yields null instead of a timestamp read.
     */
    @Override
    public Date realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createDateIndex);
    }

    @Override
    public int realmGet$customColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customColorIndex);
    }

    @Override
    public Date realmGet$dateToPay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateToPayIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateToPayIndex);
    }

    @Override
    public Date realmGet$dateToPayAfterStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateToPayAfterStartIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateToPayAfterStartIndex);
    }

    @Override
    public int realmGet$dateToPayAfterStartDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateToPayAfterStartDaysIndex);
    }

    @Override
    public int realmGet$dateToPayDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateToPayDaysIndex);
    }

    @Override
    public String realmGet$departureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departureTimeIndex);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public int realmGet$doubleBed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doubleBedIndex);
    }

    @Override
    public long realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endTimeIndex);
    }

    @Override
    public Date realmGet$expireDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expireDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.expireDateIndex);
    }

    @Override
    public boolean realmGet$icalendar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.icalendarIndex);
    }

    @Override
    public String realmGet$icalendarIdMapping() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.icalendarIdMappingIndex);
    }

    @Override
    public String realmGet$icalendarIdReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.icalendarIdReservationIndex);
    }

    /**
     * Reads the primary key. realmSet$id refuses to change it once the proxy is built.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public long realmGet$idCalendar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idCalendarIndex);
    }

    @Override
    public String realmGet$idCard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idCardIndex);
    }

    @Override
    public long realmGet$idRoom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idRoomIndex);
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    @Override
    public boolean realmGet$isFromWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFromWebsiteIndex);
    }

    @Override
    public boolean realmGet$isModified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isModifiedIndex);
    }

    @Override
    public int realmGet$kids() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.kidsIndex);
    }

    @Override
    public String realmGet$kidsAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kidsAgeIndex);
    }

    @Override
    public Date realmGet$lastSyncDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastSyncDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastSyncDateIndex);
    }

    @Override
    public String realmGet$localNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localNumberIndex);
    }

    @Override
    public long realmGet$localTax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.localTaxIndex);
    }

    @Override
    public boolean realmGet$localTaxIncluded() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.localTaxIncludedIndex);
    }

    @Override
    public Date realmGet$modifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.modifyDateIndex);
    }

    @Override
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nationalityIndex);
    }

    @Override
    public String realmGet$passport() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passportIndex);
    }

    @Override
    public String realmGet$paymentMethodOnPlace() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentMethodOnPlaceIndex);
    }

    @Override
    public String realmGet$paymentMethodPre() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentMethodPreIndex);
    }

    @Override
    public Date realmGet$paymentOnPlaceDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentOnPlaceDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.paymentOnPlaceDateIndex);
    }

    @Override
    public int realmGet$persons() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.personsIndex);
    }

    @Override
    public String realmGet$postCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postCodeIndex);
    }

    @Override
    public int realmGet$prepaymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.prepaymentTypeIndex);
    }

    @Override
    public long realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    @Override
    public long realmGet$pricePerDay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pricePerDayIndex);
    }

    @Override
    public int realmGet$priceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceTypeIndex);
    }

    @Override
    public String realmGet$provenance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.provenanceIndex);
    }

    @Override
    public long realmGet$provision() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.provisionIndex);
    }

    @Override
    public Date realmGet$provisionDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.provisionDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.provisionDateIndex);
    }

    /**
     * Returns the proxy state without the validity check the field getters perform.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$registration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationIndex);
    }

    @Override
    public String realmGet$roomKeyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomKeyCodeIndex);
    }

    /**
     * Same lazy wrapper pattern as additionalServices, cached in roommatesRealmList after the
     * first call.
     */
    @Override
    public RealmList<ReservationRoommate> realmGet$roommates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (roommatesRealmList != null) {
            return roommatesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.roommatesIndex);
            roommatesRealmList = new RealmList<ReservationRoommate>(proxyState.getRealm$realm(), osList, ReservationRoommate.class);
            return roommatesRealmList;
        }
    }

    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.serverIdIndex);
    }

    @Override
    public String realmGet$service() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceIndex);
    }

    @Override
    public int realmGet$servicePersons() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.servicePersonsIndex);
    }

    @Override
    public int realmGet$singleBed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.singleBedIndex);
    }

    @Override
    public int realmGet$stage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stageIndex);
    }

    @Override
    public long realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startTimeIndex);
    }

    @Override
    public long realmGet$stayDeposit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.stayDepositIndex);
    }

    @Override
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetIndex);
    }

    @Override
    public String realmGet$streetNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetNumberIndex);
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // userId is stored as a long and narrowed to int like the other int fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

  /**
   * Declared without initializers, so values assigned while a superclass constructor is running
   * are not overwritten afterwards. realm$injectObjectContext is the only assignment to either
   * field in this class.
   */
  private ReservationColumnInfo columnInfo;
  private ProxyState<Reservation> proxyState;

    /**
     * From here on, the setters call d on the Realm where the earlier setters call checkIfValid.
     * The rest of the flow is the same.
     */
    @Override
    public void realmSet$bookingPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingPriceIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bookingPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bookingPriceIndex, value);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    @Override
    public void realmSet$clientEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientEmailIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientEmailIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientEmailIndex, value);
    }

    @Override
    public void realmSet$clientName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientNameIndex, value);
    }

    @Override
    public void realmSet$clientPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientPhoneIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientPhoneIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientPhoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientPhoneIndex, value);
    }

    /**
     * While under construction, refused defaults or an excluded link end the call, and an
     * unmanaged company is first stored with copyToRealmOrUpdate so there is a row key to link to.
     * A null value clears the link in both states.
     */
    @Override
    public void realmSet$companyReservation(ReservationCompany value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("companyReservation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.companyReservationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Here the key comes from KotlinInteropHelpers.realmObjectKey. The branch after
            // construction reads it from the value's proxy state.
            row.getTable().setLink(columnInfo.companyReservationIndex, row.getObjectKey(), KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) value), true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.companyReservationIndex);
            return;
        }
        // The company must pass checkValidObject before its row key is written into the link
        // column.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.companyReservationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void realmSet$createDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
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
    public void realmSet$customColor(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customColorIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.customColorIndex, (long) value);
    }

    @Override
    public void realmSet$dateToPay(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateToPayIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateToPayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateToPayIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateToPayIndex, value);
    }

    @Override
    public void realmSet$dateToPayAfterStart(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateToPayAfterStartIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateToPayAfterStartIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateToPayAfterStartIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateToPayAfterStartIndex, value);
    }

    @Override
    public void realmSet$dateToPayAfterStartDays(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateToPayAfterStartDaysIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.dateToPayAfterStartDaysIndex, (long) value);
    }

    @Override
    public void realmSet$dateToPayDays(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateToPayDaysIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.dateToPayDaysIndex, (long) value);
    }

    @Override
    public void realmSet$departureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureTimeIndex, value);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public void realmSet$doubleBed(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.doubleBedIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.doubleBedIndex, (long) value);
    }

    @Override
    public void realmSet$endTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endTimeIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.endTimeIndex, (long) value);
    }

    @Override
    public void realmSet$expireDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expireDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expireDateIndex, value);
    }

    @Override
    public void realmSet$icalendar(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.icalendarIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.icalendarIndex, value);
    }

    @Override
    public void realmSet$icalendarIdMapping(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.icalendarIdMappingIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.icalendarIdMappingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.icalendarIdMappingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.icalendarIdMappingIndex, value);
    }

    @Override
    public void realmSet$icalendarIdReservation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.icalendarIdReservationIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.icalendarIdReservationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.icalendarIdReservationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.icalendarIdReservationIndex, value);
    }

    /**
     * The id cannot be changed. During construction the call is ignored, since the row was created
     * with its key. Afterwards it throws RealmException once the Realm call before it has run.
     */
    @Override
    public void realmSet$id(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$idCalendar(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idCalendarIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.idCalendarIndex, (long) value);
    }

    @Override
    public void realmSet$idCard(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idCardIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idCardIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idCardIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idCardIndex, value);
    }

    @Override
    public void realmSet$idRoom(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idRoomIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.idRoomIndex, (long) value);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    @Override
    public void realmSet$isFromWebsite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFromWebsiteIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isFromWebsiteIndex, value);
    }

    @Override
    public void realmSet$isModified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModifiedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.isModifiedIndex, value);
    }

    @Override
    public void realmSet$kids(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kidsIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.kidsIndex, (long) value);
    }

    @Override
    public void realmSet$kidsAge(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kidsAgeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kidsAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kidsAgeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kidsAgeIndex, value);
    }

    @Override
    public void realmSet$lastSyncDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSyncDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastSyncDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSyncDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastSyncDateIndex, value);
    }

    @Override
    public void realmSet$localNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localNumberIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localNumberIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localNumberIndex, value);
    }

    @Override
    public void realmSet$localTax(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localTaxIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.localTaxIndex, (long) value);
    }

    @Override
    public void realmSet$localTaxIncluded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.localTaxIncludedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.localTaxIncludedIndex, value);
    }

    @Override
    public void realmSet$modifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not in path yet
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modifyDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifyDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifyDateIndex, value);
    }


    // Column keys of the Reservation table, in schema order.
    public static final class ReservationColumnInfo extends ColumnInfo {
        /**
         * Column keys filled by createColumnInfo. Every accessor and write path indexes the row
         * with these. A field that is never assigned keeps the default 0.
         */
        public long idIndex;
        public long serverIdIndex;
        public long userIdIndex;
        public long idRoomIndex;
        public long createDateIndex;
        public long modifyDateIndex;
        public long isModifiedIndex;
        public long isDeletedIndex;
        public long lastSyncDateIndex;
        public long stageIndex;
        public long startTimeIndex;
        public long endTimeIndex;
        public long arrivalTimeIndex;
        public long departureTimeIndex;
        public long clientNameIndex;
        public long clientPhoneIndex;
        public long clientEmailIndex;
        public long descriptionIndex;
        public long priceIndex;
        public long provisionIndex;
        public long provisionDateIndex;
        public long paymentMethodOnPlaceIndex;
        public long paymentOnPlaceDateIndex;
        public long localTaxIndex;
        public long localTaxIncludedIndex;
        public long priceTypeIndex;
        public long pricePerDayIndex;
        public long bookingPriceIndex;
        public long prepaymentTypeIndex;
        public long stayDepositIndex;
        public long paymentMethodPreIndex;
        public long dateToPayIndex;
        public long dateToPayDaysIndex;
        public long dateToPayAfterStartIndex;
        public long dateToPayAfterStartDaysIndex;
        public long personsIndex;
        public long kidsIndex;
        public long kidsAgeIndex;
        public long streetIndex;
        public long streetNumberIndex;
        public long localNumberIndex;
        public long cityIndex;
        public long postCodeIndex;
        public long nationalityIndex;
        public long passportIndex;
        public long serviceIndex;
        public long servicePersonsIndex;
        public long provenanceIndex;
        public long idCardIndex;
        public long roomKeyCodeIndex;
        public long idCalendarIndex;
        public long bookingIdReservationIndex;
        public long airbnbIdReservationIndex;
        public long icalendarIdReservationIndex;
        public long icalendarIdMappingIndex;
        public long singleBedIndex;
        public long doubleBedIndex;
        public long additionalBedsIndex;
        public long expireDateIndex;
        public long registrationIndex;
        /**
         * companyReservationIndex, roommatesIndex and additionalServicesIndex address link
         * columns, and they are used with link and list calls rather than scalar getters.
         */
        public long companyReservationIndex;
        public long customColorIndex;
        public long roommatesIndex;
        public long additionalServicesIndex;
        public long icalendarIndex;
        public long isFromWebsiteIndex;

        /**
         * columnCount is passed to the base class. The copy method below moves all 66 keys,
         * idIndex through isFromWebsiteIndex, so a new schema column needs a field here and a line in
         * copy.
         */
        public ReservationColumnInfo(int columnCount) {
            // The column count goes straight to ColumnInfo. The fields above are filled afterwards
            // by createColumnInfo.
            super(columnCount);
        }

        /**
         * Copies all 66 keys from one instance to another, field by field. Both arguments must be
         * ReservationColumnInfo, or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ReservationColumnInfo source = (ReservationColumnInfo) src;
            final ReservationColumnInfo target = (ReservationColumnInfo) dst;
            target.idIndex = source.idIndex;
            target.serverIdIndex = source.serverIdIndex;
            target.userIdIndex = source.userIdIndex;
            target.idRoomIndex = source.idRoomIndex;
            target.createDateIndex = source.createDateIndex;
            target.modifyDateIndex = source.modifyDateIndex;
            target.isModifiedIndex = source.isModifiedIndex;
            target.isDeletedIndex = source.isDeletedIndex;
            target.lastSyncDateIndex = source.lastSyncDateIndex;
            target.stageIndex = source.stageIndex;
            target.startTimeIndex = source.startTimeIndex;
            target.endTimeIndex = source.endTimeIndex;
            target.arrivalTimeIndex = source.arrivalTimeIndex;
            target.departureTimeIndex = source.departureTimeIndex;
            target.clientNameIndex = source.clientNameIndex;
            target.clientPhoneIndex = source.clientPhoneIndex;
            target.clientEmailIndex = source.clientEmailIndex;
            target.descriptionIndex = source.descriptionIndex;
            target.priceIndex = source.priceIndex;
            target.provisionIndex = source.provisionIndex;
            target.provisionDateIndex = source.provisionDateIndex;
            target.paymentMethodOnPlaceIndex = source.paymentMethodOnPlaceIndex;
            target.paymentOnPlaceDateIndex = source.paymentOnPlaceDateIndex;
            target.localTaxIndex = source.localTaxIndex;
            target.localTaxIncludedIndex = source.localTaxIncludedIndex;
            target.priceTypeIndex = source.priceTypeIndex;
            target.pricePerDayIndex = source.pricePerDayIndex;
            target.bookingPriceIndex = source.bookingPriceIndex;
            target.prepaymentTypeIndex = source.prepaymentTypeIndex;
            target.stayDepositIndex = source.stayDepositIndex;
            target.paymentMethodPreIndex = source.paymentMethodPreIndex;
            target.dateToPayIndex = source.dateToPayIndex;
            target.dateToPayDaysIndex = source.dateToPayDaysIndex;
            target.dateToPayAfterStartIndex = source.dateToPayAfterStartIndex;
            target.dateToPayAfterStartDaysIndex = source.dateToPayAfterStartDaysIndex;
            target.personsIndex = source.personsIndex;
            target.kidsIndex = source.kidsIndex;
            target.kidsAgeIndex = source.kidsAgeIndex;
            target.streetIndex = source.streetIndex;
            target.streetNumberIndex = source.streetNumberIndex;
            target.localNumberIndex = source.localNumberIndex;
            target.cityIndex = source.cityIndex;
            target.postCodeIndex = source.postCodeIndex;
            target.nationalityIndex = source.nationalityIndex;
            target.passportIndex = source.passportIndex;
            target.serviceIndex = source.serviceIndex;
            target.servicePersonsIndex = source.servicePersonsIndex;
            target.provenanceIndex = source.provenanceIndex;
            target.idCardIndex = source.idCardIndex;
            target.roomKeyCodeIndex = source.roomKeyCodeIndex;
            target.idCalendarIndex = source.idCalendarIndex;
            target.bookingIdReservationIndex = source.bookingIdReservationIndex;
            target.airbnbIdReservationIndex = source.airbnbIdReservationIndex;
            target.icalendarIdReservationIndex = source.icalendarIdReservationIndex;
            target.icalendarIdMappingIndex = source.icalendarIdMappingIndex;
            target.singleBedIndex = source.singleBedIndex;
            target.doubleBedIndex = source.doubleBedIndex;
            target.additionalBedsIndex = source.additionalBedsIndex;
            target.expireDateIndex = source.expireDateIndex;
            target.registrationIndex = source.registrationIndex;
            target.companyReservationIndex = source.companyReservationIndex;
            target.customColorIndex = source.customColorIndex;
            target.roommatesIndex = source.roommatesIndex;
            target.additionalServicesIndex = source.additionalServicesIndex;
            target.icalendarIndex = source.icalendarIndex;
            target.isFromWebsiteIndex = source.isFromWebsiteIndex;
        }
    }

    /**
     * Under construction the write is dropped when defaults are refused. Otherwise the long goes
     * to the row with no range check.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.serverIdIndex, value);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    public void realmSet$stage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.stageIndex, value);
    }

    @Override
    public void realmSet$startTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.startTimeIndex, value);
    }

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
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
    }

    @Override
    public void realmSet$provision(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.provisionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.provisionIndex, value);
    }

    /**
     * Has the same effect as the earlier date setters, written with if/else: a null date becomes
     * setNull and any other date is stored with setDate.
     */
    @Override
    public void realmSet$provisionDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provisionDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.provisionDateIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provisionDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.provisionDateIndex, value);
            return;
        }
    }

    /**
     * An if/else variant of the string setter pattern. Null clears the column, any other value is
     * stored as is.
     */
    @Override
    public void realmSet$paymentMethodOnPlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodOnPlaceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentMethodOnPlaceIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentMethodOnPlaceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentMethodOnPlaceIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$paymentOnPlaceDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentOnPlaceDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.paymentOnPlaceDateIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentOnPlaceDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.paymentOnPlaceDateIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$priceType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.priceTypeIndex, value);
    }

    @Override
    public void realmSet$pricePerDay(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pricePerDayIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.pricePerDayIndex, value);
    }

    @Override
    public void realmSet$prepaymentType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.prepaymentTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.prepaymentTypeIndex, value);
    }

    @Override
    public void realmSet$stayDeposit(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stayDepositIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.stayDepositIndex, value);
    }

    @Override
    public void realmSet$paymentMethodPre(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodPreIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentMethodPreIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentMethodPreIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentMethodPreIndex, value);
            return;
        }
    }

    /**
     * persons takes any int, zero and negatives included. No capacity check happens here.
     */
    @Override
    public void realmSet$persons(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.personsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.personsIndex, value);
    }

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
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$streetNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.streetNumberIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetNumberIndex, value);
            return;
        }
    }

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
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.postCodeIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nationalityIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nationalityIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$passport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passportIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passportIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passportIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passportIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$service(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$servicePersons(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.servicePersonsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.servicePersonsIndex, value);
    }

    @Override
    public void realmSet$provenance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provenanceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.provenanceIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provenanceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.provenanceIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$roomKeyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomKeyCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roomKeyCodeIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomKeyCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomKeyCodeIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$singleBed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.singleBedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.singleBedIndex, value);
    }

    @Override
    public void realmSet$registration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.registrationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.registrationIndex, value);
    }

    /**
     * Follows realmSet$additionalServices with the size test inverted. A null value or a different
     * size clears and rebuilds, and an equal size overwrites by position.
     */
    @Override
    public void realmSet$roommates(RealmList<ReservationRoommate> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("roommates")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items before the shared write below. Null
            // and already managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReservationRoommate> original = value;
                value = new RealmList<ReservationRoommate>();
                for (ReservationRoommate item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().d();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.roommatesIndex);
        // objs is 0 for a null value. In that case removeAll runs and the method returns before
        // any loop uses it.
        int objs = (value == null) ? 0 : value.size();

        // Same size: overwrite the rows in place; otherwise clear the list and add them again.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                ReservationRoommate linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int idx = 0; idx < objs; idx++) {
                int index = idx;
                ReservationRoommate linkedObject = value.get(index);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Holds the internal class name as a constant. It matches the string from getSimpleClassName
     * and the names used to declare and look up the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Reservation";
    }
}
