/*
 * Forwards a view click on the export screen to one of seven ExportActivity handlers, picked by
 * the kind set when the listener was built, passing along the activity and view.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

/**
 * Handles user clicks
 */
public final class ExportClickListener implements View.OnClickListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final ExportActivity activity;

    public ExportClickListener(ExportActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // The date-from and date-to fields each have separate handlers for the view and its
        // surrounding layout; kinds outside 0 to 5 reach the date-from view handler.
        switch (kind) {
            case 0: ExportActivity.onExportClicked(activity, v); break;
            case 1: ExportActivity.onEmailClicked(activity, v); break;
            case 2: ExportActivity.onDateToViewClicked(activity, v); break;
            case 3: ExportActivity.onDateToLayoutClicked(activity, v); break;
            case 4: ExportActivity.onDateFromLayoutClicked(activity, v); break;
            case 5: ExportActivity.onOpenFileClicked(activity, v); break;
            default: ExportActivity.onDateFromViewClicked(activity, v); break;
        }
    }
}
