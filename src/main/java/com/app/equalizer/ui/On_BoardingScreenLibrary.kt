/*
 * Passes an hm built from ten fixed values to builder.b.j5. A RemoteException from that call is
 * logged through z20.h together with its cause and then dropped, so control returns to the caller
 * as on success and the onboarding ad setup carries on.
 */
package com.app.equalizer.ui

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import app.billing.AppSettings
import app.listeners.ClickHandler
import app.listeners.OnBoardingAdListener
import app.listeners.OnBoardingCallback
import app.listeners.SliderAdapter
import app.support2.hm
import app.support2.z20
import binding.OnBoardingBinding
import com.app.equalizer.ApplicationMainController
import com.google.android.ads.nativetemplates.TemplateView
import l6.b_2
import utils.AppUtils
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R
import x5.d_2
import x5.e_2

/**
 * Library internals that R8 merged into On_BoardingScreen: the GMA AdLoader.Builder.withNativeAdOptions call,
 * inlined over the builder's internal delegate with a NativeAdOptions parcel built field by field.
 * Kept verbatim outside the build because it uses library-private or unserved members; no job
 * reaches it. On_BoardingScreen now calls AdLoader.Builder.withNativeAdOptions(NativeAdOptions.Builder().build()).
 */
internal object On_BoardingScreenLibrary {
    fun withNativeAdOptions(builder: Any) {
        try {
            // The values are positional and match the copies for the settings and main screens
            // value for value; keep them in step if all screens should get the same options.
            builder.b.j5(
                hm(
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
            // Other exception types are not caught and leave this method unchanged.
            z20.h("Failed to specify native ad options", e)
        }
    }
}
