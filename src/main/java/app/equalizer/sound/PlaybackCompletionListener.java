/*
 * When the loaded song ends, it releases the playing holder's updates, releases the shared player
 * and resets the player and currentPosition. The next play tap then builds a new player.
 */
package app.equalizer.sound;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioAdapter adapter;
    public PlaybackCompletionListener(AudioAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioAdapter.AudioViewHolder holder = adapter.playingHolder;
        if (holder != null) {
            adapter.releaseHolder(holder);
        }
        // Uses the static field rather than the argument. They are the same object while this
        // listener stays on the current player.
        AudioAdapter.mediaPlayer.release();
        AudioAdapter.mediaPlayer = null;
        AudioAdapter.currentPosition = -1;
    }
}
