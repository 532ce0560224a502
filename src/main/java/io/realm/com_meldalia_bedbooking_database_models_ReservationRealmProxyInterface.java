/*
 * Declares the accessor pairs through which Realm reads and writes every stored field of a
 * reservation. These cover the room and stay period, guest counts and identity, prices and
 * deposits, payment deadlines and methods, and ids from external calendars and services. Most
 * fields are plain values, but companyReservation links one ReservationCompany, and
 * additionalServices and roommates hold RealmList collections. Those child types in turn expose
 * read-only booking results pointing back to reservations.
 */
package io.realm;

import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {
    /**
     * id and serverId are independent longs; the child records copy both as idReservation and
     * serverIdReservation, so changing either here leaves those copies unchanged.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    /**
     * idRoom is a bare long rather than a link to a room object, so no relation checks that the
     * room exists.
     */
    public long realmGet$idRoom();
    public void realmSet$idRoom(long value);
    /**
     * startTime and endTime are longs, not Date objects like modifyDate and createDate, so they
     * cannot be null and hold whatever numeric encoding the caller writes.
     */
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
    /**
     * prepaymentType, priceType and stage are int codes whose meanings are not defined here; the
     * interface accepts any int.
     */
    public int realmGet$prepaymentType();
    public void realmSet$prepaymentType(int value);
    public int realmGet$priceType();
    public void realmSet$priceType(int value);
    /**
     * price, stayDeposit, pricePerDay, provision and localTax are whole-number longs, while
     * bookingPrice further down is a String and so is stored as text without numeric checks.
     */
    public long realmGet$price();
    public void realmSet$price(long value);
    public long realmGet$stayDeposit();
    public void realmSet$stayDeposit(long value);
    /**
     * Client contact details and the arrival and departure times are Strings, so times are kept as
     * text rather than as numbers or dates.
     */
    public String realmGet$clientName();
    public void realmSet$clientName(String value);
    public String realmGet$clientEmail();
    public void realmSet$clientEmail(String value);
    public String realmGet$clientPhone();
    public void realmSet$clientPhone(String value);
    public String realmGet$arrivalTime();
    public void realmSet$arrivalTime(String value);
    public String realmGet$departureTime();
    public void realmSet$departureTime(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$stage();
    public void realmSet$stage(int value);
    public Date realmGet$modifyDate();
    public void realmSet$modifyDate(Date value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public long realmGet$pricePerDay();
    public void realmSet$pricePerDay(long value);
    /**
     * The external ids mix types: the Airbnb and iCalendar ids and mapping are Strings that may be
     * null, while idCalendar and bookingIdReservation are longs that always hold some number.
     */
    public String realmGet$airbnbIdReservation();
    public void realmSet$airbnbIdReservation(String value);
    public String realmGet$icalendarIdReservation();
    public void realmSet$icalendarIdReservation(String value);
    public String realmGet$icalendarIdMapping();
    public void realmSet$icalendarIdMapping(String value);
    public boolean realmGet$icalendar();
    public void realmSet$icalendar(boolean value);
    public long realmGet$idCalendar();
    public void realmSet$idCalendar(long value);
    public long realmGet$bookingIdReservation();
    public void realmSet$bookingIdReservation(long value);
    public String realmGet$bookingPrice();
    public void realmSet$bookingPrice(String value);
    /**
     * Guest and bed counts are ints, but kidsAge is a single String, so several ages must be
     * packed into and parsed from text.
     */
    public int realmGet$persons();
    public void realmSet$persons(int value);
    public int realmGet$singleBed();
    public void realmSet$singleBed(int value);
    public int realmGet$doubleBed();
    public void realmSet$doubleBed(int value);
    /**
     * provenance is a plain String, not a link to a ReservationProvenance object, so renaming a
     * provenance entry does not change it.
     */
    public String realmGet$provenance();
    public void realmSet$provenance(String value);
    public int realmGet$kids();
    public void realmSet$kids(int value);
    public int realmGet$servicePersons();
    public void realmSet$servicePersons(int value);
    public String realmGet$kidsAge();
    public void realmSet$kidsAge(String value);
    /**
     * provision is a long amount with provisionDate held separately as a Date that may be null.
     */
    public long realmGet$provision();
    public void realmSet$provision(long value);
    public int realmGet$additionalBeds();
    public void realmSet$additionalBeds(int value);
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
    public Date realmGet$provisionDate();
    public void realmSet$provisionDate(Date value);
    /**
     * A single linked ReservationCompany; the reference type allows null when no company is
     * attached.
     */
    public ReservationCompany realmGet$companyReservation();
    public void realmSet$companyReservation(ReservationCompany value);
    /**
     * isModified and lastSyncDate are stored independently; setting one does not change the other.
     */
    public boolean realmGet$isModified();
    public void realmSet$isModified(boolean value);
    public Date realmGet$lastSyncDate();
    public void realmSet$lastSyncDate(Date value);
    public boolean realmGet$isFromWebsite();
    public void realmSet$isFromWebsite(boolean value);
    /**
     * Guest identity and address fields mirror those on ReservationRoommate, so the main guest and
     * each roommate carry the same set of fields.
     */
    public String realmGet$nationality();
    public void realmSet$nationality(String value);
    public String realmGet$idCard();
    public void realmSet$idCard(String value);
    public String realmGet$passport();
    public void realmSet$passport(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$streetNumber();
    public void realmSet$streetNumber(String value);
    public String realmGet$localNumber();
    public void realmSet$localNumber(String value);
    public String realmGet$postCode();
    public void realmSet$postCode(String value);
    /**
     * isDeleted is a stored flag, so a reservation marked this way remains an object in the
     * database.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    /**
     * Two deadlines are each kept as a Date plus an int day count, dateToPay with dateToPayDays
     * and dateToPayAfterStart with dateToPayAfterStartDays; this interface does not derive one
     * from the other.
     */
    public Date realmGet$dateToPay();
    public void realmSet$dateToPay(Date value);
    /**
     * localTaxIncluded is a separate flag from the localTax amount, so the amount is stored the
     * same way whether or not it is included.
     */
    public boolean realmGet$localTaxIncluded();
    public void realmSet$localTaxIncluded(boolean value);
    public long realmGet$localTax();
    public void realmSet$localTax(long value);
    public int realmGet$registration();
    public void realmSet$registration(int value);
    public String realmGet$service();
    public void realmSet$service(String value);
    public int realmGet$dateToPayDays();
    public void realmSet$dateToPayDays(int value);
    public Date realmGet$expireDate();
    public void realmSet$expireDate(Date value);
    public Date realmGet$paymentOnPlaceDate();
    public void realmSet$paymentOnPlaceDate(Date value);
    public Date realmGet$dateToPayAfterStart();
    public void realmSet$dateToPayAfterStart(Date value);
    public int realmGet$dateToPayAfterStartDays();
    public void realmSet$dateToPayAfterStartDays(int value);
    /**
     * A list of child ReservationAdditionalService objects; each child's read-only booking results
     * list reservations whose lists contain it.
     */
    public RealmList<ReservationAdditionalService> realmGet$additionalServices();
    public void realmSet$additionalServices(RealmList<ReservationAdditionalService> value);
    public String realmGet$paymentMethodOnPlace();
    public void realmSet$paymentMethodOnPlace(String value);
    public String realmGet$paymentMethodPre();
    public void realmSet$paymentMethodPre(String value);
    public String realmGet$roomKeyCode();
    public void realmSet$roomKeyCode(String value);
    /**
     * customColor is a primitive int like the per-status colours, so it always has a value.
     */
    public int realmGet$customColor();
    public void realmSet$customColor(int value);
    /**
     * A list of ReservationRoommate children; each exposes read-only booking results back to the
     * reservations holding it.
     */
    public RealmList<ReservationRoommate> realmGet$roommates();
    public void realmSet$roommates(RealmList<ReservationRoommate> value);
}
