/*
 * Stores equalizer state in the private "SharedPref" preferences file: the enable and
 * start-on-boot flags, preset flags, one level per band, a loudness gain and an AGC flag. Each
 * setter opens its own editor and calls apply, which updates the in-memory values at once and
 * writes them to disk in the background. Readers fall back to fixed defaults when a key was never
 * written.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The equalizer's stored flags and band levels, in the same "SharedPref" file as AppPreferences,
 * so that startOnBootKey is the settings screen's automatic on/off choice.
 */
public final class PreferencesHelper {
    public SharedPreferences preferences;
    public String enabledKey = "isEqualizerEnabled";
    public String startOnBootKey = "isAutoOnOff";
    public String dialogShownKey = "isHuaweiDialogShown";
    public String huaweiStartupKey = "isHuaweiStartupEnabled";

    public PreferencesHelper(Context context) {
        // The application context is used, so the helper never holds an activity. Every helper
        // opened on this file name reads and writes the same preferences.
        preferences = context.getApplicationContext().getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }

    public final void setEqualizerEnabled(boolean enabled) {
        preferences.edit().putBoolean(enabledKey, enabled).apply();
    }

    public final void setCustomPreset(boolean custom) {
        preferences.edit().putBoolean("isCustomPreset", custom).apply();
    }

    public final void setPresetModified(boolean modified) {
        preferences.edit().putBoolean("isPresetModified", modified).apply();
    }

    public final void saveBandLevel(int level, int band) {
        // Each band gets its own key built by appending the band number. For example, band 3 is
        // stored under "bandLevel3". getBandLevel builds the same key and returns 0 for a band
        // that was never saved.
        preferences.edit().putInt("bandLevel" + band, level).apply();
    }

    public final int getBandLevel(int band) {
        return preferences.getInt("bandLevel" + band, 0);
    }

    /** -1 when no loudness gain is stored. */
    public final int getLoudnessGain() {
        return preferences.getInt("loudnessGain", -1);
    }

    public final void resetLoudnessGain() {
        preferences.edit().remove("loudnessGain").apply();
    }

    public final void setAgcEnabled(Boolean enabled) {
        // putBoolean takes a primitive, so a null Boolean argument throws NullPointerException
        // when it is unboxed.
        preferences.edit().putBoolean("isAgcEnabled", enabled).apply();
    }
}
