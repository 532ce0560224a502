/*
 * Token read from JSON. Only the @Expose fields access_token, expires_in and token_type pass
 * through Gson, while scope and timeStamp are plain fields that GsonFactory's Gson ignores.
 */
package com.meldalia.bedbooking.api.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class Token {

    /**
     * Ten minutes expressed in milliseconds, which is 600,000.
     */
    public static long TIME_MARGIN = TimeUnit.MINUTES.toMillis(10);

    @SerializedName("access_token")
    @Expose
    public String accessToken;

    @SerializedName("expires_in")
    @Expose
    public long expiresInSeconds;

    @SerializedName("token_type")
    @Expose
    public String tokenType;


    public String scope;


    public long timeStamp;


    public boolean isValid() {
        // A null or empty access token counts as invalid, and expiry is not considered here.
        return !TextUtils.isEmpty(accessToken);
    }


    @Override
    public String toString() {
        return "Token{" +
                "accessToken='" + accessToken + '\'' +
                ", expiresInSeconds=" + expiresInSeconds +
                ", tokenType='" + tokenType + '\'' +
                ", scope='" + scope + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
