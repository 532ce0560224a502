/*
 * Maps a flavour string to a display name for the app.
 */
package com.meldalia.bedbooking.helpers;

public class AppNameHelper {

    public static String getAppNameFromFlavour(String flavour) {
        // A null flavour makes the String switch throw NullPointerException; any other unknown
        // value gets the default name.
        switch (flavour) {

            case "easybnb":
                return "Easy B&B";

            case "propertypro":
                return "Property Pro";

            default:
                return "BedBooking";
        }
    }
}
