/*
 * Declares the Realm accessor pairs for an additional service attached to a reservation. It stores
 * the reservation's ids as plain longs and also exposes read-only results listing the reservations
 * that link to it.
 */
package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;

public interface com_meldalia_bedbooking_database_models_ReservationAdditionalServiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$serverId();
    public void realmSet$serverId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public float realmGet$price();
    public void realmSet$price(float value);
    public String realmGet$firstTax();
    public void realmSet$firstTax(String value);
    public String realmGet$secondTax();
    public void realmSet$secondTax(String value);
    /**
     * idReservation and serverIdReservation are separate copies of the parent's two ids, so
     * changing a reservation's id does not update them.
     */
    public long realmGet$idReservation();
    public void realmSet$idReservation(long value);
    public long realmGet$serverIdReservation();
    public void realmSet$serverIdReservation(long value);
    /**
     * There is no setter because the value is a RealmResults query, not a stored field.
     * Reservation holds a RealmList of this type, so these results list the reservations linking
     * here.
     */
    public RealmResults<Reservation> realmGet$booking();
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
