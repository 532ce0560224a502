/*
 * Declares the getter and setter pairs Realm uses for a system notification's fields. Every value
 * is primitive except eventDate, a Date that can be null. The id is a long but userId is an int.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_SystemNotificationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public Date realmGet$eventDate();
    public void realmSet$eventDate(Date value);
    public int realmGet$service();
    public void realmSet$service(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public boolean realmGet$syncStatus();
    public void realmSet$syncStatus(boolean value);
}
