/*
 * Keeps one Airbnb integration state, an end time plus enabled and trial flags, as a Realm record
 * that Gson can fill from JSON. clone and isEqual let callers snapshot a state and later tell
 * whether its end time or enabled flag has changed.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

public class AirbnbService extends RealmObject implements com_meldalia_bedbooking_database_models_AirbnbServiceRealmProxyInterface {
    public static final String C_ID = "id";

    public static final String C_END_TIME = "endTime";
    public static final String C_IS_ENABLED = "isEnabled";

    public static final String C_IS_TRIAL = "isTrial";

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

    /**
     * Gson calls this no-argument constructor, so both flags start false and stay false when the
     * JSON lacks their keys.
     */
    public AirbnbService() {
        super();
        isEnabled = false;
        isTrial = false;
        id = UUID.randomUUID().toString();
    }

    /**
     * Copies the id, the enabled flag and a separate Date for endTime, so later edits to the
     * copy's date object leave this one unchanged. A null endTime stays null in the copy.
     */
    @Override
    public final Object clone() {
        AirbnbService service = new AirbnbService();
        service.id = id;
        if (endTime != null) {
            service.endTime = (Date) endTime.clone();
        }
        service.isEnabled = isEnabled;
        return service;
    }

    /**
     * A null endTime counts as 0 ms, so a null end time matches new Date(0). For example, when
     * both are null the test reduces to 0 == 0 and the result depends only on isEnabled. The
     * argument must be non-null.
     */
    public boolean isEqual(AirbnbService service) {

        long jobServiceEndTime = endTime != null ? endTime.getTime() : 0;
        long paramServiceEndTime = service.endTime != null ? service.endTime.getTime() : 0;

        return jobServiceEndTime == paramServiceEndTime &&
                isEnabled == service.isEnabled;
    }

    @Override
    public String toString() {
        return "AirbnbService{" +
                "id='" + id + '\'' +
                ", endTime=" + endTime +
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
    public boolean realmGet$isTrial() {
        return isTrial;
    }

    @Override
    public void realmSet$isTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }

    @Override
    public boolean realmGet$isEnabled() {
        return isEnabled;
    }

    @Override
    public void realmSet$isEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
