/*
 * Handles two switches, chosen by action. Action 0, on the equalizer screen, sets the global
 * equalizerSwitchOn flag. Switching on starts EqualizerService, loads the equalizer models and
 * shows an ad; switching off stops the service, turns effects off, persists the disabled state and
 * locks the equalizer controls. Any other action, on the settings screen, switches between dark
 * and light night mode, saves the choice as isNightMode through the shared AppPreferences instance
 * and shows a toast. If the host is not the activity its action expects, the cast throws a
 * ClassCastException.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import ads.AdManager;
import app.billing.AppPreferences;
import app.billing.AudioEffects;
import app.billing.PreferencesHelper;

import binding.EqualizerBinding;
import binding.IncludedLayoutBinding;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MultiToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the equalizer branch, and every other value selects the night mode branch.
     */
    public final int action;

    public final AppCompatActivity host;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action = this.action;
        if (action != 0) {
            SettingsActivity settingsActivity = (SettingsActivity) this.host;
            // This is set before setDefaultNightMode, which can recreate running activities, so
            // the flag is already true when that happens.
            settingsActivity.isPaused = true;
            if (isChecked) {
                SettingsActivity darkContext = settingsActivity.mContext;
                if (darkContext != null) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    // AppPreferences is created lazily from mContext on first use and shared
                    // afterwards. A later call reuses the existing instance, whatever context it
                    // was built with.
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(darkContext);
                    }
                    AppPreferences appPreferences = AppPreferences.instance;
                    Intrinsics.checkNotNull(appPreferences);
                    appPreferences.putBoolean("isNightMode", true);
                    SettingsActivity toastContext = settingsActivity.mContext;
                    if (toastContext != null) {
                        // Returning here is the normal exit. Control leaves the branch only when
                        // mContext has become null between the two reads, which reaches the throw
                        // below.
                        Toast.makeText(toastContext, settingsActivity.getString(R.string.dark_mode_activated), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                SettingsActivity lightContext = settingsActivity.mContext;
                if (lightContext != null) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(lightContext);
                    }
                    AppPreferences appPreferences2 = AppPreferences.instance;
                    Intrinsics.checkNotNull(appPreferences2);
                    appPreferences2.putBoolean("isNightMode", false);
                    SettingsActivity lightToastContext = settingsActivity.mContext;
                    if (lightToastContext != null) {
                        Toast.makeText(lightToastContext, settingsActivity.getString(R.string.light_mode_activated), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            // Reached only when mContext was non-null at the first read and null at the toast
            // read.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        ActivityEqualizer activityEqualizer = (ActivityEqualizer) this.host;
        // The global flag is set before the try, so it follows the switch even if a later step
        // throws.
        ApplicationMainController.equalizerSwitchOn = isChecked;
        try {
            if (isChecked) {
                // The service is started only when it is not already running, so repeated toggles
                // issue no second start.
                if (!ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
                    // startForegroundService exists only from API 26 (O). Older versions go
                    // through the helper instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent = new Intent(activityEqualizer, EqualizerService.class);
                        activityEqualizer.startForegroundService(intent);
                    } else {
                        ActivityEqualizer.ServiceHelper.startForegroundService();
                    }
                }
                // The models load before the ad is requested. Without a binding, included layout
                // or root, no ad is shown, but the models are still loaded.
                activityEqualizer.loadEqualizerModels();
                EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
                IncludedLayoutBinding layoutIncludedNewBinding;
                ConstraintLayout layoutAdcontainerBinding;
                if (!(equalizerBinding2 == null || (layoutIncludedNewBinding = equalizerBinding2.includedLayout) == null || (layoutAdcontainerBinding = layoutIncludedNewBinding.root) == null)) {
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    AdManager adManager = AdManager.instance;
                    Intrinsics.checkNotNull(adManager);
                    // EqualizerEnableTask is handed to showAd together with the included layout's
                    // root.
                    adManager.showAd(activityEqualizer, "SenderBack", layoutAdcontainerBinding, new EqualizerEnableTask(activityEqualizer));
                    return;
                }
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the running EqualizerService.instance stops itself. A null instance
                // (the service was ended or has not started yet) is stopped through its intent.
                Service equalizerService = EqualizerService.instance;
                if (equalizerService == null) {
                    ActivityEqualizer.ServiceHelper.stopForegroundService();
                } else {
                    equalizerService.stopSelf();
                }
            } else {
                ActivityEqualizer.ServiceHelper.stopForegroundService();
            }
            // Effects are switched off both in the static flag and in preferences under
            // preferencesHelper.enabledKey, so in-memory and stored state both read disabled.
            AudioEffects.effectsEnabled = false;
            PreferencesHelper preferencesHelper = activityEqualizer.preferencesHelper;
            if (preferencesHelper != null) {
                SharedPreferences preferences = preferencesHelper.preferences;
                // A null preferences field inside the helper throws a NullPointerException, which
                // the handler below catches.
                Intrinsics.checkNotNull(preferences);
                preferences.edit().putBoolean(preferencesHelper.enabledKey, false).apply();
                EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
                View equalizerPanel;
                // Each view is updated on its own, so a missing binding or view skips only that
                // step. The panel is hidden, the editing buttons are disabled, and statusText is
                // the only view set to enabled.
                if (!(equalizerBinding3 == null || (equalizerPanel = equalizerBinding3.equalizerPanel) == null)) {
                    equalizerPanel.setVisibility(View.GONE);
                }
                EqualizerBinding equalizerBinding4 = ActivityEqualizer.binding;
                View presetView;
                if (!(equalizerBinding4 == null || (presetView = equalizerBinding4.presetButton) == null)) {
                    presetView.setEnabled(false);
                }
                EqualizerBinding equalizerBinding5 = ActivityEqualizer.binding;
                View saveView;
                if (!(equalizerBinding5 == null || (saveView = equalizerBinding5.saveButton) == null)) {
                    saveView.setEnabled(false);
                }
                EqualizerBinding equalizerBinding6 = ActivityEqualizer.binding;
                TextView statusText;
                if (!(equalizerBinding6 == null || (statusText = equalizerBinding6.statusText) == null)) {
                    statusText.setEnabled(true);
                }
                EqualizerBinding equalizerBinding7 = ActivityEqualizer.binding;
                View resetView;
                if (!(equalizerBinding7 == null || (resetView = equalizerBinding7.resetButton) == null)) {
                    resetView.setEnabled(false);
                }
                EqualizerBinding equalizerBinding8 = ActivityEqualizer.binding;
                View deleteButton;
                if (!(equalizerBinding8 == null || (deleteButton = equalizerBinding8.deleteButton) == null)) {
                    deleteButton.setEnabled(false);
                }
                EqualizerBinding equalizerBinding9 = ActivityEqualizer.binding;
                View renameButton;
                if (!(equalizerBinding9 == null || (renameButton = equalizerBinding9.renameButton) == null)) {
                    renameButton.setEnabled(false);
                }
                EqualizerBinding equalizerBinding10 = ActivityEqualizer.binding;
                View shareButton;
                if (!(equalizerBinding10 == null || (shareButton = equalizerBinding10.shareButton) == null)) {
                    shareButton.setEnabled(false);
                }
                EqualizerBinding equalizerBinding11 = ActivityEqualizer.binding;
                View exportButton;
                if (!(equalizerBinding11 == null || (exportButton = equalizerBinding11.exportButton) == null)) {
                    exportButton.setEnabled(false);
                }
                EqualizerBinding equalizerBinding12 = ActivityEqualizer.binding;
                View importButton;
                if (!(equalizerBinding12 == null || (importButton = equalizerBinding12.importButton) == null)) {
                    importButton.setEnabled(false);
                }
                EqualizerBinding equalizerBinding13 = ActivityEqualizer.binding;
                View disabledOverlay;
                // The overlay is shown last, after every control has been disabled.
                if (!(equalizerBinding13 == null || (disabledOverlay = equalizerBinding13.disabledOverlay) == null)) {
                    disabledOverlay.setVisibility(View.VISIBLE);
                }
                return;
            }
            // This is thrown inside the try, so a missing preferencesHelper is caught below and
            // only printed, after the service has already been stopped.
            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MultiToggleListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }
}
