/*
 * Handles clicks for three screens and casts target to the activity that matches kind, so a
 * mismatch throws ClassCastException only at click time. Kind 0 acts on the interests screen and
 * kind 1 on the main screen. Every other value, negative ones included, falls to the SoundBooster
 * branch, which highlights the r control and zeroes the display, the slider and both animations.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import binding.InterestsBinding;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.SoundBooster;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler chosen by kind. Kind 0 flips the interests toggle, kind 1 closes the main screen's
 * task, and any other kind resets SoundBooster.
 */
public final class ExitConfirmClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 selects the SoundBooster branch.
     */
    public final int kind;
    public final AppCompatActivity target;

    /**
     * Arguments come in (target, kind) order, the reverse of the field order.
     */
    public ExitConfirmClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The cast fails unless the target is an InterestsActivity.
                InterestsActivity interestsActivity = (InterestsActivity) this.target;
                InterestsBinding interestsBinding = interestsActivity.binding;
                // A null binding throws UninitializedPropertyAccessException out of onClick,
                // because nothing here catches it.
                if (interestsBinding != null) {
                    CompoundButton compoundButton = interestsBinding.toggle;
                    // setChecked fires any attached change listener, just like a tap.
                    compoundButton.setChecked(!compoundButton.isChecked());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // This branch needs a MainActivitnewdesign target.
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) this.target;
                // finishAffinity finishes this activity and every activity below it in the same
                // task.
                mainActivitnewdesign.finishAffinity();
                return;
            default:
                // Kind 2, or any other value, lands here.
                SoundBooster soundBooster = (SoundBooster) this.target;
                // The binding is not null-checked here, so it must be set before this click
                // arrives.
                RelativeLayout relativeLayout = soundBooster.getBinding().r;
                // highlightSelected receives the r layout before the resets below run.
                soundBooster.highlightSelected(relativeLayout);
                // Selecting r also shows 0, puts the volume slider back to 0 and pauses both bar animations.
                soundBooster.getBinding().textMain.setText("0");
                soundBooster.getBinding().circularSeekBar.setProgress(0.0f);
                soundBooster.getBinding().musicAnimateLeft.pauseAnimation();
                soundBooster.getBinding().musicAnimateRight.pauseAnimation();
                return;
        }
    }
}
