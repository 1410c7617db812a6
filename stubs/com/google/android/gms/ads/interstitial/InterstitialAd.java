/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package
 * registry reachable from this project serves. Written from this app's calls, with only the
 * members it uses. There is no ad network behind it: every load fails with "no fill".
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        // Nothing to show: the callback hears "no fill" on the main thread.
        final LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                "No fill for ad unit " + adUnitId + ".", MobileAds.ERROR_DOMAIN);
        // Unlike the library, no null or main-thread check is made here; a null callback throws
        // only when the posted task runs.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
