/*
 * Defines the items of the offer list: an abstract base whose getType picks the row kind, plus
 * header, plan offer and footer subclasses. Each subclass's equals and hashCode are what
 * DiffUtilCallback uses to decide whether a row is rebound.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.BasePlan;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PaymentInfo;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.view.PremiumOfferStaticData;

import java.util.Objects;
import java.util.function.Supplier;

public abstract class PremiumOfferItem {

    /**
     * The adapter uses these values directly as RecyclerView view types.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_PLAN = 1;
    public static final int TYPE_FOOTER = 2;

    public abstract int getType();

    public static class HeaderItem extends PremiumOfferItem {

        /**
         * Hard bounds of the room stepper, applied before the item's own minRoomCount.
         */
        public static final int MIN_ROOMS_INPUT = 0;
        public static final int MAX_ROOMS_INPUT = 999;
        public final int minRoomCount;
        public final int maxRoomCount;
        public final int yearlyRoomLimit;
        /**
         * The initial period and room count are read through the suppliers each time they are
         * asked for, so a bind sees the supplier's current value rather than one fixed when the
         * item was built.
         */
        private final Supplier<BasePlan> initialBasePlanProvider;
        private final Supplier<Integer> initialRoomCountProvider;

        public HeaderItem(
            int minRoomCount, int maxRoomCount, int yearlyRoomLimit,
            Supplier<Integer> initialRoomCountProvider, Supplier<BasePlan> initialBasePlanProvider
        ) {
            this.minRoomCount = minRoomCount;
            this.maxRoomCount = maxRoomCount;
            this.yearlyRoomLimit = yearlyRoomLimit;
            this.initialBasePlanProvider = initialBasePlanProvider;
            this.initialRoomCountProvider = initialRoomCountProvider;
        }

        /**
         * Equality covers the minimum and maximum counts and the two suppliers by reference. A new
         * HeaderItem with the same supplier objects and counts is therefore treated as unchanged
         * even if the suppliers now return other values, and its row is not rebound.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) { return true; }
            if (o == null || getClass() != o.getClass()) { return false; }
            var that = (HeaderItem) o;
            return initialRoomCountProvider == that.initialRoomCountProvider &&
                minRoomCount == that.minRoomCount && maxRoomCount == that.maxRoomCount &&
                initialBasePlanProvider == that.initialBasePlanProvider;
        }

        public BasePlan getInitialBasePlan() {
            return initialBasePlanProvider.get();
        }

        public Integer getInitialRoomCount() {
            return initialRoomCountProvider.get();
        }

        @Override
        public int getType() {return TYPE_HEADER;}

        /**
         * Hashes the same fields that equals compares, together with a fixed tag.
         */
        @Override
        public int hashCode() {
            return Objects.hash("header", initialRoomCountProvider, minRoomCount, maxRoomCount,
                initialBasePlanProvider
            );
        }
    }

    /**
     * One plan row, which may or may not be purchasable; paymentInfo may be null.
     */
    public static class OfferItem extends PremiumOfferItem {

        public final String id;
        public final PremiumOfferStaticData staticData;
        @Nullable
        public final PaymentInfo paymentInfo;
        public final boolean purchasable;

        public OfferItem(
            String id, PremiumOfferStaticData staticData, @Nullable PaymentInfo paymentInfo,
            boolean purchasable
        ) {
            this.id = id;
            this.staticData = staticData;
            this.paymentInfo = paymentInfo;
            this.purchasable = purchasable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) { return true; }
            if (o == null || getClass() != o.getClass()) { return false; }
            var offerItem = (OfferItem) o;
            // Objects.equals boxes purchasable but still compares the two boolean values.
            return Objects.equals(id, offerItem.id) &&
                Objects.equals(staticData, offerItem.staticData) &&
                Objects.equals(paymentInfo, offerItem.paymentInfo) &&
                Objects.equals(purchasable, offerItem.purchasable);
        }

        @Override
        public int getType() {return TYPE_PLAN;}

        @Override
        public int hashCode() {
            return Objects.hash(id, staticData, paymentInfo, purchasable);
        }
    }

    public static class FooterItem extends PremiumOfferItem {

        public final String id;

        public FooterItem() {
            // The id is always the same, so every FooterItem equals every other and DiffUtil never
            // rebinds the footer for content.
            this.id = "footer";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) { return true; }
            if (o == null || getClass() != o.getClass()) { return false; }
            var that = (FooterItem) o;
            return Objects.equals(id, that.id);
        }

        @Override
        public int getType() {return TYPE_FOOTER;}

        @Override
        public int hashCode() {return Objects.hash(id);}
    }
}
