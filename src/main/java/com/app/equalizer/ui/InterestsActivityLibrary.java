/*
 * Hands builder.b.j5 an hm built from ten fixed values and swallows a RemoteException after
 * logging it through z20.h. The fifth value here is 2, whereas the matching copies for the other
 * screens in this package pass 1, so a change meant for every screen's ad options has to keep or
 * settle that difference.
 */
package com.app.equalizer.ui;

import android.os.RemoteException;

import app.support2.hm;
import app.support2.z20;

/**
 * Library internals that R8 merged into InterestsActivity: the GMA AdLoader.Builder.withNativeAdOptions
 * call, inlined over the builder's internal delegate with a NativeAdOptions parcel built field by
 * field. Kept verbatim outside the build because it uses library-private or unserved members; no
 * job reaches it. InterestsActivity now calls AdLoader.Builder.withNativeAdOptions.
 */
final class InterestsActivityLibrary {
    // AdLoader.Builder.withNativeAdOptions, as it was inlined into the interests screen's ad load.
    void withNativeAdOptions(x5.d_2.a_2 builder) {
        // Native ad options are set directly on the SDK's internal builder.
        try {
            // This call can throw RemoteException. The failure is only logged, and the loader
            // is still built and the request still sent below.
            builder.b.j5(new hm(4, false, -1, false, 2, null, true, 0, 0, false));
        } catch (RemoteException e) {
            z20.h("Failed to specify native ad options", e);
        }
    }
}
