/*
 * Declares the Realm accessor pairs for a roommate on a reservation, holding the same identity,
 * contact and address fields as the main guest on Reservation. The parent reservation's two ids
 * are kept as plain long copies. A read-only result set lists the reservations linking to this
 * roommate.
 */
package io.realm;

import com.meldalia.bedbooking.database.models.Reservation;

public interface com_meldalia_bedbooking_database_models_ReservationRoommateRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    /**
     * idReservation and serverIdReservation copy the parent's id and serverId; they are plain
     * longs, so a change to the parent's ids is not reflected here.
     */
    public long realmGet$idReservation();
    public void realmSet$idReservation(long value);
    public long realmGet$serverIdReservation();
    public void realmSet$serverIdReservation(long value);
    /**
     * Contact, identity and address values are Strings and may be null; nothing here checks their
     * format.
     */
    public String realmGet$clientName();
    public void realmSet$clientName(String value);
    public String realmGet$nationality();
    public void realmSet$nationality(String value);
    public String realmGet$idCard();
    public void realmSet$idCard(String value);
    public String realmGet$passport();
    public void realmSet$passport(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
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
     * There is no setter because the value is a RealmResults query, not a stored field.
     * Reservation keeps a RealmList of roommates, so these results list the reservations whose
     * roommates list contains this object.
     */
    public RealmResults<Reservation> realmGet$booking();
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
