/*
 * Gson model of the reply to UserService.logBySocialMedia: a token, a flag read from the "new" key
 * into isNew, and email and password strings.
 */
package com.meldalia.bedbooking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogBySocialMediaResponse {

    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("new")
    @Expose
    public boolean isNew;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("password")
    @Expose
    public String password;
}
