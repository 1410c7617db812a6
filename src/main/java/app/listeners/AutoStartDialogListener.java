/*
 * Dialog button handler for ActivityEqualizer. It writes true under the PreferencesHelper's
 * startup key and its dialog-shown key, then opens a system startup-manager screen. Both writes go
 * to the same SharedPreferences, each with its own apply(). The screen is launched from the static
 * ActivityEqualizer.mContextnew rather than from the dialog.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import app.billing.PreferencesHelper;
import com.app.equalizer.ui.ActivityEqualizer;
import kotlin.jvm.internal.Intrinsics;

public final class AutoStartDialogListener implements DialogInterface.OnClickListener {
    public final ActivityEqualizer activity;

    public AutoStartDialogListener(ActivityEqualizer activityEqualizer) {
        this.activity = activityEqualizer;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Neither the dialog nor the clicked button is read, so any button wired to this listener
        // runs the same steps.
        ActivityEqualizer activityEqualizer = this.activity;
        PreferencesHelper preferencesHelper = activityEqualizer.preferencesHelper;
        if (preferencesHelper != null) {
            SharedPreferences sharedPreferences = preferencesHelper.preferences;
            // preferences must be set; checkNotNull throws NullPointerException otherwise.
            Intrinsics.checkNotNull(sharedPreferences);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(preferencesHelper.huaweiStartupKey, true);
            // apply() queues the write asynchronously and reports no failure.
            edit.apply();
            // The helper is read again from the activity before the second write. If it is null by
            // then, the branch below throws UninitializedPropertyAccessException after the first
            // flag was already written.
            PreferencesHelper preferencesHelper2 = activityEqualizer.preferencesHelper;
            if (preferencesHelper2 != null) {
                SharedPreferences sharedPreferences2 = preferencesHelper2.preferences;
                Intrinsics.checkNotNull(sharedPreferences2);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putBoolean(preferencesHelper2.dialogShownKey, true);
                edit2.apply();
                Intent intent = new Intent();
                // Android 9 (API 28) and later target the startup app list activity; older
                // releases target the app control activity of the same system package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                } else {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
                }
                // Any Throwable here is caught and printed, so both preference flags stay written
                // whether or not the screen opens. This covers ActivityNotFoundException when the
                // package is absent, and the uninitialized-context exception thrown below.
                try {
                    Context context = ActivityEqualizer.mContextnew;
                    if (context != null) {
                        context.startActivity(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                        throw null;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                throw null;
            }
        } else {
            // A null helper at entry throws before anything is written.
            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
            throw null;
        }
    }
}
