/*
 * A task completion callback that dispatches on mode. Only mode 0 does work: target must then be a
 * SettingsActivity, and markUserClickRating is called on its appSharedPrefernces. Every other mode
 * returns without reading target.
 */
package app.listeners;

import com.app.equalizer.ui.SettingsActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AppSettings;

public final class SettingsReviewCompleteListener implements OnCompleteListener {
    // Selects which of the merged completion handlers runs
    public final int mode;
    public final Object target;
    public SettingsReviewCompleteListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onComplete(Task taskResult) {
        switch (this.mode) {
            // Mode 0 records the rating click on any task completion. taskResult is never
            // inspected for success.
            case 0:
                // A target that is not a SettingsActivity throws ClassCastException here, before
                // anything is recorded.
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                AppSettings appSettings = settingsActivity.appSharedPrefernces;
                if (appSettings != null) {
                    appSettings.markUserClickRating();
                    return;
                } else {
                    // If appSharedPrefernces is unset, this throws instead of skipping the record.
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                    // Never reached, since the call above always throws; it only ends the branch.
                    throw null;
                }
            default:
                // No app code uses another mode (a copied messaging wake-lock release stood here).
                return;
        }
    }
}
