package app.equalizer.sound;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.util.Log;
import android.view.View;

import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.equalizer.databinding.EqualizerBinding;
import app.equalizer.model.EqBandsModel;
import app.equalizer.model.EqPresetModel;
import app.billing.AudioEffects;
import app.billing.PreferencesHelper;
import hc.j_2;

/**
 * Click handler that applies a preset only when effects are enabled. It uses the same band mapping
 * as ProfileSelectListener, adds loudness handling, and always hides the progress view at the end.
 */
public final class ProfileApplyListener implements View.OnClickListener {
    public final ProfilesFragment.ProfileViewHolder holder;
    public final ProfilesFragment fragment;
    public final EqPresetModel preset;
    public final int position;

    @Override
    public void onClick(View view) {
        ProfilesFragment.ProfileViewHolder $this_with = holder;
        ProfilesFragment this$0 = fragment;
        EqPresetModel $preset = preset;
        int $position = position;

        j_2.e($this_with, "$this_with");
        j_2.e(this$0, "this$0");
        j_2.e($preset, "$this_with$1");

        // With effects disabled, nothing is applied or logged; the click only hides the progress
        // view.
        if (AudioEffects.effectsEnabled) {
            // Unlike ProfileSelectListener, the box is set checked without looking at its current
            // state.
            $this_with.binding.checkBox.setChecked(true);
            try {
                PreferencesHelper preferencesHelper = this$0.preferencesHelper;
                if (preferencesHelper == null) {
                    j_2.h("preferencesHelper");
                    throw null;
                }
                preferencesHelper.setCustomPreset(false);
                Equalizer equalizer = AudioEffects.equalizer;
                boolean z = true;
                j_2.b(equalizer);
                equalizer.setEnabled(true);
                PreferencesHelper preferencesHelper2 = this$0.preferencesHelper;
                if (preferencesHelper2 == null) {
                    j_2.h("preferencesHelper");
                    throw null;
                }
                preferencesHelper2.setEqualizerEnabled(true);
                // select(0) runs before selectedName changes, and onProfileSelected runs after it.
                // Both fire before any band level below is written.
                this$0.onSelected.select(0);
                String str = $preset.name;
                j_2.e(str, "<set-?>");
                AudioEffects.selectedName = str;
                this$0.listener.onProfileSelected();

                Context context2 = this$0.context;
                j_2.e(context2, "context");
                // Analytics failures are caught per call, so they never stop the apply.
                try {
                    Log.e("event", "ProfileSelected");
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context2);
                    j_2.d(analytics, "getInstance(context)");
                    analytics.a("ProfileSelected");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Context context3 = this$0.context;
                String eventName = "ProfileSelected_" + $preset.name;
                j_2.e(context3, "context");
                j_2.e(eventName, "name");
                try {
                    Log.e("event", eventName);
                    FirebaseAnalytics analytics2 = FirebaseAnalytics.getInstance(context3);
                    j_2.d(analytics2, "getInstance(context)");
                    analytics2.a(eventName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This is the same rebuild as in ProfileSelectListener: five entries, with list
                // index i matching equalizer band i.
                EqBandsModel eqBandsModel = AudioEffects.equalizerState;
                j_2.b(eqBandsModel);
                ArrayList<String> arrayList = eqBandsModel.bands;
                j_2.b(arrayList);
                arrayList.clear();
                EqBandsModel eqBandsModel2 = AudioEffects.equalizerState;
                j_2.b(eqBandsModel2);
                ArrayList<String> arrayList2 = eqBandsModel2.bands;
                j_2.b(arrayList2);
                arrayList2.add($preset.band1);
                EqBandsModel eqBandsModel3 = AudioEffects.equalizerState;
                j_2.b(eqBandsModel3);
                ArrayList<String> arrayList3 = eqBandsModel3.bands;
                j_2.b(arrayList3);
                arrayList3.add($preset.band2);
                EqBandsModel eqBandsModel4 = AudioEffects.equalizerState;
                j_2.b(eqBandsModel4);
                ArrayList<String> arrayList4 = eqBandsModel4.bands;
                j_2.b(arrayList4);
                arrayList4.add($preset.band3);
                EqBandsModel eqBandsModel5 = AudioEffects.equalizerState;
                j_2.b(eqBandsModel5);
                ArrayList<String> arrayList5 = eqBandsModel5.bands;
                j_2.b(arrayList5);
                arrayList5.add($preset.band4);
                EqBandsModel eqBandsModel6 = AudioEffects.equalizerState;
                j_2.b(eqBandsModel6);
                ArrayList<String> arrayList6 = eqBandsModel6.bands;
                j_2.b(arrayList6);
                arrayList6.add($preset.band5);
                AudioEffects.bassBoostState = new EqPresetModel();
                AudioEffects.bassBoostState = this$0.filteredProfiles.get($position);
                EqualizerService equalizerService = EqualizerService.instance;
                j_2.b(equalizerService);
                // Called before the new band levels are computed or written.
                equalizerService.updateLoudnessGainSafe();
                // Band values (0..85) are mapped onto the equalizer's level range
                EqualizerService equalizerService2 = EqualizerService.instance;
                j_2.b(equalizerService2);
                int minEQLevel = equalizerService2.minLevel;
                EqualizerService equalizerService3 = EqualizerService.instance;
                j_2.b(equalizerService3);
                // Same integer mapping as on selection. With min -1500 and max 1500, band "17"
                // gives -1500 + 3000*17/85 = -1500 + 600 = -900, and "85" gives 1500. A
                // non-numeric value throws into the outer catch and skips every later step.
                int currentEQLevel1 = minEQLevel + (((equalizerService3.maxLevel - minEQLevel) * Integer.parseInt($preset.band1)) / 85);
                EqualizerService equalizerService4 = EqualizerService.instance;
                j_2.b(equalizerService4);
                int currentEQLevel2 = minEQLevel + (((equalizerService4.maxLevel - minEQLevel) * Integer.parseInt($preset.band2)) / 85);
                EqualizerService equalizerService5 = EqualizerService.instance;
                j_2.b(equalizerService5);
                int currentEQLevel3 = minEQLevel + (((equalizerService5.maxLevel - minEQLevel) * Integer.parseInt($preset.band3)) / 85);
                EqualizerService equalizerService6 = EqualizerService.instance;
                j_2.b(equalizerService6);
                int currentEQLevel4 = minEQLevel + (((equalizerService6.maxLevel - minEQLevel) * Integer.parseInt($preset.band4)) / 85);
                EqualizerService equalizerService7 = EqualizerService.instance;
                j_2.b(equalizerService7);
                int currentEQLevel5 = minEQLevel + (((equalizerService7.maxLevel - minEQLevel) * Integer.parseInt($preset.band5)) / 85);
                // Each band is saved to preferences, then applied. A failure stops the remaining
                // bands but not the loudness, AGC or service steps.
                try {
                    PreferencesHelper preferencesHelper3 = this$0.preferencesHelper;
                    if (preferencesHelper3 == null) {
                        j_2.h("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper3.saveBandLevel(currentEQLevel1, 0);
                    Equalizer equalizer2 = AudioEffects.equalizer;
                    j_2.b(equalizer2);
                    equalizer2.setBandLevel((short) 0, (short) currentEQLevel1);
                    PreferencesHelper preferencesHelper4 = this$0.preferencesHelper;
                    if (preferencesHelper4 == null) {
                        j_2.h("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper4.saveBandLevel(currentEQLevel2, 1);
                    Equalizer equalizer3 = AudioEffects.equalizer;
                    j_2.b(equalizer3);
                    equalizer3.setBandLevel((short) 1, (short) currentEQLevel2);
                    PreferencesHelper preferencesHelper5 = this$0.preferencesHelper;
                    if (preferencesHelper5 == null) {
                        j_2.h("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper5.saveBandLevel(currentEQLevel3, 2);
                    Equalizer equalizer4 = AudioEffects.equalizer;
                    j_2.b(equalizer4);
                    equalizer4.setBandLevel((short) 2, (short) currentEQLevel3);
                    PreferencesHelper preferencesHelper6 = this$0.preferencesHelper;
                    if (preferencesHelper6 == null) {
                        j_2.h("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper6.saveBandLevel(currentEQLevel4, 3);
                    Equalizer equalizer5 = AudioEffects.equalizer;
                    j_2.b(equalizer5);
                    equalizer5.setBandLevel((short) 3, (short) currentEQLevel4);
                    PreferencesHelper preferencesHelper7 = this$0.preferencesHelper;
                    if (preferencesHelper7 == null) {
                        j_2.h("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper7.saveBandLevel(currentEQLevel5, 4);
                    Equalizer equalizer6 = AudioEffects.equalizer;
                    j_2.b(equalizer6);
                    equalizer6.setBandLevel((short) 4, (short) currentEQLevel5);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                EqualizerService equalizerService8 = EqualizerService.instance;
                j_2.b(equalizerService8);
                // updateLoudness runs whenever loudness is enabled, after the new band levels and
                // any gain reset.
                if (equalizerService8.loudnessEnabled) {
                    EqualizerService equalizerService9 = EqualizerService.instance;
                    j_2.b(equalizerService9);
                    if (equalizerService9.loudnessResetEnabled) {
                        PreferencesHelper preferencesHelper8 = this$0.preferencesHelper;
                        if (preferencesHelper8 == null) {
                            j_2.h("preferencesHelper");
                            throw null;
                        }
                        // The reset is skipped when the stored gain is already -1.
                        if (preferencesHelper8.getLoudnessGain() != -1) {
                            PreferencesHelper preferencesHelper9 = this$0.preferencesHelper;
                            if (preferencesHelper9 == null) {
                                j_2.h("preferencesHelper");
                                throw null;
                            }
                            preferencesHelper9.resetLoudnessGain();
                        }
                    }
                    EqualizerService equalizerService10 = EqualizerService.instance;
                    j_2.b(equalizerService10);
                    equalizerService10.updateLoudness();
                }
                EqualizerService equalizerService11 = EqualizerService.instance;
                j_2.b(equalizerService11);
                // Same AGC rule as on selection: it is turned on only when AGC is on and bbs is
                // off.
                if (equalizerService11.agcEnabled) {
                    EqualizerService equalizerService12 = EqualizerService.instance;
                    j_2.b(equalizerService12);
                    if (!equalizerService12.bbsEnabled) {
                        PreferencesHelper preferencesHelper10 = this$0.preferencesHelper;
                        if (preferencesHelper10 == null) {
                            j_2.h("preferencesHelper");
                            throw null;
                        }
                        preferencesHelper10.setAgcEnabled(Boolean.TRUE);
                    }
                }

                EqualizerBinding equalizerBinding = ActivityEqualizer.binding;
                // z stays true only when the service is already running. A stopped service is not
                // started here.
                if (!ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
                    z = false;
                }
                if (z) {
                    ActivityEqualizer.ServiceHelper.startForegroundService();
                }
            } catch (Throwable e3) {
                e3.printStackTrace();
            }

            // This sits after the catch, so the row is marked selected even if applying failed
            // part-way.
            this$0.checkedPosition = $position;
            int size = this$0.filteredProfiles.size();
            this$0.adapter.c(0, size);
        }
        // This runs on every click, in both the enabled and disabled cases. It is skipped when the
        // activity binding or its progress view is null.
        EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
        View progressView = equalizerBinding2 == null ? null : equalizerBinding2.progressView;
        if (progressView == null) {
            return;
        }
        // 8 is View.GONE.
        progressView.setVisibility(8);
    }

    public ProfileApplyListener(int position, ProfilesFragment.ProfileViewHolder holder, ProfilesFragment fragment, EqPresetModel preset) {
        this.holder = holder;
        this.fragment = fragment;
        this.preset = preset;
        this.position = position;
    }
}
