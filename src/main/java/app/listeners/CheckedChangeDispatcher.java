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
 * Action 0 persists the equalizer volume switch. Any other value passes the event on to chip.F
 * when it is set. target must be of the class the case casts to.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final KeyEvent.Callback target;

    public CheckedChangeDispatcher(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0:
                ActivityEqualizer this$0 = (ActivityEqualizer) target;
                EqualizerBinding equalizerBinding = ActivityEqualizer.binding;
                j_2.e(this$0, "this$0");
                EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
                CompoundButton volumeSwitch = equalizerBinding2 != null ? equalizerBinding2.volumeSwitch : null;
                j_2.b(volumeSwitch);
                // The stored value is read from the binding's volumeSwitch, not from isChecked, so
                // it always follows that switch.
                boolean booleanValue = volumeSwitch.isChecked();
                // A null appSettings ends in an exception before anything is stored or enabled.
                AppSettings appSettings = this$0.appSharedPreferences;
                if (booleanValue) {
                    if (appSettings != null) {
                        // "is_volume" is written with apply, which saves in the background.
                        // volumeLayout is then enabled to match.
                        appSettings.editor.putBoolean("is_volume", true);
                        appSettings.editor.apply();
                        EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
                        View volumeLayout = equalizerBinding3 != null ? equalizerBinding3.volumeLayout : null;
                        if (volumeLayout != null) {
                            volumeLayout.setEnabled(true);
                        }
                    } else {
                        j_2.h("appSharedPrefernces");
                        throw null;
                    }
                } else if (appSettings != null) {
                    appSettings.editor.putBoolean("is_volume", false);
                    appSettings.editor.apply();
                    EqualizerBinding equalizerBinding4 = ActivityEqualizer.binding;
                    View volumeLayout2 = equalizerBinding4 != null ? equalizerBinding4.volumeLayout : null;
                    if (volumeLayout2 != null) {
                        volumeLayout2.setEnabled(false);
                    }
                } else {
                    j_2.h("appSharedPrefernces");
                    throw null;
                }
                return;
            default:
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
}
