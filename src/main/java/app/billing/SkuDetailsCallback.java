/*
 * Receives the product details for a query and sorts each entry into one of four static slots in
 * InAppPurchaseUtils. It matches the entry's product id against the stored weekly, trial, monthly
 * and yearly ids, then runs the Callable it was built with.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the returned subscription product details and then runs the provided callback.
 */
public final class SkuDetailsCallback implements ProductDetailsResponseListener {
    public final Object callback;

    public SkuDetailsCallback(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        // The stored callback must be a Callable, or this cast throws before any details are
        // stored.
        Callable callbackMethod = (Callable) this.callback;
        // The billing result is not checked, so the loop runs on whatever list arrives. An empty
        // list leaves every slot unchanged and still runs the callback.
        for (ProductDetails item : skuDetailsList) {
            // Ids are compared in this order and only the first match is stored. For example, an
            // item whose id equals trialSkuId goes to trialDetails, and an id matching none of the
            // four is dropped. A null item matches a slot only when that slot's id is also null.
            if (Intrinsics.areEqual(item != null ? item.getProductId() : null, InAppPurchaseUtils.weeklySkuId)) {
                InAppPurchaseUtils.weeklyDetails = item;
            } else if (Intrinsics.areEqual(item != null ? item.getProductId() : null, InAppPurchaseUtils.trialSkuId)) {
                InAppPurchaseUtils.trialDetails = item;
            } else if (Intrinsics.areEqual(item != null ? item.getProductId() : null, InAppPurchaseUtils.monthlySkuId)) {
                InAppPurchaseUtils.monthlyDetails = item;
            } else if (Intrinsics.areEqual(item != null ? item.getProductId() : null, InAppPurchaseUtils.yearlySkuId)) {
                InAppPurchaseUtils.yearlyDetails = item;
            }
        }
        // Exceptions from the callback are printed and swallowed, so they do not propagate out of
        // this response handler.
        try {
            callbackMethod.call();
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }
}
