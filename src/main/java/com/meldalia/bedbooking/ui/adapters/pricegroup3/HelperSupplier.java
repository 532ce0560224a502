/*
 * Supplies either the helper's current room count (kind 0) or its current base plan (any other
 * kind). Both fall back to defaults before any selection exists.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import java.util.function.Supplier;

public final class HelperSupplier implements Supplier {
    
    public final int kind;
    
    public final PremiumOfferAdapterHelper helper;
    
    public HelperSupplier(PremiumOfferAdapterHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return PremiumOfferAdapterHelper.roomCountOf(this.helper);
            }
        }
        return PremiumOfferAdapterHelper.currentBasePlanOf(this.helper);
    }
}
