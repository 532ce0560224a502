/*
 * Parses one purchase JSON once in the constructor and keeps its fields plus the raw text; the
 * getters only read the stored values.
 */
package com.meldalia.bedbooking.licensing.iap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store describes it in its JSON, kept whole in getOriginalJson.
 */
public class Purchase {
    private final String mSku;
    private final long mPurchaseTime;
    private final String mDeveloperPayload;
    private final String mToken;
    private final String mOriginalJson;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        mOriginalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // optString and optLong give "" and 0 for missing keys, so an absent field never throws;
        // only malformed JSON does.
        mSku = o.optString("productId");
        mPurchaseTime = o.optLong("purchaseTime");
        mDeveloperPayload = o.optString("developerPayload");
        // Takes token when present, else purchaseToken, else "".
        mToken = o.optString("token", o.optString("purchaseToken"));
    }

    public String getSku() {
        return mSku;
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getPurchaseTime() {
        return mPurchaseTime;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String getToken() {
        return mToken;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }
}
