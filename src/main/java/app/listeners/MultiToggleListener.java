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

/**
 * action 0 handles the equalizer on/off switch with an ActivityEqualizer host. Any other value
 * handles the light/dark switch with a SettingsActivity host.
 */
public final class MultiToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;

    public final AppCompatActivity host;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        if (i != 0) {
            SettingsActivity settingsActivity = (SettingsActivity) this.host;
            // isPaused is set before the theme changes, whichever way the switch moved.
            settingsActivity.isPaused = true;
            if (z) {
                SettingsActivity settingsActivity3 = settingsActivity.mContext;
                if (settingsActivity3 != null) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    // AppPreferences is created lazily, once, from mContext. A null mContext
                    // throws a NullPointerException before anything is saved.
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(settingsActivity3);
                    }
                    AppPreferences appPreferences = AppPreferences.instance;
                    Intrinsics.checkNotNull((Object) appPreferences);
                    appPreferences.putBoolean("isNightMode", true);
                    SettingsActivity settingsActivity4 = settingsActivity.mContext;
                    if (settingsActivity4 != null) {
                        Toast.makeText(settingsActivity4, settingsActivity.getString(R.string.dark_mode_activated), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                SettingsActivity settingsActivity5 = settingsActivity.mContext;
                if (settingsActivity5 != null) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(settingsActivity5);
                    }
                    AppPreferences appPreferences2 = AppPreferences.instance;
                    Intrinsics.checkNotNull((Object) appPreferences2);
                    appPreferences2.putBoolean("isNightMode", false);
                    SettingsActivity settingsActivity6 = settingsActivity.mContext;
                    if (settingsActivity6 != null) {
                        Toast.makeText(settingsActivity6, settingsActivity.getString(R.string.light_mode_activated), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            // Reached only if mContext reads as null after the preference was saved.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        ActivityEqualizer activityEqualizer = (ActivityEqualizer) this.host;
        // This flag is stored before any other step, so it keeps the new state even if a later
        // step throws.
        ApplicationMainController.isFirstRun = z;
        try {
            if (z) {
                // The service is started only if it isn't already running. From API 26 it has to
                // be started with startForegroundService.
                if (!ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent = new Intent(activityEqualizer, EqualizerService.class);
                        activityEqualizer.startForegroundService(intent);
                    } else {
                        ActivityEqualizer.ServiceHelper.startForegroundService();
                    }
                }
                // Equalizer models are loaded before the ad is requested, even when the ad
                // container is missing.
                activityEqualizer.loadEqualizerModels();
                EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
                IncludedLayoutBinding layoutIncludedNewBinding;
                ConstraintLayout layoutAdcontainerBinding;
                if (!(equalizerBinding2 == null || (layoutIncludedNewBinding = equalizerBinding2.includedLayout) == null || (layoutAdcontainerBinding = (ConstraintLayout) layoutIncludedNewBinding.root) == null)) {
                    ActivityEqualizer activityEqualizer2 = activityEqualizer;
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    AdManager adLoader = AdManager.instance;
                    Intrinsics.checkNotNull((Object) adLoader);
                    // EqualizerEnableTask is handed to the ad call, and this path returns whether
                    // or not the ad is shown.
                    adLoader.showAd(activityEqualizer2, "SenderBack", layoutAdcontainerBinding, new EqualizerEnableTask(activityEqualizer));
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
            // Effects are switched off and enabledKey is saved as false before the UI is updated.
            AudioEffects.effectsEnabled = false;
            PreferencesHelper preferencesHelper = activityEqualizer.preferencesHelper;
            if (preferencesHelper != null) {
                SharedPreferences preferences = preferencesHelper.preferences;
                Intrinsics.checkNotNull((Object) preferences);
                preferences.edit().putBoolean(preferencesHelper.enabledKey, false).apply();
                EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
                View view15;
                // Each view is updated only when the static binding and that view exist, so a
                // missing view skips just its own step.
                if (!(equalizerBinding3 == null || (view15 = equalizerBinding3.equalizerPanel) == null)) {
                    view15.setVisibility(View.GONE);
                }
                EqualizerBinding equalizerBinding4 = ActivityEqualizer.binding;
                View view14;
                if (!(equalizerBinding4 == null || (view14 = equalizerBinding4.presetButton) == null)) {
                    view14.setEnabled(false);
                }
                EqualizerBinding equalizerBinding5 = ActivityEqualizer.binding;
                View view13;
                if (!(equalizerBinding5 == null || (view13 = equalizerBinding5.saveButton) == null)) {
                    view13.setEnabled(false);
                }
                EqualizerBinding equalizerBinding6 = ActivityEqualizer.binding;
                TextView view12;
                if (!(equalizerBinding6 == null || (view12 = (TextView) equalizerBinding6.statusText) == null)) {
                    view12.setEnabled(true);
                }
                EqualizerBinding equalizerBinding7 = ActivityEqualizer.binding;
                View view11;
                if (!(equalizerBinding7 == null || (view11 = equalizerBinding7.resetButton) == null)) {
                    view11.setEnabled(false);
                }
                EqualizerBinding equalizerBinding8 = ActivityEqualizer.binding;
                View view10;
                if (!(equalizerBinding8 == null || (view10 = equalizerBinding8.deleteButton) == null)) {
                    view10.setEnabled(false);
                }
                EqualizerBinding equalizerBinding9 = ActivityEqualizer.binding;
                View view9;
                if (!(equalizerBinding9 == null || (view9 = equalizerBinding9.renameButton) == null)) {
                    view9.setEnabled(false);
                }
                EqualizerBinding equalizerBinding10 = ActivityEqualizer.binding;
                View view8;
                if (!(equalizerBinding10 == null || (view8 = equalizerBinding10.shareButton) == null)) {
                    view8.setEnabled(false);
                }
                EqualizerBinding equalizerBinding11 = ActivityEqualizer.binding;
                View view7;
                if (!(equalizerBinding11 == null || (view7 = equalizerBinding11.exportButton) == null)) {
                    view7.setEnabled(false);
                }
                EqualizerBinding equalizerBinding12 = ActivityEqualizer.binding;
                View view6;
                if (!(equalizerBinding12 == null || (view6 = equalizerBinding12.importButton) == null)) {
                    view6.setEnabled(false);
                }
                EqualizerBinding equalizerBinding13 = ActivityEqualizer.binding;
                View view5;
                if (!(equalizerBinding13 == null || (view5 = equalizerBinding13.disabledOverlay) == null)) {
                    view5.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A null preferencesHelper throws a NullPointerException after the service stop and
            // effectsEnabled = false have already happened.
            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MultiToggleListener(AppCompatActivity activityHolder, int i) {
        this.action = i;
        this.host = activityHolder;
    }
}
