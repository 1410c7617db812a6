/*
 * Callable that, for kind 0, moves the SoundBooster screen to its 150 level: it highlights the r6
 * option, writes the centre label and circular bar, and plays both speaker animations when the
 * service player is playing. Every path returns null.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

/**
 * Kind 0 applies the r6 boost level to a SoundBooster target. No app code uses another kind.
 */
public final class BoosterPreset150Task implements Callable<Object> {
    /**
     * Kept as Object and cast only in case 0, so a target of another type fails there with
     * ClassCastException.
     */
    public final Object target;
    public final int kind;


    /**
     * Kind comes before target in the argument order.
     */
    public BoosterPreset150Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SoundBooster instance = (SoundBooster) this.target;

                RelativeLayout option = instance.getBinding().r6;
                instance.highlightSelected(option);
                // The label and bar are set as a pair: 150 with progress 70. The other level tasks
                // use 30/10, 80/30 and 120/50.
                instance.getBinding().textMain.setText("150");
                instance.getBinding().circularSeekBar.setProgress(70.0F);
                SongServices songService = AudioActivity.songService;
                // Read from the static AudioActivity.songService on every call, not captured at
                // construction.
                MediaPlayer mediaPlayer = songService.mediaPlayer;
                // The speaker animations start only while the shared service player is playing.
                // Selecting a level while paused does not start them.
                if (mediaPlayer.isPlaying()) {
                    instance.getBinding().musicAnimateLeft.playAnimation();
                    instance.getBinding().musicAnimateRight.playAnimation();
                }
                return null;

            default:
                // No app code uses another kind.
                return null;
        }
    }
}
