/*
 * Completion callback for the PlayerMedia screen. When a track ends, it sets the play button's
 * background back to the play drawable. It then removes the screen's progressRunnable from its
 * handler, so the progress updates stop. Both the handler and the runnable must be initialised on
 * the activity before playback can complete.
 */
package app.listeners;

import androidx.core.content.res.ResourcesCompat;

import android.media.MediaPlayer;
import android.os.Handler;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import com.app.equalizer.ui.PlayerMedia;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerMedia player;

    public PlayerCompletionListener(PlayerMedia playerMedia) {
        this.player = playerMedia;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlayerMedia playerMedia = this.player;
                // The button changes before the handler checks, so it shows play even if a later
                // check throws.
                playerMedia.getBinding().btnPlay.setBackground(ResourcesCompat.getDrawable(playerMedia.getResources(), R.drawable.playbtnnew, playerMedia.getTheme()));
        Handler handler = playerMedia.handler;
        if (handler == null) {
            // Throws when the handler is unset, so the following null assignment never runs.
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            handler = null;
        }
        Runnable runnable = playerMedia.progressRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            runnable = null;
        }
        // Removes pending posts of this runnable only; other callbacks on the handler stay queued.
        handler.removeCallbacks(runnable);
    }
}
