/*
 * Immutable holder that ties a Google Play Billing product to one of its subscription offers and
 * one pricing phase of that offer. Value equality over all three lets instances be compared or
 * used as hash keys.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public class PaymentInfo {

    @NonNull
    public final ProductDetails productDetails;
    @NonNull
    public final ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails;
    @NonNull
    public final ProductDetails.PricingPhase pricingPhase;

    public PaymentInfo(@NonNull final ProductDetails productDetails, @NonNull final ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails, @NonNull final ProductDetails.PricingPhase pricingPhase) {
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.pricingPhase = pricingPhase;
        this.productDetails = productDetails;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        PaymentInfo that = (PaymentInfo) obj;
        // Two instances are equal only when all three parts are equal, by whatever equality the
        // billing classes define for them.
        return Objects.equals(subscriptionOfferDetails, that.subscriptionOfferDetails)
                && Objects.equals(pricingPhase, that.pricingPhase)
                && Objects.equals(productDetails, that.productDetails);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(subscriptionOfferDetails, pricingPhase, productDetails);
    }
}
