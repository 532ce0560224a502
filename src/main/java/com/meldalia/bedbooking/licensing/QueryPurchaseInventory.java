/*
 * Runs billing setup and an inventory query through IabHelper, checks on a worker thread whether
 * any owned subscription auto-renews, and reports one shared response object to the listener.
 * Control goes from start to setup when not yet set up, then onIabSetupFinished, startQuery and
 * onQueryInventoryFinished. A new thread then runs processInventoryResult, and the activity's UI
 * thread finally calls triggerListener. A failed setup reports at once without a query.
 */
package com.meldalia.bedbooking.licensing;

import android.app.Activity;

import com.google.api.services.androidpublisher.model.SubscriptionPurchase;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.licensing.iap.IabHelper;
import com.meldalia.bedbooking.licensing.iap.IabResult;
import com.meldalia.bedbooking.licensing.iap.Inventory;
import com.meldalia.bedbooking.licensing.iap.Purchase;
import com.meldalia.bedbooking.licensing.iap.SubscriptionPurchaseParser;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QueryPurchaseInventory implements IabHelper.OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener {


    private static final String TAG = "QueryPurchaseInventory";

    /**
     * One response per query object, reused by every start call. The back-reference lets the
     * listener reach this query, for example to dispose it.
     */
    public static class QueryInventoryResponse {

        public QueryPurchaseInventory queryPurchaseInventory;
        public IabResult result;
        public Inventory inventory;
        public boolean isSubscriptionRenewalEnabled;

    }

    public interface FinishListener {

        void onFinished(QueryInventoryResponse response);
    }

    private final Activity mActivity;
    private final IabHelper mIabHelper;
    private FinishListener mListener;
    private final QueryInventoryResponse mResponse;
    /**
     * Set only after a successful setup, so later start calls go straight to the query.
     */
    private boolean mIsSetup;

    public QueryPurchaseInventory(Activity activity) {
        mActivity = activity;
        mIabHelper = new IabHelper(activity, ConstantsLicense.APP_SPECIFIC_PUBLIC_KEY);
        mIabHelper.enableDebugLogging(false);

        mResponse = new QueryInventoryResponse();
        mResponse.queryPurchaseInventory = this;
    }

    public void dispose() {
        if (mIabHelper != null) {
            try {
                mIabHelper.dispose();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public IabHelper getIabHelper() {
        return mIabHelper;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        LogsHelper.d(TAG, "IAB set up finished with result: " + result.isSuccess());
        mResponse.result = result;
        if (result.isFailure() || mIabHelper==null) {
            // The listener then receives the failed result with no new inventory.
            triggerListener();
            return;
        }
        mIsSetup = true;
        startQuery();
    }

    @Override
    public void onQueryInventoryFinished(final IabResult result, final Inventory inventory) {
        LogsHelper.d(TAG, "query finished with result: " + result.isSuccess());
        mResponse.result = result;
        mResponse.inventory = inventory;
        // Each purchase is parsed off the callback thread, with a new thread per query result.
        Thread thread = new Thread(() -> processInventoryResult(inventory));
        thread.start();
    }

    public void start(FinishListener listener) {

        // Replaced on each call; a null listener means the results are dropped.
        mListener = listener;
        if (mIsSetup) {
            LogsHelper.d(TAG, "IAB is set up");
            startQuery();
        } else {
            LogsHelper.d(TAG,"IAB is not set up");
            mIabHelper.startSetup(this);
        }
    }


    private void processInventoryResult(final Inventory inventory) {
        processSubscriptions(inventory);

        // After a successful query, the listener is called on the activity's UI thread.
        mActivity.runOnUiThread((this::notifyListenerOfResult));

    }

    // Static bridge through which calendar.helpers.DispatchRunnable runs the inventory processing.
    public static void processInventoryResult(QueryPurchaseInventory query, Inventory inventory) {
        query.processInventoryResult(inventory);
    }

    private void processSubscriptions(Inventory inventory) {
        if (inventory != null) {
            List<Purchase> allPurchases = inventory.getAllPurchases();
            for (Purchase purchase : allPurchases) {
                SubscriptionPurchaseParser purchaseParser = new SubscriptionPurchaseParser(purchase);
                SubscriptionPurchase subscriptionPurchase = purchaseParser.parseAndGet();
                // One auto-renewing subscription is enough. The flag is never reset, so it stays
                // true for later queries on this instance.
                if (subscriptionPurchase != null && subscriptionPurchase.getAutoRenewing()) {
                    mResponse.isSubscriptionRenewalEnabled = true;
                }
            }
        }

    }

    private void startQuery() {
        LogsHelper.d(TAG,"started query");
        // Every SKU key from SkuData.skuDescriptions goes into the query. If queryInventoryAsync
        // throws, the exception is only logged and the listener is never called.
        List<String> additionalSkuList = new ArrayList<>(SkuData.skuDescriptions.keySet());
        try {
            mIabHelper.queryInventoryAsync(true, additionalSkuList, this);
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    private void notifyListenerOfResult() {
        triggerListener();
    }

    private void triggerListener() {
        if (mListener != null) {
            mListener.onFinished(mResponse);
        }
    }
}
