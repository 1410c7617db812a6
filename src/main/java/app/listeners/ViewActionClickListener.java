/*
 * Routes a click to one of six behaviours picked by action, and each behaviour casts target to the
 * activity it drives. Action 0 toggles playback in the song service, 1 opens the next screen from
 * the language chooser, and 2 logs a start event and leaves the loading screen once. Action 3
 * thanks the user and closes the rating dialog, 4 advances PlayerMedia to the next track and
 * restarts its progress updates, and any other value shows an ad once on the SoundBooster screen.
 * The static fields of AudioActivity and PlayerMedia hold the player and playlist state shared
 * with those screens, and every Throwable is rethrown through sneakyThrow.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import ads.AdManager;
import binding.AudioBinding;
import binding.IncludedLayoutBinding;
import binding.SoundBoosterBinding;

import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.InAppLanguageChangeActivity;
import com.app.equalizer.ui.LoadingActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PlayerMedia;
import com.app.equalizer.ui.SoundBooster;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import preset.SongItem;
import app.tasks.ProgressRunnable;

import java.util.ArrayList;

public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases; every other value takes the SoundBooster case.
     */
    public final int action;
    /**
     * Must match the class its case casts to, or the ClassCastException is rethrown from onClick.
     */
    public final AppCompatActivity target;

    @Override
    public final void onClick(View v) {
        try {
            int current = this.action;
            // These stay null when AudioActivity.binding is null, so the checkNotNull calls below
            // then throw NullPointerException, which the case 0 catch prints.
            ImageView imageView = null;
            ImageView imageView2 = null;
            switch (current) {
                case 0:
                    AudioActivity audioScreen = (AudioActivity) this.target;
                    try {
                        // The service is bound and started on every click, with AudioActivity
                        // itself passed as the ServiceConnection.
                        Intent intent = new Intent(audioScreen, SongServices.class);
                        audioScreen.bindService(intent, audioScreen, Context.BIND_AUTO_CREATE);
                        audioScreen.startService(intent);
                        // bindService connects asynchronously, so this reads whatever the static
                        // songService field holds now; if it or its player is null, the
                        // NullPointerException is caught and printed and nothing is toggled.
                        SongServices songServices = AudioActivity.songService;
                        Intrinsics.checkNotNull(songServices);
                        MediaPlayer mediaPlayer = songServices.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer);
                        // When playing, the player is paused, preparing is cleared, the play icon
                        // is shown and the service notification is refreshed with the pause
                        // drawable. Otherwise loadCurrentSong runs and the pause icon is shown.
                        if (mediaPlayer.isPlaying()) {
                            SongServices songServices2 = AudioActivity.songService;
                            Intrinsics.checkNotNull(songServices2);
                            MediaPlayer mediaPlayer2 = songServices2.mediaPlayer;
                            Intrinsics.checkNotNull(mediaPlayer2);
                            mediaPlayer2.pause();
                            AudioActivity.preparing = false;
                            AudioBinding audioBinding2 = AudioActivity.binding;
                            if (audioBinding2 != null) {
                                imageView = audioBinding2.playPauseButton;
                            }
                            Intrinsics.checkNotNull(imageView);
                            imageView.setImageResource(R.drawable.playbtnnew);
                            SongServices songServices3 = AudioActivity.songService;
                            Intrinsics.checkNotNull(songServices3);
                            songServices3.showNotification(R.drawable.pauseservice);
                        } else {
                            AudioActivity.loadCurrentSong();
                            AudioBinding audioBinding3 = AudioActivity.binding;
                            if (audioBinding3 != null) {
                                imageView2 = audioBinding3.playPauseButton;
                            }
                            Intrinsics.checkNotNull(imageView2);
                            imageView2.setImageResource(R.drawable.pauseee);
                        }
                        return;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        return;
                    }
                case 1:
                    InAppLanguageChangeActivity languageActivity = (InAppLanguageChangeActivity) this.target;
                    languageActivity.openNextScreen();
                    return;
                case 2:
                    LoadingActivity loadingActivity = (LoadingActivity) this.target;
                    // The analytics event is logged inside its own try, so a failure there is
                    // printed and navigation still happens.
                    try {
                        Log.e("event", "SplashActivityStartBtn");
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(loadingActivity);
                        instance.logEvent("SplashActivityStartBtn", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // resumeHandled makes navigation happen once: the first click sets it and
                    // calls startNextScreen, and later clicks do nothing while it is true.
                    if (!loadingActivity.resumeHandled) {
                        loadingActivity.resumeHandled = true;
                        loadingActivity.startNextScreen();
                        return;
                    }
                    return;
                case 3:
                    MainActivitnewdesign mainActivity = (MainActivitnewdesign) this.target;
                    Toast.makeText(mainActivity, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
                    // A null ratingDialog2 leaves only the toast.
                    Dialog dialog = mainActivity.ratingDialog2;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                case 4:
                    PlayerMedia playerMedia = (PlayerMedia) this.target;
                    // The progress views are zeroed on every click, even on the last track, where
                    // nothing else changes.
                    playerMedia.getBinding().seekBar.setProgress(0);
                    playerMedia.getBinding().circularProgress.setProgress(0.0f);
                    try {
                        // A null playlist makes checkNotNull throw NullPointerException, which the
                        // IndexOutOfBoundsException catch does not take, so it leaves onClick.
                        int position = PlayerMedia.playlistPosition;
                        ArrayList<SongItem> arrayList2 = PlayerMedia.playlist;
                        Intrinsics.checkNotNull(arrayList2);
                        // While a later track exists, the player is reset and given the item at
                        // position + 1, and PlayerStartPreparedListener is set after prepareAsync;
                        // playlistPosition is not changed in this block.
                        if (position < arrayList2.size() - 1) {
                            MediaPlayer mediaPlayer3 = playerMedia.mediaPlayer;
                            if (mediaPlayer3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            mediaPlayer3.reset();
                            ArrayList<SongItem> arrayList3 = PlayerMedia.playlist;
                            Intrinsics.checkNotNull(arrayList3);
                            String nextPath = arrayList3.get(PlayerMedia.playlistPosition + 1).path;
                            MediaPlayer mediaPlayer4 = playerMedia.mediaPlayer;
                            if (mediaPlayer4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            mediaPlayer4.setDataSource(nextPath);
                            MediaPlayer mediaPlayer5 = playerMedia.mediaPlayer;
                            if (mediaPlayer5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            mediaPlayer5.prepareAsync();
                            MediaPlayer mediaPlayer6 = playerMedia.mediaPlayer;
                            if (mediaPlayer6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            mediaPlayer6.setOnPreparedListener(new PlayerStartPreparedListener(playerMedia));
                        }
                        // The first block left playlistPosition unchanged, so this test gives the
                        // same result. For example, with size 3 and position 1, 1 < 2 holds, the
                        // position becomes 2 and the item at 2 is loaded; at position 2, 2 < 2 is
                        // false and the click stops here.
                        int currentPosition = PlayerMedia.playlistPosition;
                        ArrayList<SongItem> arrayList4 = PlayerMedia.playlist;
                        Intrinsics.checkNotNull(arrayList4);
                        if (currentPosition < arrayList4.size() - 1) {
                            int newPosition = PlayerMedia.playlistPosition + 1;
                            PlayerMedia.playlistPosition = newPosition;
                            // Shows the previous button whenever the new position is above 0,
                            // which is the range where the back action in ActivityClickListener
                            // can step.
                            if (newPosition > 0) {
                                playerMedia.getBinding().previousButton.setVisibility(View.VISIBLE);
                            } else {
                                playerMedia.getBinding().previousButton.setVisibility(View.GONE);
                            }
                            MediaPlayer mediaPlayer7 = playerMedia.mediaPlayer;
                            if (mediaPlayer7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            // The player is reset again and loaded from the updated position,
                            // which is the item the first block loaded; this time
                            // PlayerMediaPreparedListener and PlayerErrorListener(1) are
                            // registered.
                            mediaPlayer7.reset();
                            ArrayList<SongItem> arrayList5 = PlayerMedia.playlist;
                            Intrinsics.checkNotNull(arrayList5);
                            String path = arrayList5.get(PlayerMedia.playlistPosition).path;
                            MediaPlayer mediaPlayer8 = playerMedia.mediaPlayer;
                            if (mediaPlayer8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            mediaPlayer8.setDataSource(path);
                            MediaPlayer mediaPlayer9 = playerMedia.mediaPlayer;
                            if (mediaPlayer9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            mediaPlayer9.prepareAsync();
                            MediaPlayer mediaPlayer10 = playerMedia.mediaPlayer;
                            if (mediaPlayer10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            mediaPlayer10.setOnPreparedListener(new PlayerMediaPreparedListener(playerMedia));
                            MediaPlayer mediaPlayer11 = playerMedia.mediaPlayer;
                            if (mediaPlayer11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            mediaPlayer11.setOnErrorListener(new PlayerErrorListener(1));
                            // The labels are set from the updated position right after
                            // prepareAsync, without waiting for preparation to finish.
                            TextView textView = playerMedia.getBinding().textsongartist;
                            ArrayList<SongItem> arrayList6 = PlayerMedia.playlist;
                            Intrinsics.checkNotNull(arrayList6);
                            textView.setText(arrayList6.get(PlayerMedia.playlistPosition).artist);
                            TextView textView2 = playerMedia.getBinding().nameText;
                            ArrayList<SongItem> arrayList7 = PlayerMedia.playlist;
                            Intrinsics.checkNotNull(arrayList7);
                            textView2.setText(arrayList7.get(PlayerMedia.playlistPosition).fileName);
                            // A new ProgressRunnable(2, playerMedia) replaces the stored
                            // progressRunnable and is posted to handler after updateIntervalMs
                            // milliseconds; a null handler throws
                            // UninitializedPropertyAccessException, which is rethrown.
                            Runnable progressRunnable = playerMedia.progressRunnable = new ProgressRunnable(2, playerMedia);
                            Handler handler = playerMedia.handler;
                            if (handler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("handler");
                                throw null;
                            }
                            handler.postDelayed(progressRunnable, playerMedia.updateIntervalMs);
                            return;
                        } else {
                            return;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        return;
                    }
                default:
                    SoundBooster soundBooster = (SoundBooster) this.target;
                    Log.e("load", "nextActivity: +++444");
                    // paused guards the ad. It is set before the layout checks, so it stays true
                    // even when the loading layout is missing, and later clicks skip this case
                    // while it holds.
                    if (!soundBooster.paused) {
                        soundBooster.paused = true;
                        SoundBoosterBinding binding = soundBooster.getBinding();
                        IncludedLayoutBinding includedLayoutBinding;
                        ConstraintLayout constraintLayout;
                        if (!(binding == null || (includedLayoutBinding = binding.loadingAdLayout) == null || (constraintLayout = includedLayoutBinding.root) == null)) {
                            // Creates the shared AdManager when the static instance is absent.
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager();
                            }
                            AdManager adManager = AdManager.instance;
                            Intrinsics.checkNotNull(adManager);
                            // Shows the ad in the loading layout's root with the string
                            // SenderBack, passing PremiumNavigationTask(soundBooster, 1) as the
                            // task.
                            adManager.showAd(soundBooster, "SenderBack", constraintLayout, new PremiumNavigationTask(soundBooster, 1));
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * action selects the case in onClick, and target must be of the class that case casts
     * to.
     */
    public ViewActionClickListener(AppCompatActivity target, int actionCode) {
        this.action = actionCode;
        this.target = target;
    }

    // Rethrows checked exceptions (such as those from setDataSource) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown unchanged and no value
        // is ever returned.
        throw (T) thrown;
    }
}
