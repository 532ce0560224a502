/*
 * Connects the sync errors screen's two buttons to static SyncErrorsActivity handlers, with one
 * instance per button and a fixed mode.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class SyncErrorsClickListener implements View.OnClickListener {
    public final int mode;
    public final SyncErrorsActivity activity;

    public SyncErrorsClickListener(SyncErrorsActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Every mode other than 0 goes to the help handler.
        switch (mode) {
            case 0:
                SyncErrorsActivity.onClearAllClick(activity, v);
                break;

            default:
                SyncErrorsActivity.onHelpClick(activity, v);
                break;
        }
    }
}
