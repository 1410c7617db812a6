/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no package registry
 * reachable from this project serves. Written from this app's calls, with only the members it uses.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
