package com.meldalia.bedbooking.licensing.iap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's description of one SKU; the price comes formatted with its currency.
 */
public class SkuDetails {
    private final String mPrice;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        mPrice = new JSONObject(jsonSkuDetails).optString("price");
    }

    public String getPrice() {
        return mPrice;
    }
}
