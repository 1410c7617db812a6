/*
 * Lists the device's audio files and plays the one tapped through a bound SongServices, and shows
 * a native ad when remote settings allow it. onCreate starts loading through LoadAudioViewModel.
 * SongListCallback filters the results into the static songList, and loadAudio then puts that list
 * on screen. The binding, songList, currentIndex and songService live in the companion, so they
 * are shared by the whole process and outlive any one activity. A tap sets currentIndex and binds
 * the service; the first song loads from onServiceConnected once songService exists, and later
 * songs load directly from onSongClick.
 */
package com.app.equalizer.ui

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import com.app.equalizer.ApplicationMainController
import com.app.equalizer.service.SongServices
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import binding.AudioBinding
import app.listeners.ActivityClickListener
import app.listeners.AudioAdCallback
import app.listeners.AudioPreparedListener
import app.listeners.DialogActionClickListener
import app.listeners.MediaErrorLogListener
import app.listeners.MultiActionClickListener
import app.listeners.AudioNativeAdListener
import listeners.NextClickListener
import app.listeners.PlayPauseOnPreparedListener
import app.listeners.PlayerErrorListener
import listeners.RewindClickListener
import app.listeners.TaskListenerAdapter
import app.listeners.ViewActionClickListener
import preset.SongItem
import app.equalizer.sound.AudioAdapter
import app.equalizer.sound.ItemClickListener
import app.viewmodel.LoadAudioViewModel
import java.io.IOException
import java.util.ArrayList

class AudioActivity : AppCompatActivity(),MediaPlayer.OnCompletionListener,ItemClickListener, ServiceConnection{

    /**
     * Companion fields are static, so a second AudioActivity overwrites the same binding, songList
     * and currentIndex that the first one used.
     */
    companion object {
        @JvmField
        var binding: AudioBinding? = null

         @JvmField
         var songList:ArrayList<SongItem>? = null

        @JvmField
        var currentIndex = 0
        @JvmField
        var songService: SongServices? = null

        lateinit var mediaPlayer: MediaPlayer

         @JvmField
         var preparing: Boolean = false

         /** Shows the songs read so far in the list and stops the refresh spinner. */
         @JvmStatic
         fun loadAudio(activity: AudioActivity) {
             // A new adapter is built over the shared songList on every call, so it shows whatever
             // SongListCallback has appended by then; songList!! throws if onCreate has not yet
             // set the list.
             activity.allaudio = AudioAdapter(activity, activity, songList!!, activity)
             binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
             binding?.recyclerView?.adapter = activity.allaudio
             binding?.swipeLayout?.isRefreshing = false
         }

         /**
          * Loads songList[currentIndex] into a brand-new player on the service and starts
          * asynchronous preparation; a setDataSource failure reaches the caller as IOException.
          */
         @JvmStatic
         @Throws(IOException::class)
        fun loadCurrentSong() {
            try {
                // Indices past the end are skipped silently: with 3 songs, index 2 passes (2 >= 2)
                // and index 3 does nothing; a negative index reaches get, and its
                // IndexOutOfBoundsException is caught below.
                if (songList!!.size - 1 >= currentIndex) {
                    val currentSong = songList!![currentIndex]
                    preparing = true
                    // The service gets a fresh player for every song
                    songService?.mediaPlayer?.release() // the last one is let go first
                    songService?.mediaPlayer = MediaPlayer()
                    val isPlaying = songService?.mediaPlayer?.isPlaying == true
                    if (isPlaying) {
                        songService?.mediaPlayer!!.reset()
                    }
                    // setDataSource must come before prepareAsync, which returns at once; the
                    // player is ready only when the prepared listener fires.
                    songService!!.mediaPlayer!!.setDataSource(currentSong.path)
                    songService!!.mediaPlayer!!.prepareAsync()
                    songService!!.mediaPlayer!!.setOnPreparedListener(AudioPreparedListener())
                    songService!!.mediaPlayer!!.setOnErrorListener(PlayerErrorListener(0))
                    // The service handles completion of its own player, not this activity's
                    // onCompletion.
                    songService!!.mediaPlayer!!.setOnCompletionListener(songService)
                    binding?.titleText?.text = currentSong.title
                    binding?.artistText?.text = currentSong.artist
                }
            } catch (e: IndexOutOfBoundsException) {
                // Only index errors are caught here; a null songList or songService throws
                // NullPointerException past this block.
                e.printStackTrace()
            }

        }
    }



    /**
     * When this already holds an ad, onCreate shows it directly instead of requesting one.
     */
    @JvmField
    var ad: NativeAd? = null

    @JvmField
    var loadAudioFiles: LoadAudioViewModel? = null

    lateinit var allaudio: AudioAdapter
    val logTag: String = AudioActivity::class.java.simpleName

    /**
     * Per-instance flag that stops onCreate from sending a second ad request once one has gone
     * out.
     */
    @JvmField
    var isAdRequested = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val musicPlayerScreen = ApplicationMainController.remoteData?.MusicPlayerScreenNative
        TemplateView.F= musicPlayerScreen?.cta_color
        // The binding goes into the static field so the companion functions and other classes can
        // reach the views.
        binding = AudioBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val handler = Handler(Looper.getMainLooper())

        val deleteDialogs = Dialog(this@AudioActivity)


        val preffs =
            getSharedPreferences("AppSharedScreen", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preffs.edit()


        // This companion player is separate from the one the service owns and replaces in
        // loadCurrentSong.
        mediaPlayer = MediaPlayer()


        // A fresh empty list replaces any earlier one before loading starts, so SongListCallback
        // appends into this list and not onto songs from a previous instance.
        songList = ArrayList()
        binding?.swipeLayout?.isRefreshing = true
        loadAudioFiles = ViewModelProvider(this)[LoadAudioViewModel::class.java]
        loadAudioFiles!!.loadFiles(this)

        // observeForever delivers every emission whatever this activity's lifecycle state is; each
        // one goes through CallbackObserver to SongListCallback.
        loadAudioFiles!!.liveData.observeForever(CallbackObserver(SongListCallback(this)))


        binding?.swipeLayout?.setOnRefreshListener(TaskListenerAdapter(this))
        val nativeAdView = binding?.nativeAdView
        // All ad views start visible; the checks below then fill them, keep the placeholder while
        // a request runs, or hide the whole container.
        binding?.nativeAdView?.visibility = View.VISIBLE
        binding?.adContainer?.visibility = View.VISIBLE
        binding?.adPlaceholder?.visibility = View.VISIBLE

        var hideAdLayout = false
        // Ads are tried only when remote settings exist, their show flag is true and the app is
        // not purchased; MusicPlayerScreenNative!! throws if remoteData exists without it.
        // Example: with show true and the app not purchased but no network, hideAdLayout becomes
        // true and the container is hidden.
        if (ApplicationMainController.remoteData != null&& ApplicationMainController.remoteData?.MusicPlayerScreenNative!!.show && !ApplicationMainController.isPurchased) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            var activeNetworkInfo = connectivityManager.activeNetworkInfo

            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                if (!isAdRequested) {
                    val loadedAd = ad
                    if (loadedAd != null) {
                        nativeAdView?.setNativeAd(loadedAd)
                        binding?.adContainer?.visibility = View.VISIBLE
                        binding?.adLayout?.visibility = View.VISIBLE
                        binding?.adPlaceholder?.visibility = View.GONE
                    } else {
                        // Marked before the request goes out; the ad itself goes to
                        // AudioNativeAdListener together with the ad view, and load events go to
                        // AudioAdCallback.
                        isAdRequested = true
                        val adLoader: AdLoader = AdLoader.Builder(
                            this,
                            ApplicationMainController.remoteData!!.MusicPlayerScreenNative!!.id
                        )
                            .forNativeAd(
                                AudioNativeAdListener(
                                    this,
                                    nativeAdView
                                )
                            )
                            .withAdListener(AudioAdCallback(this))
                            .withNativeAdOptions(NativeAdOptions.Builder().build())
                            .build()
                        adLoader.loadAd(AdRequest.Builder().build())
                    }
                }
            } else {
                hideAdLayout = true
            }
        } else {
            hideAdLayout = true
        }

        if (hideAdLayout) {
            binding?.adContainer?.visibility = View.GONE
        }


        binding?.playPauseButton?.setOnClickListener(ViewActionClickListener(this, 0))
        binding?.playButton?.setOnClickListener(ActivityClickListener(this, 0))

        binding?.titleText?.setOnClickListener(MultiActionClickListener(this, 0))
        binding?.artistText?.setOnClickListener(DialogActionClickListener(this, 0))
        binding?.nextButton?.setOnClickListener(NextClickListener(this, 0))
        binding?.prevButton?.setOnClickListener(RewindClickListener(this, 0))

    }


    /**
     * Back navigation happens only through the showAd callback, and while the loading layout is
     * visible the press is ignored; a null binding makes binding?.loadingAdlayout1!! throw.
     */
    override fun onBackPressed() {
        if (binding?.loadingAdlayout1!!.root.visibility != View.VISIBLE) {
            val adLayout = binding?.loadingAdlayout1?.root
            if (adLayout != null) {
                if (AdManager.Companion.instance == null)
                    AdManager.Companion.instance = AdManager()
                AdManager.Companion.instance!!.showAd(
                    this@AudioActivity,
                    "SenderBack", adLayout
                ) { super.onBackPressed() }
            }
        }
    }


    override fun onPause() {
        super.onPause()


        // Releases the adapter's own player and resets its position to -1, so no row is left
        // playing; the empty catch absorbs any RuntimeException, including access to allaudio
        // before loadAudio sets it.
        try {
            if (AudioAdapter.mediaPlayer != null) {
                val holder = allaudio.playingHolder
                if (holder != null) {
                    allaudio.releaseHolder(holder)
                }
                AudioAdapter.mediaPlayer!!.release()
                AudioAdapter.mediaPlayer = null
                AudioAdapter.currentPosition = -1
            }
        } catch (e: RuntimeException) {
        }


    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets go of the binds of a track tap or the play button; the started service plays on.
        try {
            unbindService(this)
        } catch (e: IllegalArgumentException) {
            // never bound
        }
    }

    /**
     * Left empty: the service's player reports completion to songService, which loadCurrentSong
     * sets as its listener.
     */
    override fun onCompletion(mp: MediaPlayer) {

    }

    override fun onSongClick(item: SongItem, position: Int) {
        try {
            Log.e("musicClick", "Clicked item: $item") // Log the clicked item
            // Binding on each tap keeps a connection open for onServiceConnected, and startService
            // lets playback continue after onDestroy unbinds.
            val serviceIntent = Intent(this, SongServices::class.java)
            bindService(serviceIntent, this, BIND_AUTO_CREATE)
            startService(serviceIntent)

            // Set before the early return, so onServiceConnected loads the tapped song on the
            // first tap.
            currentIndex = position

            // On the first tap the service is not bound yet: onServiceConnected loads this song.
            if (songService == null) return
            songService!!.mediaPlayer!!.reset()
            loadCurrentSong()



            // These replace the prepared and error listeners that loadCurrentSong set, so only
            // songs started from a later tap use them; the first song keeps the ones from
            // loadCurrentSong.
            songService!!.mediaPlayer!!.setOnPreparedListener(PlayPauseOnPreparedListener())
            songService!!.mediaPlayer!!.setOnErrorListener(MediaErrorLogListener())
            binding?.titleText?.text = item.title
            binding?.artistText?.text = item.artist
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("musicClick", "IOException: " + e.message)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Log.e("musicClick", "IllegalStateException: " + e.message)
        } catch (e: SecurityException) {
            e.printStackTrace()
            Log.e("musicClick", "SecurityException: " + e.message)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.e("musicClick", "IllegalArgumentException: " + e.message)
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        try {
            // A binder of any other type throws ClassCastException, which the catch below only
            // prints.
            val musicServiceBinder: SongServices.LocalBinder = service as SongServices.LocalBinder
            songService = musicServiceBinder.getService()
            loadCurrentSong()
            SongServices.audioManager =  getSystemService(AUDIO_SERVICE) as AudioManager
            // Audio focus is requested with songService as the focus-change listener, after the
            // song load has started.
            SongServices.audioManager!!.requestAudioFocus(
                songService,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Cleared so the next tap binds again and waits for onServiceConnected instead of using a
        // dead reference.
        songService = null
        Log.e(logTag, "onServiceDisconnected: ")
    }




}
