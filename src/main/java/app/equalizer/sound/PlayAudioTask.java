/*
 * Callable that reports the song at a stored position to the adapter's callback. It re-checks the
 * index against the current list size and always returns null.
 */
package app.equalizer.sound;

import android.util.Log;

import java.util.concurrent.Callable;

public final class PlayAudioTask implements Callable {
    public final AudioAdapter adapter;
    public final int position;
    public PlayAudioTask(int position, AudioAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        try {
            // Only the upper bound is checked here.
            if (position < adapter.audioList.size()) {
                adapter.audioCallback.onSongClick(adapter.audioList.get(position), position);
            } else {
                Log.e("AdapterError", "Invalid position accessed in audioArray.");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }
}
