/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which no
 * package registry reachable from this project serves. Written from this app's calls, with only
 * the members it uses. There is no Play Store behind it: setup finishes with OK, queries answer
 * from what the client holds (nothing, unless a test added it), a purchase flow ends without a
 * purchase, and acknowledging answers OK. Like the real client, it answers on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
    }

    /** What the "store" holds: purchases by product type, and product details. */
    private static final Map<String, List<Purchase>> heldPurchases = new HashMap<>();
    private static final List<ProductDetails> heldProducts = new ArrayList<>();

    /** Test hook: the account now owns this purchase of the given product type ("subs", "inapp"). */
    public static synchronized void addPurchaseForTest(String productType, String purchaseJson) throws JSONException {
        List<Purchase> list = heldPurchases.get(productType);
        if (list == null) {
            list = new ArrayList<>();
            heldPurchases.put(productType, list);
        }
        list.add(new Purchase(purchaseJson, ""));
    }

    /** Test hook: the store now offers this product (JSON keys: see ProductDetails). */
    public static synchronized void addProductForTest(String productDetailsJson) throws JSONException {
        heldProducts.add(new ProductDetails(new JSONObject(productDetailsJson)));
    }

    /** Test hook: forget every purchase and product that tests added. */
    public static synchronized void resetForTest() {
        heldPurchases.clear();
        heldProducts.clear();
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * No service is bound here. ready turns true at once and onBillingServiceDisconnected() is
     * never called, while the real client connects to the Play Store and reports a lost
     * connection.
     */
    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        final BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onBillingSetupFinished(result));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final BillingResult result;
        final List<Purchase> found = new ArrayList<>();
        if (!ready) {
            result = notConnected();
        } else {
            synchronized (BillingClient.class) {
                List<Purchase> held = heldPurchases.get(params.productType);
                if (held != null) {
                    found.addAll(held);
                }
            }
            result = result(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, found));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final BillingResult result;
        final List<ProductDetails> found = new ArrayList<>();
        if (!ready) {
            result = notConnected();
        } else {
            synchronized (BillingClient.class) {
                for (QueryProductDetailsParams.Product asked : params.productList) {
                    for (ProductDetails held : heldProducts) {
                        if (held.getProductId().equals(asked.productId) && held.getProductType().equals(asked.productType)) {
                            found.add(held);
                        }
                    }
                }
            }
            result = result(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result, found));
    }

    /**
     * Answers OK when the flow could start; the purchases listener then hears that the buyer
     * left without buying, since there is no store to buy from.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity and every offer token are never read, whereas the real client shows its
        // purchase screen over that activity.
        final BillingResult launched;
        if (!ready) {
            launched = notConnected();
        } else if (params.productDetailsParamsList.isEmpty()) {
            launched = result(BillingResponseCode.DEVELOPER_ERROR, "No product to buy was given.");
        } else {
            launched = result(BillingResponseCode.OK, "");
        }
        final BillingResult outcome = launched.getResponseCode() == BillingResponseCode.OK
                ? result(BillingResponseCode.USER_CANCELED, "The purchase flow closed without a purchase.")
                : launched;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, null));
        return launched;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult result;
        if (!ready) {
            result = notConnected();
        } else if (params.getPurchaseToken() == null || params.getPurchaseToken().isEmpty()) {
            result = result(BillingResponseCode.DEVELOPER_ERROR, "A purchase token is needed.");
        } else {
            result = result(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult notConnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "startConnection() has not finished.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases need no handling here: none is ever made. */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Play Billing's build() also throws IllegalArgumentException when
         * enablePendingPurchases() was never called; this stub does not check that.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("A Context is needed to build a BillingClient.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is needed to build a BillingClient.");
            }
            return new BillingClient(listener);
        }
    }
}
