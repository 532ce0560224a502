package com.meldalia.bedbooking.api.models;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.helpers.Utilities;

/**
 * Error codes kept with sync errors (ErrorInfo stores the value). toString is the text of the
 * string resource errStatus_<value>.
 */
public enum ErrorCodes {
    NO_CONNECTION_ERROR(0),
    BAD_LOGIN_OR_PASS(1),
    RESERVATION_CONFLICT(5),
    RESERVATION_CONFLICT_EDIT(6),
    RESERVATION_MADE_TO_DELETED_ROOM(9);

    private final int value;

    ErrorCodes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown value reads as NO_CONNECTION_ERROR.
     */
    public static ErrorCodes valueFromInt(int value) {
        for (ErrorCodes code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return NO_CONNECTION_ERROR;
    }

    @Override
    public String toString() {
        return Utilities.getStringResourceByName(BedBookingApp.getAppContext(), "errStatus_" + value);
    }
}
