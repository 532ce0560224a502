/*
 * Stores the calendar integration's end time, enabled flag, price, currency and period as a Realm
 * object that Gson can fill from JSON. Each instance starts with a random UUID key. clone and
 * isEqual let a detached copy be edited and then compared with the stored one on end time and
 * enabled flag.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

public class IcalendarService extends RealmObject implements com_meldalia_bedbooking_database_models_IcalendarServiceRealmProxyInterface {

    public static final String C_IS_ENABLED = "isEnabled";
    public static final String C_END_TIME = "endTime";

    /**
     * Only fields marked Expose take the JSON keys given. price, currencyCode and period have no
     * Expose, so a Gson built to require it skips them.
     */
    @Expose
    @SerializedName("end_time")
    public Date endTime;
    @Expose
    @SerializedName("integration_status")
    public boolean isEnabled;
    public long price;
    public String currencyCode;
    public int period;

    @PrimaryKey
    private String id;

    {
        this.id = UUID.randomUUID().toString();
    }

    public IcalendarService() {
    }

    @Override
    public final IcalendarService clone() {
        IcalendarService cloneObj = new IcalendarService();
        // The copy keeps the source's key in place of its own fresh one, and gets its own Date so
        // edits to it don't reach the source. Only id, endTime and isEnabled are copied.
        cloneObj.id = id;
        if (endTime != null) {
            cloneObj.endTime = (Date) endTime.clone();
        }
        cloneObj.isEnabled = isEnabled;
        return cloneObj;
    }

    public boolean isEqual(IcalendarService service) {
        // A null end time counts as 0 ms, so null and new Date(0) compare equal. The argument must
        // not be null.
        long thisEndTime = endTime != null ? endTime.getTime() : 0;
        long d2Equal = service.endTime != null ? service.endTime.getTime() : 0;
        if (thisEndTime != d2Equal) {
            return false;
        }
        return isEnabled == service.isEnabled;
    }

    @Override
    public String toString() {
        return "IcalendarService{" +
                "id='" + id + '\'' +
                ", endTime=" + endTime +
                ", isEnabled=" + isEnabled +
                '}';
    }

    /**
     * Accessors required by the Realm proxy interface; on a plain instance each one reads or
     * writes its field.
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
    public int realmGet$period() {
        return period;
    }

    @Override
    public void realmSet$period(int period) {
        this.period = period;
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
    public long realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(long price) {
        this.price = price;
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public void realmSet$currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
