package app.billing.callbacks;

import com.android.billingclient.api.ProductDetails;

import java.util.function.ToLongFunction;

/**
 * ToLongFunction that extracts the price in micros from a {@link ProductDetails.PricingPhase}.
 */
public final class PriceMicrosMapper implements ToLongFunction {
    public PriceMicrosMapper() {
    }

    @Override
    public final long applyAsLong(Object obj) {
        // Micros are millionths of the currency unit, so 1990000 means 1.99; obj must be a
        // PricingPhase.
        return ((ProductDetails.PricingPhase) obj).getPriceAmountMicros();
    }
}
