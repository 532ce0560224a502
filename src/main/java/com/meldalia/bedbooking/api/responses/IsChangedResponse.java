/*
 * Reads the boolean "modified" key of a change-check reply into isModified.
 */
package com.meldalia.bedbooking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsChangedResponse {

    @SerializedName("modified")
    @Expose
    public boolean isModified;
}
