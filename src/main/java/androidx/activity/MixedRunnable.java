package androidx.activity;

import android.view.View;
import android.widget.ImageView;

import com.app.equalizer.ui.PremiumActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import binding.PremiumBinding;

/**
 * Kind 0 handles a back press, 1 loads font metadata, and any other value places the premium
 * screen's close button.
 * Kinds 0 and 1 are library callbacks that no code here posts; their bodies stand in
 * MixedRunnableLibrary, outside the build, and here they throw.
 */
public final class MixedRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public MixedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        if (this.kind == 0) {
            throw null;
        }
        if (this.kind == 1) {
            throw null;
        }
        final PremiumActivity premiumActivity = (PremiumActivity) this.target;
        // Shows the close button on the side chosen by remote config.
        String crossPosition = FirebaseRemoteConfig.getInstance().getString("iap_cross_position");
        int rightVisibility;
        int leftVisibility;
        // "bottom" hides both buttons; an empty value is treated like "left"; every other value,
        // including unknown ones, shows the right button.
        switch (crossPosition) {
            case "bottom":
                rightVisibility = View.GONE;
                leftVisibility = View.GONE;
                break;
            case "":
            case "left":
                rightVisibility = View.GONE;
                leftVisibility = View.VISIBLE;
                break;
            default:
                rightVisibility = View.VISIBLE;
                leftVisibility = View.GONE;
                break;
        }
        // The binding is read again for each button; when it or the view is null that button keeps
        // its current visibility.
        PremiumBinding premiumBinding = premiumActivity.binding;
        ImageView crossRight = null;
        if (premiumBinding != null) {
            crossRight = premiumBinding.crossBtn;
        }
        if (crossRight != null) {
            crossRight.setVisibility(rightVisibility);
        }
        PremiumBinding currentBinding = premiumActivity.binding;
        ImageView crossLeft = null;
        if (currentBinding != null) {
            crossLeft = currentBinding.crossTwo;
        }
        if (crossLeft != null) {
            crossLeft.setVisibility(leftVisibility);
        }
    }
}
