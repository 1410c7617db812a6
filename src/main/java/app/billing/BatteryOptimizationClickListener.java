/*
 * Handles a dialog button press. If the app is not yet exempt from battery optimizations, it opens
 * the system screen that asks the user to exempt this package. In either case it then closes the
 * dialog and moves on to the service's follow-up dialog. The context comes from the service's
 * mContext field, and the power manager comes from the constructor.
 */
package app.billing;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import com.app.equalizer.utils.ShowDialogFromService;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizationClickListener implements DialogInterface.OnClickListener {
    public final ShowDialogFromService dialogService;

    public final PowerManager powerManager;

    public BatteryOptimizationClickListener(ShowDialogFromService showDialogFromService, PowerManager powerManager) {
        this.dialogService = showDialogFromService;
        this.powerManager = powerManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // Fails with a NullPointerException that names "$powerManager" when the constructor
        // received null.
        Intrinsics.checkNotNullParameter(powerManager, "$powerManager");
        Intent intent = new Intent();
        Context context = dialogService.mContext;
        if (context != null) {
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "mContext.packageName");
            // Skipped when the exemption is already granted, so the user is not asked again.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setData(Uri.parse("package:" + packageName));
                dialogService.startActivity(intent);
            }
            // These run on both paths, so the follow-up dialog appears whether or not the request
            // screen was launched.
            dialogInterface.dismiss();
            dialogService.showHuaweiDialog();
        } else {
            // A null mContext launches nothing, and the press ends in
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
    }
}
