package com.meldalia.bedbooking.ui.activities;

import android.view.View;

/**
 * Handles focus changes
 */
public final class ExportFocusListener implements View.OnFocusChangeListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final ExportActivity activity;

    public ExportFocusListener(ExportActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onFocusChange(View v, boolean f) {
        // Kind 0 reports focus on the from date field, and any other value on the to date field.
        if (kind == 0) ExportActivity.onDateFromFocusChanged(activity, v, f);
        else ExportActivity.onDateToFocusChanged(activity, v, f);
    }
}
