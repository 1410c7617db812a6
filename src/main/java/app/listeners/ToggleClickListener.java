/*
 * A click listener for two screens, chosen by kind at construction. On the interests screen it
 * inverts binding.toggleAlt. On SoundBooster it sends BoosterPreset150Task through AdManager's
 * showAd with the SenderBack tag and the loadingAdLayout root view. The activity is cast at click
 * time, not when the listener is built.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import binding.InterestsBinding;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.SoundBooster;

/**
 * kind 0 flips the volume-booster interest; kind 1 sets the booster's 150 level (row r6) after
 * the ad step. target must match the kind, or the cast throws.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public ToggleClickListener(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InterestsBinding binding = ((InterestsActivity) target).binding;
                CompoundButton checkbox = binding.toggleAlt;
                // Setting the inverse always changes the state, so any checked-change listener on
                // toggleAlt runs on every tap.
                checkbox.setChecked(!checkbox.isChecked());
                return;
            }
            default: {
                SoundBooster soundBooster = (SoundBooster) target;
                AdManager.getInstance().showAd(soundBooster, "SenderBack", soundBooster.getBinding().loadingAdLayout.root, new BoosterPreset150Task(0, soundBooster));
                return;
            }
        }
    }
}
