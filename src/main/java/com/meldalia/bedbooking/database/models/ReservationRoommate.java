/*
 * A roommate attached to a reservation, stored by Realm, mapped to and from JSON by Gson, and
 * carried in parcels by Parceler in bean mode. Each object gets a random UUID as its local primary
 * key. The server's own "id" arrives in serverId through ServerIdAdapter. booking is a Realm
 * back-link to every Reservation whose roommates list holds this object. The realmGet$/realmSet$
 * pairs implement the Realm proxy interface, and the rest of the class reads fields through them,
 * so a managed proxy can serve stored values in place of the plain fields.
 */
package com.meldalia.bedbooking.database.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.api.adapters.ServerIdAdapter;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.UUID;

import org.parceler.Parcel;

@RealmClass
@Parcel(analyze = ReservationRoommate.class, value = Parcel.Serialization.BEAN)
public class ReservationRoommate extends RealmObject implements Cloneable, Serializable,
        com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxyInterface {
    /**
     * Each C_ value equals the Java field name, which is the form Realm queries take. JSON keys
     * differ: for example serverId travels as "id" and clientName as "client_name".
     */
    public static final String C_ID = "id";
    public static final String C_USER_ID = "userId";
    public static final String C_SERVER_ID = "serverId";
    public static final String C_ID_RESERVATION = "idReservation";
    public static final String C_SERVER_ID_RESERVATION = "serverIdReservation";
    public static final String C_CLIENT_NAME = "clientName";
    public static final String C_STREET = "street";
    public static final String C_STREET_NUMBER = "streetNumber";
    public static final String C_LOCAL_NUMBER = "localNumber";
    public static final String C_CITY = "city";
    public static final String C_POST_CODE = "postCode";
    public static final String C_NATIONALITY = "nationality";
    public static final String C_PASSPORT = "passport";
    public static final String C_ID_CARD = "idCard";
    public static final String C_PHONE = "phone";
    public static final String C_EMAIL = "email";

    /**
     * Labels kept apart from both the field names and the JSON keys; for example postCode is
     * labelled "Post_code" and phone is labelled "Phone Number".
     */
    public static final String EXPORT_NAME_NAME = "Name";
    public static final String EXPORT_NAME_STREET = "Street";
    public static final String EXPORT_NAME_STREET_NUMBER = "StreetNumber";
    public static final String EXPORT_NAME_LOCAL_NUMBER = "LocalNumber";
    public static final String EXPORT_NAME_CITY = "City";
    public static final String EXPORT_NAME_POST_CODE = "Post_code";
    public static final String EXPORT_NAME_NATIONALITY = "Nationality";
    public static final String EXPORT_NAME_PASSPORT = "Passport";
    public static final String EXPORT_NAME_IDENTITY_CARD = "IdentityCard";
    public static final String EXPORT_NAME_PHONE = "Phone Number";
    public static final String EXPORT_NAME_EMAIL = "Email Address";
    public static final String EXPORT_NAME_LOCAL_RESERVATION_ID = "LocalReservationId";
    @LinkingObjects("roommates")
    public RealmResults<Reservation> booking;
    /**
     * A local UUID string from the constructor. It is distinct from serverId even though the JSON
     * key for serverId is also "id".
     */
    @PrimaryKey
    public String id;
    public int userId;
    /**
     * Holds the server's id. ServerIdAdapter handles the conversion to and from JSON, and the
     * field name "serverId" itself never appears in JSON.
     */
    @JsonAdapter(ServerIdAdapter.class)
    @SerializedName("id")
    @Expose
    public long serverId;
    /**
     * The local reservation id, kept out of JSON. serverIdReservation, read from "id_reservation",
     * holds the server's counterpart.
     */
    public long idReservation;
    @SerializedName("id_reservation")
    @Expose
    public long serverIdReservation;
    @SerializedName("client_name")
    @Expose
    public String clientName;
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
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("email")
    @Expose
    public String email;

    /**
     * When this object is a Realm proxy, its context is injected before any setter runs, so the
     * setters below go through that context. booking starts null.
     */
    public ReservationRoommate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
        realmSet$booking(null);
    }

    /**
     * Chains to the no-arg constructor to get a UUID, then records the owning user.
     */
    public ReservationRoommate(int userId) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userId(userId);
    }

    /**
     * A shallow Object.clone copy. The copy keeps the same id, so storing both as separate Realm
     * rows would repeat the primary key. booking is shared by reference.
     */
    @Override
    public ReservationRoommate clone() throws CloneNotSupportedException {
        return (ReservationRoommate) super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReservationRoommate))
            return false;

        final ReservationRoommate other = (ReservationRoommate) obj;

        // TextUtils.equals treats two nulls as equal but a null and "" as different, so an empty
        // field and an unset field do not match.
        final String someStr2 = other.realmGet$clientName();
        final String someStr1 = realmGet$clientName();
        if (!TextUtils.equals(someStr1, someStr2))
            return false;

        String someStr2_ = other.realmGet$street();
        String someStr1_ = realmGet$street();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$streetNumber();
        someStr1_ = realmGet$streetNumber();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$localNumber();
        someStr1_ = realmGet$localNumber();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$city();
        someStr1_ = realmGet$city();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$postCode();
        someStr1_ = realmGet$postCode();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$nationality();
        someStr1_ = realmGet$nationality();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$passport();
        someStr1_ = realmGet$passport();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$idCard();
        someStr1_ = realmGet$idCard();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$phone();
        someStr1_ = realmGet$phone();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        someStr2_ = other.realmGet$email();
        someStr1_ = realmGet$email();
        if (!TextUtils.equals(someStr1_, someStr2_))
            return false;

        return true;
    }

    /**
     * Plain field accessors. Realm's proxy overrides them for managed objects, which is why other
     * methods call these and do not read the fields directly.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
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
    public long realmGet$idReservation() {
        return idReservation;
    }

    @Override
    public void realmSet$idReservation(long idReservation) {
        this.idReservation = idReservation;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public long realmGet$serverIdReservation() {
        return serverIdReservation;
    }

    @Override
    public void realmSet$serverIdReservation(long serverIdReservation) {
        this.serverIdReservation = serverIdReservation;
    }

    @Override
    public RealmResults<Reservation> realmGet$booking() {
        return booking;
    }

    public void realmSet$booking(RealmResults<Reservation> booking) {
        this.booking = booking;
    }

    @Override
    public String realmGet$clientName() {
        return clientName;
    }

    @Override
    public void realmSet$clientName(String clientName) {
        this.clientName = clientName;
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
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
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
    public String realmGet$idCard() {
        return idCard;
    }

    @Override
    public void realmSet$idCard(String idCard) {
        this.idCard = idCard;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    /**
     * Built through the accessors so a managed object prints its stored values. On a new unmanaged
     * object booking prints as null, and unset strings print as 'null'.
     */
    @Override
    public String toString() {
        return "ReservationRoommate{" +
                "id='" + realmGet$id() + '\'' +
                ", userId=" + realmGet$userId() +
                ", serverId=" + realmGet$serverId() +
                ", idReservation=" + realmGet$idReservation() +
                ", serverIdReservation=" + realmGet$serverIdReservation() +
                ", clientName='" + realmGet$clientName() + '\'' +
                ", street='" + realmGet$street() + '\'' +
                ", streetNumber='" + realmGet$streetNumber() + '\'' +
                ", localNumber='" + realmGet$localNumber() + '\'' +
                ", city='" + realmGet$city() + '\'' +
                ", postCode='" + realmGet$postCode() + '\'' +
                ", nationality='" + realmGet$nationality() + '\'' +
                ", passport='" + realmGet$passport() + '\'' +
                ", idCard='" + realmGet$idCard() + '\'' +
                ", phone='" + realmGet$phone() + '\'' +
                ", email='" + realmGet$email() + '\'' +
                ", booking=" + realmGet$booking() +
                '}';
    }
}
