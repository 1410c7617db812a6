/*
 * When posted, starts the settings screen's looping animation on one view using the five_star raw
 * resource.
 */
package app.runnables;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.SettingsActivity;

/**
 * Plays the five-star animation on the settings star dialog's fifth star; the app posts only kind 1.
 */
public final class FiveStarRunnable implements Runnable {
    public final SettingsActivity activity;
    public final LottieAnimationView animationView;

    /**
     * kind is accepted but not stored, so every instance behaves the same whatever value is
     * passed.
     */
    public FiveStarRunnable(SettingsActivity activity, int kind, LottieAnimationView animationView) {
        this.activity = activity;
        this.animationView = animationView;
    }

    @Override
    public final void run() {
        activity.startLoopingAnimation(animationView, activity, R.raw.five_star);
    }
}
