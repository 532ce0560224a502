/*
 * Serves as the click listener for every button on the login screen, from email login and the
 * password reminder to third-party sign-ins, by mapping a fixed mode to one of thirteen static
 * LoginActivity handlers. Keep the mode numbers stable: callers pick a handler by number alone, so
 * inserting or reordering a case silently rewires existing buttons.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Two handlers request account permission: mode 1 serves the remind screen and mode 8 the
        // main form.
        switch (mode) {
            case 0:
                LoginActivity.openContactPage(activity, v);
                break;
            case 1:
                LoginActivity.requestAccountsPermissionOnRemindScreen(activity, v);
                break;
            case 2:
                LoginActivity.onRemindPasswordClicked(activity, v);
                break;
            case 3:
                LoginActivity.openRegisterScreen(activity, v);
                break;
            case 4:
                LoginActivity.onLoginClicked(activity, v);
                break;
            case 5:
                LoginActivity.startGoogleSignIn(activity, v);
                break;
            case 6:
                LoginActivity.startFacebookLogin(activity, v);
                break;
            case 7:
                LoginActivity.startAppleSignIn(activity, v);
                break;
            case 8:
                LoginActivity.requestAccountsPermission(activity, v);
                break;
            case 9:
                LoginActivity.startMicrosoftSignIn(activity, v);
                break;
            case 10:
                LoginActivity.openPasswordReminderScreen(activity, v);
                break;
            case 11:
                LoginActivity.openHelpLink(activity, v);
                break;
            // Mode 12 and any out-of-range value fall through to the Realm browser handler.
            default:
                LoginActivity.openRealmBrowser(activity, v);
                break;
        }
    }
}
