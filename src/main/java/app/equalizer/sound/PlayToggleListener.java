/*
 * Plays, pauses or switches songs when a row's play button is tapped. Tapping the loaded row
 * toggles pause and resume on the shared player. Tapping another row releases the old holder and
 * player and records the new row as current and playing. It then opens the song's content URI
 * read-only, prepares a fresh MediaPlayer on the calling thread and starts it. On completion,
 * PlaybackCompletionListener clears this state again.
 */
package app.equalizer.sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlayToggleListener implements View.OnClickListener {
    public final AudioAdapter adapter;
    public final AudioAdapter.AudioViewHolder holder;
    public PlayToggleListener(AudioAdapter.AudioViewHolder holder, AudioAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        int position = holder.getBindingAdapterPosition();

        if (position == RecyclerView.NO_POSITION) return;

        // The null check must come first, because comparing the Integer with an int unboxes it.
        if (AudioAdapter.currentPosition != null
                && position == AudioAdapter.currentPosition) {
            if (AudioAdapter.mediaPlayer.isPlaying()) {
                AudioAdapter.mediaPlayer.pause();
            } else {
                // After pause, start resumes from the paused point rather than from the beginning.
                AudioAdapter.mediaPlayer.start();
            }
            return;
        }

        // Release previous MediaPlayer and handler updates
        AudioAdapter.currentPosition = position;
        if (AudioAdapter.mediaPlayer != null) {
            AudioAdapter.AudioViewHolder playingHolder = adapter.playingHolder;
            if (playingHolder != null) {
                adapter.releaseHolder(playingHolder);
            }
            AudioAdapter.mediaPlayer.release();
        }
        // Set before the player is built, so it stays set even if loading below fails.
        adapter.playingHolder = holder;
        final String path = adapter.audioList.get(AudioAdapter.currentPosition).path;
        // Start playing the new file
        try {
            AudioAdapter.mediaPlayer = new MediaPlayer();
            AudioAdapter.mediaPlayer.reset();
            // Passing through String.valueOf turns a null uri into the text "null" rather than
            // throwing here.
            Uri audioUri = Uri.parse(
                String.valueOf(adapter.audioList.get(AudioAdapter.currentPosition).uri)
            );
            Log.e("jkkk", "startMediaPlayer: " + audioUri);

            AssetFileDescriptor afd = adapter.context.getContentResolver().openAssetFileDescriptor(audioUri, "r");
            AudioAdapter.mediaPlayer.setDataSource(afd);
            // The player has taken the source during setDataSource, so the descriptor can be
            // closed before prepare.
            afd.close();
            // Blocks the calling thread, here the click handler, until the player is ready.
            AudioAdapter.mediaPlayer.prepare();

            // Attached before start so the end of the track always reaches the listener.
            AudioAdapter.mediaPlayer.setOnCompletionListener(
                new PlaybackCompletionListener(adapter)
            );

            AudioAdapter.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing is current, so the next tap on this row builds the player again.
            AudioAdapter.currentPosition = -1;
        }
    }
}
