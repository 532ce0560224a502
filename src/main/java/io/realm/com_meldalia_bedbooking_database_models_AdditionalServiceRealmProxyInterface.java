/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of
 * an additional service record, one realmGet$/realmSet$ pair per field.
 */
package io.realm;

public interface com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Price is a float, the same type as in the reservation-level additional service, so a value
     * copies across without conversion.
     */
    public float realmGet$price();
    public void realmSet$price(float value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public int realmGet$serverId();
    public void realmSet$serverId(int value);
    public String realmGet$firstTax();
    public void realmSet$firstTax(String value);
    public String realmGet$secondTax();
    public void realmSet$secondTax(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
