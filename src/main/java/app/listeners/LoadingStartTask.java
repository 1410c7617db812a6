/*
 * Calls startNextScreen on the LoadingActivity given at construction, so that call can be passed
 * wherever a Runnable is accepted.
 */
package app.listeners;

import com.app.equalizer.ui.LoadingActivity;

public final class LoadingStartTask implements Runnable {
    public final LoadingActivity activity;

    public LoadingStartTask(LoadingActivity activityLoading) {
        this.activity = activityLoading;
    }

    @Override
    public final void run() {
        LoadingActivity loadingActivity = this.activity;
        loadingActivity.startNextScreen();
    }
}
