/*
 * When run, finishes the activity held in target; the cast throws ClassCastException unless it is
 * an AppOpenAdLoading.
 */
package tasks;

import com.app.equalizer.ui.AppOpenAdLoading;

/**
 * Kind 2: closes the app-open ad cover screen once its wait is over.
 */
public final class LoadingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LoadingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((AppOpenAdLoading) this.target).finish();
    }
}
