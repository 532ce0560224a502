/*
 * Adapts CountrySelector's selection and clear callbacks to one RoommateDataUi: a picked code goes
 * to updateCountryCode, and a clear goes to clearCountryCode.
 */
package com.meldalia.bedbooking.ui.controlers.roommates;

public final class RoommateDataListener implements CountrySelector.OnCountrySelectedListener, CountrySelector.OnClickClearListener {
    public final RoommateDataUi roommateData;

    public RoommateDataListener(RoommateDataUi roommateData) {
        this.roommateData = roommateData;
    }

    @Override
    public void onClearClick() {
        RoommateDataUi.clearCountryCode(roommateData);
    }

    @Override
    public void onSelect(String newCountryCode) {
        RoommateDataUi.updateCountryCode(roommateData, newCountryCode);
    }
}
