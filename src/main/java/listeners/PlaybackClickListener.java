/*
 * Turns every click on its view into one call to the player activity's togglePlayback; the clicked
 * view itself is not inspected.
 */
package listeners;

import android.view.View;

import com.app.equalizer.ui.PlayerMedia;

/**
 * Kind 2: the player's play button starts or pauses the track.
 */
public final class PlaybackClickListener implements View.OnClickListener {
    public final PlayerMedia activity;
    public final int kind;

    public PlaybackClickListener(PlayerMedia activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.togglePlayback();
    }
}
