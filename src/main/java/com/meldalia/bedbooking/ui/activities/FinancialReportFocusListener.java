/*
 * Forwards focus changes on the two report date fields to FinancialReportActivity, passing the new
 * focus state as flag: true when the view gained focus, false when it lost it.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class FinancialReportFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final FinancialReportActivity activity;

    public FinancialReportFocusListener(FinancialReportActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onFocusChange(View v, boolean flag) {
        // Every non-zero mode maps to the date-to field.
        switch (mode) {
            case 0:
                FinancialReportActivity.onDateFromFocusChanged(activity, v, flag);
                break;

            default:
                FinancialReportActivity.onDateToFocusChanged(activity, v, flag);
                break;
        }
    }
}
