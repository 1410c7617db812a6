/*
 * Runs a volume boost screen. A circular seek bar's progress is rounded, divided by five and
 * written to the music stream volume, and a row of layouts is highlighted one at a time, each
 * wired to its own click listener. onCreate first touches the lazy binding, which inflates the
 * layout and checks every required child view. It then sets up playback views, decides whether to
 * reuse an existing native ad, start a new ad load or hide the ad container, and registers a
 * system settings observer that onDestroy unregisters. Back presses go through the shared
 * AdManager unless the loading overlay is showing.
 */
package com.app.equalizer.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.database.ContentObserver
import android.graphics.DashPathEffect
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.app.equalizer.ApplicationMainController
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

import app.listeners.ApplyClickListener
import app.listeners.ActionClickListener
import app.listeners.ActivityClickListener
import app.listeners.BackActionClickListener
import app.listeners.ExitConfirmClickListener
import listeners.PresetClickListener
import app.listeners.DialogActionClickListener
import app.listeners.MultiActionClickListener
import listeners.SoundBoosterNativeAdListener
import app.listeners.SoundBoosterAdListener
import app.listeners.ToggleClickListener
import app.listeners.ViewActionClickListener

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import ads.AdManager

import binding.IncludedLayoutBinding
import binding.SoundBoosterBinding

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R

import me.tankery.lib.circularseekbar.CircularSeekBar

import kotlin.math.roundToInt

class SoundBooster : AppCompatActivity() {

    /**
     * Music stream volume index last written by the seek bar listener; it stays at DEFAULT_VALUE
     * (0) until the first progress callback.
     */
    @JvmField
    var volumeLevel: Int = DEFAULT_VALUE
    @JvmField
    var paused: Boolean = false

    /**
     * When non-null during onCreate, this ad is bound to the template straight away instead of
     * loading a new one; JvmField exposes it as a public field, so other classes can set it
     * directly.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set to true just before onCreate starts an ad load; while it is true, onCreate neither
     * starts another load nor binds nativeAd.
     */
    @JvmField
    var adLoadStarted = false
    /** The observer registered in onCreate, unregistered in onDestroy. */
    private var settingsObserver: ContentObserver? = null
    /**
     * Built on first access, which is setContentView in onCreate. The layout is inflated without a
     * parent, and every id below must resolve, including views that are not kept in the binding,
     * before a binding is returned.
     */
    val binding: SoundBoosterBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_sound_booster, null, false)
        // Each required child view is looked up in turn; the first missing one is reported below
        var missingId = R.id.LL1
        // Each early return leaves missingId on the id that just failed, and leaving this block
        // falls through to the throw. For example, if only R.id.cardmedia is absent, the checks
        // for LL1 through cardd pass, missingId ends as R.id.cardmedia, and the message names that
        // resource.
        run findViews@{
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.LL1) == null) return@findViews
            missingId = R.id.LL2
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.LL2) == null) return@findViews
            missingId = R.id.audioName
            if (ViewBindings.findChildViewById<TextView>(view, R.id.audioName) == null) return@findViews
            missingId = R.id.backbtn
            val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.backbtn) ?: return@findViews
            missingId = R.id.cardd
            val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardd) ?: return@findViews
            missingId = R.id.cardmedia
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardmedia) == null) return@findViews
            missingId = R.id.circular_seek_bar
            val circularSeekBar =
                ViewBindings.findChildViewById<CircularSeekBar>(view, R.id.circular_seek_bar) ?: return@findViews
            missingId = R.id.circular_seek_bare
            if (ViewBindings.findChildViewById<com.seosh817.circularseekbar.CircularSeekBar>(
                    view,
                    R.id.circular_seek_bare
                ) == null
            ) return@findViews
            missingId = R.id.equalizer
            val equalizer = ViewBindings.findChildViewById<ImageView>(view, R.id.equalizer) ?: return@findViews
            missingId = R.id.ll_audioo
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_audioo) == null) return@findViews
            missingId = R.id.llseeek
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llseeek) == null) return@findViews
            missingId = R.id.loading_adlayout1
            val loadingAdView = ViewBindings.findChildViewById<View>(view, R.id.loading_adlayout1) ?: return@findViews
            // The included loading layout gets its own binding, so its root can later be shown,
            // hidden and handed to AdManager.
            val loadingAdLayout = IncludedLayoutBinding.bind(loadingAdView)
            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException
            // before the remaining ids are checked.
            val root = view as RelativeLayout
            missingId = R.id.musicanimateleft
            val musicAnimateLeft =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.musicanimateleft) ?: return@findViews
            missingId = R.id.musicanimateright
            val musicAnimateRight =
                ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.musicanimateright) ?: return@findViews
            missingId = R.id.nextt
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.nextt) == null) return@findViews
            missingId = R.id.playbtn
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.playbtn) == null) return@findViews
            missingId = R.id.progress_barsmall
            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_barsmall) == null) return@findViews
            missingId = R.id.r
            val r = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.r) ?: return@findViews
            missingId = R.id.r1
            val r1 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.r1) ?: return@findViews
            missingId = R.id.r2
            val r2 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.r2) ?: return@findViews
            missingId = R.id.r3
            val r3 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.r3) ?: return@findViews
            missingId = R.id.r4
            val r4 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.r4) ?: return@findViews
            missingId = R.id.r5
            val r5 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.r5) ?: return@findViews
            missingId = R.id.r6
            val r6 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.r6) ?: return@findViews
            missingId = R.id.r7
            val r7 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.r7) ?: return@findViews
            missingId = R.id.relativadslanguage
            val relativeAdsLanguage =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.relativadslanguage) ?: return@findViews
            missingId = R.id.rewinddd
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.rewinddd) == null) return@findViews
            missingId = R.id.rl1
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl1) == null) return@findViews
            missingId = R.id.rlAds
            val rlAds = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlAds) ?: return@findViews
            missingId = R.id.rlLoading
            val rlLoading = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlLoading) ?: return@findViews
            missingId = R.id.seekbar
            if (ViewBindings.findChildViewById<SeekBar>(view, R.id.seekbar) == null) return@findViews
            missingId = R.id.templateBottomsmall
            val templateBottomSmall =
                ViewBindings.findChildViewById<TemplateView>(view, R.id.templateBottomsmall) ?: return@findViews
            missingId = R.id.text1
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text1) == null) return@findViews
            missingId = R.id.text2
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text2) == null) return@findViews
            missingId = R.id.text3
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text3) == null) return@findViews
            missingId = R.id.text4
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text4) == null) return@findViews
            missingId = R.id.text5
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text5) == null) return@findViews
            missingId = R.id.text6
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text6) == null) return@findViews
            missingId = R.id.text7
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text7) == null) return@findViews
            missingId = R.id.textalbum
            if (ViewBindings.findChildViewById<TextView>(view, R.id.textalbum) == null) return@findViews
            missingId = R.id.textmain
            val textMain = ViewBindings.findChildViewById<TextView>(view, R.id.textmain) ?: return@findViews
            missingId = R.id.textname
            if (ViewBindings.findChildViewById<TextView>(view, R.id.textname) == null) return@findViews
            missingId = R.id.timeDuration
            if (ViewBindings.findChildViewById<TextView>(view, R.id.timeDuration) == null) return@findViews
            missingId = R.id.toolbar
            if (ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) == null) return@findViews
            missingId = R.id.tvTitle
            if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTitle) == null) return@findViews
            // Reached only when every lookup succeeded; returning from lazy here skips the throw
            // below.
            return@lazy SoundBoosterBinding(
                root, backButton, cardView, circularSeekBar,
                equalizer, loadingAdLayout, musicAnimateLeft, musicAnimateRight, r,
                r1, r2, r3, r4,
                r5, r6, r7, relativeAdsLanguage,
                rlAds, rlLoading, templateBottomSmall, textMain
            )
        }
        // Runs only after a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * While the included loading overlay is visible, back presses are swallowed, so the user
     * cannot leave in the middle of an ad load or show.
     */
    override fun onBackPressed() {
        if (binding.loadingAdLayout.root.visibility == View.VISIBLE) {
            return
        }else{
            // Creates the shared AdManager on first use, so the non-null assertion below cannot
            // fail.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager()
            }

            // The real back navigation is passed as a lambda, so the activity only finishes if
            // showAd invokes that callback.
            AdManager.instance!!.showAd(
                this, "SenderBack",
                binding.loadingAdLayout.root
            ) { super.onBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the layout is inflated; the value is null when remoteData or its
        // VolumeScreenNative entry is missing.
        TemplateView.F =
            ApplicationMainController.remoteData?.VolumeScreenNative?.cta_color
        // This is the first access to binding, so a missing required view throws its
        // NullPointerException here.
        setContentView(binding.root)
        Dialog(this)

        /** shared Pref  **/
        var sharedPreferencescheck = getSharedPreferences("AppSharedScreen", MODE_PRIVATE)
        var editor1 = sharedPreferencescheck.edit()
        getSharedPreferences(
            packageName + "_preferences",
            MODE_PRIVATE
        )
        applicationContext.getSharedPreferences(
            applicationContext.packageName + "_preferences",
            MODE_PRIVATE
        )
        binding.backButton.setOnClickListener(ApplyClickListener(this, 4))

        // setupPlaybackViews asserts that the song service and its player are non-null. If either
        // is null, the NullPointerException is printed and onCreate carries on with ad and volume
        // setup. The highlight, label and progress set before that point stay applied.
        try {
            setupPlaybackViews()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // The template, ad container and loading placeholder are all made visible first; the
        // branches below then either swap the placeholder for a ready ad or hide the whole
        // container.
        var templateViewBigSmall =
            binding.templateBottomSmall
        templateViewBigSmall.visibility = View.VISIBLE
        binding.apply {
            relativeAdsLanguage.visibility = View.VISIBLE
            rlLoading.visibility = View.VISIBLE
        }

        val remoteData = ApplicationMainController.remoteData
        var showNativeAd = false
        // All of these must hold: remote data is present, the screen's native entry has show set,
        // and the app is not purchased. Only then is the network checked; if any one fails,
        // showNativeAd stays false and the container is hidden.
        if (remoteData != null && remoteData.VolumeScreenNative.show && !ApplicationMainController.isPurchased) {
            var connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // activeNetworkInfo is null when there is no active network, which also counts as
            // offline here.
            showNativeAd = networkInfo != null && networkInfo.isConnectedOrConnecting
        }

        if (showNativeAd) {
            Log.e("soundboss", "incheck+if")
            if (!adLoadStarted) {
                // A previously loaded ad is reused without a network request, and the placeholder
                // is replaced by the ad container at once.
                if (nativeAd != null) {
                    Log.e("soundbooster", "incheck+ifnull")
                    templateViewBigSmall.setNativeAd(nativeAd)
                    binding.relativeAdsLanguage.visibility = View.VISIBLE
                    binding.rlAds.visibility = View.VISIBLE
                    binding.rlLoading.visibility = View.GONE
                } else {
                    // Set before the loader is built, so a later onCreate on this instance cannot
                    // start a second request for the same slot.
                    adLoadStarted = true
                    val builder = AdLoader.Builder(
                        this, ApplicationMainController.remoteData!!.VolumeScreenNative.id
                    )
                    // The native ad listener receives the template to fill, and the ad listener
                    // receives this activity; the placeholder stays visible until their code
                    // changes it.
                    builder.forNativeAd(
                        SoundBoosterNativeAdListener(
                            this,
                            templateViewBigSmall
                        )
                    )
                    val adListener =
                        SoundBoosterAdListener(this@SoundBooster)

                   builder.withAdListener(adListener)

                    // Any RemoteException while setting default options is only logged, and the
                    // loader is still built and asked to load.
                    try {
                        builder.withNativeAdOptions(
                            NativeAdOptions.Builder().build()
                        )
                    } catch (e: RemoteException) {
                        Log.e("soundboss", "Failed to specify native ad options", e)
                    }
                    val adLoader = builder.build()
                    // The request runs asynchronously, and onCreate continues without waiting for
                    // a result.
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        } else {
            Log.e("soundboss", "incheck+elseeee")
            // Hides the container that was made visible above, so neither a placeholder nor an ad
            // shows when ads are off or there is no network.
            binding.relativeAdsLanguage.visibility = View.GONE
        }



        // volume
        binding.circularSeekBar.circlePaint.pathEffect = DashPathEffect(floatArrayOf(16f, 8f), 0f)
        // Redraws the circle with its new paint, which is a dashed line of 16 px dashes and 8 px
        // gaps starting at phase 0.
        binding.circularSeekBar.invalidate()
        // A Handler made without a Looper binds to the calling thread's Looper; here that is the
        // main thread, so the observer's callbacks arrive on the UI thread.
        val handler = Handler()
        var contentObserver = SettingsObserver(handler)
        // Passing true for notifyForDescendants means a change under any system settings URI, not
        // only the base URI, triggers onChange.
        contentResolver.registerContentObserver(
            android.provider.Settings.System.CONTENT_URI, true,
            contentObserver
        )
        // Kept in a field so onDestroy can unregister the same instance.
        settingsObserver = contentObserver

        binding.circularSeekBar.setOnSeekBarChangeListener(object :
            CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
            }

            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                Log.e("listener", "checkchange " + progress)
                // A level row sets its own label before the progress; only a drag rewrites it.
                if (fromUser) binding.textMain.text = progress.roundToInt().toString()
                Log.e("listener", "checkchange " + fromUser)
                // Seek bar progress is scaled down to the music stream volume
                volumeLevel = progress.roundToInt() / 5
                val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                // Every progress callback writes the volume, whether or not it comes from the
                // user. For example, progress 73.6 rounds to 74, and 74 / 5 gives 14 by integer
                // division. Flags 0 means the system shows no volume UI and plays no sound for the
                // change.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, volumeLevel, 0
                )
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
            }
        })
        // Each row and control gets its own listener object built from this activity and an
        // integer argument.
        binding.equalizer.setOnClickListener(ViewActionClickListener(this, 5))
        binding.r1.setOnClickListener(ActivityClickListener(this, 3))
        binding.r2.setOnClickListener(MultiActionClickListener(this, 4))
        binding.r3.setOnClickListener(DialogActionClickListener(this, 3))
        binding.r4.setOnClickListener(BackActionClickListener(this, 3))
        binding.r5.setOnClickListener(ActionClickListener(this, 3))
        binding.r6.setOnClickListener(ToggleClickListener(this, 1))
        binding.r7.setOnClickListener(PresetClickListener(this, 1))
        binding.cardView.setOnClickListener(ExitConfirmClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        paused = false  // Reset the flag

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses a safe call because the field stays null if onCreate threw before the observer was
        // registered.
        settingsObserver?.let { contentResolver.unregisterContentObserver(it) }
    }

    /**
     * Runs during onCreate. It marks r4 as selected, sets the label and seek bar progress, and
     * then starts both Lottie animations only if the shared song service's player is currently
     * playing; nothing here stops them later.
     */
    fun setupPlaybackViews() {
        highlightSelected(binding.r4)

        // Text "100" is independent of the progress of 40 set next. The first drag of the seek
        // bar afterwards replaces it with the rounded progress.
        binding.textMain.text = "100"

        // If this programmatic change reaches the seek bar listener, it sets the music stream
        // volume to 40 / 5 = 8, while the label stays at "100" because fromUser is false.
        binding.circularSeekBar.progress=  40f
        val service = AudioActivity.songService
        val mediaPlayer = service!!.mediaPlayer
        if (mediaPlayer!!.isPlaying) {
            binding.musicAnimateLeft.playAnimation()
            binding.musicAnimateRight.playAnimation()
        }
    }

    /**
     * Every row from r to r7 is reset first, and the selected layout is set last. The selected
     * layout is normally one of those rows, so reversing the order would overwrite its highlight.
     * The suppression covers the ResourceAsColor lint check.
     */
    @SuppressLint("ResourceAsColor")
    fun highlightSelected(selectedRelativeLayout: RelativeLayout) {
        // Reset backgrounds to default unselected drawable
        binding.r.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.unselected_bg
            )
        )
        binding.r1.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.unselected_bg
            )
        )
        binding.r2.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.unselected_bg
            )
        )
        binding.r3.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.unselected_bg
            )
        )
        binding.r4.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.unselected_bg
            )
        )
        binding.r5.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.unselected_bg
            )
        )
        binding.r6.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.unselected_bg
            )
        )
        binding.r7.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.unselected_bg
            )
        )

        // Set the selected background to the selected layout
        selectedRelativeLayout.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.newselected_bg
            )
        )
    }

    /**
     * Created in onCreate with the main-thread handler. Notifications for every system settings
     * change under the registered URI are delivered through that handler.
     */
    inner class SettingsObserver(handler: Handler?) : ContentObserver(handler) {

        override fun deliverSelfNotifications(): Boolean {
            return super.deliverSelfNotifications()
        }

        /**
         * Fetches the audio service and queries the music stream's maximum and current volume,
         * catching any exception and printing it so the exception never leaves the callback.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            try {
                val audio =
                    getSystemService(AUDIO_SERVICE) as AudioManager
                audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()

                audio.getStreamVolume(AudioManager.STREAM_MUSIC) //listener for volume change
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    companion object {
        /**
         * The starting value of volumeLevel before any seek bar callback has run.
         */
        const val DEFAULT_VALUE = 0
    }
}
