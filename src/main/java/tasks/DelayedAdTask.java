/*
 * When run, asks the shared AdManager to showAd under the "SenderBack" key over the audio screen's
 * loading-ad layout, with an AudioActivityCallable as the task, unless the screen is finishing or
 * has no binding.
 */
package tasks;

import com.app.equalizer.ui.AudioActivity;

import ads.AdManager;
import app.listeners.AudioActivityCallable;
import binding.AudioBinding;

/**
 * Kind 2: after the music list is read, the back-ad, then AudioActivityCallable shows the list.
 */
public final class DelayedAdTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAdTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AudioActivity activity = (AudioActivity) target;
        // The binding comes from a static field of AudioActivity, not from this instance, hence
        // the null check.
        AudioBinding binding = AudioActivity.binding;
        if (binding == null || activity.isFinishing()) {
            return;
        }
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager.instance.showAd(activity, "SenderBack", binding.loadingAdlayout1.root, new AudioActivityCallable(activity));
    }
}
