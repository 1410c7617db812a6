/*
 * Callable whose kind 0 branch moves the SoundBooster screen to its 30 level: it highlights r1,
 * writes the label and bar, and plays both speaker animations only when the service player is
 * playing. Every path returns null, so callers get no value from it.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

/**
 * Kind 0 applies the lowest boost level (r1) to SoundBooster. No app code uses another kind.
 */
public final class BoosterPreset30Task implements Callable<Object> {
    /**
     * Cast to SoundBooster only inside case 0; other kinds never touch it.
     */
    public final Object target;
    public final int kind;


    public BoosterPreset30Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SoundBooster instance = (SoundBooster) this.target;

                RelativeLayout option = instance.getBinding().r1;
                instance.highlightSelected(option);
                // This is the lowest pair: label 30 with progress 10.
                instance.getBinding().textMain.setText("30");
                instance.getBinding().circularSeekBar.setProgress(10.0F);
                SongServices songService = AudioActivity.songService;

                // Fetched through the static service at call time; its playing state alone decides
                // whether the animations start.
                MediaPlayer mediaPlayer = songService.mediaPlayer;
                if (mediaPlayer.isPlaying()) {
                    instance.getBinding().musicAnimateLeft.playAnimation();
                    instance.getBinding().musicAnimateRight.playAnimation();
                }
                return null;

            default:
                // No app code uses another kind (a copied Firebase heart-beat store stood here).
                return null;
        }
    }
}
