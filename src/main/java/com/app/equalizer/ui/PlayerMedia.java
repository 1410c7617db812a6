/*
 * Single-track player screen: onCreate checks that every required view exists, builds the binding,
 * reads path, name, artist and duration from the launching intent, prepares a MediaPlayer only for
 * paths ending in .mp3, and starts playback at once. togglePlayback flips between playing and
 * paused, swaps the play button background, and posts or removes the runnable held in
 * progressRunnable on the main-thread handler. The seek bar uses the player's millisecond scale,
 * so its progress goes straight to seekTo and becomes a 0 to 100 value for the circular bar. Back
 * press and onDestroy release the player and cancel pending posts.
 */
package com.app.equalizer.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ActivityRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.seosh817.circularseekbar.CircularSeekBar;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.listeners.ActivityClickListener;
import app.listeners.EditProfileClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerCompletionListener;
import listeners.PlaybackClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.ViewActionClickListener;

import binding.PlayerMediaBinding;

import preset.SongItem;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class PlayerMedia extends AppCompatActivity {
    /**
     * Set only after every view check in onCreate passes; getBinding returns it unchecked, so
     * calls made before that point see null.
     */
    public PlayerMediaBinding binding;

    /**
     * Created in onCreate and given a data source only when the path ends in .mp3; both
     * onBackPressed and onDestroy release it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Bound to the main looper in onCreate before togglePlayback runs, because togglePlayback
     * posts on it.
     */
    public Handler handler;
    /**
     * Replaced on every start, so the pause branch and teardown remove only the most recently
     * posted instance.
     */
    public Runnable progressRunnable;
    /**
     * Delay in milliseconds before the runnable first runs after each start.
     */
    public final long updateIntervalMs = 100L;
    public float playbackSpeed = 1.0f;
    /**
     * The first three are overwritten in onCreate from intent extras; a missing extra becomes the
     * text null, because String.valueOf prints a null reference that way.
     */
    public String filePath = "";
    public String fileName = "";
    public String fileArtist = "";
    public String fileDuration = "";

    /**
     * Static, so the list and index are shared by every instance and outlive this activity.
     */
    public static ArrayList<SongItem> playlist;
    public static int playlistPosition;

    public final PlayerMediaBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the labelled block below can look up each child before the
        // binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_player_media, null, false);
        int id;
        // Every required view must be present; otherwise the missing ID is reported below.
        missingId: {
            // id is reassigned before each lookup, so a break leaves it holding the first view
            // that was not found; views checked only for presence are not passed to the binding.
            id = R.id.backbtn;
            ImageView backbtn = (ImageView) ViewBindings.findChildViewById(root, id);
            if (backbtn == null) {
                break missingId;
            }
            id = R.id.btnBackward;
            ImageButton btnBackward = (ImageButton) ViewBindings.findChildViewById(root, id);
            if (btnBackward == null) {
                break missingId;
            }
            id = R.id.btnForward;
            ImageButton btnForward = (ImageButton) ViewBindings.findChildViewById(root, id);
            if (btnForward == null) {
                break missingId;
            }
            id = R.id.btnPlay;
            ImageButton btnPlay = (ImageButton) ViewBindings.findChildViewById(root, id);
            if (btnPlay == null) {
                break missingId;
            }
            id = R.id.chip;
            Chip chip = (Chip) ViewBindings.findChildViewById(root, id);
            if (chip == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.framee;
            FrameLayout framee = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (framee == null) {
                break missingId;
            }
            id = R.id.musicicon;
            ImageView musicicon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (musicicon == null) {
                break missingId;
            }
            id = R.id.playerView;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.progressBar1;
            CircularSeekBar progressBar1 = (CircularSeekBar) ViewBindings.findChildViewById(root, id);
            if (progressBar1 == null) {
                break missingId;
            }
            id = R.id.seekBar;
            SeekBar seekBarView = (SeekBar) ViewBindings.findChildViewById(root, id);
            if (seekBarView == null) {
                break missingId;
            }
            id = R.id.textleft;
            TextView textleft = (TextView) ViewBindings.findChildViewById(root, id);
            if (textleft == null) {
                break missingId;
            }
            id = R.id.textright;
            TextView textright = (TextView) ViewBindings.findChildViewById(root, id);
            if (textright == null) {
                break missingId;
            }
            id = R.id.textsongartist;
            TextView textsongartist = (TextView) ViewBindings.findChildViewById(root, id);
            if (textsongartist == null) {
                break missingId;
            }
            id = R.id.textsongname;
            TextView textsongname = (TextView) ViewBindings.findChildViewById(root, id);
            if (textsongname == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tvFilename;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            this.binding = new PlayerMediaBinding((ConstraintLayout) root, backbtn, btnBackward, btnForward, btnPlay,
                    chip, framee, musicicon, progressBar1, seekBarView, textleft, textright, textsongartist,
                    textsongname);
            setContentView(getBinding().rootView);
            // Created before the intent is read, so the later listeners have a non-null player
            // even if reading the extras throws.
            mediaPlayer = new MediaPlayer();

            try {

                filePath = String.valueOf(getIntent().getStringExtra("filepath"));
                fileName = String.valueOf(getIntent().getStringExtra("filename"));
                fileArtist = String.valueOf(getIntent().getStringExtra("fileartist"));
                // The long is narrowed to int before formatting, so a missing extra gives 0, which
                // formats as 0:0.
                fileDuration = formatTime((int) getIntent().getLongExtra("fileduration", 0L)); // sent in ms as a long

                getBinding().nameText.setText(fileName);
                getBinding().textsongartist.setText(fileArtist);
                getBinding().durationText.setText(fileDuration);

                getBinding().backbtn.setOnClickListener( new SettingsClickListener(this, 4));

            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Set outside the try, so the icon stays clickable even when reading the extras fails.
            getBinding().musicicon.setOnClickListener( new EditProfileClickListener(2, this));

            try {
                // The match is case-sensitive, so a path ending in .MP3 is not loaded; prepare
                // runs synchronously on the main thread.
                if (StringsKt.endsWith(filePath, ".mp3", false)) {
                    mediaPlayer.setDataSource(filePath);
                    mediaPlayer.prepare();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The seek bar range is the track length in milliseconds, so its progress values can
            // be passed to seekTo unchanged.
            getBinding().seekBar.setMax(mediaPlayer.getDuration());

            handler = new Handler(Looper.getMainLooper());

            // Called once here to start playback as the screen opens; the player is not yet
            // playing, so the start branch runs.
            togglePlayback();


            mediaPlayer.setOnCompletionListener( new PlayerCompletionListener(this));

            getBinding().btnPlay.setOnClickListener( new PlaybackClickListener(this, 2));

            getBinding().btnForward.setOnClickListener( new ViewActionClickListener(this, 4));


            getBinding().previousButton.setOnClickListener( new ActivityClickListener(this, 2));


            getBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    try {
                        if (fromUser) {
                            // Only user drags seek the player; programmatic setProgress calls
                            // still refresh the circular bar below without seeking.
                            mediaPlayer.seekTo(progress);
                        }
                        // Integer percentage of the track: progress 30000 in a 120000 ms track
                        // gives 3000000 / 120000 = 25. A zero duration makes this divide by zero,
                        // which the catch prints and then skips.
                        getBinding().circularProgress.setProgress((seekBar.getProgress() * 100) / mediaPlayer.getDuration());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            getBinding().chip.setOnClickListener( new MultiActionClickListener(this, 3));
            return;
        }
        // Reached only through a break, with id holding the first missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * isPlaying picks the branch: a player that is not playing is started and the runnable posted,
     * and a playing one is paused and its pending post removed. Any exception from the player or
     * views is swallowed silently, so the steps after the failing call are skipped.
     */
    public final void togglePlayback() {
        try {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                getBinding().btnPlay.setBackground(ContextCompat.getDrawable(this, R.drawable.pauseee));
                // A new runnable is made on each start and kept in progressRunnable, so the pause
                // branch can remove exactly that one.
                Runnable runnable1 =  new ActivityRunnable(2, this);
                progressRunnable = runnable1;
                handler.postDelayed(runnable1, updateIntervalMs);
            } else {
                mediaPlayer.pause();
                getBinding().btnPlay.setBackground(ContextCompat.getDrawable(this, R.drawable.playbtnnew));
                handler.removeCallbacks(progressRunnable);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Builds minutes:seconds without zero padding: 5000 ms gives 0:5, 90000 ms gives 1 minute and
     * 90 total seconds, so 1:30, and 125000 ms gives 2:5. Any non-negative input with at least one
     * minute has 60 or more total seconds, so the empty-string branch is reached only for negative
     * input of a minute or more.
     */
    public final String formatTime(int milliseconds) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);

        if (minutes == 0L) {
            return "0:" + seconds;
        } else if (seconds >= 60) {
            long remainingSeconds = seconds - (minutes * 60);
            return minutes + ":" + remainingSeconds;
        } else {
            return "";
        }
    }

    @Override
    public final void onBackPressed() {
        // The player is stopped before it is released; onDestroy also releases it and removes the
        // runnable.
        super.onBackPressed();
        mediaPlayer.stop();
        mediaPlayer.release();
        handler.removeCallbacks(progressRunnable);
    }

    /** A finish by rotation, the system or finish() lets the player and its progress updates go too. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
        handler.removeCallbacks(progressRunnable);
    }


}
