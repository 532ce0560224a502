/*
 * Runs one of eight deferred ReservationFragment actions on the captured fragment, chosen by mode,
 * so any API that takes a Runnable can reach fragment code without a separate class per action.
 */
package com.meldalia.bedbooking.ui.fragments;

//interface Runnable
public final class ReservationRunnable implements Runnable {

    public final int mode;
    public final ReservationFragment fragment;

    public ReservationRunnable(ReservationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mode 6 calls showPremiumLock directly on the instance instead of through a static
        // helper. 7 and every value outside 0 to 6 run invokeSetupInvoices.
        switch (mode) {
            case 0:
                ReservationFragment.invokeSetupInvoicesRefresh(fragment);
                return;
            case 1:
                ReservationFragment.invokeSetUpAdditionalServices(fragment);
                return;
            case 2:
                ReservationFragment.invokeReCalculatePrice(fragment);
                return;
            case 3:
                ReservationFragment.runAdditionalServicesSetup(fragment);
                return;
            case 4:
                ReservationFragment.invokeShowDeletedRoomWarning(fragment);
                return;
            case 5:
                ReservationFragment.invokeShowDeletedReservationWarning(fragment);
                return;
            case 6:
                fragment.showPremiumLock();
                return;
            default:
                ReservationFragment.invokeSetupInvoices(fragment);
        }
    }
}
