/*
 * Holds a settings activity and a Lottie view so the animation start can be handed off, for
 * example posted to a Handler, and run later. The activity is passed both as the receiver and as
 * the context argument.
 */
package app.listeners;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.SettingsActivity;

/**
 * Calls startLoopingAnimation with the one_star raw resource on the given view.
 */
public final class StarAnimationRunnable implements Runnable {
    public final SettingsActivity activity;
    public final LottieAnimationView animationView;

    public StarAnimationRunnable(SettingsActivity activity, LottieAnimationView animationView) {
        this.activity = activity;
        this.animationView = animationView;
    }

    @Override
    public final void run() {
        activity.startLoopingAnimation(animationView, activity, R.raw.one_star);
    }
}
