package callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.app.equalizer.ApplicationMainController;

import java.util.List;

/**
 * Answer to the weekly-subscription query of ApplicationMainController's billing client: the
 * products found go into the list that initBilling made for them.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() == 0 && productDetailsList != null && ApplicationMainController.pendingItems != null) {
            ApplicationMainController.pendingItems.addAll(productDetailsList);
        }
    }
}
