/*
 * Opens one private preferences file named "SharedPref" and wraps boolean reads and writes on it.
 * The constructor keeps the preferences object and one editor, which every later write reuses. The
 * nested Instance.getInstance lazily creates a single shared instance in a static field and
 * returns it on every later call.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;


import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Only the application context is used, so the static instance keeps no reference to the
     * activity or service that is passed in.
     */
    public AppPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        SharedPreferences sp = applicationContext.getSharedPreferences("SharedPref", 0);
        Intrinsics.checkNotNullExpressionValue(sp, "mContext.getSharedPrefer\u2026(PREF_NAME, mPrivateMode)");
        preferences = sp;
        SharedPreferences.Editor e = sp.edit();
        Intrinsics.checkNotNullExpressionValue(e, "pref.edit()");
        editor = e;
    }

    public final void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes to disk synchronously on the calling thread, and its success flag is
        // discarded.
        editor.commit();
    }

    public final boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return preferences.getBoolean(key, false);
    }

    public static AppPreferences instance;

    public static final class Instance {
        public static AppPreferences getInstance(Context activity) {
            // The object is created only on the first call, so context arguments on later calls
            // are ignored.
            if (AppPreferences.instance == null) {
                AppPreferences.instance = new AppPreferences(activity);
            }
            return AppPreferences.instance;
        }
    }
}
