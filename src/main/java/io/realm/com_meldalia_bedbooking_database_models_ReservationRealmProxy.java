package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

/**
* ###########################
* Reservation
* ###########################
* <p>
*   Rezerwacja
* </p>
* */
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private RealmList<ReservationAdditionalService> additionalServicesRealmList;
    private ReservationColumnInfo columnInfo;
    private ProxyState<Reservation> proxyState;
    private RealmList<ReservationRoommate> roommatesRealmList;

    /**
     * This method copies one reservation and its nested company, roommates and additional services
     * into this Realm as new rows, and returns the reservation's row key. The cache maps objects
     * already written during this operation to their row keys.
     */
    public static long insert(Realm realm, Reservation object, Map<RealmModel,Long> cache) {
        // An object that is already a managed, unfrozen proxy of a Realm at this same file path is
        // not copied again; its existing row key is returned and the cache is left untouched. A
        // frozen object, an unmanaged one, or one from a different Realm file falls through and is
        // written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return KotlinInteropHelpers.realmObjectKey((RealmObjectProxy) object);
        }
        // The table and column indices come from this Realm's schema, so the indices used below
        // always match the file being written to.
        Table table = realm.getTable(Reservation.class);
        long tableNativePtr = table.getNativePtr();
        ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.realmGet$id();
        // The id is looked up before a row is created. The getter returns a Long that is unboxed
        // here, so a null id throws NullPointerException before any row is written.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        // A result of -1 means no row has this id. If a row already has this id, the call throws
        // instead of overwriting it, and nothing below runs.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before any link or list is written, and the same cache is passed into
        // every nested insert. Any nested insert that reaches this reservation again finds its row
        // here instead of inserting it a second time, so reference cycles end.
        cache.put(object, rowIndex);
        // Primitive fields are written on every call with no null check, so a zero or false is
        // stored as given.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idRoomIndex, rowIndex, object.realmGet$idRoom(), false);
        // Nullable Date and String fields are written only when non-null. When a field is null,
        // its column keeps the value the row was created with.
        java.util.Date realmGet$createDate = object.realmGet$createDate();
        if (realmGet$createDate != null) {
            // Dates are stored as Date.getTime(), the milliseconds since the epoch. For example,
            // new Date(1000) is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate.getTime(), false);
        }
        java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedIndex, rowIndex, object.realmGet$isModified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        java.util.Date realmGet$lastSyncDate = object.realmGet$lastSyncDate();
        if (realmGet$lastSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, realmGet$lastSyncDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stageIndex, rowIndex, object.realmGet$stage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, object.realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, object.realmGet$endTime(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayDaysIndex, rowIndex, object.realmGet$dateToPayDays(), false);
        java.util.Date realmGet$dateToPayAfterStart = object.realmGet$dateToPayAfterStart();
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
        java.util.Date realmGet$expireDate = object.realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateIndex, rowIndex, realmGet$expireDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationIndex, rowIndex, object.realmGet$registration(), false);

        // A company already written in this batch is linked by its cached row key; otherwise it is
        // inserted first through its own proxy with the shared cache. A null company leaves the
        // link unset.
        ReservationCompany realmGet$companyReservation = object.realmGet$companyReservation();
        if (realmGet$companyReservation != null) {
            Long cache$companyReservation = cache.get(realmGet$companyReservation);
            if (cache$companyReservation == null) {
                cache$companyReservation = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insert(realm, realmGet$companyReservation, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex, cache$companyReservation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.customColorIndex, rowIndex, object.realmGet$customColor(), false);

        // A null list leaves the new row's list empty. Items are appended in iteration order. If
        // the same object appears twice, it is inserted once through the cache and its row key is
        // appended twice.
        RealmList<ReservationRoommate> realmGet$roommates = object.realmGet$roommates();
        if (realmGet$roommates != null) {
            // The list is bound to the row created above, so the unchecked row access relies on
            // rowIndex being a valid row of this table.
            OsList osList_roommates = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roommatesIndex);
            for (com.meldalia.bedbooking.database.models.ReservationRoommate realmGet$roommatesItem : realmGet$roommates) {
                Long cache$roommates = cache.get(realmGet$roommatesItem);
                if (cache$roommates == null) {
                    cache$roommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insert(realm, realmGet$roommatesItem, cache);
                }
                osList_roommates.addRow(cache$roommates);
            }
        }

        // This list follows the same rules as roommates: null stays empty, order is kept, and a
        // repeated item adds its single row key again.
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
        Table.nativeSetBoolean(tableNativePtr, columnInfo.icalendarIndex, rowIndex, object.realmGet$icalendar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromWebsiteIndex, rowIndex, object.realmGet$isFromWebsite(), false);
        return rowIndex;
    }

}
