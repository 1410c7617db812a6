/*
 * Passes an h7.hm built from ten fixed values to builder.b.j5, logging a RemoteException through
 * h7.z20.h and returning normally so the calling ad setup carries on.
 */
package com.app.equalizer.ui

import android.os.RemoteException

/**
 * Library internals that R8 merged into InAppLanguageChangeActivity: the GMA AdLoader.Builder.withNativeAdOptions call,
 * inlined over the builder's internal delegate with a NativeAdOptions parcel built field by field.
 * Kept verbatim outside the build because it uses library-private or unserved members; no job
 * reaches it. InAppLanguageChangeActivity now calls AdLoader.Builder.withNativeAdOptions(NativeAdOptions.Builder().build()).
 */
internal object InAppLanguageChangeActivityLibrary {
    fun withNativeAdOptions(builder: Any) {
        try {
            builder.b.j5(h7.hm(4, false, -1, false, 1, null, true, 0, 0, false))
        } catch (e: RemoteException) {
            // Only RemoteException is caught; other exceptions reach the caller.
            h7.z20.h("Failed to specify native ad options", e)
        }
    }
}
