/*
 * Runs the settings screen. Before the layout is inflated, it applies the saved in-app language.
 * It then shows a native ad only when remote config allows it, the user has not purchased and a
 * network is up, and it fills a list of sample review entries. Saved switch states are restored
 * before any change listeners are attached, and each row gets a listener object that holds this
 * activity. The lazily created AppPreferences singleton and remote config data are shared
 * app-wide, while isAdLoading and nativeAd decide whether a new ad request is made.
 */
package com.app.equalizer.ui

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.billing.AppPreferences
import app.billing.AppSettings
import app.billing.LocaleHelper
import app.equalizer.sound.RateUsAdapter
import app.equalizer.sound.RateUsModel
import app.listeners.AdLoadedCallback
import app.listeners.ButtonClickListener
import app.listeners.ClickHandler
import app.listeners.MenuClickListener
import app.listeners.OpenEqualizerClickListener
import app.listeners.MultiToggleListener
import app.listeners.NavigationClickListener
import app.listeners.RatingDialogClickListener
import app.listeners.PrivacyPolicyClickListener
import app.listeners.RouterClickListener
import app.listeners.SenderToggleListener
import app.listeners.SettingsClickListener
import app.listeners.PrivacyOptionsClickListener
import app.listeners.ManageSubscriptionClickListener
import app.listeners.SettingsNavigationClickListener
import app.listeners.SettingsAdListener
import app.listeners.ShareClickListener
import app.listeners.SwitchChangeListener
import binding.SettingsBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.app.equalizer.ApplicationMainController
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import android.util.Log
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R
import ads.AdManager
import review.SettingsReviewFlowListener

class SettingsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate right after super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
    /**
     * Set before LocaleHelper.applyLanguage and before isNetworkConnected, both of which depend on
     * it.
     */
    lateinit var mContext: SettingsActivity
    /**
     * requestAppReview uses this to record the rating click, so onCreate must have assigned it
     * first.
     */
    lateinit var appSharedPrefernces: AppSettings
    @JvmField
    var lastActionTime: Long = 0
    @JvmField
    var reviewHelper: RateUsAdapter? = null
    @JvmField
    var reviews = ArrayList<RateUsModel>()
    @JvmField
    var loadingDialog: Dialog? = null
    @JvmField
    var isAdLoading = false
    @JvmField
    var handler = Handler(Looper.getMainLooper())
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var isPaused = false

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created lazily here so that the language lookup on the next line never dereferences
        // null.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(this)
        }
        // getString with a non-null default returns "en" when no language has been stored, so the
        // !! cannot fail on a missing key.
        val localeToSet = AppPreferences.instance!!.preferences.getString("inAppSelectedLanguage", "en")!!
        mContext = this
        // Runs before super.onCreate and before the layout is inflated.
        LocaleHelper.applyLanguage(mContext, localeToSet)
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        // CTA color of the native ad template comes from remote config
        TemplateView.F = ApplicationMainController.remoteData?.ToolsScreenNative?.cta_color
        setContentView(binding.root)

        appSharedPrefernces = AppSettings(this@SettingsActivity)
        // The template, the container and the loading overlay all start visible; the branches
        // below hide some of them depending on the ad outcome.
        binding.templateBottomsmall.visibility = View.VISIBLE
        binding.adContainer.visibility = View.VISIBLE

        binding.rlLoading.visibility = View.VISIBLE
        // All four checks must pass. For example, a purchased user gets a hidden container whether
        // or not a network is present.
        if (ApplicationMainController.remoteData != null && ApplicationMainController.remoteData!!.ToolsScreenNative.show && !ApplicationMainController.isPurchased && isNetworkConnected()) {
            if (!isAdLoading) {
                if (nativeAd == null) {
                    isAdLoading = true
                    val remoteData = ApplicationMainController.remoteData
                    val adId = remoteData!!.ToolsScreenNative.id

                    val adLoaderBuilder = AdLoader.Builder(
                        this,
                        adId
                    )
                    // The callback receives the template view that the loaded ad is bound into,
                    // and the listener receives this activity.
                    adLoaderBuilder.forNativeAd(AdLoadedCallback(this, binding.templateBottomsmall))
                    adLoaderBuilder.withAdListener(SettingsAdListener(this))
                    // A RemoteException is only logged, and the request is still built and sent
                    // without the options.
                    try {
                        adLoaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().build())
                    } catch (e: RemoteException) {
                        Log.e("SettingsActivity", "Failed to specify native ad options", e)
                    }
                    val adLoader = adLoaderBuilder.build()

                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    // The cached ad is bound directly, and the loading overlay is hidden without
                    // waiting on any network work.
                    binding.templateBottomsmall.setNativeAd(nativeAd)
                    binding.adContainer.visibility = View.VISIBLE
                    binding.secondAdView.visibility = View.VISIBLE
                    binding.rlLoading.visibility = View.GONE
                }
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }

        // Dismissed in onDestroy.
        loadingDialog = Dialog(this@SettingsActivity)
        reviewHelper = RateUsAdapter()
        // Each entry pairs a drawable resource with a name and a text, and entries appear in the
        // order they are added.
        val drawable = getDrawable(R.drawable.ladypicture)
        val item = RateUsModel(drawable, "Maren", "Honestly in disbelief this app is free. It works perfectly and has features that allow seamless use with music app. Absolutely perfect app.")
        reviews.add(item)
        val drawable2 = getDrawable(R.drawable.malereview)
        val item2 = RateUsModel(drawable2, "Tessa", "Its perfect. I have been using it for half an year now, and i cant even listen to Spotify without it now")
        reviews.add(item2)
        val drawable3 = getDrawable(R.drawable.femalereview)
        val item3 = RateUsModel(drawable3, "Jonas", "Really good app. Makes my earbuds have more bass\nand many equalizer presets which i like! 100%.")
        reviews.add(item3)
        val drawable4 = getDrawable(R.drawable.joane)
        val item4 = RateUsModel(drawable4, "lina", "Honestly in disbelief this app is free. It works perfectly and has features that allow seamless use with music app. Absolutely perfect app.")
        reviews.add(item4)
        val drawable5 = getDrawable(R.drawable.oprah)
        val item5 = RateUsModel(drawable5, "nora", "Incredibly accurate and easy to use! This app helped me to improve my internet speed.")
        reviews.add(item5)
        val drawable6 = getDrawable(R.drawable.daneil)
        val item6 = RateUsModel(drawable6, "elric", "Finally, a password manager that's easy to use and reliable. Highly recommend !")
        reviews.add(item6)
        val drawable7 = getDrawable(R.drawable.malereview)
        val item7 = RateUsModel(drawable7, "Tessa", "Its perfect. I have been using it for half an year now, and i cant even listen to Spotify without it now")
        reviews.add(item7)
        val drawable8 = getDrawable(R.drawable.femalereview)
        val item8 = RateUsModel(drawable8, "Jonas", "Really good app. Makes my earbuds have more bass\nand many equalizer presets which i like! 100%.")
        reviews.add(item8)
        appSharedPrefernces = AppSettings(this@SettingsActivity)
        // Reads the UMP status as currently cached; no consent info update is requested here.
        val consentInformation = UserMessagingPlatform.getConsentInformation(this@SettingsActivity)
        val privacyStatus = consentInformation.getPrivacyOptionsRequirementStatus()
        // The consent entry is shown only when privacy options are required; any other value hides it.
        if (privacyStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            binding.navConsent.visibility = View.VISIBLE
        } else {
            binding.navConsent.visibility = View.GONE
        }
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(this)
        }
        // Switches are only ever set to checked, so a false or missing flag leaves the layout
        // default. This runs before the listeners are attached at 188 onward, so restoring state
        // does not fire them.
        if (AppPreferences.instance!!.getBoolean("isNightMode")) {
            binding.enableDarkThemeSwitch.isChecked = true
        }
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(this)
        }
        if (AppPreferences.instance!!.getBoolean("isGlobalAudio")) {
            binding.cbGlobalAudioOutput.isChecked = true
        }
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(this)
        }
        if (AppPreferences.instance!!.getBoolean("isAutoOnOff")) {
            binding.cbAutomaticOnOff.isChecked = true
        }

        // Every listener receives this activity, and most also receive an integer argument.
        binding.navRateus.setOnClickListener(RatingDialogClickListener(this, 0))

        binding.enableDarkThemeSwitch.setOnCheckedChangeListener(MultiToggleListener(this, 1))


        binding.clRemoveAds.setOnClickListener(RouterClickListener(2, this))

        binding.actionButton.setOnClickListener(ButtonClickListener(this, 4))

        binding.ivFeedback.setOnClickListener(MenuClickListener(this, 5))


        binding.tvCustomerSupport.setOnClickListener(SettingsClickListener(this, 5))

        binding.tvCustomerSupportSubTitle.setOnClickListener(NavigationClickListener(this, 4))

        binding.tvTermsConditions.setOnClickListener(ClickHandler(this, 4))

        binding.cbGlobalAudioOutput.setOnCheckedChangeListener(SenderToggleListener(this))

        binding.cbAutomaticOnOff.setOnCheckedChangeListener(SwitchChangeListener(this, 1))

        // Purchase state also controls the manage-subscription row below, which otherwise keeps
        // its layout visibility.
        if (ApplicationMainController.isPurchased) {
            binding.clRemoveAds.visibility = View.GONE
        }

        // Registered with this activity as LifecycleOwner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        binding.navConsent.setOnClickListener(PrivacyOptionsClickListener(this, 0))
        if (ApplicationMainController.isPurchased) {
            binding.navManageSub.visibility = View.VISIBLE
        }
        binding.navManageSub.setOnClickListener(ManageSubscriptionClickListener(this, 0))
        binding.navLanguages.setOnClickListener(SettingsNavigationClickListener(this, 0))
        binding.navShare.setOnClickListener(ShareClickListener(this, 0))

        binding.navPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this, 0))
        binding.navMoreApps.setOnClickListener(OpenEqualizerClickListener(this, 3))
    }

    /**
     * Reads the system service through mContext, so it must not run before mContext is assigned in
     * onCreate.
     */
    fun isNetworkConnected(): Boolean {
        val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which yields false. A
        // network that is still connecting counts as connected.
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    /**
     * While the loading overlay is visible, back presses are ignored, so a second ad cannot be
     * started on top of the first.
     */
    override fun onBackPressed() {
        val overlayBinding = binding.loadingAdlayout1
        val overlay = overlayBinding.root
        if (overlay.visibility == View.VISIBLE) {
            return
        }

        val loadingAdLayout1 = binding.loadingAdlayout1
        if (loadingAdLayout1 != null) {
            val loadingAdLayout = loadingAdLayout1.root
            if (loadingAdLayout != null) {
                // The AdManager singleton is created lazily. showAd receives the placement key,
                // the overlay view and a lambda that performs the default back handling.
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager()
                }
                val adManager = AdManager.instance!!
                adManager.showAd(this, "SenderBack", loadingAdLayout) { super.onBackPressed() }
            }
        }
    }

    /**
     * These launchers are registered as field initializers, which run during construction and
     * therefore before the activity reaches STARTED, as registerForActivityResult requires. Their
     * result callbacks do nothing with the result.
     */
    @JvmField
    val firstLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? -> }
    @JvmField
    val secondLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? -> }
    @JvmField
    val thirdLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? -> }
    @JvmField
    val fourthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? -> }

    /**
     * Sets the raw animation resource, loops it with an infinite repeat count and starts playback
     * immediately.
     */
    fun startLoopingAnimation(view: LottieAnimationView, context: Context, rawResId: Int) {
        view.setAnimation(rawResId)
        view.repeatCount = LottieDrawable.INFINITE
        view.playAnimation()
    }

    /**
     * requestReviewFlow returns an asynchronous Task. The rating click is recorded right away,
     * before the Task completes and whatever its outcome, and the listener receives the manager so
     * that it can continue the flow.
     */
    fun requestAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()

        appSharedPrefernces.markUserClickRating()

        request.addOnCompleteListener(SettingsReviewFlowListener(this, 1, manager))
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity it
        // belongs to.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    @JvmField
    val backPressCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from construction. Any throwable raised here is printed instead
        // of crashing, and on the normal path the activity always finishes.
        override fun handleOnBackPressed() {
            try {
                if (!isPaused) {
                    if (!ApplicationMainController.isPurchased) {
                    }
                }
                this@SettingsActivity.finish()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so backPressCallback sees the screen as active again.
        isPaused = false
    }
}
