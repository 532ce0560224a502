/*
 * Accepts only offers whose isSubscription flag is set, the same filter that buildPlanList and
 * calculateMaxRoomsForBasePlan apply to PremiumOffer values.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PremiumOffer;

import java.util.function.Predicate;

public final class SubscriptionOfferPredicate implements Predicate<PremiumOffer> {
    @Override
    public final boolean test(final PremiumOffer offer) {
        return PremiumOfferAdapterHelper.isSubscriptionOffer(offer);
    }
}
