/*
 * Runs on each loaded ad: the activity's nativeAd is replaced first, so the activity holds the
 * newest ad even when no template was given, and adRequested is cleared only after the views have
 * been switched.
 */
package listeners;

import android.view.View;

import binding.ActivityAfterSplashFeedbackBinding;
import com.app.equalizer.ui.AfterSplashFeedbackActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad listener of the after-splash screen: keeps the ad, fills the template and swaps the
 * loading view for the ad views.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AfterSplashFeedbackActivity activity;
    public final TemplateView templateView;

    public NativeAdListener(AfterSplashFeedbackActivity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        // A null templateView is tolerated: the ad is still stored and the containers still become
        // visible, just with no template filled.
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        ActivityAfterSplashFeedbackBinding binding = activity.getBinding();
        binding.relativadslanguage.setVisibility(View.VISIBLE);
        binding.rlAds.setVisibility(View.VISIBLE);
        binding.rlLoading.setVisibility(View.GONE);
        activity.adRequested = false;
    }
}
