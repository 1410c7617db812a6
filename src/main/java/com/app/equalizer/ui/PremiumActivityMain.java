/*
 * Implements a subscription paywall screen. onCreate inflates the layout into a static binding,
 * wires two close icons and a start button, and picks which product to offer from the
 * remote-config key "iap_type". It labels the start button by whether that product's trial price
 * text contains "FREE". Depending on "iap_cross_position", it reveals one close icon after a
 * remote-config delay. The back key is ignored.
 */
package com.app.equalizer.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ActionClickListener;
import app.listeners.FinishClickListener;
import app.listeners.PremiumCloseClickListener;

import app.billing.InAppPurchaseUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.appcompat.app.AppCompatActivity;
import tasks.ShowViewTask;

import kotlin.text.StringsKt;

import com.android.billingclient.api.ProductDetails;

import binding.PremiumBinding;

import kotlin.jvm.internal.Intrinsics;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

public final class PremiumActivityMain extends AppCompatActivity {

    /**
     * This is set in onCreate before updateStartButtonText reads it.
     */
    public ProductDetails currentProfile;

    public PremiumActivityMain() {
        new Handler(Looper.getMainLooper());
    }


    public static final class BindingHolder {
        /**
         * Throws UninitializedPropertyAccessException until onCreate assigns the static field;
         * every instance shares that field, so the most recent onCreate wins.
         */
        public static PremiumBinding getBinding() {
            PremiumBinding premiumBinding = binding;
            if (premiumBinding != null) {
                return premiumBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    /**
     * The back key does nothing, so leaving the screen depends on the click listeners set in
     * onCreate.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() { }public static PremiumBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be stored before any BindingHolder call below, or getBinding throws.
        PremiumActivityMain.binding = PremiumBinding.inflate(getLayoutInflater());
        setContentView(BindingHolder.getBinding().rootView);
        Dialog dialog = new Dialog(this);


        try {
            StringsKt.contains("Premium_onCreate", " ", false);


        } catch (Exception e) {
            e.printStackTrace();
        }


        PremiumBinding binding = BindingHolder.getBinding();
        ImageView crossBtn = binding.crossBtn;
        crossBtn.setOnClickListener(new FinishClickListener(this));

        ImageView crossTwo = binding.crossTwo;
        crossTwo.setOnClickListener(new PremiumCloseClickListener(this, 3));



        // Trimming lets a value like " weekly " match the "weekly" case.
        String type = StringsKt.trim((CharSequence) FirebaseRemoteConfig.getInstance().getString("iap_type")).toString();

        // Select profile before calling UI
        switch (type) {
            // Only "weekly", "yearly_trial" and "monthly_trial" pick a non-trial product; an empty
            // string, "weekly_trial" and any unknown value all fall back to trialDetails.
            case "":
                currentProfile = InAppPurchaseUtils.trialDetails;
                break;
            case "weekly":
                currentProfile = InAppPurchaseUtils.weeklyDetails;
                break;
            case "yearly_trial":
                currentProfile = InAppPurchaseUtils.yearlyDetails;
                break;
            case "monthly_trial":
                currentProfile = InAppPurchaseUtils.monthlyDetails;
                break;
            case "weekly_trial":
                currentProfile = InAppPurchaseUtils.trialDetails;
                break;
            default:
                currentProfile = InAppPurchaseUtils.trialDetails;
        }

        // Update the UI on the main thread
        runOnUiThread(() -> {
            // onCreate already runs on the UI thread, so this runs at once, after currentProfile
            // has been chosen.
            updateStartButtonText();
        });

        String iapCrossPosition;
        try {
            // Remote config returns an empty string for an unset key, which the switch treats like
            // "right".
            iapCrossPosition = FirebaseRemoteConfig.getInstance().getString("iap_cross_position");
        } catch (Exception e) {
            e.printStackTrace();
            iapCrossPosition = "";
        }
        // "left" hides crossBtn and later reveals crossTwo, while "right" or "" does the reverse.
        // Any other value hides and reveals nothing, leaving both icons as the layout set them.
        switch (iapCrossPosition) {
            case "left": {
                // INVISIBLE keeps the icon's layout space, so the screen does not shift.
                crossBtn.setVisibility(View.INVISIBLE);
                ImageView crossTwo3 = BindingHolder.getBinding().crossTwo;
                Intrinsics.checkNotNullExpressionValue(crossTwo3, "crossTwo");
                showCrossAfterDelay(crossTwo3);
                break;
            }
            case "right":
            case "":
                ImageView crossBtn2 = BindingHolder.getBinding().crossBtn;
                Intrinsics.checkNotNullExpressionValue(crossBtn2, "crossBtn");
                showCrossAfterDelay(crossBtn2);
                crossTwo.setVisibility(View.INVISIBLE);
                break;
        }
        TextView tvStart = BindingHolder.getBinding().tvStart;
        if (tvStart != null) {
            tvStart.setOnClickListener(new ActionClickListener(this, 2));
        }
    }

    public final void updateStartButtonText() {

        // Free trial offers get the free-trial label, all others the plain start label
        if (StringsKt.contains(InAppPurchaseUtils.buildTrialPriceText(currentProfile), "FREE", false)) {
            TextView tvStart = BindingHolder.getBinding().tvStart;
            if (tvStart != null) {
                tvStart.setText(getString(R.string.start_free_trial));
            }
        } else {
            TextView tvStart = BindingHolder.getBinding().tvStart;
            if (tvStart != null) {
                tvStart.setText(getString(R.string.start_now));
            }

        }
    }

    /**
     * Delays the reveal of the given close icon by "iap_cross_delay" seconds. For example, 3
     * becomes 3000 ms, an unset key reads 0 so the task runs on the next loop pass, and an
     * exception falls back to 2 seconds.
     */
    public static void showCrossAfterDelay(ImageView crossBtn) {

        Handler handler = new Handler(Looper.getMainLooper());
        ShowViewTask delayRunnable = new ShowViewTask(2, crossBtn);
        long crossDelay;
        try {

            crossDelay = FirebaseRemoteConfig.getInstance().getLong("iap_cross_delay");

        } catch (Exception e) {
            e.printStackTrace();
            crossDelay = 2L;
        }
        // The posted task keeps a reference to the view until it runs, even if the activity
        // finishes first.
        handler.postDelayed(delayRunnable, crossDelay * 1000);
    }

}
