/*
 * Shows a three-page onboarding pager with a row of three indicator dots and a heading that
 * changes with the page, plus a native ad slot below it. onCreate inflates the layout into the
 * shared companion binding, decides whether to request an ad, then wires the pager, its page
 * listener and the next button. Each page change redraws the dots through updateDots and sets the
 * heading text through the shared binding. onDestroy clears that binding only if it still holds
 * this screen's layout.
 */
package com.app.equalizer.ui

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import app.billing.AppSettings
import app.listeners.ClickHandler
import app.listeners.OnBoardingAdListener
import app.listeners.OnBoardingCallback
import app.listeners.SliderAdapter
import binding.OnBoardingBinding
import com.app.equalizer.ApplicationMainController
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import androidx.appcompat.app.AppCompatActivity
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R

class On_BoardingScreen : AppCompatActivity() {
    @JvmField
    var viewPager: ViewPager? = null
    var indicatorLayout: LinearLayout? = null
    var nextButton: CardView? = null
    @JvmField
    var adRequested: Boolean = false
    @JvmField
    var nativeAd: NativeAd? = null
    private lateinit var dots: Array<TextView?>
    var adapter: SliderAdapter? = null
    @JvmField
    var adManager: AppSettings? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe calls give null here when there is no remote data or no help-screen config; the
        // value is set before the layout below is inflated.
        TemplateView.F = ApplicationMainController.remoteData?.HelpScreenNative?.cta_color
        binding = OnBoardingBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        adManager = AppSettings(this)

        // Initialize UI elements

        binding?.templateBottom?.visibility = View.VISIBLE
        binding?.rlAdsOnBoarding?.visibility = View.VISIBLE
        binding?.rlLoadingOnboading?.visibility = View.VISIBLE

        // An ad is requested only when remote data exists, its show flag is set, nothing has been
        // purchased and a network is connected or connecting; each failing check hides
        // rlAdsOnBoarding instead.
        if (ApplicationMainController.remoteData != null && ApplicationMainController.remoteData!!.HelpScreenNative.show) {
            if (!ApplicationMainController.isPurchased) {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                // This is null when there is no active network, which takes the hide branch.
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    if (!adRequested) {
                        if (nativeAd != null) {
                            binding?.templateBottom?.setNativeAd(nativeAd)
                            binding?.rlAdsOnBoarding?.visibility = View.VISIBLE
                            binding?.rlAdsOnboading?.visibility = View.VISIBLE
                            binding?.rlLoadingOnboading?.visibility = View.GONE

                        } else {
                            // The flag is set before loading starts, so a later pass through this
                            // code on the same instance does not start a second request.
                            adRequested = true

                            val builder =
                                AdLoader.Builder(this, ApplicationMainController.remoteData!!.HelpScreenNative.id)
                            builder.forNativeAd(OnBoardingAdListener(this, binding?.templateBottom))
                            builder.withAdListener(OnBoardingCallback(this))
                            // If setting the options throws RemoteException, the error is logged
                            // and the loader is still built and loaded without them.
                            try {
                                builder.withNativeAdOptions(
                                    NativeAdOptions.Builder().build()
                                )
                            } catch (e: RemoteException) {
                                Log.e("Ads", "Failed to specify native ad options", e)
                            }
                            val adLoader = builder.build()

                            adLoader.loadAd(AdRequest.Builder().build())
                        }
                    }

                } else {
                    binding?.rlAdsOnBoarding?.visibility = View.GONE
                }
            } else {
                binding?.rlAdsOnBoarding?.visibility = View.GONE
            }
        } else {
            binding?.rlAdsOnBoarding?.visibility = View.GONE
        }

        nextButton = findViewById(R.id.nextbtnHidden)
        try {
            "OB2_onCreate".contains(" ", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewPager = findViewById<View>(R.id.slideViewPager) as ViewPager
        indicatorLayout = findViewById<View>(R.id.indicator_layout) as LinearLayout

        adapter = SliderAdapter(this)
        viewPager!!.adapter = adapter

        // The first page's dots are drawn directly here, before the change listener is attached.
        updateDots(0)

        viewPager!!.addOnPageChangeListener(pageChangeListener)

        nextButton!!.setOnClickListener(ClickHandler(this, 3))

    }

    // pager changes
    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            updateDots(position)
            // Page 1 shows heading_two and page 2 shows heading_three; page 0 and any other index
            // fall through to heading_one.
            binding!!.skiptext.text = (when (position) {
                1 -> getString(R.string.heading_two)
                2 -> getString(R.string.heading_three)
                else -> getString(R.string.heading_one)
            })
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Rebuilds the indicator from scratch on each call. Example: for position 1, three dots are
     * added in app_color, then the middle one is recoloured blue.
     */
    fun updateDots(position: Int) {
        try {
            // A new array and removeAllViews are both needed on each call, or every page change
            // would add three more dots to the row.
            dots = arrayOfNulls(3)
            indicatorLayout!!.removeAllViews()
            for (i in getDots().indices) {
                getDots()[i] = TextView(this)
                getDots()[i]!!.text = Html.fromHtml("&#8226")
                getDots()[i]!!.textSize = 35f
                getDots()[i]!!.setTextColor(
                    resources.getColor(
                        R.color.app_color,
                        applicationContext.getTheme()
                    )
                )
                indicatorLayout!!.addView(getDots()[i])
            }
            // A position outside 0 to 2 throws an index error here. The catch below swallows it,
            // leaving all three dots in app_color.
            getDots()[position]!!.setTextColor(
                resources.getColor(
                    R.color.blue,
                    applicationContext.getTheme()
                )
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the lateinit array, so a call before the first updateDots throws instead of
     * returning null.
     */
    fun getDots(): Array<TextView?> {
        return dots
    }

    override fun onDestroy() {
        super.onDestroy()
        // The layout goes with the screen that inflated it; one a newer screen set stays.
        if (binding?.getRoot()?.context === this) binding = null
    }

    companion object {
        /**
         * Shared by every instance of this screen; each onCreate replaces it with its own inflated
         * layout.
         * The instance whose layout it holds clears it in onDestroy.
         */
        @JvmField
        var binding: OnBoardingBinding? = null
    }
}
