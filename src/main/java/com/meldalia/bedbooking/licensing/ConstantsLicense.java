/*
 * Holds fixed licensing values: the app package name, the public key string that
 * QueryPurchaseInventory hands to IabHelper, a service account identifier, and numeric product
 * codes.
 */
package com.meldalia.bedbooking.licensing;

@SuppressWarnings("SpellCheckingInspection")
public class ConstantsLicense {
    public static final String PACKAGE_NAME = "com.meldalia.bedbooking";

    /**
     * The concatenated pieces form one compile-time constant that QueryPurchaseInventory passes to
     * IabHelper unchanged, so editing any piece changes the key.
     */
    public static final String APP_SPECIFIC_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhIz0tFDA+3c+EtnmcnIdLWuTCaNkeq" +
            "KWc77Ic6djb2kaEnurL9RIewkLZ62ua91yxruh9+4Nsmd3Slp1xaiuo6PQJYJ66wOoOImf6svw" +
            "xXaMdeX/aRYAuiHGY6Thy+5qwzHceVfSVrAR2YIHC8eZ0EJHOOpJdRW896FNl3lR0hKFLWj183" +
            "jmJJ+wCvhbQ3SWQEXSG/KPu4qlIgVOTzXXYJ9pNxFdo1PvkE5RKrV3tfDCWgmt+9OhGVgiOarK" +
            "QSEZmMqgolAH2OZjynw7K159UdTRfkq1aW3922JBtu/imHLWMLc/JdCnteD9REkbBXXXG+IbO" +
            "KM40B69u8bpclbJdwIDAQAB";

    @SuppressWarnings("SpellCheckingInspection")
    public static final String CLIENT_SERVICE_ID = "SERVICE_ACCOUNT_ID@developer.gserviceaccount.com";

    public static final int BOOKING_PRODUCT = 4;
    public static final int ANDROID_PRODUCT = 1;
    public static final int ICALENDAR_PRODUCT = 5;


}
