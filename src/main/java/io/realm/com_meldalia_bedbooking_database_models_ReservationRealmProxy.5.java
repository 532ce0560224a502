package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

// Copies a Reservation into a Realm, either as a new object or by updating an existing one,
// together with its company, roommates and additional services.
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    /**
     * Inserts newObject as a new Reservation row and returns a managed proxy for it. It never
     * looks for an existing row with the same id; when update is true, copyOrUpdate does that
     * lookup before falling back here. The cache maps each source object already handled in this
     * call tree to its managed copy, and it is shared with the copies of linked objects.
     */
    public static Reservation copy(Realm realm, ReservationColumnInfo columnInfo, Reservation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source object was already copied earlier in the same tree, for example
        // because it is reachable twice through roommates or services. Returning that copy keeps
        // one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reservation) cachedRealmObject;
        }

        Table table = realm.getTable(Reservation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only scalar columns go into the builder here. The company link and the two lists are set
        // on the proxy after the row exists.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, newObject.realmGet$serverId());
        builder.addInteger(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addInteger(columnInfo.idRoomColKey, newObject.realmGet$idRoom());
        builder.addDate(columnInfo.createDateColKey, newObject.realmGet$createDate());
        builder.addDate(columnInfo.modifyDateColKey, newObject.realmGet$modifyDate());
        builder.addBoolean(columnInfo.isModifiedColKey, newObject.realmGet$isModified());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addDate(columnInfo.lastSyncDateColKey, newObject.realmGet$lastSyncDate());
        builder.addInteger(columnInfo.stageColKey, newObject.realmGet$stage());
        builder.addInteger(columnInfo.startTimeColKey, newObject.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, newObject.realmGet$endTime());
        builder.addString(columnInfo.arrivalTimeColKey, newObject.realmGet$arrivalTime());
        builder.addString(columnInfo.departureTimeColKey, newObject.realmGet$departureTime());
        builder.addString(columnInfo.clientNameColKey, newObject.realmGet$clientName());
        builder.addString(columnInfo.clientPhoneColKey, newObject.realmGet$clientPhone());
        builder.addString(columnInfo.clientEmailColKey, newObject.realmGet$clientEmail());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addInteger(columnInfo.priceColKey, newObject.realmGet$price());
        builder.addInteger(columnInfo.provisionColKey, newObject.realmGet$provision());
        builder.addDate(columnInfo.provisionDateColKey, newObject.realmGet$provisionDate());
        builder.addString(columnInfo.paymentMethodOnPlaceColKey, newObject.realmGet$paymentMethodOnPlace());
        builder.addDate(columnInfo.paymentOnPlaceDateColKey, newObject.realmGet$paymentOnPlaceDate());
        builder.addInteger(columnInfo.localTaxColKey, newObject.realmGet$localTax());
        builder.addBoolean(columnInfo.localTaxIncludedColKey, newObject.realmGet$localTaxIncluded());
        builder.addInteger(columnInfo.priceTypeColKey, newObject.realmGet$priceType());
        builder.addInteger(columnInfo.pricePerDayColKey, newObject.realmGet$pricePerDay());
        builder.addString(columnInfo.bookingPriceColKey, newObject.realmGet$bookingPrice());
        builder.addInteger(columnInfo.prepaymentTypeColKey, newObject.realmGet$prepaymentType());
        builder.addInteger(columnInfo.stayDepositColKey, newObject.realmGet$stayDeposit());
        builder.addString(columnInfo.paymentMethodPreColKey, newObject.realmGet$paymentMethodPre());
        builder.addDate(columnInfo.dateToPayColKey, newObject.realmGet$dateToPay());
        builder.addInteger(columnInfo.dateToPayDaysColKey, newObject.realmGet$dateToPayDays());
        builder.addDate(columnInfo.dateToPayAfterStartColKey, newObject.realmGet$dateToPayAfterStart());
        builder.addInteger(columnInfo.dateToPayAfterStartDaysColKey, newObject.realmGet$dateToPayAfterStartDays());
        builder.addInteger(columnInfo.personsColKey, newObject.realmGet$persons());
        builder.addInteger(columnInfo.kidsColKey, newObject.realmGet$kids());
        builder.addString(columnInfo.kidsAgeColKey, newObject.realmGet$kidsAge());
        builder.addString(columnInfo.streetColKey, newObject.realmGet$street());
        builder.addString(columnInfo.streetNumberColKey, newObject.realmGet$streetNumber());
        builder.addString(columnInfo.localNumberColKey, newObject.realmGet$localNumber());
        builder.addString(columnInfo.cityColKey, newObject.realmGet$city());
        builder.addString(columnInfo.postCodeColKey, newObject.realmGet$postCode());
        builder.addString(columnInfo.nationalityColKey, newObject.realmGet$nationality());
        builder.addString(columnInfo.passportColKey, newObject.realmGet$passport());
        builder.addString(columnInfo.serviceColKey, newObject.realmGet$service());
        builder.addInteger(columnInfo.servicePersonsColKey, newObject.realmGet$servicePersons());
        builder.addString(columnInfo.provenanceColKey, newObject.realmGet$provenance());
        builder.addString(columnInfo.idCardColKey, newObject.realmGet$idCard());
        builder.addString(columnInfo.roomKeyCodeColKey, newObject.realmGet$roomKeyCode());
        builder.addInteger(columnInfo.idCalendarColKey, newObject.realmGet$idCalendar());
        builder.addInteger(columnInfo.bookingIdReservationColKey, newObject.realmGet$bookingIdReservation());
        builder.addString(columnInfo.airbnbIdReservationColKey, newObject.realmGet$airbnbIdReservation());
        builder.addString(columnInfo.icalendarIdReservationColKey, newObject.realmGet$icalendarIdReservation());
        builder.addString(columnInfo.icalendarIdMappingColKey, newObject.realmGet$icalendarIdMapping());
        builder.addInteger(columnInfo.singleBedColKey, newObject.realmGet$singleBed());
        builder.addInteger(columnInfo.doubleBedColKey, newObject.realmGet$doubleBed());
        builder.addInteger(columnInfo.additionalBedsColKey, newObject.realmGet$additionalBeds());
        builder.addDate(columnInfo.expireDateColKey, newObject.realmGet$expireDate());
        builder.addInteger(columnInfo.registrationColKey, newObject.realmGet$registration());
        builder.addInteger(columnInfo.customColorColKey, newObject.realmGet$customColor());
        builder.addBoolean(columnInfo.icalendarColKey, newObject.realmGet$icalendar());
        builder.addBoolean(columnInfo.isFromWebsiteColKey, newObject.realmGet$isFromWebsite());

        // The proxy constructor takes its realm, row and column info from the thread-local object
        // context. The context must be set just before construction and cleared right after, or a
        // later proxy built on this thread would bind to this row.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Reservation.class), false, Collections.<String> emptyList());
        com_meldalia_bedbooking_database_models_ReservationRealmProxy realmObjectCopy = new com_meldalia_bedbooking_database_models_ReservationRealmProxy();
        objectContext.clear();

        // This copy is registered before any linked object is copied. A child that leads back to
        // this reservation then resolves to this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // A null company leaves the link empty. The update flag is passed on unchanged, so the
        // company's own copyOrUpdate decides whether to overwrite or insert.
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

        // A null source list leaves the new row's list empty. Items keep their source order. An
        // item that appears twice, or was copied earlier in the tree, reuses its cached copy
        // instead of adding another row.
        RealmList<ReservationRoommate> roommatesList = newObject.realmGet$roommates();
        if (roommatesList != null) {
            RealmList<ReservationRoommate> roommatesRealmList = realmObjectCopy.realmGet$roommates();
            roommatesRealmList.clear();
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

        // Follows the same rules as the roommates list above.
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

        return realmObjectCopy;
    }

    /**
     * Returns a managed Reservation for object. A live object already managed by this Realm is
     * returned unchanged. When update is true and a row with the same id exists, that row is
     * overwritten. In every other case a new row is inserted through copy.
     */
    public static Reservation copyOrUpdate(Realm realm, ReservationColumnInfo columnInfo, Reservation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks and are always copied as plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison. An object owned by a Realm on
                // another thread is therefore rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same file and thread the object is already stored here, so it is returned
                // without copying and the cache is not touched. A managed object from a different
                // file falls through and gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reservation) cachedRealmObject;
        }

        com_meldalia_bedbooking_database_models_ReservationRealmProxy realmObject = null;
        // canUpdate is cleared when no row has this id. The call then ends as an insert through
        // copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Reservation.class);
            long pkColumnIndex = columnInfo.idColKey;
            // id is the primary key. findFirstLong returns the index of the matching row, or
            // Table.NO_MATCH when there is none; for example, id 42 with no stored row gives
            // NO_MATCH.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // This follows the same thread-local context rule as in copy, and the finally
                    // block clears the context even if the constructor throws. The proxy is cached
                    // before any child is copied, so a back-reference to this reservation finds
                    // the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_meldalia_bedbooking_database_models_ReservationRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // A row with the same primary key exists: overwrite all of its fields
            Table table = realm.getTable(Reservation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColKey, object.realmGet$id());
            builder.addInteger(columnInfo.serverIdColKey, object.realmGet$serverId());
            builder.addInteger(columnInfo.userIdColKey, object.realmGet$userId());
            builder.addInteger(columnInfo.idRoomColKey, object.realmGet$idRoom());
            builder.addDate(columnInfo.createDateColKey, object.realmGet$createDate());
            builder.addDate(columnInfo.modifyDateColKey, object.realmGet$modifyDate());
            builder.addBoolean(columnInfo.isModifiedColKey, object.realmGet$isModified());
            builder.addBoolean(columnInfo.isDeletedColKey, object.realmGet$isDeleted());
            builder.addDate(columnInfo.lastSyncDateColKey, object.realmGet$lastSyncDate());
            builder.addInteger(columnInfo.stageColKey, object.realmGet$stage());
            builder.addInteger(columnInfo.startTimeColKey, object.realmGet$startTime());
            builder.addInteger(columnInfo.endTimeColKey, object.realmGet$endTime());
            builder.addString(columnInfo.arrivalTimeColKey, object.realmGet$arrivalTime());
            builder.addString(columnInfo.departureTimeColKey, object.realmGet$departureTime());
            builder.addString(columnInfo.clientNameColKey, object.realmGet$clientName());
            builder.addString(columnInfo.clientPhoneColKey, object.realmGet$clientPhone());
            builder.addString(columnInfo.clientEmailColKey, object.realmGet$clientEmail());
            builder.addString(columnInfo.descriptionColKey, object.realmGet$description());
            builder.addInteger(columnInfo.priceColKey, object.realmGet$price());
            builder.addInteger(columnInfo.provisionColKey, object.realmGet$provision());
            builder.addDate(columnInfo.provisionDateColKey, object.realmGet$provisionDate());
            builder.addString(columnInfo.paymentMethodOnPlaceColKey, object.realmGet$paymentMethodOnPlace());
            builder.addDate(columnInfo.paymentOnPlaceDateColKey, object.realmGet$paymentOnPlaceDate());
            builder.addInteger(columnInfo.localTaxColKey, object.realmGet$localTax());
            builder.addBoolean(columnInfo.localTaxIncludedColKey, object.realmGet$localTaxIncluded());
            builder.addInteger(columnInfo.priceTypeColKey, object.realmGet$priceType());
            builder.addInteger(columnInfo.pricePerDayColKey, object.realmGet$pricePerDay());
            builder.addString(columnInfo.bookingPriceColKey, object.realmGet$bookingPrice());
            builder.addInteger(columnInfo.prepaymentTypeColKey, object.realmGet$prepaymentType());
            builder.addInteger(columnInfo.stayDepositColKey, object.realmGet$stayDeposit());
            builder.addString(columnInfo.paymentMethodPreColKey, object.realmGet$paymentMethodPre());
            builder.addDate(columnInfo.dateToPayColKey, object.realmGet$dateToPay());
            builder.addInteger(columnInfo.dateToPayDaysColKey, object.realmGet$dateToPayDays());
            builder.addDate(columnInfo.dateToPayAfterStartColKey, object.realmGet$dateToPayAfterStart());
            builder.addInteger(columnInfo.dateToPayAfterStartDaysColKey, object.realmGet$dateToPayAfterStartDays());
            builder.addInteger(columnInfo.personsColKey, object.realmGet$persons());
            builder.addInteger(columnInfo.kidsColKey, object.realmGet$kids());
            builder.addString(columnInfo.kidsAgeColKey, object.realmGet$kidsAge());
            builder.addString(columnInfo.streetColKey, object.realmGet$street());
            builder.addString(columnInfo.streetNumberColKey, object.realmGet$streetNumber());
            builder.addString(columnInfo.localNumberColKey, object.realmGet$localNumber());
            builder.addString(columnInfo.cityColKey, object.realmGet$city());
            builder.addString(columnInfo.postCodeColKey, object.realmGet$postCode());
            builder.addString(columnInfo.nationalityColKey, object.realmGet$nationality());
            builder.addString(columnInfo.passportColKey, object.realmGet$passport());
            builder.addString(columnInfo.serviceColKey, object.realmGet$service());
            builder.addInteger(columnInfo.servicePersonsColKey, object.realmGet$servicePersons());
            builder.addString(columnInfo.provenanceColKey, object.realmGet$provenance());
            builder.addString(columnInfo.idCardColKey, object.realmGet$idCard());
            builder.addString(columnInfo.roomKeyCodeColKey, object.realmGet$roomKeyCode());
            builder.addInteger(columnInfo.idCalendarColKey, object.realmGet$idCalendar());
            builder.addInteger(columnInfo.bookingIdReservationColKey, object.realmGet$bookingIdReservation());
            builder.addString(columnInfo.airbnbIdReservationColKey, object.realmGet$airbnbIdReservation());
            builder.addString(columnInfo.icalendarIdReservationColKey, object.realmGet$icalendarIdReservation());
            builder.addString(columnInfo.icalendarIdMappingColKey, object.realmGet$icalendarIdMapping());
            builder.addInteger(columnInfo.singleBedColKey, object.realmGet$singleBed());
            builder.addInteger(columnInfo.doubleBedColKey, object.realmGet$doubleBed());
            builder.addInteger(columnInfo.additionalBedsColKey, object.realmGet$additionalBeds());
            builder.addDate(columnInfo.expireDateColKey, object.realmGet$expireDate());
            builder.addInteger(columnInfo.registrationColKey, object.realmGet$registration());

            // A null company writes null, which removes any company link the stored row had.
            ReservationCompany companyReservationObj = object.realmGet$companyReservation();
            if (companyReservationObj == null) {
                builder.addNull(columnInfo.companyReservationColKey);
            } else {
                ReservationCompany cachecompanyReservation = (ReservationCompany) cache.get(companyReservationObj);
                if (cachecompanyReservation != null) {
                    builder.addObject(columnInfo.companyReservationColKey, cachecompanyReservation);
                } else {
                    // On this path linked objects are always passed update true, whatever the
                    // caller's flag was when the lookup started.
                    builder.addObject(columnInfo.companyReservationColKey,
                            com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.copyOrUpdate(realm, (com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxy.ReservationCompanyColumnInfo) realm.getSchema().getColumnInfo(ReservationCompany.class), companyReservationObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.customColorColKey, object.realmGet$customColor());

            // A fresh unmanaged list is built and handed to the builder, and it replaces the
            // stored list. Roommates missing from the source list are therefore unlinked. A null
            // source list writes an empty list, which clears every stored roommate link.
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
                builder.addObjectList(columnInfo.roommatesColKey, roommatesRealmList);
            } else {
                builder.addObjectList(columnInfo.roommatesColKey, new RealmList<ReservationRoommate>());
            }

            // Uses the same replace-the-whole-list rule as roommates. A null source list clears
            // every stored service link.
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
                builder.addObjectList(columnInfo.additionalServicesColKey, additionalServicesRealmList);
            } else {
                builder.addObjectList(columnInfo.additionalServicesColKey, new RealmList<ReservationAdditionalService>());
            }
            builder.addBoolean(columnInfo.icalendarColKey, object.realmGet$icalendar());
            builder.addBoolean(columnInfo.isFromWebsiteColKey, object.realmGet$isFromWebsite());

            // Writes all collected columns into the row found by id. realmObject was bound to that
            // row earlier, so it shows the new values once this returns.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached for unmanaged objects, frozen objects and objects from another Realm file. It is
        // also reached when update is false or no row had this id. update is passed on, so linked
        // objects can still be updated by their own primary keys.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

}
