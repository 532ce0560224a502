/*
 * Request body for creating a licence, holding the amount in cents, currency, SKU, the Google
 * transaction id and token, and a state code.
 */
package com.meldalia.bedbooking.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateLicenceRequest {


    @SerializedName("amount_in_cents")
    @Expose
    public long priceAmountInCents;

    @SerializedName("google_id_transaction")
    @Expose
    public String orderId;

    @SerializedName("google_token_transaction")
    @Expose
    public String google_token_transaction;

    @SerializedName("currency")
    @Expose
    public String currencyCode;

    @SerializedName("sku")
    @Expose
    public String sku;

    @SerializedName("state")
    @Expose
    public int state;

    public CreateLicenceRequest(long priceAmount, String currencyCode, String sku) {
        // Integer division by 10000 truncates: 12,990,000 gives 1299, and 12,995,000 also gives
        // 1299. orderId, the token and state are not set here, so they stay null or 0 unless
        // assigned later.
        this.priceAmountInCents = priceAmount / 10000;
        this.currencyCode = currencyCode;
        this.sku = sku;
    }

    @Override
    public String toString() {
        return "CreateLicenceRequest{" +
                "priceAmountInCents=" + priceAmountInCents +
                ", orderId='" + orderId + '\'' +
                ", google_token_transaction='" + google_token_transaction + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", sku='" + sku + '\'' +
                ", state=" + state +
                '}';
    }

}
