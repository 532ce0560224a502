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
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    private ProxyState<com.meldalia.bedbooking.database.models.Reservation> proxyState;

    /**
     * Upserts every Reservation from the iterator into its table, keyed by id, along with its
     * linked company, roommates and additional services. An empty iterator writes nothing. Because
     * it writes through native setters, it has to run inside a Realm write transaction. The cache
     * maps each source object to its row key and is shared with the nested insertOrUpdate calls,
     * so an object reached more than once is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Reservation.class);
        long tableNativePtr = table.getNativePtr();
        ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
        long pkColumnIndex = columnInfo.idIndex;
        Reservation object = null;
        while (objects.hasNext()) {
            object = (Reservation) objects.next();
            // Objects already written during this call, either directly or as a child of an
            // earlier object, are skipped so that they are not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm keep their existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Only the existing row key is recorded, so links from other objects point at that
                // row and nothing in it is overwritten. A frozen object, or one managed by a Realm
                // at a different path, fails the check above and is copied by value instead.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            object.realmGet$id();
            // The primary key decides between update and insert. An existing row with this id is
            // overwritten in place, and otherwise a new row is created with the id already set.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // The row key is cached before any links or lists are written. A child that refers
            // back to this reservation then finds the row in the cache instead of recursing into
            // it again.
            cache.put(object, rowIndex);
            // Every column is written on each call, including on an update. The row ends up
            // matching the object exactly, with no values left over from an earlier write.
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdIndex, rowIndex, object.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, object.realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idRoomIndex, rowIndex, object.realmGet$idRoom(), false);
            // Nullable dates are stored as milliseconds from Date.getTime(), so new Date(1000) is
            // stored as 1000. A null date is written as an explicit null, which clears any value
            // an updated row held before.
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
            Table.nativeSetLong(tableNativePtr, columnInfo.stageIndex, rowIndex, object.realmGet$stage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, object.realmGet$startTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, object.realmGet$endTime(), false);
            // Nullable strings follow the same rule: a null value is stored as null rather than
            // left unchanged.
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
            // Primitive columns such as price cannot be null, so they are written directly without
            // a null branch.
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
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationIndex, rowIndex, object.realmGet$registration(), false);
            
            // The to-one company link is cleared when the reservation has no company. Otherwise it
            // points to the company's row, which is taken from the cache or written first if it is
            // missing.
            ReservationCompany companyReservationObj = object.realmGet$companyReservation();
            if (companyReservationObj != null) {
                Long cacheCompanyReservation = cache.get(companyReservationObj);
                if (cacheCompanyReservation == null) {
                    // The same cache is passed down, so a company shared by several reservations
                    // in one call is written once and reused.
                    cacheCompanyReservation = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insertOrUpdate(realm, companyReservationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex, cacheCompanyReservation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.companyReservationIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.customColorIndex, rowIndex, object.realmGet$customColor(), false);
            // The list is opened on the row just written, so it reflects whatever that row already
            // holds. For a new row it is empty; for an updated row it holds the old roommates.
            OsList roommatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roommatesIndex);
            RealmList<ReservationRoommate> roommatesList = object.realmGet$roommates();
            // When the new list has the same size as the stored one, each position is overwritten
            // in place. For example, 3 stored and 3 new means 3 setRow calls.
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
                // When the sizes differ, or the list is null, the stored list is cleared first.
                // For example, 3 stored and 2 new means removeAll followed by 2 addRow calls. A
                // null list leaves the stored list empty. In both branches the order of the source
                // list is kept.
                roommatesOsList.removeAll();
                if (roommatesList != null) {
                    for (ReservationRoommate roommatesItem : roommatesList) {
                        // Roommates already written in this call reuse their row. The rest are
                        // upserted through their own proxy with the shared cache.
                        Long cacheItemIndexroommates = cache.get(roommatesItem);
                        if (cacheItemIndexroommates == null) {
                            cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, roommatesItem, cache);
                        }
                        roommatesOsList.addRow(cacheItemIndexroommates);
                    }
                }
            }
            
            // Additional services are synchronised with the same rule as roommates: overwrite in
            // place when the sizes match, otherwise clear and append in source order.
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
            Table.nativeSetBoolean(tableNativePtr, columnInfo.icalendarIndex, rowIndex, object.realmGet$icalendar(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromWebsiteIndex, rowIndex, object.realmGet$isFromWebsite(), false);
        }
    }

    public com_meldalia_bedbooking_database_models_ReservationRealmProxy() {
        proxyState.setConstructionFinished();
    }
}
