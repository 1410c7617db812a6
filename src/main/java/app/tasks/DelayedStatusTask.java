/*
 * Starts ad setup on the loading screen when run. kind is stored but never read, and target must
 * be a LoadingActivity or the cast throws.
 */
package app.tasks;

import com.app.equalizer.ui.LoadingActivity;

/**
 * Kind 3: the offline splash goes on without the consent request.
 */
public final class DelayedStatusTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedStatusTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((LoadingActivity) this.target).initializeAds();
    }
}
