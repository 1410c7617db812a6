/*
 * When the dialog is dismissed, this shows the settings screen's ad container only if the activity
 * reports a network connection and the app is not purchased; otherwise it hides the container.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import binding.SettingsBinding;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final SettingsActivity activity;

    public SettingsDismissListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        View adContainer;
        int visibility;
        // Both conditions must hold for VISIBLE: online with isPurchased true, or offline, gives
        // GONE.
        if (activity.isNetworkConnected() && !ApplicationMainController.isPurchased) {
            SettingsBinding binding = activity.binding;
            // binding is lateinit, so a dismiss before it is assigned throws here in either
            // branch.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            adContainer = binding.adContainer;
            // A null container returns without changing any visibility.
            if (adContainer == null) {
                return;
            }
            visibility = View.VISIBLE;
        } else {
            SettingsBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            adContainer = binding.adContainer;
            if (adContainer == null) {
                return;
            }
            // GONE also removes the container's space from the layout, unlike INVISIBLE.
            visibility = View.GONE;
        }
        adContainer.setVisibility(visibility);
    }
}
