/*
 * Unlike the kind-based level tasks, this one holds the SoundBooster directly, so it needs no cast
 * or switch; call highlights r3, writes the 80 label and the bar, and plays both speaker
 * animations if the service player is playing.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

/**
 * This applies the r3 boost level to the SoundBooster screen.
 */
public final class BoosterPreset80Task implements Callable<Object> {
    public final SoundBooster activity;


    public BoosterPreset80Task(SoundBooster soundBooster) {
        this.activity = soundBooster;
    }

    @Override
    public final Object call() {
        // Read once into a local so every binding access goes to the same screen.
        SoundBooster instance = this.activity;
        RelativeLayout option = instance.getBinding().r3;
        instance.highlightSelected(option);
        // Label 80 pairs with progress 30. The text and bar must change together, since each level
        // task writes its own fixed pair.
        instance.getBinding().textMain.setText("80");
        instance.getBinding().circularSeekBar.setProgress(30.0F);
        SongServices songService = AudioActivity.songService;
        MediaPlayer mediaPlayer = songService.mediaPlayer;
        // The speaker animations start only if the service player is currently playing.
        if (mediaPlayer.isPlaying()) {
            instance.getBinding().musicAnimateLeft.playAnimation();
            instance.getBinding().musicAnimateRight.playAnimation();
        }
        // Callers get no value from this Callable; null is returned on every path.
        return null;
    }
}
