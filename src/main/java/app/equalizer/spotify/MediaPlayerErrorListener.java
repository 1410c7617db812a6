/*
 * Error listener that handles nothing: returning false reports every media player error as
 * unhandled to the platform.
 */
package app.equalizer.spotify;

import android.media.MediaPlayer;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public MediaPlayerErrorListener() {
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
