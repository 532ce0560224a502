/*
 * RxJava consumer that carries a boolean with the fragment, so either a pricing result or an error
 * is handled with that same flag. Mode 0 expects a PriceDetail, and every other mode expects a
 * Throwable.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.api.models.PriceDetail;

import io.reactivex.functions.Consumer;

//interface Consumer
public final class ReservationBooleanConsumer implements Consumer {

    public final int mode;
    public final ReservationFragment fragment;
    public final boolean flag;

    public ReservationBooleanConsumer(ReservationFragment fragment, boolean flag, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final void accept(Object t) {
        switch (mode) {
            case 0:
                PriceDetail pDetail = (PriceDetail) t;
                ReservationFragment.runPriceAndDepositFromPricing(fragment, flag, pDetail);
                return;
            default:
                // In any non-zero mode, a value that is not a Throwable throws ClassCastException
                // here.
                Throwable e = (Throwable) t;
                ReservationFragment.invokeGetInvoiceError(fragment, flag, e);
                return;
        }
    }
}
