/*
 * Routes a click to one of four behaviours chosen by the integer action, and each behaviour casts
 * target to the activity it drives. Action 0 stops the song service's player. It then copies
 * AudioActivity's static song list and index into PlayerMedia's static playlist fields and opens
 * PlayerMedia with the current song's details as extras. Action 1 thanks the user and closes the
 * main screen's rating dialog, and action 2 steps PlayerMedia back one track and reloads its
 * player. Any other value shows an ad on the SoundBooster screen through the shared AdManager, and
 * every Throwable is rethrown unchanged through sneakyThrow.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;
import binding.IncludedLayoutBinding;
import binding.SoundBoosterBinding;

import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PlayerMedia;
import com.app.equalizer.ui.SoundBooster;

import kotlin.jvm.internal.Intrinsics;
import preset.SongItem;

import java.util.ArrayList;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls to
     * the SoundBooster ad case.
     */
    public final int action;
    /**
     * Cast by the chosen case to AudioActivity, MainActivitnewdesign, PlayerMedia or SoundBooster;
     * a mismatched class throws ClassCastException, which is rethrown from onClick.
     */
    public final AppCompatActivity target;

    @Override
    public final void onClick(View v) {
        // The outer catch takes every Throwable, including the checked IOException that
        // MediaPlayer.setDataSource can throw, and rethrows it rather than swallowing it.
        try {
            // Stays null when AudioActivity.songList is null, so the checkNotNull below then
            // throws NullPointerException, which case 0 does not catch and which leaves onClick.
            Integer songCount = null;
            switch (action) {
                case 0:
                    AudioActivity audioActivity = (AudioActivity) this.target;
                    // Stopping the service's player is best-effort: a missing service or player
                    // raises NullPointerException here, which is printed so the player screen can
                    // still open.
                    try {
                        SongServices songServices = AudioActivity.songService;
                        Intrinsics.checkNotNull(songServices);
                        MediaPlayer mediaPlayer = songServices.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer);
                        mediaPlayer.stop();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(audioActivity, PlayerMedia.class);
                    // PlayerMedia reads its playlist from these static fields, and they are set
                    // before the empty check, so they change even when no screen is opened.
                    PlayerMedia.playlist = AudioActivity.songList;
                    PlayerMedia.playlistPosition = AudioActivity.currentIndex;
                    ArrayList<SongItem> arrayList = AudioActivity.songList;
                    if (arrayList != null) {
                        songCount = Integer.valueOf(arrayList.size());
                    }
                    Intrinsics.checkNotNull(songCount);
                    // An empty list shows a toast instead of opening the player; for example, a
                    // songList of size 0 gives songCount 0 and the No media found message.
                    if (songCount.intValue() > 0) {
                        // If currentIndex is outside the list, get throws
                        // IndexOutOfBoundsException, which is caught below, so the activity is not
                        // started and nothing is shown.
                        try {
                            ArrayList<SongItem> arrayList2 = AudioActivity.songList;
                            Intrinsics.checkNotNull(arrayList2);
                            // Each extra re-reads the static list at currentIndex, giving path,
                            // file name, artist and duration of the song about to play.
                            intent.putExtra("filepath", arrayList2.get(AudioActivity.currentIndex).path);
                            ArrayList<SongItem> arrayList3 = AudioActivity.songList;
                            Intrinsics.checkNotNull(arrayList3);
                            intent.putExtra("filename", arrayList3.get(AudioActivity.currentIndex).fileName);
                            ArrayList<SongItem> arrayList4 = AudioActivity.songList;
                            Intrinsics.checkNotNull(arrayList4);
                            intent.putExtra("fileartist", arrayList4.get(AudioActivity.currentIndex).artist);
                            ArrayList<SongItem> arrayList5 = AudioActivity.songList;
                            Intrinsics.checkNotNull(arrayList5);
                            intent.putExtra("fileduration", arrayList5.get(AudioActivity.currentIndex).duration);
                            audioActivity.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        Toast.makeText(audioActivity, "No media found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                case 1:
                    MainActivitnewdesign mainActivity = (MainActivitnewdesign) this.target;
                    Toast.makeText(mainActivity, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
                    // A null ratingDialog2 leaves only the toast.
                    Dialog dialog = mainActivity.ratingDialog2;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                case 2:
                    PlayerMedia playerMedia = (PlayerMedia) this.target;
                    // The seek bar and circular progress are zeroed before the position check, so
                    // even a click on the first track resets them.
                    playerMedia.getBinding().seekBar.setProgress(0);
                    playerMedia.getBinding().circularProgress.setProgress(0.0f);
                    int position = PlayerMedia.playlistPosition;
                    // Stepping back needs a position above 0; at 0 the click only resets the
                    // progress views. For example, position 2 becomes 1 and the previous button
                    // stays visible, while position 1 becomes 0 and the button is hidden because
                    // nothing lies further back.
                    if (position > 0) {
                        int previousPosition = position - 1;
                        PlayerMedia.playlistPosition = previousPosition;
                        if (previousPosition > 0) {
                            playerMedia.getBinding().previousButton.setVisibility(View.VISIBLE);
                        } else {
                            playerMedia.getBinding().previousButton.setVisibility(View.GONE);
                        }
                        // The player is reset before setDataSource, because MediaPlayer accepts a
                        // new source only from the idle state. prepareAsync returns at once, and
                        // PlayerPreparedListener is then registered for the prepared callback,
                        // with PlayerErrorLogListener for errors.
                        try {
                            MediaPlayer mediaPlayer2 = playerMedia.mediaPlayer;
                            if (mediaPlayer2 != null) {
                                mediaPlayer2.reset();
                                // A null playlist makes checkNotNull throw NullPointerException,
                                // which the IndexOutOfBoundsException catch does not take, so it
                                // leaves onClick.
                                ArrayList<SongItem> arrayList7 = PlayerMedia.playlist;
                                Intrinsics.checkNotNull(arrayList7);
                                String path = arrayList7.get(PlayerMedia.playlistPosition).path;
                                MediaPlayer mediaPlayer3 = playerMedia.mediaPlayer;
                                if (mediaPlayer3 != null) {
                                    mediaPlayer3.setDataSource(path);
                                    MediaPlayer mediaPlayer4 = playerMedia.mediaPlayer;
                                    if (mediaPlayer4 != null) {
                                        mediaPlayer4.prepareAsync();
                                        MediaPlayer mediaPlayer5 = playerMedia.mediaPlayer;
                                        if (mediaPlayer5 != null) {
                                            mediaPlayer5.setOnPreparedListener(new PlayerPreparedListener(playerMedia));
                                            MediaPlayer mediaPlayer6 = playerMedia.mediaPlayer;
                                            if (mediaPlayer6 != null) {
                                                mediaPlayer6.setOnErrorListener(new PlayerErrorLogListener());
                                                try {
                                                    // The labels are updated from the new position; a
                                                    // NullPointerException here is printed and only
                                                    // skips the label text, because the player is
                                                    // already loaded.
                                                    TextView textView = playerMedia.getBinding().textsongartist;
                                                    ArrayList<SongItem> arrayList8 = PlayerMedia.playlist;
                                                    Intrinsics.checkNotNull(arrayList8);
                                                    textView.setText(arrayList8.get(PlayerMedia.playlistPosition).artist);
                                                    TextView textView2 = playerMedia.getBinding().nameText;
                                                    ArrayList<SongItem> arrayList9 = PlayerMedia.playlist;
                                                    Intrinsics.checkNotNull(arrayList9);
                                                    textView2.setText(arrayList9.get(PlayerMedia.playlistPosition).fileName);
                                                    return;
                                                } catch (NullPointerException e) {
                                                    e.printStackTrace();
                                                    return;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                    throw null;
                                }
                            } else {
                                // A null mediaPlayer throws UninitializedPropertyAccessException,
                                // which the IndexOutOfBoundsException catch does not take, so it
                                // leaves onClick through the outer rethrow.
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                default:
                    SoundBooster soundBooster = (SoundBooster) this.target;
                    SoundBoosterBinding binding = soundBooster.getBinding();
                    IncludedLayoutBinding includedLayoutBinding;
                    ConstraintLayout constraintLayout;
                    // Each link (binding, loadingAdLayout and its root) must be non-null; if any
                    // is null, the click does nothing.
                    if (!(binding == null || (includedLayoutBinding = binding.loadingAdLayout) == null || (constraintLayout = includedLayoutBinding.root) == null)) {
                        // AdManager.instance is created here when absent, so later reads of the
                        // static field reuse the same object.
                        if (AdManager.instance == null) {
                            AdManager.instance = new AdManager();
                        }
                        AdManager adManager = AdManager.instance;
                        Intrinsics.checkNotNull(adManager);
                        // The loading layout's root is passed as the container, together with the
                        // string SenderBack and BoosterPreset30Task(0, soundBooster) as the task
                        // handed to showAd.
                        adManager.showAd(soundBooster, "SenderBack", constraintLayout, new BoosterPreset30Task(0, soundBooster));
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * action selects the case, and target must be of the class that case casts to.
     */
    public ActivityClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    // Rethrows checked exceptions (such as those from setDataSource) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged and
        // the method never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
