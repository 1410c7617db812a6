/*
 * Runs the loading screen: it applies the saved language, starts the billing client, then asks for
 * consent status when a network is up, or posts a delayed status task when it is not. A progress
 * bar and percentage are redrawn by updateLoadingUi, and the start button only appears once
 * progress reaches 100. initializeAds starts Mobile Ads once per activity instance, posts a
 * 4-second timeout task, and records how many times a non-purchased user has reached the splash
 * screen. startNextScreen picks the next screen from stored preference flags and the purchase
 * flag, then finishes this activity. The handler, progress, wasPaused and timeoutRunnable are
 * shared between these lifecycle methods and helper tasks.
 */
package com.app.equalizer.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import binding.LoadingBinding
import com.app.equalizer.ApplicationMainController
import com.app.equalizer.ads.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import ads.AdManager
import app.billing.AppPreferences
import app.billing.InAppPurchaseUtils
import app.billing.LocaleHelper
import app.listeners.ConsentFailureCallback
import app.listeners.ConsentUpdateCallback
import app.listeners.EmptyLoadingTask
import app.listeners.LoadingStartTask
import app.listeners.ViewActionClickListener
import app.runnables.ProgressRunnable
import app.tasks.DelayedStatusTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

class LoadingActivity : AppCompatActivity(), CoroutineScope {

    @JvmField
    val scope: CoroutineScope = MainScope()

    lateinit var mContext: LoadingActivity

    lateinit var binding: LoadingBinding

    @JvmField
    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Cleared on every onResume; nothing shown here sets it back to true.
     */
    @JvmField
    var resumeHandled: Boolean = false

    /**
     * Set in onPause and read once in onResume, so the shimmer and progress UI restart only after
     * a real pause, not on the first resume.
     */
    var wasPaused: Boolean = false
    /**
     * Percentage from 0 to 100; updateLoadingUi treats any value of 100 or more as finished.
     */
    @JvmField
    var progress: Int = 0
    /**
     * Stops a second initializeAds call on the same instance from re-initializing ads or posting
     * another timeout.
     */
    var adsInitStarted: Boolean = false
    @JvmField
    var formId: String = "form222"

    @JvmField
    val logTag: String = "LoadingActivity"

    /**
     * Holds the task posted with a 4000 ms delay in initializeAds, so onPause can cancel that
     * exact task.
     */
    @JvmField
    var timeoutRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Night mode and locale are set before super.onCreate and setContentView, so the inflated
        // layout picks up light theme and the stored language (default "en").
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val defaultPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
        val edit = getSharedPreferences("AppSharedScreen", Context.MODE_PRIVATE).edit()
        Dialog(this)
        mContext = this

        // AppPreferences is created lazily and shared through its static instance.
        if (AppPreferences.instance == null)
            AppPreferences.instance = AppPreferences(this)

        val language = AppPreferences.instance!!.preferences.getString("inAppSelectedLanguage", "en")
        LocaleHelper.applyLanguage(mContext, language!!)
        super.onCreate(savedInstanceState)
        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        try {
            "Splash_onCreate".contains(" ", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The callback writes the purchase flag that initializeAds and startNextScreen later read,
        // so their branches follow whatever value it holds when they run.
        InAppPurchaseUtils.initBillingClient(this, EmptyLoadingTask()) { isFullVersion ->
            ApplicationMainController.isPurchased = isFullVersion
        }
        if (isNetworkAvailable(this)) {
            // Ask for the user's consent status before continuing
            val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            val consentUpdateCallback = ConsentUpdateCallback(this, consentInformation)
            val consentFailureCallback = ConsentFailureCallback(this)
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                consentUpdateCallback,
                consentFailureCallback
            )
        } else {
            // With no network, consent is not requested; the status task runs after 1.5 seconds
            // instead.
            handler.postDelayed(DelayedStatusTask(3, this), 1500L)
        }
        binding.tvStart.setOnClickListener(ViewActionClickListener(this, 2))

    }

    companion object {
        @JvmField
        val initialFlag: Int = 0

        @JvmField
        var counter: Int = 0

        @JvmField
        var appOpenManager: AppOpenManager? = null

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context counts as offline.
            if (context == null) return false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


            // On Android 10 and later the active network's transports are checked. Cellular, Wi-Fi
            // or Ethernet returns true; any other transport, or no capabilities, falls through to
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true
                    }
                }
            } else {
                // Older versions rely on the deprecated activeNetworkInfo and its isConnected
                // state.
                @Suppress("DEPRECATION")
                val networkInfo = connectivityManager.activeNetworkInfo
                return networkInfo != null && networkInfo.isConnected
            }
            return false
        }

    }

    override fun onResume() {
        super.onResume()
        resumeHandled = false

        if (wasPaused) {
            wasPaused = false
            // Returning from a pause restarts the shimmer and redraws progress, because onPause
            // removed the pending timeout.
            binding.shimmerFrame.visibility = View.VISIBLE
            binding.shimmerFrame.startShimmer()
            updateLoadingUi()
        }
    }

    fun initializeAds() {
        // The UI is refreshed before the guard, so repeated calls still redraw progress but skip
        // the one-time setup.
        binding.progressLayout.visibility = View.VISIBLE
        updateLoadingUi()

        if (adsInitStarted) return

        adsInitStarted = true
        // Starting the mobile ads
        MobileAds.initialize(this)

        timeoutRunnable = LoadingStartTask(this)
        handler.postDelayed(timeoutRunnable!!, 4000L)

        if (!ApplicationMainController.isPurchased) {
            if (AdManager.instance == null) AdManager.instance = AdManager()
            if (AdManager.instance != null) AdManager.initialize(this)

            try {
                // The !! throws if the controller instance is null; the catch leaves
                // appOpenManager null rather than crashing the screen.
                if (appOpenManager == null) appOpenManager = AppOpenManager(ApplicationMainController.instance!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The ad notice is shown only when a network is available.
            if (isNetworkAvailable(this)) {
                binding.textshowad.visibility = View.VISIBLE
            } else {
                binding.textshowad.visibility = View.GONE
            }
        }

        // Counts splash visits for non-purchased users. First visit sets splashViewedOnce, second
        // sets isSecondTimeOpened, and third or later also sets isThirdTimeOpened
        // (isSecondTimeOpened is rewritten as true each time).
        if (!ApplicationMainController.isPurchased) {
            // Remember how many times the splash screen has been seen
            if (AppPreferences.Instance.getInstance(mContext)!!
                    .getBoolean("splashViewedOnce")
            ) {
                if (AppPreferences.Instance.getInstance(mContext)!!
                        .getBoolean("isSecondTimeOpened")
                ) {
                    AppPreferences.Instance.getInstance(mContext)!!
                        .putBoolean(
                            "isThirdTimeOpened",
                            true
                        )
                }
                AppPreferences.Instance.getInstance(mContext)!!
                    .putBoolean(
                        "isSecondTimeOpened",
                        true
                    )
            } else {
                AppPreferences.Instance.getInstance(mContext)!!
                    .putBoolean(
                        "splashViewedOnce",
                        true
                    )
            }
        }
    }

    override fun onPause() {
        // The catch makes sure super.onPause is still called if cancelling the timeout throws, as
        // happens when timeoutRunnable is still null.
        try {
            wasPaused = true
            handler.removeCallbacks(timeoutRunnable!!)
            handler.removeCallbacksAndMessages(timeoutRunnable!!)
            super.onPause()
        } catch (e: Throwable) {
            super.onPause()
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Example: progress 40 shows "40 %", hides tvStart and starts a new background thread.
     * Progress 100 hides the text and shows tvStart. Every call below 100 starts another thread.
     */
    fun updateLoadingUi() {
        Log.e("TAG", "showLoadingText: ")
        binding.progressBar.setProgress(progress)
        binding.progressText.setText("$progress %")
        binding.tvStart.setVisibility(View.GONE)
        binding.progressText.setVisibility(View.VISIBLE)
        if (progress >= 100) {
            binding.tvStart.setVisibility(View.VISIBLE)
            binding.progressText.setVisibility(View.GONE)
        } else {
            // Keep advancing the progress in the background
            Thread(ProgressRunnable(2, this)).start()
        }

    }

    /**
     * Routing: if isFirstShowed is true and isLanguageSelected is false, it goes to the language
     * screen and returns early. Otherwise isFirstShowed picks between the "ASA" and "LAN" premium
     * codes. A purchased user goes to the feedback screen instead, with lastScreenName "Home" only
     * when isFirstShowed is true.
     */
    fun startNextScreen() {
        ApplicationMainController.isLoading = true

        if (AppPreferences.instance == null)
            AppPreferences.instance = AppPreferences(mContext)

        if (AppPreferences.instance!!.getBoolean("isFirstShowed")) {
            if (AppPreferences.instance == null)
                AppPreferences.instance = AppPreferences(mContext)

            if (!AppPreferences.instance!!.getBoolean("isLanguageSelected")) {
                val activity = mContext
                val intent =
                    Intent(activity, InAppLanguageChangeActivity::class.java)
                startActivity(intent)
                finish()
                return
            }
        }

        if (AppPreferences.instance == null)
            AppPreferences.instance = AppPreferences(mContext)

        if (AppPreferences.instance!!.getBoolean("isFirstShowed")) {
            if (ApplicationMainController.isPurchased) {
                AfterSplashFeedbackActivity.lastScreenName = "Home"
                val intent1 =
                    Intent(
                        mContext,
                        AfterSplashFeedbackActivity::class.java
                    )

                startActivity(intent1)
            } else {
                PremiumActivity.languageCode = "ASA"
                val intent1 =
                    Intent(
                        mContext,
                        PremiumActivity::class.java
                    )
                startActivity(intent1)
            }
        } else {
            if (ApplicationMainController.isPurchased) {
                val intent1 =
                    Intent(
                        mContext,
                        AfterSplashFeedbackActivity::class.java
                    )
                startActivity(intent1)
            } else {
                PremiumActivity.languageCode = "LAN"
                val intent1 =
                    Intent(
                        mContext,
                        PremiumActivity::class.java
                    )
                startActivity(intent1)
            }
        }
        // Finishing removes the loading screen from the back stack in every non-early-return
        // branch.
        finish()
    }

    /**
     * Coroutines launched through this activity use the MainScope created for the scope field.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        super.onDestroy()
    }

}
