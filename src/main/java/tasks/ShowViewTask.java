/*
 * Makes its view visible when run, so it can be posted to a Handler to reveal that view later.
 */
package tasks;

import android.view.View;

/**
 * Kind 2: shows the given view (the paywall's close cross after its delay).
 */
public final class ShowViewTask implements Runnable {
    public final int kind;
    public final View view;

    public ShowViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.VISIBLE);
    }
}
