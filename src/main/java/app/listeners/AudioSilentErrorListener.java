/*
 * Swallows MediaPlayer errors without logging and returns false, leaving each error unhandled.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class AudioSilentErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
