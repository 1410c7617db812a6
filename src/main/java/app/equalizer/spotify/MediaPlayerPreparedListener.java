/*
 * Starts playback once a media player finishes preparing, using the player held by the song
 * service that the audio activity exposes.
 */
package app.equalizer.spotify;

import android.media.MediaPlayer;

import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public MediaPlayerPreparedListener() {
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SongServices songService = AudioActivity.songService;
        // Throws if the activity's service is still null; the player started is the service's, not
        // the callback argument.
        Intrinsics.checkNotNull(songService);
        songService.mediaPlayer.start();
    }
}
