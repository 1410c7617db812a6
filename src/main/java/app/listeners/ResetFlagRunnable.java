/*
 * Runnable that clears the flagStopped field of the held ActivityEqualizer each time it runs.
 */
package app.listeners;

import com.app.equalizer.ui.ActivityEqualizer;

public final class ResetFlagRunnable implements java.lang.Runnable {

    public final ActivityEqualizer activity;

    public ResetFlagRunnable(ActivityEqualizer activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityEqualizer activityEqualizer = this.activity;
        // Writes the field directly, on whichever thread runs this.
        activityEqualizer.flagStopped = false;
    }
}
