/*
 * Passes a check change from a Chip on to the listener held in that Chip's F field, with the same
 * button and state.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import binding.EqualizerBinding;
import app.billing.AppSettings;

import com.app.equalizer.ui.ActivityEqualizer;
import com.google.android.material.chip.Chip;

import hc.j_2;

/**
 * Library internals that R8 merged into VolumeSwitchListener, kept verbatim outside the build
 * because they use library-private or unserved members (material Chip's private listener F); no
 * job reaches them. VolumeSwitchListener no longer runs this action.
 */
final class VolumeSwitchListenerLibrary {
    /**
     * target must be a Chip, or the cast throws ClassCastException. F is read at call time, so a
     * listener set later is the one called.
     */
    void actionDefault(Object target, CompoundButton buttonView, boolean isChecked) {
        Chip chip = (Chip) target;
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.F;
        // When chip.F is null the change is ignored.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            return;
        }
        return;
    }
}
