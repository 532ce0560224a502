/*
 * Forwards focus changes on the rooms report date fields to RoomsReportActivity, with flag true on
 * gaining focus and false on losing it.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class RoomsReportFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final RoomsReportActivity activity;

    public RoomsReportFocusListener(RoomsReportActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onFocusChange(View v, boolean flag) {
        // Any mode other than 0 is treated as the date-to field.
        switch (mode) {
            case 0:
                RoomsReportActivity.onDateFromFocusChanged(activity, v, flag);
                break;

            default:
                RoomsReportActivity.onDateToFocusChanged(activity, v, flag);
                break;
        }
    }
}
