/*
 * Logs MediaPlayer errors with their what and extra codes. Returning false reports the error as
 * unhandled, so the player's completion listener gets called.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;

public final class MediaErrorLogListener implements MediaPlayer.OnErrorListener {

    public MediaErrorLogListener() {
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

        Log.e("musicClick", "Error occurred: what=" + what + ", extra=" + extra);
        return false;
    }
}
