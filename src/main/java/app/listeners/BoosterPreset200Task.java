/*
 * Callable that applies the 200 boost preset on the SoundBooster screen and returns null. It marks
 * row r7 as selected, shows "200" in the main text and sets the circular seek bar to 100. It then
 * reads the player from the static AudioActivity.songService and restarts both bar animations only
 * while music is playing.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class BoosterPreset200Task implements Callable {

    public final SoundBooster activity;

    public BoosterPreset200Task(SoundBooster activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        SoundBooster activity = this.activity;
        RelativeLayout relativeLayout = activity.getBinding().r7;
        activity.highlightSelected(relativeLayout);
        activity.getBinding().textMain.setText("200");
        // The label and the bar value differ here: the label reads 200 while the progress is set
        // to 100.
        activity.getBinding().circularSeekBar.setProgress(100.0f);
        SongServices songServices = AudioActivity.songService;
        Intrinsics.checkNotNull(songServices);
        MediaPlayer mediaPlayer = songServices.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        // playAnimation() is called on both bar views only while the player is playing. A missing service or
        // player throws first, after the UI was already updated.
        if (mediaPlayer.isPlaying()) {
            activity.getBinding().musicAnimateLeft.playAnimation();
            activity.getBinding().musicAnimateRight.playAnimation();
        }
        return null;
    }
}
