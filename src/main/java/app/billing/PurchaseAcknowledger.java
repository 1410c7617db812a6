/*
 * Handles a purchases result by sending an acknowledgement for each returned purchase to the
 * shared billing client. A PurchaseRelauncher built from the stored context is attached to every
 * request, so each successful acknowledgement leads to an app relaunch.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acknowledges the purchases returned by a purchases query.
 */
public final class PurchaseAcknowledger implements PurchasesUpdatedListener {
    /**
     * The Context the relaunch starts from.
     */
    public final Object payload;

    /**
     * The payload must be a Context. It is cast only when a result arrives, so a wrong type fails
     * then, not here.
     */
    public PurchaseAcknowledger(Object payload) {
        this.payload = payload;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        Context ctx = (Context) this.payload;
        // A non-zero code or a null list skips all work, and an empty list sends nothing.
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) purchases) {
            Intrinsics.checkNotNull(purchase);
            String optString = purchase.getPurchaseToken();
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
            BillingClient billingClient = InAppPurchaseUtils.billingClient;
            // The shared billing client must still be set; checkNotNull throws if it is null.
            Intrinsics.checkNotNull(billingClient);
            // A new relauncher is made per purchase, so several acknowledged purchases can each
            // start the launch activity.
            PurchaseRelauncher listener = new PurchaseRelauncher(ctx);
            billingClient.acknowledgePurchase(params, listener);
        }
    }
}
