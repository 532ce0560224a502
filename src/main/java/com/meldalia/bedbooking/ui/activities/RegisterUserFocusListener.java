package com.meldalia.bedbooking.ui.activities;

import android.view.View;

/**
 * Handles focus changes
 */
public final class RegisterUserFocusListener implements View.OnFocusChangeListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final RegisterUserActivity activity;

    public RegisterUserFocusListener(RegisterUserActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onFocusChange(View v, boolean has_focus) {
        // The focus flag is passed on unchanged. Kind 0 goes to the terms handler, and any other
        // value to the email handler.
        if (kind == 0) RegisterUserActivity.onAcceptTermsFocusChanged(activity, v, has_focus);
        else RegisterUserActivity.onEmailFocusChanged(activity, v, has_focus);
    }
}
