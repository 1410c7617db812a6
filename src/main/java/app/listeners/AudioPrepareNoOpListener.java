/*
 * Accepts the prepared callback and does nothing, so preparation alone starts no playback here.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class AudioPrepareNoOpListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }
}
