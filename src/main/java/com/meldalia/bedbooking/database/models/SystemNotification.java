/*
 * A per-user notification stored by Realm under the server's row id, filled from JSON by Gson.
 * Three source-only annotations group the int codes for type, status and service. The JSON key
 * "status" feeds type, while status comes from "android_status". The event date is stored as a
 * Date but handed out and taken in as epoch milliseconds, with 0 standing for no date.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_SystemNotificationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class SystemNotification extends RealmObject
        implements com_meldalia_bedbooking_database_models_SystemNotificationRealmProxyInterface {
    public static final String C_ID = "id";
    public static final String C_ID_USER = "userId";
    public static final String C_EVENT_DATE = "eventDate";
    public static final String C_STATUS = "status";
    public static final String C_SERVICE = "service";

    /**
     * SOURCE retention means these annotations exist only for compile-time checks; at runtime any
     * int is accepted in the annotated fields.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int TEST_FREE = 1;
        int FIRST_BAY = 2;
        int NEXT_BAY = 3;
        int ACCESS_EXPIRED = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int NEW = 0;
        int READ = 1;
        int DELETE = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Service {
        int BOOKING_COM = 1;
        int I_CALENDAR = 2;
        int AIRBNB = 3;
    }

    @PrimaryKey
    @SerializedName("id_row")
    @Expose
    public long id;
    /**
     * The JSON "status" value lands in type, not in status.
     */
    @SerializedName("status")
    @Expose
    public int type;
    /**
     * Expected to hold a Status code; the server key is "android_status".
     */
    @SerializedName("android_status")
    @Expose
    @Status
    public int status;
    @SerializedName("sync_status")
    @Expose
    public boolean syncStatus;
    public int userId;
    @SerializedName("license_date")
    @Expose
    private Date eventDate;
    @Service
    public int service;

    /**
     * Realm needs a public no-argument constructor to build instances. Proxy context is injected
     * first, as in the other constructor.
     */
    public SystemNotification() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * id stays 0 here. Because id is the primary key, it has to be given a distinct value before
     * two such objects are stored.
     */
    public SystemNotification(int userId, @Type int type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userId(userId);
        realmSet$type(type);
    }

    /**
     * Returns 0 when no date is set, so callers cannot tell a missing date from the epoch itself.
     * For example, setEventDate(0) also reads back as 0.
     */
    public long getEventDate() {
        if (realmGet$eventDate() == null) {
            return 0;
        } else {
            return realmGet$eventDate().getTime();
        }
    }

    /**
     * Always wraps the time in a new Date, so this setter can never clear the date back to null.
     */
    public void setEventDate(long time) {
        realmSet$eventDate(new Date(time));
    }

    @Override
    public Date realmGet$eventDate() {
        return eventDate;
    }

    @Override
    public void realmSet$eventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public int realmGet$service() {
        return service;
    }

    @Override
    public void realmSet$service(int service) {
        this.service = service;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public boolean realmGet$syncStatus() {
        return syncStatus;
    }

    @Override
    public void realmSet$syncStatus(boolean syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
