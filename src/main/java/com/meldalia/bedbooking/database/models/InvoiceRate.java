/*
 * Plain Realm record for an invoice rate, read from JSON through Gson with every field exposed and
 * snake_case keys mapped to camelCase fields. The C_ constants hold the Java field names for
 * string-based lookups.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface;

public class InvoiceRate extends RealmObject implements com_meldalia_bedbooking_database_models_InvoiceRateRealmProxyInterface {

    public static final String C_ID = "id";
    public static final String C_ID_OBJECT = "idObject";
    public static final String C_RATE = "rate";
    public static final String C_CREATED_AT = "createdAt";
    public static final String C_UPDATED_AT = "updatedAt";
    public static final String C_DELETED = "deleted";

    /**
     * Unlike the service models there is no UUID initializer, so the key is whatever the JSON or
     * the caller supplies.
     */
    @PrimaryKey
    @Expose
    @SerializedName(C_ID)
    public String id;
    /**
     * Numeric link to another record; a missing id_object key leaves it at 0.
     */
    @Expose
    @SerializedName("id_object")
    public long idObject;
    /**
     * The rate and both timestamps stay as text exactly as received; nothing here parses them.
     */
    @Expose
    @SerializedName(C_RATE)
    public String rate;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * A missing deleted key leaves this false.
     */
    @Expose
    @SerializedName(C_DELETED)
    public boolean deleted;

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
    public long realmGet$idObject() {
        return idObject;
    }

    @Override
    public void realmSet$idObject(long idObject) {
        this.idObject = idObject;
    }

    @Override
    public String realmGet$rate() {
        return rate;
    }

    @Override
    public void realmSet$rate(String rate) {
        this.rate = rate;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
