/*
 * Passes an hm built from ten fixed values to adLoaderBuilder.b.j5, logging a RemoteException
 * through z20.h and returning normally so the settings screen's ad setup carries on.
 */
package com.app.equalizer.ui

import android.os.RemoteException
import app.support2.hm
import app.support2.z20

/**
 * Library internals that R8 merged into SettingsActivity: the GMA AdLoader.Builder.withNativeAdOptions call,
 * inlined over the builder's internal delegate with a NativeAdOptions parcel built field by field.
 * Kept verbatim outside the build because it uses library-private or unserved members; no job
 * reaches it. SettingsActivity now calls AdLoader.Builder.withNativeAdOptions(NativeAdOptions.Builder().build()).
 */
internal object SettingsActivityLibrary {
    fun withNativeAdOptions(adLoaderBuilder: Any) {
        try {
            adLoaderBuilder.b.j5(hm(4, false, -1, false, 1, null, true, 0, 0, false))
        } catch (e: RemoteException) {
            // Only RemoteException is swallowed; other exceptions reach the caller.
            z20.h("Failed to specify native ad options", e)
        }
    }
}
