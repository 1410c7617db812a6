/*
 * Hands one fixed set of ten native ad option values, wrapped in a NativeAdOptions, to the
 * delegate of an ad loader builder. A RemoteException from that call is logged with its cause and
 * then dropped, so in that case the method still returns normally and a caller can go on to build
 * its loader.
 */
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

/**
 * Library internals that R8 merged into AfterSplashFeedbackActivity: the GMA AdLoader.Builder.withNativeAdOptions call,
 * inlined over the builder's internal delegate with a NativeAdOptions parcel built field by field.
 * Kept verbatim outside the build because it uses library-private or unserved members; no job
 * reaches it. AfterSplashFeedbackActivity now calls AdLoader.Builder.withNativeAdOptions(NativeAdOptions.Builder().build()).
 */
internal object AfterSplashFeedbackActivityLibrary {
    fun withNativeAdOptions(builder: Any) {
        try {
            // The ten values are positional and unnamed, so a change must follow the parameter
            // order of the NativeAdOptions constructor; a shifted value changes a different
            // option.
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
            // Only RemoteException is caught here; any other exception still reaches the caller.
            Logger.logError("Failed to specify native ad options", e)
        }
    }
}
