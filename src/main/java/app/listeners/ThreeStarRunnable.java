/*
 * Each run calls startLoopingAnimation on the settings activity with the stored view, that same
 * activity as the second argument, and the three_star raw resource.
 */
package app.listeners;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.SettingsActivity;

/**
 * Plays the three-star animation on the given view. It mirrors mode 0 of TwoStarRunnable, which
 * plays two stars.
 */
public final class ThreeStarRunnable implements Runnable {
    public final LottieAnimationView animationView;
    public final SettingsActivity activity;
    public ThreeStarRunnable(SettingsActivity settingsActivity, LottieAnimationView lottieAnimationView) {
        this.activity = settingsActivity;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void run() {
        SettingsActivity settingsActivity = this.activity;
        LottieAnimationView lottieAnimationView = this.animationView;
        // Running it again repeats the identical call, since the view and activity are fixed at
        // construction.
        settingsActivity.startLoopingAnimation(lottieAnimationView, settingsActivity, R.raw.three_star);
    }
}
