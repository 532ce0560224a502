/*
 * Holds one extra service a user can add, with a name, price, two tax values and a language, as a
 * Realm record that Gson can also fill from JSON. Each new instance gets a random UUID as its
 * local primary key, kept apart from the numeric id that arrives in JSON. The realmGet$/realmSet$
 * pairs implement the Realm proxy interface by reading and writing the public fields.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface;

import java.util.UUID;

public class AdditionalService extends RealmObject implements com_meldalia_bedbooking_database_models_AdditionalServiceRealmProxyInterface {

    /**
     * Each constant spells a persisted field name exactly as declared below, so renaming a field
     * means updating its constant too.
     */
    public static final String C_ID = "id";
    public static final String C_SERVER_ID = "serverId";
    public static final String C_USER_ID = "userId";
    public static final String C_NAME = "name";
    public static final String C_PRICE = "price";
    public static final String C_FIRST_TAX = "firstTax";
    public static final String C_SECOND_TAX = "secondTax";
    public static final String C_LANG = "language";

    @PrimaryKey
    public String id;
    /**
     * The JSON key "id" maps here and not to the local key above, so the server's number never
     * overwrites the UUID primary key.
     */
    @Expose
    @SerializedName("id")
    public int serverId;
    @Expose
    @SerializedName("id_user")
    public int userId;
    @Expose
    @SerializedName("service_name")
    @Required
    public String name;
    @Expose
    @SerializedName("price")
    public float price;
    @Expose
    @SerializedName("first_tax")
    public String firstTax;
    @Expose
    @SerializedName("second_tax")
    public String secondTax;
    /**
     * Not exposed to JSON but required to be non-null, so the caller has to set it after parsing
     * and before the object is stored.
     */
    @Required
    public String language;


    public AdditionalService() {
        super();
        id = UUID.randomUUID().toString();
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public float realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(float price) {
        this.price = price;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public int realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(int serverId) {
        this.serverId = serverId;
    }

    @Override
    public String realmGet$firstTax() {
        return firstTax;
    }

    @Override
    public void realmSet$firstTax(String firstTax) {
        this.firstTax = firstTax;
    }

    @Override
    public String realmGet$secondTax() {
        return secondTax;
    }

    @Override
    public void realmSet$secondTax(String secondTax) {
        this.secondTax = secondTax;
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
