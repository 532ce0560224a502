package com.meldalia.bedbooking;

/**
 * Build constants (the Android Gradle plugin used to generate this class; this build keeps it as source).
 */
public final class BuildConfig {
    public static final boolean IS_IT_PRODUCTION = true;
}
