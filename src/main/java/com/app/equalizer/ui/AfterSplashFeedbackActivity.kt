/*
 * Shows a screen after the splash that records its first showing and may load a native ad into a
 * template view below the content. The ad is requested only when remote config enables it, the app
 * is not purchased and the device has a network. NativeAdListener renders a loaded ad into
 * templateBottomsmall, and AfterSplashAdCallback receives the loader's ad events. The next button
 * is handled by ButtonClickListener.
 */
package com.app.equalizer.ui

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.widget.RelativeLayout
import com.app.equalizer.ApplicationMainController
import binding.ActivityAfterSplashFeedbackBinding
import com.google.android.ads.nativetemplates.TemplateView
import app.listeners.ButtonClickListener
import app.listeners.AfterSplashAdCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdLoader
import listeners.NativeAdListener
import com.google.android.gms.ads.nativead.NativeAd
import app.billing.AppPreferences
import androidx.appcompat.app.AppCompatActivity

class AfterSplashFeedbackActivity : AppCompatActivity() {
    val binding by lazy {
        ActivityAfterSplashFeedbackBinding.inflate(layoutInflater)
    }

    @JvmField
    var adRequested = false
    @JvmField
    var nativeAd: NativeAd? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Copies the call-to-action colour from remote config into TemplateView's static field
            // before setContentView, so the template in this layout picks it up; a null remoteData
            // leaves the field null.
            TemplateView.F = ApplicationMainController.remoteData?.InterestcreenNative?.cta_color
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // binding is lazy, so this first access inflates the layout.
        setContentView(binding.root)

        try {
            "OB1_onCreate".contains(" ", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mySPrefs = getSharedPreferences("AppSharedScreen", MODE_PRIVATE)
        val edit = mySPrefs.edit()
        // AppPreferences is created on demand, so the flag can be written even if no earlier
        // screen built it.
        if (AppPreferences.instance == null)
            AppPreferences.instance = AppPreferences(this)

        AppPreferences.instance!!.putBoolean("isFirstShowed", true)
        // The ad container and loading view start visible and stay that way until an ad is bound
        // or the else branch hides the container.
        binding.templateBottomsmall.setVisibility(androidx.constraintlayout.widget.ConstraintLayout.VISIBLE)
        binding.relativadslanguage.setVisibility(androidx.constraintlayout.widget.ConstraintLayout.VISIBLE)
        binding.rlLoading.visibility = RelativeLayout.VISIBLE

        // A null activeNetworkInfo fails the == true test, so having no network counts as offline.
        if (ApplicationMainController.remoteData != null && ApplicationMainController.remoteData!!.InterestcreenNative.show && !ApplicationMainController.isPurchased && (getSystemService(
                CONNECTIVITY_SERVICE
            ) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting == true
        ) {
            // adRequested is set before loadAd, so a repeated pass never starts a second load.
            if (!this.adRequested) {
                // An ad already held is bound at once, and the loading view is swapped for the ad
                // view.
                if (this.nativeAd != null) {
                    binding.templateBottomsmall.setNativeAd((this.nativeAd)!!)
                    binding.relativadslanguage.visibility = RelativeLayout.VISIBLE
                    binding.rlAds.visibility = RelativeLayout.VISIBLE
                    binding.rlLoading.visibility = RelativeLayout.GONE
                } else {
                    this.adRequested = true
                    val builder2 = AdLoader.Builder(
                        this,
                        ApplicationMainController.remoteData!!.InterestcreenNative.id
                    )

                    builder2.forNativeAd(
                        NativeAdListener(
                            this,
                            binding.templateBottomsmall
                        )
                    )
                    builder2.withAdListener(AfterSplashAdCallback(this))
                    try {
                        builder2.withNativeAdOptions(
                            NativeAdOptions.Builder().build()
                        )
                    } catch (e: RemoteException) {
                        Log.e("Ads", "Failed to specify native ad options", e)
                    }
                    // The load runs asynchronously, and its result arrives only through the
                    // listeners above.
                    builder2.build().loadAd(AdRequest.Builder().build())
                }
            }
        } else {
            binding.relativadslanguage.visibility = RelativeLayout.GONE
        }

        binding.ivNext.setOnClickListener(ButtonClickListener(this, 1))
    }

    companion object {
    /**
     * lastScreenName is static, so it is shared by all instances and kept for the life of the
     * process.
     */
    @JvmField
    var   lastScreenName: String =""

    }
}
