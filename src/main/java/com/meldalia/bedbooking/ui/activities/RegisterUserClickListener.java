/*
 * Forwards clicks on the registration screen to one of six RegisterUserActivity handlers, chosen
 * by the kind passed when the listener is created.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

/**
 * Handles user clicks
 */
public final class RegisterUserClickListener implements View.OnClickListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final RegisterUserActivity activity;

    public RegisterUserClickListener(RegisterUserActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 scrolls to the email field, 1 asks for the accounts permission, 2 registers, 3
        // opens the login screen and 4 opens the FAQ; any other value goes to the terms toggle
        // handler.
        switch (kind) {
            case 0:
                RegisterUserActivity.scrollToEmailOnClick(activity, v); break;
            case 1: RegisterUserActivity.askForAccountsPermission(activity, v); break;
            case 2: RegisterUserActivity.onRegisterClicked(activity, v); break;
            case 3: RegisterUserActivity.openLoginScreen(activity, v); break;
            case 4: RegisterUserActivity.openRegisterFaq(activity, v); break;
            default: RegisterUserActivity.toggleTermsOnClick(activity, v); break;
        }
    }
}
