package app.billing.callbacks;

import com.google.common.base.Predicate;
import com.meldalia.bedbooking.billing.MyBillingHandler;

import java.util.Map;

/**
 * Predicate that tests a map entry through {@link MyBillingHandler}.
 */
public final class EntryFilter implements Predicate {
    public EntryFilter() {
    }

    @Override
    public final boolean apply(Object obj) {
        // The argument must be a Map.Entry; any other type throws ClassCastException here.
        return MyBillingHandler.isBillingRequired((Map.Entry) obj);
    }
}
