/*
 * Stand-in for the connection to the store's in-app billing service (billing API v3), which is not
 * here: setup answers that billing is unavailable and an inventory query finds no purchases, so no
 * purchase is ever read or made and the callers take their own failure path.
 */
package com.meldalia.bedbooking.licensing.iap;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static final String[] RESPONSE_DESCRIPTIONS = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/"
            + "4:Item unavailable/5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    /**
     * The public key would verify the signatures of the store's answers; no answer comes here.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                "Billing service unavailable on device."));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null), new Inventory());
    }

    /**
     * True when the result belonged to a purchase flow this helper launched; none is launched here.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }

    public static String getResponseDesc(int code) {
        return code >= 0 && code < RESPONSE_DESCRIPTIONS.length
                ? RESPONSE_DESCRIPTIONS[code] : code + ":Unknown response code";
    }
}
