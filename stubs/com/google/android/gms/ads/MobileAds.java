/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package
 * registry reachable from this project serves. Written from this app's calls, with only the
 * members it uses. There is no ad network behind it: every load fails with "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /** Nothing to start: done at once. */
    public static void initialize(Context context) {
        Log.i("MobileAds", "Initialised (stand-in: no ad network, every load fails with no fill).");
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("RequestConfiguration must not be null.");
        }
        requestConfiguration = configuration;
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
