/*
 * Holds one user's license as a Realm object that Gson fills from JSON. It covers status, room
 * count, feature flags, store transaction data, per-platform validity and trial flags, and a
 * nested IntegrationServices tree. A new instance gets a random UUID key and a fresh
 * IntegrationServices, which itself creates booking, calendar and invoice children. cascadeDelete
 * removes that whole tree from the database, children first. getLicenseType turns the stored type
 * code into a LicenseType tier.
 */
package com.meldalia.bedbooking.database.models;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

public class License extends RealmObject implements com_meldalia_bedbooking_database_models_LicenseRealmProxyInterface {

    /**
     * Status codes for licenseStatus; the Status annotation below limits assignments to these
     * five.
     */
    public static final int NONE = 0;
    public static final int FREE = 1;
    public static final int TRIAL = 2;
    public static final int PAID = 3;
    public static final int CHURN = 4;

    /**
     * Strings equal to the Java field names, for code that names fields by string.
     */
    public static final String C_ID = "id";
    public static final String C_LICENSE_STATUS = "licenseStatus";
    public static final String C_LICENSE_ID = "licenseId";
    public static final String C_LICENSE_TYPE = "licenseType";
    public static final String C_IS_IOS_TRIAL = "iSiOsTrial";
    public static final String C_IOS_LICENSE_VALID_TO = "iOsLicenseValidTo";
    public static final String C_ROOMS = "rooms";
    public static final String C_HAS_WORKERS = "hasWorkers";
    public static final String C_HAS_INVOICES = "hasInvoices";
    public static final String C_USER_ID = "userId";

    @PrimaryKey
    public String id;

    /**
     * userId, licenseData, period, price, currencyCode and premiumTrialPeriod carry no Expose, so
     * a Gson built to require it leaves them at their defaults when reading JSON.
     */
    public int userId;
    public String licenseData;

    /**
     * Source-only IntDef: lint checks that licenseStatus gets one of the five constants, but
     * nothing checks at run time, so any int from JSON is stored as is.
     */
    @IntDef(value = {NONE, FREE, TRIAL, PAID, CHURN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    @Expose
    @SerializedName("license_status")
    @Status
    public int licenseStatus;
    /**
     * Room count from JSON; a missing key leaves 0.
     */
    @Expose
    @SerializedName("rooms")
    public int rooms;
    /**
     * Boxed Integers, so a missing has_invoices or has_workers key stays null, which differs from
     * an explicit 0.
     */
    @Expose
    @SerializedName("has_invoices")
    @Nullable
    public Integer hasInvoices;
    @Expose
    @SerializedName("has_workers")
    @Nullable
    public Integer hasWorkers;
    @Expose
    @SerializedName("google_id_transaction")
    public String licenseId;
    @Expose
    @SerializedName("google_token_transaction")
    public String licenseToken;
    @Expose
    @SerializedName("license_type")
    @Nullable
    public String licenseType;
    /**
     * Validity values per platform, taken from the android and ios keys as plain longs; nothing
     * here converts them.
     */
    @Expose
    @SerializedName("android")
    public long licenseValidTo;
    @Expose
    @SerializedName("ios")
    public long iOsLicenseValidTo;
    @Expose
    @SerializedName("ios_trial")
    public boolean iSiOsTrial;
    /**
     * isTrial comes from android_trial and iSiOsTrial from ios_trial, so each platform's trial
     * state is kept apart.
     */
    @Expose
    @SerializedName("android_trial")
    public boolean isTrial;

    public int period;
    public long price;
    public String currencyCode;
    public int premiumTrialPeriod;
    /**
     * Nested services are read from the services key; see the initializer for the default.
     */
    @Expose
    @SerializedName("services")
    public IntegrationServices integrationServices;

    {
        // Runs before the constructor, so every new License, including one Gson builds, starts
        // with a key and a service tree. A services object in the JSON replaces that tree.
        this.id = UUID.randomUUID().toString();
        this.integrationServices = new IntegrationServices();
    }

    public License() {
    }

    /**
     * Realm does not delete linked objects along with their parent, so each child is removed by
     * hand. The object must be managed and a write transaction must be open, as deleteFromRealm
     * requires. Order matters: once an object is deleted its fields can no longer be read. So the
     * children are reached through integrationServices before it goes, and this License, through
     * which integrationServices is read, goes last. Null links are skipped, so a tree without
     * airbnb still deletes.
     */
    public void cascadeDelete() {
        if (integrationServices != null) {
            if (integrationServices.booking != null) {
                integrationServices.booking.deleteFromRealm();
            }
            if (integrationServices.iCalendar != null) {
                integrationServices.iCalendar.deleteFromRealm();
            }
            if (integrationServices.invoice != null) {
                integrationServices.invoice.deleteFromRealm();
            }
            if (integrationServices.airbnb != null) {
                integrationServices.airbnb.deleteFromRealm();
            }
            integrationServices.deleteFromRealm();
        }
        this.deleteFromRealm();
    }

    // Maps the stored license type code to its tier; unknown codes give null.
    @Nullable
    public LicenseType getLicenseType() {
        if (licenseType == null) return null;
        // A String switch compares with equals, so only the exact codes match: "22" gives PLUS,
        // while " 22" or "25" gives null.
        switch (licenseType) {
            case "21":
                return LicenseType.LITE;
            case "22":
                return LicenseType.PLUS;
            case "23":
                return LicenseType.PRO;
            case "24":
                return LicenseType.MAX;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // Prints every field, including the nested services through their own toString, so an
        // integrationServices with a null booking, iCalendar or invoice throws here.
        return "License{" +
                "id='" + id + '\'' +
                ", licenseStatus=" + licenseStatus +
                ", licenseId='" + licenseId + '\'' +
                ", licenseToken='" + licenseToken + '\'' +
                ", licenseType='" + licenseType + '\'' +
                ", isTrial=" + isTrial +
                ", licenseValidTo=" + licenseValidTo +
                ", iSiOsTrial=" + iSiOsTrial +
                ", iOsLicenseValidTo=" + iOsLicenseValidTo +
                ", integrationServices=" + integrationServices +
                ", rooms=" + rooms +
                ", userId=" + userId +
                ", period=" + period +
                ", price=" + price +
                ", currencyCode='" + currencyCode + '\'' +
                ", licenseData='" + licenseData + '\'' +
                ", premiumTrialPeriod=" + premiumTrialPeriod +
                '}';
    }

    /**
     * Accessors required by the Realm proxy interface, each a direct field read or write.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$licenseData() {
        return licenseData;
    }

    @Override
    public void realmSet$licenseData(String licenseData) {
        this.licenseData = licenseData;
    }

    @Override
    public int realmGet$licenseStatus() {
        return licenseStatus;
    }

    @Override
    public void realmSet$licenseStatus(int licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    @Override
    public long realmGet$licenseValidTo() {
        return licenseValidTo;
    }

    @Override
    public void realmSet$licenseValidTo(long licenseValidTo) {
        this.licenseValidTo = licenseValidTo;
    }

    @Override
    public boolean realmGet$isTrial() {
        return isTrial;
    }

    @Override
    public void realmSet$isTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }

    @Override
    public int realmGet$rooms() {
        return rooms;
    }

    @Override
    public void realmSet$rooms(int rooms) {
        this.rooms = rooms;
    }

    @Override
    public String realmGet$licenseToken() {
        return licenseToken;
    }

    @Override
    public void realmSet$licenseToken(String licenseToken) {
        this.licenseToken = licenseToken;
    }

    @Override
    public IntegrationServices realmGet$integrationServices() {
        return integrationServices;
    }

    @Override
    public void realmSet$integrationServices(IntegrationServices integrationServices) {
        this.integrationServices = integrationServices;
    }

    @Override
    public String realmGet$licenseType() {
        return licenseType;
    }

    @Override
    public void realmSet$licenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    @Override
    public String realmGet$licenseId() {
        return licenseId;
    }

    @Override
    public void realmSet$licenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    @Override
    public boolean realmGet$iSiOsTrial() {
        return iSiOsTrial;
    }

    @Override
    public void realmSet$iSiOsTrial(boolean iSiOsTrial) {
        this.iSiOsTrial = iSiOsTrial;
    }

    @Override
    public long realmGet$iOsLicenseValidTo() {
        return iOsLicenseValidTo;
    }

    @Override
    public void realmSet$iOsLicenseValidTo(long iOsLicenseValidTo) {
        this.iOsLicenseValidTo = iOsLicenseValidTo;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public int realmGet$period() {
        return period;
    }

    @Override
    public void realmSet$period(int period) {
        this.period = period;
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public void realmSet$currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public long realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(long price) {
        this.price = price;
    }

    @Override
    public int realmGet$premiumTrialPeriod() {
        return premiumTrialPeriod;
    }

    @Override
    public void realmSet$premiumTrialPeriod(int premiumTrialPeriod) {
        this.premiumTrialPeriod = premiumTrialPeriod;
    }

    @Override
    public Integer realmGet$hasWorkers() {
        return hasWorkers;
    }

    @Override
    public void realmSet$hasWorkers(Integer hasWorkers) {
        this.hasWorkers = hasWorkers;
    }

    @Override
    public Integer realmGet$hasInvoices() {
        return hasInvoices;
    }

    @Override
    public void realmSet$hasInvoices(Integer hasInvoices) {
        this.hasInvoices = hasInvoices;
    }
}
