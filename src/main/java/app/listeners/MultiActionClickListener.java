/*
 * Routes clicks from several screens through one listener: action picks the branch, and host is
 * cast to the activity that branch expects. Action 0 hands the current song from AudioActivity's
 * static playlist to PlayerMedia, 1 flips the interests toggle, 2 thanks the user and closes the
 * main screen's rating dialog, 3 steps PlayerMedia's playback speed, and any other value shows an
 * ad on the sound booster screen. If the host does not match the action, the cast throws a
 * ClassCastException.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;
import preset.SongItem;

import binding.IncludedLayoutBinding;
import binding.InterestsBinding;
import binding.SoundBoosterBinding;

import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PlayerMedia;
import com.app.equalizer.ui.SoundBooster;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value other than 0 to 3 takes the sound booster branch.
     */
    public final int action;

    public final AppCompatActivity host;

    @Override
    public final void onClick(View view) {
        int i = action;
        Integer songCount = null;
        int speedKnown = 0;
        switch (i) {
            case 0: {
                // The service's player is stopped first. A missing service or player makes
                // checkNotNull throw a NullPointerException, which is caught so the hand-off still
                // runs.
                AudioActivity audioActivity = (AudioActivity) host;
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
                ArrayList<SongItem> arrayList = AudioActivity.songList;
                // PlayerMedia receives the playlist and position through static fields rather than
                // extras, so they are set before the activity starts.
                PlayerMedia.playlist = arrayList;
                PlayerMedia.playlistPosition = AudioActivity.currentIndex;
                if (arrayList != null) {
                    songCount = Integer.valueOf(arrayList.size());
                }
                // A null songList leaves songCount null, and this check then throws outside any
                // try.
                Intrinsics.checkNotNull(songCount);
                if (songCount.intValue() > 0) {
                    // A currentIndex outside the list throws an IndexOutOfBoundsException, which
                    // is caught below, and PlayerMedia is not started. An empty list shows the
                    // toast instead.
                    try {
                        ArrayList<SongItem> arrayList2 = AudioActivity.songList;
                        Intrinsics.checkNotNull(arrayList2);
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
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    Toast.makeText(audioActivity, "No media found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                InterestsActivity interestsActivity = (InterestsActivity) host;
                InterestsBinding interestsBinding = interestsActivity.binding;
                if (interestsBinding != null) {
                    CompoundButton switchCompat = interestsBinding.toggleSwitch;
                    // Flips the switch in code, which triggers any checked-change listener on that
                    // switch just as a tap would.
                    switchCompat.setChecked(!switchCompat.isChecked());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 2: {
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) host;
                Toast.makeText(mainActivitnewdesign, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
                // A null ratingDialog2 skips the dismiss, but the toast is shown either way.
                Dialog dialog = mainActivitnewdesign.ratingDialog2;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                PlayerMedia playerMedia = (PlayerMedia) host;
                // cycles the speed 0.5 -> 1.0 -> 1.5 -> 2.0 -> 0.5
                float speed = playerMedia.playbackSpeed;
                if (speed == 0.5f) {
                    speedKnown = 1;
                }
                // The comparisons are exact, and every value reached by adding 0.5f from 0.5f is
                // exact in binary, so the cycle stays on its four values. A speed outside them,
                // such as 0.75f, matches no case and is applied unchanged.
                if (speedKnown != 0 || speed == 1.0f || speed == 1.5f) {
                    playerMedia.playbackSpeed = speed + 0.5f;
                } else {
                    if (speed == 2.0f) {
                        speedKnown = 1;
                    }
                    if (speedKnown != 0) {
                        playerMedia.playbackSpeed = 0.5f;
                    }
                }
                MediaPlayer mediaPlayer2 = playerMedia.mediaPlayer;
                if (mediaPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // The new speed goes to the player and then to the chip text. For example, a press
                // at 1.0 gives speed 1.5 and the text x 1.5.
                mediaPlayer2.setPlaybackParams(new PlaybackParams().setSpeed(playerMedia.playbackSpeed));
                playerMedia.getBinding().chip.setText("x " + playerMedia.playbackSpeed);
                return;
            }
            default: {
                SoundBooster soundBooster = (SoundBooster) host;
                SoundBoosterBinding binding = soundBooster.getBinding();
                IncludedLayoutBinding includedLayoutBinding;
                ConstraintLayout layoutAdcontainerBinding;
                // Shows an ad only when the binding, loadingAdLayout and its root all exist;
                // otherwise the click does nothing. AdManager is created lazily as a single shared
                // instance.
                if (!(binding == null || (includedLayoutBinding = binding.loadingAdLayout) == null || (layoutAdcontainerBinding = includedLayoutBinding.root) == null)) {
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    AdManager sharedAdManager = AdManager.instance;
                    Intrinsics.checkNotNull(sharedAdManager);
                    // The booster screen, the included layout's root and a BoosterPreset60Task for
                    // this screen are handed to showAd.
                    sharedAdManager.showAd(soundBooster, "SenderBack", layoutAdcontainerBinding, new BoosterPreset60Task(soundBooster));
                }
                return;
            }
        }
    }

    public MultiActionClickListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }
}
