/*
 * Inflates activity_after_splash_feedback with no parent and keeps its root and five child views
 * (ad template, two ad containers, loading container, next arrow) as final fields, so callers read
 * them directly instead of repeating lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/**
 * Views of the layout activity_after_splash_feedback.
 */
public final class ActivityAfterSplashFeedbackBinding {
    public final ConstraintLayout root;
    public final TemplateView templateBottomsmall;
    public final RelativeLayout relativadslanguage;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlLoading;
    public final ImageView ivNext;

    /**
     * Each field comes from plain findViewById with no check, so an id absent from the layout
     * leaves that field null instead of failing at inflate time.
     */
    private ActivityAfterSplashFeedbackBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.templateBottomsmall = root.findViewById(R.id.templateBottomsmall);
        this.relativadslanguage = root.findViewById(R.id.relativadslanguage);
        this.rlAds = root.findViewById(R.id.rlAds);
        this.rlLoading = root.findViewById(R.id.rlLoading);
        this.ivNext = root.findViewById(R.id.ivNext);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityAfterSplashFeedbackBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // the constructor then casts to ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ActivityAfterSplashFeedbackBinding(inflater.inflate(R.layout.activity_after_splash_feedback, null, false));
    }
}
