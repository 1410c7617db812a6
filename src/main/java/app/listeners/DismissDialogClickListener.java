/*
 * Closes a dialog on click, then sets the equalizer screen's ad container to visible when the
 * network is connected and the app is not purchased, or to gone otherwise.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import binding.EqualizerBinding;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.ActivityEqualizer;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ActivityEqualizer activity;

    @Override
    public final void onClick(View view) {

        AlertDialog dialog = this.dialog;
        ActivityEqualizer activityEqualizer = this.activity;
        // The dialog is dismissed first, so it closes even when the binding or container is
        // missing below.
        dialog.dismiss();

        View adContainer = null;
        // Both conditions must hold. For example, connected but purchased falls through and hides
        // the container.
        if (activityEqualizer.isNetworkConnected() && !ApplicationMainController.isPurchased) {
            EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
            if (equalizerBinding2 != null) {
                adContainer = equalizerBinding2.adContainer;
            }
            if (adContainer == null) {
                return;
            }
            adContainer.setVisibility(View.VISIBLE);
            return;
        }
        EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
        if (equalizerBinding3 != null) {
            adContainer = equalizerBinding3.adContainer;
        }
        if (adContainer == null) {
            return;
        }
        adContainer.setVisibility(View.GONE);
    }

    public DismissDialogClickListener(AlertDialog dialog, ActivityEqualizer activityEqualizer) {
        this.dialog = dialog;
        this.activity = activityEqualizer;
    }
}
