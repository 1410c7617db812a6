/*
 * Reacts to the SoundBooster screen's ad events: a failed load hides the ad and loading views and
 * clears adLoadStarted, and a closed ad drops the stored nativeAd reference.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;
import android.view.View;

import binding.SoundBoosterBinding;

import com.app.equalizer.ui.SoundBooster;

public final class SoundBoosterAdListener extends AdListener {
    public final SoundBooster booster;

    public SoundBoosterAdListener(SoundBooster activitySoundBooster) {
        this.booster = activitySoundBooster;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("soundboss", adError.getMessage() + ": ");
        // The binding is fetched again for each view, and a null binding or view only skips that
        // one view.
        SoundBoosterBinding binding = this.booster.getBinding();
        View loadingView = null;
        View languageAdView = binding != null ? binding.relativeAdsLanguage : null;
        if (languageAdView != null) {
            languageAdView.setVisibility(View.GONE);
        }
        SoundBoosterBinding binding2 = this.booster.getBinding();
        View adsView = binding2 != null ? binding2.rlAds : null;
        if (adsView != null) {
            adsView.setVisibility(View.GONE);
        }
        SoundBoosterBinding binding3 = this.booster.getBinding();
        if (!(binding3 == null || (loadingView = binding3.rlLoading) == null)) {
            loadingView.setVisibility(View.GONE);
        }
        // Cleared after the views are hidden, so adLoadStarted is false once the failure path
        // completes.
        this.booster.adLoadStarted = false;
    }

    @Override
    public final void onAdClosed() {
        this.booster.nativeAd = null;
    }
}
