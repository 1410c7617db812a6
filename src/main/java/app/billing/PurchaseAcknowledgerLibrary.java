/*
 * Runs three callbacks over one untyped payload: a cursor handler that passes each row to w_2.c, a
 * d() call on an s5.m_2, and a purchase acknowledgement. The acknowledgement reads the purchase
 * token and builds an s3.a_2 holding it. It then tests the billing client's state in a fixed
 * order. The first check that fails hands its own result to the PurchaseRelauncher through
 * relaunchApp and stops. Only a null token throws.
 */
package app.billing;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.List;

import p7.v_2;

import s3.d0_2;
import s3.e0;
import s3.u_2;

import hc.Intrinsics;

import t5.w_2;

/**
 * Library internals that R8 merged into PurchaseAcknowledger, kept verbatim outside the build
 * because they use library-private or unserved members (the shrunk s3 billing client's x/J/E/F,
 * t5/u5/s5 transport and Room-cursor lambdas); no job reaches them. PurchaseAcknowledger now
 * implements PurchasesUpdatedListener and calls BillingClient.acknowledgePurchase.
 */
final class PurchaseAcknowledgerLibrary {
    /**
     * The runtime type depends on which interface method is called: w_2 for apply, s5.m_2 for d,
     * Context for b. A mismatch throws ClassCastException.
     */
    public final Object payload;

    @Override
    public final Object apply(Object obj) {
        w_2 store = (w_2) this.payload;
        // The cursor is read from its current position to the end, and it is not closed here.
        Cursor cursor = (Cursor) obj;
        // Forwards each row (int column 0, string column 1) to the store under MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            store.c(count, p5.c_2.a_2.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final Object d() {
        ((s5.m_2) this.payload).i.a();
        return null;
    }

    // BillingClientImpl.acknowledgePurchase, as it was inlined into onPurchasesUpdated.
    void acknowledgePurchase(Purchase purchase, PurchaseRelauncher listener) {
        // Reads the "token" JSON field and falls back to "purchaseToken".
        String optString = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        // A null token throws. An empty token passes this check and is reported through the
        // isEmpty branch below.
        if (optString == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        s3.a_2 params = new s3.a_2();
        params.a = optString;
        // The checks run in this order: x() false gives b_2.j with arguments 2 and 3, an empty
        // token gives b_2.g with 26 and 3, and J false gives b_2.b with 27 and 3.
        if (!billingClient.x()) {
            com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.j;
            // Each failure path logs a result through F(...) and passes the same result to
            // relaunchApp, which only acts on response code 0.
            billingClient.F(u_2.a(2, 3, result));
            listener.relaunchApp(result);
        } else {
            if (TextUtils.isEmpty(params.a)) {
                v_2.e("BillingClient", "Please provide a valid purchase token.");
                com.android.billingclient.api.a_2 result2 = com.android.billingclient.api.b_2.g;
                billingClient.F(u_2.a(26, 3, result2));
                listener.relaunchApp(result2);
            } else if (!billingClient.J) {
                com.android.billingclient.api.a_2 result3 = com.android.billingclient.api.b_2.b;
                billingClient.F(u_2.a(27, 3, result3));
                listener.relaunchApp(result3);
            } else if (billingClient.E(new d0_2(billingClient, params, listener), 30000L, new e0(billingClient, 0, listener), billingClient.A()) == null) {
                com.android.billingclient.api.a_2 result4 = billingClient.C();
                billingClient.F(u_2.a(25, 3, result4));
                listener.relaunchApp(result4);
            }
        }
    }
}
