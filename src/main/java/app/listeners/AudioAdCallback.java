package app.listeners;

import android.view.View;

import com.app.equalizer.ui.AudioActivity;

import databinding.AudioBinding;

/**
 * In b, each of the three buttons is hidden only if the binding and that view exist. A null
 * binding skips all three.
 */
public final class AudioAdCallback extends x5.c_2 {
    public final AudioActivity activity;

    public AudioAdCallback(AudioActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void b(x5.j_2 adError) {
        View view = null;
        View view3;
        View view2;
        AudioBinding binding2 = AudioActivity.binding;
        if (binding2 != null)
            view = binding2.btnTest;
        if (view != null)
            view.setVisibility(View.GONE);
        AudioBinding audioBinding = AudioActivity.binding;
        if (audioBinding != null)
            view3 = audioBinding.btnReset;
        else
            view3 = null;

        if (view3 != null)
            view3.setVisibility(View.GONE);
        AudioBinding equalizerBinding3 = AudioActivity.binding;
        if (equalizerBinding3 != null)
            view2 = equalizerBinding3.btnSave;
        else
            view2 = null;

        if (view2 != null)
            view2.setVisibility(View.GONE);


        // adRequested is cleared only after the buttons are hidden.
        this.activity.adRequested = false;
    }

    @Override
    public final void d() {
        // d drops the activity's nativeAd reference and touches no views.
        this.activity.nativeAd = null;
    }
}
