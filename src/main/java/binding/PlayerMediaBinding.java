/*
 * Holds the already-found views of the player screen: back, previous, forward and play controls, a
 * chip, a framed music icon, a circular progress bar, a linear seek bar, current and total time
 * texts, and the song's name and artist texts.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.seosh817.circularseekbar.CircularSeekBar;

/**
 * Views of the single-track player's layout activity_player_media, found by PlayerMedia.
 */
public final class PlayerMediaBinding {
    public final ConstraintLayout rootView;
    public final ImageView backbtn;
    public final ImageButton previousButton;
    public final ImageButton btnForward;
    public final ImageButton btnPlay;
    public final Chip chip;
    public final FrameLayout framee;
    public final ImageView musicicon;
    /**
     * This CircularSeekBar is the com.seosh817 class, not the me.tankery one used by
     * EqualizerBinding; they are different types, so a value of one cannot be assigned where the
     * other is expected.
     */
    public final CircularSeekBar circularProgress;
    public final SeekBar seekBar;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final TextView textsongartist;
    public final TextView nameText;

    /**
     * Fourteen parameters map by position with no checks; currentTimeText, durationText and the
     * two name texts are all TextViews, so the compiler does not catch a wrong order at the call
     * site.
     */
    public PlayerMediaBinding(ConstraintLayout rootView, ImageView backbtn, ImageButton previousButton,
                              ImageButton btnForward, ImageButton btnPlay, Chip chip, FrameLayout framee,
                              ImageView musicicon, CircularSeekBar circularProgress, SeekBar seekBar,
                              TextView currentTimeText, TextView durationText, TextView textsongartist,
                              TextView nameText) {
        this.rootView = rootView;
        this.backbtn = backbtn;
        this.previousButton = previousButton;
        this.btnForward = btnForward;
        this.btnPlay = btnPlay;
        this.chip = chip;
        this.framee = framee;
        this.musicicon = musicicon;
        this.circularProgress = circularProgress;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.textsongartist = textsongartist;
        this.nameText = nameText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
