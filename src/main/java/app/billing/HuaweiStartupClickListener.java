/*
 * Handles a dialog button press in two steps, driven by two boolean flags in the service's
 * preferencesHelper. When the dialog-shown flag is unset, the press only sets it. When the flag is
 * already set, the press records the startup flag, tries to open a system-manager startup-control
 * screen in another package, and finishes the service. A null preferencesHelper at any check ends
 * in UninitializedPropertyAccessException.
 */
package app.billing;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.app.equalizer.utils.ShowDialogFromService;

import kotlin.jvm.internal.Intrinsics;

public final class HuaweiStartupClickListener implements DialogInterface.OnClickListener {
    public final ShowDialogFromService dialogService;

    public HuaweiStartupClickListener(ShowDialogFromService showDialogFromService) {
        this.dialogService = showDialogFromService;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        if (dialogService.preferencesHelper != null) {
            SharedPreferences pref = dialogService.preferencesHelper.preferences;
            Intrinsics.checkNotNull(pref);

            // The flag defaults to false, so a key that was never written sends the press to the
            // record-only branch below.
            if (pref.getBoolean(dialogService.preferencesHelper.dialogShownKey, false)) {
                if (dialogService.preferencesHelper != null) {
                    PreferencesHelper helper = dialogService.preferencesHelper;
                    SharedPreferences helperPrefs = helper.preferences;
                    Intrinsics.checkNotNull(helperPrefs);
                    SharedPreferences.Editor editor = helperPrefs.edit();
                    editor.putBoolean(helper.huaweiStartupKey, true);
                    // apply saves asynchronously. The flag is recorded before the launch attempt,
                    // so it is kept even if the launch fails.
                    editor.apply();
                    Intent intent = new Intent();
                    // The target activity depends on the SDK level: Android 9 (API 28) and later
                    // use the startupmgr activity, and earlier releases use the appcontrol
                    // activity.
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity" : "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));

                    // Catching Throwable also swallows the exception raised for a null mContext,
                    // as well as a missing target activity. Both are only printed, so execution
                    // continues to finish.
                    try {
                        if (dialogService.mContext != null) {
                            dialogService.mContext.startActivity(intent);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // Runs after every launch attempt, whether it succeeded or failed.
                    dialogService.finish();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                }
            } else {
                if (dialogService.preferencesHelper != null) {
                    PreferencesHelper helper = dialogService.preferencesHelper;
                    SharedPreferences helperPrefs = helper.preferences;
                    Intrinsics.checkNotNull(helperPrefs);
                    SharedPreferences.Editor editor = helperPrefs.edit();
                    // The next press on a dialog with this flag set takes the launch branch above.
                    editor.putBoolean(helper.dialogShownKey, true);
                    editor.apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
        }
    }
}
