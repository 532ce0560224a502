/*
 * Forwards clicks on the registration book screen to one of eight RegistrationBookActivity
 * handlers, chosen by the kind fixed at construction, with the activity and clicked view passed
 * through.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

/**
 * Handles user clicks
 */
public final class RegistrationBookClickListener implements View.OnClickListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final RegistrationBookActivity activity;

    public RegistrationBookClickListener(RegistrationBookActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // Date-to has a layout handler (0) and a picker (1); date-from has a picker (6) and a
        // click handler that every kind outside 0 to 6 reaches. Kinds 2 to 5 cover search, export,
        // send and open.
        switch (kind) {
            case 0: RegistrationBookActivity.onDateToLayoutClick(activity, v); break;
            case 1: RegistrationBookActivity.showDateToPicker(activity, v); break;
            case 2: RegistrationBookActivity.onSearchClick(activity, v); break;
            case 3: RegistrationBookActivity.onExportClick(activity, v); break;
            case 4: RegistrationBookActivity.onSendClick(activity, v); break;
            case 5: RegistrationBookActivity.onOpenClick(activity, v); break;
            case 6: RegistrationBookActivity.showDateFromPicker(activity, v); break;
            default: RegistrationBookActivity.onDateFromClick(activity, v); break;
        }
    }
}
