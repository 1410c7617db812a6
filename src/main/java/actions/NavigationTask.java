/*
 * Wraps PremiumActivity.openNextScreen in a Runnable so it can be posted; the constructor stores
 * kind, which run ignores.
 */
package actions;

import com.app.equalizer.ui.PremiumActivity;

/**
 * Kind 1: the start-flow paywall's close goes on to the next screen.
 */
public final class NavigationTask implements Runnable {
    public final PremiumActivity activity;
    public final int kind;

    public NavigationTask(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.openNextScreen();
    }
}
