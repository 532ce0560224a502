package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

/**
 * Proxy for Reservation. insertOrUpdate below writes a Reservation into a Realm's Reservation
 * table, matching rows by the id primary key.
 */
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface{

    /**
     * Upserts object and, recursively, its linked company, roommates and additional services. The
     * native setters write to the file, so this must run inside a write transaction on realm.
     * cache maps every object written so far in the current pass to its row key. Passing the same
     * map across calls keeps shared children from being written twice. Returns the row key of the
     * Reservation row.
     */
    public static long insertOrUpdate(Realm realm, Reservation object, Map<RealmModel, Long> cache) {
        // Only an object already managed by this same Realm file takes the early exit: not frozen,
        // attached to a live Realm, and with a matching path. A frozen object, or one from another
        // Realm file, falls through and has all its fields copied into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No field is written on this path; the stored row is taken as already current.
            return KotlinInteropHelpers.getRowKey((RealmObjectProxy) object);
        }
        // Column keys come from the schema on every call, so this method holds no column state
        // between calls.
        Table table = realm.getTable(Reservation.class);
        long tableNativePtr = table.getNativePtr();
        ReservationColumnInfo columnInfo = (ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        object.realmGet$id();
        // Looks up the row by primary key. An existing row with the same id is updated in place
        // rather than duplicated. NO_MATCH means the id is new, and a row is created with that
        // key.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        }
        // The row is cached before any link or list is written. A child that points back to this
        // Reservation, directly or through a cycle, then finds this row in the cache instead of
        // recursing into insertOrUpdate again.
        cache.put(object, rowIndex);
        // Numeric and boolean getters are written with no null branch, so these columns always get
        // a value from the object.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, object.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idRoomColKey, rowIndex, object.realmGet$idRoom(), false);
        // Dates are stored as epoch milliseconds from getTime(). For example, a Date one second
        // after the epoch is stored as 1000. A null Date writes null, so an update clears a date
        // that was stored before.
        java.util.Date createDateObj = object.realmGet$createDate();
        if (createDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, rowIndex, createDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, rowIndex, false);
        }
        java.util.Date modifyDateObj = object.realmGet$modifyDate();
        if (modifyDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateColKey, rowIndex, modifyDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModifiedColKey, rowIndex, object.realmGet$isModified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
        java.util.Date lastSyncDateObj = object.realmGet$lastSyncDate();
        if (lastSyncDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastSyncDateColKey, rowIndex, lastSyncDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stageColKey, rowIndex, object.realmGet$stage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, object.realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, object.realmGet$endTime(), false);
        // A null String writes null rather than skipping the column. An upsert therefore clears a
        // value the stored row held, and every string column below follows the same rule.
        String realmGet$arrivalTime = object.realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, realmGet$arrivalTime, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeColKey, rowIndex, false);
        }
        String realmGet$departureTime = object.realmGet$departureTime();
        if (realmGet$departureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, realmGet$departureTime, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeColKey, rowIndex, false);
        }
        String realmGet$clientName = object.realmGet$clientName();
        if (realmGet$clientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientNameColKey, rowIndex, realmGet$clientName, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientNameColKey, rowIndex, false);
        }
        String realmGet$clientPhone = object.realmGet$clientPhone();
        if (realmGet$clientPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientPhoneColKey, rowIndex, realmGet$clientPhone, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientPhoneColKey, rowIndex, false);
        }
        String realmGet$clientEmail = object.realmGet$clientEmail();
        if (realmGet$clientEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientEmailColKey, rowIndex, realmGet$clientEmail, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientEmailColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.provisionColKey, rowIndex, object.realmGet$provision(), false);
        java.util.Date provisionDateObj = object.realmGet$provisionDate();
        if (provisionDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.provisionDateColKey, rowIndex, provisionDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provisionDateColKey, rowIndex, false);
        }
        String realmGet$paymentMethodOnPlace = object.realmGet$paymentMethodOnPlace();
        if (realmGet$paymentMethodOnPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodOnPlaceColKey, rowIndex, realmGet$paymentMethodOnPlace, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodOnPlaceColKey, rowIndex, false);
        }
        java.util.Date paymentOnPlaceDateObj = object.realmGet$paymentOnPlaceDate();
        if (paymentOnPlaceDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentOnPlaceDateColKey, rowIndex, paymentOnPlaceDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentOnPlaceDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.localTaxColKey, rowIndex, object.realmGet$localTax(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.localTaxIncludedColKey, rowIndex, object.realmGet$localTaxIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeColKey, rowIndex, object.realmGet$priceType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pricePerDayColKey, rowIndex, object.realmGet$pricePerDay(), false);
        String realmGet$bookingPrice = object.realmGet$bookingPrice();
        if (realmGet$bookingPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingPriceColKey, rowIndex, realmGet$bookingPrice, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingPriceColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.prepaymentTypeColKey, rowIndex, object.realmGet$prepaymentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stayDepositColKey, rowIndex, object.realmGet$stayDeposit(), false);
        String realmGet$paymentMethodPre = object.realmGet$paymentMethodPre();
        if (realmGet$paymentMethodPre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodPreColKey, rowIndex, realmGet$paymentMethodPre, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodPreColKey, rowIndex, false);
        }
        java.util.Date dateToPayDateObj = object.realmGet$dateToPay();
        if (dateToPayDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayColKey, rowIndex, dateToPayDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToPayColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayDaysColKey, rowIndex, object.realmGet$dateToPayDays(), false);
        java.util.Date dateToPayAfterStartDateObj = object.realmGet$dateToPayAfterStart();
        if (dateToPayAfterStartDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToPayAfterStartColKey, rowIndex, dateToPayAfterStartDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToPayAfterStartColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToPayAfterStartDaysColKey, rowIndex, object.realmGet$dateToPayAfterStartDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.personsColKey, rowIndex, object.realmGet$persons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kidsColKey, rowIndex, object.realmGet$kids(), false);
        String realmGet$kidsAge = object.realmGet$kidsAge();
        if (realmGet$kidsAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kidsAgeColKey, rowIndex, realmGet$kidsAge, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kidsAgeColKey, rowIndex, false);
        }
        String realmGet$street = object.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, rowIndex, realmGet$street, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetColKey, rowIndex, false);
        }
        String realmGet$streetNumber = object.realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNumberColKey, rowIndex, realmGet$streetNumber, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNumberColKey, rowIndex, false);
        }
        String realmGet$localNumber = object.realmGet$localNumber();
        if (realmGet$localNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localNumberColKey, rowIndex, realmGet$localNumber, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localNumberColKey, rowIndex, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeColKey, rowIndex, realmGet$postCode, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCodeColKey, rowIndex, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColKey, rowIndex, false);
        }
        String realmGet$passport = object.realmGet$passport();
        if (realmGet$passport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportColKey, rowIndex, realmGet$passport, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportColKey, rowIndex, false);
        }
        String realmGet$service = object.realmGet$service();
        if (realmGet$service != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceColKey, rowIndex, realmGet$service, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.servicePersonsColKey, rowIndex, object.realmGet$servicePersons(), false);
        String realmGet$provenance = object.realmGet$provenance();
        if (realmGet$provenance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provenanceColKey, rowIndex, realmGet$provenance, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provenanceColKey, rowIndex, false);
        }
        String realmGet$idCard = object.realmGet$idCard();
        if (realmGet$idCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idCardColKey, rowIndex, realmGet$idCard, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idCardColKey, rowIndex, false);
        }
        String realmGet$roomKeyCode = object.realmGet$roomKeyCode();
        if (realmGet$roomKeyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomKeyCodeColKey, rowIndex, realmGet$roomKeyCode, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomKeyCodeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idCalendarColKey, rowIndex, object.realmGet$idCalendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bookingIdReservationColKey, rowIndex, object.realmGet$bookingIdReservation(), false);
        String realmGet$airbnbIdReservation = object.realmGet$airbnbIdReservation();
        if (realmGet$airbnbIdReservation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airbnbIdReservationColKey, rowIndex, realmGet$airbnbIdReservation, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airbnbIdReservationColKey, rowIndex, false);
        }
        String realmGet$icalendarIdReservation = object.realmGet$icalendarIdReservation();
        if (realmGet$icalendarIdReservation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdReservationColKey, rowIndex, realmGet$icalendarIdReservation, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icalendarIdReservationColKey, rowIndex, false);
        }
        String realmGet$icalendarIdMapping = object.realmGet$icalendarIdMapping();
        if (realmGet$icalendarIdMapping != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icalendarIdMappingColKey, rowIndex, realmGet$icalendarIdMapping, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icalendarIdMappingColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.singleBedColKey, rowIndex, object.realmGet$singleBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.doubleBedColKey, rowIndex, object.realmGet$doubleBed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.additionalBedsColKey, rowIndex, object.realmGet$additionalBeds(), false);
        java.util.Date expireDateDateObj = object.realmGet$expireDate();
        if (expireDateDateObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expireDateColKey, rowIndex, expireDateDateObj.getTime(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationColKey, rowIndex, object.realmGet$registration(), false);

        // A company already written in this pass reuses its cached row key, so a company shared by
        // several reservations in one batch gets only one row.
        ReservationCompany companyReservationObj = object.realmGet$companyReservation();
        if (companyReservationObj != null) {
            Long cachecompanyReservation = cache.get(companyReservationObj);
            if (cachecompanyReservation == null) {
                // The recursive call adds the company to cache itself, and it returns the row key
                // to link to.
                cachecompanyReservation = com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.insertOrUpdate(realm, companyReservationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyReservationColKey, rowIndex, cachecompanyReservation, false);
        } else {
            // A null company only clears this row's link. The company row itself is not deleted.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyReservationColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.customColorColKey, rowIndex, object.realmGet$customColor(), false);

        // The roommates list is bound to the row just found or created. After this block, the
        // stored list holds exactly the object's list, in the same order.
        OsList roommatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roommatesColKey);
        RealmList<com.meldalia.bedbooking.database.models.ReservationRoommate> roommatesList = object.realmGet$roommates();
        // When both lengths match, each position is overwritten with setRow. This avoids clearing
        // and rebuilding the list. For example, with 2 stored and 2 given, positions 0 and 1 are
        // replaced.
        if (roommatesList != null && roommatesList.size() == roommatesOsList.size()) {
            // Same length: overwrite the stored rows in place.
            int objectCount = roommatesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.meldalia.bedbooking.database.models.ReservationRoommate roommatesItem = roommatesList.get(i);
                // Cached items reuse their row, so a roommate that appears twice in the list
                // points at one row both times.
                Long cacheItemIndexroommates = cache.get(roommatesItem);
                if (cacheItemIndexroommates == null) {
                    cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, roommatesItem, cache);
                }
                roommatesOsList.setRow(i, cacheItemIndexroommates);
            }
        } else {
            // When the lengths differ, or the object's list is null, the stored list is emptied
            // first and then refilled. For example, with 3 stored and 2 given, the result holds
            // exactly those 2. A null list leaves the stored list empty. Only the list entries are
            // removed; the roommate rows stay in their table.
            roommatesOsList.removeAll();
            if (roommatesList != null) {
                for (com.meldalia.bedbooking.database.models.ReservationRoommate roommatesItem : roommatesList) {
                    Long cacheItemIndexroommates = cache.get(roommatesItem);
                    if (cacheItemIndexroommates == null) {
                        cacheItemIndexroommates = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.insertOrUpdate(realm, roommatesItem, cache);
                    }
                    // addRow appends, so the final order matches the iteration order of
                    // roommatesList.
                    roommatesOsList.addRow(cacheItemIndexroommates);
                }
            }
        }

        // Additional services follow the same rule as roommates. After this block, the stored list
        // matches the object's list exactly, in order.
        OsList additionalServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesColKey);
        RealmList<com.meldalia.bedbooking.database.models.ReservationAdditionalService> additionalServicesList = object.realmGet$additionalServices();
        // When the lengths are equal, positions are overwritten in place with setRow, one per
        // index.
        if (additionalServicesList != null && additionalServicesList.size() == additionalServicesOsList.size()) {
            // Same length: overwrite the stored rows in place.
            int objectCount = additionalServicesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.meldalia.bedbooking.database.models.ReservationAdditionalService additionalServicesItem = additionalServicesList.get(i);
                // A service already written in this pass, including one shared with another
                // reservation, reuses its cached row key.
                Long cacheItemIndexadditionalServices = cache.get(additionalServicesItem);
                if (cacheItemIndexadditionalServices == null) {
                    cacheItemIndexadditionalServices = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.insertOrUpdate(realm, additionalServicesItem, cache);
                }
                additionalServicesOsList.setRow(i, cacheItemIndexadditionalServices);
            }
        } else {
            // When the lengths differ or the list is null, the stored list is cleared and rebuilt.
            // A null list therefore ends up empty, while the service rows themselves remain in
            // their table.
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
        Table.nativeSetBoolean(tableNativePtr, columnInfo.icalendarColKey, rowIndex, object.realmGet$icalendar(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromWebsiteColKey, rowIndex, object.realmGet$isFromWebsite(), false);
        // Callers linking to this Reservation use this key, and cache maps object to this same key
        // for the rest of the pass.
        return rowIndex;
    }

}
