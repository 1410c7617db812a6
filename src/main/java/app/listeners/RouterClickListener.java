/*
 * A click listener shared by three screens; mode picks the behavior, and the target is cast to
 * that screen's activity. Mode 0 flips the interests toggle. Mode 1 opens SoundBooster once every
 * listed permission is granted and otherwise requests them. Mode 2 opens PremiumActivityMain from
 * settings, with a one-second tap guard. If mode and target types don't match, the click fails
 * with a ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import binding.InterestsBinding;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PremiumActivityMain;
import com.app.equalizer.ui.SettingsActivity;
import com.app.equalizer.ui.SoundBooster;
import app.billing.Permissions;

import java.util.Arrays;
import android.content.pm.PackageManager;

public final class RouterClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;


    public RouterClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // mode selects which screen's click action this listener performs
        switch (this.mode) {
            case 0: {
                InterestsActivity interestsActivity = (InterestsActivity) this.target;
                InterestsBinding interestsBinding = interestsActivity.binding;
                boolean checked = !interestsBinding.interestToggle.isChecked();
                InterestsBinding interestsBinding2 = interestsActivity.binding;
                interestsBinding2.interestToggle.setChecked(checked);
                return;
            }
            case 1: {
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) this.target;
                // The flag is set before the permission check, so it is already true on both
                // paths: the permission request and the SoundBooster launch.
                mainActivitnewdesign.useSoundBoosterActivity = true;
                String permission;
                String[] requiredPermissions = Permissions.PERMISSIONS;
                String[] permissions = Arrays.copyOf(requiredPermissions, requiredPermissions.length);
                int count = permissions.length;

                boolean shouldRequestPermissions = false;
                // The loop stops at the first permission that is not granted. With an empty list
                // it never runs, and SoundBooster opens at once.
                for (int index = 0; index < count; index++) {
                    permission = permissions[index];
                    if (!(ContextCompat.checkSelfPermission(mainActivitnewdesign, permission) == PackageManager.PERMISSION_GRANTED)) {
                        shouldRequestPermissions = true;
                        break;
                    }
                }
                Intent intent;
                if (shouldRequestPermissions) {
                    // The full list is requested, not only the missing entries, under request code
                    // 10.
                    ActivityCompat.requestPermissions(mainActivitnewdesign, requiredPermissions, 10);
                } else {
                    intent = new Intent(mainActivitnewdesign, SoundBooster.class);
                    mainActivitnewdesign.startActivity(intent);
                }
                return;
            }

            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - settingsActivity.lastActionTime < 1000L) {
                    return;
                }
                // The time is stored only after the guard passes, so ignored taps don't extend the
                // window. For example, taps 600 ms and 1100 ms after an accepted tap: the first is
                // ignored and the second opens the screen.
                settingsActivity.lastActionTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(settingsActivity.mContext, PremiumActivityMain.class);
                settingsActivity.startActivity(intent);
                return;
            }
            // No app code uses another mode (a copied MaterialDatePicker toggle stood here).
            default: {
            }
        }
    }
}
