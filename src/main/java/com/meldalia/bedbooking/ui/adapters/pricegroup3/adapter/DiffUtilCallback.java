/*
 * Tells the offer list's ListAdapter which rows changed: every old and new pair counts as one
 * item, so a row is rebound only when the two items differ by their own equals.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

class DiffUtilCallback extends DiffUtil.ItemCallback<PremiumOfferItem> {

    @Override
    public boolean areItemsTheSame(
        @NonNull PremiumOfferItem oldItem, @NonNull PremiumOfferItem newItem
    ) {
        // Identity is not compared; changes are detected by areContentsTheSame
        return true;
    }

    @Override
    public boolean areContentsTheSame(
        @NonNull PremiumOfferItem oldItem, @NonNull PremiumOfferItem newItem
    ) {
        return Objects.equals(oldItem, newItem);
    }

}
