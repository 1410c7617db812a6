/*
 * Drives the settings screen's rate-us dialog. Action 0 fills the activity's loadingDialog with
 * the rating layout and shows it. It then animates the five star buttons in turn, binds the
 * reviews list to the activity's RateUsAdapter, and wires a click listener to each star and to the
 * close button; the one-star button gets this class again with action 1. Any other action thanks
 * the user with a toast and dismisses the same dialog. Both paths share SettingsActivity state:
 * loadingDialog, handler, reviewHelper, reviews and binding.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.equalizer.sound.RateUsAdapter;
import app.equalizer.sound.RateUsModel;
import app.runnables.FiveStarRunnable;
import app.tasks.FourStarRunnable;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import binding.SettingsBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * 0 builds and shows the dialog, and any other value takes the feedback branch.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingsActivity activity = this.activity;

                Window window = null;
                Dialog ratingDialog = activity.loadingDialog;
                if (ratingDialog != null) {
                    window = ratingDialog.getWindow();
                }
                // A null dialog leaves window null, and requireNonNull throws a
                // NullPointerException before any layout is set.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                Dialog ratingDialog1 = activity.loadingDialog;
                if (ratingDialog1 != null) {

                    // Setting the content view replaces whatever layout loadingDialog held before,
                    // so the same Dialog object is reused for rating.
                    ratingDialog1.setContentView(R.layout.ratingdialog2);
                }
                Dialog ratingDialog2 = activity.loadingDialog;
                if (ratingDialog2 != null) {
                    // Because the dialog is not cancelable, the back key does not close it. Only
                    // code that dismisses it does.
                    ratingDialog2.setCancelable(false);
                }
                Dialog ratingDialog3 = activity.loadingDialog;
                if (ratingDialog3 != null) {
                    ratingDialog3.show();
                }
                Dialog ratingDialog4 = activity.loadingDialog;
                // The views are looked up after setContentView and show, so they come from the
                // rating layout.
                RecyclerView reviewdialogrecyclerview = ratingDialog4 != null ? (RecyclerView) ratingDialog4.findViewById(R.id.recyclerView) : null;
                Dialog ratingDialog5 = activity.loadingDialog;
                View dismissDialog = ratingDialog5 != null ? ratingDialog5.findViewById(R.id.crossBtn) : null;
                Dialog ratingDialog6 = activity.loadingDialog;
                View onestarbtn = ratingDialog6 != null ? ratingDialog6.findViewById(R.id.onestarBtn) : null;
                Dialog ratingDialog7 = activity.loadingDialog;
                View twostarbtn = ratingDialog7 != null ? ratingDialog7.findViewById(R.id.twostarBtn) : null;
                Dialog ratingDialog8 = activity.loadingDialog;
                View threestarbtn = ratingDialog8 != null ? ratingDialog8.findViewById(R.id.threestarBtn) : null;
                Dialog ratingDialog9 = activity.loadingDialog;
                View fourstarbtn = ratingDialog9 != null ? ratingDialog9.findViewById(R.id.fourstarBtn) : null;
                Dialog ratingDialog10 = activity.loadingDialog;
                View fivestarbtn = ratingDialog10 != null ? ratingDialog10.findViewById(R.id.fivestarBtn) : null;
                // Animations are scheduled only when all five star views are found, but the click
                // listeners below are attached to whichever views exist.
                if (!(twostarbtn == null || onestarbtn == null || threestarbtn == null || fourstarbtn == null || fivestarbtn == null)) {
                    // stars animate one after another, 600 ms apart
                    activity.handler.postDelayed(new StarAnimationRunnable(activity, (LottieAnimationView) onestarbtn), 0L);
                    activity.handler.postDelayed(new TwoStarRunnable(activity, 0, (LottieAnimationView) twostarbtn), 600L);
                    activity.handler.postDelayed(new ThreeStarRunnable(activity, (LottieAnimationView) threestarbtn), 1200L);
                    activity.handler.postDelayed(new FourStarRunnable(activity, 1, (LottieAnimationView) fourstarbtn), 1800L);
                    activity.handler.postDelayed(new FiveStarRunnable(activity, 1, (LottieAnimationView) fivestarbtn), 2400L);
                }
                if (reviewdialogrecyclerview != null) {
                    // A span count of 1 makes the grid lay out the reviews as a single column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
                    reviewdialogrecyclerview.setLayoutManager(gridLayoutManager);
                }
                if (reviewdialogrecyclerview != null) {
                    reviewdialogrecyclerview.setAdapter(activity.reviewHelper);
                }
                if (onestarbtn != null) {
                    // With action 1, this listener takes the default branch, which shows a toast
                    // and dismisses the dialog.
                    onestarbtn.setOnClickListener(new RatingDialogClickListener(activity, 1));
                }
                if (twostarbtn != null) {
                    twostarbtn.setOnClickListener(new PrivacyOptionsClickListener(activity, 1));
                }
                if (threestarbtn != null) {
                    threestarbtn.setOnClickListener(new ManageSubscriptionClickListener(activity, 1));
                }
                if (fourstarbtn != null) {
                    fourstarbtn.setOnClickListener(new SettingsNavigationClickListener(activity, 1));
                }
                if (fivestarbtn != null) {
                    fivestarbtn.setOnClickListener(new ShareClickListener(activity, 1));
                }
                if (dismissDialog != null) {
                    dismissDialog.setOnClickListener(new PrivacyPolicyClickListener(activity, 1));
                }
                RateUsAdapter reviewHelper = activity.reviewHelper;
                if (reviewHelper != null) {
                    ArrayList<RateUsModel> itemlist = activity.reviews;
                    Log.e("adapterreview", "add here");
                    // The adapter's items are replaced with the activity's reviews list.
                    // notifyDataSetChanged then redraws the whole list, since no per-item change
                    // is reported.
                    reviewHelper.items = itemlist;
                }
                RecyclerView.Adapter reviewAdapter2 = activity.reviewHelper;

                if (reviewAdapter2 != null) {
                    reviewAdapter2.notifyDataSetChanged();
                }
                Dialog ratingDialog11 = activity.loadingDialog;
                // checkNotNull throws a NullPointerException if loadingDialog is null here. The
                // dismiss listener replaces any listener set earlier.
                Intrinsics.checkNotNull(ratingDialog11);

                ratingDialog11.setOnDismissListener(new SettingsDismissListener(activity));
                SettingsBinding settingsBinding3 = activity.binding;
                if (settingsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the settings ad container while the rating dialog is up. A missing binding
                // throws an UninitializedPropertyAccessException instead.
                settingsBinding3.adContainer.setVisibility(View.GONE);
                return;
            }
            default: {
                SettingsActivity activity = this.activity;
                // The toast shows before the dismiss, whether or not a dialog exists.
                Toast.makeText(activity, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
                Dialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        }
    }

    public RatingDialogClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
