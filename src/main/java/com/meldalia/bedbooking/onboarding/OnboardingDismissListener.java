package com.meldalia.bedbooking.onboarding;

import android.content.DialogInterface;

import com.meldalia.bedbooking.helpers.Preferences;

// Clears the stored deeplink state when the start dialog closes.
public final class OnboardingDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Runs on every dismissal of the start dialog, by start, not now, back or an outside touch.
     * deeplink_state is cleared whichever way the dialog closes.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Preferences.setString("deeplink_state", null);
    }
}
