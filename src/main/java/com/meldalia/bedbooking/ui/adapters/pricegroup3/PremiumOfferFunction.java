/*
 * Adapts seven static helpers of PremiumOfferAdapterHelper to java.util.function.Function, chosen
 * by kind. Kinds 0 and 3 read the plan or the room count from a Pair, and kinds 1 and 2 take the
 * first list element or the first pricing phase. Kinds 4 and 5 create empty maps, and any other
 * kind returns a map's largest Integer key, or 0.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import android.util.Pair;

import com.android.billingclient.api.ProductDetails;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.BasePlan;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PremiumOffer;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class PremiumOfferFunction implements Function {

    /**
     * The argument's type must match the kind, otherwise apply throws ClassCastException.
     */
    public final int kind;

    public PremiumOfferFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return PremiumOfferAdapterHelper.planOfPair((Pair) obj);
            case 1:
                return PremiumOfferAdapterHelper.firstOf((List) obj);
            case 2:
                return PremiumOfferAdapterHelper.firstPricingPhase((ProductDetails.SubscriptionOfferDetails) obj);
            case 3:
                return PremiumOfferAdapterHelper.roomCountOfPair((Pair) obj);
            case 4:
                return PremiumOfferAdapterHelper.newSkuMapForOffer((PremiumOffer) obj);
            case 5:
                return PremiumOfferAdapterHelper.newPlanSkuMap((BasePlan) obj);
        }
        return PremiumOfferAdapterHelper.maxKeyOf((Map) obj);
    }
}
