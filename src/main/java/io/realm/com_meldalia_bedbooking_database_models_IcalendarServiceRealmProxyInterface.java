/*
 * Declares the Realm accessor pairs for an iCalendar integration record, with end time, period,
 * enabled flag and a long price with its currency code.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public int realmGet$period();
    public void realmSet$period(int value);
    public boolean realmGet$isEnabled();
    public void realmSet$isEnabled(boolean value);
    public long realmGet$price();
    public void realmSet$price(long value);
    public String realmGet$currencyCode();
    public void realmSet$currencyCode(String value);
}
