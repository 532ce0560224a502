/*
 * A time-limited promotion stored in Realm, keyed by the server's integer id and bounded by
 * required from and to dates. The graphics and translations are kept as raw JSON strings. Each
 * getter parses its string again into a new map on every call. Malformed or absent JSON gives back
 * an empty map instead of an exception.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.helpers.Utilities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_meldalia_bedbooking_database_models_PromotionDataRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PromotionData extends RealmObject implements com_meldalia_bedbooking_database_models_PromotionDataRealmProxyInterface, Serializable, Cloneable {

    /**
     * Fixed stream version, so Java serialization stays compatible while the class keeps this
     * value.
     */
    private static final long serialVersionUID = 7526472245652776447L;

    /**
     * Realm field names for queries and sorting by id or date range.
     */
    public static final String C_ID = "id";
    public static final String C_DATE_FROM = "dateFrom";
    public static final String C_DATE_TO = "dateTo";

    @PrimaryKey
    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("graphics")
    @Expose
    private String mGraphics;

    @SerializedName("translations")
    @Expose
    private String mTranslations;

    @SerializedName("date_from")
    @Expose
    @Required
    public Date dateFrom;

    @SerializedName("date_to")
    @Expose
    @Required
    public Date dateTo;

    public PromotionData() {

    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same Date and String instances as
     * the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        final PromotionData result = (PromotionData) super.clone();

        return result;

    }

    /**
     * Stores the object's JSON text; a null argument throws NullPointerException from toString.
     */
    public void setGraphics(final JSONObject val) {
        setGraphics(val.toString());
    }

    public void setTranslations(final JSONObject val) {
        setTranslations(val.toString());
    }

    public void setGraphics(final String val) {
        this.mGraphics = val;
    }

    public void setTranslations(final String val) {
        this.mTranslations = val;
    }

    /**
     * The map is rebuilt from the stored string on each call, so changes to it are not saved back;
     * use setGraphics to store new content. Malformed text such as "{" is logged and gives an
     * empty map.
     */
    public Map<String, String> getGraphics() {

        Map<String, String> result;

        try {

            result = mGraphics == null ? new HashMap<String, String>() : Utilities.convertJSonToMap(new JSONObject(mGraphics));

        } catch (JSONException e) {

            Timber.e(e);

            result = new HashMap<>();

        }

        return result;

    }

    /**
     * Works the same way as getGraphics, but on the translations string.
     */
    public Map<String, String> getTranslations() {

        Map<String, String> result;

        try {

            result = mTranslations == null ? new HashMap<String, String>() : Utilities.convertJSonToMap(new JSONObject(mTranslations));

        } catch (JSONException e) {

            Timber.e(e);

            result = new HashMap<>();

        }

        return result;

    }

    /**
     * Realm proxy interface accessors reading and writing the backing fields.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public Date realmGet$dateFrom() {
        return dateFrom;
    }

    @Override
    public void realmSet$dateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    @Override
    public Date realmGet$dateTo() {
        return dateTo;
    }

    @Override
    public void realmSet$dateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public String realmGet$mTranslations() {
        return mTranslations;
    }

    @Override
    public void realmSet$mTranslations(String mTranslations) {
        this.mTranslations = mTranslations;
    }

    @Override
    public String realmGet$mGraphics() {
        return mGraphics;
    }

    @Override
    public void realmSet$mGraphics(String mGraphics) {
        this.mGraphics = mGraphics;
    }
}
