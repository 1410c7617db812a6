/*
 * Starts a Lottie animation on the main screen when run, passing the view held in argument, the
 * activity and the four_star raw resource to setupLottieAnimation.
 */
package app.listeners;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.MainActivitnewdesign;

/**
 * Kind 0: the home star dialog's fourth star starts its looping animation.
 */
public final class HomeFourStarRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public HomeFourStarRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // run never reads kind. target must be a MainActivitnewdesign and argument a
        // LottieAnimationView, or the casts throw.
        MainActivitnewdesign activity = (MainActivitnewdesign) target;
        activity.setupLottieAnimation((LottieAnimationView) argument, activity, R.raw.four_star);
    }
}
