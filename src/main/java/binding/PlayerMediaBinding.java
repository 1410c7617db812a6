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
    public final ImageButton btnBackward;
    public final ImageButton btnForward;
    public final ImageButton btnPlay;
    public final Chip chip;
    public final FrameLayout framee;
    public final ImageView musicicon;
    public final CircularSeekBar progressBar1;
    public final SeekBar seekBar;
    public final TextView textleft;
    public final TextView textright;
    public final TextView textsongartist;
    public final TextView textsongname;

    public PlayerMediaBinding(ConstraintLayout rootView, ImageView backbtn, ImageButton btnBackward,
                              ImageButton btnForward, ImageButton btnPlay, Chip chip, FrameLayout framee,
                              ImageView musicicon, CircularSeekBar progressBar1, SeekBar seekBar,
                              TextView textleft, TextView textright, TextView textsongartist,
                              TextView textsongname) {
        this.rootView = rootView;
        this.backbtn = backbtn;
        this.btnBackward = btnBackward;
        this.btnForward = btnForward;
        this.btnPlay = btnPlay;
        this.chip = chip;
        this.framee = framee;
        this.musicicon = musicicon;
        this.progressBar1 = progressBar1;
        this.seekBar = seekBar;
        this.textleft = textleft;
        this.textright = textright;
        this.textsongartist = textsongartist;
        this.textsongname = textsongname;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
