/*
 * Gson model of one license entry from the license package list, plus int constant groups for
 * license states, license types and room ranges. The constants are plain ints, so values overlap
 * across groups: 0 is IS_WAITING, NONE and ROOMS_NONE alike. The meaning of a number therefore
 * comes from the field it sits in, not from the value alone.
 */
package com.meldalia.bedbooking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LicensePackage {

    public static final int IS_WAITING = 0;
    public static final int IS_ACTIVE = 1;

    public static final int NONE = 0;
    public static final int WEB_ANDROID = 1;
    public static final int WEB_IOS = 2;
    public static final int WEB_ANDROID_IOS = 3;
    public static final int BOOKING = 4;
    public static final int ICALENDAR = 5;
    /**
     * The type codes skip 6 between ICALENDAR and INVOICES.
     */
    public static final int INVOICES = 7;

    public static final int TEST_ROOMS_ONLY = 10;
    public static final int TEST_BASIC = 11;
    public static final int TEST_ASSISTANT = 12;
    public static final int TEST_PROFESSIONAL = 13;

    public static final int PREMIUM_LITE = 21;
    public static final int PREMIUM_PLUS = 22;
    public static final int PREMIUM_PRO = 23;
    public static final int PREMIUM_MAX = 24;

    /**
     * Source-retention marker with no members. It leaves nothing in the compiled class and does
     * not limit which values a field may hold.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Room-range codes run from 0 to 5.
     */
    public static final int ROOMS_NONE = 0;
    public static final int ROOMS_1_3 = 1;
    public static final int ROOMS_4_10 = 2;
    public static final int ROOMS_11_20 = 3;
    public static final int ROOMS_21_50 = 4;
    public static final int ROOMS_50_PLUS = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoomLimit {
    }

    /**
     * Some JSON keys differ from the field names: "license_type" fills licenseType and
     * "start_license" fills startLicense.
     */
    @SerializedName("active")
    @Expose
    public int active;
    @SerializedName("license_type")
    @Expose
    public int licenseType;
    @SerializedName("rooms")
    @Expose
    public int rooms;
    @SerializedName("start_license")
    @Expose
    public long startLicense;
    @SerializedName("license")
    @Expose
    public long license;
}
