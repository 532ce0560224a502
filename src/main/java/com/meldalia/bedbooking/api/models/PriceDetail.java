/*
 * Price breakdown with price, local tax and provision as doubles. localTaxIncluded is a primitive
 * boolean, so GsonFactory's adapter lets it arrive as true/false, 0/1 or "0"/"1".
 */
package com.meldalia.bedbooking.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDetail {

    @SerializedName("price")
    @Expose
    public double price;

    @SerializedName("local_tax")
    @Expose
    public double localTax;

    @SerializedName("local_tax_included")
    @Expose
    public boolean localTaxIncluded;

    @SerializedName("provision")
    @Expose
    public double provision;


}
