/*
 * Declares the Realm accessor pairs for an invoice rate entry with its object id, rate, deleted
 * flag and timestamps.
 */
package io.realm;

public interface com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$idObject();
    public void realmSet$idObject(long value);
    /**
     * Rate and both timestamps are stored as Strings, so no numeric or date checking happens at
     * this level.
     */
    public String realmGet$rate();
    public void realmSet$rate(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
