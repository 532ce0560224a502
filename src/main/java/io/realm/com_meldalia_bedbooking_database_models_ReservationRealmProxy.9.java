package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.ui.activities.EditDateParser;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Date;

/**
 * Row-backed view of Reservation. Every accessor reads or writes the underlying row through
 * columnInfo indexes, not the fields inherited from Reservation.
 */
public class com_meldalia_bedbooking_database_models_ReservationRealmProxy extends Reservation
        implements RealmObjectProxy, com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every proxy.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        // Returns the plain model name, without the proxy prefix.
        return "Reservation";
    }

    @SuppressWarnings("generated")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain Reservation never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_meldalia_bedbooking_database_models_ReservationRealmProxy aReservation = (com_meldalia_bedbooking_database_models_ReservationRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aReservation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row taken at different realm versions compare unequal, as do a
        // frozen and a live proxy.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Compares the values EditDateParser.realmTableName returns for both proxy states; two
        // nulls count as equal.
        String tableName = EditDateParser.realmTableName(proxyState);
        String otherTableName = EditDateParser.realmTableName(aReservation.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Keys are primitive longs, so this compares values, not references.
        if (proxyState.getRow$realm().getObjectKey() != aReservation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @SuppressWarnings("generated")
    @Override
    public int hashCode() {
        // This uses only path, table name and object key, a subset of what equals compares, so
        // equal proxies always hash equally. Version and frozen state are left out, so proxies of
        // different versions can collide.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = EditDateParser.realmTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int, e.g. key 0x100000002 gives high 1 xor low 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * relies on them.
     */
    private ReservationColumnInfo columnInfo;
    private ProxyState<Reservation> proxyState;
    /**
     * Cached list wrappers, created on first read by their getters.
     */
    private RealmList<ReservationAdditionalService> additionalServicesRealmList;
    private RealmList<ReservationRoommate> roommatesRealmList;

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state set by the first; the fields are filled only once.
        if (this.proxyState != null) {
            return;
        }

        // Must run while BaseRealm.objectContext holds the context for this object, because column
        // info, realm, row, default flag and exclude set are all taken from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReservationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Reservation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$additionalBeds() {
        // Every getter checks the realm first, so an invalid realm fails here before the row is
        // read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so a stored value outside int range is
        // cut to its low 32 bits, e.g. 4294967301 (2^32 + 5) reads as 5. The other int getters
        // narrow the same way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.additionalBedsIndex);
    }

    @Override
    public void realmSet$additionalBeds(int value) {
        // During construction the value is written only if default values are accepted; otherwise
        // it is dropped. The write goes through the table by object key instead of the row setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.additionalBedsIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm is checked before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.additionalBedsIndex, value);
    }

    @Override
    public RealmList<ReservationAdditionalService> realmGet$additionalServices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (additionalServicesRealmList != null) {
            return additionalServicesRealmList;
        } else {
            // The list is built on the first read and then reused. Nothing in this class clears
            // the cache, so later reads return the same RealmList instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additionalServicesIndex);
            additionalServicesRealmList = new RealmList<ReservationAdditionalService>(proxyState.getRealm$realm(), osList, ReservationAdditionalService.class);
            return additionalServicesRealmList;
        }
    }

    @Override
    public void realmSet$additionalServices(RealmList<ReservationAdditionalService> value) {
        // Unlike the scalar setters, construction does not end in a return here. Apart from the
        // two early exits, control falls through to the list write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude set is left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("additionalServices")) {
                return;
            }
            // While the object is being built, an unmanaged list is rebuilt so that every non-null
            // element is managed before the RealmObjectProxy cast below. Null and already managed
            // items are kept as they are; others are passed through copyToRealmOrUpdate.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ReservationAdditionalService> original = value;
                value = new RealmList<ReservationAdditionalService>();
                for (ReservationAdditionalService item : original) {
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
        // Equal lengths are overwritten slot by slot with setRow, so no removeAll happens. Any
        // other length, or a null value, takes the clear-and-append path below.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length: set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReservationAdditionalService linkedObject = value.get(i);
                // Each element is checked before its object key is read, and the cast needs every
                // element to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise clear the list and add the received objects.
            modelList.removeAll();
            // A null value still clears the stored list first, so null leaves it empty rather than
            // unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReservationAdditionalService linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Rows are appended in the order of value, so the stored order matches the given
                // list.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$airbnbIdReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.airbnbIdReservationIndex);
    }

    @Override
    public void realmSet$airbnbIdReservation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string is stored with setNull; setString only ever gets a non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.airbnbIdReservationIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.airbnbIdReservationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule as during construction: null goes through setNull, and anything else
        // through setString.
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

    @Override
    public ReservationCompany realmGet$companyReservation() {
        proxyState.getRealm$realm().checkIfValid();
        // A missing link returns null and is never passed to h.
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyReservationIndex)) {
            return null;
        }
        // Collections.EMPTY_LIST is passed as the third argument of h.
        return (ReservationCompany) proxyState.getRealm$realm()
                .h(ReservationCompany.class, proxyState.getRow$realm().getLink(columnInfo.companyReservationIndex), Collections.EMPTY_LIST);
    }

    @Override
    public Date realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Date columns are checked for null first, so an unset date reads as null instead of going
        // through getDate.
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state without checkIfValid, so this works even when the realm is no longer
        // valid.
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

    @Override
    public RealmList<ReservationRoommate> realmGet$roommates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (roommatesRealmList != null) {
            return roommatesRealmList;
        } else {
            // The list is cached the same way as additionalServices: built once, then the same
            // instance is returned on every later read.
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
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }
}
