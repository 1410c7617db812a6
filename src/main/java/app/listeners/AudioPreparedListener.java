/*
 * Once the player reports that it is prepared, this starts the shared SongServices player,
 * switches the play/pause button to the pause drawable and refreshes the service notification with
 * the play-service icon. It reads AudioActivity's static songService and binding, so both must be
 * set before preparation completes. A null service, player or button throws NullPointerException.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import binding.AudioBinding;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        SongServices service = AudioActivity.songService;
        Intrinsics.checkNotNull(service);
        // Starts service.mediaPlayer, not the player passed to the callback, so the argument is
        // never used.
        MediaPlayer mediaPlayer = service.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        mediaPlayer.start();
        AudioBinding binding = AudioActivity.binding;
        ImageView playPauseButton;
        if (binding != null) {
            playPauseButton = binding.playPauseButton;
        } else {
            playPauseButton = null;
        }
        Intrinsics.checkNotNull(playPauseButton);
        playPauseButton.setImageResource(R.drawable.pauseee);
        SongServices currentService = AudioActivity.songService;
        Intrinsics.checkNotNull(currentService);
        currentService.showNotification(R.drawable.playyservice);
    }
}
