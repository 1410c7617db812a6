package app.init;

import com.android.billingclient.api.BillingResult;
import com.app.equalizer.ApplicationMainController;

import callbacks.ProductDetailsCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import util.ListFactory;

import billing.BillingConnection;
import billing.BillingSetupCallback;
import billing.ProductDetailsQuery;

/**
 * Once billing setup finishes, queries product details for the single weekly subscription.
 */
public final class BillingSetupListener implements BillingSetupCallback {
    /**
     * Disconnects are ignored and no reconnect is attempted here.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    public BillingSetupListener() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.e(billingResult, "billingResult");
        // The product query is built and sent only when billingResult.a is 0.
        if (billingResult.a == 0) {
            // Any Throwable from building or sending the query, including the null billingClient
            // path, is printed and swallowed so it never leaves this callback.
            try {
                ProductDetailsQuery.Product.Builder productBuilder = new ProductDetailsQuery.Product.Builder();
                productBuilder.productId = "audio.equalizer.purchase.weekly";
                productBuilder.productType = "subs";
                List list = ListFactory.of(productBuilder.build());
                ProductDetailsQuery.Builder queryBuilder = new ProductDetailsQuery.Builder();
                queryBuilder.setProductList(list);
                ProductDetailsQuery queryProductDetailsParams = new ProductDetailsQuery(queryBuilder);
                BillingConnection billingConnection = ApplicationMainController.billingClient;
                if (billingConnection != null) {
                    billingConnection.queryProductDetails(queryProductDetailsParams, new ProductDetailsCallback());
                } else {
                    Intrinsics.h("billingClientRemoveAds");
                    throw null;
                }
            } catch (Throwable th) {
                th.printStackTrace();

            }
        }
    }
}
