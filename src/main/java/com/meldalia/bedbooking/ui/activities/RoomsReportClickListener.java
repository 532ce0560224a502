/*
 * Routes clicks on the rooms report screen's search button and its date-from and date-to fields
 * and layouts to five static RoomsReportActivity handlers, with one instance per view and a fixed
 * mode.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class RoomsReportClickListener implements View.OnClickListener {
    public final int mode;
    public final RoomsReportActivity activity;

    public RoomsReportClickListener(RoomsReportActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Each date has two modes, one for its layout and one for its field; 4 and any unmatched
        // value go to onDateToClicked.
        switch (mode) {
            case 0:
                RoomsReportActivity.onSearchClicked(activity, v);
                break;
            case 1:
                RoomsReportActivity.onDateFromLayoutClicked(activity, v);
                break;
            case 2:
                RoomsReportActivity.onDateFromClicked(activity, v);
                break;
            case 3:
                RoomsReportActivity.onDateToLayoutClicked(activity, v);
                break;
            default:
                RoomsReportActivity.onDateToClicked(activity, v);
                break;
        }
    }
}
