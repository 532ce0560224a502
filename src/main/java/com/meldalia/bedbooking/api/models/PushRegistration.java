/*
 * Payload that registers a push registration id together with user, platform, active flag,
 * language, device type, and app and system versions. @Keep retains the class and its members
 * through code shrinking, and Gson relies on that because it finds fields by reflection.
 */
package com.meldalia.bedbooking.api.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PushRegistration {

    /**
     * The fields are package-private with no getters. They are set only by the constructor and
     * read by Gson through reflection.
     */
    @SerializedName("reg_id")
    @Expose
    String regId;

    @SerializedName("id_user")
    @Expose
    int idUser;

    @SerializedName("platform_id")
    @Expose
    int platformId;

    @SerializedName("active")
    @Expose
    boolean active;

    @SerializedName("lang")
    @Expose
    String lang;

    @SerializedName("device_type")
    @Expose
    String deviceType;

    @SerializedName("app_version")
    @Expose
    String appVersion;

    @SerializedName("system_version")
    @Expose
    String systemVersion;


    public PushRegistration(String regId, int idUser, int platformId, boolean active,
                            String lang, String deviceType, String appVersion, String systemVersion) {
        this.regId = regId;
        this.idUser = idUser;
        this.platformId = platformId;
        this.active = active;
        this.lang = lang;
        this.deviceType = deviceType;
        this.appVersion = appVersion;
        this.systemVersion = systemVersion;
    }

}
