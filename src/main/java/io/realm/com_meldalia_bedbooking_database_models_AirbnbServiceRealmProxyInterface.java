/*
 * Declares the Realm accessor pairs for an Airbnb integration record: its id, end time, trial flag
 * and enabled flag, one getter and setter per stored field.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    public boolean realmGet$isTrial();
    public void realmSet$isTrial(boolean value);
    public boolean realmGet$isEnabled();
    public void realmSet$isEnabled(boolean value);
}
