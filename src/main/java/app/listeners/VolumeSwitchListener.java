/*
 * Keeps the stored volume setting and the enabled state of the volume controls in line with the
 * equalizer's volume switch. The activity comes from the untyped target field, but the binding
 * comes from the static ActivityEqualizer.binding, so that static field must be set before the
 * switch changes. Each branch stores the value under "is_volume" first and only then updates
 * volumeLayout. The stored value therefore changes even when the layout cannot be found.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import binding.EqualizerBinding;
import app.billing.AppSettings;

import com.app.equalizer.ui.ActivityEqualizer;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 persists the equalizer volume switch; any other value does nothing. target must be of
 * the class the case casts to.
 */
public final class VolumeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * Typed loosely as KeyEvent.Callback. Action 0 casts it to ActivityEqualizer, and any other
     * object fails with ClassCastException.
     */
    public final KeyEvent.Callback target;

    public VolumeSwitchListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0:
                ActivityEqualizer activity = (ActivityEqualizer) target;
                EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
                CompoundButton volumeSwitch = equalizerBinding2 != null ? equalizerBinding2.volumeSwitch : null;
                // A null static binding or a null volumeSwitch throws NullPointerException here,
                // before the settings are read.
                Intrinsics.checkNotNull(volumeSwitch);
                // The stored value is read from the binding's volumeSwitch, not from isChecked, so
                // it always follows that switch.
                boolean booleanValue = volumeSwitch.isChecked();
                // A null appSettings ends in an exception before anything is stored or enabled.
                AppSettings appSettings = activity.appSharedPrefernces;
                if (booleanValue) {
                    if (appSettings != null) {
                        // "is_volume" is written with apply, which saves in the background.
                        // volumeLayout is then enabled to match.
                        appSettings.editor.putBoolean("is_volume", true);
                        appSettings.editor.apply();
                        // The static binding is read again after saving. If it or its volumeLayout
                        // is null, only the stored value changes.
                        EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
                        View volumeLayout = equalizerBinding3 != null ? equalizerBinding3.volumeLayout : null;
                        if (volumeLayout != null) {
                            volumeLayout.setEnabled(true);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                        throw null;
                    }
                } else if (appSettings != null) {
                    // The off branch mirrors the on branch: false is stored and volumeLayout is
                    // disabled.
                    appSettings.editor.putBoolean("is_volume", false);
                    appSettings.editor.apply();
                    EqualizerBinding equalizerBinding4 = ActivityEqualizer.binding;
                    View volumeLayout2 = equalizerBinding4 != null ? equalizerBinding4.volumeLayout : null;
                    if (volumeLayout2 != null) {
                        volumeLayout2.setEnabled(false);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                    throw null;
                }
                return;
            default:
                // The app creates no other action: a Chip forwards its own check changes.
                return;
        }
    }
}
