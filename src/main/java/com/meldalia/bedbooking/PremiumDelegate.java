package com.meldalia.bedbooking;

import android.content.Context;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.activities.PremiumActivity;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.PremiumOfferActivity;

/**
 * Opens the premium offer that fits the account: the subscription list of price group 3
 * (PremiumOfferActivity) or the premium screen of the older plans (PremiumActivity).
 */
public final class PremiumDelegate {

    private PremiumDelegate() {
    }

    /**
     * callFrom names the calling screen; PremiumActivity goes back to it.
     */
    public static void start(Context context, @Nullable String callFrom) {
        if (PremiumVerifier.isPriceGroup3()) {
            PremiumOfferActivity.start(context);
        } else {
            PremiumActivity.start(context, callFrom);
        }
    }

    /**
     * scrollTo is a PremiumActivity.ScrollTo section to show first.
     */
    public static void start(Context context, @Nullable String callFrom, @PremiumActivity.ScrollTo int scrollTo) {
        if (PremiumVerifier.isPriceGroup3()) {
            PremiumOfferActivity.start(context);
        } else {
            PremiumActivity.start(context, callFrom, scrollTo);
        }
    }
}
