/*
 * Declares the Realm accessor pairs for the company details attached to a reservation: its ids,
 * the parent reservation's two ids, company name, VAT number, address and free text.
 */
package io.realm;

public interface com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    /**
     * These repeat the parent reservation's id and serverId as plain longs; Reservation itself
     * links to this object through companyReservation.
     */
    public long realmGet$idReservation();
    public void realmSet$idReservation(long value);
    public long realmGet$serverIdReservation();
    public void realmSet$serverIdReservation(long value);
    /**
     * Company and address fields are Strings and may be null; nothing here checks their format.
     */
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$vatNumber();
    public void realmSet$vatNumber(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$postCode();
    public void realmSet$postCode(String value);
    /**
     * text is a free-form String kept alongside the structured address fields.
     */
    public String realmGet$text();
    public void realmSet$text(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
