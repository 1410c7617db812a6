/*
 * A Callable whose kind picks the action. Kind 0 posts a ViewRunnable with mode 3 for the
 * ActivityEqualizer target, one second later on the main thread. Any other kind updates the
 * SoundBooster target: it highlights r5, shows "120", sets the circular seek bar to 50, and starts
 * both music animations if the shared player is playing.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

public final class SoundBoosterPresetTask implements Callable<Object> {
    public final AppCompatActivity target;
    public final int kind;


    public SoundBoosterPresetTask(AppCompatActivity activityHolder, int kind) {
        this.kind = kind;
        this.target = activityHolder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ActivityEqualizer equalizerActivity = (ActivityEqualizer) this.target;

                // Posting through a main-looper Handler lets the delayed runnable work on views
                // even when call runs on another thread.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable = new androidx.activity.ViewRunnable(3, equalizerActivity);
                handler.postDelayed(runnable, 1000L);

                return null;
            default:
                SoundBooster booster = (SoundBooster) this.target;

                RelativeLayout option = booster.getBinding().r5;
                booster.highlightSelected(option);
                booster.getBinding().textMain.setText("120");
                booster.getBinding().circularSeekBar.setProgress(50.0F);
                // AudioActivity.songService must be set before this branch runs, because its
                // player is read without a null check.
                SongServices songService = AudioActivity.songService;
                MediaPlayer mediaPlayer = songService.mediaPlayer;
                if (mediaPlayer.isPlaying()) {
                    booster.getBinding().musicAnimateLeft.playAnimation();
                    booster.getBinding().musicAnimateRight.playAnimation();
                }
                return null;
        }
    }

}
