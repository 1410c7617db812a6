/*
 * Runs one of three actions on target, picked by kind: 0 checks the target and then throws, 1
 * shows an ad in the equalizer screen's included layout, and any other value drives a media
 * player's progress display. The default case is a polling loop. It reads the position from
 * PlayerMedia's mediaPlayer, writes it to the seek bar and the time labels, then posts
 * progressRunnable back on handler after updateIntervalMs. PlayerMedia's mediaPlayer, handler and
 * progressRunnable must be set before the first run, or the case throws
 * UninitializedPropertyAccessException.
 */
package app.tasks;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.PlayerMedia;

import java.util.concurrent.TimeUnit;

import ads.AdManager;
import app.listeners.SoundBoosterPresetTask;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Must be the type the chosen case casts to: ActivityEqualizer for kind 1, PlayerMedia for the
     * default.
     */
    public final Object target;

    public ProgressRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        String text;
        StringBuilder builder;
        switch (this.kind) {
            case 0:
                // A null target fails the parameter check; any other target reaches throw null, so
                // kind 0 never returns normally.
                Object supportQueryCallback = this.target;
                Intrinsics.checkNotNullParameter(supportQueryCallback, "this$0");
                supportQueryCallback.getClass();
                throw null;
            case 1:
                ActivityEqualizer activityEqualizer = (ActivityEqualizer) this.target;
                // The binding is read from a static field of ActivityEqualizer, not from the
                // target instance.
                binding.EqualizerBinding equalizerBinding = ActivityEqualizer.binding;
                // The ad is shown only when the binding, its includedLayout and the root are all
                // non-null. If any is missing, the case does nothing.
                if (equalizerBinding != null) {
                    binding.IncludedLayoutBinding includedLayoutBinding = equalizerBinding.includedLayout;
                    if (includedLayoutBinding != null) {
                        ConstraintLayout constraintLayout = includedLayoutBinding.root;
                        if (constraintLayout != null) {
                            // The shared AdManager is created here the first time it is needed and
                            // is reused through instance afterwards.
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager();
                            }
                            AdManager adManager = AdManager.instance;
                            Intrinsics.checkNotNull(adManager);
                            // The call receives the activity, the fixed placement name SenderBack,
                            // the included root as the container, and a SoundBoosterPresetTask
                            // built from the activity and 0.
                            adManager.showAd(activityEqualizer, "SenderBack", constraintLayout, new SoundBoosterPresetTask(activityEqualizer, 0));
                            return;
                        }
                    }
                }
                return;
            default:
                PlayerMedia playerMedia = (PlayerMedia) this.target;
                MediaPlayer mediaPlayer = playerMedia.mediaPlayer;
                // This check sits outside the try below, so an unset player escapes the catch and
                // no repost is scheduled.
                if (mediaPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                int currentPosition = mediaPlayer.getCurrentPosition();
                Log.d("progress", String.valueOf(currentPosition));
                // The seek bar receives the raw millisecond position from getCurrentPosition().
                playerMedia.getBinding().seekBar.setProgress(currentPosition);
                // Everything from here to the catch, including the later player checks, is
                // guarded; a RuntimeException is printed and swallowed.
                try {
                    MediaPlayer mediaPlayer2 = playerMedia.mediaPlayer;
                    if (mediaPlayer2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    // The position is read a second time, so the labels may show a later value
                    // than the seek bar.
                    int currentPosition2 = mediaPlayer2.getCurrentPosition();
                    // A position of exactly 0 takes the else branch, which writes the total
                    // duration into currentTimeText in place of the position.
                    if (currentPosition2 != 0) {
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        long positionMs = currentPosition2;
                        // Both values are totals of the same millisecond count, not parts of it:
                        // 125000 ms gives minutes 2 and seconds 125.
                        long minutes = timeUnit.toMinutes(positionMs);
                        long seconds = timeUnit.toSeconds(positionMs);
                        if (minutes != 0) {
                            // Any non-zero minutes means at least 60000 ms, so seconds is at least
                            // 60 and this test always passes. Continuing the example, seconds
                            // becomes 125 - 120 = 5 and the label reads 2:5, with no zero padding.
                            if (seconds >= 60) {
                                seconds -= minutes * 60;
                                TextView textView = playerMedia.getBinding().currentTimeText;
                                Intrinsics.checkNotNull(textView);
                                builder = new StringBuilder();
                                builder.append(minutes);
                                builder.append(':');
                                builder.append(seconds);
                                text = builder.toString();
                                textView.setText(text);
                                TextView textView2 = playerMedia.getBinding().durationText;
                                MediaPlayer mediaPlayer3 = playerMedia.mediaPlayer;
                                if (mediaPlayer3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                    throw null;
                                }
                                // durationText is rewritten on every tick through formatTime,
                                // whereas currentTimeText is built inline.
                                textView2.setText(playerMedia.formatTime(mediaPlayer3.getDuration()));
                            }
                        } else {
                            TextView textView3 = playerMedia.getBinding().currentTimeText;
                            Intrinsics.checkNotNull(textView3);
                            // Under a minute, 42500 ms reads 0:42, and a position from 1 to 999 ms
                            // reads 0:0.
                            text = "0:" + seconds;
                            textView3.setText(text);
                            TextView durationView = playerMedia.getBinding().durationText;
                            MediaPlayer durationPlayer = playerMedia.mediaPlayer;
                            if (durationPlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                                throw null;
                            }
                            durationView.setText(playerMedia.formatTime(durationPlayer.getDuration()));
                        }
                    } else {
                        MediaPlayer mediaPlayer4 = playerMedia.mediaPlayer;
                        if (mediaPlayer4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        // Example: a 185000 ms duration shows 3:5 in currentTimeText; this branch
                        // leaves durationText as it was.
                        int duration = mediaPlayer4.getDuration();
                        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                        long durationMs = duration;
                        long minutes2 = timeUnit2.toMinutes(durationMs);
                        long seconds2 = timeUnit2.toSeconds(durationMs);
                        if (minutes2 != 0) {
                            if (seconds2 >= 60) {
                                seconds2 -= minutes2 * 60;
                                TextView textView4 = playerMedia.getBinding().currentTimeText;
                                Intrinsics.checkNotNull(textView4);
                                builder = new StringBuilder();
                                builder.append(minutes2);
                                builder.append(':');
                                builder.append(seconds2);
                                text = builder.toString();
                                textView4.setText(text);
                            }
                        } else {
                            TextView textView5 = playerMedia.getBinding().currentTimeText;
                            Intrinsics.checkNotNull(textView5);
                            text = "0:" + seconds2;
                            textView5.setText(text);
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // playerMedia.progressRunnable is reposted every updateIntervalMs, including after a caught
                // exception. If handler is unset, this throws instead of reposting.
                Handler handler = playerMedia.handler;
                if (handler != null) {
                    Runnable runnable = playerMedia.progressRunnable;
                    if (runnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    // The delay is read from playerMedia.updateIntervalMs on each run, so changing
                    // that field changes the spacing of later ticks.
                    handler.postDelayed(runnable, playerMedia.updateIntervalMs);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
        }
    }
}
