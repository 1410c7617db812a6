package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper around SharedPreferences for app-level toggles.
 */
public final class AppSettings {
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;

    /**
     * The editor is created once here and shared by every caller
     * of this instance.
     */
    public AppSettings(Context context) {
        this.pref = context.getSharedPreferences("AppSharedScreen", Context.MODE_PRIVATE);
        this.editor = this.pref.edit();
    }

    /**
     * Toggles that were never stored read as false.
     */
    public final boolean isVolumeEnabled() {
        return this.pref.getBoolean("is_volume", false);
    }

    /**
     * The key is spelled "is_amplifer" in storage, so correcting it would lose values already
     * saved under it.
     */
    public final boolean isAmplifierEnabled() {
        return this.pref.getBoolean("is_amplifer", false);
    }

    public final boolean isSoundBalanceEnabled() {
        return this.pref.getBoolean("is_soundbal", false);
    }

    /**
     * Persists that the user clicked the rating option.
     */
    public final void markUserClickRating() {
        // Uses a fresh editor and apply(), so the write finishes asynchronously.
        this.pref.edit().putBoolean("is_userclickrating", true).apply();
    }
}
