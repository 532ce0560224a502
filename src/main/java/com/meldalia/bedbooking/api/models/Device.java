/*
 * Describes the current device for the API. Each field is filled by a field initializer when the
 * object is built, so a Device captures the UUID, app version and OS release of that moment.
 */
package com.meldalia.bedbooking.api.models;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.DeviceHelper;

public class Device {

    @SerializedName("identifier")
    @Expose
    public String identifier = DeviceHelper.getUUID();

    @SerializedName("devicetype")
    @Expose
    public String devicetype = "Android";

    @SerializedName("version")
    @Expose
    public String version = BuildInfo.getApplicationVersionNameInBackendFormat();

    @SerializedName("system_version")
    @Expose
    public String systemVersion = Build.VERSION.RELEASE;

}
