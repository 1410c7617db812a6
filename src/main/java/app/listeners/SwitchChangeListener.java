/*
 * Fires on every checked change of the settings switch, whether the user or a setChecked call made
 * it. It routes the new state through AdManager's showAd with the SenderBack tag and the
 * loadingAdlayout1 root view. The checked value is captured now in the task's constructor. A null
 * binding throws NullPointerException before showAd runs.
 */
package app.listeners;

import android.widget.CompoundButton;

import ads.AdManager;
import com.app.equalizer.ui.SettingsActivity;

/**
 * Settings' automatic on/off switch: after the ad step, SettingsAutoOnOffTask stores the choice.
 * kind is the caller's code (1); it selects nothing else.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int kind;

    public SwitchChangeListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        AdManager.getInstance().showAd(activity, "SenderBack", activity.binding.loadingAdlayout1.root, new SettingsAutoOnOffTask(activity, checked));
    }
}
