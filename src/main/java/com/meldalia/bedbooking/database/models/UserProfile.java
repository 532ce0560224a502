/*
 * Holds one account's profile settings: property contact details, company billing data, room
 * service intervals, reservation status colors and labels, display and price list choices. It is
 * stored in Realm under a locally generated UUID and filled from server JSON by Gson, which maps
 * only the @Expose fields and uses their serialized names. The server's "id" goes into serverId,
 * never into the primary key. The no-argument constructor creates the two child status objects,
 * and cascadeDelete removes them before the profile itself. The Date fields are read and written
 * as epoch milliseconds, with null read as 0.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.api.adapters.CountryCodeAndIDTypeAdapter;
import com.meldalia.bedbooking.api.adapters.CustomReservationLabelAdapter;
import com.meldalia.bedbooking.api.adapters.CustomStatusColorTypeAdapter;
import com.meldalia.bedbooking.api.adapters.CustomStatusLabelTypeAdapter;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * Implements Serializable so a whole profile can be passed as one value; every field it carries
 * must stay serializable, including the two child status objects.
 */
public class UserProfile extends RealmObject implements com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface, Serializable {
    /**
     * A fixed serialVersionUID makes Java deserialization accept stored or passed instances as
     * long as this number is unchanged, instead of depending on a hash computed from the class
     * shape.
     */
    private static final long serialVersionUID = 2311629366207354013L;

    /**
     * Each C_ constant spells a Java field name for use in Realm queries, so renaming a field
     * without updating its string breaks those queries only at run time. C_ID names the local UUID
     * field, not the server id, which Gson reads from JSON "id" into serverId.
     */
    @Ignore
    public static final String C_ID = "id";
    @Ignore
    public static final String C_SERVER_ID = "serverId";
    @Ignore
    public static final String C_USER_ID = "idUser";
    @Ignore
    public static final String C_RESERVATION_APPEARANCE = "reservationAppearance";
    @Ignore
    public static final String C_RESERVATION_APPEARANCE_LABEL = "reservationAppearanceLabel";
    @Ignore
    public static final String C_PRICE_LIST_VERSION = "priceListVersion";
    @Ignore
    public static final String C_DEFAULT_RESERVATION_STATUS = "defaultReservationStatus";

    /**
     * Nothing in this class assigns this value: a freshly built profile holds companyIdCurrency 0
     * until it is set or filled from "id_currency".
     */
    @Ignore
    public static final int CURRENCY_NOT_DEFINED = -1;

    //internal id
    @PrimaryKey
    public String id;
    /**
     * Receives the JSON "id" while the primary key keeps its local UUID; it stays 0 on a profile
     * that was never filled from the server.
     */
    @Expose
    @SerializedName("id")
    public long serverId;

    public boolean isModified;
    /**
     * Private and not exposed, so it is reached only through the long-based getter and setter
     * below or through the Realm accessors.
     */
    private Date lastSyncDate;

    //calendar id
    @Expose
    @SerializedName("id_calendar")
    public long idCalendar;

    @Expose
    @SerializedName("id_user")
    public int idUser;

    //object
    @Expose
    @SerializedName("name")
    public String objectName;
    @Expose
    @SerializedName("post_code")
    public String objectPostCode;
    /**
     * The adapter, not Gson's plain string handling, turns the JSON "country" value into this
     * String; companyCountry uses the same adapter, so both must change together if the format
     * changes.
     */
    @Expose
    @SerializedName("country")
    @JsonAdapter(CountryCodeAndIDTypeAdapter.class)
    public String objectCountry;
    @Expose
    @SerializedName("city")
    public String objectCity;
    @Expose
    @SerializedName("street")
    public String objectStreet;
    @Expose
    @SerializedName("email")
    public String objectEmail;
    @Expose
    @SerializedName("phone")
    public String objectPhone;
    @Expose
    @SerializedName("www")
    public String objectWebsite;
    @Expose
    @SerializedName("facebook")
    public String objectFacebook;
    @Expose
    @SerializedName("type")
    public int objectType;

    //company
    @Expose
    @SerializedName("company_name")
    public String companyName;
    @Expose
    @SerializedName("company_country")
    @JsonAdapter(CountryCodeAndIDTypeAdapter.class)
    public String companyCountry;
    @Expose
    @SerializedName("company_city")
    public String companyCity;
    @Expose
    @SerializedName("company_street")
    public String companyStreet;
    @Expose
    @SerializedName("company_post_code")
    public String companyPostCode;
    @Expose
    @SerializedName("company_vat_number")
    public String companyVatNumber;
    @Expose
    @SerializedName("ta_account_number")
    public String companyAccountNumber;
    @Expose
    @SerializedName("swift")
    public String companySwift;
    /**
     * Compare with CURRENCY_NOT_DEFINED above; a response without "id_currency" leaves this at 0,
     * not -1.
     */
    @Expose
    @SerializedName("id_currency")
    public int companyIdCurrency;
    @Expose
    @SerializedName("transfer_account")
    public int companyAccountTransfer;
    @Expose
    @SerializedName("ta_regular_pay_days")
    public int companyTaRegularPayDays;

    /**
     * Gson parses this with whatever date format its Gson instance is configured with; code
     * outside this class can also set it as milliseconds through setModifyDate.
     */
    @Expose
    @SerializedName("modify_date")
    public Date modifyDate;

    /**
     * Cleaning, bedding and towels each have three settings: an interval count here, a status int,
     * and a days string. getRoomServiceConfiguration prints all nine.
     */
    @Expose
    @SerializedName("room_service_cleaning")
    public int roomServiceCleaningEvery;
    @Expose
    @SerializedName("room_service_bedding")
    public int roomServiceBeddingEvery;
    @Expose
    @SerializedName("room_service_towels")
    public int roomServiceTowelsEvery;

    @Expose
    @SerializedName("room_service_cleaning_status")
    public int roomServiceCleaningStatus;
    @Expose
    @SerializedName("room_service_bedding_status")
    public int roomServiceBeddingStatus;
    @Expose
    @SerializedName("room_service_towels_status")
    public int roomServiceTowelsStatus;

    /**
     * Kept exactly as the server sends it; this class never parses or checks the format of the
     * days text.
     */
    @Expose
    @SerializedName("room_service_cleaning_days")
    public String roomServiceCleaningDays;
    @Expose
    @SerializedName("room_service_bedding_days")
    public String roomServiceBeddingDays;
    @Expose
    @SerializedName("room_service_towels_days")
    public String roomServiceTowelsDays;

    @Expose
    @SerializedName("prepayment_type")
    public int prePaymentType;

    /**
     * Read from "round_status" as a JSON boolean into a plain boolean, so a missing key leaves it
     * false.
     */
    @Expose
    @SerializedName("round_status")
    public boolean isAmountRoundingEnabled;

    /**
     * A separate Realm object built from JSON by its own adapter; because it is stored as its own
     * record, cascadeDelete removes it explicitly rather than leaving it orphaned.
     */
    @Expose
    @JsonAdapter(CustomStatusColorTypeAdapter.class)
    @SerializedName("custom_reservation_status_colors")
    public CustomStatusColor customReservationStatusColors;

    /**
     * Same arrangement as the colors above: adapter-built child object, deleted together with the
     * profile by cascadeDelete.
     */
    @Expose
    @JsonAdapter(CustomStatusLabelTypeAdapter.class)
    @SerializedName("custom_reservation_status_names")
    public CustomStatusLabel customReservationStatusNames;

    @Expose
    @SerializedName("default_service")
    public String defaultService;

    @Expose
    @SerializedName("default_reservation_status")
    public int defaultReservationStatus;

    @Expose
    @SerializedName("reservation_appearance")
    public int reservationAppearance;

    /**
     * A custom adapter converts the JSON value before it is stored here as text;
     * C_RESERVATION_APPEARANCE_LABEL names this field for queries.
     */
    @Expose
    @SerializedName("reservation_appearance_label")
    @JsonAdapter(CustomReservationLabelAdapter.class)
    public String reservationAppearanceLabel;

    /**
     * Queried by name through C_PRICE_LIST_VERSION; stays 0 when the response has no
     * "pricelist_version".
     */
    @Expose
    @SerializedName("pricelist_version")
    public int priceListVersion;

    /**
     * Stored as the raw string from "daynightFrom"; this class does no time parsing or range
     * checks on it or on daynightTo.
     */
    @Expose
    @SerializedName("daynightFrom")
    public String daynightFrom;

    @Expose
    @SerializedName("daynightTo")
    public String daynightTo;

    /**
     * Each call creates a new random UUID, so a profile built by Gson through this constructor
     * gets a fresh local id unless the caller assigns a known id afterwards. Both child objects
     * start non-null, so toString and cascadeDelete work on a new instance even before JSON fills
     * it.
     */
    public UserProfile() {
        id = UUID.randomUUID().toString();
        customReservationStatusColors = new CustomStatusColor();
        customReservationStatusNames = new CustomStatusLabel();
    }

    /**
     * this() runs first so the children are created, and then the random UUID is replaced: new
     * UserProfile("abc") ends with id "abc" and two empty child objects.
     */
    public UserProfile(String id) {
        this();
        this.id = id;
    }

    /**
     * Deleting from Realm needs an open write transaction and a managed instance, and any of these
     * deleteFromRealm calls throws otherwise. The children are deleted first because once this
     * profile is deleted its fields can no longer be read, so the child references would be lost.
     * A null child is skipped, and only the child referenced at call time is removed.
     */
    public void cascadeDelete() {

        if (customReservationStatusColors != null) {
            customReservationStatusColors.deleteFromRealm();
        }
        if (customReservationStatusNames != null) {
            customReservationStatusNames.deleteFromRealm();
        }
        this.deleteFromRealm();
    }

    /**
     * Takes epoch milliseconds, for example 1000 gives a Date one second after the epoch; the
     * stored Date is always non-null after this call.
     */
    public void setModifyDate(long modifyDate) {
        this.modifyDate = new Date(modifyDate);
    }

    /**
     * A null date reads as 0, so a caller cannot tell "never set" from a date exactly at the
     * epoch.
     */
    public long getModifyDate() {
        return modifyDate == null ? 0 : modifyDate.getTime();
    }

    /**
     * Same null-to-0 rule as getModifyDate: a profile never synced returns 0.
     */
    public long getLastSyncDate() {
        return lastSyncDate == null ? 0 : lastSyncDate.getTime();
    }

    /**
     * Always wraps the value in a new Date; there is no way to clear the field back to null
     * through this setter.
     */
    public void setLastSyncDate(long lastSyncDate) {
        this.lastSyncDate = new Date(lastSyncDate);
    }

    /**
     * Builds a text line of the nine room service settings for logging or display. The days
     * strings are wrapped in single quotes, and a null one appears as 'null'.
     */
    public String getRoomServiceConfiguration() {
        return "RoomServiceConfiguration: " +
                "roomServiceCleaningEvery=" + roomServiceCleaningEvery +
                ", roomServiceBeddingEvery=" + roomServiceBeddingEvery +
                ", roomServiceTowelsEvery=" + roomServiceTowelsEvery +
                ", roomServiceCleaningStatus=" + roomServiceCleaningStatus +
                ", roomServiceBeddingStatus=" + roomServiceBeddingStatus +
                ", roomServiceTowelsStatus=" + roomServiceTowelsStatus +
                ", roomServiceCleaningDays='" + roomServiceCleaningDays + '\'' +
                ", roomServiceBeddingDays='" + roomServiceBeddingDays + '\'' +
                ", roomServiceTowelsDays='" + roomServiceTowelsDays + '\'';
    }

    /**
     * Lists every field including the local id, isModified and lastSyncDate. Dates print through
     * Date.toString in the default time zone, unlike the millisecond getters, and the child
     * objects print through their own toString.
     */
    @Override
    public String toString() {
        return "UserProfile{" +
                "id='" + id + '\'' +
                ", serverId=" + serverId +
                ", idCalendar=" + idCalendar +
                ", idUser=" + idUser +
                ", objectName='" + objectName + '\'' +
                ", objectPostCode='" + objectPostCode + '\'' +
                ", objectCountry='" + objectCountry + '\'' +
                ", objectCity='" + objectCity + '\'' +
                ", objectStreet='" + objectStreet + '\'' +
                ", objectEmail='" + objectEmail + '\'' +
                ", objectPhone='" + objectPhone + '\'' +
                ", objectWebsite='" + objectWebsite + '\'' +
                ", objectFacebook='" + objectFacebook + '\'' +
                ", objectType=" + objectType +
                ", companyName='" + companyName + '\'' +
                ", companyCountry='" + companyCountry + '\'' +
                ", companyCity='" + companyCity + '\'' +
                ", companyStreet='" + companyStreet + '\'' +
                ", companyPostCode='" + companyPostCode + '\'' +
                ", companyVatNumber='" + companyVatNumber + '\'' +
                ", companyAccountNumber='" + companyAccountNumber + '\'' +
                ", companySwift='" + companySwift + '\'' +
                ", companyIdCurrency=" + companyIdCurrency +
                ", companyAccountTransfer=" + companyAccountTransfer +
                ", companyTaRegularPayDays=" + companyTaRegularPayDays +
                ", modifyDate=" + modifyDate +
                ", roomServiceCleaningEvery=" + roomServiceCleaningEvery +
                ", roomServiceBeddingEvery=" + roomServiceBeddingEvery +
                ", roomServiceTowelsEvery=" + roomServiceTowelsEvery +
                ", roomServiceCleaningStatus=" + roomServiceCleaningStatus +
                ", roomServiceBeddingStatus=" + roomServiceBeddingStatus +
                ", roomServiceTowelsStatus=" + roomServiceTowelsStatus +
                ", roomServiceCleaningDays='" + roomServiceCleaningDays + '\'' +
                ", roomServiceBeddingDays='" + roomServiceBeddingDays + '\'' +
                ", roomServiceTowelsDays='" + roomServiceTowelsDays + '\'' +
                ", prePaymentType=" + prePaymentType +
                ", isAmountRoundingEnabled=" + isAmountRoundingEnabled +
                ", customReservationStatusColors=" + customReservationStatusColors +
                ", customReservationStatusNames=" + customReservationStatusNames +
                ", defaultService='" + defaultService + '\'' +
                ", defaultReservationStatus='" + defaultReservationStatus + '\'' +
                ", reservationAppearance='" + reservationAppearance + '\'' +
                ", reservationAppearanceLabel='" + reservationAppearanceLabel + '\'' +
                ", priceListVersion='" + priceListVersion + '\'' +
                ", daynightFrom='" + daynightFrom + '\'' +
                ", daynightTo='" + daynightTo + '\'' +
                ", isModified=" + isModified +
                ", lastSyncDate=" + lastSyncDate +
                '}';
    }

    /**
     * Each realmGet$/realmSet$ pair implements the Realm proxy interface; on an unmanaged instance
     * it simply reads or writes the named field with no checks or conversion.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Returns the server id taken from JSON "id", separate from the UUID returned by realmGet$id.
     */
    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public int realmGet$defaultReservationStatus() {
        return defaultReservationStatus;
    }

    @Override
    public void realmSet$defaultReservationStatus(int defaultReservationStatus) {
        this.defaultReservationStatus = defaultReservationStatus;
    }

    /**
     * Returns the current child reference, which may be null if it was set to null; cascadeDelete
     * checks for that case.
     */
    @Override
    public CustomStatusLabel realmGet$customReservationStatusNames() {
        return customReservationStatusNames;
    }

    /**
     * Replacing the child here does not delete the one previously referenced; cascadeDelete only
     * removes whichever object is referenced at the time it runs.
     */
    @Override
    public void realmSet$customReservationStatusNames(CustomStatusLabel customReservationStatusNames) {
        this.customReservationStatusNames = customReservationStatusNames;
    }

    @Override
    public CustomStatusColor realmGet$customReservationStatusColors() {
        return customReservationStatusColors;
    }

    @Override
    public void realmSet$customReservationStatusColors(CustomStatusColor customReservationStatusColors) {
        this.customReservationStatusColors = customReservationStatusColors;
    }

    @Override
    public int realmGet$priceListVersion() {
        return priceListVersion;
    }

    @Override
    public void realmSet$priceListVersion(int priceListVersion) {
        this.priceListVersion = priceListVersion;
    }

    @Override
    public int realmGet$reservationAppearance() {
        return reservationAppearance;
    }

    @Override
    public void realmSet$reservationAppearance(int reservationAppearance) {
        this.reservationAppearance = reservationAppearance;
    }

    @Override
    public String realmGet$reservationAppearanceLabel() {
        return reservationAppearanceLabel;
    }

    @Override
    public void realmSet$reservationAppearanceLabel(String reservationAppearanceLabel) {
        this.reservationAppearanceLabel = reservationAppearanceLabel;
    }

    @Override
    public int realmGet$companyAccountTransfer() {
        return companyAccountTransfer;
    }

    @Override
    public void realmSet$companyAccountTransfer(int companyAccountTransfer) {
        this.companyAccountTransfer = companyAccountTransfer;
    }

    @Override
    public int realmGet$companyIdCurrency() {
        return companyIdCurrency;
    }

    @Override
    public void realmSet$companyIdCurrency(int companyIdCurrency) {
        this.companyIdCurrency = companyIdCurrency;
    }

    @Override
    public String realmGet$companyAccountNumber() {
        return companyAccountNumber;
    }

    @Override
    public void realmSet$companyAccountNumber(String companyAccountNumber) {
        this.companyAccountNumber = companyAccountNumber;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String realmGet$companyStreet() {
        return companyStreet;
    }

    @Override
    public void realmSet$companyStreet(String companyStreet) {
        this.companyStreet = companyStreet;
    }

    @Override
    public String realmGet$companyCity() {
        return companyCity;
    }

    @Override
    public void realmSet$companyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    @Override
    public String realmGet$companyPostCode() {
        return companyPostCode;
    }

    @Override
    public void realmSet$companyPostCode(String companyPostCode) {
        this.companyPostCode = companyPostCode;
    }

    @Override
    public String realmGet$companyCountry() {
        return companyCountry;
    }

    @Override
    public void realmSet$companyCountry(String companyCountry) {
        this.companyCountry = companyCountry;
    }

    @Override
    public String realmGet$companyVatNumber() {
        return companyVatNumber;
    }

    @Override
    public void realmSet$companyVatNumber(String companyVatNumber) {
        this.companyVatNumber = companyVatNumber;
    }

    @Override
    public int realmGet$companyTaRegularPayDays() {
        return companyTaRegularPayDays;
    }

    @Override
    public void realmSet$companyTaRegularPayDays(int companyTaRegularPayDays) {
        this.companyTaRegularPayDays = companyTaRegularPayDays;
    }

    @Override
    public String realmGet$companySwift() {
        return companySwift;
    }

    @Override
    public void realmSet$companySwift(String companySwift) {
        this.companySwift = companySwift;
    }

    /**
     * Exposes the same flag that Gson fills from "round_status".
     */
    @Override
    public boolean realmGet$isAmountRoundingEnabled() {
        return isAmountRoundingEnabled;
    }

    @Override
    public void realmSet$isAmountRoundingEnabled(boolean isAmountRoundingEnabled) {
        this.isAmountRoundingEnabled = isAmountRoundingEnabled;
    }

    @Override
    public String realmGet$objectName() {
        return objectName;
    }

    @Override
    public void realmSet$objectName(String objectName) {
        this.objectName = objectName;
    }

    @Override
    public String realmGet$objectWebsite() {
        return objectWebsite;
    }

    @Override
    public void realmSet$objectWebsite(String objectWebsite) {
        this.objectWebsite = objectWebsite;
    }

    @Override
    public String realmGet$objectFacebook() {
        return objectFacebook;
    }

    @Override
    public void realmSet$objectFacebook(String objectFacebook) {
        this.objectFacebook = objectFacebook;
    }

    @Override
    public String realmGet$objectCountry() {
        return objectCountry;
    }

    @Override
    public void realmSet$objectCountry(String objectCountry) {
        this.objectCountry = objectCountry;
    }

    @Override
    public String realmGet$objectStreet() {
        return objectStreet;
    }

    @Override
    public void realmSet$objectStreet(String objectStreet) {
        this.objectStreet = objectStreet;
    }

    @Override
    public String realmGet$objectCity() {
        return objectCity;
    }

    @Override
    public void realmSet$objectCity(String objectCity) {
        this.objectCity = objectCity;
    }

    @Override
    public String realmGet$objectPostCode() {
        return objectPostCode;
    }

    @Override
    public void realmSet$objectPostCode(String objectPostCode) {
        this.objectPostCode = objectPostCode;
    }

    @Override
    public String realmGet$objectPhone() {
        return objectPhone;
    }

    @Override
    public void realmSet$objectPhone(String objectPhone) {
        this.objectPhone = objectPhone;
    }

    @Override
    public String realmGet$objectEmail() {
        return objectEmail;
    }

    @Override
    public void realmSet$objectEmail(String objectEmail) {
        this.objectEmail = objectEmail;
    }

    @Override
    public int realmGet$objectType() {
        return objectType;
    }

    @Override
    public void realmSet$objectType(int objectType) {
        this.objectType = objectType;
    }

    @Override
    public int realmGet$prePaymentType() {
        return prePaymentType;
    }

    @Override
    public void realmSet$prePaymentType(int prePaymentType) {
        this.prePaymentType = prePaymentType;
    }

    @Override
    public String realmGet$defaultService() {
        return defaultService;
    }

    @Override
    public void realmSet$defaultService(String defaultService) {
        this.defaultService = defaultService;
    }

    @Override
    public String realmGet$daynightFrom() {
        return daynightFrom;
    }

    @Override
    public void realmSet$daynightFrom(String daynightFrom) {
        this.daynightFrom = daynightFrom;
    }

    @Override
    public String realmGet$daynightTo() {
        return daynightTo;
    }

    @Override
    public void realmSet$daynightTo(String daynightTo) {
        this.daynightTo = daynightTo;
    }

    @Override
    public long realmGet$idCalendar() {
        return idCalendar;
    }

    @Override
    public void realmSet$idCalendar(long idCalendar) {
        this.idCalendar = idCalendar;
    }

    @Override
    public int realmGet$idUser() {
        return idUser;
    }

    @Override
    public void realmSet$idUser(int idUser) {
        this.idUser = idUser;
    }

    /**
     * The local modification flag; like lastSyncDate it never comes from or goes to the server
     * JSON.
     */
    @Override
    public boolean realmGet$isModified() {
        return isModified;
    }

    @Override
    public void realmSet$isModified(boolean isModified) {
        this.isModified = isModified;
    }

    /**
     * Returns the raw Date, which can be null, whereas getLastSyncDate turns null into 0.
     */
    @Override
    public Date realmGet$lastSyncDate() {
        return lastSyncDate;
    }

    @Override
    public void realmSet$lastSyncDate(Date lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    @Override
    public int realmGet$roomServiceTowelsStatus() {
        return roomServiceTowelsStatus;
    }

    @Override
    public void realmSet$roomServiceTowelsStatus(int roomServiceTowelsStatus) {
        this.roomServiceTowelsStatus = roomServiceTowelsStatus;
    }

    @Override
    public int realmGet$roomServiceTowelsEvery() {
        return roomServiceTowelsEvery;
    }

    @Override
    public void realmSet$roomServiceTowelsEvery(int roomServiceTowelsEvery) {
        this.roomServiceTowelsEvery = roomServiceTowelsEvery;
    }

    @Override
    public String realmGet$roomServiceTowelsDays() {
        return roomServiceTowelsDays;
    }

    @Override
    public void realmSet$roomServiceTowelsDays(String roomServiceTowelsDays) {
        this.roomServiceTowelsDays = roomServiceTowelsDays;
    }

    @Override
    public int realmGet$roomServiceCleaningStatus() {
        return roomServiceCleaningStatus;
    }

    @Override
    public void realmSet$roomServiceCleaningStatus(int roomServiceCleaningStatus) {
        this.roomServiceCleaningStatus = roomServiceCleaningStatus;
    }

    @Override
    public int realmGet$roomServiceCleaningEvery() {
        return roomServiceCleaningEvery;
    }

    @Override
    public void realmSet$roomServiceCleaningEvery(int roomServiceCleaningEvery) {
        this.roomServiceCleaningEvery = roomServiceCleaningEvery;
    }

    @Override
    public String realmGet$roomServiceCleaningDays() {
        return roomServiceCleaningDays;
    }

    @Override
    public void realmSet$roomServiceCleaningDays(String roomServiceCleaningDays) {
        this.roomServiceCleaningDays = roomServiceCleaningDays;
    }

    @Override
    public int realmGet$roomServiceBeddingStatus() {
        return roomServiceBeddingStatus;
    }

    @Override
    public void realmSet$roomServiceBeddingStatus(int roomServiceBeddingStatus) {
        this.roomServiceBeddingStatus = roomServiceBeddingStatus;
    }

    @Override
    public int realmGet$roomServiceBeddingEvery() {
        return roomServiceBeddingEvery;
    }

    @Override
    public void realmSet$roomServiceBeddingEvery(int roomServiceBeddingEvery) {
        this.roomServiceBeddingEvery = roomServiceBeddingEvery;
    }

    @Override
    public String realmGet$roomServiceBeddingDays() {
        return roomServiceBeddingDays;
    }

    @Override
    public void realmSet$roomServiceBeddingDays(String roomServiceBeddingDays) {
        this.roomServiceBeddingDays = roomServiceBeddingDays;
    }

    /**
     * Raw Date counterpart of getModifyDate: it returns null where getModifyDate returns 0.
     */
    @Override
    public Date realmGet$modifyDate() {
        return modifyDate;
    }

    @Override
    public void realmSet$modifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }
}
