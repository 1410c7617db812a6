package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Logs both error codes. Returning false leaves the error unhandled, so the completion listener
 * still runs.
 */
public final class PlayerErrorLogListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Log.e("musicClick", "Error occurred: what=" + i + ", extra=" + i2);
        return false;
    }
}
