/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no package registry
 * reachable from this project serves. Written from this app's calls, with only the members it uses.
 * A purchase is read from JSON: "purchaseToken", "productIds" (or one "productId") and
 * "purchaseState" (a PurchaseState value, PURCHASED when absent).
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        // The signature argument is ignored, while Play Billing's Purchase keeps it and returns it
        // from getSignature().
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", PurchaseState.PURCHASED);
    }

    @Override
    public String toString() {
        return "Purchase: " + json;
    }
}
