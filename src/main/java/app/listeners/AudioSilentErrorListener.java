package app.listeners;

import android.media.MediaPlayer;
import com.app.equalizer.ui.AudioActivity;
import binding.AudioBinding;

/**
 * Ignores the error without logging. Returning false still lets the completion listener run.
 */
public final class AudioSilentErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        AudioBinding binding = AudioActivity.binding;
        return false;
    }
}
