package app.listeners;

import android.content.Intent;

import com.app.equalizer.ui.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AppSettings;

public final class ResultListener implements x7.d_2 {
    // Selects which of the merged completion handlers runs
    public final int mode;
    public final Object target;
    public ResultListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(x7.i_2 taskResult) {
        switch (this.mode) {
            // Mode 0 records the rating click on any task completion. taskResult is only
            // null-checked and never inspected for success.
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int settingsFlags = SettingsActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(taskResult, "it");
                AppSettings appSettings = settingsActivity.appSharedPrefernces;
                if (appSettings != null) {
                    appSettings.markUserClickRating();
                    return;
                } else {
                    // If appSharedPrefernces is unset, this throws instead of skipping the record.
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                    throw null;
                }
            default:
                // Any other mode expects target to be an Intent. Any other type throws
                // ClassCastException.
                Intent intent = (Intent) this.target;
                cb.l0_2.a(intent);
                return;
        }
    }
}
