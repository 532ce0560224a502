/*
 * Builds Play product ids for the four subscription tiers in the form
 * android_sub_<rooms>_<tier>_<plan>. It also precomputes the full set covering every tier, both
 * plans and every room count from 1 to 50. getSubPlan maps premium types to tiers, so only the
 * four V3 types are accepted and any other type throws.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.data;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.PremiumType;

import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class PriceGroup3SkuProvider {

    private static final boolean DEBUG_PLANS = false;
    private static final String prefix = "android_sub";

    public static final int MIN_SUPPORTED_ROOMS = 1;
    public static final int MAX_SUPPORTED_ROOMS = 50;

    /**
     * Built once at class load: 4 tiers × 2 plans × 50 room counts gives 400 distinct ids.
     */
    public static final Set<String> allProductIds = buildAllProductIds();

    public static String getSku(final int roomCount, final BasePlan basePlan, final PremiumOffer premiumOffer) {
        Locale locale = Locale.US;
        // Example: 3 rooms, MONTH and PRO give android_sub_3_pro_month. roomCount is not
        // range-checked here.
        return prefix + "_" + roomCount + "_" + premiumOffer.key + "_" + basePlan.key;
    }

    public static String getSku(final int roomCount, final BasePlan basePlan, final PremiumType premiumType) {
        final PremiumOffer premiumOffer = getSubPlan(premiumType);
        return getSku(roomCount, basePlan, premiumOffer);
    }

    /**
     * Same as getSku with the arguments reordered to the (plan, type, rooms) order used by the
     * stream builders and SkuIntFunction.
     */
    public static String buildSku(final BasePlan plan, final PremiumType premiumType, final int roomCount) {
        return getSku(roomCount, plan, premiumType);
    }

    public static Stream<String> buildSkusForType(final PremiumType premiumType) {
        // Yearly ids come first, then monthly ones, each in ascending room order.
        return Stream.of(BasePlan.YEAR, BasePlan.MONTH)
                .flatMap(i -> buildSkusForPlan(premiumType, i));
    }

    public static Stream<String> buildSkusForPlan(final PremiumType premiumType,
                                                  final BasePlan basePlan) {
        // IntStream.range excludes its end, so the +1 is what includes 50 rooms.
        return IntStream.range(MIN_SUPPORTED_ROOMS, MAX_SUPPORTED_ROOMS + 1)
                .mapToObj(roomCount -> buildSku(basePlan, premiumType, roomCount));
    }

    @NonNull
    private static PremiumOffer getSubPlan(final PremiumType premiumType) {
        switch (premiumType) {
            case PREMIUM_V3_LITE:
                return PremiumOffer.LITE;
            case PREMIUM_V3_PLUS:
                return PremiumOffer.PLUS;
            case PREMIUM_V3_PRO:
                return PremiumOffer.PRO;
            case PREMIUM_V3_MAX:
                return PremiumOffer.MAX;
            default:
                // No case returns ENTERPRISE, so no id is ever built for the non-subscription
                // tier.
                throw new IllegalArgumentException("Unsupported premium type: " + premiumType);
        }
    }

    private static Set<String> buildAllProductIds() {
        return Stream.of(PremiumType.PREMIUM_V3_LITE,
                        PremiumType.PREMIUM_V3_PLUS,
                        PremiumType.PREMIUM_V3_PRO,
                        PremiumType.PREMIUM_V3_MAX)
                .flatMap(PriceGroup3SkuProvider::buildSkusForType)
                .collect(Collectors.toSet());
    }
}
