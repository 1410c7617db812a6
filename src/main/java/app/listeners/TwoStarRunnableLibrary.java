/*
 * modeDefault casts a map entry and a second value. It then casts the entry's key to sa.b_2 and
 * calls a on it with the second value. The second value's cast runs before the key's, so a wrong
 * second value fails first. The entry's own value is never read, and nothing is returned.
 */
package app.listeners;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.SettingsActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Library internals that R8 merged into TwoStarRunnable, kept verbatim outside the build because
 * they use library-private or unserved members (the shrunk sa.a_2/sa.b_2 callback pair); no job
 * reaches them. TwoStarRunnable no longer runs this mode.
 */
final class TwoStarRunnableLibrary {
    void modeDefault(Object firstValue, Object secondValue) {
        // Any other mode expects a Map.Entry whose key is an sa.b_2. The second value is
        // passed to that key.
        Map.Entry entry = (Map.Entry) firstValue;
        sa.a_2 actionCallback = (sa.a_2) secondValue;
        ((sa.b_2) entry.getKey()).a(actionCallback);
        return;
    }
}
