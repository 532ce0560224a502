/*
 * Tiers a customer can pick, each with the key used inside product ids and a flag for whether it
 * is sold as a subscription; only ENTERPRISE is not.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.data;

public enum PremiumOffer {

    LITE("lite", true),
    PLUS("plus", true),
    PRO("pro", true),
    MAX("max", true),
    ENTERPRISE("enterprise", false);

    public final String key;
    public final boolean isSubscription;

    PremiumOffer(String key, boolean isSubscription) {
        this.key = key;
        this.isSubscription = isSubscription;
    }

    /**
     * Linear lookup by key; returns null for an unknown or null key, so callers must check the
     * result.
     */
    public static PremiumOffer fromKey(String key) {
        for (PremiumOffer offer : PremiumOffer.values()) {
            if (offer.key.equals(key)) {
                return offer;
            }
        }
        return null;
    }
}
