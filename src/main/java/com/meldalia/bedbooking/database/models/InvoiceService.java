/*
 * Stores the invoice integration's end time, enabled and trial flags and link as a Realm object
 * filled from JSON by Gson. A new instance gets a random UUID key. clone makes a detached copy
 * that keeps that key, and isEqual compares every field except the key, so edited copies can be
 * checked against stored state.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

public class InvoiceService extends RealmObject implements com_meldalia_bedbooking_database_models_InvoiceServiceRealmProxyInterface {

    /**
     * Strings equal to the Java field names, for code that names fields by string.
     */
    public static final String C_ID = "id";
    public static final String C_END_TIME = "endTime";
    public static final String C_IS_ENABLED = "isEnabled";
    public static final String C_IS_TRIAL = "isTrial";
    public static final String C_LINK = "link";

    @PrimaryKey
    private String id;
    @Expose
    @SerializedName("end_time")
    public Date endTime;
    @Expose
    @SerializedName("integration_status")
    public boolean isEnabled;
    @Expose
    @SerializedName("trial")
    public boolean isTrial;
    @Expose
    @SerializedName(C_LINK)
    public String link;

    {
        this.id = UUID.randomUUID().toString();
    }

    public InvoiceService() {
    }

    @Override
    public final InvoiceService clone() {
        InvoiceService cloneObj = new InvoiceService();
        // Keeps the source's key and clones the Date so the copy's end time can change on its own.
        // link is shared as the same immutable String.
        cloneObj.id = id;
        if (endTime != null) {
            cloneObj.endTime = (Date) endTime.clone();
        }
        cloneObj.isEnabled = isEnabled;
        cloneObj.isTrial = isTrial;
        cloneObj.link = link;
        return cloneObj;
    }

    public boolean isEqual(InvoiceService service) {
        // Null end times count as 0 ms, so null equals new Date(0). The argument must not be null.
        long thisEndTime = endTime != null ? endTime.getTime() : 0;
        long d2Equal = service.endTime != null ? service.endTime.getTime() : 0;
        if (thisEndTime != d2Equal) {
            return false;
        }
        if (isEnabled != service.isEnabled) {
            return false;
        }
        if (isTrial != service.isTrial) {
            return false;
        }
        // Null-safe link check: two null links match, while null against "x", or "x" against "y",
        // does not.
        if (link == null ? service.link != null : !link.equals(service.link)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "InvoiceService{" +
                "id='" + id + '\'' +
                ", endTime=" + endTime +
                ", isEnabled=" + isEnabled +
                ", isTrial=" + isTrial +
                ", link=" + link +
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
    public Date realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(Date endTime) {
        this.endTime = endTime;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public boolean realmGet$isEnabled() {
        return isEnabled;
    }

    @Override
    public void realmSet$isEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean realmGet$isTrial() {
        return isTrial;
    }

    @Override
    public void realmSet$isTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }
}
