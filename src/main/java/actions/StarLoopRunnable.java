/*
 * Passes the stored argument as a LottieAnimationView to
 * MainActivitnewdesign.setupLottieAnimation, together with the activity itself and the one_star
 * raw animation; run ignores kind.
 */
package actions;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.MainActivitnewdesign;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/**
 * Kind 1: the home star dialog's first star starts its looping animation.
 */
public final class StarLoopRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public StarLoopRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts are unchecked, so a target or argument of another type fails with
        // ClassCastException when run executes, not when the task is built.
        MainActivitnewdesign activity = (MainActivitnewdesign) target;
        activity.setupLottieAnimation((LottieAnimationView) argument, activity, R.raw.one_star);
    }
}
