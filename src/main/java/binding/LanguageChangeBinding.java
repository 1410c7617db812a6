/*
 * Holds the already-found views of the language screen (apply button, next control, language radio
 * group, ad and loading containers and a native-ad template), handed to the public constructor
 * with no lookup or checks.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the language screen's layout activity_in_app_language_change, found by
 * InAppLanguageChangeActivity.
 */
public final class LanguageChangeBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnApply;
    /**
     * Despite its name, ivNext is a LinearLayout, not an ImageView.
     */
    public final LinearLayout ivNext;
    public final RadioGroup rgLanguages;
    /**
     * rlAdsOnBoarding and rlAdsOnboading are two distinct fields that differ only in spelling, so
     * each must be filled from its own argument and read by its exact name.
     */
    public final RelativeLayout rlAdsOnBoarding;
    public final RelativeLayout rlAdsOnboading;
    public final RelativeLayout rlLoadingOnboarding;
    public final TemplateView templateBottom;

    public LanguageChangeBinding(ConstraintLayout root, MaterialButton btnApply, LinearLayout ivNext,
                                 RadioGroup rgLanguages, RelativeLayout rlAdsOnBoarding,
                                 RelativeLayout rlAdsOnboading, RelativeLayout rlLoadingOnboarding,
                                 TemplateView templateBottom) {
        this.root = root;
        this.btnApply = btnApply;
        this.ivNext = ivNext;
        this.rgLanguages = rgLanguages;
        this.rlAdsOnBoarding = rlAdsOnBoarding;
        this.rlAdsOnboading = rlAdsOnboading;
        this.rlLoadingOnboarding = rlLoadingOnboarding;
        this.templateBottom = templateBottom;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
