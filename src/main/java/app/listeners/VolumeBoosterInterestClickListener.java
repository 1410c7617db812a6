/*
 * Chooses what a click does from an integer fixed at construction. Kind 0 works on the interests
 * screen's binding. Any other kind works on the sound booster screen's binding and the
 * process-wide AdManager. The activity is kept as a plain AppCompatActivity and cast inside
 * onClick, so the kind and the activity's class must agree or the click fails with
 * ClassCastException. Bindings are looked up on every click rather than captured, so views bound
 * after the listener is built are still used.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import binding.IncludedLayoutBinding;
import binding.InterestsBinding;
import binding.SoundBoosterBinding;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.SoundBooster;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler chosen by kind. Kind 0 flips the alternate toggle on InterestsActivity, and any
 * other kind shows an ad on SoundBooster.
 */
public final class VolumeBoosterInterestClickListener implements View.OnClickListener {
    /**
     * Only 0 gets its own branch. The values 1 and 2, any negative value and any other number all
     * take the ad branch.
     */
    public final int kind;
    public final AppCompatActivity target;

    public VolumeBoosterInterestClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InterestsActivity interestsActivity = (InterestsActivity) this.target;
                InterestsBinding interestsBinding = interestsActivity.binding;
                if (interestsBinding != null) {
                    CompoundButton compoundButton = interestsBinding.toggleAlt;
                    // Flipping through setChecked also fires any listener attached to the toggle,
                    // so it behaves like a tap on the switch itself.
                    compoundButton.setChecked(!compoundButton.isChecked());
                    return;
                } else {
                    // A binding that was never set throws instead of ignoring the click.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SoundBooster soundBooster = (SoundBooster) this.target;
                SoundBoosterBinding soundBoosterBinding = soundBooster.getBinding();
                // Unlike kind 0, a null binding, layout or root silently skips the ad.
                if (soundBoosterBinding != null) {
                    IncludedLayoutBinding includedLayout = soundBoosterBinding.loadingAdLayout;
                    if (includedLayout != null) {
                        ConstraintLayout constraintLayout = includedLayout.root;
                        if (constraintLayout != null) {
                            // The shared AdManager is created on first use.
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager();
                            }
                            AdManager adManager = AdManager.instance;
                            // On a single thread this cannot fail, because the block above has
                            // just filled instance if it was empty.
                            Intrinsics.checkNotNull(adManager);
                            // This uses the same "SenderBack" placement name as the settings
                            // sender switch. BoosterBackPressTask is handed to showAd along with
                            // the container.
                            adManager.showAd(soundBooster, "SenderBack", constraintLayout, new BoosterBackPressTask(soundBooster));
                        }
                    }
                }
                // The method returns the same way whether or not an ad was requested, so the
                // caller cannot tell the two apart.
                return;
        }
    }
}
