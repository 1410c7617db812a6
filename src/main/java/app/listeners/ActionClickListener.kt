/*
 * Routes every click by the integer action fixed at construction, casting the owning activity to
 * the screen that action serves. Action 0 flips a toggle, 1 closes a rating dialog, 2 starts a
 * subscription purchase with analytics logging, and any other value shows an ad on the sound
 * booster screen. Each branch casts owner without a type check.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdManager
import analytics.Analytics
import com.app.equalizer.ui.InterestsActivity
import com.app.equalizer.ui.MainActivitnewdesign
import com.app.equalizer.ui.PremiumActivityMain
import com.app.equalizer.ui.SoundBooster
import androidx.appcompat.app.AppCompatActivity
import app.billing.InAppPurchaseUtils

/**
 * owner must be the activity type that action expects, or the click throws ClassCastException.
 */
internal class ActionClickListener(val owner: AppCompatActivity, val action:Int) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        when (action) {
            0->{
                val activity = owner as InterestsActivity
                activity.binding.toggleAlt.isChecked = !activity.binding.toggleAlt.isChecked
            }
            1->{
                val activity = owner as MainActivitnewdesign
                // The dialog may not exist, so it is dismissed only when it is set.
                if (activity.ratingDialog2  !=null){
                    activity.ratingDialog2!!.dismiss()
                }
            }
            2->{
                val activity = owner as PremiumActivityMain
                Analytics.logEvent(activity,"btnSub_click")
                // A purchase starts only when a profile is present; otherwise the failure is
                // logged along with its likely cause.
                if (activity.currentProfile!=null){
                    Analytics.logEvent(activity, "btnSub_click_success")
                    InAppPurchaseUtils.launchBillingFlow(activity,activity.currentProfile!!)
                }
                else{
                    Analytics.logEvent(activity,"btnSub_click_fail")
                    val connectivityManager = activity.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val network = connectivityManager.getActiveNetwork()
                    val connection = if(network==null)null else
                    {
                        connectivityManager.getNetworkCapabilities(network)
                    }
                    // Only Wi-Fi or cellular transports count, so a network that has only Ethernet
                    // reads as offline.
                    var isInternetAvailable = network != null && connection !=null && (connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || connection.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ))
                    // When a connection is present, the missing profile is logged as unavailable
                    // rather than as an internet failure.
                    Analytics.logEvent(activity,if (isInternetAvailable) "btnSub_click_fail_unavailable" else "btnSub_click_fail_internet")
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            else -> {
                val activity = owner as SoundBooster
                // The binding and its loading layout may be null, so the ad is shown only when the
                // layout root exists.
                val root = activity.binding?.loadingAdLayout?.root as ConstraintLayout?
                if (root!=null) {
                    val adManager = AdManager.getInstance()
                    // The ad manager receives "SenderBack", the root layout and a
                    // SoundBoosterPresetTask built for this activity.
                    adManager.showAd(activity, "SenderBack", root, SoundBoosterPresetTask(activity, 1))
                }
            }
        }
    }
}
