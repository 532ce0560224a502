/*
 * Declares the Realm accessor pairs for an error entry: a code, a message, a new flag and the
 * owning user.
 */
package io.realm;

public interface com_meldalia_bedbooking_database_models_ErrorInfoRealmProxyInterface {
    /**
     * The id here is an int, not a String as in most of these models.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$isNew();
    public void realmSet$isNew(boolean value);
    public int realmGet$errorCode();
    public void realmSet$errorCode(int value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
