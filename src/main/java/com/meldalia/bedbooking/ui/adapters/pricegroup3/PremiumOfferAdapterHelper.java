/*
 * Builds the item list for a premium offer screen: a header, one priced item per subscription
 * offer, and a footer. setData indexes billing ProductDetails by offer, base plan and room count,
 * then pushes a default selection into the args subject, and the header's plan and room callbacks
 * push later changes. Each selection flows through itemsFlow into buildList, whose list goes to
 * the subscribers. prepare is meant to run before setData, so that the room lower bound and the
 * per-offer static data exist when the first list is built.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter.PremiumOfferHeaderViewHolder;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter.PremiumOfferItem;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.BasePlan;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PaymentInfo;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PremiumOffer;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.view.PremiumOfferStaticData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

class PremiumOfferAdapterHelper implements PremiumOfferHeaderViewHolder.HeaderListener {

    /**
     * Holds the latest (base plan, room count) selection and feeds itemsFlow. That flow drops
     * values a slow subscriber cannot take, and it builds a list only after 100 ms pass with no
     * new value, so moving the room count quickly through 3, 4 and 5 yields one list, for 5. A new
     * subscriber is handed the latest selection by the subject.
     */
    private final BehaviorSubject<Pair<BasePlan, Integer>> args = BehaviorSubject.create();

    // Pair: first base plan, second: roomCount
    private final Flowable<List<PremiumOfferItem>> itemsFlow = args.toFlowable(BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.io())
            .debounce(100L, TimeUnit.MILLISECONDS)
            .map((Pair<BasePlan, Integer> basePlanIntegerPair) ->
                    this.buildList(basePlanIntegerPair.first, basePlanIntegerPair.second));

    /**
     * Per-offer display data filled by prepare; buildPlanList passes null static data for any
     * offer missing here.
     */
    public final ArrayMap<PremiumOffer, PremiumOfferStaticData> staticDataByOffer = new ArrayMap<>();
    // PremiumOffer -> base plan -> sub room count -> product details
    public final HashMap<PremiumOffer, Map<BasePlan, Map<Integer, ProductDetails>>> skuIndex = new HashMap<>();
    public final PremiumOfferItem.FooterItem footerItem = new PremiumOfferItem.FooterItem();
    public PremiumOfferItem.HeaderItem headerItem; // created on the first buildList call
    /**
     * Lower bound of the room range, and the threshold for enabled offers. prepare replaces the
     * default 1 with the current room count, and setData uses it as the starting selection.
     */
    private int minSubRooms = 1;
    /**
     * Smallest, across subscription offers, of each offer's largest YEAR room count, recomputed by
     * updateRoomRange. It reaches the header only when the header is first created.
     */
    private int maxYearSubRooms = 50;
    /**
     * A selected room count above this switches buildPlanList to a single ENTERPRISE item.
     */
    private final int maxSubRooms = 50;

    /**
     * Fills skuIndex (offer → plan → room count → product) by reading each product id's
     * underscore-separated parts from the end: the last part is the plan key, the one before it
     * the offer key, and the one before that the room count. An id whose last three parts are
     * "10", an offer key and a plan key is stored at skuIndex[offer][plan][10]. Any exception,
     * such as too few parts or a non-numeric count, is logged, and that product is skipped without
     * stopping the loop. A later product with the same three keys replaces an earlier one.
     */
    private void populateSkuIndex(@NonNull List<ProductDetails> productDetailsList) {
        Timber.d("populateSkuIndex productDetailsList.size=%s", productDetailsList.size());
        for (ProductDetails productDetails : productDetailsList) {
            Timber.v("populateSkuIndex: processing product id=" + productDetails.getProductId());
            String productId = productDetails.getProductId();
            String[] parts = productId.split("_");
            Timber.v("populateSkuIndex: processing product parts=" + Arrays.toString(parts));
            try {
                int lastIndex = parts.length - 1;
                int offerIndex = lastIndex - 1;
                int countIndex = offerIndex - 1;
                BasePlan basePlan = BasePlan.fromKey(parts[lastIndex]);
                PremiumOffer offer = PremiumOffer.fromKey(parts[offerIndex]);
                int subRoomCount = Integer.parseInt(parts[countIndex]);
                // Locked on skuIndex, like the read in getProductDetails, because buildList runs
                // inside itemsFlow on an Rx scheduler thread rather than on the caller's.
                synchronized (skuIndex) {
                    skuIndex.computeIfAbsent(offer, k -> new HashMap<>())
                            .computeIfAbsent(basePlan, n -> new HashMap<>())
                            .put(subRoomCount, productDetails);
                }
                Timber.v("populateSkuIndex: skuIndex[%s][%s][%s]=%s",
                        offer, basePlan, subRoomCount, productDetails);
            } catch (Throwable t) {
                Timber.e(t, "Invalid plan or base plan in product ID: " + productId);
            }
        }
    }

    /**
     * For each subscription offer, takes the largest room count indexed for this plan (0 when the
     * offer or plan is absent) and returns the smallest of these. Maxima of 50, 40 and 50 give 40.
     * One offer with no products for the plan makes the result 0, and no subscription offers at
     * all also gives 0.
     */
    private int calculateMaxRoomsForBasePlan(@NonNull BasePlan basePlan) {
        Timber.d("calculateMaxRoomsForBasePlan plan=" + basePlan);
        // largest room count that every subscription offer provides for the base plan
        int maxRoomsForBasePlan = Arrays.stream(PremiumOffer.values())
                .filter(PremiumOfferAdapterHelper::isSubscriptionOffer)
                .map(offer -> this.skuIndex.getOrDefault(offer, Collections.emptyMap()))
                .map((it) -> it.getOrDefault(basePlan, Collections.emptyMap()))
                .map((it) -> PremiumOfferAdapterHelper.maxKeyOf(it))
                .min(Comparator.naturalOrder())
                .orElse(0);
        Timber.d("calculateMaxRoomsForBasePlan plan=" + basePlan
                + " maxRoomsForBasePlan=" + maxRoomsForBasePlan);
        return maxRoomsForBasePlan;
    }

    /**
     * Only the YEAR limit is recomputed; the overall limit stays at maxSubRooms.
     */
    private void updateRoomRange() {
        Timber.d("updateRoomRange");
        this.maxYearSubRooms = this.calculateMaxRoomsForBasePlan(BasePlan.YEAR);
        Timber.d("updateRoomRange maxYearSubRooms=" + this.maxYearSubRooms);
    }

    /**
     * Above maxSubRooms, returns just an enabled ENTERPRISE item with no payment info. Otherwise
     * it adds one item per subscription offer, in enum order. Each item is priced from the first
     * subscription offer details, and that entry's first pricing phase, of the product for that
     * offer, plan and count. A missing product or an empty list leaves payment info null. The
     * parameter order (count, plan) is the reverse of buildList's.
     */
    @NonNull
    private List<PremiumOfferItem> buildPlanList(final int selectedRoomCount, final BasePlan selectedBasePlan) {
        Timber.d("buildPlanList: selectedBasePlan=" + selectedBasePlan + ", selectedRoomCount=" + selectedRoomCount);
        if (selectedRoomCount > this.maxSubRooms) {
            Timber.i("buildPlanList: selectedRoomCount > maxSubRooms[" + this.maxSubRooms + ']');
            // selected room count exceeds maxSubRooms
            // show only one offer item: Enterprise Premium
            PremiumOffer offer = PremiumOffer.ENTERPRISE;
            return Collections.singletonList(new PremiumOfferItem.OfferItem(
                    offer.key,
                    this.staticDataByOffer.get(offer),
                    null, // no payment info
                    true // isEnabled is always true
            ));
        }
        final List<PremiumOfferItem> items = new ArrayList<>();
        for (PremiumOffer offer : PremiumOffer.values()) {
            if (!offer.isSubscription) continue;
            Optional<ProductDetails> productDetails =
                    this.getProductDetails(offer, selectedBasePlan, selectedRoomCount);
            PremiumOfferStaticData staticData = this.staticDataByOffer.get(offer);
            Optional<ProductDetails.SubscriptionOfferDetails> planDetails =
                    productDetails
                            .map(ProductDetails::getSubscriptionOfferDetails)
                            .flatMap(PremiumOfferAdapterHelper::firstOf);
            Optional<ProductDetails.PricingPhase> pricingPhase =
                    planDetails.flatMap(PremiumOfferAdapterHelper::firstPricingPhase);
            PaymentInfo paymentInfo = null;
            if (pricingPhase.isPresent()) {
                paymentInfo = new PaymentInfo(
                        productDetails.get(),
                        planDetails.get(),
                        pricingPhase.get()
                );
            }
            // With minSubRooms 5, a selected count of 3 yields disabled items that still show
            // their prices.
            boolean isEnabled = selectedRoomCount >= this.minSubRooms;
            items.add(new PremiumOfferItem.OfferItem(offer.key, staticData, paymentInfo, isEnabled));
        }
        return items;
    }

    /**
     * Walks skuIndex from offer to plan to count under its lock; a missing level at any step
     * yields an empty Optional instead of null.
     */
    @NonNull
    private Optional<ProductDetails> getProductDetails(
            @NonNull PremiumOffer offer,
            @NonNull BasePlan basePlan,
            int roomCount
    ) {
        Timber.d("getProductDetails offer=" + offer + ", plan=" + basePlan + ", roomCount=" + roomCount);
        synchronized (this.skuIndex) {
            return Optional.ofNullable(this.skuIndex.get(offer))
                    .map(skuMapForOffer -> skuMapForOffer.get(basePlan))
                    .map(planSkuMapForOffer -> planSkuMapForOffer.get(roomCount));
        }
    }

    /**
     * @return currently selected base plan.
     */
    public final BasePlan getCurrentBasePlan() {
        Timber.d("getCurrentBasePlan");
        // Throws NullPointerException before setData has emitted a selection; currentBasePlanOf is
        // the variant that falls back to a default.
        return this.args.getValue().first;
    }

    /**
     * @return currently selected room count.
     */
    public final int getCurrentRoomCount() {
        Timber.d("getCurrentRoomCount");
        // Also throws NullPointerException before any selection exists; roomCountOf falls back to
        // minSubRooms instead.
        return this.args.getValue().second;
    }

    /**
     * Wraps the plan items with the header and footer. The header is built on the first call,
     * using the bounds current at that moment. Its suppliers read the live selection through
     * roomCountOf and currentBasePlanOf, so only the bounds stay fixed.
     */
    public List<PremiumOfferItem> buildList(final BasePlan basePlan, final int roomCount) {
        Timber.d("buildList: selectedBasePlan=" + basePlan + ", selectedRoomCount=" + roomCount);
        if (this.headerItem == null) {
            // header item is created once and reused afterwards
            this.headerItem = new PremiumOfferItem.HeaderItem(
                    this.minSubRooms,
                    this.maxSubRooms,
                    this.maxYearSubRooms,
                    () -> PremiumOfferAdapterHelper.roomCountOf(this),
                    () -> PremiumOfferAdapterHelper.currentBasePlanOf(this)
            );
        }
        final List<PremiumOfferItem> result = new ArrayList<>();
        result.add(this.headerItem);
        result.addAll(this.buildPlanList(roomCount, basePlan));
        result.add(this.footerItem);
        return result;
    }

    /**
     * Each subscriber gets its own debounce and build chain over the shared args subject.
     */
    public Flowable<List<PremiumOfferItem>> getItemsFlow() {
        return this.itemsFlow;
    }

    @Override
    public void onPlanChange(BasePlan basePlan) {
        Timber.d("onPlanChange basePlan=" + basePlan);
        // Keeps the room count and replaces the plan; a selection must already exist, otherwise
        // args.second throws NullPointerException.
        Pair<BasePlan, Integer> args = this.args.getValue();
        this.args.onNext(new Pair<>(basePlan, args.second));
    }


    @Override
    public void onRoomCountChanged(int count) {
        Timber.d("onRoomCountChanged count=" + count);
        // Keeps the plan and replaces the count; this also needs an existing selection.
        Pair<BasePlan, Integer> args = this.args.getValue();
        this.args.onNext(new Pair<>(args.first, count));
    }

    /**
     * Unboxes currentRoomCount into minSubRooms, so a null argument throws NullPointerException,
     * then rebuilds static data for all five offers from the context.
     */
    public void prepare(Context context, Integer currentRoomCount) {
        Timber.d("prepare currentRoomCount=%s", currentRoomCount);

        // keep current room count as lower bound for room count range
        this.minSubRooms = currentRoomCount;

        // create offer static data
        this.staticDataByOffer.clear();
        this.staticDataByOffer.put(PremiumOffer.LITE, PremiumOfferStaticData.createLite(context));
        this.staticDataByOffer.put(PremiumOffer.PLUS, PremiumOfferStaticData.createPlus(context));
        this.staticDataByOffer.put(PremiumOffer.PRO, PremiumOfferStaticData.createPro(context));
        this.staticDataByOffer.put(PremiumOffer.MAX, PremiumOfferStaticData.createMax(context));
        this.staticDataByOffer.put(PremiumOffer.ENTERPRISE, PremiumOfferStaticData.createEnterprise(context));
    }

    public void setData(@NonNull List<ProductDetails> data) {
        Timber.d("setData data=" + data);

        // Order matters: the index must be filled before updateRoomRange reads it, and the default
        // (MONTH, minSubRooms) selection is pushed last so the resulting list sees both. Repeat
        // calls add to the index without clearing it, and they reset the selection.
        this.populateSkuIndex(data);
        this.updateRoomRange();
        // trigger items list update using default values
        this.args.onNext(new Pair<>(BasePlan.MONTH, this.minSubRooms));
    }

    /**
     * Returns an empty Optional for an empty list.
     */
    public static <T> Optional<T> firstOf(List<T> list) {
        return list.stream().findFirst();
    }

    public static BasePlan planOfPair(Pair pair) {
        return (BasePlan) pair.first;
    }

    public static boolean isSubscriptionOffer(PremiumOffer offer) {
        return offer.isSubscription;
    }

    public static Map newPlanSkuMap(BasePlan basePlan) {
        return new HashMap<>();
    }

    /**
     * Returns an immutable empty map when the plan is absent, unlike planSkuMap.
     */
    public static Map planSkuMapOrEmpty(BasePlan basePlan, Map map) {
        return (Map) map.getOrDefault(basePlan, Collections.emptyMap());
    }

    public static Map skuMapFor(PremiumOfferAdapterHelper helper, PremiumOffer offer) {
        return (Map) helper.skuIndex.getOrDefault(offer, Collections.emptyMap());
    }

    public static Map newSkuMapForOffer(PremiumOffer offer) {
        return new HashMap();
    }

    public static Optional<ProductDetails.PricingPhase> firstPricingPhase(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        return subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().stream().findFirst();

    }

    /**
     * Falls back to minSubRooms before any selection; serves as the header's room count supplier.
     */
    public static Integer roomCountOf(PremiumOfferAdapterHelper helper) {
        return Optional.ofNullable(helper.args.getValue())
                .map(PremiumOfferAdapterHelper::roomCountOfPair)
                .orElse(helper.minSubRooms);
    }

    public static Integer roomCountOfPair(Pair pair) {
        return (Integer) pair.second;
    }

    /**
     * Returns null when the plan has no entry.
     */
    public static Map planSkuMap(BasePlan basePlan, Map map) {
        return (Map) map.get(basePlan);
    }

    /**
     * Falls back to MONTH before any selection; serves as the header's plan supplier.
     */
    public static BasePlan currentBasePlanOf(PremiumOfferAdapterHelper helper) {
        return Optional.ofNullable(helper.args.getValue()).map(PremiumOfferAdapterHelper::planOfPair).orElse(BasePlan.MONTH);
    }

    /**
     * Gives 0 for an empty map, so an offer with no products for a plan counts as capacity 0.
     */
    public static Integer maxKeyOf(Map map) {
        return (Integer) map.keySet().stream().max(Comparator.naturalOrder()).orElse(0);
    }

}
