/*
 * Runs a deferred action on the captured SettingsNewFragment, so it can be handed to any API that
 * takes a Runnable. Mode 0 calls showInternetRequiredToast, and any other mode calls
 * refreshMainLayout.
 */
package com.meldalia.bedbooking.ui.fragments;

//interface Runnable
public final class SettingsRunnable implements Runnable {

    public final int mode;
    public final SettingsNewFragment fragment;

    public SettingsRunnable(SettingsNewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SettingsNewFragment.showInternetRequiredToast(fragment);
                return;
            default:
                SettingsNewFragment.refreshMainLayout(fragment);
        }
    }
}
