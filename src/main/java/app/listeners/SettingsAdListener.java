/*
 * Ad callbacks for the settings screen. The listener keeps no state beyond the activity reference.
 * Every callback reads and writes the activity's fields at the time it fires, so a binding
 * replaced after construction is the one affected.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.view.View;
import com.app.equalizer.ui.SettingsActivity;
import binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Works on the settings activity's own binding, which here is an instance field, not a static one.
 */
public final class SettingsAdListener extends AdListener {

    public final SettingsActivity activity;

    public SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides all three ad views, then clears isAdLoading. Each binding read throws if the binding
     * was never set, and absent ad views are skipped.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // getClass() on a null activity throws NullPointerException before any view is touched.
        activity.getClass();
        SettingsBinding binding = activity.binding;
        if (binding == null) {
            // This call always throws, so the null assignment after it never runs and the view
            // read below only happens with a set binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        if (binding.adContainer != null) {
            binding.adContainer.setVisibility(View.GONE);
        }
        // The binding is read again before each view, so each of the three reads must find it set.
        SettingsBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        if (binding2.secondAdView != null) {
            binding2.secondAdView.setVisibility(View.GONE);
        }
        SettingsBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        if (binding3.rlLoading != null) {
            binding3.rlLoading.setVisibility(View.GONE);
        }
        // The flag is cleared only after all three views are handled; if a binding read throws, it
        // stays as it was.
        activity.isAdLoading = false;
    }

    /**
     * Drops the activity's native ad reference.
     */
    @Override
    public final void onAdClosed() {
        // Only the activity's reference is cleared; no view changes here.
        this.activity.nativeAd = null;
    }
}
