package app.billing;

import android.text.TextUtils;

import app.listeners.TaskListenerAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import p7.v_2;

import s3.p_2;
import s3.u_2;

/**
 * Handles the billing setup result: queries existing subscriptions and then loads the
 * subscription product details.
 */
public final class BillingSetupHandler implements s3.c_2 {
    public final Callable<Void> callback;
    /**
     * This listener is only reached through TaskListenerAdapter.
     */
    public final gc.l_2<Boolean, vb.i_2> resultListener;

    public BillingSetupHandler(Callable<Void> callback, gc.l_2<? super Boolean, vb.i_2> resultListener) {
        this.callback = callback;
        this.resultListener = (gc.l_2<Boolean, vb.i_2>) resultListener;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        // A failed setup skips both the purchases query and the product-details query, so the
        // callback never runs.
        if (billingResult.a != 0) {
            return;
        }

        s3.b_2 billingClient = InAppPurchaseUtils.billingClient;
        // The purchases query and the details query are started independently, and the details
        // request does not wait for the purchases result.
        if (billingClient != null) {
            final gc.l_2<Boolean, vb.i_2> listener2 = this.resultListener;
            TaskListenerAdapter taskListener = new TaskListenerAdapter(listener2);
            if (!billingClient.x()) {
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.j;
                billingClient.F(u_2.a(2, 9, result));
                taskListener.onPurchasesLoaded(result, p7.l_2.B);
            } else if (TextUtils.isEmpty("subs")) {
                v_2.e("BillingClient", "Please provide a valid product type.");
                com.android.billingclient.api.a_2 result2 = com.android.billingclient.api.b_2.e;
                billingClient.F(u_2.a(50, 9, result2));
                taskListener.onPurchasesLoaded(result2, p7.l_2.B);
            } else if (billingClient.E(new p_2(billingClient, "subs", taskListener), 30000L, new s3.k(billingClient, 0, taskListener), billingClient.A()) == null) {
                com.android.billingclient.api.a_2 result3 = billingClient.C();
                billingClient.F(u_2.a(25, 9, result3));
                taskListener.onPurchasesLoaded(result3, p7.l_2.B);
            }
        }

        Callable callbackMethod = this.callback;
        // All four products use the "subs" type. SkuDetailsCallback matches replies by id, not by
        // their position in this array.
        s3.h_2.b_2[] products = new s3.h_2.b_2[4];
        String weeklySkuId = InAppPurchaseUtils.weeklySkuId;
        s3.h_2.b_2.a_2 weeklyProduct = new s3.h_2.b_2.a_2();
        weeklyProduct.a = weeklySkuId;
        weeklyProduct.b = "subs";
        products[0] = weeklyProduct.a();
        String trialSkuId = InAppPurchaseUtils.trialSkuId;
        s3.h_2.b_2.a_2 trialProduct = new s3.h_2.b_2.a_2();
        trialProduct.a = trialSkuId;
        trialProduct.b = "subs";
        products[1] = trialProduct.a();
        String monthlySkuId = InAppPurchaseUtils.monthlySkuId;
        s3.h_2.b_2.a_2 monthlyProduct = new s3.h_2.b_2.a_2();
        monthlyProduct.a = monthlySkuId;
        monthlyProduct.b = "subs";
        products[2] = monthlyProduct.a();
        String yearlySkuId = InAppPurchaseUtils.yearlySkuId;
        s3.h_2.b_2.a_2 yearlyProduct = new s3.h_2.b_2.a_2();
        yearlyProduct.a = yearlySkuId;
        yearlyProduct.b = "subs";
        products[3] = yearlyProduct.a();
        ArrayList productList = r2.p0_2.h(products);
        s3.h_2.a_2 paramsBuilder = new s3.h_2.a_2();
        paramsBuilder.a(productList);
        s3.h_2 params = new s3.h_2(paramsBuilder);
        s3.b_2 client = InAppPurchaseUtils.billingClient;
        // If the client is unset at this point, no details are requested and the callback is never
        // called.
        if (client != null) {
            client.y(params, new SkuDetailsCallback(callbackMethod));
        }
    }
}
