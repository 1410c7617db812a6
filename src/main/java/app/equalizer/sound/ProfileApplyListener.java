/*
 * Applies a tapped preset when global effects are on. It checks the row, records the selection in
 * AudioEffects and in preferences, and logs two analytics events. It then converts the preset's
 * five band strings into equalizer levels, writes them to preferences and to the live Equalizer,
 * and adjusts loudness, AGC and the foreground service. The holder, adapter, preset and position
 * come from the constructor. AudioEffects static fields, EqualizerService.instance and
 * adapter.preferencesHelper are shared state and must be set before a click. Whether effects are
 * on or off, the handler ends by hiding ActivityEqualizer's progress view when one exists.
 */
package app.equalizer.sound;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.util.Log;
import android.view.View;

import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import binding.EqualizerBinding;
import preset.EqBandsModel;
import com.app.equalizer.models.EqPresetModel;
import app.billing.AudioEffects;
import app.billing.PreferencesHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike ProfileSelectListener, this handler does nothing to the equalizer while
 * AudioEffects.effectsEnabled is false. It also notifies adapter.onSelected and adapter.listener,
 * refreshes the loudness gain and handles the loudness reset.
 */
public final class ProfileApplyListener implements View.OnClickListener {
    public final SoundEffectsAdapter.ProfileViewHolder holder;
    public final SoundEffectsAdapter adapter;
    public final EqPresetModel preset;
    /**
     * Adapter index captured when the row is bound. It picks the entry from filteredProfiles and
     * becomes checkedPosition, so it must still fit the current filtered list.
     */
    public final int position;

    @Override
    public void onClick(View view) {

        // Each check throws NullPointerException when the constructor got null, before any state
        // changes.
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        Intrinsics.checkNotNullParameter(preset, "$this_with$1");

        // With effects off, the row is not checked and checkedPosition is kept, and control goes
        // straight to hiding the progress view.
        if (AudioEffects.effectsEnabled) {
            // The box is checked before the try, so it stays checked even if applying the preset
            // fails.
            holder.binding.ivChecked.setChecked(true);
            try {
                PreferencesHelper preferencesHelper = adapter.preferencesHelper;
                // A null helper throws UninitializedPropertyAccessException, which the Throwable
                // handler at the end of this try catches. Later steps are skipped, but
                // checkedPosition and the row refresh still run.
                if (preferencesHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                    throw null;
                }
                preferencesHelper.setCustomPreset(false);
                Equalizer equalizer = AudioEffects.equalizer;
                boolean running = true;
                // A null AudioEffects.equalizer throws NullPointerException here and is caught the
                // same way, after the custom-preset flag has already been cleared.
                Intrinsics.checkNotNull(equalizer);
                equalizer.setEnabled(true);
                PreferencesHelper preferencesHelper2 = adapter.preferencesHelper;
                if (preferencesHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                    throw null;
                }
                preferencesHelper2.setEqualizerEnabled(true);
                // Index 0 is passed to onSelected whichever row was tapped. selectedName changes
                // before any band is applied, so it stays updated even if a later step fails.
                adapter.onSelected.select(0);
                String name = preset.name;
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                AudioEffects.selectedName = name;
                adapter.listener.onProfileSelected();

                Context context2 = adapter.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                // Each analytics call has its own try, so a logging failure cannot stop the preset
                // from being applied.
                try {
                    Log.e("event", "ProfileSelected");
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context2);
                    analytics.logEvent("ProfileSelected", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Context context3 = adapter.context;
                // The second event appends the preset name, so a preset named Rock yields
                // ProfileSelected_Rock.
                String eventName = "ProfileSelected_" + preset.name;
                Intrinsics.checkNotNullParameter(context3, "context");
                Intrinsics.checkNotNullParameter(eventName, "name");
                try {
                    Log.e("event", eventName);
                    FirebaseAnalytics analytics2 = FirebaseAnalytics.getInstance(context3);
                    analytics2.logEvent(eventName, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The shared band list is cleared and refilled with band1 to band5 in order, so
                // index i holds the raw, unconverted string of band i+1. A null state or a null
                // list throws and skips every later step in the try.
                EqBandsModel eqBandsModel = AudioEffects.equalizerState;
                Intrinsics.checkNotNull(eqBandsModel);
                ArrayList<String> arrayList = eqBandsModel.getBandLevels();
                Intrinsics.checkNotNull(arrayList);
                arrayList.clear();
                EqBandsModel eqBandsModel2 = AudioEffects.equalizerState;
                Intrinsics.checkNotNull(eqBandsModel2);
                ArrayList<String> arrayList2 = eqBandsModel2.getBandLevels();
                Intrinsics.checkNotNull(arrayList2);
                arrayList2.add(preset.band1);
                EqBandsModel eqBandsModel3 = AudioEffects.equalizerState;
                Intrinsics.checkNotNull(eqBandsModel3);
                ArrayList<String> arrayList3 = eqBandsModel3.getBandLevels();
                Intrinsics.checkNotNull(arrayList3);
                arrayList3.add(preset.band2);
                EqBandsModel eqBandsModel4 = AudioEffects.equalizerState;
                Intrinsics.checkNotNull(eqBandsModel4);
                ArrayList<String> arrayList4 = eqBandsModel4.getBandLevels();
                Intrinsics.checkNotNull(arrayList4);
                arrayList4.add(preset.band3);
                EqBandsModel eqBandsModel5 = AudioEffects.equalizerState;
                Intrinsics.checkNotNull(eqBandsModel5);
                ArrayList<String> arrayList5 = eqBandsModel5.getBandLevels();
                Intrinsics.checkNotNull(arrayList5);
                arrayList5.add(preset.band4);
                EqBandsModel eqBandsModel6 = AudioEffects.equalizerState;
                Intrinsics.checkNotNull(eqBandsModel6);
                ArrayList<String> arrayList6 = eqBandsModel6.getBandLevels();
                Intrinsics.checkNotNull(arrayList6);
                arrayList6.add(preset.band5);
                AudioEffects.selectedPreset = new EqPresetModel();
                // The stored preset is read from filteredProfiles at the captured position, not
                // taken from the preset field. An out-of-range position throws into the outer
                // handler.
                AudioEffects.selectedPreset = adapter.filteredProfiles.get(position);
                EqualizerService equalizerService = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService);
                // Called before any new band level is written.
                equalizerService.updateLoudnessGainSafe();
                // Band values (0..85) are mapped onto the equalizer's level range
                EqualizerService equalizerService2 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService2);
                int minEQLevel = equalizerService2.minLevel;
                EqualizerService equalizerService3 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService3);
                // For minLevel -1500 and maxLevel 1500, band "34" gives -1500 + 3000 * 34 / 85 =
                // -300, "0" gives -1500 and "85" gives 1500. Integer division truncates, so "1"
                // gives -1500 + 35 = -1465. Integer.parseInt throws NumberFormatException on a
                // non-numeric string. These lines sit outside the inner try, so that exception
                // skips every band write and the loudness, AGC and service steps.
                int currentEQLevel1 = minEQLevel + (((equalizerService3.maxLevel - minEQLevel) * Integer.parseInt(preset.band1)) / 85);
                EqualizerService equalizerService4 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService4);
                int currentEQLevel2 = minEQLevel + (((equalizerService4.maxLevel - minEQLevel) * Integer.parseInt(preset.band2)) / 85);
                EqualizerService equalizerService5 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService5);
                int currentEQLevel3 = minEQLevel + (((equalizerService5.maxLevel - minEQLevel) * Integer.parseInt(preset.band3)) / 85);
                EqualizerService equalizerService6 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService6);
                int currentEQLevel4 = minEQLevel + (((equalizerService6.maxLevel - minEQLevel) * Integer.parseInt(preset.band4)) / 85);
                EqualizerService equalizerService7 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService7);
                int currentEQLevel5 = minEQLevel + (((equalizerService7.maxLevel - minEQLevel) * Integer.parseInt(preset.band5)) / 85);
                // Each band is saved to preferences first, then set on the Equalizer as a short.
                // If a call throws, the remaining bands are skipped, but the catch lets the
                // loudness and AGC steps still run, so preferences and the Equalizer may hold a
                // partial update.
                try {
                    PreferencesHelper preferencesHelper3 = adapter.preferencesHelper;
                    if (preferencesHelper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper3.saveBandLevel(currentEQLevel1, 0);
                    Equalizer equalizer2 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer2);
                    // Band indexes 0 to 4 are fixed. An Equalizer with fewer bands throws
                    // IllegalArgumentException at the first missing index, which is caught below.
                    equalizer2.setBandLevel((short) 0, (short) currentEQLevel1);
                    PreferencesHelper preferencesHelper4 = adapter.preferencesHelper;
                    if (preferencesHelper4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper4.saveBandLevel(currentEQLevel2, 1);
                    Equalizer equalizer3 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer3);
                    equalizer3.setBandLevel((short) 1, (short) currentEQLevel2);
                    PreferencesHelper preferencesHelper5 = adapter.preferencesHelper;
                    if (preferencesHelper5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper5.saveBandLevel(currentEQLevel3, 2);
                    Equalizer equalizer4 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer4);
                    equalizer4.setBandLevel((short) 2, (short) currentEQLevel3);
                    PreferencesHelper preferencesHelper6 = adapter.preferencesHelper;
                    if (preferencesHelper6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper6.saveBandLevel(currentEQLevel4, 3);
                    Equalizer equalizer5 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer5);
                    equalizer5.setBandLevel((short) 3, (short) currentEQLevel4);
                    PreferencesHelper preferencesHelper7 = adapter.preferencesHelper;
                    if (preferencesHelper7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper7.saveBandLevel(currentEQLevel5, 4);
                    Equalizer equalizer6 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer6);
                    equalizer6.setBandLevel((short) 4, (short) currentEQLevel5);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                EqualizerService equalizerService8 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService8);
                // With loudness on, the stored gain is reset only when loudnessResetEnabled is set
                // and the stored gain is not -1, and updateLoudness runs in either case. With
                // loudness off, neither happens.
                if (equalizerService8.loudnessEnabled) {
                    EqualizerService equalizerService9 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService9);
                    if (equalizerService9.loudnessResetEnabled) {
                        PreferencesHelper preferencesHelper8 = adapter.preferencesHelper;
                        if (preferencesHelper8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        if (preferencesHelper8.getLoudnessGain() != -1) {
                            PreferencesHelper preferencesHelper9 = adapter.preferencesHelper;
                            if (preferencesHelper9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                                throw null;
                            }
                            preferencesHelper9.resetLoudnessGain();
                        }
                    }
                    EqualizerService equalizerService10 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService10);
                    equalizerService10.updateLoudness();
                }
                EqualizerService equalizerService11 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService11);
                // AGC is switched on in preferences only when the service reports AGC on and BBS
                // off. Otherwise the stored flag is left as it is.
                if (equalizerService11.agcEnabled) {
                    EqualizerService equalizerService12 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService12);
                    if (!equalizerService12.bbsEnabled) {
                        PreferencesHelper preferencesHelper10 = adapter.preferencesHelper;
                        if (preferencesHelper10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        preferencesHelper10.setAgcEnabled(Boolean.TRUE);
                    }
                }

                // running stays true only when the service is already running. A stopped service is not
                // started here.
                if (!ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
                    running = false;
                }
                if (running) {
                    ActivityEqualizer.ServiceHelper.startForegroundService();
                }
            } catch (Throwable e3) {
                e3.printStackTrace();
            }

            // checkedPosition is stored first, so the rebind of every filtered row, triggered
            // next, sees the new selection.
            adapter.checkedPosition = position;
            int size = adapter.filteredProfiles.size();
            adapter.notifyItemRangeChanged(0, size);
        }
        EqualizerBinding equalizerBinding = ActivityEqualizer.binding;
        // ActivityEqualizer.binding is static and may be null, as may its progressView. Either
        // null ends the handler without any change.
        View progressView = equalizerBinding == null ? null : equalizerBinding.progressView;
        if (progressView == null) {
            return;
        }
        progressView.setVisibility(View.GONE);
    }

    public ProfileApplyListener(int position, SoundEffectsAdapter.ProfileViewHolder holder, SoundEffectsAdapter adapter, EqPresetModel preset) {
        this.holder = holder;
        this.adapter = adapter;
        this.preset = preset;
        this.position = position;
    }
}
