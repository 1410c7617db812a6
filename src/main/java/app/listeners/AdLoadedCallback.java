/*
 * Handles a loaded native ad for the settings screen: the ad is stored on the activity, bound to
 * the template view when one was given, and the activity's ad and loading views are switched. The
 * callback reads and writes the loadingDialog, binding, nativeAd and isAdLoading fields of the
 * SettingsActivity passed in.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import binding.SettingsBinding;

import com.app.equalizer.ui.SettingsActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView adContainer;
    public final SettingsActivity activity;

    public AdLoadedCallback(SettingsActivity settingsActivity, TemplateView templateView) {
        this.activity = settingsActivity;
        this.adContainer = templateView;
    }

    /**
     * The ad is stored on the activity before any view work, so the activity keeps it even if a
     * later binding check throws.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        SettingsActivity settingsActivity = this.activity;
        TemplateView templateView = this.adContainer;
        settingsActivity.nativeAd = nativeAd;
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        Dialog dialog = settingsActivity.loadingDialog;
        // A null loadingDialog makes checkNotNull throw a NullPointerException, so the dialog has
        // to exist before an ad arrives.
        Intrinsics.checkNotNull(dialog);
        // The main ad container is revealed only while the loading dialog is not on screen. The
        // second ad view is shown and the loading layout hidden in either case.
        if (!dialog.isShowing()) {
            SettingsBinding settingsBinding = settingsActivity.binding;
            if (settingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View constraintLayout = settingsBinding.adContainer;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.VISIBLE);
            }
        }
        SettingsBinding settingsBinding2 = settingsActivity.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View constraintLayout2 = settingsBinding2.secondAdView;
        if (constraintLayout2 != null) {
            constraintLayout2.setVisibility(View.VISIBLE);
        }
        SettingsBinding settingsBinding3 = settingsActivity.binding;
        if (settingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View constraintLayout3 = settingsBinding3.rlLoading;
        if (constraintLayout3 != null) {
            constraintLayout3.setVisibility(View.GONE);
        }
        // This is cleared last, after the views are updated. A throw on a missing binding above
        // leaves it true.
        settingsActivity.isAdLoading = false;
    }
}
