/*
 * Runs when a native ad loads for the language screen. The ad is stored on the activity and placed
 * in the template when one was given. The two ad containers are then shown and the loading view is
 * hidden.
 */
package app.listeners;

import android.view.View;

import binding.LanguageChangeBinding;
import com.app.equalizer.ui.InAppLanguageChangeActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad listener for the language screen. It keeps the ad, fills the template and swaps the
 * loading view for the ad views.
 */
public final class LanguageNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final InAppLanguageChangeActivity activity;
    public final TemplateView templateView;

    public LanguageNativeAdListener(InAppLanguageChangeActivity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is stored even when templateView is null, so the activity keeps it either way.
        activity.nativeAd = nativeAd;
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        LanguageChangeBinding binding = activity.getBinding();
        // Without a binding the visibility changes are skipped, but the loading flag is still
        // cleared below.
        if (binding != null) {
            binding.rlAdsOnBoarding.setVisibility(View.VISIBLE);
            // Two views with nearly the same name are both made visible.
            binding.rlAdsOnboading.setVisibility(View.VISIBLE);
            binding.rlLoadingOnboarding.setVisibility(View.GONE);
        }
        // The loading flag is cleared on every call, whatever the state of the template or the
        // binding.
        activity.setAdLoading(false);
    }
}
