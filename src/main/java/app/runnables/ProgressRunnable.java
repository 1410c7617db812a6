/*
 * Runs on its own thread and raises LoadingActivity.progress to 100, one step every 30 ms, posting
 * a UI refresh after each step. Starting from 0 this takes about 100 × 30 ms = 3 s before the
 * final update is posted.
 */
package app.runnables;

import com.app.equalizer.ui.LoadingActivity;

import app.tasks.StatusRunnable;

/**
 * Kind 2, run on its own thread: advances the splash's progress to 100, showing each step on the
 * main thread (StatusRunnable kind 2), then lets updateLoadingUi show the start button.
 */
public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind is never checked, and target must be a LoadingActivity or the cast throws.
        final LoadingActivity activity = (LoadingActivity) this.target;
        while (activity.progress < 100) {
            try {
                Thread.sleep(30L);
            } catch (InterruptedException e) {
                // An interrupt ends the thread at once, so updateLoadingUi is never posted and
                // progress stays below 100.
                return;
            }
            activity.progress++;
            activity.runOnUiThread(new StatusRunnable(2, activity));
        }
        activity.runOnUiThread(activity::updateLoadingUi);
    }
}
