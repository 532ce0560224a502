/*
 * Applies one of three billing transformations chosen by kind: converting a list, picking a
 * pricing phase from one subscription offer, or picking among a list. Case 1 calls an instance
 * method on the handler, while the others call static helpers that take it as an argument.
 */
package app.billing.callbacks;

import com.android.billingclient.api.ProductDetails;
import com.meldalia.bedbooking.billing.MyBillingHandler;

import java.util.List;
import java.util.function.Function;

/**
 * {@link Function} that forwards its argument to the {@link MyBillingHandler} helper selected by {@link #kind}.
 */
public final class BillingMapper implements Function {
    public final MyBillingHandler handler;
    public final int kind;

    public BillingMapper(MyBillingHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        // Every kind other than 0 and 1 runs the list-selection helper, so the argument must be a
        // List there or the cast fails.
        switch (this.kind) {
            case 0:
                return MyBillingHandler.transformList(this.handler, (List) obj);
            case 1:
                return this.handler.getBestSubscriptionPricingPhase((ProductDetails.SubscriptionOfferDetails) obj);
            default:
                return MyBillingHandler.selectBestPricingPhaseFor(this.handler, (List) obj);
        }
    }
}
