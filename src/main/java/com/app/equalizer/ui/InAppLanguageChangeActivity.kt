/*
 * Shows a language picker that restores the saved in-app language onto a radio group, can show a
 * native ad beneath it, and moves on to the next screen. onCreate inflates the layout, checks that
 * every required view is present, builds LanguageChangeBinding from the views it keeps, calls
 * loadNativeAd, picks the forward button and attaches listeners. Remote settings and purchase
 * state come from ApplicationMainController, and the saved language comes from the shared
 * AppPreferences instance. isAdLoading and nativeAd carry ad state between loadNativeAd calls, and
 * openNextScreen picks its destination from isFromHome, which onCreate sets.
 */
package com.app.equalizer.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.AppPreferences
import app.billing.LocaleHelper
import app.listeners.ApplyClickListener
import app.listeners.LanguageCheckListener
import app.listeners.LanguageNativeAdListener
import app.listeners.ViewActionClickListener
import binding.LanguageChangeBinding
import com.app.equalizer.ApplicationMainController
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.button.MaterialButton
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R

class InAppLanguageChangeActivity : AppCompatActivity() {
    /**
     * Assigned once in onCreate; every use goes through ?., so code that runs before then finds no
     * views and changes nothing.
     */
    var binding: LanguageChangeBinding? = null
    /**
     * Set to this in onCreate and used as the Context for AppPreferences and LocaleHelper; reading
     * it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: InAppLanguageChangeActivity
    /**
     * Exposed as a plain field; when it is non-null, loadNativeAd puts it straight into the
     * template instead of requesting a new ad, and onAdClosed sets it back to null.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Read from the isFromHome intent extra, false when the extra is absent, and decides where
     * openNextScreen goes.
     */
    var isFromHome = false

    /**
     * It first makes the template, ad container and loading view visible, then each branch sets
     * the container state itself: hidden when no ad should show, filled from the cached ad, or
     * left loading while a new request runs.
     */
    private fun loadNativeAd() {
        val templateView = binding?.templateBottom
        templateView?.visibility = View.VISIBLE
        binding?.rlAdsOnBoarding?.visibility = View.VISIBLE
        binding?.rlLoadingOnboarding?.visibility = View.VISIBLE
        val remoteData = ApplicationMainController.remoteData
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Missing remote config, LanguageNative.show set to false, or a purchase each hides the ad
        // container before connectivity is checked, so purchased users get no request from here.
        if (remoteData == null || !remoteData.LanguageNative.show || ApplicationMainController.isPurchased) {
            binding?.rlAdsOnBoarding?.visibility = View.GONE
            return
        } else if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
            // While a request is in flight the call does nothing, so repeated calls don't start a
            // second load.
            if (!isAdLoading) {
                // A cached ad is reused: it is shown at once with the loading view hidden, and no
                // request is made.
                if (nativeAd != null) {
                    templateView?.setNativeAd(nativeAd)
                    binding?.rlAdsOnBoarding?.visibility = View.VISIBLE
                    binding?.rlAdsOnboading?.visibility = View.VISIBLE
                    binding?.rlLoadingOnboarding?.visibility = View.GONE
                    return
                }
                // Set before the request is built, so a call that arrives while it is pending
                // stops at the guard above.
                isAdLoading = true
                val builder = AdLoader.Builder(
                    this,
                    remoteData.LanguageNative.id
                )
                // LanguageNativeAdListener receives this activity and the template view to fill.
                builder.forNativeAd(LanguageNativeAdListener(this, templateView))
                builder.withAdListener(object : AdListener() {
                    // Hides all three ad views and clears isAdLoading, so a later call can try
                    // again.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        binding?.rlAdsOnboading?.visibility = View.GONE
                        binding?.rlLoadingOnboarding?.visibility = View.GONE
                        binding?.rlAdsOnBoarding?.visibility = View.GONE
                        isAdLoading = false
                    }

                    override fun onAdClosed() {
                        nativeAd = null
                    }
                })
                // A RemoteException here is only logged, and the loader is still built and the
                // request sent.
                try {
                    builder.withNativeAdOptions(NativeAdOptions.Builder().build())
                } catch (e: RemoteException) {
                    Log.e("Ads", "Failed to specify native ad options", e)
                }

                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // With no active or connecting network, the ad container is hidden and no request is
            // made.
            binding?.rlAdsOnBoarding?.visibility = View.GONE
            return
        }
    }

    /**
     * Set true when a request starts and cleared by onAdFailedToLoad; it keeps loadNativeAd from
     * starting overlapping requests.
     */
    var isAdLoading = false

    @SuppressLint("NonConstantResourceId")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Any exception while copying the remote cta_color is printed, and the screen still
        // builds.
        try {
            TemplateView.F=ApplicationMainController.remoteData?.LanguageNative?.cta_color
        }
        catch (e:Exception){
            e.printStackTrace()
        }

        // Inflated without a parent; every lookup below searches this tree, so this same root must
        // be the one passed to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_in_app_language_change, null, false)

        // Reports the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required id is looked up in the inflated tree. Views the binding doesn't hold, such
        // as the radio buttons, are only checked for presence, so a layout that lacks one fails
        // here with its resource name.
        val btnApply = ViewBindings.findChildViewById<View>(view, R.id.btnApply) as MaterialButton? ?: missingView(R.id.btnApply)
        val ivNext = ViewBindings.findChildViewById<View>(view, R.id.ivNext) as LinearLayout? ?: missingView(R.id.ivNext)
        ViewBindings.findChildViewById<View>(view, R.id.progress_bar) ?: missingView(R.id.progress_bar)
        ViewBindings.findChildViewById<View>(view, R.id.rbEnglish) ?: missingView(R.id.rbEnglish)
        ViewBindings.findChildViewById<View>(view, R.id.rbFrench) ?: missingView(R.id.rbFrench)
        ViewBindings.findChildViewById<View>(view, R.id.rbGerman) ?: missingView(R.id.rbGerman)
        ViewBindings.findChildViewById<View>(view, R.id.rbIndonesian) ?: missingView(R.id.rbIndonesian)
        ViewBindings.findChildViewById<View>(view, R.id.rbMalay) ?: missingView(R.id.rbMalay)
        ViewBindings.findChildViewById<View>(view, R.id.rbPolish) ?: missingView(R.id.rbPolish)
        ViewBindings.findChildViewById<View>(view, R.id.rbPort) ?: missingView(R.id.rbPort)
        ViewBindings.findChildViewById<View>(view, R.id.rbSpanish) ?: missingView(R.id.rbSpanish)
        ViewBindings.findChildViewById<View>(view, R.id.rbThai) ?: missingView(R.id.rbThai)
        val rgLanguages = ViewBindings.findChildViewById<View>(view, R.id.rgLanguages) as RadioGroup? ?: missingView(R.id.rgLanguages)
        val rlAdsOnBoarding = ViewBindings.findChildViewById<View>(view, R.id.rlAdsOnBoarding) as RelativeLayout?
            ?: missingView(R.id.rlAdsOnBoarding)
        val rlAdsOnboading = ViewBindings.findChildViewById<View>(view, R.id.rlAds_onboading) as RelativeLayout?
            ?: missingView(R.id.rlAds_onboading)
        val rlLoadingOnboarding = ViewBindings.findChildViewById<View>(view, R.id.rlLoadingonboading) as RelativeLayout?
            ?: missingView(R.id.rlLoadingonboading)
        ViewBindings.findChildViewById<View>(view, R.id.rlads) ?: missingView(R.id.rlads)
        ViewBindings.findChildViewById<View>(view, R.id.scrollView)
            ?: missingView(R.id.scrollView)
        val templateBottom = ViewBindings.findChildViewById<View>(view, R.id.templateBottom) as TemplateView?
            ?: missingView(R.id.templateBottom)
        ViewBindings.findChildViewById<View>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        ViewBindings.findChildViewById<View>(view, R.id.tvTitle) ?: missingView(R.id.tvTitle)

        // A layout whose root is not a ConstraintLayout throws ClassCastException here.
        val rootLayout = view as ConstraintLayout
        binding = LanguageChangeBinding(
            rootLayout, btnApply, ivNext, rgLanguages,
            rlAdsOnBoarding, rlAdsOnboading, rlLoadingOnboarding, templateBottom
        )
        setContentView(rootLayout)
        mContext = this

        try {
            "Language_onCreate".contains(" ", false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val sharedPrefs: SharedPreferences =
            getSharedPreferences("AppSharedScreen", MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        // This runs after binding is assigned because loadNativeAd reaches its views only through
        // binding; called earlier, it would find none of them.
        try {
            val shouldSkipAd: Boolean = ApplicationMainController.isPurchased
            loadNativeAd()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        try {
            // Exactly one of ivNext and btnApply is visible, chosen by whether nextButtonOnLanguage equals
            // 1.
            if (ApplicationMainController.nextButtonOnLanguage == 1L) {
                binding?.ivNext?.visibility = View.VISIBLE
                binding?.btnApply?.visibility = View.GONE
            } else {
                binding?.ivNext?.visibility = View.GONE
                binding?.btnApply?.visibility = View.VISIBLE
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        isFromHome = intent.getBooleanExtra("isFromHome", false)
        // Attached before the saved language is restored below, so those check calls are reported
        // to LanguageCheckListener.
        binding?.rgLanguages?.setOnCheckedChangeListener(LanguageCheckListener(this))
        binding?.ivNext?.setOnClickListener(ApplyClickListener(this, 1))
        binding?.btnApply?.setOnClickListener(ViewActionClickListener(this, 1))

        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(mContext)
        }
        // This is the saved language code, or en when the key has never been written.
        var lang = AppPreferences.instance!!.preferences.getString("inAppSelectedLanguage", "en")
        if (lang!!.isNotEmpty()) {
            if (AppPreferences.instance == null) {
                AppPreferences.instance = AppPreferences(mContext)
            }
            val selectedLanguagePrefs = AppPreferences.instance!!.preferences
                .getString("inAppSelectedLanguage", "en")
            // Maps the code to its button: "de" checks rbGerman, while a code outside the nine
            // listed, for example "it", leaves the group as it was.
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
            // Reached only when the stored code is empty. The code is then read back from the
            // checked button, and any other id gives en; for example, rbThai gives th. The result
            // is applied through LocaleHelper.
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
     * that a language was chosen and sets lastScreenName before starting the feature checklist,
     * whose Next goes on to the feedback screen.
     * finish() keeps Back from returning here.
     */
    fun openNextScreen() {
        val nextIntent =
            if (isFromHome) {
                Intent(this, MainActivitnewdesign::class.java)
            } else {

                // Created here as well, because openNextScreen can run when the shared instance is
                // still null.
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(mContext)
                }
                AppPreferences.instance!!.putBoolean("isLanguageSelected", true)
                AfterSplashFeedbackActivity.lastScreenName = "Intro"
                Intent(this, InterestsActivity::class.java)
            }
        startActivity(nextIntent)
        finish()
    }
}
