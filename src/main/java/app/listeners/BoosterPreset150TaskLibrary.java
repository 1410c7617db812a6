/*
 * Holds one target and, in kindDefault, treats it as a ValueTask and returns whatever its compute
 * call returns.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import app.tasks.ValueTask;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

/**
 * Library internals that R8 merged into BoosterPreset150Task, kept verbatim outside the build
 * because they use library-private or unserved members (the shrunk ValueTask); no job reaches
 * them. BoosterPreset150Task no longer runs this kind.
 */
final class BoosterPreset150TaskLibrary {
    public final Object target;

    Object kindDefault() {
        // A target that is not a ValueTask fails this cast with ClassCastException.
        return ((ValueTask) this.target).compute();
    }
}
