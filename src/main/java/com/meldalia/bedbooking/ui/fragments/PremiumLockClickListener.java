/*
 * Handles a click on a premium-lock view by passing the stored activity and the view to
 * PremiumLockOwner. Mode 0 calls startPremium, and every other mode calls showNoPermissionToast.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.app.Activity;
import android.view.View;

//interface View.OnClickListener
public final class PremiumLockClickListener implements View.OnClickListener {

    public final int mode;
    public final Activity activity;

    public PremiumLockClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                PremiumLockOwner.startPremium(activity, v);
                return;
            default:
                PremiumLockOwner.showNoPermissionToast(activity, v);
                return;
        }
    }
}
