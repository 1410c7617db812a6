/*
 * Handles the result of a permission request from the equalizer screen: on a grant it checks the
 * service toggle, and on a denial it shows a short "Permission Denied" toast.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import android.widget.CompoundButton;
import android.widget.Toast;

import binding.EqualizerBinding;
import com.app.equalizer.ui.ActivityEqualizer;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final ActivityEqualizer activity;

    public PermissionResultCallback(ActivityEqualizer activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean o) {
        // Unboxes the result, so a null Boolean would throw NullPointerException here.
        boolean granted = (Boolean) o;
        if (granted) {
            EqualizerBinding binding = ActivityEqualizer.binding;
            CompoundButton button;
            if (binding != null) {
                button = binding.serviceToggle;
            } else {
                button = null;
            }
            if (button != null) {
                // setChecked(true) fires the toggle's change listener only when the toggle was not
                // already checked.
                button.setChecked(true);
            }
        } else {
            Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }
}
