/*
 * Runs when a native ad finishes loading for the interests screen. It records the ad in a Ref
 * holder shared with its creator, puts the ad in the template and swaps the progress bar for the
 * ad.
 */
package app.listeners;

import android.view.View;

import com.app.equalizer.ui.InterestsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import binding.InterestsBinding;
import kotlin.jvm.internal.Ref;

/**
 * Keeps the loaded native ad in the holder, shows it in the interests screen's template and hides
 * the progress bar.
 */
public final class InterestsNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Ref.ObjectRef<NativeAd> adHolder;
    public final InterestsActivity activity;

    public InterestsNativeAdListener(Ref.ObjectRef<NativeAd> adHolder, InterestsActivity activity) {
        this.adHolder = adHolder;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Writing into the shared Ref replaces any earlier reference it held.
        adHolder.element = nativeAd;
        // The binding is used without a null check, so it must be set before an ad can load.
        InterestsBinding binding = activity.binding;
        binding.adaptiveNative.setNativeAd(nativeAd);
        binding.adaptiveNative.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        // adLoading is cleared last, after the ad is visible.
        activity.adLoading = false;
    }
}
