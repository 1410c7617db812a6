/*
 * Ad listener for the onboarding screen. When an ad fails to load, it hides the ad views through
 * the static On_BoardingScreen.binding and resets the screen's request flag. When an ad is closed,
 * it drops the screen's native-ad reference. Views are skipped individually when the binding is
 * null.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.view.View;
import com.app.equalizer.ui.On_BoardingScreen;
import binding.OnBoardingBinding;

public final class OnBoardingCallback extends AdListener {

    /**
     * Held so both callbacks can change this screen's fields.
     */
    public final On_BoardingScreen screen;

    public OnBoardingCallback(On_BoardingScreen screen) {
        this.screen = screen;
    }

    /**
     * Hides the three ad views, then clears adRequested.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        View dotOne;
        View nextLayout;
        View dotTwo;

        // The static binding is reread before each view; a null binding skips that view instead of
        // throwing.
        OnBoardingBinding binding = On_BoardingScreen.binding;
        if (binding != null) {
            dotOne = binding.rlAdsOnBoarding;
        } else {
            dotOne = null;
        }
        if (dotOne != null) {
            dotOne.setVisibility(View.GONE);
        }
        OnBoardingBinding binding2 = On_BoardingScreen.binding;
        if (binding2 != null) {
            dotTwo = binding2.rlAdsOnboading;
        } else {
            dotTwo = null;
        }
        if (dotTwo != null) {
            dotTwo.setVisibility(View.GONE);
        }
        OnBoardingBinding binding3 = On_BoardingScreen.binding;
        if (binding3 != null) {
            nextLayout = binding3.rlLoadingOnboading;
        } else {
            nextLayout = null;
        }
        if (nextLayout != null) {
            nextLayout.setVisibility(View.GONE);
        }
        // Outside the null checks, so the flag is cleared even when no view could be hidden.
        this.screen.adRequested = false;
    }

    @Override
    public final void onAdClosed() {
        // Only the reference is cleared; nothing else on the screen changes when the ad closes.
        this.screen.nativeAd = null;
    }
}
