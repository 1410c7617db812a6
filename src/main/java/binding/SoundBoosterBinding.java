package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Views of the volume booster's layout activity_sound_booster, found by SoundBooster.
 */
public final class SoundBoosterBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final MaterialCardView cardView;
    public final CircularSeekBar circularSeekBar;
    public final ImageView equalizer;
    public final IncludedLayoutBinding loadingAdLayout;
    public final LottieAnimationView musicAnimateLeft;
    public final LottieAnimationView musicAnimateRight;
    public final RelativeLayout r;
    public final RelativeLayout r1;
    public final RelativeLayout r2;
    public final RelativeLayout r3;
    public final RelativeLayout r4;
    public final RelativeLayout r5;
    public final RelativeLayout r6;
    public final RelativeLayout r7;
    public final RelativeLayout relativeAdsLanguage;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlLoading;
    public final TemplateView templateBottomSmall;
    public final TextView textMain;

    public SoundBoosterBinding(RelativeLayout root, ImageView backButton, MaterialCardView cardView,
                               CircularSeekBar circularSeekBar, ImageView equalizer,
                               IncludedLayoutBinding loadingAdLayout, LottieAnimationView musicAnimateLeft,
                               LottieAnimationView musicAnimateRight, RelativeLayout r, RelativeLayout r1,
                               RelativeLayout r2, RelativeLayout r3, RelativeLayout r4, RelativeLayout r5,
                               RelativeLayout r6, RelativeLayout r7, RelativeLayout relativeAdsLanguage,
                               RelativeLayout rlAds, RelativeLayout rlLoading, TemplateView templateBottomSmall,
                               TextView textMain) {
        this.root = root;
        this.backButton = backButton;
        this.cardView = cardView;
        this.circularSeekBar = circularSeekBar;
        this.equalizer = equalizer;
        this.loadingAdLayout = loadingAdLayout;
        this.musicAnimateLeft = musicAnimateLeft;
        this.musicAnimateRight = musicAnimateRight;
        this.r = r;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.r5 = r5;
        this.r6 = r6;
        this.r7 = r7;
        this.relativeAdsLanguage = relativeAdsLanguage;
        this.rlAds = rlAds;
        this.rlLoading = rlLoading;
        this.templateBottomSmall = templateBottomSmall;
        this.textMain = textMain;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
