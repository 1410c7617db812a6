/*
 * Global mutable holder for the equalizer state, the chosen preset, the band levels and four live
 * audio-effect engines. Every field is static, starts empty or null, and is shared by any code
 * that reads or assigns it.
 */
package app.billing;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;

import preset.EqBandsModel;
import com.app.equalizer.models.EqPresetModel;

import java.util.ArrayList;

/**
 * Holds the shared audio-effects runtime state and live engine instances.
 */
public final class AudioEffects {
    public static EqBandsModel equalizerState = null;
    public static EqPresetModel selectedPreset = null;
    public static ArrayList<Integer> eqLevels = null;

    /**
     * The engine fields stay null until some code assigns them, so readers must null-check before
     * use.
     */
    public static BassBoost bassBoost = null;
    public static Equalizer equalizer = null;
    public static LoudnessEnhancer loudnessEnhancer = null;
    public static Virtualizer virtualizer = null;

    public static String selectedName = "";
    public static boolean effectsEnabled = false;
}
