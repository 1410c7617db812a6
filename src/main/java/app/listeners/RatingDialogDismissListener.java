/*
 * Runs when a dialog on the main screen is dismissed and decides whether the ad container comes
 * back. Three values gate it: Permissions.isNetworkAvailable, the static
 * ApplicationMainController.isPurchased flag and the activity's adShown field, all read at dismiss
 * time. Both outcomes reach adContainer through getBinding(), which is called separately in each
 * branch.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.MainActivitnewdesign;

import binding.MainBinding;

import app.billing.Permissions;

/**
 * When the dialog is dismissed, the ad container is shown only if the network is up, nothing is
 * purchased and an ad was already shown. In every other case it is hidden.
 */
public final class RatingDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivitnewdesign activity;

    public RatingDialogDismissListener(MainActivitnewdesign mainActivitnewdesign) {
        this.activity = mainActivitnewdesign;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivitnewdesign mainActivitnewdesign = this.activity;
        // The && order means an unavailable network skips the other two reads. Example: network up
        // and not purchased but adShown false falls through to GONE, and a purchased user is
        // always hidden.
        if (Permissions.isNetworkAvailable(mainActivitnewdesign) && !ApplicationMainController.isPurchased && mainActivitnewdesign.adShown) {
            MainBinding mainBinding = mainActivitnewdesign.getBinding();
            // In either branch, a missing binding or container leaves the container's visibility
            // unchanged.
            if (mainBinding == null) {
                return;
            }
            View adContainerView = mainBinding.adContainer;
            if (adContainerView == null) {
                return;
            }
            adContainerView.setVisibility(View.VISIBLE);
            return;
        }
        MainBinding mainBinding2 = mainActivitnewdesign.getBinding();
        if (mainBinding2 == null) {
            return;
        }
        View adContainer = mainBinding2.adContainer;
        if (adContainer == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the container also gives up its layout space.
        adContainer.setVisibility(View.GONE);
    }
}
