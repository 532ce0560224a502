/*
 * Logs each received Throwable at error level through Timber, without rethrowing it.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ThrowableLogConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable t) {
        Timber.e(t);
    }
}
