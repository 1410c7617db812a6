/*
 * Sets a fixed native ad options parcel on the delegate of an ad loader builder for the sound
 * booster screen. The call can fail with RemoteException; that exception is logged through
 * AdLogger.error and dropped, and the method then returns as on success, so the caller's ad load
 * is not interrupted. No state is kept between calls.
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

import androidx.activity.ViewFinder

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
import listeners.CardClickListener
import listeners.PresetClickListener
import app.listeners.DialogActionClickListener
import app.listeners.MultiActionClickListener
import listeners.SoundBoosterNativeAdListener
import app.listeners.SoundBoosterAdListener
import app.listeners.ToggleClickListener
import app.listeners.ViewActionClickListener

import adinternal.AdLogger
import adinternal.NativeOptionsParcel

import adloader.LoadRequest
import adloader.NativeAdLoader

import nativead.LoadedNativeAd

import ads.AdManager

import compat.DrawableHelper

import binding.IncludedLayoutBinding
import binding.SoundBoosterBinding

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R

import me.tankery.lib.circularseekbar.CircularSeekBar

import base.ActivityHolder

import kotlin.math.roundToInt

/**
 * Library internals that R8 merged into SoundBooster: the GMA AdLoader.Builder.withNativeAdOptions call,
 * inlined over the builder's internal delegate with a NativeAdOptions parcel built field by field.
 * Kept verbatim outside the build because it uses library-private or unserved members; no job
 * reaches it. SoundBooster now calls AdLoader.Builder.withNativeAdOptions(NativeAdOptions.Builder().build()).
 */
internal object SoundBoosterLibrary {
    /**
     * builder is typed Any and only its delegate is touched; the method returns Unit on every path
     * that does not throw.
     */
    fun withNativeAdOptions(builder: Any) {
        try {
            // A new parcel is built on each call from the same ten constants, so repeated calls
            // set identical options; the values are positional and must follow the parcel
            // constructor's parameter order.
            builder.delegate.setNativeAdOptions(
                NativeOptionsParcel(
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
            // Both message and exception are passed, so the stack trace reaches the log;
            // exceptions other than RemoteException are not caught.
            AdLogger.error("Failed to specify native ad options", e)
        }
    }
}
