/*
 * Logs each MediaPlayer error's what and extra codes, then returns false so the error stays
 * unhandled.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlayerErrorLogListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("musicClick", "Error occurred: what=" + what + ", extra=" + extra);
        return false;
    }
}
