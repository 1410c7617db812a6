/*
 * After an acknowledgement result comes back, restarts the app by starting its own launch activity
 * from the stored context.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Relaunches the app after a successful billing result.
 */
public final class PurchaseRelauncher implements AcknowledgePurchaseResponseListener {
    /**
     * The Context the launch intent is started from.
     */
    public final Object payload;

    public PurchaseRelauncher(Object payload) {
        this.payload = payload;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Context ctx = (Context) this.payload;
        // Only a zero response code leads to a restart; any other code returns without doing
        // anything.
        if (billingResult.getResponseCode() != 0) {
            return;
        }

        Intent launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher entry, and in
        // that case nothing is started.
        if (launchIntent != null) {
            launchIntent.addFlags(67108864);
            launchIntent.addFlags(32768);
            ctx.startActivity(launchIntent);
        }
    }
}
