/*
 * Native ad load callback for On_BoardingScreen. It stores the loaded ad on the activity and binds
 * it to the given TemplateView. Then it shows two ad layouts and hides the loading layout in the
 * static screen binding, and finally clears adRequested.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import binding.OnBoardingBinding;
import com.app.equalizer.ui.On_BoardingScreen;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class OnBoardingAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final On_BoardingScreen activity;
    public final TemplateView templateView;

    public OnBoardingAdListener(On_BoardingScreen on_BoardingScreen, TemplateView templateView) {
        this.activity = on_BoardingScreen;
        this.templateView = templateView;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        On_BoardingScreen on_BoardingScreen = this.activity;
        TemplateView templateView = this.templateView;
        // The ad is stored even when templateView is null, so the activity holds it without
        // displaying it.
        on_BoardingScreen.nativeAd = nativeAd;
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        Log.e("", "loadNativeHerecus_adloaded: ");
        // The binding is a static field of On_BoardingScreen and is read again before each view;
        // when it is null, that visibility change is skipped.
        OnBoardingBinding onBoardingBinding2 = On_BoardingScreen.binding;
        // rlAdsOnBoarding and rlAdsOnboading are distinct fields despite their near-identical
        // names, and both are made visible.
        View view = onBoardingBinding2 != null ? onBoardingBinding2.rlAdsOnBoarding : null;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        OnBoardingBinding onBoardingBinding3 = On_BoardingScreen.binding;
        View adContainer = onBoardingBinding3 != null ? onBoardingBinding3.rlAdsOnboading : null;
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }
        OnBoardingBinding onBoardingBinding4 = On_BoardingScreen.binding;
        View adPlaceholder = onBoardingBinding4 != null ? onBoardingBinding4.rlLoadingOnboading : null;
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(View.GONE);
        }
        // adRequested is cleared only after all three visibility changes.
        on_BoardingScreen.adRequested = false;
    }
}
