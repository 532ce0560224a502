/*
 * Routes RxJava values and errors to static handlers on WhatChangedTask or
 * BedBookingCalendarFragment, chosen by a mode fixed at construction. Each instance serves one
 * stream callback, so its mode must match the type that stream emits.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.api.responses.IsChangedResponse;
import com.meldalia.bedbooking.database.models.License;

import io.reactivex.functions.Consumer;

//interface Consumer
public final class BedBookingCalendarConsumer implements Consumer {

    public final int mode;

    public BedBookingCalendarConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object t) {
        // Modes 0, 1, 6 and the default cast the value first, so a mismatched type throws
        // ClassCastException inside accept. Modes 2 to 5 pass the raw object on. Any mode outside
        // 0 to 6 is handled as a load error.
        switch (mode) {
            case 0:
                WhatChangedTask.acceptResponse((IsChangedResponse) t);
                return;
            case 1:
                WhatChangedTask.handleError((Throwable) t);
                return;
            case 2:
                BedBookingCalendarFragment.handleLoadResult(t);
                return;
            case 3:
                BedBookingCalendarFragment.handleCalendarLoaded(t);
                return;
            case 4:
                BedBookingCalendarFragment.handleSyncError(t);
                return;
            case 5:
                BedBookingCalendarFragment.handleSyncResult(t);
                return;
            case 6:
                BedBookingCalendarFragment.applyLicense((License) t);
                return;
            default:
                BedBookingCalendarFragment.handleLoadError((Throwable) t);
                return;
        }
    }
}
