package app.listeners;

import android.view.View;

import com.app.equalizer.ui.AudioActivity;

import binding.AudioBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * In onAdFailedToLoad, each of the three ad views is hidden only if the binding and that view exist. A null
 * binding skips all three.
 */
public final class AudioAdCallback extends AdListener {
    public final AudioActivity activity;

    public AudioAdCallback(AudioActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        View adContainer = null;
        View adLayout;
        View adPlaceholder;
        AudioBinding binding2 = AudioActivity.binding;
        if (binding2 != null)
            adContainer = binding2.adContainer;
        if (adContainer != null)
            adContainer.setVisibility(View.GONE);
        AudioBinding audioBinding = AudioActivity.binding;
        if (audioBinding != null)
            adLayout = audioBinding.adLayout;
        else
            adLayout = null;

        if (adLayout != null)
            adLayout.setVisibility(View.GONE);
        AudioBinding binding3 = AudioActivity.binding;
        if (binding3 != null)
            adPlaceholder = binding3.adPlaceholder;
        else
            adPlaceholder = null;

        if (adPlaceholder != null)
            adPlaceholder.setVisibility(View.GONE);


        // isAdRequested is cleared only after the ad views are hidden.
        this.activity.isAdRequested = false;
    }

    @Override
    public final void onAdClosed() {
        // onAdClosed drops the activity's ad reference and touches no views.
        this.activity.ad = null;
    }
}
