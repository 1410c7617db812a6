/*
 * Runs once a MediaPlayer is prepared. It starts the shared player held by
 * AudioActivity.songService, not the player passed in. It then sets the audio screen's play/pause
 * button to the pause image when that binding exists, and refreshes the service notification with
 * R.drawable.playyservice.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import binding.AudioBinding;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;

public final class PlayPauseOnPreparedListener implements MediaPlayer.OnPreparedListener {

    public PlayPauseOnPreparedListener() {
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SongServices songService = AudioActivity.songService;
        MediaPlayer mediaPlayer2 = songService.mediaPlayer;
        mediaPlayer2.start();

        AudioBinding audioBinding = AudioActivity.binding;
        ImageView imageView = audioBinding != null ? audioBinding.playPauseButton : null;
        if (imageView != null)
            imageView.setImageResource(R.drawable.pauseee);
        songService.showNotification(R.drawable.playyservice);
    }
}
