/*
 * Runs when the owning PlayerMedia's player is prepared. It starts the player, sets the seek bar's
 * maximum to the track duration, and shows the pause image on the play button.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import androidx.core.content.ContextCompat;
import com.app.equalizer.ui.PlayerMedia;

public final class PlayerMediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayerMedia owner;


    public PlayerMediaPreparedListener(PlayerMedia playerMedia) {
        this.owner = playerMedia;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayerMedia playerMedia = this.owner;

        MediaPlayer mediaPlayer2 = playerMedia.mediaPlayer;
        mediaPlayer2.start();
        // The maximum is in the player's own duration units, so seek bar progress can be compared
        // directly with player positions.
        playerMedia.getBinding().seekBar.setMax(mediaPlayer2.getDuration());

        View view = playerMedia.getBinding().btnPlay;
        // The drawable is loaded through ContextCompat, using the activity as
        // context.
        view.setBackground(ContextCompat.getDrawable(playerMedia, R.drawable.pauseee));
    }
}
