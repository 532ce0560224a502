/*
 * Stores one Booking integration state per property: end time, enabled flag and property id, plus
 * period, price and currency code, which Realm persists but which carry no Gson annotations. clone
 * and isEqual work as a pair, copying and comparing the end time, property id and enabled flag.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_BookingServiceRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

public class BookingService extends RealmObject implements com_meldalia_bedbooking_database_models_BookingServiceRealmProxyInterface {

    /**
     * Persisted field names, spelled exactly like the Java fields below.
     */
    public static final String C_END_TIME = "endTime";
    public static final String C_PROPERTY_ID = "propertyId";
    public static final String C_IS_ENABLED = "isEnabled";

    @PrimaryKey
    private String id;

    @Expose
    @SerializedName("end_time")
    public Date endTime;

    public int period;

    public long price;

    public String currencyCode;

    /**
     * serialize = false lets Gson read property_id from JSON but leaves it out when the object is
     * written back to JSON.
     */
    @Expose(serialize = false)
    @SerializedName("property_id")
    public long propertyId;

    @Expose
    @SerializedName("integration_status")
    public boolean isEnabled;


    public BookingService() {
        super();
        id = UUID.randomUUID().toString();
    }

    /**
     * Covariant override that returns BookingService. The Date is cloned, so the copy's end time
     * can be changed without touching this object.
     */
    @Override
    public final BookingService clone() {
        BookingService service = new BookingService();
        service.id = id;
        if (endTime != null) {
            service.endTime = (Date) endTime.clone();
        }
        service.propertyId = propertyId;
        service.isEnabled = isEnabled;
        return service;
    }

    /**
     * Checks the end time first, then the property id, then the flag, and returns false at the
     * first difference. A null endTime is taken as 0 ms, so for example null and new Date(0)
     * match.
     */
    public boolean isEqual(BookingService service) {

        long jobServiceEndTime = endTime != null ? endTime.getTime() : 0;
        long paramServiceEndTime = service.endTime != null ? service.endTime.getTime() : 0;

        if (jobServiceEndTime != paramServiceEndTime) {
            return false;
        }
        if (propertyId != service.propertyId) {
            return false;
        }
        if (isEnabled != service.isEnabled) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "BookingService{" +
                "id='" + id + '\'' +
                ", endTime=" + endTime +
                ", propertyId=" + propertyId +
                ", isEnabled=" + isEnabled +
                '}';
    }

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

    @Override
    public long realmGet$propertyId() {
        return propertyId;
    }

    @Override
    public void realmSet$propertyId(long propertyId) {
        this.propertyId = propertyId;
    }
}
