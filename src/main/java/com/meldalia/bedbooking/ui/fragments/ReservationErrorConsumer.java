/*
 * Handles both values and errors from ReservationFragment's invoice RxJava chains, with the mode
 * fixing the expected type and the handler. Modes 0, 2 and the default take a Token, a
 * Sync.SyncResult and an Invoice, while modes 1, 3, 4 and 5 take a Throwable.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.api.models.Invoice;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.sync.Sync;

import io.reactivex.functions.Consumer;

//interface Consumer
public final class ReservationErrorConsumer implements Consumer {

    public final int mode;
    public final ReservationFragment fragment;

    public ReservationErrorConsumer(ReservationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        // The cast happens before the handler is called, so subscribing an instance to a stream of
        // another type fails with ClassCastException on the first item.
        switch (mode) {
            case 0:
                ReservationFragment.invokeBindInvoiceDetailsToken(fragment, (Token) t);
                return;
            case 1:
                ReservationFragment.onInvoiceDetailsBindError(fragment, (Throwable) t);
                return;
            case 2:
                ReservationFragment.onInvoiceAdded(fragment, (Sync.SyncResult) t);
                return;
            case 3:
                ReservationFragment.invokeSyncAndSaveError(fragment, (Throwable) t);
                return;
            case 4:
                ReservationFragment.callOnAddInvoiceError(fragment, (Throwable) t);
                return;
            case 5:
                ReservationFragment.onPriceFromPricingError(fragment, (Throwable) t);
                return;
            default:
                ReservationFragment.loadInvoice(fragment, (Invoice) t);
        }
    }
}
