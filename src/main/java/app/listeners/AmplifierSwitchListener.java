/*
 * Persists and applies the amplifier switch of the equalizer screen. Each toggle saves the switch
 * state under the preference key is_amplifer and enables or disables the amplifier view to match.
 * The switch is read through the static ActivityEqualizer.binding, and the value is written
 * through the activity's appSharedPrefernces editor, so both must be set up before the switch can
 * fire.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.billing.AppSettings;

import binding.EqualizerBinding;

import com.app.equalizer.ui.ActivityEqualizer;

import kotlin.jvm.internal.Intrinsics;

public final class AmplifierSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityEqualizer activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ActivityEqualizer activityEqualizer = this.activity;
        EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
        CompoundButton compoundButton2;
        Boolean isChecked;
        // The state comes from the switch in the static binding, not from the callback argument checked.
        if (equalizerBinding2 != null && (compoundButton2 = equalizerBinding2.amplifierSwitch) != null) {
            isChecked = compoundButton2.isChecked();
        } else {
            isChecked = null;
        }
        // With no binding or no switch, isChecked stays null and checkNotNull throws a
        // NullPointerException.
        Intrinsics.checkNotNull(isChecked);
        boolean switchOn = isChecked;
        View view = null;
        boolean enable = true;
        // The two branches differ only in the boolean they save. apply() updates the in-memory
        // preferences at once and writes to disk in the background, before the view is touched.
        if (switchOn) {
            AppSettings appSettings = activityEqualizer.appSharedPrefernces;
            if (appSettings != null) {
                appSettings.editor.putBoolean("is_amplifer", true);
                appSettings.editor.apply();
                EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
                if (equalizerBinding3 != null) {
                    view = equalizerBinding3.amplifierView;
                }
                // Without a binding or amplifier view, the preference is still saved and the
                // method returns early.
                if (view == null) {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                throw null;
            }
        } else {
            AppSettings appSettings2 = activityEqualizer.appSharedPrefernces;
            if (appSettings2 != null) {
                appSettings2.editor.putBoolean("is_amplifer", false);
                appSettings2.editor.apply();
                EqualizerBinding equalizerBinding4 = ActivityEqualizer.binding;
                if (equalizerBinding4 != null) {
                    view = equalizerBinding4.amplifierView;
                }
                if (view == null) {
                    return;
                }
            } else {
                // A null appSharedPrefernces throws an UninitializedPropertyAccessException naming
                // that field.
                Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                throw null;
            }
        }
        // enable ends up equal to switchOn, so on enables the amplifier view and off disables it.
        if (!switchOn) {
            enable = false;
        }
        view.setEnabled(enable);
    }

    public AmplifierSwitchListener(ActivityEqualizer activityEqualizer) {
        this.activity = activityEqualizer;
    }
}
