/*
 * Keeps at most one preloaded Google Mobile Ads interstitial in a shared singleton and hands it
 * out once per showAd. Taking the ad out of the field before showing it means a concurrent caller
 * finds none and runs its callback at once. A fresh load starts after a dismissal or after the
 * no-ad path.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R
import com.app.equalizer.ApplicationMainController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.Callable

/**
 * The app's interstitial ads. showAd shows a loaded interstitial and runs the caller's callback
 * when it closes; with no interstitial loaded (or for a purchased user) the callback runs at once.
 */
class AdManager {
    var interstitialAd: InterstitialAd? = null
    var isLoading = false

    fun load(context: Context) {
        // Each guard stops an extra request: purchased users never load, a pending request is not
        // repeated, and a held ad is not replaced. Both load callbacks clear isLoading, so after a
        // failure the next load or no-ad showAd tries again.
        if (ApplicationMainController.isPurchased || isLoading || interstitialAd != null) return
        isLoading = true
        InterstitialAd.load(
            context, context.getString(R.string.interstitial_ad), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    interstitialAd = null
                }
            })
    }

    fun showAd(activity: Activity, tag: String, container: View?, callback: Callable<*>) {
        val ad = interstitialAd
        if (ad == null || ApplicationMainController.isPurchased) {
            Log.d("AdManager", "$tag: no interstitial")
            runCallback(callback)
            load(activity.applicationContext)
            return
        }
        // The field is cleared before show, so this ad object is shown once. Only a dismissal
        // reloads, so after a failed show the slot stays empty until the next showAd call starts a
        // load.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                runCallback(callback)
                load(activity.applicationContext)
            }

            override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
                runCallback(callback)
            }
        })
        ad.show(activity)
    }

    /**
     * The volume booster's level tasks set the level, then read AudioActivity.songService, which is
     * null until the music screen binds it. As SoundBooster.onCreate does for setupPlaybackViews, the
     * NullPointerException is printed and the level set before it stays.
     */
    private fun runCallback(callback: Callable<*>) {
        // Only NullPointerException is caught; any other exception from the callback propagates
        // out of showAd or out of the dismissal callback.
        try {
            callback.call()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var instance: AdManager? = null

        @JvmStatic
        fun getInstance(): AdManager {
            if (instance == null) instance = AdManager()
            return instance!!
        }

        @JvmStatic
        fun initialize(context: Context) {
            // The application context is passed instead of the given one, so the pending load
            // keeps no reference to an activity.
            getInstance().load(context.applicationContext)
        }
    }
}
