/*
 * Handles long presses on screens that extend PermissionSupportActivity, downcasting the stored
 * activity to LoginActivity or RegisterUserActivity by mode.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class PermissionLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final PermissionSupportActivity activity;

    public PermissionLongClickListener(PermissionSupportActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final boolean onLongClick(View v) {
        // A mode that does not match the real activity class throws ClassCastException at the
        // cast.
        switch (mode) {
            case 0:
                return LoginActivity.fillDebugCredentials((LoginActivity) activity, v);

            default:
                return RegisterUserActivity.fillRandomTestUserOnLongClick((RegisterUserActivity) activity, v);
        }
    }
}
