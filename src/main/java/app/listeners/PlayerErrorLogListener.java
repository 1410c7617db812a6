package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;
import com.app.equalizer.ui.PlayerMedia;
import java.util.ArrayList;
import preset.SongItem;

/**
 * Logs both error codes. Returning false leaves the error unhandled, so the completion listener
 * still runs.
 */
public final class PlayerErrorLogListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        ArrayList<SongItem> arrayList = PlayerMedia.playlist;
        Log.e("musicClick", "Error occurred: what=" + i + ", extra=" + i2);
        return false;
    }
}
