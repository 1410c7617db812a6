/*
 * Ad callback that writes straight into the given AfterSplashFeedbackActivity's public fields and
 * binding, so it has to be built with the screen it updates.
 */
package app.listeners;

import android.view.View;

import com.app.equalizer.ui.AfterSplashFeedbackActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad callback for the after-splash feedback screen's native ad. It drops the ad on close and hides
 * the ad area when loading fails.
 */
public final class AfterSplashAdCallback extends AdListener {
    public final AfterSplashFeedbackActivity activity;

    public AfterSplashAdCallback(AfterSplashFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        // After close the activity no longer holds the ad object.
        this.activity.nativeAd = null;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The ad area is hidden before the flag changes.
        this.activity.getBinding().relativadslanguage.setVisibility(View.GONE);
        // Clearing adRequested marks no request as pending.
        this.activity.adRequested = false;
    }
}
