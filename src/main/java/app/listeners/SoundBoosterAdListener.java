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

    /**
     * Hides the ad placeholder, label and frame (GONE), each only when the binding and view exist.
     * Then resets adLoadStarted to false.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("soundboss", adError.getMessage() + ": ");
        SoundBoosterBinding binding = this.booster.getBinding();
        View view = null;
        View view2 = binding != null ? binding.relativeAdsLanguage : null;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        SoundBoosterBinding binding2 = this.booster.getBinding();
        View view3 = binding2 != null ? binding2.rlAds : null;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        SoundBoosterBinding binding3 = this.booster.getBinding();
        if (!(binding3 == null || (view = binding3.rlLoading) == null)) {
            view.setVisibility(View.GONE);
        }
        this.booster.adLoadStarted = false;
    }

    @Override
    public final void onAdClosed() {
        this.booster.nativeAd = null;
    }
}
