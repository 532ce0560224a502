/*
 * An RxJava Consumer that dispatches on its kind. Kind 0 passes a Notification to
 * PremiumOfferActivity.hideLoadingView, with the target as the activity. Any other kind submits
 * the received list to the target PremiumOfferAdapter.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter.PremiumOfferAdapter;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class PremiumOfferDispatchConsumer implements Consumer {
    
    /**
     * The target's type must match the kind, otherwise accept throws ClassCastException.
     */
    public final int kind;
    
    public final Object target;
    
    public PremiumOfferDispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                PremiumOfferActivity.hideLoadingView((PremiumOfferActivity) this.target, (Notification) value);
                return;
            }
            default: {
                ((PremiumOfferAdapter) this.target).submitList((List) value);
            }
        }
    }
}
