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
        View view = null;
        View view3;
        View view2;
        AudioBinding binding2 = AudioActivity.binding;
        if (binding2 != null)
            view = binding2.adContainer;
        if (view != null)
            view.setVisibility(View.GONE);
        AudioBinding audioBinding = AudioActivity.binding;
        if (audioBinding != null)
            view3 = audioBinding.adLayout;
        else
            view3 = null;

        if (view3 != null)
            view3.setVisibility(View.GONE);
        AudioBinding equalizerBinding3 = AudioActivity.binding;
        if (equalizerBinding3 != null)
            view2 = equalizerBinding3.adPlaceholder;
        else
            view2 = null;

        if (view2 != null)
            view2.setVisibility(View.GONE);


        // isAdRequested is cleared only after the ad views are hidden.
        this.activity.isAdRequested = false;
    }

    @Override
    public final void onAdClosed() {
        // onAdClosed drops the activity's ad reference and touches no views.
        this.activity.ad = null;
    }
}
