/*
 * When the billing connection reports success, asks the shared client in ApplicationMainController
 * for details of one weekly subscription product and hands the reply to ProductDetailsCallback.
 * Any failure while building or sending the query is only printed.
 */
package app.init;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.app.equalizer.ApplicationMainController;

import callbacks.ProductDetailsCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener {
    /**
     * A dropped connection is ignored; nothing here reconnects.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    public BillingSetupListener() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The product query is built and sent only when the response code is 0 (OK).
        if (billingResult.getResponseCode() == 0) {
            try {
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId("audio.equalizer.purchase.weekly");
                productBuilder.setProductType("subs");
                // The query carries exactly one product, the weekly subscription.
                List list = Collections.singletonList(productBuilder.build());
                QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
                queryBuilder.setProductList(list);
                QueryProductDetailsParams queryProductDetailsParams = queryBuilder.build();
                // The client is a static field, so it must be set before this callback fires.
                BillingClient billingConnection = ApplicationMainController.billingClient;
                if (billingConnection != null) {
                    billingConnection.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsCallback());
                } else {
                    // This throws, and the catch below swallows it, so a missing client ends in a
                    // printed stack trace rather than a crash.
                    Intrinsics.throwUninitializedPropertyAccessException("billingClientRemoveAds");
                    throw null;
                }
            } catch (Throwable th) {
                th.printStackTrace();

            }
        }
    }
}
