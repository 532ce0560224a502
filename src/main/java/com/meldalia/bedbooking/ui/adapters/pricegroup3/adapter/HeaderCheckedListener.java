/*
 * Adapts a header checkbox change into a call on one of PremiumOfferHeaderViewHolder's static
 * handlers, passing the holder, its HeaderListener, the button and the new state. The index fixed
 * at construction picks the monthly or the yearly handler.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import android.widget.CompoundButton;

public final class HeaderCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int index;
    public final PremiumOfferHeaderViewHolder holder;
    public final PremiumOfferHeaderViewHolder.HeaderListener listener;

    public HeaderCheckedListener(PremiumOfferHeaderViewHolder premiumOfferHeaderViewHolder, PremiumOfferHeaderViewHolder.HeaderListener headerListener, int index) {
        this.index = index;
        this.holder = premiumOfferHeaderViewHolder;
        this.listener = headerListener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only index 0 reaches the monthly handler; every other index, not just 1, goes to the
        // yearly one, so a wrong index selects yearly without any error.
        switch (index) {
            case 0:
                PremiumOfferHeaderViewHolder.onMonthlyCheckedChanged(holder, listener, compoundButton, isChecked);
                break;
            default:
                PremiumOfferHeaderViewHolder.onYearlyCheckedChanged(holder, listener, compoundButton, isChecked);
                break;
        }
    }
}
