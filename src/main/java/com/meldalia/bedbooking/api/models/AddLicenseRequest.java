/*
 * Request body describing a license. It carries the Google transaction id and token, price,
 * currency, period and a list of service ids, with the license value sent under "license". Every
 * field is @Expose, so GsonFactory's Gson writes it.
 */
package com.meldalia.bedbooking.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddLicenseRequest {


    @SerializedName("license")
    @Expose
    public long licenseValidTo;

    @SerializedName("google_id_transaction")
    @Expose
    public String licenseId;

    @SerializedName("google_token_transaction")
    @Expose
    public String licenseToken;

    @SerializedName("price")
    @Expose
    public long price;

    @SerializedName("currency")
    @Expose
    public String currencyCode;

    @SerializedName("period")
    @Expose
    public int period;

    @SerializedName("services")
    @Expose
    public List<Integer> services;

}
