package com.app.equalizer.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Virtualizer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.billing.AudioEffects
import app.billing.PreferencesHelper
import app.equalizer.spotify.SetSpotifyEqFromDbCoroutine
import app.zallabex.SignalStore
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R
import com.app.equalizer.models.EqPresetModel
import com.app.equalizer.ui.ActivityEqualizer
import com.app.equalizer.ui.ApplySeekBarsCoroutine
import com.app.equalizer.utils.ShowDialogFromService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The equalizer engine: a foreground service that holds the Equalizer, BassBoost, Virtualizer and
 * LoudnessEnhancer of the global output (audio session 0) in AudioEffects while it runs.
 */
class EqualizerService : Service() {
    /** The Equalizer's band-level range in millibels, and its band count. */
    @JvmField var minLevel = 0
    @JvmField var maxLevel = 0
    @JvmField var numberOfBands = 0

    @JvmField var agcEnabled = false
    @JvmField var bbsEnabled = false
    @JvmField var loudnessEnabled = false
    @JvmField var loudnessResetEnabled = false

    lateinit var mContext: Context
    val presetSource: SignalStore by lazy { SignalStore() }
    var trackId: String? = null
    var artistName: String? = null
    var albumName: String? = null
    /** Ids of the stored EQ that matches the current track and album; -1 for none. */
    var trackPresetId = -1
    var albumPresetId = -1

    private lateinit var preferencesHelper: PreferencesHelper

    /** The other player's track change: keeps its id, album and artist and looks up their stored EQ. */
    private val metadataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trackId = intent.getStringExtra("id")
            artistName = intent.getStringExtra("artist")
            albumName = intent.getStringExtra("album")
            setSpotifyEqFromDb()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        mContext = this
        preferencesHelper = PreferencesHelper(applicationContext)
        ContextCompat.registerReceiver(this, metadataReceiver, IntentFilter("com.spotify.music.metadatachanged"), ContextCompat.RECEIVER_EXPORTED)
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            showDialog("battery")
        } else if ("huawei".equals(Build.MANUFACTURER, true)) {
            showDialog("huaweiCheck")
        }
    }

    /** Each start (also a restart after a profile change) re-applies the saved levels. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        if (AudioEffects.equalizer == null) {
            createEffects()
        } else {
            applyPreset()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        unregisterReceiver(metadataReceiver)
        releaseEffects()
        instance = null
        super.onDestroy()
    }

    private fun createEffects() {
        try {
            AudioEffects.equalizer = Equalizer(0, 0)
            AudioEffects.bassBoost = BassBoost(0, 0)
            AudioEffects.virtualizer = Virtualizer(0, 0)
            AudioEffects.loudnessEnhancer = LoudnessEnhancer(0)
            AudioEffects.equalizer.setEnabled(true)
            AudioEffects.bassBoost.setEnabled(true)
            AudioEffects.virtualizer.setEnabled(true)
            AudioEffects.loudnessEnhancer.setEnabled(true)
            bbsEnabled = true
            loudnessEnabled = true
            refreshPresets()
            applyPreset()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            releaseEffects()
            showDialog("audioEffects")
        }
    }

    private fun releaseEffects() {
        AudioEffects.equalizer?.release()
        AudioEffects.bassBoost?.release()
        AudioEffects.virtualizer?.release()
        AudioEffects.loudnessEnhancer?.release()
        AudioEffects.equalizer = null
        AudioEffects.bassBoost = null
        AudioEffects.virtualizer = null
        AudioEffects.loudnessEnhancer = null
    }

    /** Used when another app took the effects over: makes them anew with the saved levels. */
    fun reinitializeEffects() {
        releaseEffects()
        createEffects()
    }

    /**
     * Reads the band count and, where the Equalizer gives one, the band-level range. A new install
     * has no profiles: then "Default" (the bands as they are, made the default) and the Equalizer's
     * own presets are stored as the first ones.
     */
    fun refreshPresets() {
        val equalizer = AudioEffects.equalizer ?: return
        numberOfBands = equalizer.numberOfBands.toInt()
        val range = equalizer.bandLevelRange
        if (range[1] > range[0]) {
            minLevel = range[0].toInt()
            maxLevel = range[1].toInt()
        }
        if (presetSource.getAllPresets(mContext).isEmpty()) {
            presetSource.insertPreset(mContext, profileOf("Default", equalizer, true))
            for (preset in 0 until equalizer.numberOfPresets) {
                equalizer.usePreset(preset.toShort())
                presetSource.insertPreset(mContext, profileOf(equalizer.getPresetName(preset.toShort()), equalizer, false))
            }
        }
    }

    /** The Equalizer's current bands as a profile, each level as a value of 0..85. */
    private fun profileOf(name: String, equalizer: Equalizer, isDefault: Boolean) = EqPresetModel().apply {
        val values = (0 until 5).map {
            if (it >= numberOfBands || maxLevel <= minLevel) "42" else progressOf(equalizer.getBandLevel(it.toShort()).toInt())
        }
        this.name = name
        eqEnable = "true"
        bbsEnable = "false"
        bbsValue = "0"
        na1 = "0"
        bandsNumber = numberOfBands.toString()
        band1 = values[0]
        band2 = values[1]
        band3 = values[2]
        band4 = values[3]
        band5 = values[4]
        this.isDefault = isDefault
        isPreset = true
    }

    /** A slider value of 0..85 as a band level in millibels. */
    fun levelOf(progress: Int) = minLevel + (maxLevel - minLevel) * progress / 85

    /** A band level in millibels as a slider value of 0..85; the middle while the range is unknown. */
    private fun progressOf(level: Int) =
        (if (maxLevel <= minLevel) 42 else Math.round((level - minLevel) * 85f / (maxLevel - minLevel))).toString()

    /**
     * Puts the saved band levels and loudness gain on the live effects; the state then holds their
     * slider values, which the screen shows when it opens.
     */
    fun applyPreset() {
        loadSavedLevels()
        updateLoudness()
        AudioEffects.equalizerState?.bandLevels?.apply {
            clear()
            (0 until 5).mapTo(this) { progressOf(preferencesHelper.getBandLevel(it)) }
        }
    }

    fun updateLoudness() {
        val gain = preferencesHelper.getLoudnessGain()
        AudioEffects.loudnessEnhancer?.setTargetGain(if (gain < 0) 0 else gain)
    }

    fun updateLoudnessGainSafe() {
        try {
            updateLoudness()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /** Starts (or, when running, restarts) the service from the given context. */
    fun restartEffects(context: Context) {
        ContextCompat.startForegroundService(context, Intent(context, EqualizerService::class.java))
    }

    /** Posts the service's notification again, through the given context. */
    fun showNotification(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager?.notify(NOTIFICATION_ID, buildNotification(context))
    }

    /** Looks up the EQ stored for the playing track, else its album (SetSpotifyEqFromDbCoroutine). */
    fun setSpotifyEqFromDb() {
        CoroutineScope(Dispatchers.IO).launch { SetSpotifyEqFromDbCoroutine(this@EqualizerService, null).invokeSuspend(Unit) }
    }

    /** After a track lookup: a matching stored EQ's bands (0..85) go on the live Equalizer, are saved and shown. */
    fun notifySliderChanged() {
        Handler(Looper.getMainLooper()).post {
            // on the main thread, after the preset loader that the lookup posted there
            val levels = AudioEffects.equalizerState?.bandLevels
            val equalizer = AudioEffects.equalizer
            if ((trackPresetId > 0 || albumPresetId > 0) && levels != null && equalizer != null) {
                for (band in 0 until minOf(levels.size, numberOfBands)) {
                    val level = levelOf(levels[band].toIntOrNull() ?: continue)
                    equalizer.setBandLevel(band.toShort(), level.toShort())
                    preferencesHelper.saveBandLevel(level, band)
                }
                ActivityEqualizer.syncSeekBarsFromModel()
            }
        }
    }

    private fun buildNotification(context: Context): Notification =
        NotificationCompat.Builder(context, "channel1")
            .setSmallIcon(R.drawable.soundbosstermusic)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(AudioEffects.selectedName)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .build()

    private fun showDialog(extra: String) {
        startActivity(
            Intent(this, ShowDialogFromService::class.java)
                .putExtra(extra, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        private const val NOTIFICATION_ID = 7

        @JvmField
        var instance: EqualizerService? = null

        /**
         * Makes the stored profile of that name the one in use: its bands become the saved levels
         * on the live Equalizer, and the screen shows them with the selected name.
         */
        @JvmStatic
        fun useProfile(name: String) {
            instance?.let { service ->
                val profile = service.presetSource.getAllPresets(service).map { it as EqPresetModel }.firstOrNull { it.name == name } ?: return@let
                listOf(profile.band1, profile.band2, profile.band3, profile.band4, profile.band5).forEachIndexed { band, value ->
                    service.preferencesHelper.saveBandLevel(service.levelOf(value.toInt()), band)
                }
                service.applyPreset()
            }
            CoroutineScope(Dispatchers.Main).launch { ApplySeekBarsCoroutine(null).invokeSuspend(Unit) }
        }

        /** Sets every band of the live Equalizer to its saved level. */
        @JvmStatic
        fun loadSavedLevels() {
            val service = instance ?: return
            val equalizer = AudioEffects.equalizer ?: return
            for (band in 0 until equalizer.numberOfBands) {
                equalizer.setBandLevel(band.toShort(), service.preferencesHelper.getBandLevel(band).toShort())
            }
        }
    }
}
