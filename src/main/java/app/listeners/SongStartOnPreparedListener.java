/*
 * Prepared callback for the song service player. It starts the player held by the static
 * AudioActivity.songService rather than the callback argument. It then switches the play/pause
 * button to the pause image and posts the service notification with the playyservice icon.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import binding.AudioBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SongStartOnPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SongServices songServices = AudioActivity.songService;
        Intrinsics.checkNotNull(songServices);
        MediaPlayer mediaPlayer2 = songServices.mediaPlayer;
        // checkNotNull throws if the service or its player is gone; nothing has started at that
        // point.
        Intrinsics.checkNotNull(mediaPlayer2);
        mediaPlayer2.start();
        AudioBinding audioBinding = AudioActivity.binding;
        ImageView imageView = null;
        if (audioBinding != null) {
            imageView = audioBinding.playPauseButton;
        }
        // A null AudioActivity.binding throws here, after playback has already started, so the
        // icon and notification are not updated.
        Intrinsics.checkNotNull(imageView);
        imageView.setImageResource(R.drawable.pauseee);
        SongServices songServices2 = AudioActivity.songService;
        Intrinsics.checkNotNull(songServices2);
        // The notification is posted last, so it only appears once playback and the button image
        // are both set.
        songServices2.showNotification(R.drawable.playyservice);
    }
}
