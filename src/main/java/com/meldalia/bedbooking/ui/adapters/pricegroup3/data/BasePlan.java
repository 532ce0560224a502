/*
 * Billing periods used in product ids, each with its key and its length in months. fromKey maps a
 * key back and returns null for an unknown or null key.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.data;

import androidx.annotation.Nullable;

public enum BasePlan {
    YEAR("year", 12), MONTH("month", 1);

    public final String key;
    public final int months;

    BasePlan(String key, int months) {
        this.key = key;
        this.months = months;
    }

    @Nullable
    public static BasePlan fromKey(String key) {
        for (BasePlan plan : BasePlan.values()) {
            if (plan.key.equals(key)) {
                return plan;
            }
        }
        return null;
    }
}
