/*
 * Wraps AudioActivity.loadAudio for one activity as a Callable so it can run as a task, and always
 * returns null.
 */
package app.listeners;

import com.app.equalizer.ui.AudioActivity;

import java.util.concurrent.Callable;

public final class AudioActivityCallable implements Callable {
    public final AudioActivity activity;

    public AudioActivityCallable(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        AudioActivity.loadAudio(activity);
        return null;
    }
}
