/*
 * Closes the PremiumActivityMain it was built with on any click. onClick calls finish for every
 * kind.
 */
package app.listeners;

import android.view.View;

import com.app.equalizer.ui.PremiumActivityMain;

/**
 * Kind 3: the premium screen's second close cross closes the screen, as the first one does.
 */
public final class PremiumCloseClickListener implements View.OnClickListener {
    public final PremiumActivityMain activity;
    public final int kind;

    public PremiumCloseClickListener(PremiumActivityMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
