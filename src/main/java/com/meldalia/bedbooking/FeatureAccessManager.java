package com.meldalia.bedbooking;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.licensing.PremiumVerifier;

/**
 * Decides whether the active account may use a premium feature, from its licence only
 * (PremiumVerifier): free features always; the others while the licence runs (trial or paid);
 * invoices and employee accounts only when the running licence includes them. Employee scopes are
 * checked separately (ScopeHelper).
 */
public final class FeatureAccessManager {

    private FeatureAccessManager() {
    }

    public static boolean hasAccess(@NonNull PremiumFeature feature) {
        switch (feature) {
            case DYNAMIC_INVOICES:
                // Outside price group 3 invoices are a service of their own (Licenses.Invoice).
                return PremiumVerifier.isPriceGroup3()
                        ? PremiumVerifier.isItPremium() && PremiumVerifier.hasInvoices()
                        : Licenses.Invoice.isPremium(PremiumVerifier.getLicense());
            case DYNAMIC_WORKERS:
                return PremiumVerifier.isItPremium() && PremiumVerifier.hasWorkers();
            default:
                return feature.isFree || PremiumVerifier.isItPremium();
        }
    }
}
