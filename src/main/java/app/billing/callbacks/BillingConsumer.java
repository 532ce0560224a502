/*
 * Lets one Rx Consumer class stand in for five billing callbacks. Each instance is bound to a
 * MyBillingHandler and an int kind. accept casts the incoming value to the type that kind expects
 * and passes it, with the handler, to a static helper on MyBillingHandler. A single class
 * therefore serves product-detail caching, purchase logging, subscription, success and error
 * events, depending only on the kind fixed at construction.
 */
package app.billing.callbacks;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.meldalia.bedbooking.billing.MyBillingHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Rx consumer that passes each received value to the {@link MyBillingHandler} helper selected by {@link #kind}.
 */
public final class BillingConsumer implements Consumer {
    public final MyBillingHandler handler;
    public final int kind;

    public BillingConsumer(MyBillingHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 3 each name one helper. Every other value, negative ones included, reaches
        // the error branch, so the emitted value must then be a Throwable or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MyBillingHandler.cacheSkuDetail(this.handler, (ProductDetails) obj);
                return;
            case 1:
                MyBillingHandler.logPurchaseEntry(this.handler, (Purchase) obj);
                return;
            case 2:
                MyBillingHandler.notifyVerificationPending(this.handler, (Disposable) obj);
                return;
            case 3:
                MyBillingHandler.onVerificationSuccessFor(this.handler, (String) obj);
                return;
            default:
                MyBillingHandler.onVerificationError(this.handler, (Throwable) obj);
                return;
        }
    }
}
