/*
 * Handles a dialog button press by opening the system request to exempt the app from battery
 * optimizations, unless the app is already exempt; the dialog is dismissed either way. The package
 * name and the launch context both come from the static ActivityEqualizer.mContextnew, which must
 * be set before the button is pressed.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import com.app.equalizer.ui.ActivityEqualizer;

public final class BatteryOptimizationClickListener implements DialogInterface.OnClickListener {
    public final PowerManager powerManager;


    public BatteryOptimizationClickListener(PowerManager powerManager) {
        this.powerManager = powerManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PowerManager manager = this.powerManager;
        Intent intent = new Intent();

        Context context = ActivityEqualizer.mContextnew;
        String packageName = context.getPackageName();
        // When the app is already exempt, no request is shown and only the dialog closes.
        if (manager.isIgnoringBatteryOptimizations(packageName)) {
            dialogInterface.dismiss();
            return;
        }
        intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        intent.setData(Uri.parse("package:" + packageName));
        Context launchContext = ActivityEqualizer.mContextnew;
        launchContext.startActivity(intent);

        dialogInterface.dismiss();
    }
}
