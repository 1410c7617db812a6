/*
 * Callable that passes the held activity to the static SettingsActivity.callSuperOnBackPressed and
 * returns null, so its result carries no value.
 */
package app.listeners;

import com.app.equalizer.ui.SettingsActivity;

import java.util.concurrent.Callable;

public final class SettingsResetCallable implements Callable {
    public final SettingsActivity activity;

    public SettingsResetCallable(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SettingsActivity settingsActivity = this.activity;
        SettingsActivity.callSuperOnBackPressed(settingsActivity);
        return null;
    }
}
