/*
 * Applies a tapped preset without consulting AudioEffects.effectsEnabled. After making sure the
 * row's box is checked, it logs two analytics events and enables the equalizer. It then copies the
 * five band strings into AudioEffects.equalizerState, maps them onto EqualizerService's level
 * range, and saves and applies each level. After that it may turn AGC on in preferences, calls
 * startForegroundService when the service already runs, and refreshes the adapter's rows.
 * AudioEffects static fields, EqualizerService.instance and adapter.preferencesHelper are shared
 * state and must be set before a click. Unlike ProfileApplyListener, it never calls
 * adapter.onSelected, adapter.listener or any loudness method, and it leaves the progress view
 * alone.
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

import preset.EqBandsModel;
import com.app.equalizer.models.EqPresetModel;
import app.billing.AudioEffects;
import app.billing.PreferencesHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a profile row. It checks the row's box, logs analytics events, then applies
 * the preset's five band values to the live equalizer and stores them. The holder, adapter,
 * preset and position are captured when the row is bound.
 */
public final class ProfileSelectListener implements View.OnClickListener {
    public final SoundEffectsAdapter.ProfileViewHolder holder;
    public final SoundEffectsAdapter adapter;
    public final EqPresetModel preset;
    /**
     * Adapter index captured when the row is bound, used both to read filteredProfiles and as the
     * new checkedPosition.
     */
    public final int position;

    @Override
    public void onClick(View view) {

        // Each check throws NullPointerException when the constructor got null, before the box or
        // any state changes.
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        Intrinsics.checkNotNullParameter(preset, "$this_with$1");

        // An already checked box is left alone and an unchecked one is checked, so a tap on the
        // selected row reapplies the same preset.
        if (!holder.binding.ivChecked.isChecked()) {
            holder.binding.ivChecked.setChecked(true);
        }
        // This is normally true right after the line above. The fallback at the end runs only if the box
        // is still unchecked after being set.
        if (holder.binding.ivChecked.isChecked()) {
            Context context = adapter.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Each analytics call sits in its own try, so a logging failure cannot block the
            // preset from being applied.
            try {
                Log.e("event", "ProfileSelected");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                analytics.logEvent("ProfileSelected", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Context context2 = adapter.context;
            // A preset named Jazz yields the event ProfileSelected_Jazz.
            String eventName = "ProfileSelected_" + preset.name;
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(eventName, "name");
            try {
                Log.e("event", eventName);
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context2);
                analytics.logEvent(eventName, null);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // All steps from here to the service call share one Throwable handler. The first
            // failure skips the rest of this block, while checkedPosition and the row refresh
            // after it still run.
            try {
                PreferencesHelper preferencesHelper = adapter.preferencesHelper;
                if (preferencesHelper == null) {
                    // A null helper throws UninitializedPropertyAccessException into that handler
                    // before any preference or equalizer change.
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                    throw null;
                }
                preferencesHelper.setCustomPreset(false);
                Equalizer equalizer = AudioEffects.equalizer;
                // A null AudioEffects.equalizer throws NullPointerException here, after the
                // custom-preset flag has already been cleared.
                Intrinsics.checkNotNull(equalizer);
                equalizer.setEnabled(true);
                PreferencesHelper preferencesHelper2 = adapter.preferencesHelper;
                if (preferencesHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                    throw null;
                }
                preferencesHelper2.setEqualizerEnabled(true);
                String name = preset.name;
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                // selectedName is set before the bands, so it stays updated even if a later step
                // fails.
                AudioEffects.selectedName = name;
                // The shared list is cleared and refilled with the raw band1 to band5 strings, so
                // index i holds the unconverted value of band i+1. A null state or a null list
                // throws into the outer handler.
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
                // The stored preset comes from filteredProfiles at the captured position rather
                // than from the preset field. An out-of-range position throws into the outer
                // handler.
                AudioEffects.selectedPreset = adapter.filteredProfiles.get(position);
                // Band values (0..85) are mapped onto the equalizer's level range
                EqualizerService equalizerService = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService);
                int minEQLevel = equalizerService.minLevel;
                EqualizerService equalizerService2 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService2);
                // currentEQLevelN holds band N+1 and is sent to Equalizer band N. For minLevel
                // -1200 and maxLevel 1200, band "17" gives -1200 + 2400 * 17 / 85 = -720, and band
                // "10" gives -1200 + 24000 / 85 = -1200 + 282 = -918 after integer truncation. A
                // non-numeric band string makes Integer.parseInt throw NumberFormatException.
                // Because these lines sit outside the inner try, that skips all band writes, the
                // AGC step and the service call.
                int currentEQLevel0 = minEQLevel + ((equalizerService2.maxLevel - minEQLevel) * Integer.parseInt(preset.band1)) / 85;
                EqualizerService equalizerService3 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService3);
                int currentEQLevel1 = minEQLevel + ((equalizerService3.maxLevel - minEQLevel) * Integer.parseInt(preset.band2)) / 85;
                EqualizerService equalizerService4 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService4);
                int currentEQLevel2 = minEQLevel + ((equalizerService4.maxLevel - minEQLevel) * Integer.parseInt(preset.band3)) / 85;
                EqualizerService equalizerService5 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService5);
                int currentEQLevel3 = minEQLevel + ((equalizerService5.maxLevel - minEQLevel) * Integer.parseInt(preset.band4)) / 85;
                EqualizerService equalizerService6 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService6);
                int currentEQLevel4 = minEQLevel + ((equalizerService6.maxLevel - minEQLevel) * Integer.parseInt(preset.band5)) / 85;
                // For each band, the level is saved first and then set on the Equalizer as a
                // short. If a call throws, the remaining bands are skipped, but the catch lets the
                // AGC and service steps still run, so a partial update is possible.
                try {
                    PreferencesHelper preferencesHelper3 = adapter.preferencesHelper;
                    if (preferencesHelper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper3.saveBandLevel(currentEQLevel0, 0);
                    Equalizer equalizer2 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer2);
                    // An Equalizer with fewer than five bands throws IllegalArgumentException at
                    // the first missing index.
                    equalizer2.setBandLevel((short) 0, (short) currentEQLevel0);

                    PreferencesHelper preferencesHelper4 = adapter.preferencesHelper;
                    if (preferencesHelper4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper4.saveBandLevel(currentEQLevel1, 1);
                    Equalizer equalizer3 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer3);
                    equalizer3.setBandLevel((short) 1, (short) currentEQLevel1);

                    PreferencesHelper preferencesHelper5 = adapter.preferencesHelper;
                    if (preferencesHelper5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper5.saveBandLevel(currentEQLevel2, 2);
                    Equalizer equalizer4 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer4);
                    equalizer4.setBandLevel((short) 2, (short) currentEQLevel2);

                    PreferencesHelper preferencesHelper6 = adapter.preferencesHelper;
                    if (preferencesHelper6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper6.saveBandLevel(currentEQLevel3, 3);
                    Equalizer equalizer5 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer5);
                    equalizer5.setBandLevel((short) 3, (short) currentEQLevel3);

                    PreferencesHelper preferencesHelper7 = adapter.preferencesHelper;
                    if (preferencesHelper7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                        throw null;
                    }
                    preferencesHelper7.saveBandLevel(currentEQLevel4, 4);
                    Equalizer equalizer6 = AudioEffects.equalizer;
                    Intrinsics.checkNotNull(equalizer6);
                    equalizer6.setBandLevel((short) 4, (short) currentEQLevel4);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                EqualizerService equalizerService7 = EqualizerService.instance;
                Intrinsics.checkNotNull(equalizerService7);
                // AGC is turned on in preferences only when the service reports AGC on and BBS
                // off. Otherwise the stored flag is untouched.
                if (equalizerService7.agcEnabled) {
                    EqualizerService equalizerService8 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService8);
                    if (!equalizerService8.bbsEnabled) {
                        PreferencesHelper preferencesHelper8 = adapter.preferencesHelper;
                        if (preferencesHelper8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        preferencesHelper8.setAgcEnabled(Boolean.TRUE);
                    }
                }
                // startForegroundService is called only for a service that is already running,
                // never to start a stopped one.
                boolean isServiceRunning = ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class);
                if (isServiceRunning) {
                    ActivityEqualizer.ServiceHelper.startForegroundService();
                }
            } catch (Throwable e5) {
                e5.printStackTrace();
            }
            // The new checkedPosition is stored before every filtered row is rebound, so the
            // rebind sees the new selection.
            adapter.checkedPosition = position;
            int itemCount = adapter.filteredProfiles.size();
            adapter.notifyItemRangeChanged(0, itemCount);
            return;
        }
        // Fallback for a box that is still unchecked: only selectedName changes, and
        // startForegroundService is called again if the service runs. Preferences, the equalizer,
        // analytics and checkedPosition are left as they were.
        String name = preset.name;
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        AudioEffects.selectedName = name;
        boolean isServiceRunning = ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class);
        if (isServiceRunning) {
            ActivityEqualizer.ServiceHelper.startForegroundService();
        }
    }

    public ProfileSelectListener(int position, SoundEffectsAdapter.ProfileViewHolder holder, SoundEffectsAdapter adapter, EqPresetModel preset) {
        this.holder = holder;
        this.adapter = adapter;
        this.preset = preset;
        this.position = position;
    }
}
