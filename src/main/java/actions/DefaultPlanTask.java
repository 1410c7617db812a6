/*
 * Refreshes the start-flow paywall from the activity's current subscriptionPlan. It fills the
 * price line through InAppPurchaseUtils.buildTrialPriceText, then updateButtonText relabels the
 * start button, and run never reads kind.
 */
package actions;

import android.view.View;

import com.app.equalizer.ui.PremiumActivity;

import app.billing.InAppPurchaseUtils;

/**
 * Shows the chosen plan's price line (with its free-trial text when the offer has one) on the
 * start-flow paywall and labels the start button to match. The kind is the plan's place in
 * setupPlans and does not change what is shown.
 */
public final class DefaultPlanTask implements Runnable {
    public final int kind;
    public final PremiumActivity activity;

    public DefaultPlanTask(int kind, PremiumActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // If either binding or priceText is null, the price step is skipped, but updateButtonText
        // still runs.
        if (activity.binding != null && activity.binding.priceText != null) {
            activity.binding.priceText.setVisibility(View.VISIBLE);
            activity.binding.priceText.setText(InAppPurchaseUtils.buildTrialPriceText(activity.subscriptionPlan));
        }
        activity.updateButtonText();
    }
}
