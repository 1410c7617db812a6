/*
 * When run as a Callable, this stores the chosen global-audio flag in the shared AppPreferences
 * under "isGlobalAudio". The preferences singleton is created from the settings activity's context
 * on first use.
 */
package app.listeners;

import app.billing.AppPreferences;
import com.app.equalizer.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class GlobalAudioSaveTask implements Callable {
    public final SettingsActivity activity;
    public final boolean enabled;

    public GlobalAudioSaveTask(SettingsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        SettingsActivity context = activity.mContext;
        if (context == null) {
            // mContext is a lateinit field, so running the task before it is assigned throws and
            // nothing is stored.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context);
        }
        AppPreferences prefs = AppPreferences.instance;
        Intrinsics.checkNotNull(prefs);
        prefs.putBoolean("isGlobalAudio", enabled);
        // The return value carries nothing, so callers only wait for completion.
        return null;
    }
}
