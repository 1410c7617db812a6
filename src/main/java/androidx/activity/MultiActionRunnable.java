package androidx.activity;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.MainActivitnewdesign;

/**
 * Kind 0 adds a back-press lifecycle observer, 1 completes a constraint-tracking worker's future,
 * 2 starts a Lottie animation, and any other value adds a provider to a LazySet. The constructor
 * takes target first, unlike the sibling runnables.
 * Only kind 2 is posted by the app; the library bodies of the others stand in
 * MultiActionRunnableLibrary, outside the build, and here they throw.
 */
public final class MultiActionRunnable implements Runnable {

    public final int kind;
    public final Object extra;
    public final Object target;

    public MultiActionRunnable(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            throw null;
        }
        if (this.kind == 1) {
            throw null;
        }
        if (this.kind != 2) {
            throw null;
        }
        final MainActivitnewdesign activity = (MainActivitnewdesign) this.target;
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) this.extra;
        // Plays the five-star animation on the given view.
        activity.setupLottieAnimation(lottieAnimationView, activity, R.raw.five_star);
    }
}
