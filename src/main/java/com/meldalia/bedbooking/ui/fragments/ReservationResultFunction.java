package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.responses.IsChangedResponse;
import com.meldalia.bedbooking.api.sync.Sync;

import io.reactivex.functions.Function;

//interface Function
public final class ReservationResultFunction implements Function {

    public final int mode;
    /**
     * Its runtime type must match the mode. Modes 0 and 1 need a ReservationFragment and any other
     * value needs a WhatChangedTask, or the cast in apply throws.
     */
    public final Object target;

    public ReservationResultFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // The value returned is whatever the target method returns, so the downstream item type
        // depends on mode.
        switch (mode) {
            case 0:
                return ReservationFragment.callCreateInvoiceAfterSync((ReservationFragment) target, (Sync.SyncResult) t);
            case 1:
                return ReservationFragment.fetchInvoiceSource((ReservationFragment) target, (Token) t);
            default:
                return ((WhatChangedTask) target).syncIfModified((IsChangedResponse) t);
        }
    }
}
