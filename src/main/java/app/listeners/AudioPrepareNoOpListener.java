package app.listeners;

import android.media.MediaPlayer;
import com.app.equalizer.ui.AudioActivity;
import binding.AudioBinding;

/**
 * When the player is prepared, nothing is started and the play button is left unchanged.
 */
public final class AudioPrepareNoOpListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioBinding binding = AudioActivity.binding;
    }
}
