package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;

/**
 * Realm proxy for Reservation. It keeps the column keys built by createColumnInfo, and the schema
 * it expects from createExpectedObjectSchemaInfo must agree with them field for field.
 */
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
    implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    /**
     * Looks up each Reservation field by name in the "Reservation" schema and stores its column
     * key. The Java field name and the stored column name are identical for every field here, so
     * renaming a model field renames the column as well.
     */
    public static ReservationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The capacity of 66 equals the number of addColumnDetails calls below and the 66
        // properties declared in createExpectedObjectSchemaInfo. Adding or removing a field means
        // changing all three together.
        ReservationColumnInfo columnInfo = new ReservationColumnInfo(66);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reservation");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.serverIdColKey = columnInfo.addColumnDetails("serverId", "serverId", objectSchemaInfo);
        columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.idRoomColKey = columnInfo.addColumnDetails("idRoom", "idRoom", objectSchemaInfo);
        columnInfo.createDateColKey = columnInfo.addColumnDetails("createDate", "createDate", objectSchemaInfo);
        columnInfo.modifyDateColKey = columnInfo.addColumnDetails("modifyDate", "modifyDate", objectSchemaInfo);
        columnInfo.isModifiedColKey = columnInfo.addColumnDetails("isModified", "isModified", objectSchemaInfo);
        columnInfo.isDeletedColKey = columnInfo.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
        columnInfo.lastSyncDateColKey = columnInfo.addColumnDetails("lastSyncDate", "lastSyncDate", objectSchemaInfo);
        columnInfo.stageColKey = columnInfo.addColumnDetails("stage", "stage", objectSchemaInfo);
        columnInfo.startTimeColKey = columnInfo.addColumnDetails("startTime", "startTime", objectSchemaInfo);
        columnInfo.endTimeColKey = columnInfo.addColumnDetails("endTime", "endTime", objectSchemaInfo);
        columnInfo.arrivalTimeColKey = columnInfo.addColumnDetails("arrivalTime", "arrivalTime", objectSchemaInfo);
        columnInfo.departureTimeColKey = columnInfo.addColumnDetails("departureTime", "departureTime", objectSchemaInfo);
        columnInfo.clientNameColKey = columnInfo.addColumnDetails("clientName", "clientName", objectSchemaInfo);
        columnInfo.clientPhoneColKey = columnInfo.addColumnDetails("clientPhone", "clientPhone", objectSchemaInfo);
        columnInfo.clientEmailColKey = columnInfo.addColumnDetails("clientEmail", "clientEmail", objectSchemaInfo);
        columnInfo.descriptionColKey = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.priceColKey = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
        columnInfo.provisionColKey = columnInfo.addColumnDetails("provision", "provision", objectSchemaInfo);
        columnInfo.provisionDateColKey = columnInfo.addColumnDetails("provisionDate", "provisionDate", objectSchemaInfo);
        columnInfo.paymentMethodOnPlaceColKey = columnInfo.addColumnDetails("paymentMethodOnPlace", "paymentMethodOnPlace", objectSchemaInfo);
        columnInfo.paymentOnPlaceDateColKey = columnInfo.addColumnDetails("paymentOnPlaceDate", "paymentOnPlaceDate", objectSchemaInfo);
        columnInfo.localTaxColKey = columnInfo.addColumnDetails("localTax", "localTax", objectSchemaInfo);
        columnInfo.localTaxIncludedColKey = columnInfo.addColumnDetails("localTaxIncluded", "localTaxIncluded", objectSchemaInfo);
        columnInfo.priceTypeColKey = columnInfo.addColumnDetails("priceType", "priceType", objectSchemaInfo);
        columnInfo.pricePerDayColKey = columnInfo.addColumnDetails("pricePerDay", "pricePerDay", objectSchemaInfo);
        columnInfo.bookingPriceColKey = columnInfo.addColumnDetails("bookingPrice", "bookingPrice", objectSchemaInfo);
        columnInfo.prepaymentTypeColKey = columnInfo.addColumnDetails("prepaymentType", "prepaymentType", objectSchemaInfo);
        columnInfo.stayDepositColKey = columnInfo.addColumnDetails("stayDeposit", "stayDeposit", objectSchemaInfo);
        columnInfo.paymentMethodPreColKey = columnInfo.addColumnDetails("paymentMethodPre", "paymentMethodPre", objectSchemaInfo);
        columnInfo.dateToPayColKey = columnInfo.addColumnDetails("dateToPay", "dateToPay", objectSchemaInfo);
        columnInfo.dateToPayDaysColKey = columnInfo.addColumnDetails("dateToPayDays", "dateToPayDays", objectSchemaInfo);
        columnInfo.dateToPayAfterStartColKey = columnInfo.addColumnDetails("dateToPayAfterStart", "dateToPayAfterStart", objectSchemaInfo);
        columnInfo.dateToPayAfterStartDaysColKey = columnInfo.addColumnDetails("dateToPayAfterStartDays", "dateToPayAfterStartDays", objectSchemaInfo);
        columnInfo.personsColKey = columnInfo.addColumnDetails("persons", "persons", objectSchemaInfo);
        columnInfo.kidsColKey = columnInfo.addColumnDetails("kids", "kids", objectSchemaInfo);
        columnInfo.kidsAgeColKey = columnInfo.addColumnDetails("kidsAge", "kidsAge", objectSchemaInfo);
        columnInfo.streetColKey = columnInfo.addColumnDetails("street", "street", objectSchemaInfo);
        columnInfo.streetNumberColKey = columnInfo.addColumnDetails("streetNumber", "streetNumber", objectSchemaInfo);
        columnInfo.localNumberColKey = columnInfo.addColumnDetails("localNumber", "localNumber", objectSchemaInfo);
        columnInfo.cityColKey = columnInfo.addColumnDetails("city", "city", objectSchemaInfo);
        columnInfo.postCodeColKey = columnInfo.addColumnDetails("postCode", "postCode", objectSchemaInfo);
        columnInfo.nationalityColKey = columnInfo.addColumnDetails("nationality", "nationality", objectSchemaInfo);
        columnInfo.passportColKey = columnInfo.addColumnDetails("passport", "passport", objectSchemaInfo);
        columnInfo.serviceColKey = columnInfo.addColumnDetails("service", "service", objectSchemaInfo);
        columnInfo.servicePersonsColKey = columnInfo.addColumnDetails("servicePersons", "servicePersons", objectSchemaInfo);
        columnInfo.provenanceColKey = columnInfo.addColumnDetails("provenance", "provenance", objectSchemaInfo);
        columnInfo.idCardColKey = columnInfo.addColumnDetails("idCard", "idCard", objectSchemaInfo);
        columnInfo.roomKeyCodeColKey = columnInfo.addColumnDetails("roomKeyCode", "roomKeyCode", objectSchemaInfo);
        columnInfo.idCalendarColKey = columnInfo.addColumnDetails("idCalendar", "idCalendar", objectSchemaInfo);
        columnInfo.bookingIdReservationColKey = columnInfo.addColumnDetails("bookingIdReservation", "bookingIdReservation", objectSchemaInfo);
        columnInfo.airbnbIdReservationColKey = columnInfo.addColumnDetails("airbnbIdReservation", "airbnbIdReservation", objectSchemaInfo);
        columnInfo.icalendarIdReservationColKey = columnInfo.addColumnDetails("icalendarIdReservation", "icalendarIdReservation", objectSchemaInfo);
        columnInfo.icalendarIdMappingColKey = columnInfo.addColumnDetails("icalendarIdMapping", "icalendarIdMapping", objectSchemaInfo);
        columnInfo.singleBedColKey = columnInfo.addColumnDetails("singleBed", "singleBed", objectSchemaInfo);
        columnInfo.doubleBedColKey = columnInfo.addColumnDetails("doubleBed", "doubleBed", objectSchemaInfo);
        columnInfo.additionalBedsColKey = columnInfo.addColumnDetails("additionalBeds", "additionalBeds", objectSchemaInfo);
        columnInfo.expireDateColKey = columnInfo.addColumnDetails("expireDate", "expireDate", objectSchemaInfo);
        columnInfo.registrationColKey = columnInfo.addColumnDetails("registration", "registration", objectSchemaInfo);
        columnInfo.companyReservationColKey = columnInfo.addColumnDetails("companyReservation", "companyReservation", objectSchemaInfo);
        columnInfo.customColorColKey = columnInfo.addColumnDetails("customColor", "customColor", objectSchemaInfo);
        // roommates and additionalServices are list columns and companyReservation is a single
        // link. Their keys are looked up the same way as the scalar columns.
        columnInfo.roommatesColKey = columnInfo.addColumnDetails("roommates", "roommates", objectSchemaInfo);
        columnInfo.additionalServicesColKey = columnInfo.addColumnDetails("additionalServices", "additionalServices", objectSchemaInfo);
        columnInfo.icalendarColKey = columnInfo.addColumnDetails("icalendar", "icalendar", objectSchemaInfo);
        columnInfo.isFromWebsiteColKey = columnInfo.addColumnDetails("isFromWebsite", "isFromWebsite", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds a plain Reservation that is not tied to the Realm, copying links only down to
     * maxDepth. currentDepth starts at the caller's level and grows by one per link followed. A
     * null source, or one reached past maxDepth, yields null. The cache maps each managed object
     * already seen to its copy, so objects that are shared or linked in a cycle are copied once.
     */
    public static Reservation createDetachedCopy(Reservation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Reservation unmanagedObject;
        // For example, with maxDepth 1 the reservation is copied at depth 0, and its
        // companyReservation and list items are copied at depth 1. Anything those items link to
        // would be at depth 2, so it becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Reachable - not previously encountered.
            // Create a standalone object and add it to the cache.
            unmanagedObject = new Reservation();
            // The copy is cached before any field is filled. A cycle that leads back to this
            // reservation during the recursive calls below therefore gets this same instance
            // instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object was obtained before.
            if (currentDepth >= cachedObject.minDepth) {
                // The object has previously been encountered at the same or shallower depth; reuse it.
                return (Reservation) cachedObject.object;
            }
            // There's more of the object graph to be explored.
            // Update the cache entry and fill in the new state.
            unmanagedObject = (Reservation) cachedObject.object;
            // Reaching the object again at a shallower depth allows more levels below it. The same
            // instance is refilled, and the cache now records the smaller depth, so later visits
            // compare against it. For example, with maxDepth 2, an object first reached at depth 2
            // has its lists set to null. If it is reached again at depth 1, it is refilled here
            // with its lists copied.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Reservation proxyState = realmObject;
        // The scalar fields below are copied one by one. Strings and dates are assigned as the
        // values the getters return, so nullable columns stay null in the copy.
        Reservation unmanagedCopy = unmanagedObject;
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

        // customColor is a required integer column, so it is copied directly, with no depth check.
        unmanagedCopy.realmSet$customColor(proxyState.realmGet$customColor());

        // Deep copy of roommates
        if (currentDepth == maxDepth) {
            // At maxDepth the list field is set to null rather than to an empty list. Callers of a
            // depth-limited copy must treat null as "not loaded", which is different from "no
            // roommates".
            unmanagedCopy.realmSet$roommates(null);
        } else {
            RealmList<ReservationRoommate> managedroommatesList = proxyState.realmGet$roommates();
            RealmList<ReservationRoommate> unmanagedroommatesList = new RealmList<ReservationRoommate>();
            // The new list is attached to the copy first and then filled. The copy's field holds
            // the same list reference that receives the items.
            unmanagedCopy.realmSet$roommates(unmanagedroommatesList);
            int nextDepth = currentDepth + 1;
            // The managed list is read by index up to the size taken here, and the order of the
            // roommates is kept in the copy.
            int size = managedroommatesList.size();
            for (int i = 0; i < size; i++) {
                ReservationRoommate item = managedroommatesList.get(i);
                // Because currentDepth is below maxDepth in this branch, nextDepth never exceeds
                // maxDepth, so depth alone never turns an item into null here. Items already in
                // the cache are returned from there, so a roommate shared with another branch of
                // the graph appears as one instance.
                ReservationRoommate unmanagedItem = com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedroommatesList.add(unmanagedItem);
            }
        }

        // Deep copy of additionalServices
        if (currentDepth == maxDepth) {
            // Same rule as for roommates: at maxDepth the list is null, not empty.
            unmanagedCopy.realmSet$additionalServices(null);
        } else {
            RealmList<ReservationAdditionalService> managedadditionalServicesList = proxyState.realmGet$additionalServices();
            RealmList<ReservationAdditionalService> unmanagedadditionalServicesList = new RealmList<ReservationAdditionalService>();
            // As with roommates, the list is attached before its items are added. The order of the
            // services follows the managed list.
            unmanagedCopy.realmSet$additionalServices(unmanagedadditionalServicesList);
            int nextDepth = currentDepth + 1;
            int size = managedadditionalServicesList.size();
            for (int i = 0; i < size; i++) {
                ReservationAdditionalService item = managedadditionalServicesList.get(i);
                // Each service is copied one level deeper and goes through the same cache as the
                // rest of this copy.
                ReservationAdditionalService unmanagedItem = com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedadditionalServicesList.add(unmanagedItem);
            }
        }
        // icalendar and isFromWebsite are plain booleans. They are copied after the lists, but the
        // order makes no difference to the result.
        unmanagedCopy.realmSet$icalendar(proxyState.realmGet$icalendar());
        unmanagedCopy.realmSet$isFromWebsite(proxyState.realmGet$isFromWebsite());

        // unmanagedObject and unmanagedCopy are the same instance, so this returns the object that
        // was filled above. On a cache reuse, the method has already returned earlier.
        return unmanagedObject;
    }

    /**
     * The schema this proxy expects for the "Reservation" class. The property names, types and
     * flags listed here have to match the columns that createColumnInfo resolves by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 66 persisted properties and 0 computed ones. The 66 must match the number of property
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Reservation", false, 66, 0);
        // id is the primary key and is required. Two Reservation objects in the same Realm cannot
        // share an id.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Integer and boolean columns are marked REQUIRED, so they can never be null. Reading one
        // from an unmanaged copy always gives a value, even if that value is only the field's
        // default.
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "idRoom", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Date and String columns are not REQUIRED. null is a stored value for them and is copied
        // as null by createDetachedCopy.
        builder.addPersistedProperty("", "createDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "modifyDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isModified", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lastSyncDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "stage", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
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
        // bookingPrice is a nullable STRING column, unlike price and pricePerDay, which are
        // required INTEGER columns. Code that reads it must not treat it as a number.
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
        // companyReservation is a single link to a ReservationCompany object. It carries no
        // REQUIRED flag and may be null, which is also what a depth-limited copy yields past
        // maxDepth.
        builder.addPersistedLinkProperty("", "companyReservation", RealmFieldType.OBJECT, "ReservationCompany");
        builder.addPersistedProperty("", "customColor", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // roommates and additionalServices are lists of linked objects of the named classes. Those
        // classes must exist in the same schema for this one to build.
        builder.addPersistedLinkProperty("", "roommates", RealmFieldType.LIST, "ReservationRoommate");
        builder.addPersistedLinkProperty("", "additionalServices", RealmFieldType.LIST, "ReservationAdditionalService");
        builder.addPersistedProperty("", "icalendar", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isFromWebsite", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }
}
