/*
 * Reacts to the billing connection finishing setup. On success it starts two independent async
 * calls on the shared billing client held in InAppPurchaseUtils. The first lists owned
 * subscriptions and hands the result to a TaskListenerAdapter wrapping resultListener. The second
 * requests details for the four subscription ids and passes them to SkuDetailsCallback, which
 * later runs callback. Neither call waits on the other, so their results may arrive in either
 * order.
 */
package app.billing;

import app.listeners.TaskListenerAdapter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Handles the billing setup result: queries existing subscriptions and then loads the
 * subscription product details.
 */
public final class BillingSetupHandler implements BillingClientStateListener {
    public final Callable<Void> callback;
    public final Function1<Boolean, Unit> resultListener;

    public BillingSetupHandler(Callable<Void> callback, Function1<? super Boolean, Unit> resultListener) {
        this.callback = callback;
        // The unchecked cast narrows the wildcard type so the listener can be handed to
        // TaskListenerAdapter unchanged.
        this.resultListener = (Function1<Boolean, Unit>) resultListener;
    }

    /**
     * A dropped connection is ignored here, and no reconnect is started.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Any non-zero response code ends handling, so neither query is made and neither callback
        // nor resultListener is ever invoked.
        if (billingResult.getResponseCode() != 0) {
            return;
        }

        BillingClient billingClient = InAppPurchaseUtils.billingClient;
        // If the shared client is null, the owned-purchases query is skipped, but the product list
        // below is still built.
        if (billingClient != null) {
            final Function1<Boolean, Unit> listener2 = this.resultListener;
            TaskListenerAdapter taskListener = new TaskListenerAdapter(listener2);
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), taskListener);
        }

        Callable callbackMethod = this.callback;
        // The fixed order is weekly, trial, monthly, yearly. Each entry is a subscription product
        // built from the matching static id, so those ids must be set before setup finishes.
        QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[4];
        String weeklySkuId = InAppPurchaseUtils.weeklySkuId;
        QueryProductDetailsParams.Product.Builder weeklyProduct = QueryProductDetailsParams.Product.newBuilder();
        weeklyProduct.setProductId(weeklySkuId);
        weeklyProduct.setProductType("subs");
        products[0] = weeklyProduct.build();
        String trialSkuId = InAppPurchaseUtils.trialSkuId;
        QueryProductDetailsParams.Product.Builder trialProduct = QueryProductDetailsParams.Product.newBuilder();
        trialProduct.setProductId(trialSkuId);
        trialProduct.setProductType("subs");
        products[1] = trialProduct.build();
        String monthlySkuId = InAppPurchaseUtils.monthlySkuId;
        QueryProductDetailsParams.Product.Builder monthlyProduct = QueryProductDetailsParams.Product.newBuilder();
        monthlyProduct.setProductId(monthlySkuId);
        monthlyProduct.setProductType("subs");
        products[2] = monthlyProduct.build();
        String yearlySkuId = InAppPurchaseUtils.yearlySkuId;
        QueryProductDetailsParams.Product.Builder yearlyProduct = QueryProductDetailsParams.Product.newBuilder();
        yearlyProduct.setProductId(yearlySkuId);
        yearlyProduct.setProductType("subs");
        products[3] = yearlyProduct.build();
        ArrayList productList = CollectionsKt.arrayListOf(products);
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        paramsBuilder.setProductList(productList);
        QueryProductDetailsParams params = paramsBuilder.build();
        // The client is read again here, and the details request is sent only when it is non-null.
        BillingClient client = InAppPurchaseUtils.billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(params, new SkuDetailsCallback(callbackMethod));
        }
    }
}
