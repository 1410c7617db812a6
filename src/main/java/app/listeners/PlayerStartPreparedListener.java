/*
 * Starts playback for a PlayerMedia screen once asynchronous preparation finishes. The screen is
 * fixed at construction, and its mediaPlayer field is read when the callback runs, so the player
 * held by that field at that moment is the one started.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.app.equalizer.ui.PlayerMedia;

public final class PlayerStartPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayerMedia owner;

    public PlayerStartPreparedListener(PlayerMedia playerMedia) {
        this.owner = playerMedia;
    }

    /**
     * This starts the owner's mediaPlayer, not the argument, so the prepared player must be that
     * same instance for playback to begin.
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayerMedia playerMedia = this.owner;

        MediaPlayer mediaPlayer2 = playerMedia.mediaPlayer;
        mediaPlayer2.start();
    }
}
