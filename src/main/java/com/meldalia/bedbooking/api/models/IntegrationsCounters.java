/*
 * Three integer counts mapped to the JSON keys success, failed and warning; a missing key leaves
 * its count at 0.
 */
package com.meldalia.bedbooking.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntegrationsCounters {

    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("failed")
    @Expose
    public int failed;

    @SerializedName("warning")
    @Expose
    public int warning;
}
