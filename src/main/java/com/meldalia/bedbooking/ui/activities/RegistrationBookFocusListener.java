package com.meldalia.bedbooking.ui.activities;

import android.view.View;

/**
 * Handles focus changes
 */
public final class RegistrationBookFocusListener implements View.OnFocusChangeListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final RegistrationBookActivity activity;

    public RegistrationBookFocusListener(RegistrationBookActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onFocusChange(View v, boolean f) {
        // Kind 0 forwards focus changes of the from date, and any other value those of the to
        // date. The flag is passed on unchanged.
        if (kind == 0) RegistrationBookActivity.onDateFromFocusChanged(activity, v, f);
        else RegistrationBookActivity.onDateToFocusChanged(activity, v, f);
    }
}
