/*
 * Mobile Ads listener for a native ad on MainActivitnewdesign. When the ad closes, it clears the
 * activity's nativeAd. When a load fails, it hides the ad-related views and resets adRequested.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.app.equalizer.ui.MainActivitnewdesign;
import kotlin.jvm.internal.Intrinsics;

public final class AdFailCallback extends AdListener {
    public final MainActivitnewdesign activity;

    public AdFailCallback(MainActivitnewdesign mainActivitnewdesign) {
        this.activity = mainActivitnewdesign;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        // Only the activity's own nativeAd field is cleared here; AdLoadCallback clears the static
        // cachedNativeAd instead.
        this.activity.nativeAd = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e(this.activity.logTag, "loadNativeHerecus_adfailed: ");
        View languageAdLayout = this.activity.languageAdLayout;
        // adsLayout and loadingLayout are skipped when null, but languageAdLayout and dividerView
        // are required: checkNotNull throws NullPointerException if either is null.
        Intrinsics.checkNotNull(languageAdLayout);
        languageAdLayout.setVisibility(View.GONE);
        View adsLayout = this.activity.adsLayout;
        if (adsLayout != null) {
            adsLayout.setVisibility(View.GONE);
        }
        View loadingLayout = this.activity.loadingLayout;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        View dividerView = this.activity.dividerView;
        Intrinsics.checkNotNull(dividerView);
        dividerView.setVisibility(View.GONE);
        // adRequested drops back to false only once every ad view has been hidden.
        this.activity.adRequested = false;
    }
}
