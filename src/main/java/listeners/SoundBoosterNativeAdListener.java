/*
 * On each loaded ad, stores it on the booster activity and clears adLoadStarted before the
 * template and the visibility of the ad and loading views are touched.
 */
package listeners;

import android.view.View;

import com.app.equalizer.ui.SoundBooster;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The volume booster's native ad: keeps the ad, shows it in the template and hides the loading view.
 */
public final class SoundBoosterNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final SoundBooster activity;
    public final TemplateView templateView;

    public SoundBoosterNativeAdListener(SoundBooster activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        activity.adLoadStarted = false;
        // templateView must be given: a null here throws after the ad and the flag have already
        // been updated, leaving the views unchanged.
        templateView.setNativeAd(nativeAd);
        activity.getBinding().rlAds.setVisibility(View.VISIBLE);
        activity.getBinding().rlLoading.setVisibility(View.GONE);
    }
}
