/*
 * A Runnable whose work is picked by mode when it runs, not when it is built. Mode 0 calls
 * startLoopingAnimation on the activity with the given view and the two-star raw resource, passing
 * the activity both as receiver and as argument. That makes mode 0 the only mode whose pair is
 * read. The fields are final and copied into locals before the switch, so run uses exactly what
 * the constructor received.
 */
package app.listeners;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.SettingsActivity;

/**
 * Carries two untyped values whose meaning depends on mode. The casts in run() throw
 * ClassCastException if the constructor was given the wrong pair.
 */
public final class TwoStarRunnable implements Runnable {
    // Selects which of the merged runnables is executed
    public final int mode;

    public TwoStarRunnable(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Declared after the constructor, but final and assigned there once.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        int mode = this.mode;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (mode) {
            case 0:
                // Mode 0 expects a SettingsActivity first and a LottieAnimationView second, and
                // plays the two-star animation on that view.
                SettingsActivity settingsActivity = (SettingsActivity) firstValue;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) secondValue;
                settingsActivity.startLoopingAnimation(lottieAnimationView, settingsActivity, R.raw.two_star);
                return;
            default:
                // The app posts no other mode.
                return;
        }
    }
}
