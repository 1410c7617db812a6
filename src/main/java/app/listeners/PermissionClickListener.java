/*
 * Click listener shared by two screens, with kind choosing the behaviour. Kind 0 flips
 * interestToggle on an InterestsActivity. Any other kind works on MainActivitnewdesign: it clears
 * useSoundBoosterActivity and checks every permission in Permissions.PERMISSIONS. If any one is
 * missing, it requests the whole set with request code 10; otherwise it opens AudioActivity.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import binding.InterestsBinding;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import app.billing.Permissions;
import android.content.pm.PackageManager;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback, which Activity implements, and cast to the concrete screen that
     * kind selects; a mismatch throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public PermissionClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                InterestsActivity interestsActivity = (InterestsActivity) this.target;
                InterestsBinding interestsBinding = interestsActivity.binding;
                if (interestsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // The helper call throws itself; the explicit throw only ends this path for
                    // the compiler.
                    throw null;
                }
                CompoundButton toggleThree = interestsBinding.interestToggle;
                toggleThree.setChecked(!toggleThree.isChecked());
                return;
            }

            default:
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) this.target;
                // Cleared before the permission check, so it ends up false whether the permissions
                // are requested or the next screen opens.
                mainActivitnewdesign.useSoundBoosterActivity = false;
                String[] permissionArray = Permissions.PERMISSIONS;
                // The copy is only looped over; the request below passes the original array.
                String[] permissions = Arrays.copyOf(permissionArray, permissionArray.length);
                boolean allGranted = true;
                // The loop stops at the first missing permission. For example, with three entries
                // where the second is denied, two checks run and allGranted ends false. An empty
                // array leaves it true and opens AudioActivity directly.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mainActivitnewdesign, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (!allGranted) {
                    // The whole array is requested, not just the missing entries; the answer comes
                    // back to the activity's permission-result callback with request code 10.
                    ActivityCompat.requestPermissions(mainActivitnewdesign, permissionArray, 10);
                } else {
                    mainActivitnewdesign.startActivity(new Intent(mainActivitnewdesign, AudioActivity.class));
                }
        }
    }
}
