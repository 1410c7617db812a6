package app.billing;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import hc.Intrinsics;

/**
 * Stores the returned subscription product details and then runs the provided callback.
 */
public final class SkuDetailsCallback implements s3.f_2, ca.b_2 {
    public final Object callback;

    public SkuDetailsCallback(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void c(ca.a_2 listener) {
        z9.b_2 owner = (z9.b_2) this.callback;
        // Holds the owner's lock so the check and the registration happen as one step.
        synchronized (owner) {
            // The listener is also recorded in owner.c only while owner.b is a ca.c_2. It is
            // always passed to owner.b.
            if (owner.b instanceof ca.c_2) {
                owner.c.add(listener);
            }
            owner.b.c(listener);
        }
    }

    @Override
    public final void b(com.android.billingclient.api.a_2 billingResult, ArrayList skuDetailsList) {
        Callable callbackMethod = (Callable) this.callback;
        // Null items and unknown ids are skipped. If two SKU ids are equal, the earlier branch
        // wins. The response code is not checked.
        for (s3.e_2 item : (ArrayList<s3.e_2>) skuDetailsList) {
            if (Intrinsics.areEqual(item != null ? item.c : null, InAppPurchaseUtils.weeklySkuId)) {
                InAppPurchaseUtils.weeklyDetails = item;
            } else if (Intrinsics.areEqual(item != null ? item.c : null, InAppPurchaseUtils.trialSkuId)) {
                InAppPurchaseUtils.trialDetails = item;
            } else if (Intrinsics.areEqual(item != null ? item.c : null, InAppPurchaseUtils.monthlySkuId)) {
                InAppPurchaseUtils.monthlyDetails = item;
            } else if (Intrinsics.areEqual(item != null ? item.c : null, InAppPurchaseUtils.yearlySkuId)) {
                InAppPurchaseUtils.yearlyDetails = item;
            }
        }
        // The callback runs even when the list is empty. Its exceptions are printed and not
        // rethrown.
        try {
            callbackMethod.call();
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }
}
