package com.google.android.material.internal;

import com.meldalia.bedbooking.calendar.BBCalendarRegular;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;

/**
 * The app's own posted runnable (its build placed it under this package name). The kind picks the
 * target: 1 redraws a BBCalendarRegular, any other value updates the price button of a
 * ReservationFragment. The flag is passed on unchanged.
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public b(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                BBCalendarRegular.redrawCalendarStatic((BBCalendarRegular) target, flag);
                return;
            default:
                ReservationFragment.callApplyProgressAnimationToButton((ReservationFragment) target, flag);
        }
    }
}
