/*
 * Logs MediaPlayer errors with their what and extra codes when mode is nonzero, and stays silent
 * for mode 0.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;

    public PlayerErrorListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Both modes return false, leaving the error unhandled, so MediaPlayer goes on to call its
        // completion listener.
        switch (this.mode) {
            case 0:
                return false;
            default:
                Log.e("musicClick", "Error occurred: what=" + what + ", extra=" + extra);
                return false;
        }
    }
}
