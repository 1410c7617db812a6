/*
 * When posted, starts the settings screen's looping animation on one view using the four_star raw
 * resource.
 */
package app.tasks;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.SettingsActivity;

/**
 * Plays the four-star animation on the settings star dialog's fourth star; the app posts only kind 1.
 */
public final class FourStarRunnable implements Runnable {
    public final SettingsActivity activity;
    public final LottieAnimationView animationView;

    /**
     * kind is accepted but not stored, so every instance behaves the same whatever value is
     * passed.
     */
    public FourStarRunnable(SettingsActivity activity, int kind, LottieAnimationView animationView) {
        this.activity = activity;
        this.animationView = animationView;
    }

    @Override
    public final void run() {
        activity.startLoopingAnimation(animationView, activity, R.raw.four_star);
    }
}
