/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package
 * registry reachable from this project serves. Written from this app's calls, with only the
 * members it uses. There is no ad network behind it: every load fails with "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        adListener = builder.adListener;
    }

    /** The native-ad listener is never called: the ad listener hears "no fill" on the main thread. */
    public void loadAd(AdRequest request) {
        final LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                "No fill for ad unit " + adUnitId + ".", MobileAds.ERROR_DOMAIN);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are ignored here; the library applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
