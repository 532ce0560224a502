/*
 * An extra service on a reservation, with a name, a float price and two tax strings, stored in
 * Realm under a random UUID. Server ids for the service and its reservation come from JSON; the
 * local reservation id and the user id are not exposed and are set locally. Realm fills booking
 * from Reservation.additionalServices. The class can be parcelled with Parceler through its bean
 * wrapper, and it also supports Java serialization and shallow cloning. Two services compare equal
 * when their price, name and taxes match, whatever their ids.
 */
package com.meldalia.bedbooking.database.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface;

import java.io.Serializable;
import java.util.UUID;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(value = Parcel.Serialization.BEAN, analyze = {ReservationAdditionalService.class})
@RealmClass
@SuppressWarnings("UnusedDeclaration")
public class ReservationAdditionalService extends RealmObject implements com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface, Cloneable, Serializable {

    // Realm field names used in queries over services.
    public static final String C_ID_RESERVATION = "idReservation";
    public static final String C_SERVER_ID_RESERVATION = "serverIdReservation";
    public static final String C_SERVER_ID = "serverId";
    public static final String C_ID = "id";
    public static final String C_USER_ID = "userId";
    public static final String C_NAME = "name";
    public static final String C_PRICE = "price";
    public static final String C_FIRST_TAX = "firstTax";
    public static final String C_SECOND_TAX = "secondTax";

    // The server service id is an int, while the server reservation id below is a long; the parcel
    // wrapper keeps these types.
    @Expose
    @SerializedName("id")
    public int serverId;

    @Expose
    @SerializedName("id_reservation")
    public long serverIdReservation;

    @PrimaryKey
    public String id;

    @Expose
    @SerializedName("first_tax")
    public String firstTax;

    @Expose
    @SerializedName("second_tax")
    public String secondTax;

    public int userId;

    @Expose
    @SerializedName("service_name")
    public String name;

    @Expose
    @SerializedName("price")
    public float price;

    // Local reservation key; not exposed to Gson, so parsing leaves it at 0 until the caller sets
    // it.
    public long idReservation;

    // Read-only back-link that Realm fills only on managed objects; an unmanaged instance keeps
    // the null set in the constructor.
    @LinkingObjects("additionalServices")
    public RealmResults<Reservation> booking;


    // Parceler builds instances through this constructor, and read then overwrites the fresh UUID
    // with the parcelled id.
    @ParcelConstructor
    public ReservationAdditionalService() {

        this.id = UUID.randomUUID().toString();
        this.booking = null;

    }

    // A shallow copy, so the clone keeps the same id and booking reference as its source.
    @Override
    public ReservationAdditionalService clone() throws CloneNotSupportedException {

        return (ReservationAdditionalService) super.clone();

    }

    // Ids, user and reservation links are ignored, so a copy with a new UUID still equals its
    // source.
    @Override
    public boolean equals(Object o) {

        if (!(o instanceof ReservationAdditionalService)) {
            return false;
        }

        ReservationAdditionalService src = (ReservationAdditionalService) o;

        // Float.compare counts NaN as equal to NaN but 0.0f and -0.0f as different, so those two
        // prices make the services unequal.
        if (Float.compare(price, src.price) != 0) {
            return false;
        }

        // TextUtils.equals treats two nulls as equal and null against "" as different.
        if (!TextUtils.equals(name, src.name)) {
            return false;
        }

        if (!TextUtils.equals(firstTax, src.firstTax)) {
            return false;
        }

        if (!TextUtils.equals(secondTax, src.secondTax)) {
            return false;
        }

        return true;

    }

    // Realm proxy interface accessors; booking has only a getter because Realm maintains it.
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public int realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(int serverId) {
        this.serverId = serverId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public float realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(float price) {
        this.price = price;
    }

    @Override
    public String realmGet$firstTax() {
        return firstTax;
    }

    @Override
    public void realmSet$firstTax(String firstTax) {
        this.firstTax = firstTax;
    }

    @Override
    public String realmGet$secondTax() {
        return secondTax;
    }

    @Override
    public void realmSet$secondTax(String secondTax) {
        this.secondTax = secondTax;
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

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
