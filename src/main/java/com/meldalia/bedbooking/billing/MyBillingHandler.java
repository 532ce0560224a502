/*
 * Wraps the Play Billing client to load subscription product details, launch a purchase for one
 * product and pass the result to a backend licence service, reporting each stage to a Receiver.
 * The constructor builds the client but does not connect, so startConnection must be called next.
 * A successful setup queries either the price-group-3 product ids or every billing-required SKU,
 * and the response is posted to the main thread, where it fills skuMap and signals onInitComplete.
 * lunchPurchaseFlow reads skuMap and stores a CreateLicenceRequest, which onPurchasesUpdated
 * completes with the store's order data before calling createLicence. onDestroy ends the
 * connection and clears pending backend subscriptions.
 */
package com.meldalia.bedbooking.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.Maps;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.models.CreateLicenceRequest;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.licensing.SkuData;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PriceGroup3SkuProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

import timber.log.Timber;

public class MyBillingHandler implements PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {

    private final String tag = "MyBillingHandler";
    private BillingClient mBillingClient;
    /**
     * Last product list handled; it is null until the first product details response arrives, and
     * getSkuDetails returns it as is.
     */
    private List<ProductDetails> mSkuDetails;
    /**
     * Product details keyed by product id; each response adds or replaces entries and none are
     * removed, so offer lookups and purchase launches only find products the store has returned.
     */
    private final HashMap<String, ProductDetails> skuMap;
    /**
     * Set by the four-argument lunchPurchaseFlow just before the store flow starts, then filled
     * with order data from the matching purchase; it stays null until a flow has been launched.
     */
    private CreateLicenceRequest createLicenceRequest;
    @Inject
    public LicenseServiceImpl licenseService;
    private final Receiver receiver;
    /**
     * Holds the backend licence subscriptions so that onDestroy can cancel them.
     */
    private final CompositeDisposable myDisposable = new CompositeDisposable();
    /**
     * Used so that product detail handling runs on the main thread, whichever thread the billing
     * client calls back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Chooses the queried id set: 3 uses PriceGroup3SkuProvider.allProductIds, and any other value
     * uses the SKUs whose reqBilling is set.
     */
    private final int     priceGroup;

    public CreateLicenceRequest getCreateLicenceRequest() {
        return createLicenceRequest;
    }

    public QueryProductDetailsParams getPriceGroup3QueryProductDetailsParams(){
        return getQueryProductDetailsParams(PriceGroup3SkuProvider.allProductIds);
    }

    public QueryProductDetailsParams getQueryProductDetailsParams() {
        // only products that require billing are queried
        return getQueryProductDetailsParams(
            Maps.filterEntries(
                SkuData.skuDescriptions,
                entry -> entry.getValue().reqBilling
            ).keySet()
        );
    }

    /**
     * Builds one SUBS product entry per id, in iteration order; an empty id set gives an empty
     * product list.
     */
    @NonNull
    private static QueryProductDetailsParams getQueryProductDetailsParams(Iterable<String> productIds) {
        List<QueryProductDetailsParams.Product> productDetailsParamsList = new ArrayList<>();
        for(String productId: productIds) {
                productDetailsParamsList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build()
            );
        }
        return QueryProductDetailsParams.newBuilder().setProductList(productDetailsParamsList).build();
    }

    /**
     * onInitComplete and the three verification callbacks are delivered on the main thread,
     * through handler and observeOn; the others are called directly from listener methods or catch
     * blocks.
     */
    public interface Receiver {

        void onInitComplete();
        void onPurchasedSuccess(CreateLicenceRequest createLicenceRequest);

        /**
         * The request passed is the one from the last launched flow, and it is null if no flow has
         * been launched.
         */
        void onPurchaseFailed(BillingResult billingResult, CreateLicenceRequest createLicenceRequest);
        void onBillingLibraryErrorOccurred(BillingResult billingResult);

        void showPurchaseVerificationPendingAlert();

        void onApiVerificationSuccess();
        void onApiVerificationErrorOccurred(Throwable throwable);

        void showMoveToPaymentOnLibraryErrorDialog();

    }

    public static MyBillingHandler newInstance(Activity context, Receiver receiver, int priceGroup) {
        return new MyBillingHandler(context, receiver, priceGroup);
    }

    /**
     * licenseService is injected before the billing client is built; no connection is opened until
     * startConnection is called.
     */
    public MyBillingHandler(Activity activity, Receiver receiver, int priceGroup) {
        this.receiver = receiver;
        this.priceGroup = priceGroup;
        skuMap = new HashMap<>();
        BedBookingApp.appComponent.inject(this);
        initAndStartBillingClient(activity);
    }

    private void initAndStartBillingClient(Activity activity) {
        // Registers this handler as the listener that receives every purchase update from the
        // client.
        mBillingClient = BillingClient
            .newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build();
    }

    @Override
    public void onPurchasesUpdated(
        @NonNull BillingResult billingResult,
        @Nullable List<Purchase> list
    ) {
        // Any non-OK code, including a user cancellation, is reported as a failure together with
        // the current request.
        if (isBillingResponseFail(billingResult)) {
            receiver.onPurchaseFailed(billingResult, this.createLicenceRequest);
            return;
        }
        handlePurchaseSuccess(list);
    }

    private void handlePurchaseSuccess(
        @Nullable List<Purchase> purchaseList
    ) {
        // An OK result with a null or empty list does nothing, so the receiver hears neither
        // success nor failure.
        if (isPurchaseListValid(purchaseList)) {
            logPurchases(purchaseList);
            sendPurchasesToBackEnd(purchaseList);
            // Success is reported as soon as the backend request has been started, before the
            // licence service answers; its verdict arrives later through notifySuccess or
            // notifyVerificationError.
            receiver.onPurchasedSuccess(createLicenceRequest);
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // On a setup failure no product query is made, so onInitComplete is not called for this
        // connection.
        if (isBillingResponseFail(billingResult)) {
            receiver.onBillingLibraryErrorOccurred(billingResult);
            return;
        }
        queryProductDetailsAsync();
    }

    private void queryProductDetailsAsync() {
        if(this.priceGroup == 3){
            mBillingClient.queryProductDetailsAsync(getPriceGroup3QueryProductDetailsParams(), this);
        }else{
            mBillingClient.queryProductDetailsAsync(getQueryProductDetailsParams(), this);
        }
    }

    private boolean isBillingResponseFail(BillingResult billingResult) {
        return billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        // Posting to the main looper keeps the skuMap and mSkuDetails updates and the receiver
        // callbacks on one thread.
        handler.post(()->{
            handleProductDetails(billingResult, list);
        });
    }

    private void handleProductDetails(BillingResult billingResult, @NonNull List<ProductDetails> list) {
        // A failed response is reported, and the list is still logged and stored and
        // onInitComplete is still called.
        if (isBillingResponseFail(billingResult)) {
            receiver.onBillingLibraryErrorOccurred(billingResult);
        }
        logSkuDetails(list);
        initSkuDetailsMapFromList(list);
        receiver.onInitComplete();
    }

    private void logPurchases(
        List<Purchase> purchaseList
    ) {
        // Runs synchronously, so every purchase is logged before the backend call starts.
        Observable<Purchase> o = Observable.fromIterable(purchaseList);
        o.forEach(this::logPurchase).dispose();
    }

    private boolean isPurchaseListValid(
        @Nullable List<Purchase> purchaseList
    ) {
        return purchaseList != null && purchaseList.size() > 0;
    }

    private void logPurchase(Purchase it) {
        LogsHelper.d(tag, it.toString());
    }

    /**
     * Returns the first purchase whose product ids include createLicenceRequest.sku, compared
     * case-insensitively; it returns null when nothing matches or when the lookup throws, for
     * example when no request exists yet.
     */
    private Purchase getPurchaseMatchingRequest(List<Purchase> purchaseList) {
        try {
            for (Purchase purchase : purchaseList) {
                List<String> products = purchase.getProducts();
                for (String productId : products) {
                    if (productId.equalsIgnoreCase(createLicenceRequest.sku)) {
                        return purchase;
                    }
                }
            }
        }
        catch (Throwable e) {
            Timber.e(e);
            return null;
        }
        return null;
    }

    private void sendPurchasesToBackEnd(
        List<Purchase> purchaseList
    ) {
        // The request built when the flow was launched is updated in place with the store's order
        // id, purchase token and purchase state before it is sent.
        Purchase purchase = getPurchaseMatchingRequest(purchaseList);
        createLicenceRequest.orderId = purchase.getOrderId();
        createLicenceRequest.google_token_transaction = purchase.getPurchaseToken();
        createLicenceRequest.state = purchase.getPurchaseState();
        // The licence call runs on the io scheduler, its result is observed on the main thread,
        // and the pending alert is shown as soon as the call is subscribed.
        myDisposable.add(
            licenseService
                .createLicence(createLicenceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showVerificationPending)
                .subscribe(this::notifySuccess, this::notifyVerificationError));
    }

    private void showVerificationPending(Disposable disposable) {
        receiver.showPurchaseVerificationPendingAlert();
    }

    private void notifySuccess(String response) {
        receiver.onApiVerificationSuccess();
    }

    private void notifyVerificationError(Throwable throwable) {
        receiver.onApiVerificationErrorOccurred(throwable);
    }

    private void logSkuDetails(@NonNull List<ProductDetails> skuDetailsList) {
        // Joins each product's toString with ", " and wraps the result in brackets; products A and
        // B give "[A, B]", and an empty list keeps the empty seed and gives "[]".
        String skuDetailsLog =
            Observable
                .fromIterable(skuDetailsList)
                .reduce(new StringBuilder(), (stringBuilder, skuDetails) -> {
                    stringBuilder.append(skuDetails.toString()).append(", ");
                    return stringBuilder;
                })
                .map(stringBuilder -> {
                    String unsafeString = stringBuilder.toString();
                    // Only the trailing separator is cut: for "A, B, " the last ", " is at the
                    // end, leaving "A, B"; with no items the index is -1 and the text is left as
                    // it is.
                    int lastCommaSeparator = stringBuilder.lastIndexOf(", ");
                    if (lastCommaSeparator >= 0) {
                        unsafeString = stringBuilder.substring(0, lastCommaSeparator);
                    }
                    return "[" + unsafeString + "]";
                })
                .blockingGet();
        Timber.d(skuDetailsLog);
    }

    private void initSkuDetailsMapFromList(
        @Nullable List<ProductDetails> list
    ) {
        // A null list is treated as empty, so mSkuDetails is never set back to null here.
        if (list == null) {
            list = new ArrayList<>();
        }
        mSkuDetails = list;
        Observable<ProductDetails> o = Observable.fromIterable(mSkuDetails);
        // mSkuDetails is replaced outright, while skuMap only gains or overwrites entries.
        o.blockingForEach(this::putSkuDetail);
    }

    private void putSkuDetail(ProductDetails it) {
        skuMap.put(it.getProductId(), it);
    }

    /**
     * Takes the product's first offer and then that offer's cheapest phase; the result is empty
     * when the product is unknown or has no subscription offers or phases.
     */
    public Optional<ProductDetails.PricingPhase> getBestSubscriptionPricingPhase(String skuId) {
        return this.getBestSubscriptionOfferDetails(skuId).flatMap(this::getBestSubscriptionPricingPhase);
    }

    public Optional<ProductDetails.PricingPhase> getBestSubscriptionPricingPhase(
        ProductDetails.SubscriptionOfferDetails offerDetails
    ) {
        return Optional
            .ofNullable(offerDetails)
            .map(ProductDetails.SubscriptionOfferDetails::getPricingPhases)
            .map(ProductDetails.PricingPhases::getPricingPhaseList)
            .flatMap(this::selectBestPricingPhase);
    }

    @NonNull
    private Optional<ProductDetails.SubscriptionOfferDetails> getBestSubscriptionOfferDetails(String skuId) {
        return getProductDetails(skuId).map(ProductDetails::getSubscriptionOfferDetails).flatMap(this::selectBestSubscriptionOffer);
    }

    // the cheapest pricing phase is considered the best one
    @NonNull
    private Optional<ProductDetails.PricingPhase> selectBestPricingPhase(
        List<ProductDetails.PricingPhase> pricingPhaseList
    ) {
        // Compares prices in micros; phases priced at 0 and 4990000 micros select the 0-micro
        // phase, and an empty list gives an empty result.
        return pricingPhaseList
            .stream()
            .min(Comparator.comparingLong(ProductDetails.PricingPhase::getPriceAmountMicros));
    }

    /**
     * The chosen offer is simply the first one in the store's list, with no price comparison.
     */
    @NonNull
    private Optional<ProductDetails.SubscriptionOfferDetails> selectBestSubscriptionOffer(
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList
    ) {
        return offerDetailsList
            .stream()
            .findFirst();
    }

    /**
     * Finds a product only after a product details response containing it has been handled.
     */
    public Optional<ProductDetails> getProductDetails(String productId) {
        return Optional.ofNullable(skuMap.get(productId));
    }

    public List<ProductDetails> getSkuDetails(){
        return mSkuDetails;
    }

    // Static bridges through which the app.billing.callbacks classes reach the handlers above.
    public static void cacheSkuDetail(MyBillingHandler handler, ProductDetails productDetails) {
        handler.putSkuDetail(productDetails);
    }

    public static void logPurchaseEntry(MyBillingHandler handler, Purchase purchase) {
        handler.logPurchase(purchase);
    }

    public static void notifyVerificationPending(MyBillingHandler handler, Disposable disposable) {
        handler.showVerificationPending(disposable);
    }

    public static void onVerificationSuccessFor(MyBillingHandler handler, String response) {
        handler.notifySuccess(response);
    }

    public static void onVerificationError(MyBillingHandler handler, Throwable throwable) {
        handler.notifyVerificationError(throwable);
    }

    /**
     * Returns the handler's first-offer choice for the given list.
     */
    public static Optional<ProductDetails.SubscriptionOfferDetails> transformList(MyBillingHandler handler, List<ProductDetails.SubscriptionOfferDetails> offerDetailsList) {
        return handler.selectBestSubscriptionOffer(offerDetailsList);
    }

    public static Optional<ProductDetails.PricingPhase> selectBestPricingPhaseFor(MyBillingHandler handler, List<ProductDetails.PricingPhase> pricingPhaseList) {
        return handler.selectBestPricingPhase(pricingPhaseList);
    }

    /**
     * Same test as the filter in getQueryProductDetailsParams.
     */
    public static boolean isBillingRequired(Map.Entry<String, SkuData.SkuDescription> entry) {
        return entry.getValue().reqBilling;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Reconnects immediately on every disconnect; since this handler is the setup listener, a
        // successful reconnect runs the product query again.
        mBillingClient.startConnection(this);
    }

    public void startConnection(){
        mBillingClient.startConnection(this);
    }

    public void onDestroy() {
        // The instance must not be reused afterwards: startConnection would throw on the null
        // client, and a purchase launch would end in the error dialog.
        mBillingClient.endConnection();
        mBillingClient = null;
        myDisposable.clear();
    }

    public void lunchPurchaseFlow(Activity activity, String productId) {
        try {
            // Optional.get throws when the product is not in skuMap or has no offer or phase, and
            // the catch turns any such case into the move-to-payment dialog.
            ProductDetails productDetails = this.getProductDetails(productId).get();
            ProductDetails.SubscriptionOfferDetails offerDetails = this.getBestSubscriptionOfferDetails(productId).get();
            ProductDetails.PricingPhase pricingPhase = this.getBestSubscriptionPricingPhase(offerDetails).get();
            lunchPurchaseFlow(activity, productDetails, offerDetails, pricingPhase);
        }
        catch (Exception e) {
            Timber.e(e);
            receiver.showMoveToPaymentOnLibraryErrorDialog();
        }
    }

    public void lunchPurchaseFlow(
        Activity activity,
        ProductDetails productDetails,
        ProductDetails.SubscriptionOfferDetails offerDetails,
        ProductDetails.PricingPhase pricingPhase
    ) {
        try {
            BillingFlowParams billingFlowParams = BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(
                    List.of(BillingFlowParams.ProductDetailsParams
                        .newBuilder()
                        .setOfferToken(offerDetails.getOfferToken())
                        .setProductDetails(productDetails)
                        .build()
                    )
                )
                .build();
            // The request is replaced before the store flow opens, so a later purchase update is
            // matched against the most recently launched product and carries the price of the
            // chosen phase.
            this.createLicenceRequest = new CreateLicenceRequest(
                pricingPhase.getPriceAmountMicros(),
                pricingPhase.getPriceCurrencyCode(),
                productDetails.getProductId()
            );
            // The returned BillingResult is not inspected; the outcome arrives through
            // onPurchasesUpdated.
            mBillingClient.launchBillingFlow(activity, billingFlowParams);
        }
        catch (Exception e) {
            Timber.e(e);
            receiver.showMoveToPaymentOnLibraryErrorDialog();
        }
    }
}
