/*
 * Prepared callback for PlayerMedia. It starts the activity's own mediaPlayer field rather than
 * the callback argument, sizes the seek bar to the track length and switches the play button to
 * the pause drawable. The field must be set before preparation completes, or the callback throws.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import android.media.MediaPlayer;
import android.view.View;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import com.app.equalizer.ui.PlayerMedia;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final PlayerMedia player;

    public PlayerPreparedListener(PlayerMedia player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayerMedia playerMedia = this.player;
        // Reads the activity's player field, so it matters which player that field holds when
        // preparation ends.
        MediaPlayer mediaPlayer2 = playerMedia.mediaPlayer;
        if (mediaPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            mediaPlayer2 = null;
        }
        mediaPlayer2.start();
        // getDuration() is in milliseconds, so seek bar positions are too. For example, a
        // three-minute track gives a max of 180000.
        playerMedia.getBinding().seekBar.setMax(mediaPlayer2.getDuration());
        View findViewById = playerMedia.getBinding().btnPlay;
                findViewById.setBackground(ContextCompat.getDrawable(playerMedia, R.drawable.pauseee));
    }
}
