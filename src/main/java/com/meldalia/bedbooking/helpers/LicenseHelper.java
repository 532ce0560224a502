package com.meldalia.bedbooking.helpers;

public class LicenseHelper {

    /**
     * Returns the room range label.
     *
     * @param availableRoomsRange int item of available rooms in widget
     * @return always "(1-4)"
     */
    public String getRoomRange(int availableRoomsRange) {
        // availableRoomsRange is not read; every caller gets the same label.
        return "(1-4)";
    }
}
