/*
 * Packages one of six BedBookingMainActivity actions as a Runnable, so the activity can post or
 * schedule the action and have it run later against the same activity instance. Nothing here fixes
 * the thread it runs on; that is decided by whoever executes it.
 */
package com.meldalia.bedbooking.ui.activities;

public final class BedBookingMainRunnable implements Runnable {
    public final int mode;
    public final BedBookingMainActivity activity;

    public BedBookingMainRunnable(BedBookingMainActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 each map to one action; 5 and every other value reach the default
        // integration start handler.
        switch (mode) {
            case 0:
                BedBookingMainActivity.runPremiumCheck(activity);
                break;
            case 1:
                BedBookingMainActivity.startBookingIntegration(activity);
                break;
            case 2:
                BedBookingMainActivity.notifyLimitsRenewalFromGet(activity);
                break;
            case 3:
                BedBookingMainActivity.notifyLimitsRenewalFromLimits(activity);
                break;
            case 4:
                BedBookingMainActivity.invokeShowLimitsRenewalDialog(activity);
                break;
            default:
                BedBookingMainActivity.startAirbnbIntegration(activity);
                break;
        }
    }
}
