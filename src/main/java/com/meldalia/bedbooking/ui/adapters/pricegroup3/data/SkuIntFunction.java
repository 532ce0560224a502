/*
 * IntFunction that maps a room count to the product id for the captured premium type and billing
 * plan, through PriceGroup3SkuProvider.buildSku, and throws for types that provider rejects. It is
 * declared raw, so callers get an Object and must cast it to String.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.data;

import com.meldalia.bedbooking.PremiumType;

import java.util.function.IntFunction;

public final class SkuIntFunction implements IntFunction {

    public final BasePlan plan;
    public final PremiumType type;

    public SkuIntFunction(PremiumType premiumType, BasePlan basePlan) {
        this.plan = basePlan;
        this.type = premiumType;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int roomCount) {
        return PriceGroup3SkuProvider.buildSku(plan, type, roomCount);
    }
}
