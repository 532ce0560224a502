package com.meldalia.bedbooking.misc;

/**
 * Push platforms. getValue is the platform_id sent with a push registration; toString is the name
 * matched against the manifest's com.meldalia.bedbooking.platformid meta-data.
 */
public enum PlatformIdEnum {
    UNKNOWN(0),
    PLATFORM_GOOGLE(1),
    PLATFORM_AMAZON(2);

    private final int value;

    PlatformIdEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
