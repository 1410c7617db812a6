/*
 * Holds the already-found views of the home screen (feature cards, two next controls, an ad
 * container, a shimmer frame and a native-ad template), which the public constructor stores
 * without lookup or checks.
 */
package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the home screen's layout contentmain_newdesign, found by MainActivitnewdesign.
 */
public final class MainBinding {
    public final RelativeLayout rootView;
    public final ImageView btnNext;
    public final MaterialCardView cardTools;
    public final MaterialCardView cardVolBooster;
    public final MaterialCardView cardtwo;
    /**
     * Filled from the constructor parameter clAdsLayout.
     */
    public final RelativeLayout adContainer;
    public final MaterialCardView equalizer;
    public final ImageView next;
    public final ShimmerFrameLayout shimmerFrame;
    public final TemplateView templateBottomsmall;

    /**
     * Ten view parameters map to fields by position; btnNext and next are both ImageViews and the
     * four MaterialCardViews share one type, so swapping them at a call site compiles without
     * error.
     */
    public MainBinding(RelativeLayout rootView, ImageView btnNext, MaterialCardView cardTools,
                       MaterialCardView cardVolBooster, MaterialCardView cardtwo, RelativeLayout clAdsLayout,
                       MaterialCardView equalizer, ImageView next, ShimmerFrameLayout shimmerFrame,
                       TemplateView templateBottomsmall) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cardTools = cardTools;
        this.cardVolBooster = cardVolBooster;
        this.cardtwo = cardtwo;
        this.adContainer = clAdsLayout;
        this.equalizer = equalizer;
        this.next = next;
        this.shimmerFrame = shimmerFrame;
        this.templateBottomsmall = templateBottomsmall;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
