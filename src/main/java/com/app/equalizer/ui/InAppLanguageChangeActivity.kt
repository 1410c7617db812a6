package com.app.equalizer.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.activity.d0_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.AppPreferences
import app.billing.LocaleHelper
import app.listeners.ApplyClickListener
import app.listeners.LanguageCheckListener
import app.listeners.NativeAdLoadedListener2
import app.listeners.ViewActionClickListener
import binding.LanguageChangeBinding
import com.app.equalizer.ApplicationMainController
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import utils.AppUtils
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R

/**
 * Language picker screen that restores the saved language, shows an optional native ad and opens
 * the next screen after a choice.
 */
class InAppLanguageChangeActivity : h.d_2() {
    var binding: LanguageChangeBinding? = null
    lateinit var mContext: InAppLanguageChangeActivity
    var nativeAd: l6.b_2? = null
    var isFromHome = false

    /**
     * Shows the ad slot and its loading view first, then hides the slot when no ad may be shown or
     * there is no network. isAdLoading stops a second request while one is still pending.
     */
    private fun loadNativeAd() {
        var templateView: TemplateView? = null
        templateView = binding?.templateBottom
        templateView?.visibility = View.VISIBLE
        binding?.rlAdsOnBoarding?.visibility = View.VISIBLE
        binding?.rlLoadingOnboarding?.visibility = View.VISIBLE
        val remoteData = ApplicationMainController.remoteData
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Missing remote config, a disabled native slot or a purchase hides the slot even when
        // online.
        if (remoteData == null || !remoteData.languageNative.show || ApplicationMainController.isPurchased) {
            binding?.rlAdsOnBoarding?.visibility = View.GONE
            return
        } else if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
            if (!isAdLoading) {
                // A cached ad is reused without sending a new request.
                if (nativeAd != null) {
                    templateView?.setNativeAd(nativeAd)
                    binding?.rlAdsOnBoarding?.visibility = View.VISIBLE
                    binding?.rlAdsOnboading?.visibility = View.VISIBLE
                    binding?.rlLoadingOnboarding?.visibility = View.GONE
                    return
                }
                // Set before the request is built, so a repeat call during loading does nothing.
                isAdLoading = true
                val builder = x5.d_2.a_2(
                    this,
                    remoteData.languageNative.id
                )
                builder.b(NativeAdLoadedListener2(this, templateView))
                builder.c(object : x5.c_2() {
                    // On failure all three containers are hidden and the flag is cleared, so a
                    // later call can retry.
                    override fun b(adError: x5.j_2) {
                        binding?.rlAdsOnboading?.visibility = View.GONE
                        binding?.rlLoadingOnboarding?.visibility = View.GONE
                        binding?.rlAdsOnBoarding?.visibility = View.GONE
                        isAdLoading = false
                    }

                    override fun d() {
                        // Dropping the cached ad makes the next call request a new one instead of
                        // reusing it.
                        nativeAd = null
                    }
                })
                // A RemoteException is only logged, so the request is still sent without these
                // options.
                try {
                    builder.b.j5(h7.hm(4, false, -1, false, 1, null, true, 0, 0, false))
                } catch (e: RemoteException) {
                    h7.z20.h("Failed to specify native ad options", e)
                }

                val adLoader = builder.a()
                val builder2 = x5.e_2.a_2()
                adLoader.a(x5.e_2(builder2))
            }
        } else {
            binding?.rlAdsOnBoarding?.visibility = View.GONE
            return
        }
    }

    var isAdLoading = false

    @SuppressLint("NonConstantResourceId")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            // Read before the layout is inflated. Any exception is printed and ignored, so a
            // missing config never stops the screen from opening.
            TemplateView.F=ApplicationMainController.remoteData?.languageNative?.cta_color
        }
        catch (e:Exception){
            e.printStackTrace()
        }

        val view = layoutInflater.inflate(R.layout.activity_in_app_language_change, null, false)

        // Reports the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup throws with the resource name if the view is absent. Views that are not
        // kept are still checked, so an incomplete layout fails here at startup.
        val btnApply = d0_2.i(view, R.id.btnApply) as MaterialButton? ?: missingView(R.id.btnApply)
        val ivNext = d0_2.i(view, R.id.ivNext) as LinearLayout? ?: missingView(R.id.ivNext)
        d0_2.i(view, R.id.progress_bar) as ProgressBar? ?: missingView(R.id.progress_bar)
        d0_2.i(view, R.id.rbEnglish) as RadioButton? ?: missingView(R.id.rbEnglish)
        d0_2.i(view, R.id.rbFrench) as RadioButton? ?: missingView(R.id.rbFrench)
        d0_2.i(view, R.id.rbGerman) as RadioButton? ?: missingView(R.id.rbGerman)
        d0_2.i(view, R.id.rbIndonesian) as RadioButton? ?: missingView(R.id.rbIndonesian)
        d0_2.i(view, R.id.rbMalay) as RadioButton? ?: missingView(R.id.rbMalay)
        d0_2.i(view, R.id.rbPolish) as RadioButton? ?: missingView(R.id.rbPolish)
        d0_2.i(view, R.id.rbPort) as RadioButton? ?: missingView(R.id.rbPort)
        d0_2.i(view, R.id.rbSpanish) as RadioButton? ?: missingView(R.id.rbSpanish)
        d0_2.i(view, R.id.rbThai) as RadioButton? ?: missingView(R.id.rbThai)
        val rgLanguages = d0_2.i(view, R.id.rgLanguages) as RadioGroup? ?: missingView(R.id.rgLanguages)
        val rlAdsOnBoarding = d0_2.i(view, R.id.rlAdsOnBoarding) as RelativeLayout?
            ?: missingView(R.id.rlAdsOnBoarding)
        val rlAdsOnboading = d0_2.i(view, R.id.rlAds_onboading) as RelativeLayout?
            ?: missingView(R.id.rlAds_onboading)
        val rlLoadingOnboarding = d0_2.i(view, R.id.rlLoadingonboading) as RelativeLayout?
            ?: missingView(R.id.rlLoadingonboading)
        d0_2.i(view, R.id.rlads) as RelativeLayout? ?: missingView(R.id.rlads)
        // This id comes from another library's R class, not the app's.
        d0_2.i(view, com.karumi.dexter.R.id.scrollView) as ScrollView?
            ?: missingView(com.karumi.dexter.R.id.scrollView)
        val templateBottom = d0_2.i(view, R.id.templateBottom) as TemplateView?
            ?: missingView(R.id.templateBottom)
        d0_2.i(view, R.id.toolbar) as MaterialToolbar? ?: missingView(R.id.toolbar)
        d0_2.i(view, R.id.tvTitle) as MaterialTextView? ?: missingView(R.id.tvTitle)

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val rootLayout = view as ConstraintLayout
        binding = LanguageChangeBinding(
            rootLayout, btnApply, ivNext, rgLanguages,
            rlAdsOnBoarding, rlAdsOnboading, rlLoadingOnboarding, templateBottom
        )
        setContentView(rootLayout)
        mContext = this

        try {
            AppUtils.logEvent("Language_onCreate", " ", false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val sharedPrefs: SharedPreferences =
            getSharedPreferences("AppSharedScreen", MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        // A NullPointerException while setting up the ad is printed, so the rest of setup still
        // runs.
        try {
            val shouldSkipAd: Boolean = ApplicationMainController.isPurchased
            loadNativeAd()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        try {
            // Exactly one of ivNext and btnApply is visible, chosen by whether lastAdTime equals
            // 1.
            if (ApplicationMainController.lastAdTime == 1L) {
                binding?.ivNext?.visibility = View.VISIBLE
                binding?.btnApply?.visibility = View.GONE
            } else {
                binding?.ivNext?.visibility = View.GONE
                binding?.btnApply?.visibility = View.VISIBLE
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // Read here because openNextScreen uses it to pick the destination.
        isFromHome = intent.getBooleanExtra("isFromHome", false)
        binding?.rgLanguages?.setOnCheckedChangeListener(LanguageCheckListener(this))
        binding?.ivNext?.setOnClickListener(ApplyClickListener(this, 1))
        binding?.btnApply?.setOnClickListener(ViewActionClickListener(this, 1))

        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(mContext)
        }
        // Defaults to "en", so lang is empty only when an empty value was stored.
        var lang = AppPreferences.instance!!.preferences.getString("inAppSelectedLanguage", "en")
        if (lang!!.isNotEmpty()) {
            if (AppPreferences.instance == null) {
                AppPreferences.instance = AppPreferences(mContext)
            }
            val selectedLanguagePrefs = AppPreferences.instance!!.preferences
                .getString("inAppSelectedLanguage", "en")
            // A code with no branch leaves no button checked. Indonesian must be stored as "in",
            // not "id".
            when (selectedLanguagePrefs) {
                "en" -> binding?.rgLanguages?.check(R.id.rbEnglish)
                "es" -> binding?.rgLanguages?.check(R.id.rbSpanish)
                "de" -> binding?.rgLanguages?.check(R.id.rbGerman)
                "pt" -> binding?.rgLanguages?.check(R.id.rbPort)
                "fr" -> binding?.rgLanguages?.check(R.id.rbFrench)
                "th" -> binding?.rgLanguages?.check(R.id.rbThai)
                "ms" -> binding?.rgLanguages?.check(R.id.rbMalay)
                "in" -> binding?.rgLanguages?.check(R.id.rbIndonesian)
                "pl" -> binding?.rgLanguages?.check(R.id.rbPolish)
            }
        } else {
            // Runs only for an empty stored value. The checked button picks the language, with
            // "en" when none matches, and it is applied at once.
            when (binding?.rgLanguages?.checkedRadioButtonId) {
                R.id.rbEnglish -> lang = "en"
                R.id.rbSpanish -> lang = "es"
                R.id.rbPort -> lang = "pt"
                R.id.rbIndonesian -> lang = "in"
                R.id.rbMalay -> lang = "ms"
                R.id.rbThai -> lang = "th"
                R.id.rbFrench -> lang = "fr"
                R.id.rbGerman -> lang = "de"
                R.id.rbPolish -> lang = "pl"
                else -> lang = "en"
            }
            LocaleHelper.applyLanguage(mContext, lang)
            mContext.resources
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * From home, it goes to the main screen and leaves preferences unchanged. Otherwise it records
     * that a language was chosen and sets lastScreenName before starting the feedback screen.
     * finish() keeps Back from returning here.
     */
    fun openNextScreen() {
        val intent2 =
            if (isFromHome) {
                Intent(this, MainActivitnewdesign::class.java)
            } else {

                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(mContext)
                }
                AppPreferences.instance!!.putBoolean("isLanguageSelected", true)
                AfterSplashFeedbackActivity.lastScreenName = "Intro"
                Intent(this, AfterSplashFeedbackActivity::class.java)
            }
        startActivity(intent2)
        finish()
    }
}
