/*
 * Checked exception with a fixed message, for when the API returns no calendar.
 */
package com.meldalia.bedbooking.api.sync;

public class NoCalendarException extends Exception {

    public NoCalendarException() {
        super("API returns no calendar");
    }

}
