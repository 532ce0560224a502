package com.meldalia.bedbooking.database.models;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

public class License extends RealmObject {

    public static final int NONE = 0;
    public static final int FREE = 1;
    public static final int TRIAL = 2;
    public static final int PAID = 3;
    public static final int CHURN = 4;

    public static final String C_ID = "id";
    public static final String C_LICENSE_STATUS = "licenseStatus";
    public static final String C_LICENSE_ID = "licenseId";
    public static final String C_LICENSE_TYPE = "licenseType";
    /**
     * Each string must equal the Realm field name exactly, odd casing included, so rename both
     * together.
     */
    public static final String C_IS_IOS_TRIAL = "iSiOsTrial";
    public static final String C_IOS_LICENSE_VALID_TO = "iOsLicenseValidTo";
    public static final String C_ROOMS = "rooms";
    public static final String C_HAS_WORKERS = "hasWorkers";
    public static final String C_HAS_INVOICES = "hasInvoices";
    public static final String C_USER_ID = "userId";

    @PrimaryKey
    public String id;

    public int userId;
    public String licenseData;

    /**
     * SOURCE retention means the check exists only at lint time; deserialized JSON can still store
     * any int.
     */
    @IntDef(value = {NONE, FREE, TRIAL, PAID, CHURN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    @Expose
    @SerializedName("license_status")
    @Status
    public int licenseStatus;
    @Expose
    @SerializedName("rooms")
    public int rooms;
    /**
     * Boxed so a missing JSON key stays null, which differs from 0.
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
     * Read from the JSON key "android", alongside "ios" below for the other platform.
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
    @Expose
    @SerializedName("android_trial")
    public boolean isTrial;

    public int period;
    public long price;
    public String currencyCode;
    public int premiumTrialPeriod;
    @Expose
    @SerializedName("services")
    public IntegrationServices integrationServices;

    {
        // Runs before the constructor body, so every new License starts with a random id and an
        // IntegrationServices holding three fresh services.
        this.id = UUID.randomUUID().toString();
        this.integrationServices = new IntegrationServices();
    }

    public License() {
    }

    /**
     * Realm does not delete linked objects, so children go first and this License last. Realm
     * requires a managed object and an open write transaction.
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
            // Deleted only after its children, because a deleted Realm object's links can no
            // longer be read.
            integrationServices.deleteFromRealm();
        }
        this.deleteFromRealm();
    }

    // Maps the stored license type code to its tier; unknown codes give null.
    @Nullable
    public LicenseType getLicenseType() {
        // Checked first because a switch on a null String throws NullPointerException.
        if (licenseType == null) return null;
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
}
