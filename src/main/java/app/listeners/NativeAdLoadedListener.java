/*
 * Handles a loaded native ad for the main screen: it stores the ad on the activity, shows it in
 * the activity's current small template, reveals the ad area and divider while hiding the loading
 * view, then clears adRequested.
 */
package app.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import android.util.Log;
import android.view.View;

import com.app.equalizer.ui.MainActivitnewdesign;
import com.google.android.ads.nativetemplates.TemplateView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivitnewdesign activity;
    public final TemplateView templateSmall;

    public NativeAdLoadedListener(MainActivitnewdesign mainActivitnewdesign, TemplateView templateSmall) {
        this.activity = mainActivitnewdesign;
        this.templateSmall = templateSmall;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        MainActivitnewdesign mainActivitnewdesign = this.activity;
        TemplateView templateSmall = this.templateSmall;
        // The activity keeps the ad in nativeAd even when it has no template set.
        mainActivitnewdesign.nativeAd = nativeAd;
        // A back press while the request was out inflated a new sheet: its template takes the ad.
        templateSmall = mainActivitnewdesign.templateSmall;
        if (templateSmall != null) {
            templateSmall.setNativeAd(nativeAd);
        }
        Log.e(mainActivitnewdesign.logTag, "loadNativeHerecus_adloaded: ");
        View languageAdLayout = mainActivitnewdesign.languageAdLayout;
        // languageAdLayout and dividerView must be set, or checkNotNull throws
        // NullPointerException; adsLayout and loadingLayout are skipped when null.
        Intrinsics.checkNotNull(languageAdLayout);
        languageAdLayout.setVisibility(View.VISIBLE);
        View adsLayout = mainActivitnewdesign.adsLayout;
        if (adsLayout != null) {
            adsLayout.setVisibility(View.VISIBLE);
        }
        View loadingLayout = mainActivitnewdesign.loadingLayout;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        View dividerView = mainActivitnewdesign.dividerView;
        Intrinsics.checkNotNull(dividerView);
        dividerView.setVisibility(View.VISIBLE);
        // adRequested is cleared only after every view change, so a throw above leaves it set.
        mainActivitnewdesign.adRequested = false;
    }
}
