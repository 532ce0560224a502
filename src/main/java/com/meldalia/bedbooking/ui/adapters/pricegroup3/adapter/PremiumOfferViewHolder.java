/*
 * Binds one plan offer row to a PremiumOfferView. The static plan data is always set; the price,
 * billing period and action button text depend on whether the offer is purchasable and has payment
 * info. The action button reports the item's payment info, which may be null, to
 * OnPlanSelectListener.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PaymentInfo;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.view.PremiumOfferView;

import java.util.Locale;

public class PremiumOfferViewHolder extends RecyclerView.ViewHolder {

    private final PremiumOfferView planView;

    public PremiumOfferViewHolder(View itemView) {
        super(itemView);
        planView = itemView.findViewById(R.id.planView);
    }

    /**
     * Reads the lower-cased billing period, such as P1Y or P1M, and maps a one-year period to the
     * year string and a one-month period to the month string; any other period, for example P3M,
     * gives an empty string.
     */
    private String formatPeriod(ProductDetails.PricingPhase phase) {
        var period = phase.getBillingPeriod().toLowerCase(Locale.ROOT);
        if (period.contains("p1y")) {
            return itemView.getContext().getString(R.string.BED_26078_year);
        } else if (period.contains("p1m")) {
            return itemView.getContext().getString(R.string.BBO_1221_month);
        } else {
            return "";
        }
    }

    private static void handlePlanClick(
        OnPlanSelectListener listener, PremiumOfferItem.OfferItem planOfferItem, View v
    ) {
        listener.onPlanSelected(planOfferItem.paymentInfo);
    }

    public final void bind(
        PremiumOfferItem.OfferItem planOfferItem, OnPlanSelectListener listener
    ) {
        planView.setPlanData(planOfferItem.staticData);
        planView.setActionButtonClickListener(
            v -> handlePlanClick(listener, planOfferItem, v));

        // For an offer that is not purchasable, the price and button text are cleared, but the
        // click listener set above stays attached.
        if (!planOfferItem.purchasable) {
            planView.setPricing(null, null);
            planView.setActionButtonText(null);
            return;
        }
        // For a purchasable offer with no payment info, no price is shown and the button takes the
        // enterprise text.
        if (planOfferItem.paymentInfo == null) {
            planView.setPricing(null, null);
            planView.setActionButtonText(
                itemView.getContext().getString(R.string.OUT_5846_enterprise_button));
        } else {
            planView.setPricing(planOfferItem.paymentInfo.pricingPhase.getFormattedPrice(),
                formatPeriod(planOfferItem.paymentInfo.pricingPhase)
            );
            planView.setActionButtonText(
                itemView.getContext().getString(R.string.OUT_5846_buy_button));
        }
    }

    public interface OnPlanSelectListener {

        void onPlanSelected(@Nullable PaymentInfo paymentInfo);
    }
}
