/*
 * One adapter object serves two unrelated callbacks, and target decides which one fits; calling
 * the other throws ClassCastException at its cast. For billing, an OK response turns the purchase
 * list into one boolean, which is saved under isPurchased and then passed to the target function.
 * For refresh, the shared static songList is emptied before loadFiles fills it again.
 */
package app.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.AppPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.app.equalizer.ApplicationMainController
import com.app.equalizer.ui.AudioActivity

/**
 * With a Function1 target: the answer to the subscription query decides the purchase flag. With an
 * AudioActivity target: pulling the song list down loads the songs again.
 */
class TaskListenerAdapter(private val target: Any) : PurchasesResponseListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Purchased only when a returned purchase is in the purchased state. On an error nothing is
     * decided: the stored flag and the caller's value stay as they were.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // any on an empty list is false, so an OK answer with no purchases stores and reports
        // false.
        val purchased = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (AppPreferences.instance == null) {
            // The preferences object is created only when missing; if the application instance is
            // also null, the write is skipped but the callback below still runs.
            ApplicationMainController.instance?.let { AppPreferences.instance = AppPreferences(it) }
        }
        AppPreferences.instance?.putBoolean("isPurchased", purchased)
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Boolean, Unit>).invoke(purchased)
    }

    override fun onRefresh() {
        val activity = target as AudioActivity
        AudioActivity.songList?.clear()
        // With loadAudioFiles null, the list stays empty after the clear.
        activity.loadAudioFiles?.loadFiles(activity)
    }
}
