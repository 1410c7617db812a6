package app.listeners;

import android.view.View;
import com.app.equalizer.ui.SettingsActivity;
import binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Works on the settings activity's own binding, which here is an instance field, not a static one.
 */
public final class SettingsTransitionCallback extends x5.c_2 {

    public final SettingsActivity activity;

    public SettingsTransitionCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides all three ad views, then clears isAdLoading. Each binding read throws if the binding
     * was never set, and absent ad views are skipped.
     */
    @Override
    public final void b(x5.j_2 error) {
        activity.getClass();
        SettingsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        if (binding.firstAdView != null) {
            binding.firstAdView.setVisibility(View.GONE);
        }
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
        if (binding3.thirdAdView != null) {
            binding3.thirdAdView.setVisibility(View.GONE);
        }
        activity.isAdLoading = false;
    }

    /**
     * Drops the activity's native ad reference.
     */
    @Override
    public final void d() {
        this.activity.nativeAd = null;
    }
}
