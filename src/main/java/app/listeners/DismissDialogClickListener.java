package app.listeners;

import android.view.View;

import androidx.appcompat.app.b_2;

import binding.EqualizerBinding;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.ActivityEqualizer;

import hc.Intrinsics;

/**
 * Closes the dialog, then shows or hides the banner depending on network state and purchase
 * status.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final b_2 dialog;
    public final ActivityEqualizer activity;

    @Override
    public final void onClick(View view) {

        b_2 dialog = (b_2) this.dialog;
        ActivityEqualizer activityEqualizer = this.activity;
        EqualizerBinding equalizerBinding = ActivityEqualizer.binding;
        Intrinsics.e(dialog, "$dialog");
        Intrinsics.e(activityEqualizer, "this$0");
        // The dialog is dismissed first, so it closes even when the banner view is missing.
        dialog.dismiss();

        View view2 = null;
        // The banner becomes visible (0) only when a network is connected and nothing was
        // purchased. Otherwise it is set to GONE (8).
        if (activityEqualizer.isNetworkConnected() && !ApplicationMainController.isPurchased) {
            EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
            if (equalizerBinding2 != null) {
                view2 = equalizerBinding2.bannerView;
            }
            if (view2 == null) {
                return;
            }
            view2.setVisibility(0);
            return;
        }
        EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
        if (equalizerBinding3 != null) {
            view2 = equalizerBinding3.bannerView;
        }
        if (view2 == null) {
            return;
        }
        view2.setVisibility(8);
    }

    public DismissDialogClickListener(b_2 dialog, ActivityEqualizer activityEqualizer) {
        this.dialog = dialog;
        this.activity = activityEqualizer;
    }
}
