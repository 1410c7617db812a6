/*
 * Asks the billing client for subscription purchases and reports early failures straight to the
 * listener. Three checks run in order, and the first that fails passes u_2.a(code, 9, result) to
 * F. It then hands that result with p7.l_2.B to onPurchasesLoaded. When all three pass, nothing
 * here calls the listener.
 */
package app.billing;

import android.text.TextUtils;

import app.listeners.TaskListenerAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import p7.v_2;

import s3.p_2;
import s3.u_2;

/**
 * Library internals that R8 merged into BillingSetupHandler: BillingClientImpl.queryPurchasesAsync,
 * inlined. Kept verbatim outside the build because it uses library-private or unserved members
 * (the shrunk s3 billing client's x/E/F/A/C, p7 logging and empty list); no job reaches it.
 * BillingSetupHandler now calls BillingClient.queryPurchasesAsync.
 */
final class BillingSetupHandlerLibrary {
    void queryPurchasesAsync(s3.b_2 billingClient, TaskListenerAdapter taskListener) {
        // When x() is false, result j goes out under code 2 and no request is built.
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
}
