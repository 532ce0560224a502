/*
 * Routes a view click to one of three static RoommateDataUi handlers. The handler is chosen by the
 * kind fixed at construction, and each one receives the bound RoommateDataUi and the clicked view.
 */
package com.meldalia.bedbooking.ui.controlers.roommates;

import android.view.View;

public final class RoommateDataClickListener implements View.OnClickListener {
    public final RoommateDataUi roommateData;
    public final int kind;

    public RoommateDataClickListener(RoommateDataUi roommateData, int kind) {
        this.kind = kind;
        this.roommateData = roommateData;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RoommateDataUi.onCountryViewAccessDenied(roommateData, view);
                break;
            }
            case 1: {
                RoommateDataUi.handleIdenticalAddressClick(roommateData, view);
                break;
            }
            // Every kind other than 0 and 1, negatives included, reaches this branch and calls
            // handleIdenticalAddressHelpClick.
            default: {
                RoommateDataUi.handleIdenticalAddressHelpClick(roommateData, view);
            }
        }
    }
}
