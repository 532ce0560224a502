/*
 * Checked exception carrying a numeric licensing error code; the message-only constructor sets the
 * code to TOKEN_NOT_VALID.
 */
package com.meldalia.bedbooking.licensing;

public class LicenseException extends Exception {

    public static final int LICENSE_FOR_OTHER_USER = 2;
    public static final int TOKEN_NOT_VALID = 1;

    private final int mError;

    public LicenseException(String message) {
        super(message);
        mError = TOKEN_NOT_VALID;
    }

    /**
     * Leaves the message null.
     */
    public LicenseException(int error) {
        mError = error;
    }

    public LicenseException(int error, String detailMessage) {
        super(detailMessage);
        mError = error;
    }

    public int getError() {
        return mError;
    }
}
