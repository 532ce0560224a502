/*
 * Invoice data mapped from JSON: number, link, net and gross price, currency, buyer name and issue
 * date. All of them are kept as raw strings, with no parsing of amounts or dates, and toString
 * prints every field.
 */
package com.meldalia.bedbooking.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoice {

    @SerializedName("number")
    @Expose
    public String number;

    @SerializedName("link")
    @Deprecated
    @Expose
    public String link;


    @SerializedName("price")
    @Expose
    public String price;

    @SerializedName("price_gross")
    @Expose
    public String priceGross;

    @SerializedName("currency")
    @Expose
    public String currency;

    @SerializedName("buyer_name")
    @Expose
    public String buyerName;

    @SerializedName("issue_date")
    @Expose
    public String issueDate;


    @Override
    public String toString() {
        return "Invoice{" +
                "number='" + number + '\'' +
                ", link='" + link + '\'' +
                ", price='" + price + '\'' +
                ", priceGross='" + priceGross + '\'' +
                ", currency='" + currency + '\'' +
                ", buyerName='" + buyerName + '\'' +
                ", issueDate='" + issueDate + '\'' +
                '}';
    }
}
