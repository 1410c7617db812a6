/*
 * Handles a loaded native ad for the audio screen: the ad goes to the AudioActivity instance
 * passed in and to the optional template, while the views are changed through the static
 * AudioActivity.binding rather than that instance. The ad layout and container are shown and the
 * placeholder hidden, and only after all view work is isAdRequested cleared.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import binding.AudioBinding;
import com.app.equalizer.ui.AudioActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad listener for the audio screen. It stores the ad, fills the template, and swaps the
 * placeholder for the ad views.
 */
public final class AudioNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AudioActivity activity;
    public final TemplateView templateView;

    public AudioNativeAdListener(AudioActivity audioActivity, TemplateView templateView) {
        this.activity = audioActivity;
        this.templateView = templateView;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AudioActivity audioActivity = this.activity;
        TemplateView templateView = this.templateView;
        // The ad is kept on the activity even when templateView is null and nothing displays it.
        audioActivity.ad = nativeAd;
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        // Written at error level with an empty tag on every successful load.
        Log.e("", "loadNativeHerecus_adloaded: ");
        // The static binding can be null, so each view is checked before its visibility changes. 0
        // means visible and 8 means gone.
        AudioBinding audioBinding2 = AudioActivity.binding;
        // The static binding is read afresh before each view instead of once, and each read is
        // null-checked on its own.
        View view = audioBinding2 != null ? audioBinding2.adLayout : null;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        AudioBinding audioBinding3 = AudioActivity.binding;
        View adContainer = audioBinding3 != null ? audioBinding3.adContainer : null;
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }
        AudioBinding audioBinding4 = AudioActivity.binding;
        // The placeholder is hidden last, after both ad views are shown.
        View adPlaceholder = audioBinding4 != null ? audioBinding4.adPlaceholder : null;
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(View.GONE);
        }
        // Clearing adRequested marks no request as pending.
        audioActivity.isAdRequested = false;
    }
}
