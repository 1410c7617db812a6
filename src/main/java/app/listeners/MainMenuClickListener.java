package app.listeners;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.content.Intent;
import android.view.View;

import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 opens settings. Any other value completes the update through appUpdateManager.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivitnewdesign activity;

    public MainMenuClickListener(MainActivitnewdesign activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    // The flag is set before launching, so repeated taps start settings only once.
                    // Nothing in this class resets it.
                    // MainActivitnewdesign.onResume clears it.
                    if (!activity.wasPaused) {
                        activity.wasPaused = true;
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                    }
                    return;
                }
            default:
                {
                    AppUpdateManager updateManager = activity.appUpdateManager;
                    // Throws if appUpdateManager was never set.
                    if (updateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    updateManager.completeUpdate();
                    return;
                }
        }
    }
}
