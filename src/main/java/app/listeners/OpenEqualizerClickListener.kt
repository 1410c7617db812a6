/*
 * Dispatches one click handler across four screens by action. The actions toggle the interests
 * switch, open the equalizer from the main screen, start a subscription purchase, or open a store
 * page from settings. Purchase taps log an analytics event at each step, so success and the reason
 * for failure can be told apart. Connectivity is checked only on the failure path, to classify why
 * no plan was available.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.Toast
import analytics.Analytics
import com.app.equalizer.ui.ActivityEqualizer
import com.app.equalizer.ui.InterestsActivity
import com.app.equalizer.ui.MainActivitnewdesign
import com.app.equalizer.ui.PremiumActivity
import com.app.equalizer.ui.SettingsActivity
import androidx.appcompat.app.AppCompatActivity
import app.billing.InAppPurchaseUtils

/**
 * action picks the handler, and owner must be the matching screen: 0 InterestsActivity, 1
 * MainActivitnewdesign, 2 PremiumActivity, any other value SettingsActivity. A mismatch throws
 * ClassCastException on click.
 */
internal class OpenEqualizerClickListener(val owner: AppCompatActivity, val action:Int) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        when (action) {
            0->{
                val activity = owner as InterestsActivity
                // Reads the current isChecked and writes its inverse, so each tap flips the switch
                // and fires any checked-change listener on it.
                activity.binding.toggleSwitch.isChecked = !activity.binding.toggleSwitch.isChecked
            }
            1->{
                val activity = owner as MainActivitnewdesign
                // While wasPaused stays true, further taps do nothing, so rapid taps open
                // ActivityEqualizer only once.
                if (!activity.wasPaused) {
                    activity.wasPaused = true
                    val intent = Intent(activity, ActivityEqualizer::class.java)
                    activity.startActivity(intent)
                }
            }
            2->{
                val activity = owner as PremiumActivity
                // btnSub_click is logged on every tap, before the plan check, so it counts
                // successes and failures together.
                Analytics.logEvent(activity,"btnSub_click")
                if (activity.subscriptionPlan!=null){
                    Analytics.logEvent(activity, "btnSub_click_success")
                    // The null check above ensures launchBillingFlow only ever receives a loaded
                    // plan together with the activity.
                    InAppPurchaseUtils.launchBillingFlow(activity,activity.subscriptionPlan!!)
                }
                else{
                    Analytics.logEvent(activity,"btnSub_click_fail")
                    val connectivityManager = activity.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    // getActiveNetwork returns null when there is no active network, so
                    // capabilities are requested only when a network exists.
                    val network = connectivityManager.getActiveNetwork()
                    val connection = if(network==null)null else
                    {
                        connectivityManager.getNetworkCapabilities(network)
                    }
                    // Only Wi-Fi or cellular transports count as online. Any other transport is
                    // logged as an internet failure.
                    var isInternetAvailable = network != null && connection !=null && (connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || connection.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ))
                    // Example: a null plan while on Wi-Fi logs btnSub_click_fail_unavailable. A
                    // null plan with no active network logs btnSub_click_fail_internet. Both cases
                    // show the same toast.
                    Analytics.logEvent(activity,if (isInternetAvailable) "btnSub_click_fail_unavailable" else "btnSub_click_fail_internet")
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            else -> {
                val activity = owner as SettingsActivity
                // If no app handles the view intent, launching throws ActivityNotFoundException, a
                // RuntimeException. It is printed here so the tap does not crash.
                try {
                    val urlStr = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"
                    activity.thirdLauncher.launch(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(urlStr)
                        )
                    )
                } catch (exp: RuntimeException) {
                    exp.printStackTrace()
                }
            }
        }
    }
}
