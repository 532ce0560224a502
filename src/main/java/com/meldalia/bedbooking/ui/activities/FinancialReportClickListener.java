/*
 * Dispatches clicks on the financial report screen's views (calculate, both date fields and their
 * layouts, export, email and open file) to static handlers on FinancialReportActivity. Each view
 * gets its own instance with a fixed mode, and the date-from and date-to fields have handlers
 * separate from those of their enclosing layouts.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class FinancialReportClickListener implements View.OnClickListener {
    public final int mode;
    public final FinancialReportActivity activity;

    public FinancialReportClickListener(FinancialReportActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 6 are matched exactly; 7 and any other value reach onOpenFileClick.
        switch (mode) {
            case 0:
                FinancialReportActivity.onCalculateClick(activity, v);
                break;
            case 1:
                FinancialReportActivity.onDateFromFieldClick(activity, v);
                break;
            case 2:
                FinancialReportActivity.onDateFromLayoutClick(activity, v);
                break;
            case 3:
                FinancialReportActivity.onDateToLayoutClick(activity, v);
                break;
            case 4:
                FinancialReportActivity.onDateToFieldClick(activity, v);
                break;
            case 5:
                FinancialReportActivity.onExportClick(activity, v);
                break;
            case 6:
                FinancialReportActivity.onEmailClick(activity, v);
                break;
            default:
                FinancialReportActivity.onOpenFileClick(activity, v);
                break;
        }
    }
}
