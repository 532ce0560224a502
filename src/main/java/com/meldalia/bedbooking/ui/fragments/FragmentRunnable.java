/*
 * Runs one deferred action whose meaning depends on mode, with target holding the object that
 * action works on.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.widget.TextView;

//interface Runnable
public final class FragmentRunnable implements Runnable {

    public final int mode;
    /**
     * Its runtime type must match the mode: PremiumLockOwner for 0, TextView for 1,
     * TasksDoneFragment for 2, and TasksTodoFragment for any other value. Otherwise run throws
     * ClassCastException.
     */
    public final Object target;

    public FragmentRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((PremiumLockOwner) target).showPremiumLock();
                return;
            case 1:
                ReservationFragment.setMoreLinkStyle((TextView) target);
                return;
            case 2:
                TasksDoneFragment.loadDoneReservations((TasksDoneFragment) target);
                return;
            default:
                TasksTodoFragment.loadTodoReservations((TasksTodoFragment) target);
        }
    }
}
