/*
 * Closes the premium screen when the view is clicked.
 */
package app.listeners;

import android.view.View;

import com.app.equalizer.ui.PremiumActivityMain;

public final class FinishClickListener implements View.OnClickListener {
    public final PremiumActivityMain activity;

    public FinishClickListener(PremiumActivityMain premiumActivityMain) {
        this.activity = premiumActivityMain;
    }

    @Override
    public final void onClick(View v) {
        PremiumActivityMain premiumActivity = this.activity;
        try {
            premiumActivity.finish();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
