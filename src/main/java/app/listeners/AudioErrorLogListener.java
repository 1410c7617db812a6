package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;
import com.app.equalizer.ui.AudioActivity;
import binding.AudioBinding;

/**
 * Logs both error codes. Returning false marks the error unhandled, so the completion listener
 * still runs.
 */
public final class AudioErrorLogListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        AudioBinding binding = AudioActivity.binding;
        Log.e("musicClick", "Error occurred: what=" + i + ", extra=" + i2);
        return false;
    }
}
