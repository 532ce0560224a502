/*
 * Holds the display labels sent as analytics property values for where onboarding was opened from
 * and which control closed it.
 */
package com.meldalia.bedbooking.onboarding;

public class Onboarding {

    public static final String OPENED_FROM_MENU_ITEM = "Left menu";
    public static final String OPENED_FROM_PUSH_MSG = "Push message";
    public static final String OPENED_FROM_ADD_ROOMS_DIALOG = "Add rooms dialog";
    public static final String BACK_BUTTON = "Back button";
    public static final String CLOSE_TEXT = "Close button";
    public static final String SKIP_TEXT = "Skip button";
    public static final String TOP_ICON = "Top close icon";
}
