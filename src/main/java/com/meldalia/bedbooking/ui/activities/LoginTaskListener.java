/*
 * Receives Firebase task success and failure callbacks for federated sign-in and passes the
 * AuthResult or the exception to static LoginActivity handlers.
 */
package com.meldalia.bedbooking.ui.activities;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

public final class LoginTaskListener implements OnSuccessListener, OnFailureListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginTaskListener(LoginActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public void onSuccess(Object o) {
        // Mode 0 goes to the first result handler and any other mode to the second; the Object is
        // cast to AuthResult, so a task with another result type would throw ClassCastException
        // here.
        switch (mode) {
            case 0:
                LoginActivity.handleMicrosoftSignInResult(activity, (AuthResult) o);
                break;

            default:
                LoginActivity.handleAppleSignInResult(activity, (AuthResult) o);
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Here only mode 2 selects the case-2 failure handler, and every other mode, including 0,
        // selects the default one, so success and failure are keyed on different values.
        switch (mode) {
            case 2:
                LoginActivity.onAppleSignInFailure(activity, e);
                break;

            default:
                LoginActivity.onMicrosoftSignInFailure(activity, e);
                break;
        }
    }
}
