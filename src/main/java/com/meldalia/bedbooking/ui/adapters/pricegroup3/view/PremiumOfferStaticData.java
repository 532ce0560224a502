/*
 * Immutable display content for one pricing card: a localized name, an optional description,
 * feature bullets, an optional heading above them, a visual style, and whether the card sells a
 * subscription or asks for an offer. Each tier has a factory that reads its strings from the given
 * Context's resources at call time, so an instance keeps the texts of the locale active when it
 * was created. Value equality lets PremiumOfferView skip rebinding when it receives an equal plan.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.view;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.R;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PremiumOfferStaticData {

    /**
     * Drives card colours and the badge: BESTSELLER gets a tinted card and the badge, BLACK gets a
     * black action button, and NORMAL gets the plain look.
     */
    public enum Style {
        BESTSELLER,
        NORMAL,
        BLACK,
    }

    /**
     * Among the factories below, only createEnterprise uses ASK_FOR_OFFER; every other tier is
     * SUBSCRIPTION.
     */
    public enum Type {
        SUBSCRIPTION,
        ASK_FOR_OFFER,
    }

    @Nullable
    public final String description;
    @NonNull
    public final String name;
    /**
     * Stored as given, not copied. The factories pass immutable lists from List.of or
     * Collections.emptyList, and an empty list makes the view hide the feature section.
     */
    @NonNull
    public final List<String> features;

    /**
     * May be null; the view also hides the heading when it holds only whitespace.
     */
    @Nullable
    public final String featureHeader;

    @NonNull
    public final Style style;
    @NonNull
    public final Type type;

    /**
     * No null checks are made; the annotations only document which arguments may be null.
     */
    public PremiumOfferStaticData(@NonNull final String name, @Nullable final String description,
                                  @NonNull final List<String> features,
                                  @Nullable final String featureHeader,
                                  @NonNull final Style style, @NonNull Type type) {
        this.name = name;
        this.description = description;
        this.features = features;
        this.featureHeader = featureHeader;
        this.style = style;
        this.type = type;
    }

    /**
     * Lite has four features, no heading and the NORMAL style.
     */
    public static PremiumOfferStaticData createLite(Context context) {
        final Resources r = context.getResources();
        return new PremiumOfferStaticData(
                r.getString(R.string.new_premium_plan_lite),
                r.getString(R.string.OUT_5846_lite_desc),
                List.of(
                        r.getString(R.string.OUT_5846_lite_list_1),
                        r.getString(R.string.OUT_5846_lite_list_2),
                        r.getString(R.string.OUT_5846_lite_list_3),
                        r.getString(R.string.OUT_5846_lite_list_4)
                ),
                null,
                Style.NORMAL,
                Type.SUBSCRIPTION
        );
    }

    /**
     * Plus has six features, a heading and the NORMAL style.
     */
    public static PremiumOfferStaticData createPlus(Context context) {
        final Resources r = context.getResources();
        return new PremiumOfferStaticData(
                r.getString(R.string.new_premium_plan_plus),
                r.getString(R.string.OUT_5846_plus_desc),
                List.of(
                        r.getString(R.string.OUT_5846_plus_list_1),
                        r.getString(R.string.OUT_5846_plus_list_2),
                        r.getString(R.string.OUT_5846_plus_list_3),
                        r.getString(R.string.OUT_5846_plus_list_4),
                        r.getString(R.string.OUT_5846_plus_list_5),
                        r.getString(R.string.OUT_5846_plus_list_6)
                ),
                r.getString(R.string.OUT_5846_plus_text),
                Style.NORMAL,
                Type.SUBSCRIPTION
        );
    }

    /**
     * Pro has seven features and a heading; its BESTSELLER style makes it the only card that shows
     * the badge.
     */
    public static PremiumOfferStaticData createPro(Context context) {
        final Resources r = context.getResources();
        return new PremiumOfferStaticData(
                r.getString(R.string.new_premium_plan_pro),
                r.getString(R.string.OUT_5846_pro_desc),
                List.of(
                        r.getString(R.string.OUT_5846_pro_list_1),
                        r.getString(R.string.OUT_5846_pro_list_2),
                        r.getString(R.string.OUT_5846_pro_list_3),
                        r.getString(R.string.OUT_5846_pro_list_4),
                        r.getString(R.string.OUT_5846_pro_list_5),
                        r.getString(R.string.OUT_5846_pro_list_6),
                        r.getString(R.string.OUT_5846_pro_list_7)
                ),
                r.getString(R.string.OUT_5846_pro_text),
                Style.BESTSELLER,
                Type.SUBSCRIPTION
        );
    }

    /**
     * Max has six features and a heading; its BLACK style gives it a black action button.
     */
    public static PremiumOfferStaticData createMax(Context context) {
        final Resources r = context.getResources();
        return new PremiumOfferStaticData(
                r.getString(R.string.new_premium_plan_max),
                r.getString(R.string.OUT_5846_max_desc),
                List.of(
                        r.getString(R.string.OUT_5846_max_list_1),
                        r.getString(R.string.OUT_5846_max_list_2),
                        r.getString(R.string.OUT_5846_max_list_3),
                        r.getString(R.string.OUT_5846_max_list_4),
                        r.getString(R.string.OUT_5846_max_list_5),
                        r.getString(R.string.OUT_5846_max_list_6)
                ),
                r.getString(R.string.OUT_5846_max_text),
                Style.BLACK,
                Type.SUBSCRIPTION
        );
    }

    /**
     * Enterprise has a description only, with no features or heading, and the ASK_FOR_OFFER type.
     */
    public static PremiumOfferStaticData createEnterprise(Context context) {
        final Resources r = context.getResources();
        return new PremiumOfferStaticData(
                r.getString(R.string.new_premium_plan_enterprise),
                r.getString(R.string.OUT_5846_enterprise_desc),
                Collections.emptyList(),
                null,
                Style.NORMAL,
                Type.ASK_FOR_OFFER
        );
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        PremiumOfferStaticData that = (PremiumOfferStaticData) obj;
        // All six fields take part. List equality is element-wise, so two cards built from the
        // same strings compare equal, which lets the view skip redundant updates.
        return Objects.equals(name, that.name) && Objects.equals(description, that.description)
                && Objects.equals(features, that.features) && Objects.equals(featureHeader, that.featureHeader) && style == that.style && type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares.
        return Objects.hash(name, description, features, featureHeader, style, type);
    }
}
