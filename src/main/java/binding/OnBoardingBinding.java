package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/**
 * Views of the onboarding screen's layout activity_on_boarding.
 */
public final class OnBoardingBinding {
    public final ConstraintLayout root;
    public final TemplateView templateBottom;
    public final RelativeLayout rlAdsOnBoarding;
    public final RelativeLayout rlAdsOnboading;
    public final RelativeLayout rlLoadingOnboading;
    public final TextView skiptext;

    private OnBoardingBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.templateBottom = root.findViewById(R.id.templateBottom);
        this.rlAdsOnBoarding = root.findViewById(R.id.rlAdsOnBoarding);
        this.rlAdsOnboading = root.findViewById(R.id.rlAds_onboading);
        this.rlLoadingOnboading = root.findViewById(R.id.rlLoading_onboading);
        this.skiptext = root.findViewById(R.id.skiptext);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater) {
        return new OnBoardingBinding(inflater.inflate(R.layout.activity_on_boarding, null, false));
    }
}
