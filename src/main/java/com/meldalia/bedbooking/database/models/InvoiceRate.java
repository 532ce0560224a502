package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Unlike the sibling models, the primary key is not generated here; it comes from the JSON "id".
 * The C_ constants name Realm fields, while JSON keys use snake_case.
 */
public class InvoiceRate extends RealmObject {

    public static final String C_ID = "id";
    public static final String C_ID_OBJECT = "idObject";
    public static final String C_RATE = "rate";
    public static final String C_CREATED_AT = "createdAt";
    public static final String C_UPDATED_AT = "updatedAt";
    public static final String C_DELETED = "deleted";

    @PrimaryKey
    @Expose
    @SerializedName(C_ID)
    public String id;
    @Expose
    @SerializedName("id_object")
    public long idObject;
    @Expose
    @SerializedName(C_RATE)
    public String rate;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    @Expose
    @SerializedName(C_DELETED)
    public boolean deleted;

}
