/*
 * Declares the Realm accessor pairs for a user's custom colours, one int per reservation status
 * plus the record id and owning user.
 */
package io.realm;

public interface com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Each colour is a primitive int, so it can never be null; every status always has some stored
     * colour value.
     */
    public int realmGet$unavailableColor();
    public void realmSet$unavailableColor(int value);
    public int realmGet$cancelledColor();
    public void realmSet$cancelledColor(int value);
    public int realmGet$lackOfPaymentColor();
    public void realmSet$lackOfPaymentColor(int value);
    public int realmGet$advanceColor();
    public void realmSet$advanceColor(int value);
    public int realmGet$fullyPaidColor();
    public void realmSet$fullyPaidColor(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
