package com.app.equalizer.ui

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.text.Html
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
import app.support2.hm
import app.support2.z20
import binding.OnBoardingBinding
import com.app.equalizer.ApplicationMainController
import com.google.android.ads.nativetemplates.TemplateView
import l6.b_2
import utils.AppUtils
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R
import x5.d_2
import x5.e_2

class On_BoardingScreen : h.d_2() {
    var viewPager: ViewPager? = null
    var indicatorLayout: LinearLayout? = null
    var nextButton: CardView? = null
    var adRequested: Boolean = false
    var nativeAd: b_2? = null
    private lateinit var dots: Array<TextView?>
    var adapter: SliderAdapter? = null
    var adManager: AppSettings? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the layout is inflated, so the value is already in place when the ad
        // template view is created.
        TemplateView.F = ApplicationMainController.remoteData?.helpScreenNative?.cta_color
        binding = OnBoardingBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        adManager = AppSettings(this)

        // Initialize UI elements

        binding?.templateBottom?.visibility = View.VISIBLE
        binding?.rlAdsOnBoarding?.visibility = View.VISIBLE
        binding?.rlLoadingOnboading?.visibility = View.VISIBLE

        // The ad loads only when remote config enables it, the user has not purchased, and a
        // network is connected or connecting; every other branch hides the ad container.
        if (ApplicationMainController.remoteData != null && ApplicationMainController.remoteData!!.helpScreenNative.show) {
            if (!ApplicationMainController.isPurchased) {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    if (!adRequested) {
                        // An ad already held is shown at once and the loading placeholder is
                        // hidden instead of making a new request.
                        if (nativeAd != null) {
                            binding?.templateBottom?.setNativeAd(nativeAd)
                            binding?.rlAdsOnBoarding?.visibility = View.VISIBLE
                            binding?.rlAdsOnboading?.visibility = View.VISIBLE
                            binding?.rlLoadingOnboading?.visibility = View.GONE

                        } else {
                            // Set before the loader is built so that later passes through this
                            // block do not start a second request.
                            adRequested = true

                            val builder =
                                d_2.a_2(this, ApplicationMainController.remoteData!!.helpScreenNative.id)
                            builder.b(OnBoardingAdListener(this, binding?.templateBottom))
                            builder.c(OnBoardingCallback(this))
                            // If setting the options fails, the error is logged and the ad still
                            // loads without them.
                            try {
                                builder.b.j5(
                                    hm(
                                        4,
                                        false,
                                        -1,
                                        false,
                                        1,
                                        null,
                                        true,
                                        0,
                                        0,
                                        false
                                    )
                                )
                            } catch (e: RemoteException) {
                                z20.h("Failed to specify native ad options", e)
                            }
                            val adLoader = builder.a()

                            adLoader.a(e_2(e_2.a_2()))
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
            // A failure in logging must not stop the screen from being set up.
            AppUtils.logEvent("OB2_onCreate", " ", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewPager = findViewById<View>(R.id.slideViewPager) as ViewPager
        indicatorLayout = findViewById<View>(R.id.indicator_layout) as LinearLayout

        adapter = SliderAdapter(this)
        viewPager!!.adapter = adapter

        // The listener only fires on page changes, so the dots for the first page are drawn here.
        updateDots(0)

        viewPager!!.addOnPageChangeListener(pageChangeListener)

        nextButton!!.setOnClickListener(ClickHandler(this, 3))

    }

    // pager changes
    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        @SuppressLint("SetTextI18n")
        override fun c(position: Int) {
            updateDots(position)
            // Pages 1 and 2 have their own headings; page 0 and any other position fall back to
            // the first heading.
            binding!!.skiptext.text = (when (position) {
                1 -> getString(R.string.heading_two)
                2 -> getString(R.string.heading_three)
                else -> getString(R.string.heading_one)
            })
        }

        override fun a(positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun b(state: Int) {

        }
    }

    /**
     * Rebuilds all three dots on each call and marks the selected one blue. A position outside
     * 0..2 throws inside the try, leaving every dot in the app colour.
     */
    fun updateDots(position: Int) {
        try {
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

    fun getDots(): Array<TextView?> {
        return dots
    }

    companion object {
        /**
         * Shared by every instance of this screen; each onCreate replaces it with its own inflated
         * layout.
         */
        var binding: OnBoardingBinding? = null
    }
}
