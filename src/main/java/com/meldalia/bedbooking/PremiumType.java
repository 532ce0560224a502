package com.meldalia.bedbooking;

/**
 * The kind of licence the active account holds (PremiumVerifier.getPremiumType): none, the trial,
 * the old plans (V1 per account, V2 per price group) or one of the price group 3 subscriptions.
 */
public enum PremiumType {
    FREE,
    TRIAL,
    PREMIUM_V1,
    PREMIUM_V2,
    PREMIUM_V3_LITE,
    PREMIUM_V3_PLUS,
    PREMIUM_V3_PRO,
    PREMIUM_V3_MAX
}
