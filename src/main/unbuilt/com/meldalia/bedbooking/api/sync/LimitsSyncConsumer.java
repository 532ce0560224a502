/*
 * Forwards one value emitted by an Rx stream to one of four LimitsSync static handlers, together
 * with the caller's OnRequestResponse callback. The kind chosen at construction decides the
 * handler and the expected value type: Limit for kinds 0 and 2, Throwable for the others; a value
 * of the other type throws ClassCastException.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.database.models.Limit;

import io.reactivex.functions.Consumer;

public final class LimitsSyncConsumer implements Consumer {
    // Selects which LimitsSync handler receives the emitted value
    public final int kind;
    public final LimitsSync.OnRequestResponse onRequestResponse;

    public LimitsSyncConsumer(LimitsSync.OnRequestResponse onRequestResponse, int kind) {
        this.kind = kind;
        this.onRequestResponse = onRequestResponse;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // A Limit value passes to notifyLimitsReceived().
                LimitsSync.notifyLimitsReceived(this.onRequestResponse, (Limit) obj);
                return;
            case 1:
                // A fetch error passes to notifyFetchFailed().
                LimitsSync.notifyFetchFailed(this.onRequestResponse, (Throwable) obj);
                return;
            case 2:
                LimitsSync.notifyLimitsUpdated(this.onRequestResponse, (Limit) obj);
                return;
            // Every kind other than 0, 1 and 2 ends here, with the value treated as a Throwable.
            default:
                LimitsSync.notifyUpdateFailed(this.onRequestResponse, (Throwable) obj);
                return;
        }
    }
}
