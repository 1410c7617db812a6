package app.listeners;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import app.records.RecordController;
import app.records.RecordStore;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

/**
 * Kind 0 applies the lowest boost level (r1) to SoundBooster. Any other kind stores a labelled
 * timestamp through a RecordController target.
 */
public final class SoundBoosterApplyTask implements Callable<Object> {
    public final Object target;
    public final int kind;


    public SoundBoosterApplyTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SoundBooster instance = (SoundBooster) this.target;

                int defaultValue = SoundBooster.DEFAULT_VALUE;
                RelativeLayout option = instance.getBindingSoundBinding().r1;
                instance.selectBoostLevel(option);
                // This is the lowest pair: label 30 with progress 10.
                instance.getBindingSoundBinding().boostValueText.setText("30");
                instance.getBindingSoundBinding().boostProgressBar.setProgress(10.0F);
                SongServices songService = AudioActivity.songService;

                MediaPlayer mediaPlayer = songService.mediaPlayer;
                if (mediaPlayer.isPlaying()) {
                    instance.getBindingSoundBinding().speakerAnimationLeft.play();
                    instance.getBindingSoundBinding().speakerAnimationRight.play();
                }
                return null;

            default:
                RecordController instance1 = (RecordController) this.target;
                Object monitor = instance1;


                // Locking the controller keeps concurrent calls from interleaving their store and
                // source lookups with the write.
                synchronized (monitor) {
                    RecordStore store = instance1.storeProvider.get();
                    // The time is taken inside the lock, so stored timestamps follow the order in
                    // which callers acquired it.
                    long millis = System.currentTimeMillis();

                    store.store(instance1.sourceProvider.get().getLabel(), millis);
                    return null;
                }
        }
    }
}
