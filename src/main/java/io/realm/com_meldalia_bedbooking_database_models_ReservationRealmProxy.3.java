package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("all")
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends com.meldalia.bedbooking.database.models.Reservation
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    /**
     * Bulk-inserts Reservation objects as new rows and never updates an existing row. The cache
     * maps each object already handled to its row key and is shared with the linked types' insert
     * calls, so an object reached twice is written only once. The caller is expected to be inside
     * a write transaction on this Realm.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column keys are looked up once, before the loop, and reused for
        // every object.
        Table table = realm.getTable(Reservation.class);
        long tableNativePtr = table.getNativePtr();
        ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            Reservation object = (Reservation) objects.next();
            // The same instance may appear more than once in the iterator or may already have been
            // inserted as a link target, so it is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm only need their row key cached.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Only a proxy of a Realm with the same path counts as already stored. Frozen
                // objects and objects from another Realm fall through and are copied as new rows,
                // which can still hit the duplicate-key check.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Kept only so the duplicate-key exception can report the clashing id.
            Long primaryKeyValue = object.realmGet$id();
            // The primary key decides whether the row is new. A match throws instead of
            // overwriting, so inserting an id that is already stored, or the same id twice in one
            // batch from different objects, fails with a duplicate primary key error.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The row key is cached before any links are followed, so a roommate, service or
            // company that points back to this reservation resolves to this row instead of
            // inserting it a second time.
            cache.put(object, rowIndex);
            // Primitive columns are always written, so a zero or false on the object is stored as
            // is rather than left at the default.
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idRoomIndex, rowIndex, object.realmGet$idRoom(), false);
            // Nullable dates and strings are written only when non-null, so a null leaves the
            // fresh row's column at its default. Dates are stored as epoch milliseconds from
            // getTime(); one second after the epoch becomes 1000.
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
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationIndex, rowIndex, object.realmGet$registration(), false);

            // A linked company that is already cached reuses its row key, so many reservations
            // sharing one company object point at a single company row. Otherwise its own proxy
            // inserts it and adds it to the cache. A null company leaves the link unset.
            ReservationCompany companyReservationObj = object.realmGet$companyReservation();
            if (companyReservationObj != null) {
                Long cacheCompanyReservation = cache.get(companyReservationObj);
                if (cacheCompanyReservation == null) {
                    cacheCompanyReservation = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insert(realm, companyReservationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex, cacheCompanyReservation, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.customColorIndex, rowIndex, object.realmGet$customColor(), false);

            // The row was just created, so this list starts empty and items are appended in
            // iteration order. A null list leaves it empty. An item that appears twice adds the
            // same row key twice, and items shared with other reservations are inserted only once
            // through the cache.
            RealmList<ReservationRoommate> roommatesList = object.realmGet$roommates();
            if (roommatesList != null) {
                // The list is bound to the row by its object key, which was already written to the
                // cache above.
                OsList roommatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roommatesIndex);
                for (ReservationRoommate roommatesItem : roommatesList) {
                    Long cacheItemIndexroommates = cache.get(roommatesItem);
                    if (cacheItemIndexroommates == null) {
                        cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insert(realm, roommatesItem, cache);
                    }
                    roommatesOsList.addRow(cacheItemIndexroommates);
                }
            }

            // Filled the same way as roommates: cached row keys are reused, new items are inserted
            // by their own proxy, and the original order is kept.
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
            // These two flags come after the link lists. Since the row already exists, the order
            // of the plain column writes does not affect the result.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.icalendarIndex, rowIndex, object.realmGet$icalendar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromWebsiteIndex, rowIndex, object.realmGet$isFromWebsite(), false);
        }
    }

}
