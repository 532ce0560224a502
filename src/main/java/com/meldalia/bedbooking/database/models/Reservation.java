/*
 * Represents one booking as a Realm-stored record whose fields Gson reads from and writes to JSON
 * through the annotations on each field. The same record is handed between Android components as a
 * Parcel and copied with clone. The C_ constants give the Realm field names used in queries, and
 * the EXPORT_NAME_ constants give export keys. The nested types list the allowed codes for stage,
 * price source, prepayment, registration and service. The class's own methods reach every
 * persisted field through the realmGet$/realmSet$ pairs at the bottom. The hasChanged family
 * compares two reservations field by field and returns true at the first difference, and
 * writeToParcel and CREATOR must move the same values in the same order.
 */
package com.meldalia.bedbooking.database.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.api.adapters.CustomColorTypeAdapter;
import com.meldalia.bedbooking.api.adapters.PriceTypeAdapter;
import com.meldalia.bedbooking.api.adapters.ReservationTimeAdapter;
import com.meldalia.bedbooking.api.adapters.ServerIdAdapter;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.helpers.ReservationAdditionalServiceRealmListParcelConverter;
import com.meldalia.bedbooking.database.helpers.ReservationRoommateRealmListParcelConverter;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.ParcelPropertyConverter;

/**
 * Persisted by Realm. The Realm interface in the implements clause declares the
 * realmGet$/realmSet$ accessor pairs defined at the end of the class, and Cloneable backs the deep
 * copy in clone().
 */
@RealmClass
public class Reservation extends RealmObject implements Cloneable, Serializable, Parcelable,
        com_meldalia_bedbooking_database_models_ReservationRealmProxyInterface {

    /**
     * Each C_ value is the exact Java name of a persisted field, so a string-based Realm query
     * finds the field only while the two spellings match; renaming a field means updating its
     * constant too.
     */
    public static final String C_ID = "id"; //Note --------- JestToNazwaKolumnyWRealmie-----------------------------------------------\/------
    public static final String C_CREATE_DATE = "createDate";
    public static final String C_MODIFIED = "isModified";
    public static final String C_DELETED = "isDeleted";
    public static final String C_FROM_WEBSITE = "isFromWebsite";
    public static final String C_STATUS = "stage";
    /**
     * The status constant points at the field stage, which holds one of the Stage codes.
     */
    public static final String C_START_TIME = "startTime";
    public static final String C_END_TIME = "endTime";
    public static final String C_ARRIVAL_TIME = "arrivalTime";
    public static final String C_DEPARTURE_TIME = "departureTime";
    public static final String C_CLIENT_NAME = "clientName";
    public static final String C_PHONE = "clientPhone";
    public static final String C_EMAIL = "clientEmail";
    public static final String C_PRICE = "price";
    public static final String C_PROVISION_DATE = "provisionDate";
    public static final String C_PAYMENT_ON_PLACE_DATE = "paymentOnPlaceDate";
    public static final String C_PAYMENT_ON_PLACE = "paymentOnPlaceDate";
    public static final String C_CITY = "city";
    public static final String C_NATIONALITY = "nationality";
    public static final String C_PASSPORT = "passport";
    public static final String C_ID_CARD = "idCard";
    /**
     * The room constant uses the field order idRoom, not roomId.
     */
    public static final String C_ROOM_ID = "idRoom";
    public static final String C_USER_ID = "userId";
    public static final String C_BOOKING_PRICE = "bookingPrice";
    public static final String C_POST_CODE = "postCode";
    public static final String C_I_CALENDAR = "icalendar";
    public static final String C_STREET = "street";
    public static final String C_STREET_NUMBER = "streetNumber";
    public static final String C_REGISTRATION = "registration";
    /**
     * Points at bookingIdReservation, a long, while C_AIRBNB_ID points at airbnbIdReservation,
     * which is a String.
     */
    public static final String C_BOOKING_ID = "bookingIdReservation";
    public static final String C_AIRBNB_ID = "airbnbIdReservation";
    public static final String C_SERVER_ID = "serverId";
    public static final String C_LOCAL_NUMBER = "localNumber";

    /**
     * R_ values name the linked objects: the two lists of child records and the company record
     * that cascadeDelete removes together with the reservation.
     */
    public static final String R_ROOMMATES = "roommates";
    public static final String R_ADDITIONAL_SERVICES = "additionalServices";
    public static final String R_COMPANY = "company";

    /**
     * Keys under which reservation values appear in an export. Their spelling differs from both
     * the Realm names and the JSON names, for example stage is exported as "Type" and persons as
     * "Persons".
     */
    public static final String EXPORT_NAME_ID = "_id";
    public static final String EXPORT_NAME_SERVER_ID = "ServerId";
    public static final String EXPORT_NAME_START_TIME = "StartTime";
    public static final String EXPORT_NAME_END_TIME = "EndTime";
    public static final String EXPORT_NAME_ARRIVAL_TIME = "ArrivalTime";
    public static final String EXPORT_NAME_DEPARTURE_TIME = "DepartureTime";
    public static final String EXPORT_NAME_STATUS = "Type";
    public static final String EXPORT_NAME_CREATE_DATE = "CreateDate";
    public static final String EXPORT_NAME_CLIENT_NAME = "ClientName";
    public static final String EXPORT_NAME_CLIENT_PHONE = "ClientPhone";
    public static final String EXPORT_NAME_CLIENT_EMAIL = "ClientEmail";
    public static final String EXPORT_NAME_CLIENT_NOTE = "ClientNote";
    public static final String EXPORT_NAME_PRICE = "Price";
    public static final String EXPORT_NAME_KIDS = "Kids";
    public static final String EXPORT_NAME_KIDS_AGE = "KidsAge";
    public static final String EXPORT_NAME_CITY = "City";
    public static final String EXPORT_NAME_NATIONALITY = "Nationality";
    public static final String EXPORT_NAME_PASSPORT = "Passport";
    public static final String EXPORT_NAME_SERVICE = "Service";
    public static final String EXPORT_NAME_REGISTRATION = "RegistrationStatus";
    /**
     * The persons field is exported under this key; getTotalNumberOfGuests treats persons as the
     * adult count and adds kids to it.
     */
    public static final String EXPORT_NAME_ADULTS = "Persons";
    public static final String EXPORT_NAME_SINGLE_BEDS = "SingleBeds";
    public static final String EXPORT_NAME_TWIN_BEDS = "TwinBeds";
    public static final String EXPORT_NAME_USER_ID = "UserId";
    public static final String EXPORT_NAME_ROOM_KEY = "RoomKey";
    public static final String EXPORT_NAME_ROOMID = "RoomId";
    /**
     * Unlike most keys here this one is snake_case, so it must be kept exactly as written for
     * whatever reads the export.
     */
    public static final String EXPORT_NAME_BOOKING_ID = "booking_id";
    public static final String EXPORT_NAME_ADDITIONA_BEDS = "AdditionalBeds";
    public static final String EXPORT_NAME_I_CALENDAR = "iCalendar";
    public static final String EXPORT_NAME_CUSTOM_COLOR = "CustomColor";
    public static final String EXPORT_NAME_STREET = "Street";
    public static final String EXPORT_NAME_STREET_NUMBER = "StreetNumber";
    public static final String EXPORT_NAME_POST_CODE = "Post_code";
    public static final String EXPORT_NAME_PROVENANCE = "Provenance";
    public static final String EXPORT_NAME_LOCAL_NUMBER = "LocalNumber";
    public static final String EXPORT_NAME_IDENTITY_CARD = "IdentityCard";
    public static final String EXPORT_NAME_COMPANY_NAME = "CompanyName";
    public static final String EXPORT_NAME_COMPANY_COUNTRY = "CompanyCountry";
    public static final String EXPORT_NAME_COMPANY_CITY = "CompanyCity";
    public static final String EXPORT_NAME_COMPANY_VAT_ID = "CompanyVatID";
    public static final String EXPORT_NAME_COMPANY_STREET = "CompanyStreet";
    public static final String EXPORT_NAME_COMPANY_POST_CODE = "CompanyPostCode";
    public static final String EXPORT_NAME_PRICE_TYPE = "PriceType";
    public static final String EXPORT_NAME_PREPAYMENT_TYPE = "PrePaymentType";
    public static final String EXPORT_NAME_PRICE_PER_DAY = "PricePerDay";
    public static final String EXPORT_NAME_LAST_SYNC = "LastSyncDate";
    public static final String EXPORT_NAME_MODIFIED = "Modified";
    public static final String EXPORT_NAME_MODIFY_DATE = "ModifyDate";
    public static final String EXPORT_NAME_PROVISION = "Provision";
    public static final String EXPORT_NAME_LOCAL_TAX = "LocalTax";
    public static final String EXPORT_NAME_LOCAL_TAX_INCLUDED = "LocalTaxIncluded";
    public static final String EXPORT_NAME_PROVISION_DATE = "ProvisionDate";
    public static final String EXPORT_NAME_PAYMENT_ON_PLACE_DATE = "PaymentOnPlaceDate";
    public static final String EXPORT_NAME_PAYMENT_METHOD_PRE = "PaymentMethodPre";
    public static final String EXPORT_NAME_DEPOSIT = "Deposit";
    public static final String EXPORT_NAME_DATE_TO_PAY = "DateToPay";
    public static final String EXPORT_NAME_DATE_TO_PAY_DAYS = "DateToPayDays";
    public static final String EXPORT_NAME_DATE_TO_PAY_AFTER_START = "DateToPayAfterStart";
    public static final String EXPORT_NAME_DATE_TO_PAY_AFTER_START_DAYS = "DateToPayAfterStartDays";
    public static final String EXPORT_NAME_PAYMENT_METHOD_ON_PLACE = "PaymentMethodOnPlace";
    public static final String EXPORT_NAME_DELETED = "Deleted";


    @SuppressWarnings("unused")
    @PrimaryKey
    public long id;

    /**
     * Null until set. getCreateDateMillis turns null into 0, and the Parcel code sends null as -1.
     */
    @SerializedName("create_date")
    @Expose
    private Date createDate;
    @SerializedName("modify_date")
    @Expose
    private Date modifyDate;
    /**
     * Compared in hasChanged, so toggling this flag alone makes two otherwise equal reservations
     * count as different.
     */
    @SerializedName("modified")
    @Expose
    public boolean isModified;
    @SerializedName("deleted")
    @Expose
    public boolean isDeleted;
    @SerializedName("from_website")
    @Expose
    public boolean isFromWebsite; ///Z web sellera
    /**
     * Has no Gson annotations, so it is not taken from JSON by this class's mapping; it still
     * travels through the Parcel and is compared in hasChanged via getLastSyncDate.
     */
    private Date lastSyncDate;

    /**
     * Holds one of the Stage codes. hasChanged treats a move between the two fully paid codes in
     * one direction as no change.
     */
    @SerializedName("stage")
    @Expose
    public int stage;
    /**
     * Epoch milliseconds, converted from the JSON form by ReservationTimeAdapter. getDays and
     * getDaysToTime measure whole days from this value.
     */
    @SerializedName("start_time")
    @Expose
    @JsonAdapter(ReservationTimeAdapter.class)
    public long startTime;
    @SerializedName("end_time")
    @Expose
    @JsonAdapter(ReservationTimeAdapter.class)
    public long endTime;
    /**
     * Free-form time text. isEqual counts "14:00" and "14:00:00" as equal when the shorter value
     * comes first.
     */
    @SerializedName("arrival_time")
    @Expose
    public String arrivalTime;
    @SerializedName("departure_time")
    @Expose
    public String departureTime;
    @SerializedName("client_name")
    @Expose
    public String clientName;
    @SerializedName("client_phone")
    @Expose
    public String clientPhone;
    @SerializedName("client_email")
    @Expose
    public String clientEmail;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Kept as a long, with JSON conversion done by PriceTypeAdapter; the same adapter handles the
     * other money fields in this class.
     */
    @SerializedName("price")
    @Expose
    @JsonAdapter(PriceTypeAdapter.class)
    public long price;
    @SerializedName("kids")
    @Expose
    public int kids;
    /**
     * Set to 2 by the user-aware constructor. Compared by all price-related change checks, because
     * a different guest count can change the price.
     */
    @SerializedName("persons")
    @Expose
    public int persons;
    @SerializedName("street")
    @Expose
    public String street;
    @SerializedName("street_number")
    @Expose
    public String streetNumber;
    @SerializedName("local_number")
    @Expose
    public String localNumber;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("post_code")
    @Expose
    public String postCode;
    @SerializedName("nationality")
    @Expose
    public String nationality;
    @SerializedName("passport")
    @Expose
    public String passport;
    @SerializedName("id_card")
    @Expose
    public String idCard;
    @SerializedName("service")
    @Expose
    public String service;
    @SerializedName("service_persons")
    @Expose
    public int servicePersons;
    /**
     * Stored as one string. The price comparisons run it through ReservationsHelper before
     * comparing, so only differences that survive that round trip count.
     */
    @SerializedName("kids_age")
    @Expose
    public String kidsAge;
    @SerializedName("provenance")
    @Expose
    public String provenance;
    @SerializedName("room_key_code")
    @Expose
    public String roomKeyCode;
    @SerializedName("stay_deposit")
    @Expose
    @JsonAdapter(PriceTypeAdapter.class)
    public long stayDeposit;
    /**
     * Not used by any comparison in this class; it is only carried through the Parcel, with null
     * sent as -1.
     */
    @SerializedName("expire_date")
    @Expose
    public Date expireDate;

    /**
     * Set from the active user in the default constructor and used as the owner when clone builds
     * a replacement company record. The serverId field below takes the JSON "id" through
     * ServerIdAdapter, and hasServerIdAssigned treats any value above zero as assigned.
     */
    @SuppressWarnings("unused")
    public int userId;
    ////////////// API \/ ///////////////////////////
    @SerializedName("id")
    @Expose
    @JsonAdapter(ServerIdAdapter.class)
    public long serverId;
    /**
     * Room key, compared both by hasChanged and by hasChangedForPrice.
     */
    @SerializedName("id_room")
    @Expose
    public long idRoom;
    @SerializedName("id_calendar")
    @Expose
    public long idCalendar;
    @SerializedName("booking_price")
    @Expose
    public String bookingPrice;
    @SerializedName("booking_id_reservation")
    @Expose
    public long bookingIdReservation;
    @SerializedName("airbnb_id_reservation")
    @Expose
    public String airbnbIdReservation;
    @SerializedName("icalendar_id_reservation")
    @Expose
    public String icalendarIdReservation;
    @SerializedName("icalendar_mapping_id")
    @Expose
    public String icalendarIdMapping;
    @SerializedName("registration")
    @Expose
    public int registration;
    @SerializedName("doubleBed")
    @Expose
    @IntRange(from = 0, to = 8)
    public int doubleBed;
    /**
     * Also only a lint bound. Parcel order writes singleBed before doubleBed, even though the
     * fields are declared the other way round.
     */
    @SerializedName("singleBed")
    @Expose
    @IntRange(from = 0, to = 16)
    public int singleBed;
    @SerializedName("additional_beds")
    @Expose
    public int additionalBeds;
    /**
     * Both constructors that set defaults, and the Parcel reader, start this with an empty list,
     * so code in this class can call size() without a null check. Parceler uses the named
     * converter, while the hand-written Parcel code below uses writeList and readList.
     */
    @SerializedName("additional_services")
    @Expose
    @ParcelPropertyConverter(ReservationAdditionalServiceRealmListParcelConverter.class)
    public RealmList<ReservationAdditionalService> additionalServices;
    /**
     * JSON key "icalendar_import". This is the last value written to and read from the Parcel.
     */
    @SerializedName("icalendar_import")
    @Expose
    public boolean icalendar;
    /**
     * Holds a PriceSource code. Part of hasChanged but not of the narrower price checks.
     */
    @SerializedName("price_type")
    @Expose
    public int priceType;
    @SerializedName("price_for_night")
    @Expose
    @JsonAdapter(PriceTypeAdapter.class)
    public long pricePerDay;
    /**
     * Holds a PrePayment code.
     */
    @SerializedName("prepayment_type")
    @Expose
    public int prepaymentType;
    /**
     * An ARGB color int, converted from JSON by CustomColorTypeAdapter.
     */
    @SerializedName("custom_color")
    @Expose
    @ColorInt
    @JsonAdapter(CustomColorTypeAdapter.class)
    public int customColor;
    @SerializedName("provision")
    @Expose
    @JsonAdapter(PriceTypeAdapter.class)
    public long provision;
    @SerializedName("local_tax")
    @Expose
    @JsonAdapter(PriceTypeAdapter.class)
    public long localTax;
    @SerializedName("local_tax_included")
    @Expose
    public boolean localTaxIncluded;
    /**
     * A day count, stored separately from the dateToPay Date below; hasChanged compares both.
     */
    @SerializedName("date_to_pay_days")
    @Expose
    public int dateToPayDays;
    /**
     * Private, like the other payment dates. Reach it through getProvisionDate and
     * setProvisionDate, which map between Date and epoch milliseconds, with null read back as 0.
     */
    @SerializedName("provision_date")
    @Expose
    private Date provisionDate;
    @SerializedName("payment_on_place_date")
    @Expose
    private Date paymentOnPlaceDate;
    @SerializedName("date_to_pay_after_start_days")
    @Expose
    public int dateToPayAfterStartDays;
    @SerializedName("date_to_pay")
    @Expose
    private Date dateToPay;
    @SerializedName("date_to_pay_after_start")
    @Expose
    private Date dateToPayAfterStart;
    @SerializedName("provision_payment_method")
    @Expose
    public String paymentMethodPre;
    @SerializedName("payment_on_place_method")
    @Expose
    public String paymentMethodOnPlace;
    @SerializedName("roommates")
    @Expose
    public RealmList<ReservationRoommate> roommates;
    /**
     * The user-aware constructor creates a fresh ReservationCompany, and clone creates one when
     * the source has none. The record crosses a Parcel as a Serializable.
     */
    @SerializedName("company")
    @Expose
    public ReservationCompany companyReservation;

    /**
     * Codes for priceType. The nested annotation is checked by lint at compile time only, because
     * of its SOURCE retention.
     */
    public interface PriceSource {

        int PRICE_SOURCE_PRICING = 0; //Cennik
        int PRICE_SOURCE_PER_DAY = 1; //Per day
        int PRICE_SOURCE_FINAL_FROM_HAND = 2; //Ręcznie
        int PRICE_SOURCE_PER_PERSON = 3; //Per person

        /**
         * 0 - STAGE_PRICING, 1- STAGE_PER day, 2- One Price final, 3 - Per person;
         */
        @IntDef({PRICE_SOURCE_PRICING, PRICE_SOURCE_PER_DAY, PRICE_SOURCE_FINAL_FROM_HAND, PRICE_SOURCE_PER_PERSON})
        @Retention(RetentionPolicy.SOURCE)
        @interface PriceSourceType {

        }
    }

    //Typ przedpłaty
    public interface PrePayment {
        /**
         * Codes for prepaymentType.
         */
        int DOWN_PAYMENT = 0; //Zaliczka
        int ADVANCE_PAYMENT = 1; //Przedpłata

        /**
         * With SOURCE retention this annotation never exists at run time, so stored values outside
         * the two codes are still accepted.
         */
        @IntDef({DOWN_PAYMENT, ADVANCE_PAYMENT})
        @Retention(RetentionPolicy.SOURCE)
        @interface PrePaymentType {

        }
    }

    /**
     * Rebuilds a reservation by reading values in exactly the order writeToParcel wrote them.
     * Reading even one value in a different place shifts every later value into the wrong field.
     */
    public static final Parcelable.Creator<Reservation> CREATOR = new Parcelable.Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel in) {
            // The (int, int) constructor sets no defaults and never calls Users, so only the
            // values read below end up in the object.
            Reservation reservation = new Reservation(0, 0);

            reservation.realmSet$roommates(new RealmList<ReservationRoommate>());
            reservation.realmSet$additionalServices(new RealmList<ReservationAdditionalService>());

            // The first four reads match the first four writes: id, serverId, userId, idRoom.
            reservation.realmSet$id(in.readLong());
            reservation.realmSet$serverId(in.readLong());
            reservation.realmSet$userId(in.readInt());
            reservation.realmSet$idRoom(in.readLong());

            // -1 is the marker writeToParcel uses for a null date, and any other value becomes a
            // Date at that many milliseconds.
            long createDate = in.readLong();
            reservation.realmSet$createDate(createDate == -1 ? null : new Date(createDate));

            long modifyDate = in.readLong();
            reservation.realmSet$modifyDate(modifyDate == -1 ? null : new Date(modifyDate));

            // Booleans travel as one byte each, with any non-zero byte read as true.
            reservation.realmSet$isModified(in.readByte() != 0);
            reservation.realmSet$isDeleted(in.readByte() != 0);
            reservation.realmSet$isFromWebsite(in.readByte() != 0);

            long lastSyncDate = in.readLong();
            reservation.realmSet$lastSyncDate(lastSyncDate == -1 ? null : new Date(lastSyncDate));

            reservation.realmSet$stage(in.readInt());
            reservation.realmSet$startTime(in.readLong());
            reservation.realmSet$endTime(in.readLong());
            reservation.realmSet$arrivalTime(in.readString());
            reservation.realmSet$departureTime(in.readString());
            reservation.realmSet$clientName(in.readString());
            reservation.realmSet$clientPhone(in.readString());
            reservation.realmSet$clientEmail(in.readString());
            reservation.realmSet$description(in.readString());
            reservation.realmSet$price(in.readLong());
            reservation.realmSet$provision(in.readLong());

            // paymentMethodOnPlace is read between the two payment dates because writeToParcel
            // writes it in that same spot.
            long provisionDate = in.readLong();
            reservation.realmSet$provisionDate(provisionDate == -1 ? null : new Date(provisionDate));
            reservation.realmSet$paymentMethodOnPlace(in.readString());

            long paymentOnPlaceDate = in.readLong();
            reservation.realmSet$paymentOnPlaceDate(paymentOnPlaceDate == -1 ? null : new Date(paymentOnPlaceDate));

            reservation.realmSet$localTax(in.readLong());
            reservation.realmSet$localTaxIncluded(in.readByte() != 0);
            reservation.realmSet$priceType(in.readInt());
            reservation.realmSet$pricePerDay(in.readLong());
            reservation.realmSet$prepaymentType(in.readInt());
            reservation.realmSet$stayDeposit(in.readLong());
            reservation.realmSet$paymentMethodPre(in.readString());

            long dateToPay = in.readLong();
            reservation.realmSet$dateToPay(dateToPay == -1 ? null : new Date(dateToPay));

            reservation.realmSet$dateToPayDays(in.readInt());

            long dateToPayAfter = in.readLong();
            reservation.realmSet$dateToPayAfterStart(dateToPayAfter == -1 ? null : new Date(dateToPayAfter));

            reservation.realmSet$dateToPayAfterStartDays(in.readInt());

            reservation.realmSet$persons(in.readInt());
            reservation.realmSet$kids(in.readInt());
            reservation.realmSet$kidsAge(in.readString());
            reservation.realmSet$street(in.readString());
            reservation.realmSet$streetNumber(in.readString());
            reservation.realmSet$localNumber(in.readString());
            reservation.realmSet$city(in.readString());
            reservation.realmSet$postCode(in.readString());
            reservation.realmSet$nationality(in.readString());
            reservation.realmSet$passport(in.readString());
            reservation.realmSet$service(in.readString());
            reservation.realmSet$servicePersons(in.readInt());
            reservation.realmSet$provenance(in.readString());
            reservation.realmSet$idCard(in.readString());
            reservation.realmSet$roomKeyCode(in.readString());
            reservation.realmSet$idCalendar(in.readLong());
            reservation.realmSet$bookingIdReservation(in.readLong());
            reservation.realmSet$bookingPrice(in.readString());
            reservation.realmSet$airbnbIdReservation(in.readString());
            reservation.realmSet$icalendarIdReservation(in.readString());
            reservation.realmSet$icalendarIdMapping(in.readString());
            reservation.realmSet$singleBed(in.readInt());
            reservation.realmSet$doubleBed(in.readInt());
            reservation.realmSet$additionalBeds(in.readInt());

            long expireDate = in.readLong();
            reservation.realmSet$expireDate(expireDate == -1 ? null : new Date(expireDate));

            reservation.realmSet$registration(in.readInt());

            // The company record comes back through Java serialization and is cast here, so
            // ReservationCompany must stay Serializable.
            reservation.realmSet$companyReservation((ReservationCompany) in.readSerializable());
            reservation.realmSet$customColor(in.readInt());

            // readList fills the list passed to it, which is why a new empty list is installed
            // just before each read.
            reservation.realmSet$roommates(new RealmList<ReservationRoommate>());
            in.readList(reservation.realmGet$roommates(), ReservationRoommate.class.getClassLoader());

            reservation.realmSet$additionalServices(new RealmList<ReservationAdditionalService>());
            in.readList(reservation.realmGet$additionalServices(), ReservationAdditionalService.class.getClassLoader());

            // This must stay the final read to match the final write in writeToParcel.
            reservation.realmSet$icalendar(in.readByte() != 0);

            return reservation;
        }

        @Override
        public Reservation[] newArray(int size) {
            return new Reservation[size];
        }
    };

    /**
     * Codes for stage. The nested annotation is checked by lint only.
     */
    @SuppressWarnings("unused")
    public interface Stage {

        /**
         * hasChanged treats r1 at FULLY_PAID with r2 at FULLY_PAID_ZERO as unchanged; the reverse
         * pair still counts as a change.
         */
        int FULLY_PAID_ZERO = 0; // Zakończone
        int FULLY_PAID = 1; // Zakończone
        int LACK_OF_PAYMENT = 2; // Brak przedpłaty
        int PRE_PAYMENT_PAID = 3; // Rezerwacja opłacona zadatkiem!
        int UNAVAILABLE = 4; // Niedostępne
        int CANCELLED = 5; // Cancelled

        @IntDef({FULLY_PAID_ZERO, FULLY_PAID, LACK_OF_PAYMENT, PRE_PAYMENT_PAID, UNAVAILABLE, CANCELLED})
        @Retention(RetentionPolicy.SOURCE)
        @interface ReservationStage {

        }
    }

    /**
     * Codes for registration.
     */
    public abstract static class Registration {
        public static final int NONE = 0; //Default
        public static final int CHECK_IN = 1; //Registered
        public static final int CHECK_OUT = 2; //out

        /**
         * Builds a new array on each call, in the order NONE, CHECK_IN, CHECK_OUT, so a caller can
         * change its copy without affecting others.
         */
        static public int[] getStages() {
            return new int[]{NONE, CHECK_IN, CHECK_OUT};
        }

        @Retention(RetentionPolicy.SOURCE)
        @IntDef({NONE, CHECK_IN, CHECK_OUT})
        public @interface RegistrationStage {
        }
    }

    //Typ obsługi
    public abstract static class Service {
        /**
         * Allowed values for the service string, which hasChanged and hasChangedForPrice compare
         * as plain text.
         */
        public static final String OV = "OV";
        public static final String BB = "BB";
        public static final String HB = "HB";
        public static final String FB = "FB";

        /**
         * Returns a new array on each call, in the order OV, BB, HB, FB.
         */
        static public String[] getServices() {
            return new String[]{OV, BB, HB, FB};
        }

        @Retention(RetentionPolicy.SOURCE)
        @StringDef({OV, BB, HB, FB})
        public @interface ServiceType {
        }
    }


    /**
     * Full comparison that also checks the local ids and modify dates; see the three-argument form
     * for the rules.
     */
    @SuppressWarnings("SameParameterValue")
    public static boolean hasChanged(Reservation reservation, Reservation reservationFinal) {
        return hasChanged(reservation, reservationFinal, true);
    }

    /**
     * Returns epoch milliseconds, with null read as 0, so callers and DateHelper.isEqual always
     * get a plain long.
     */
    @SuppressWarnings("WeakerAccess")
    public long getModifyDate() {
        if (realmGet$modifyDate() == null) return 0;
        return realmGet$modifyDate().getTime();
    }

    /**
     * Always stores a non-null Date, so 0 becomes the epoch date and getModifyDate still returns 0
     * for it.
     */
    public void setModifyDate(long date) {
        realmSet$modifyDate(new Date(date));
    }

    /**
     * Null is read as 0; compared through DateHelper in hasChanged.
     */
    @SuppressWarnings("WeakerAccess")
    public long getDateToPay() {
        if (realmGet$dateToPay() == null) return 0;
        return realmGet$dateToPay().getTime();
    }

    /**
     * Same null-to-0 rule as the other date getters.
     */
    @SuppressWarnings("WeakerAccess")
    public long getDateToPayAfterStart() {
        if (realmGet$dateToPayAfterStart() == null) return 0;
        return realmGet$dateToPayAfterStart().getTime();
    }

    /**
     * Same null-to-0 rule; hasChanged compares the result through DateHelper.isEqual.
     */
    @SuppressWarnings("WeakerAccess")
    public long getLastSyncDate() {
        if (realmGet$lastSyncDate() == null) return 0;
        return realmGet$lastSyncDate().getTime();
    }

    /**
     * Stores a new Date; setting 0 is read back as 0 as well.
     */
    public void setLastSyncDate(long date) {
        realmSet$lastSyncDate(new Date(date));
    }

    /**
     * Removes the child service records from Realm, not only from the list. Only cascadeDelete
     * calls it, before the reservation itself is deleted.
     */
    private void deleteAdditionalServices() {
        if (realmGet$additionalServices() != null)
            realmGet$additionalServices().deleteAllFromRealm();
    }

    /**
     * Deletes every roommate record in the list from Realm. A null list is skipped.
     */
    public void deleteRoommates() {
        if (realmGet$roommates() != null) realmGet$roommates().deleteAllFromRealm();
    }

    /**
     * Returns the stored Date itself, so a caller can get null here, unlike with
     * getCreateDateMillis.
     */
    public Date getCreateDate() {
        return realmGet$createDate();
    }

    /**
     * Null is read as 0, which hasChanged compares through DateHelper.isEqual.
     */
    public long getCreateDateMillis() {
        if (realmGet$createDate() == null) return 0;
        return realmGet$createDate().getTime();
    }

    /**
     * Always stores a non-null Date built from the given milliseconds.
     */
    public void setCreateDateMillis(long createDate) {
        this.realmSet$createDate(new Date(createDate));
    }

    /**
     * Stores a new Date from epoch milliseconds; it never clears the field.
     */
    public void setProvisionDate(long date) {
        realmSet$provisionDate(new Date(date));
    }

    /**
     * Null is read as 0.
     */
    @SuppressWarnings("WeakerAccess")
    public long getProvisionDate() {
        if (realmGet$provisionDate() == null) return 0;
        return realmGet$provisionDate().getTime();
    }

    /**
     * Stores a new Date; the day count in dateToPayDays is left unchanged.
     */
    @SuppressWarnings("WeakerAccess")
    public void setDateToPay(long date) {
        realmSet$dateToPay(new Date(date));
    }

    /**
     * Stores a new Date; dateToPayAfterStartDays is left unchanged.
     */
    @SuppressWarnings("WeakerAccess")
    public void setDateToPayAfterStart(long date) {
        realmSet$dateToPayAfterStart(new Date(date));
    }

    /**
     * Stores a new Date from epoch milliseconds.
     */
    @SuppressWarnings("WeakerAccess")
    public void setPaymentOnPlaceDate(long date) {
        realmSet$paymentOnPlaceDate(new Date(date));
    }

    /**
     * Null is read as 0, matching the other payment date getters.
     */
    @SuppressWarnings("WeakerAccess")
    public long getPaymentOnPlaceDate() {
        if (realmGet$paymentOnPlaceDate() == null) return 0;
        return realmGet$paymentOnPlaceDate().getTime();
    }

    /**
     * Refills the existing list in place, and a null argument just empties it. The list object
     * stays the same, so holders of getRoommates see the update, and the list must already be
     * non-null, as every constructor that sets defaults ensures.
     */
    @ParcelPropertyConverter(ReservationRoommateRealmListParcelConverter.class)
    public void setRoommates(List<ReservationRoommate> roommates) {
        if (roommates == null) {
            realmGet$roommates().clear();
        } else {
            realmGet$roommates().clear();
            realmGet$roommates().addAll(roommates);
        }
    }

    /**
     * Returns null for a null or empty list instead of letting first() fail on an empty list.
     */
    public ReservationRoommate getFirstRoommate() {
        RealmList<ReservationRoommate> roommates = getRoommates();
        if (roommates == null || roommates.size() == 0) return null;
        return roommates.first();
    }

    /**
     * Takes the owner from the active user, so Users must be ready before a reservation is built
     * this way.
     */
    public Reservation() {
        this(Users.instance().getActiveUserId());
    }

    /**
     * Sets the defaults that code elsewhere in this class relies on: two non-null empty lists, the
     * owner id, a company record for the same user, and persons = 2.
     */
    public Reservation(int activeUserId) {
        realmSet$roommates(new RealmList<ReservationRoommate>());
        realmSet$additionalServices(new RealmList<ReservationAdditionalService>());

        realmSet$userId(activeUserId);
        realmSet$companyReservation(new ReservationCompany(activeUserId));
        realmSet$persons(2);
    }

    // Creates an instance without any defaults; the arguments are ignored.
    public Reservation(int ignoredFirst, int ignoredSecond) {
    }

    /**
     * Integer division truncates toward zero. For example, time = startTime + 36 h gives 129600000
     * / 86400000 = 1, and time = startTime − 12 h gives −43200000 / 86400000 = 0, not −1.
     */
    public int getDaysToTime(long time) {
        long delta = time - realmGet$startTime();
        int dayDiff = (int) (delta / 86400000L);
        return dayDiff;
    }

    /**
     * super.clone copies every field reference, so the lists and the company record are then
     * replaced with new ones holding cloned children. Without this step, editing the copy's
     * roommates or services would also change the source.
     */
    @Override
    public synchronized Reservation clone() throws CloneNotSupportedException {
        Reservation reservation = (Reservation) super.clone();


        // A null list and an empty list both give the copy a fresh empty list, so the copy never
        // shares a list object with the source.
        if (realmGet$roommates() != null && realmGet$roommates().size() > 0) {
            reservation.realmSet$roommates(new RealmList<ReservationRoommate>());
            for (ReservationRoommate roommate : realmGet$roommates()) {
                ReservationRoommate roommateClone = roommate.clone();
                reservation.realmGet$roommates().add(roommateClone);
            }
        } else {
            reservation.realmSet$roommates(new RealmList<ReservationRoommate>());
        }

        if (realmGet$additionalServices() != null && realmGet$additionalServices().size() > 0) {
            reservation.realmSet$additionalServices(new RealmList<ReservationAdditionalService>());
            for (ReservationAdditionalService additionalService : realmGet$additionalServices()) {
                ReservationAdditionalService serviceClone = additionalService.clone();
                reservation.realmGet$additionalServices().add(serviceClone);
            }
        } else {
            reservation.realmSet$additionalServices(new RealmList<ReservationAdditionalService>());
        }

        // When the source has no company, the copy gets a new one bound to the source's userId and
        // id, so clone always returns a non-null company.
        if (realmGet$companyReservation() != null) {
            reservation.realmSet$companyReservation((ReservationCompany) realmGet$companyReservation().clone());
        } else {
            reservation.realmSet$companyReservation(new ReservationCompany(realmGet$userId(), realmGet$id()));
        }

        return reservation;
    }

    /**
     * String comparison used by every change check. Two empty-or-null values are equal, for
     * example null and "". Otherwise the result is true only when f equals s, or when f with ":00"
     * appended equals s, so "10:00" vs "10:00:00" is equal but "10:00:00" vs "10:00" is not.
     */
    public static boolean isEqual(String f, String s) {
        boolean equal;

        // TextUtils.isEmpty is true for both null and "", so a missing value and a blank value
        // count as the same.
        if (TextUtils.isEmpty(f) && TextUtils.isEmpty(s)) return true;

        if (f != null) {
            // The mismatch is logged before the result is computed; the result uses the same test
            // as the log.
            if (!(f.equals(s) || (f.concat(":00").equals(s)))) {
                LogsHelper.d("!EQUAL PData", "F[" + f + "] S:[-NULL-]SAll[" + s + "]");
            }
            equal = f.equals(s) || (f.concat(":00").equals(s));
        } else {
            if (s != null) {
                if (!s.equals(f)) {
                    LogsHelper.d("!EQUAL PData", "F[-NULL-] S:[" + s + "]");
                }
                equal = s.equals(f);
            } else {
                LogsHelper.d("!EQUAL PData", "F[" + f + "] S:[" + s + "]");
                equal = false;
            }
        }

        return equal;
    }

    /**
     * Returns plain equality and logs both values when they differ, so the log shows which field
     * made hasChanged return true.
     */
    public static boolean isLongEqual(long f, long s) {
        if (f != s) LogsHelper.d("!EQUAL Res Long", "F[" + f + "] S:[" + s + "]");
        return f == s;
    }

    /**
     * Same as isLongEqual, for ints.
     */
    public static boolean isIntEqual(int f, int s) {
        if (f != s) LogsHelper.d("!EQUAL Res Int", "F[" + f + "] S:[" + s + "]");
        return f == s;
    }

    /**
     * Same pattern for booleans, logging both values when they differ.
     */
    public static boolean isBooleanEqual(boolean f, boolean s) {
        if (f != s) LogsHelper.d("!EQUAL Res Int", "F[" + f + "] S:[" + s + "]");
        return f == s;
    }

    /**
     * Returns true at the first field that differs and false when all match. It also returns false
     * when either argument is null, so callers cannot tell "unchanged" from "nothing to compare".
     * With compareIds false, the local id and the modify date are skipped, which lets a copy with
     * another id or edit time still count as unchanged.
     */
    public static boolean hasChanged(Reservation r1, Reservation r2, boolean compareIds) {
        if (r2 == null || r1 == null) {
            LogsHelper.e("Compare HasChanged", "Jeden z parametr\ufffdw to NULL");
            return false;
        }

        // Only this check and the modify-date check depend on compareIds.
        if (compareIds && !isLongEqual(r1.realmGet$id(), r2.realmGet$id())) return true;
        if (!isLongEqual(r1.realmGet$idRoom(), r2.realmGet$idRoom())) return true;
        if (!isEqual(r1.realmGet$roomKeyCode(), r2.realmGet$roomKeyCode())) return true;

        // Both names go through the same ReservationsHelper transform before comparison, so only
        // differences that survive it count as a change.
        if (!isEqual(ReservationsHelper.makeUpperCaseFirstLetterOfEachWord(r1.realmGet$clientName()), ReservationsHelper.makeUpperCaseFirstLetterOfEachWord(r2.realmGet$clientName())))
            return true;
        if (!isEqual(r1.realmGet$clientEmail(), r2.realmGet$clientEmail())) return true;
        if (!isEqual(r1.realmGet$clientPhone(), r2.realmGet$clientPhone())) return true;
        if (!isEqual(r1.realmGet$description(), r2.realmGet$description())) return true;

        if (!isLongEqual(r1.realmGet$startTime(), r2.realmGet$startTime())) return true;
        if (!isLongEqual(r1.realmGet$endTime(), r2.realmGet$endTime())) return true;
        if (!isIntEqual(r1.realmGet$userId(), r2.realmGet$userId())) return true;
        if (!isLongEqual(r1.realmGet$serverId(), r2.realmGet$serverId())) return true;
        // Dates are compared as epoch milliseconds through DateHelper, with null already turned
        // into 0 by the getters.
        if (!DateHelper.isEqual(r1.getLastSyncDate(), r2.getLastSyncDate())) return true;

        if (!isBooleanEqual(r1.realmGet$isModified(), r2.realmGet$isModified())) return true;

        if (compareIds && !DateHelper.isEqual(r1.getModifyDate(), r2.getModifyDate())) return true;

        if (!isBooleanEqual(r1.realmGet$isDeleted(), r2.realmGet$isDeleted())) return true;

        // A change from stage 0 to stage 1 is not treated as a change
        if (!((r2.realmGet$stage() == Stage.FULLY_PAID_ZERO && r1.realmGet$stage() == Stage.FULLY_PAID) || isIntEqual(r1.realmGet$stage(), r2.realmGet$stage())))
            return true;
        // Price and the other money fields are compared as raw longs.
        if (!isLongEqual(r1.realmGet$price(), r2.realmGet$price())) return true;

        if (!DateHelper.isEqual(r1.getCreateDateMillis(), r2.getCreateDateMillis())) return true;

        // Adults, kids and the kids' age string are all part of the full comparison.
        if (!isIntEqual(r1.realmGet$persons(), r2.realmGet$persons())) return true;
        if (!isIntEqual(r1.realmGet$kids(), r2.realmGet$kids())) return true;
        if (!isEqual(r1.realmGet$kidsAge(), r2.realmGet$kidsAge())) return true;

        if (!isLongEqual(r1.realmGet$provision(), r2.realmGet$provision())) return true;

        // The three payment dates are each compared through their millisecond getters.
        if (!DateHelper.isEqual(r1.getProvisionDate(), r2.getProvisionDate())) return true;
        if (!DateHelper.isEqual(r1.getDateToPay(), r2.getDateToPay())) return true;
        if (!DateHelper.isEqual(r1.getPaymentOnPlaceDate(), r2.getPaymentOnPlaceDate())) return true;

        if (!isEqual(r1.realmGet$paymentMethodOnPlace(), r2.realmGet$paymentMethodOnPlace()))
            return true;

        // The bed counts are split up: additionalBeds here, single and double beds further down.
        if (!isIntEqual(r1.realmGet$additionalBeds(), r2.realmGet$additionalBeds())) return true;

        if (!isEqual(r1.realmGet$arrivalTime(), r2.realmGet$arrivalTime())) return true;
        if (!isEqual(r1.realmGet$departureTime(), r2.realmGet$departureTime())) return true;

        if (!isIntEqual(r1.realmGet$registration(), r2.realmGet$registration())) return true;
        if (!isEqual(r1.realmGet$service(), r2.realmGet$service())) return true;
        if (!isEqual(r1.realmGet$provenance(), r2.realmGet$provenance())) return true;
        if (!isLongEqual(r1.realmGet$stayDeposit(), r2.realmGet$stayDeposit())) return true;
        if (!isLongEqual(r1.realmGet$localTax(), r2.realmGet$localTax())) return true;
        if (!isBooleanEqual(r1.realmGet$localTaxIncluded(), r2.realmGet$localTaxIncluded()))
            return true;
        //pricePerDay
        if (!isLongEqual(r1.realmGet$pricePerDay(), r2.realmGet$pricePerDay())) return true;
        if (!isIntEqual(r1.realmGet$priceType(), r2.realmGet$priceType())) return true;

        // A null roommate list counts as empty. Lists are compared by size first and then item by
        // item in the same order, so the same roommates in another order count as a change.
        List<ReservationRoommate> roommates1 = r1.getRoommates();
        List<ReservationRoommate> roommates2 = r2.getRoommates();

        roommates1 = roommates1 == null ? new ArrayList<>() : roommates1;
        roommates2 = roommates2 == null ? new ArrayList<>() : roommates2;

        if (roommates1.size() != roommates2.size()) return true;

        for (int i = 0; i < roommates1.size(); i++) {
            ReservationRoommate roommate1 = roommates1.get(i);
            ReservationRoommate roommate2 = roommates2.get(i);

            // Whether two roommates count as equal depends on ReservationRoommate.equals.
            if (!roommate1.equals(roommate2)) {
                return true;
            }
        }

        // Same rules as roommates: null counts as empty, order matters, and
        // ReservationAdditionalService.equals decides equality.
        List<ReservationAdditionalService> services1 = r1.realmGet$additionalServices();
        List<ReservationAdditionalService> services2 = r2.realmGet$additionalServices();


        services1 = services1 == null ? new ArrayList<>() : services1;
        services2 = services2 == null ? new ArrayList<>() : services2;


        if (services1.size() != services2.size()) return true;

        for (int i = 0; i < services1.size(); i++) {
            ReservationAdditionalService service1 = services1.get(i);
            ReservationAdditionalService service2 = services2.get(i);

            if (!service1.equals(service2)) {
                return true;
            }
        }

        // Prepayment type and the payment method strings come after the child lists.
        if (!isIntEqual(r1.realmGet$prepaymentType(), r2.realmGet$prepaymentType())) return true;

        if (!isEqual(r1.realmGet$paymentMethodPre(), r2.realmGet$paymentMethodPre())) return true;
        if (!isEqual(r1.realmGet$paymentMethodOnPlace(), r2.realmGet$paymentMethodOnPlace()))
            return true;

        if (!isIntEqual(r1.realmGet$singleBed(), r2.realmGet$singleBed())) return true;
        if (!isIntEqual(r1.realmGet$doubleBed(), r2.realmGet$doubleBed())) return true;
        if (!isIntEqual(r1.realmGet$customColor(), r2.realmGet$customColor())) return true;

        // The company comparison is delegated to ReservationCompany.hasChanged.
        if (ReservationCompany.hasChanged(r1.realmGet$companyReservation(), r2.realmGet$companyReservation())) {
            return true;
        }

        // Both day counts are compared as well as their matching Date fields.
        if (!isIntEqual(r1.realmGet$dateToPayDays(), r2.realmGet$dateToPayDays())) return true;
        if (!isIntEqual(r1.realmGet$dateToPayAfterStartDays(), r2.realmGet$dateToPayAfterStartDays()))
            return true;

        if (!DateHelper.isEqual(r1.getDateToPayAfterStart(), r2.getDateToPayAfterStart()))
            return true;

        // The address and identity fields are checked last, as plain strings under the isEqual
        // rules.
        if (!isEqual(r1.realmGet$street(), r2.realmGet$street())) return true;
        if (!isEqual(r1.realmGet$streetNumber(), r2.realmGet$streetNumber())) return true;
        if (!isEqual(r1.realmGet$localNumber(), r2.realmGet$localNumber())) return true;
        if (!isEqual(r1.realmGet$city(), r2.realmGet$city())) return true;
        if (!isEqual(r1.realmGet$postCode(), r2.realmGet$postCode())) return true;
        if (!isEqual(r1.realmGet$nationality(), r2.realmGet$nationality())) return true;
        if (!isEqual(r1.realmGet$passport(), r2.realmGet$passport())) return true;
        if (!isEqual(r1.realmGet$idCard(), r2.realmGet$idCard())) return true;

        // Reached only when every check above found the two values equal.
        return false;
    }

    /**
     * Checks only the values that feed pricing: room, adults, kids, normalised kids' ages, dates
     * and service. It returns false when either side is null, like hasChanged.
     */
    public static boolean hasChangedForPrice(Reservation r1, Reservation r2) {
        if (r2 == null || r1 == null) {
            LogsHelper.e("Compare HasChanged", "Jeden z parametr\ufffdw to NULL");
            return false;
        }
        if (!isLongEqual(r1.realmGet$idRoom(), r2.realmGet$idRoom())) return true;
        if (!isIntEqual(r1.realmGet$persons(), r2.realmGet$persons())) return true;
        if (!isIntEqual(r1.realmGet$kids(), r2.realmGet$kids())) return true;

        String kidsAge1 = r1.realmGet$kidsAge();
        String kidsAge2 = r2.realmGet$kidsAge();

        // Both age strings go through the same ReservationsHelper round trip, to a list and back
        // to a string, before comparison, so two strings that the helper turns into the same
        // output count as equal.
        List<Integer> kidsAge1IntArray = ReservationsHelper.extendKidsAgeStringToStandardSize(kidsAge1);
        List<Integer> kidsAge2IntArray = ReservationsHelper.extendKidsAgeStringToStandardSize(kidsAge2);

        String extendedKidsAge1 = ReservationsHelper.makeKidsAgeArrayToSting(kidsAge1IntArray);
        String extendedKidsAge2 = ReservationsHelper.makeKidsAgeArrayToSting(kidsAge2IntArray);

        if (!isEqual(extendedKidsAge1, extendedKidsAge2)) return true;

        if (!isLongEqual(r1.realmGet$startTime(), r2.realmGet$startTime())) return true;
        if (!isLongEqual(r1.realmGet$endTime(), r2.realmGet$endTime())) return true;
        if (!isEqual(r1.realmGet$service(), r2.realmGet$service())) return true;

        return false;
    }

    /**
     * The guest-count subset of hasChangedForPrice: adults, kids and normalised kids' ages only.
     */
    public static boolean hasChangedForPriceAdultsKidsKidsAge(Reservation r1, Reservation r2) {
        if (r2 == null || r1 == null) {
            LogsHelper.e("Compare hasChangedForPriceAdultsKidsKidsAge", "Jeden z parametrow to NULL");
            return false;
        }

        if (!isIntEqual(r1.realmGet$persons(), r2.realmGet$persons())) return true;
        if (!isIntEqual(r1.realmGet$kids(), r2.realmGet$kids())) return true;

        // The same kids-age round trip as in hasChangedForPrice, inlined.
        String extendedKidsAge1 = ReservationsHelper.makeKidsAgeArrayToSting(ReservationsHelper.extendKidsAgeStringToStandardSize(r1.realmGet$kidsAge()));
        String extendedKidsAge2 = ReservationsHelper.makeKidsAgeArrayToSting(ReservationsHelper.extendKidsAgeStringToStandardSize(r2.realmGet$kidsAge()));

        if (!isEqual(extendedKidsAge1, extendedKidsAge2)) return true;

        return false;
    }

    /**
     * The date subset of hasChangedForPrice: only the start and end times are compared.
     */
    public static boolean hasChangedForPriceFromTo(Reservation r1, Reservation r2) {
        if (r2 == null || r1 == null) {
            LogsHelper.e("Compare hasChangedForPriceFromTo", "Jeden z parametrow to NULL");
            return false;
        }

        if (!isLongEqual(r1.realmGet$startTime(), r2.realmGet$startTime())) return true;
        if (!isLongEqual(r1.realmGet$endTime(), r2.realmGet$endTime())) return true;

        return false;
    }

    /**
     * Whole days between start and end, truncated. For example, 172800000 ms gives 2, and
     * 129600000 ms (36 h) gives 1. The result is negative if endTime is before startTime.
     */
    public int getDays() {
        return (int) ((this.realmGet$endTime() - this.realmGet$startTime()) / 86400000L);
    }

    /**
     * Lists most persisted values, including client contact and identity data. Not included:
     * isFromWebsite, servicePersons, bookingPrice, airbnbIdReservation, icalendarIdMapping and the
     * additional services.
     */
    @Override
    public String toString() {
        return "Reservation{" +
                "id=" + realmGet$id() +
                ", serverId=" + realmGet$serverId() +
                ", userId=" + realmGet$userId() +
                ", idRoom=" + realmGet$idRoom() +
                ", createDate=" + realmGet$createDate() +
                ", modifyDate=" + realmGet$modifyDate() +
                ", modified=" + realmGet$isModified() +
                ", deleted=" + realmGet$isDeleted() +
                ", lastSyncDate=" + realmGet$lastSyncDate() +
                ", stage=" + realmGet$stage() +
                ", startTime=" + realmGet$startTime() +
                ", endTime=" + realmGet$endTime() +
                ", arrivalTime='" + realmGet$arrivalTime() + '\'' +
                ", departureTime='" + realmGet$departureTime() + '\'' +
                ", clientName='" + realmGet$clientName() + '\'' +
                ", clientPhone='" + realmGet$clientPhone() + '\'' +
                ", clientEmail='" + realmGet$clientEmail() + '\'' +
                ", description='" + realmGet$description() + '\'' +
                ", price=" + realmGet$price() +
                ", provision=" + realmGet$provision() +
                ", provisionDate=" + realmGet$provisionDate() +
                ", paymentOnPlaceDate=" + realmGet$paymentOnPlaceDate() +
                ", localTax=" + realmGet$localTax() +
                ", localTaxIncluded=" + realmGet$localTaxIncluded() +
                ", priceType=" + realmGet$priceType() +
                ", prepaymentType=" + realmGet$prepaymentType() +
                ", persons=" + realmGet$persons() +
                ", kids=" + realmGet$kids() +
                ", kidsAge='" + realmGet$kidsAge() + '\'' +
                ", street='" + realmGet$street() + '\'' +
                ", streetNumber='" + realmGet$streetNumber() + '\'' +
                ", localNumber='" + realmGet$localNumber() + '\'' +
                ", city='" + realmGet$city() + '\'' +
                ", postCode='" + realmGet$postCode() + '\'' +
                ", nationality='" + realmGet$nationality() + '\'' +
                ", passport='" + realmGet$passport() + '\'' +
                ", service='" + realmGet$service() + '\'' +
                ", provenance='" + realmGet$provenance() + '\'' +
                ", idCard='" + realmGet$idCard() + '\'' +
                ", stayDeposit=" + realmGet$stayDeposit() +
                ", roomKeyCode='" + realmGet$roomKeyCode() + '\'' +
                ", idCalendar=" + realmGet$idCalendar() +
                ", bookingIdReservation=" + realmGet$bookingIdReservation() +
                ", icalendarIdReservation='" + realmGet$icalendarIdReservation() + '\'' +
                ", singleBed=" + realmGet$singleBed() +
                ", doubleBed=" + realmGet$doubleBed() +
                ", additionalBeds=" + realmGet$additionalBeds() +
                ", expireDate=" + realmGet$expireDate() +
                ", registration=" + realmGet$registration() +
                ", pricePerDay=" + realmGet$pricePerDay() +
                ", companyReservation=" + realmGet$companyReservation() +
                ", paymentMethodPre='" + realmGet$paymentMethodPre() + '\'' +
                ", paymentMethodOnPlace='" + realmGet$paymentMethodOnPlace() + '\'' +
                ", customColor=" + realmGet$customColor() +
                ", dateToPay=" + realmGet$dateToPay() +
                ", dateToPayDays=" + realmGet$dateToPayDays() +
                ", dateToPayAfterLeft=" + realmGet$dateToPayAfterStart() +
                ", dateToPayAfterStartDays=" + realmGet$dateToPayAfterStartDays() +
                ", roommates=" + realmGet$roommates() +
                ", icalendar=" + realmGet$icalendar() +
                '}';
    }

    /**
     * The children are deleted first, because after deleteFromRealm this object can no longer be
     * read and its links could not be followed. Realm allows deletes only inside a write
     * transaction, so the caller must have one open.
     */
    public void cascadeDelete() {
        deleteRoommates();
        deleteAdditionalServices();
        if (realmGet$companyReservation() != null) realmGet$companyReservation().deleteFromRealm();
        deleteFromRealm();
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values in a fixed order that CREATOR.createFromParcel reads back one for one. Any
     * value added, removed or moved here must be changed in the reader at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(realmGet$id());
        dest.writeLong(realmGet$serverId());
        dest.writeInt(realmGet$userId());
        dest.writeLong(realmGet$idRoom());
        // A null date is written as -1, which the reader turns back into null.
        dest.writeLong(realmGet$createDate() != null ? realmGet$createDate().getTime() : -1);
        dest.writeLong(realmGet$modifyDate() != null ? realmGet$modifyDate().getTime() : -1);
        // Booleans are written as a single byte, 1 or 0.
        dest.writeByte((byte) (realmGet$isModified() ? 1 : 0)); //modified
        dest.writeByte((byte) (realmGet$isDeleted() ? 1 : 0)); //deleted
        dest.writeByte((byte) (realmGet$isFromWebsite() ? 1 : 0)); //fromWebsite
        dest.writeLong(realmGet$lastSyncDate() != null ? realmGet$lastSyncDate().getTime() : -1);
        dest.writeInt(realmGet$stage());
        dest.writeLong(realmGet$startTime());
        dest.writeLong(realmGet$endTime());
        dest.writeString(realmGet$arrivalTime());
        dest.writeString(realmGet$departureTime());
        dest.writeString(realmGet$clientName());
        dest.writeString(realmGet$clientPhone());
        dest.writeString(realmGet$clientEmail());
        dest.writeString(realmGet$description());
        dest.writeLong(realmGet$price());
        dest.writeLong(realmGet$provision());
        dest.writeLong(realmGet$provisionDate() != null ? realmGet$provisionDate().getTime() : -1);
        // Written between the two payment dates because the reader expects it in that spot.
        dest.writeString(realmGet$paymentMethodOnPlace());
        dest.writeLong(realmGet$paymentOnPlaceDate() != null ? realmGet$paymentOnPlaceDate().getTime() : -1);
        dest.writeLong(realmGet$localTax());
        dest.writeByte((byte) (realmGet$localTaxIncluded() ? 1 : 0)); //localTaxIncluded
        dest.writeInt(realmGet$priceType());
        dest.writeLong(realmGet$pricePerDay());
        dest.writeInt(realmGet$prepaymentType());
        dest.writeLong(realmGet$stayDeposit());
        dest.writeString(realmGet$paymentMethodPre());
        dest.writeLong(realmGet$dateToPay() != null ? realmGet$dateToPay().getTime() : -1);
        dest.writeInt(realmGet$dateToPayDays());
        dest.writeLong(realmGet$dateToPayAfterStart() != null ? realmGet$dateToPayAfterStart().getTime() : -1);
        dest.writeInt(realmGet$dateToPayAfterStartDays());
        // The guest counts and the address strings follow the payment block in the same order the
        // reader uses.
        dest.writeInt(realmGet$persons());
        dest.writeInt(realmGet$kids());
        dest.writeString(realmGet$kidsAge());
        dest.writeString(realmGet$street());
        dest.writeString(realmGet$streetNumber());
        dest.writeString(realmGet$localNumber());
        dest.writeString(realmGet$city());
        dest.writeString(realmGet$postCode());
        dest.writeString(realmGet$nationality());
        dest.writeString(realmGet$passport());
        dest.writeString(realmGet$service());
        dest.writeInt(realmGet$servicePersons());
        dest.writeString(realmGet$provenance());
        dest.writeString(realmGet$idCard());
        dest.writeString(realmGet$roomKeyCode());
        dest.writeLong(realmGet$idCalendar());
        dest.writeLong(realmGet$bookingIdReservation());
        dest.writeString(realmGet$bookingPrice());
        dest.writeString(realmGet$airbnbIdReservation());
        dest.writeString(realmGet$icalendarIdReservation());
        dest.writeString(realmGet$icalendarIdMapping());
        // singleBed goes before doubleBed, matching the reader.
        dest.writeInt(realmGet$singleBed());
        dest.writeInt(realmGet$doubleBed());
        dest.writeInt(realmGet$additionalBeds());
        dest.writeLong(realmGet$expireDate() != null ? realmGet$expireDate().getTime() : -1);
        dest.writeInt(realmGet$registration());


        // The company record goes through Java serialization, which the reader undoes with
        // readSerializable and a cast.
        dest.writeSerializable(realmGet$companyReservation());
        dest.writeInt((realmGet$customColor()));
        // Each list element is written with Parcel.writeValue, so elements must be of a type
        // Parcel can write. The reader rebuilds the lists with the matching class loaders.
        dest.writeList(realmGet$roommates());
        dest.writeList(realmGet$additionalServices());
        dest.writeByte((byte) (realmGet$icalendar() ? 1 : 0)); //icalendar
    }

    /**
     * Adults plus kids; for example persons = 2 and kids = 1 give 3. It does not check for
     * negative values or int overflow.
     */
    public int getTotalNumberOfGuests() {
        int adults = realmGet$persons();
        int kids = realmGet$kids();

        return adults + kids;
    }

    @NonNull
    public String getName() {
        return ReservationsHelper.getFirstWordFromSentenceWithUpperFirstLetter(realmGet$clientName());
    }

    /**
     * Returns the live list rather than a copy, so changes made through it reach this reservation.
     * It is non-null as long as a constructor or the Parcel reader set it.
     */
    @NonNull
    public RealmList<ReservationRoommate> getRoommates() {
        return realmGet$roommates();
    }

    /**
     * Any id above 0 counts as assigned, and 0 or a negative value does not. The reservation
     * argument must not be null.
     */
    @SuppressWarnings("RedundantIfStatement")
    public static boolean hasServerIdAssigned(Reservation reservation) {
        if (reservation.realmGet$serverId() > 0) return true;
        return false;
    }

    /**
     * The realmGet$/realmSet$ pairs from here on read and write the fields directly, and every
     * other method in this class uses them instead of the fields.
     */
    @Override
    public String realmGet$clientName() {
        return clientName;
    }

    @Override
    public void realmSet$clientName(String clientName) {
        this.clientName = clientName;
    }

    @Override
    public String realmGet$clientPhone() {
        return clientPhone;
    }

    @Override
    public void realmSet$clientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    @Override
    public String realmGet$clientEmail() {
        return clientEmail;
    }

    @Override
    public void realmSet$clientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    @Override
    public int realmGet$persons() {
        return persons;
    }

    @Override
    public void realmSet$persons(int persons) {
        this.persons = persons;
    }

    @Override
    public int realmGet$kids() {
        return kids;
    }

    @Override
    public void realmSet$kids(int kids) {
        this.kids = kids;
    }

    /**
     * Returns the same list object held by the field, not a copy.
     */
    @Override
    public RealmList<ReservationRoommate> realmGet$roommates() {
        return roommates;
    }

    /**
     * Replaces the list object outright, unlike setRoommates, which refills the current one.
     */
    @Override
    public void realmSet$roommates(RealmList<ReservationRoommate> roommates) {
        this.roommates = roommates;
    }

    @Override
    public boolean realmGet$isModified() {
        return isModified;
    }

    @Override
    public void realmSet$isModified(boolean isModified) {
        this.isModified = isModified;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Zero or less is what hasServerIdAssigned reads as not assigned.
     */
    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    /**
     * The local primary key, compared by hasChanged only when compareIds is true.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public long realmGet$idRoom() {
        return idRoom;
    }

    @Override
    public void realmSet$idRoom(long idRoom) {
        this.idRoom = idRoom;
    }

    @Override
    public int realmGet$stage() {
        return stage;
    }

    @Override
    public void realmSet$stage(int stage) {
        this.stage = stage;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String realmGet$arrivalTime() {
        return arrivalTime;
    }

    @Override
    public void realmSet$arrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    @Override
    public String realmGet$departureTime() {
        return departureTime;
    }

    @Override
    public void realmSet$departureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public long realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(long price) {
        this.price = price;
    }

    @Override
    public long realmGet$provision() {
        return provision;
    }

    @Override
    public void realmSet$provision(long provision) {
        this.provision = provision;
    }

    /**
     * May return null; getProvisionDate is the variant that gives 0 instead.
     */
    @Override
    public Date realmGet$provisionDate() {
        return provisionDate;
    }

    @Override
    public void realmSet$provisionDate(Date provisionDate) {
        this.provisionDate = provisionDate;
    }

    @Override
    public String realmGet$paymentMethodOnPlace() {
        return paymentMethodOnPlace;
    }

    @Override
    public void realmSet$paymentMethodOnPlace(String paymentMethodOnPlace) {
        this.paymentMethodOnPlace = paymentMethodOnPlace;
    }

    @Override
    public Date realmGet$paymentOnPlaceDate() {
        return paymentOnPlaceDate;
    }

    @Override
    public void realmSet$paymentOnPlaceDate(Date paymentOnPlaceDate) {
        this.paymentOnPlaceDate = paymentOnPlaceDate;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public void realmSet$nationality(String nationality) {
        this.nationality = nationality;
    }

    @Override
    public String realmGet$passport() {
        return passport;
    }

    @Override
    public void realmSet$passport(String passport) {
        this.passport = passport;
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
    public long realmGet$bookingIdReservation() {
        return bookingIdReservation;
    }

    @Override
    public void realmSet$bookingIdReservation(long bookingIdReservation) {
        this.bookingIdReservation = bookingIdReservation;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$bookingPrice() {
        return bookingPrice;
    }

    @Override
    public void realmSet$bookingPrice(String bookingPrice) {
        this.bookingPrice = bookingPrice;
    }

    /**
     * May return null; writeToParcel sends null as -1.
     */
    @Override
    public Date realmGet$expireDate() {
        return expireDate;
    }

    @Override
    public void realmSet$expireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Returns the live list used by hasChanged and by deleteAdditionalServices.
     */
    @Override
    public RealmList<ReservationAdditionalService> realmGet$additionalServices() {
        return additionalServices;
    }

    @Override
    public void realmSet$additionalServices(RealmList<ReservationAdditionalService> additionalServices) {
        this.additionalServices = additionalServices;
    }

    @Override
    public Date realmGet$createDate() {
        return createDate;
    }

    @Override
    public void realmSet$createDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public Date realmGet$modifyDate() {
        return modifyDate;
    }

    @Override
    public void realmSet$modifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Override
    public boolean realmGet$isFromWebsite() {
        return isFromWebsite;
    }

    @Override
    public void realmSet$isFromWebsite(boolean isFromWebsite) {
        this.isFromWebsite = isFromWebsite;
    }

    @Override
    public Date realmGet$lastSyncDate() {
        return lastSyncDate;
    }

    @Override
    public void realmSet$lastSyncDate(Date lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    @Override
    public String realmGet$kidsAge() {
        return kidsAge;
    }

    @Override
    public void realmSet$kidsAge(String kidsAge) {
        this.kidsAge = kidsAge;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public String realmGet$streetNumber() {
        return streetNumber;
    }

    @Override
    public void realmSet$streetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    @Override
    public String realmGet$localNumber() {
        return localNumber;
    }

    @Override
    public void realmSet$localNumber(String localNumber) {
        this.localNumber = localNumber;
    }

    @Override
    public String realmGet$postCode() {
        return postCode;
    }

    @Override
    public void realmSet$postCode(String postCode) {
        this.postCode = postCode;
    }

    @Override
    public String realmGet$idCard() {
        return idCard;
    }

    @Override
    public void realmSet$idCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the raw service string, which is expected to be one of the Service codes but is not
     * checked here.
     */
    @Override
    public String realmGet$service() {
        return this.service;
    }

    @Override
    public void realmSet$service(String service) {
        this.service = service;
    }

    @Override
    public int realmGet$servicePersons() {
        return servicePersons;
    }

    @Override
    public void realmSet$servicePersons(int servicePersons) {
        this.servicePersons = servicePersons;
    }

    @Override
    public String realmGet$provenance() {
        return provenance;
    }

    @Override
    public void realmSet$provenance(String provenance) {
        this.provenance = provenance;
    }

    @Override
    public String realmGet$roomKeyCode() {
        return roomKeyCode;
    }

    @Override
    public void realmSet$roomKeyCode(String roomKeyCode) {
        this.roomKeyCode = roomKeyCode;
    }

    @Override
    public long realmGet$stayDeposit() {
        return stayDeposit;
    }

    @Override
    public void realmSet$stayDeposit(long stayDeposit) {
        this.stayDeposit = stayDeposit;
    }

    @Override
    public String realmGet$airbnbIdReservation() {
        return airbnbIdReservation;
    }

    @Override
    public void realmSet$airbnbIdReservation(String airbnbIdReservation) {
        this.airbnbIdReservation = airbnbIdReservation;
    }

    @Override
    public String realmGet$icalendarIdReservation() {
        return icalendarIdReservation;
    }

    @Override
    public void realmSet$icalendarIdReservation(String icalendarIdReservation) {
        this.icalendarIdReservation = icalendarIdReservation;
    }

    @Override
    public String realmGet$icalendarIdMapping() {
        return icalendarIdMapping;
    }

    @Override
    public void realmSet$icalendarIdMapping(String icalendarIdMapping) {
        this.icalendarIdMapping = icalendarIdMapping;
    }

    @Override
    public int realmGet$doubleBed() {
        return doubleBed;
    }

    @Override
    public void realmSet$doubleBed(int doubleBed) {
        this.doubleBed = doubleBed;
    }

    @Override
    public int realmGet$singleBed() {
        return singleBed;
    }

    @Override
    public void realmSet$singleBed(int singleBed) {
        this.singleBed = singleBed;
    }

    @Override
    public int realmGet$additionalBeds() {
        return additionalBeds;
    }

    @Override
    public void realmSet$additionalBeds(int additionalBeds) {
        this.additionalBeds = additionalBeds;
    }

    @Override
    public boolean realmGet$icalendar() {
        return icalendar;
    }

    @Override
    public void realmSet$icalendar(boolean icalendar) {
        this.icalendar = icalendar;
    }

    @Override
    public int realmGet$registration() {
        return registration;
    }

    @Override
    public void realmSet$registration(int registration) {
        this.registration = registration;
    }

    @Override
    public String realmGet$paymentMethodPre() {
        return paymentMethodPre;
    }

    @Override
    public void realmSet$paymentMethodPre(String paymentMethodPre) {
        this.paymentMethodPre = paymentMethodPre;
    }

    @Override
    public int realmGet$prepaymentType() {
        return prepaymentType;
    }

    @Override
    public void realmSet$prepaymentType(int prepaymentType) {
        this.prepaymentType = prepaymentType;
    }

    /**
     * Returns the stored ARGB int unchanged.
     */
    @Override
    public int realmGet$customColor() {
        return customColor;
    }

    @Override
    public void realmSet$customColor(int customColor) {
        this.customColor = customColor;
    }

    @Override
    public int realmGet$dateToPayDays() {
        return dateToPayDays;
    }

    @Override
    public void realmSet$dateToPayDays(int dateToPayDays) {
        this.dateToPayDays = dateToPayDays;
    }

    @Override
    public int realmGet$dateToPayAfterStartDays() {
        return dateToPayAfterStartDays;
    }

    @Override
    public void realmSet$dateToPayAfterStartDays(int dateToPayAfterStartDays) {
        this.dateToPayAfterStartDays = dateToPayAfterStartDays;
    }

    @Override
    public Date realmGet$dateToPay() {
        return dateToPay;
    }

    @Override
    public void realmSet$dateToPay(Date dateToPay) {
        this.dateToPay = dateToPay;
    }

    /**
     * May return null; getDateToPayAfterStart gives 0 in that case.
     */
    @Override
    public Date realmGet$dateToPayAfterStart() {
        return this.dateToPayAfterStart;
    }

    @Override
    public void realmSet$dateToPayAfterStart(Date dateToPayAfterStart) {
        this.dateToPayAfterStart = dateToPayAfterStart;
    }

    @Override
    public int realmGet$priceType() {
        return priceType;
    }

    @Override
    public void realmSet$priceType(int priceType) {
        this.priceType = priceType;
    }

    @Override
    public long realmGet$pricePerDay() {
        return pricePerDay;
    }

    @Override
    public void realmSet$pricePerDay(long pricePerDay) {
        this.pricePerDay = pricePerDay;
    }


    @Override
    public long realmGet$localTax() {
        return this.localTax;
    }

    @Override
    public void realmSet$localTax(long localTax) {
        this.localTax = localTax;
    }

    @Override
    public boolean realmGet$localTaxIncluded() {
        return this.localTaxIncluded;
    }

    @Override
    public void realmSet$localTaxIncluded(boolean localTaxIncluded) {
        this.localTaxIncluded = localTaxIncluded;
    }

    /**
     * May return null only if it was set to null, since the user-aware constructor and clone
     * always set one. cascadeDelete and clone check for null before using it.
     */
    @Override
    public ReservationCompany realmGet$companyReservation() {
        return companyReservation;
    }

    @Override
    public void realmSet$companyReservation(ReservationCompany companyReservation) {
        this.companyReservation = companyReservation;
    }

}
