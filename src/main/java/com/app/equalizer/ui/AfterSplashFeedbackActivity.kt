package com.app.equalizer.ui

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.widget.RelativeLayout
import com.app.equalizer.ApplicationMainController
import databinding.ActivityAfterSplashFeedbackBinding
import com.google.android.ads.nativetemplates.TemplateView
import app.listeners.ButtonClickListener
import app.listeners.AfterSplashAdCallback
import adsinternal.NativeAdOptions
import app.support2.Logger
import utils.AppUtils
import ads.AdRequest
import ads.NativeAdLoader
import listeners.NativeAdListener
import nativeads.NativeAd
import app.billing.AppPreferences
import base.ActivityHolder

class AfterSplashFeedbackActivity : ActivityHolder() {
    private val binding by lazy {
        ActivityAfterSplashFeedbackBinding.inflate(layoutInflater)
    }

    var adRequested = false
    var nativeAd: NativeAd? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            TemplateView.F = ApplicationMainController.remoteData?.interestcreenNative?.cta_color
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(binding.root)

        try {
            AppUtils.logEvent("OB1_onCreate", " ", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mySPrefs = getSharedPreferences("AppSharedScreen", MODE_PRIVATE)
        val edit = mySPrefs.edit()
        if (AppPreferences.instance == null)
            AppPreferences.instance = AppPreferences(this)

        AppPreferences.instance!!.putBoolean("isFirstShowed", true)
        binding.templateBottomsmall.setVisibility(androidx.constraintlayout.widget.ConstraintLayout.VISIBLE)
        binding.relativadslanguage.setVisibility(androidx.constraintlayout.widget.ConstraintLayout.VISIBLE)
        binding.rlLoading.visibility = RelativeLayout.VISIBLE

        if (ApplicationMainController.remoteData != null && ApplicationMainController.remoteData!!.interestcreenNative.show && !ApplicationMainController.isPurchased && (getSystemService(
                CONNECTIVITY_SERVICE
            ) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting == true
        ) {
            if (!this.adRequested) {
                if (this.nativeAd != null) {
                    binding.templateBottomsmall.setNativeAd((this.nativeAd)!!)
                    binding.relativadslanguage.visibility = RelativeLayout.VISIBLE
                    binding.rlAds.visibility = RelativeLayout.VISIBLE
                    binding.rlLoading.visibility = RelativeLayout.GONE
                } else {
                    this.adRequested = true
                    val builder2 = NativeAdLoader.Builder(
                        this,
                        ApplicationMainController.remoteData!!.interestcreenNative.id
                    )

                    builder2.forNativeAd(
                        NativeAdListener(
                            this,
                            binding.templateBottomsmall
                        )
                    )
                    builder2.withAdListener(AfterSplashAdCallback(this))
                    try {
                        builder2.delegate.setNativeAdOptions(
                            NativeAdOptions(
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
                        Logger.logError("Failed to specify native ad options", e)
                    }
                    builder2.build().loadAd(AdRequest(AdRequest.Builder()))
                }
            }
        } else {
            binding.relativadslanguage.visibility = RelativeLayout.GONE
        }

        binding.ivNext.setOnClickListener(ButtonClickListener(this, 1))
    }

    companion object {
    var   lastScreenName: String =""

    }
}
