/*
 * Called as a Callable, this moves shared audio playback back one song, or, for other kinds, sets
 * up SoundBooster's playback views. The song path reads and writes only static AudioActivity
 * state: the list, the current index, the bound service with its MediaPlayer, and the binding. Its
 * steps follow the next-song task: change the index, set prevButton visibility, reset, set the
 * path, prepare asynchronously, attach listeners, then update the title and artist.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import binding.AudioBinding;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;
import kotlin.jvm.internal.Intrinsics;
import preset.SongItem;

import java.io.IOException;
import java.util.concurrent.Callable;
import android.view.View;

/**
 * Runs one of two tasks, chosen by kind. Kind 0 steps an AudioActivity back to the previous song,
 * and any other kind sets up SoundBooster's playback views.
 */
public final class PreviousSongTask implements Callable {
    public final int kind;
    /**
     * Only the default kind reads target, casting it to SoundBooster. Kind 0 works purely from
     * AudioActivity's static fields.
     */
    public final AppCompatActivity target;

    public PreviousSongTask(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * IOException from setDataSource is declared, not caught, so it reaches the caller. Only
     * IndexOutOfBoundsException is handled here.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                try {
                    // Steps back only from index 1 or above. From 1 the index goes to 0 and the
                    // previous button is hidden. At 0 nothing happens.
                    if (AudioActivity.currentIndex > 0) {
                        // With an index above 0 but an empty list, nothing changes. For example,
                        // index 3 with size 0 skips the whole block.
                        if (!AudioActivity.songList.isEmpty()) {
                            // No upper bound is checked. Index 9 with 5 songs becomes 8, get then
                            // throws, and the catch prints it after the index and button
                            // visibility have changed.
                            AudioActivity.currentIndex--;
                            if (AudioActivity.currentIndex > 0) {
                                AudioBinding audioBinding2 = AudioActivity.binding;
                                ImageView imageView = audioBinding2 != null ? audioBinding2.prevButton : null;
                                if (imageView != null) {
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                AudioBinding audioBinding3 = AudioActivity.binding;
                                ImageView imageView2 = audioBinding3 != null ? audioBinding3.prevButton : null;
                                if (imageView2 != null) {
                                    imageView2.setVisibility(View.GONE);
                                }
                            }
                            // currentIndex has already been lowered here, so this read fetches the
                            // song being moved to.
                            SongItem songItem = AudioActivity.songList.get(AudioActivity.currentIndex);
                            SongServices songServices = AudioActivity.songService;
                            // A null service or player makes checkNotNull throw a
                            // NullPointerException. That exception is not caught here, so it
                            // escapes call.
                            Intrinsics.checkNotNull(songServices);
                            MediaPlayer mediaPlayer = songServices.mediaPlayer;
                            Intrinsics.checkNotNull(mediaPlayer);
                            // The player must be reset before setDataSource accepts the new path.
                            mediaPlayer.reset();
                            String path = songItem.path;
                            SongServices songServices2 = AudioActivity.songService;
                            Intrinsics.checkNotNull(songServices2);
                            MediaPlayer mediaPlayer2 = songServices2.mediaPlayer;
                            Intrinsics.checkNotNull(mediaPlayer2);
                            mediaPlayer2.setDataSource(path);
                            SongServices songServices3 = AudioActivity.songService;
                            Intrinsics.checkNotNull(songServices3);
                            MediaPlayer mediaPlayer3 = songServices3.mediaPlayer;
                            Intrinsics.checkNotNull(mediaPlayer3);
                            // Preparation is asynchronous. The prepared and error listeners here
                            // differ from the next-song task.
                            mediaPlayer3.prepareAsync();
                            SongServices songServices4 = AudioActivity.songService;
                            Intrinsics.checkNotNull(songServices4);
                            MediaPlayer mediaPlayer4 = songServices4.mediaPlayer;
                            Intrinsics.checkNotNull(mediaPlayer4);
                            // New prepared and error listener instances are created on each step
                            // back. They replace whatever listeners the player held.
                            mediaPlayer4.setOnPreparedListener(new SongStartOnPreparedListener());
                            SongServices songServices5 = AudioActivity.songService;
                            Intrinsics.checkNotNull(songServices5);
                            MediaPlayer mediaPlayer5 = songServices5.mediaPlayer;
                            Intrinsics.checkNotNull(mediaPlayer5);
                            mediaPlayer5.setOnErrorListener(new AudioErrorLogListener());
                            // Title and artist are updated only while the static binding is
                            // present.
                            AudioBinding audioBinding4 = AudioActivity.binding;
                            TextView textView = audioBinding4 != null ? audioBinding4.titleText : null;
                            if (textView != null) {
                                textView.setText(songItem.title);
                            }
                            AudioBinding audioBinding5 = AudioActivity.binding;
                            TextView textView2 = audioBinding5 != null ? audioBinding5.artistText : null;
                            if (textView2 != null) {
                                textView2.setText(songItem.artist);
                            }
                        }
                    }
                    // Also returned when already at index 0 or when the list is empty, with the
                    // player and views untouched.
                    return null;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                // target must be a SoundBooster for any kind other than 0, or this cast throws
                // ClassCastException.
                SoundBooster soundBooster = (SoundBooster) this.target;
                // setupPlaybackViews runs on whichever thread invokes call. Nothing here switches
                // threads.
                soundBooster.setupPlaybackViews();
                return null;
        }
    }
}
