/*
 * Callable that switches the equalizer on and returns null. It sets the global AudioEffects flag,
 * saves the enabled state in preferences, enables the screen's controls through the static
 * ActivityEqualizer.binding, hides the disabled overlay and shows the band panel. It then
 * refreshes presets on the running EqualizerService and syncs the seek bars from the model. All of
 * this runs inside one try block, so the first failure skips the remaining steps and is only
 * printed.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import app.billing.AudioEffects;
import app.billing.PreferencesHelper;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class EqualizerEnableTask implements Callable {

    public final ActivityEqualizer activity;

    public EqualizerEnableTask(ActivityEqualizer activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        TextView equalizerHeading;
        View presetButton;
        View resetButton;
        View saveButton;
        View volumeSeekbar;
        View bassBoostSeekbar;
        View bassIcon;
        View rockButton;
        View enableButtonAgain;
        View enableButton;
        View presetPopup;
        View rotatedImage;
        ActivityEqualizer activityEqualizer = this.activity;
        try {
            // Set first, so the flag stays true even when a later step throws and the rest is
            // skipped.
            AudioEffects.effectsEnabled = true;
            PreferencesHelper preferencesHelper = activityEqualizer.preferencesHelper;
            // An unset helper makes this call throw, which the catch below prints. The later
            // steps, including the preference write, are then skipped.
            if (preferencesHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                preferencesHelper = null;
            }
            SharedPreferences sharedPreferences = preferencesHelper.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            // apply() writes the enabled key in the background, so the method doesn't wait for
            // disk.
            sharedPreferences.edit().putBoolean(preferencesHelper.enabledKey, true).apply();
            // The static binding is read again before each view. When it is null, that view is
            // skipped instead of throwing, so the task can run after the screen's binding is gone.
            if (ActivityEqualizer.binding !=  null) {
                enableButton = ActivityEqualizer.binding.enableButton;
            } else {
                enableButton = null;
            }
            if (enableButton != null) {
                enableButton.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                presetButton = ActivityEqualizer.binding.presetButton;
            } else {
                presetButton = null;
            }
            if (presetButton != null) {
                presetButton.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                equalizerHeading = ActivityEqualizer.binding.titleText;
            } else {
                equalizerHeading = null;
            }
            if (equalizerHeading != null) {
                equalizerHeading.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                resetButton = ActivityEqualizer.binding.resetButton;
            } else {
                resetButton = null;
            }
            if (resetButton != null) {
                resetButton.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                saveButton = ActivityEqualizer.binding.saveButton;
            } else {
                saveButton = null;
            }
            if (saveButton != null) {
                saveButton.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                // The loudness switch, the bass and pop buttons and the rock button are enabled
                // the same way as the buttons above.
                volumeSeekbar = ActivityEqualizer.binding.loudnessSwitch;
            } else {
                volumeSeekbar = null;
            }
            if (volumeSeekbar != null) {
                volumeSeekbar.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                bassBoostSeekbar = ActivityEqualizer.binding.bassButton;
            } else {
                bassBoostSeekbar = null;
            }
            if (bassBoostSeekbar != null) {
                bassBoostSeekbar.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                bassIcon = ActivityEqualizer.binding.popButton;
            } else {
                bassIcon = null;
            }
            if (bassIcon != null) {
                bassIcon.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                rockButton = ActivityEqualizer.binding.rockButton;
            } else {
                rockButton = null;
            }
            if (rockButton != null) {
                rockButton.setEnabled(true);
            }
            // enableButton and presetButton are set enabled a second time here; the result is the
            // same as before.
            if (ActivityEqualizer.binding !=  null) {
                enableButtonAgain = ActivityEqualizer.binding.enableButton;
            } else {
                enableButtonAgain = null;
            }
            if (enableButtonAgain != null) {
                enableButtonAgain.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                presetPopup = ActivityEqualizer.binding.presetButton;
            } else {
                presetPopup = null;
            }
            if (presetPopup != null) {
                presetPopup.setEnabled(true);
            }
            if (ActivityEqualizer.binding !=  null) {
                // disabledOverlay is set to GONE, not INVISIBLE, so it takes no layout space and
                // no longer covers the controls.
                rotatedImage = ActivityEqualizer.binding.disabledOverlay;
            } else {
                rotatedImage = null;
            }
            if (rotatedImage != null) {
                rotatedImage.setVisibility(View.GONE);
            }
            // The band sliders that the off switch hid are shown again.
            if (ActivityEqualizer.binding != null) {
                ActivityEqualizer.binding.equalizerPanel.setVisibility(View.VISIBLE);
            }
            // A missing service instance throws here, after the UI is already enabled. The catch
            // prints it, and the seek bars are then not synced.
            EqualizerService equalizerService = EqualizerService.instance;
            Intrinsics.checkNotNull(equalizerService);
            // Presets are refreshed before the seek bars sync from the model, so the sliders read
            // whatever state the refresh leaves.
            equalizerService.refreshPresets();
            ActivityEqualizer.syncSeekBarsFromModel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
