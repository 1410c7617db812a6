/*
 * Holds the already-found views of the interests screen: a native-ad template, a next button, a
 * progress bar, a divider view, six ConstraintLayouts cl1 to cl6, and for each of six features an
 * icon, a checkbox and a label. The features are bass booster, loudness enhancer, music equalizer,
 * music profiles, virtualization and volume booster. The public constructor only stores what it is
 * given, so every lookup and null check belongs to the caller.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Views of the interests screen's layout activity_interests, found by InterestsActivity.
 */
public final class InterestsBinding {
    public final ConstraintLayout root;
    public final TemplateView adaptiveNative;
    public final TextView btnNext;
    public final ConstraintLayout cl1;
    public final ConstraintLayout cl2;
    public final ConstraintLayout cl3;
    public final ConstraintLayout cl4;
    public final ConstraintLayout cl5;
    public final ConstraintLayout cl6;
    public final ImageView ivBassBooster;
    public final ImageView ivLoudnessEnhancer;
    public final ImageView ivMusicEqualizer;
    public final ImageView ivMusicProfiles;
    public final ImageView ivVirtualization;
    public final ImageView ivVolumeBooster;
    public final ProgressBar progress;
    /**
     * The six checkbox fields carry other names than the parameters that fill them: firstToggle
     * holds rbBassBooster, interestToggle rbLoudnessEnhancer, toggleSwitch rbMusicEqualizer,
     * secretModeCheckbox rbMusicProfiles, toggle rbVirtualization and toggleAlt rbVolumeBooster.
     */
    public final CheckBox firstToggle;
    public final CheckBox interestToggle;
    public final CheckBox toggleSwitch;
    public final CheckBox secretModeCheckbox;
    public final CheckBox toggle;
    public final CheckBox toggleAlt;
    public final View splitView;
    public final TextView tvBassBooster;
    public final TextView tvLoudnessEnhancer;
    public final TextView tvMusicEqualizer;
    public final TextView tvMusicProfiles;
    public final TextView tvVirtualization;
    public final TextView tvVolumeBooster;

    /**
     * All twenty-nine parameters are views and map by position; two of the same type swapped at a
     * call site still compile and silently bind the wrong view, so arguments must follow the
     * declared order.
     */
    public InterestsBinding(ConstraintLayout root,
                           TemplateView adaptiveNative,
                           TextView btnNext,
                           ConstraintLayout cl1,
                           ConstraintLayout cl2,
                           ConstraintLayout cl3,
                           ConstraintLayout cl4,
                           ConstraintLayout cl5,
                           ConstraintLayout cl6,
                           ImageView ivBassBooster,
                           ImageView ivLoudnessEnhancer,
                           ImageView ivMusicEqualizer,
                           ImageView ivMusicProfiles,
                           ImageView ivVirtualization,
                           ImageView ivVolumeBooster,
                           ProgressBar progress,
                           CheckBox rbBassBooster,
                           CheckBox rbLoudnessEnhancer,
                           CheckBox rbMusicEqualizer,
                           CheckBox rbMusicProfiles,
                           CheckBox rbVirtualization,
                           CheckBox rbVolumeBooster,
                           View splitView,
                           TextView tvBassBooster,
                           TextView tvLoudnessEnhancer,
                           TextView tvMusicEqualizer,
                           TextView tvMusicProfiles,
                           TextView tvVirtualization,
                           TextView tvVolumeBooster) {
        this.root = root;
        this.adaptiveNative = adaptiveNative;
        this.btnNext = btnNext;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.cl6 = cl6;
        this.ivBassBooster = ivBassBooster;
        this.ivLoudnessEnhancer = ivLoudnessEnhancer;
        this.ivMusicEqualizer = ivMusicEqualizer;
        this.ivMusicProfiles = ivMusicProfiles;
        this.ivVirtualization = ivVirtualization;
        this.ivVolumeBooster = ivVolumeBooster;
        this.progress = progress;
        // A checkbox stays paired with its feature's icon and label only through this mapping; for
        // example, the volume booster checkbox must be read as toggleAlt, not through any name
        // matching tvVolumeBooster.
        this.firstToggle = rbBassBooster;
        this.interestToggle = rbLoudnessEnhancer;
        this.toggleSwitch = rbMusicEqualizer;
        this.secretModeCheckbox = rbMusicProfiles;
        this.toggle = rbVirtualization;
        this.toggleAlt = rbVolumeBooster;
        this.splitView = splitView;
        this.tvBassBooster = tvBassBooster;
        this.tvLoudnessEnhancer = tvLoudnessEnhancer;
        this.tvMusicEqualizer = tvMusicEqualizer;
        this.tvMusicProfiles = tvMusicProfiles;
        this.tvVirtualization = tvVirtualization;
        this.tvVolumeBooster = tvVolumeBooster;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
