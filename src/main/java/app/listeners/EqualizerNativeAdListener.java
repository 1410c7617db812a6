/*
 * Native-ad load callback for the equalizer screen. It keeps the loaded ad on the activity, hands
 * it to the given template view if there is one, shows the ad container and the adLoading view,
 * and hides the placeholder. Each view is looked up through the static ActivityEqualizer.binding
 * and skipped when that is null. The activity's loading flag is cleared at the end in every case.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import com.app.equalizer.ui.ActivityEqualizer;
import com.google.android.ads.nativetemplates.TemplateView;
import binding.EqualizerBinding;
import com.google.android.gms.ads.nativead.NativeAd;

public final class EqualizerNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final ActivityEqualizer activity;
    /**
     * May be null; the ad is then stored on the activity but not rendered by a template.
     */
    public final TemplateView adContainer;

    public EqualizerNativeAdListener(ActivityEqualizer activity, TemplateView adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        View adLoading;
        View adPlaceholder;
        ActivityEqualizer activityEqualizer = this.activity;
        TemplateView templateView = this.adContainer;
        // Stored before any view work, so the activity keeps the ad even when there is no binding
        // to show it in.
        activityEqualizer.bannerHelper = nativeAd;
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        Log.e("", "loadNativeHerecus_adloaded: ");
        View adShown;
        // Each view is fetched through a fresh read of the static binding; a null binding hides or
        // shows nothing rather than throwing.
        EqualizerBinding binding = ActivityEqualizer.binding;
        if (binding != null) {
            adShown = binding.adContainer;
        } else {
            adShown = null;
        }
        if (adShown != null) {
            adShown.setVisibility(View.VISIBLE);
        }
        EqualizerBinding binding2 = ActivityEqualizer.binding;
        if (binding2 != null) {
            adLoading = binding2.adLoading;
        } else {
            adLoading = null;
        }
        if (adLoading != null) {
            adLoading.setVisibility(View.VISIBLE);
        }

        EqualizerBinding binding3 = ActivityEqualizer.binding;
        if (binding3 != null) {
            adPlaceholder = binding3.adPlaceholder;
        } else {
            adPlaceholder = null;
        }
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(View.GONE);
        }
        // Outside every null check, so the loading flag is reset even when no view was updated.
        activityEqualizer.isNativeAdLoading = false;
    }
}
