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
        PremiumActivityMain this$0 = this.activity;
        // Closes the premium screen. Any Throwable from finish is printed and swallowed, so no
        // exception leaves the click.
        try {
            this$0.finish();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
