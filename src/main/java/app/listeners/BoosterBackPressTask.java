/*
 * Callable that, when invoked, runs the held SoundBooster activity's back-press handling and
 * returns null.
 */
package app.listeners;

import com.app.equalizer.ui.SoundBooster;
import java.util.concurrent.Callable;

public final class BoosterBackPressTask implements Callable {

    /**
     * Held for the task's lifetime; call() uses it on every run.
     */
    public final SoundBooster activity;

    public BoosterBackPressTask(SoundBooster activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        SoundBooster activity = this.activity;
        activity.onBackPressed();
        return null;
    }
}
