/*
 * Declares the Realm accessor pairs for a reservation payment type: long local and server ids, a
 * name, removable, deleted and modified flags, and create and modify dates.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface {
    /**
     * The id is a long here, unlike the String ids of most reservation child records.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * isRemovable is only a stored flag; nothing at this level prevents removal.
     */
    public boolean realmGet$isRemovable();
    public void realmSet$isRemovable(boolean value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    /**
     * deleted and modified are flags held on the record, so an entry marked deleted still exists
     * as an object.
     */
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$modified();
    public void realmSet$modified(boolean value);
    public Date realmGet$modifiedDate();
    public void realmSet$modifiedDate(Date value);
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
}
