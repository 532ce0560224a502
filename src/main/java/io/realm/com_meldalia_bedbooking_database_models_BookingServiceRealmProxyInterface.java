/*
 * Declares the Realm accessor pairs for a booking integration record, covering its end time,
 * period, enabled flag, price with currency and the property it belongs to.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_BookingServiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public int realmGet$period();
    public void realmSet$period(int value);
    public boolean realmGet$isEnabled();
    public void realmSet$isEnabled(boolean value);
    /**
     * The amount is a whole-number long with its currency held apart in currencyCode, so the two
     * are read and written as separate fields.
     */
    public long realmGet$price();
    public void realmSet$price(long value);
    public String realmGet$currencyCode();
    public void realmSet$currencyCode(String value);
    public long realmGet$propertyId();
    public void realmSet$propertyId(long value);
}
