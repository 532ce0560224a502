/*
 * Adapts three PremiumOfferAdapterHelper lookups to java.util.function.Function. The kind code
 * chooses the lookup, and arg supplies its fixed first argument.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.BasePlan;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PremiumOffer;

import java.util.Map;
import java.util.function.Function;

public final class HelperFunction implements Function {
    public final int kind;

    /**
     * A BasePlan for kinds 0 and 1, and the PremiumOfferAdapterHelper for any other kind; a
     * mismatch fails with ClassCastException in apply.
     */
    public final Object arg;

    public HelperFunction(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }
    @Override
   public final Object apply(Object obj) {
       switch (this.kind) {
           case 0:
               return PremiumOfferAdapterHelper.planSkuMap((BasePlan) this.arg, (Map) obj);
           case 1:
               return PremiumOfferAdapterHelper.planSkuMapOrEmpty((BasePlan) this.arg, (Map) obj);
       }
       return PremiumOfferAdapterHelper.skuMapFor((PremiumOfferAdapterHelper) this.arg, (PremiumOffer) obj);
   }
}
