package app.listeners;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import app.tasks.ValueTask;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

/**
 * Kind 0 applies the r6 boost level to a SoundBooster target. Any other kind returns
 * ValueTask.compute() on target.
 */
public final class SoundBoosterSetupTask implements Callable<Object> {
    public final Object target;
    public final int kind;


    public SoundBoosterSetupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SoundBooster instance = (SoundBooster) this.target;

                int defaultValue = SoundBooster.DEFAULT_VALUE;
                RelativeLayout option = instance.getBindingSoundBinding().r6;
                instance.selectBoostLevel(option);
                // The label and bar are set as a pair: 150 with progress 70. The other level tasks
                // use 30/10, 80/30 and 120/50.
                instance.getBindingSoundBinding().boostValueText.setText("150");
                instance.getBindingSoundBinding().boostProgressBar.setProgress(70.0F);
                SongServices songService = AudioActivity.songService;
                MediaPlayer mediaPlayer = songService.mediaPlayer;
                // The speaker animations start only while the shared service player is playing.
                // Selecting a level while paused does not start them.
                if (mediaPlayer.isPlaying()) {
                    instance.getBindingSoundBinding().speakerAnimationLeft.play();
                    instance.getBindingSoundBinding().speakerAnimationRight.play();
                }
                return null;

            default:
                return ((ValueTask) this.target).compute();
        }
    }
}
