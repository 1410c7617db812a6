/*
 * When the dialog is dismissed, this shows the main screen's ad container if a network is
 * available and hides it otherwise.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.billing.Permissions;
import binding.MainBinding;
import com.app.equalizer.ui.MainActivitnewdesign;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivitnewdesign activity;

    public MainDismissListener(MainActivitnewdesign activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        boolean available = Permissions.isNetworkAvailable(activity);
        // Both branches read binding.adContainer, and a null binding or container returns early
        // without changing visibility.
        View adContainer = null;
        MainBinding binding = activity.getBinding();
        int visibility;
        if (available) {
            if (binding != null) {
                adContainer = binding.adContainer;
            }
            if (adContainer == null) {
                return;
            }
            visibility = View.VISIBLE;
        } else {
            if (binding != null) {
                adContainer = binding.adContainer;
            }
            if (adContainer == null) {
                return;
            }
            // GONE is used rather than INVISIBLE, so the hidden container also gives up its layout
            // space.
            visibility = View.GONE;
        }
        adContainer.setVisibility(visibility);
    }
}
