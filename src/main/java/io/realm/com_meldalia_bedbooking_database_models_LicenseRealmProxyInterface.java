/*
 * Declares the Realm accessor pairs for a user's license record. It holds license data, status,
 * token and validity, pricing with period and currency, trial flags, and room count. It also links
 * one IntegrationServices object, which in turn links the per-service records.
 */
package io.realm;

import com.meldalia.bedbooking.database.models.IntegrationServices;

public interface com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$licenseData();
    public void realmSet$licenseData(String value);
    public int realmGet$licenseStatus();
    public void realmSet$licenseStatus(int value);
    /**
     * Validity is a long number, not a Date, so it cannot be null.
     */
    public long realmGet$licenseValidTo();
    public void realmSet$licenseValidTo(long value);
    public boolean realmGet$isTrial();
    public void realmSet$isTrial(boolean value);
    public int realmGet$rooms();
    public void realmSet$rooms(int value);
    public String realmGet$licenseToken();
    public void realmSet$licenseToken(String value);
    /**
     * A single linked IntegrationServices object; the reference type allows null.
     */
    public IntegrationServices realmGet$integrationServices();
    public void realmSet$integrationServices(IntegrationServices value);
    public String realmGet$licenseType();
    public void realmSet$licenseType(String value);
    public String realmGet$licenseId();
    public void realmSet$licenseId(String value);
    /**
     * The iOS trial flag and iOS validity are stored apart from the general isTrial and
     * licenseValidTo, so they must be updated separately.
     */
    public boolean realmGet$iSiOsTrial();
    public void realmSet$iSiOsTrial(boolean value);
    public long realmGet$iOsLicenseValidTo();
    public void realmSet$iOsLicenseValidTo(long value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public int realmGet$period();
    public void realmSet$period(int value);
    public String realmGet$currencyCode();
    public void realmSet$currencyCode(String value);
    public long realmGet$price();
    public void realmSet$price(long value);
    public int realmGet$premiumTrialPeriod();
    public void realmSet$premiumTrialPeriod(int value);
    /**
     * hasWorkers and hasInvoices are boxed Integer, so they may be null; unboxing a null into an
     * int throws NullPointerException, so check for null first.
     */
    public Integer realmGet$hasWorkers();
    public void realmSet$hasWorkers(Integer value);
    public Integer realmGet$hasInvoices();
    public void realmSet$hasInvoices(Integer value);
}
