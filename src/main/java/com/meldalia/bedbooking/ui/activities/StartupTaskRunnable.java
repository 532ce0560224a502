/*
 * Holds no target and calls only static methods, so each mode runs an action that needs no
 * instance: a premium check follow-up, a filter redraw, an offline toast or an auto sync.
 */
package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.api.sync.Synchronizer;

public final class StartupTaskRunnable implements Runnable {
    public final int mode;

    public StartupTaskRunnable(int md) {
        mode = md;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The step IntegrationsActivity posts after a failed page load has an empty body.
                break;

            case 1:
                AddMultipleRoomsActivity.afterPremiumSubscriptionCheck();
                break;

            case 2:
                FilterActivity.applyFilterAndRedraw();
                break;

            case 3:
                LoginActivity.showNoInternetToast();
                break;

            default:
                // Mode 4 and any unmatched value start sync through Synchronizer.startSyncIfAuto.
                Synchronizer.startSyncIfAuto();
                break;
        }
    }
}
