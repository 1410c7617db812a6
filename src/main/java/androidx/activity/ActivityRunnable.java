/*
 * Packs several small deferred actions into one Runnable, picking the action from kind and casting
 * target to the matching type. Kind 0 runs a holder's pending runnable once. Kind 1 resets a flag
 * on the equalizer screen. Kind 2 is a progress tick for the player screen: it moves the seek bar,
 * writes the time labels, then posts the player's progressRunnable again after updateIntervalMs,
 * which keeps the ticks going.
 */
package androidx.activity;

import android.util.Log;
import android.widget.TextView;

import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.PlayerMedia;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of four unrelated actions picked by kind: 0 runs and clears a holder's pending
 * runnable, 1 clears the equalizer's stopped flag, 2 refreshes player progress and reschedules
 * itself, and any other value calls update(true). target must have the type its kind casts to, or
 * run throws ClassCastException.
 * Kinds other than those the app posts were library callbacks; their bodies stand in
 * ActivityRunnableLibrary, outside the build, and here they throw.
 */
public final class ActivityRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {
        if (this.kind != 0) {
            if (this.kind == 1) {
                final ActivityEqualizer activityEqualizer = (ActivityEqualizer) this.target;
                activityEqualizer.flagStopped = false;
                return;
            }
            if (this.kind != 2) {
                throw null;
            }
            PlayerMedia playerMedia = (PlayerMedia) this.target;
            // Read once for the seek bar; the try block reads the position again, so the label can
            // reflect a slightly later position than the bar.
            int currentPosition = playerMedia.mediaPlayer.getCurrentPosition();
            Log.d("progress", String.valueOf(currentPosition));
            playerMedia.getBinding().seekBar.setProgress(currentPosition);
            try {
                int position = playerMedia.mediaPlayer.getCurrentPosition();
                if (position != 0) {
                    // toMinutes and toSeconds both truncate the whole position, so seconds is the
                    // total, not the remainder: 125000 ms gives minutes 2 and seconds 125.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(position);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(position);
                    // Under one minute the label is 0:seconds with no zero padding, so 7000 ms
                    // shows 0:7.
                    if (minutes == 0) {
                        TextView currentTimeView = playerMedia.getBinding().currentTimeText;
                        Intrinsics.checkNotNull(currentTimeView);
                        currentTimeView.setText("0:" + seconds);
                        // The duration label is refreshed on each tick only while the position is
                        // nonzero.
                        playerMedia.getBinding().durationText.setText(playerMedia.formatTime(playerMedia.mediaPlayer.getDuration()));
                    } else if (seconds >= 60) {
                        TextView currentTimeView = playerMedia.getBinding().currentTimeText;
                        Intrinsics.checkNotNull(currentTimeView);
                        // Subtracting minutes * 60 gives the remainder, so 125000 ms shows 2:5.
                        // Seconds is at least 60 whenever minutes is nonzero, so this branch takes
                        // every position of a minute or more.
                        currentTimeView.setText(minutes + ":" + (seconds - (minutes * 60)));
                        playerMedia.getBinding().durationText.setText(playerMedia.formatTime(playerMedia.mediaPlayer.getDuration()));
                    }
                } else {
                    // Before playback starts the current-time label shows the track length.
                    int duration = playerMedia.mediaPlayer.getDuration();
                    // The same minute and second split as above, applied to the total length, so
                    // 185000 ms shows 3:5.
                    long durationMinutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                    long durationSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);
                    if (durationMinutes == 0) {
                        TextView currentTimeView = playerMedia.getBinding().currentTimeText;
                        Intrinsics.checkNotNull(currentTimeView);
                        currentTimeView.setText("0:" + durationSeconds);
                    } else if (durationSeconds >= 60) {
                        TextView currentTimeView = playerMedia.getBinding().currentTimeText;
                        Intrinsics.checkNotNull(currentTimeView);
                        currentTimeView.setText(String.valueOf(durationMinutes) + ':' + (durationSeconds - (durationMinutes * 60)));
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure while formatting is logged and swallowed, so the reschedule
                // below still happens.
                e.printStackTrace();
            }


            // Posted on every kind 2 run, whatever the position and even after a caught exception.
            playerMedia.handler.postDelayed(playerMedia.progressRunnable, playerMedia.updateIntervalMs);
        } else {
            ComponentActivity.ReportFullyDrawnExecutorApi16Impl holder = (ComponentActivity.ReportFullyDrawnExecutorApi16Impl) this.target;
            Runnable runnable = holder.mRunnable;
            if (runnable != null) {
                // The field is cleared only after the runnable returns, so a later kind 0 run with
                // no new assignment finds null and does nothing.
                runnable.run();
                holder.mRunnable = null;
            }
        }
    }
}
