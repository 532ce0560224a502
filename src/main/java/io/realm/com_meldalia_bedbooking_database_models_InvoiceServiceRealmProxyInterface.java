/*
 * Declares the Realm accessor pairs for an invoice integration record: end time, link, enabled
 * flag and trial flag.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$endTime();
    public void realmSet$endTime(Date value);
    /**
     * The link is a plain String with no format checking here.
     */
    public String realmGet$link();
    public void realmSet$link(String value);
    public boolean realmGet$isEnabled();
    public void realmSet$isEnabled(boolean value);
    public boolean realmGet$isTrial();
    public void realmSet$isTrial(boolean value);
}
