/*
 * Inflates activity_loading with no parent and keeps its start text, progress text, progress
 * layout, shimmer frame, ad notice text and progress bar as final fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/**
 * Views of the splash screen's layout activity_loading.
 */
public final class LoadingBinding {
    public final ConstraintLayout root;
    public final TextView tvStart;
    public final TextView progressText;
    public final LinearLayout progressLayout;
    public final ShimmerFrameLayout shimmerFrame;
    public final TextView textshowad;
    public final ProgressBar progressBar;

    /**
     * Lookups are unchecked, so a missing id leaves its field null; two fields use names other
     * than their ids, progressText from tvLoading and progressLayout from llLoading.
     */
    private LoadingBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.tvStart = root.findViewById(R.id.tvStart);
        this.progressText = root.findViewById(R.id.tvLoading);
        this.progressLayout = root.findViewById(R.id.llLoading);
        this.shimmerFrame = root.findViewById(R.id.shimmerFrame);
        this.textshowad = root.findViewById(R.id.textshowad);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflated root must be a ConstraintLayout, or the constructor's cast throws
     * ClassCastException.
     */
    public static LoadingBinding inflate(LayoutInflater inflater) {
        return new LoadingBinding(inflater.inflate(R.layout.activity_loading, null, false));
    }
}
