package com.google.android.material.internal;

import com.meldalia.bedbooking.calendar.BBCalendarRegular;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;

/**
 * The app's own deferred call with a boolean argument (the release build's R8 placed it under this
 * package name); kind picks the call and target must be of the type that call takes.
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    // kind 1: redraw the regular calendar; 4: a reservation form's send-progress animation
    public b(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (kind == 1) BBCalendarRegular.redrawCalendarStatic((BBCalendarRegular) target, flag);
        else ReservationFragment.callApplyProgressAnimationToButton((ReservationFragment) target, flag);
    }
}
