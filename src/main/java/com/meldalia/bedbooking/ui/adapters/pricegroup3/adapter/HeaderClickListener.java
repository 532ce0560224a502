/*
 * Forwards a header button click to PremiumOfferHeaderViewHolder's static plus or minus handler,
 * together with the holder and listener captured at construction.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {

    public final int index;
    public final PremiumOfferHeaderViewHolder holder;
    public final PremiumOfferHeaderViewHolder.HeaderListener listener;

    public HeaderClickListener(PremiumOfferHeaderViewHolder premiumOfferHeaderViewHolder, PremiumOfferHeaderViewHolder.HeaderListener headerListener, int index) {
        this.index = index;
        this.holder = premiumOfferHeaderViewHolder;
        this.listener = headerListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 means plus; any other index means minus, so the increment button must be built
        // with 0.
        switch (index) {
            case 0:
                PremiumOfferHeaderViewHolder.onPlusClick(holder, listener, view);
                break;
            default:
                PremiumOfferHeaderViewHolder.onMinusClick(holder, listener, view);
                break;
        }
    }
}
