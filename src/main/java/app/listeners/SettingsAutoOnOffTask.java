/*
 * Callable that stores the given auto on/off choice under "isAutoOnOff" in the shared
 * AppPreferences and returns null. If no shared instance exists yet, it first creates one from the
 * settings activity's mContext.
 */
package app.listeners;

import app.billing.AppPreferences;
import com.app.equalizer.ui.SettingsActivity;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAutoOnOffTask implements Callable {

    public final SettingsActivity activity;
    public final boolean enabled;

    public SettingsAutoOnOffTask(SettingsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        SettingsActivity mContext = this.activity.mContext;
        // An unset context throws here, before any preference object is created or written.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The first run builds the shared instance from this context; later runs reuse it
        // unchanged.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(mContext);
        }
        AppPreferences preferences = AppPreferences.instance;
        Intrinsics.checkNotNull(preferences);
        preferences.putBoolean("isAutoOnOff", this.enabled);
        return null;
    }
}
