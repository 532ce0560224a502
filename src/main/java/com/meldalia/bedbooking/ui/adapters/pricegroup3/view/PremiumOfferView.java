/*
 * Card view that renders one PremiumOfferStaticData along with price text and an action button.
 * The constructors inflate the layout and cache the child views. setPlanData then fills the name,
 * description, heading and feature rows, and restyles only when the style changes. setPricing and
 * the action-button setters are independent of it and may be called in any order after
 * construction. The last bound plan is kept so that an equal plan causes no work.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.views.AutoDrawableTextView;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class PremiumOfferView extends CardView {

    private TextView planName;
    private TextView planPrice;
    private TextView billingPeriod;
    private TextView planDescription;
    private Button actionButton;
    private LinearLayout featuresList;
    private TextView featureHeader;

    private TextView bestsellerBadge;

    /**
     * Last plan passed to setPlanData; it is null until the first bind, which forces colours and
     * the badge to be applied at that point.
     */
    private PremiumOfferStaticData plan;
    private CardView subscriptionCard;
    private View priceContainer;

    public PremiumOfferView(Context context) {
        super(context);
        init(context);
    }


    public PremiumOfferView(Context context,
                            @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * A null plan or an empty feature list hides the section; otherwise the rows are rebuilt.
     */
    private void updateFeatureList(@Nullable final PremiumOfferStaticData plan) {
        if (plan == null) {
            featuresList.setVisibility(GONE);
            return;
        }
        final List<String> features = plan.features;
        if (features.isEmpty()) {
            featuresList.setVisibility(GONE);
        } else {
            updateFeatureList(featuresList, features);
        }
    }

    private void updateFeatureList(final LinearLayout featuresList,
                                   final List<String> features) {
        featuresList.setVisibility(VISIBLE);
        // Clearing first stops rows from piling up when the view is rebound with another plan.
        featuresList.removeAllViews();
        for (String feature : features) {
            // Inflated without attaching, so the layout params come from featuresList; the item
            // layout's root must be an AutoDrawableTextView or the cast fails.
            AutoDrawableTextView featureView = (AutoDrawableTextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.subscription_plan_feature_item, featuresList, false);
            featureView.setText(feature);
            featuresList.addView(featureView);
        }
    }

    private void init(Context context) {
        // Attaches the layout to this card; every findViewById call below depends on it, so it
        // must run first.
        LayoutInflater.from(context).inflate(R.layout.subscription_plan_view, this, true);

        setCardElevation(0);
        planName = findViewById(R.id.planName);
        planPrice = findViewById(R.id.planPrice);
        billingPeriod = findViewById(R.id.billingPeriod);
        planDescription = findViewById(R.id.planDescription);
        actionButton = findViewById(R.id.startButton);
        featuresList = findViewById(R.id.featuresList);
        featureHeader = findViewById(R.id.featureHeader);
        bestsellerBadge = findViewById(R.id.bestsellerBadge);
        subscriptionCard = findViewById(R.id.subscriptionCard);
        priceContainer = findViewById(R.id.priceContainer);
    }

    private void updateBestsellerBadge(final PremiumOfferStaticData.Style style) {
        final boolean isBestsellers = style == PremiumOfferStaticData.Style.BESTSELLER;

        bestsellerBadge.setVisibility(isBestsellers ? VISIBLE : GONE);
    }

    /**
     * Every Style value sets both the card and the button colour, so a style switch fully
     * overwrites the previous look.
     */
    private void updateColors(final PremiumOfferStaticData.Style style) {
        switch (style) {
            case BESTSELLER:
                subscriptionCard.setCardBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.card_subscription_bestseller_background));
                actionButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.green_temporary));
                break;
            case NORMAL:
                subscriptionCard.setCardBackgroundColor(ContextCompat.getColorStateList(getContext(), android.R.color.white));
                actionButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.green_temporary));
                break;
            case BLACK:
                subscriptionCard.setCardBackgroundColor(ContextCompat.getColorStateList(getContext(), android.R.color.white));
                actionButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.black));
                break;
        }
    }

    public void setActionButtonClickListener(OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    /**
     * A null text hides the button rather than showing it empty; an empty string still shows it.
     */
    public void setActionButtonText(String text) {
        if (text == null) {
            actionButton.setVisibility(GONE);
        } else {
            actionButton.setText(text);
            actionButton.setVisibility(VISIBLE);
        }
    }

    public void setPlanData(final PremiumOfferStaticData plan) {
        Timber.v("setPlanData: plan=%s", plan);
        // An equal plan, compared by value, skips all work, including the feature rows and
        // colours.
        if (Objects.equals(this.plan, plan)) {
            Timber.d("setPlanData: Plan is the same, skipping update");
            return;
        }

        planName.setText(plan.name);
        planDescription.setText(plan.description);

        final String featureHeader = plan.featureHeader;
        // A heading made only of whitespace, such as two spaces, counts as absent and hides the
        // header view.
        final boolean hasFeatureHeader = featureHeader != null && featureHeader.codePoints().anyMatch(o -> !Character.isWhitespace(o));
        if (hasFeatureHeader) {
            this.featureHeader.setVisibility(VISIBLE);
            this.featureHeader.setText(plan.featureHeader);
        } else {
            this.featureHeader.setVisibility(GONE);
        }
        updateFeatureList(plan);

        // Colours and the badge are touched only on the first bind or on a style change, which
        // saves colour lookups when rebinding within the same style.
        if (this.plan == null || !Objects.equals(this.plan.style, plan.style)) {
            updateColors(plan.style);
            updateBestsellerBadge(plan.style);
        }

        this.plan = plan;

        invalidate();
    }

    public void setPricing(@Nullable final String price, @Nullable final String period) {
        // Price and period must both be non-empty; if either is missing, the whole price row is
        // hidden, so a price is never shown without its period.
        if (price == null || period == null || price.isEmpty() || period.isEmpty()) {
            priceContainer.setVisibility(GONE);
        } else {
            priceContainer.setVisibility(VISIBLE);
            planPrice.setText(price);
            billingPeriod.setText(period);
        }
    }
}
