/*
 * Mobile Ads listener for the main screen's ad area. A close event may drop the static cached
 * native ad. A failed load stops the shimmer placeholder, hides both the shimmer frame and
 * adContainer, and clears the activity's adShown and adRequested flags.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import binding.MainBinding;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.MainActivitnewdesign;

public final class AdLoadCallback extends AdListener {
    public final MainActivitnewdesign activity;

    public AdLoadCallback(MainActivitnewdesign mainActivitnewdesign) {
        this.activity = mainActivitnewdesign;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        // The shared cachedNativeAd is dropped only when remote config asks for native reload.
        // Otherwise it stays cached.
        if (ApplicationMainController.nativeReload) {
            MainActivitnewdesign.cachedNativeAd = null;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        // adShown is cleared first, before any view work.
        this.activity.adShown = false;
        // The shimmer animation is stopped before its frame is hidden, so no animation keeps
        // running on a gone view.
        this.activity.getBinding().shimmerFrame.stopShimmer();
        View view = null;
        // The shimmer frame is hidden before adContainer, and each only when both the binding and
        // the view exist.
        View adContainer = this.activity.getBinding() != null ? this.activity.getBinding().shimmerFrame : null;
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
        MainBinding binding = this.activity.getBinding();
        if (binding != null) {
            view = binding.adContainer;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // As in AdFailCallback, adRequested goes false only after the views are hidden.
        this.activity.adRequested = false;
    }
}
