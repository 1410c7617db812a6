/*
 * Subscription offer screen: onCreate inflates the binding, wires the two close buttons and the
 * start button, initializes billing with a navigation callback, then calls setupPlans. setupPlans
 * reads the plan type and a delay from Firebase Remote Config, stores the matching product details
 * in subscriptionPlan and posts a plan task on the UI thread; updateButtonText reads that plan to
 * pick the start button label. Navigation goes through scheduleNavigation, which moves on at once
 * for purchased users and otherwise posts one delayed task guarded by isNavigating. openNextScreen
 * then picks the next activity from languageCode, finishes, and clears this handler's queue.
 */
package com.app.equalizer.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.MixedRunnable;
import androidx.activity.ViewRunnable;
import androidx.appcompat.app.AppCompatActivity;

import actions.DefaultPlanTask;
import actions.NavigationTask;
import app.billing.InAppPurchaseUtils;
import app.listeners.InterestsPremiumClickListener;
import app.listeners.OpenEqualizerClickListener;
import app.listeners.NextButtonClickListener;
import app.listeners.PremiumNavigationTask;

import binding.PremiumBinding;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ApplicationMainController;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.android.billingclient.api.ProductDetails;

public final class PremiumActivity extends AppCompatActivity {
    public PremiumBinding binding;
    /**
     * Main-looper handler for the navigation delay; openNextScreen clears everything queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ProductDetails subscriptionPlan;

    /**
     * Static and shared across instances; the value LAN sends openNextScreen to the language
     * screen.
     */
    public static String languageCode = "";
    /**
     * Keeps repeated scheduleNavigation calls from posting more than one pending task; onResume
     * clears it.
     */
    public boolean isNavigating = false;
    /**
     * Purchased users skip the delay; otherwise only the first call after each onResume posts a
     * NavigationTask, one second later.
     */
    public final void scheduleNavigation() {
        if (ApplicationMainController.isPurchased) {
            openNextScreen();
        } else if (!isNavigating) {
            isNavigating = true;
            handler.postDelayed(new NavigationTask( this,1), 1000L);
        }
    }

    public final void setupPlans() {
        // The remote value is in seconds and is scaled to milliseconds, so 3 becomes a 3000 ms
        // delay; this post goes to a new handler, not the handler field, so openNextScreen does
        // not cancel it.
        long delay = FirebaseRemoteConfig.getInstance().getLong("iap_cross_delay");
        new Handler(Looper.getMainLooper()).postDelayed(new MixedRunnable(2, this), delay * 1000);

        // Trimmed before matching, so surrounding spaces are ignored, but matching stays
        // case-sensitive: Weekly falls through to the default.
        String iapType = StringsKt.trim((CharSequence) FirebaseRemoteConfig.getInstance().getString("iap_type")).toString();
        // Each case compares the hash first and then confirms with equals; text that shares a hash
        // but differs breaks out to the default below.
        switch (iapType.hashCode()) {
            case -791707519:
                if (!iapType.equals("weekly")) {
                    break;
                } else {
                    // Only the weekly type uses a ViewRunnable; every other branch posts a
                    // DefaultPlanTask with its own code.
                    this.subscriptionPlan = InAppPurchaseUtils.weeklyDetails;
                    ViewRunnable planTask = new ViewRunnable(4, this);
                    runOnUiThread(planTask);
                    return;
                }
            case 0:
                // An empty plan type behaves like weekly_trial, using trialDetails with the same
                // task code 2.
                if (!iapType.equals("")) {
                    break;
                } else {
                    this.subscriptionPlan = InAppPurchaseUtils.trialDetails;
                    DefaultPlanTask planTask = new DefaultPlanTask(2, this);
                    runOnUiThread(planTask);
                    return;
                }
            case 669502936:
                if (!iapType.equals("weekly_trial")) {
                    break;
                } else {
                    this.subscriptionPlan = InAppPurchaseUtils.trialDetails;
                    DefaultPlanTask planTask = new DefaultPlanTask(2, this);
                    runOnUiThread(planTask);
                    return;
                }
            case 1202652260:
                if (!iapType.equals("monthly_trial")) {
                    break;
                } else {
                    this.subscriptionPlan = InAppPurchaseUtils.monthlyDetails;
                    DefaultPlanTask planTask = new DefaultPlanTask(2, this);
                    runOnUiThread(planTask);
                    return;
                }
            case 1946443041:
                if (!iapType.equals("yearly_trial")) {
                    break;
                } else {
                    // yearly_trial is the only type that posts task code 3.
                    this.subscriptionPlan = InAppPurchaseUtils.yearlyDetails;
                    DefaultPlanTask planTask = new DefaultPlanTask(3, this);
                    runOnUiThread(planTask);
                    return;
                }
        }
        // Unknown plan types fall back to the trial plan.
        this.subscriptionPlan = InAppPurchaseUtils.trialDetails;
        // The fallback passes code 1, not the 2 used by the explicit trial cases, though the plan
        // is the same.
        DefaultPlanTask defaultPlanTask = new DefaultPlanTask(1, this);
        runOnUiThread(defaultPlanTask);
    }

    public final void updateButtonText() {
        // The check is case-sensitive on the text built from subscriptionPlan, so only an
        // uppercase FREE selects the free-trial label.
        boolean shouldShowFree = StringsKt.contains(InAppPurchaseUtils.buildTrialPriceText(this.subscriptionPlan), "FREE", false);
        if (shouldShowFree) {
            // Both branches do nothing when the binding or the button is missing.
            TextView startButton = this.binding != null ? this.binding.tvStart : null;
            if (startButton != null) {
                startButton.setText(this.getString(R.string.start_free_trial));
            }
        } else {
            TextView startButton = this.binding != null ? this.binding.tvStart : null;
            if (startButton != null) {
                startButton.setText(this.getString(R.string.start_now));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PremiumBinding.inflate(this.getLayoutInflater());
        setContentView(binding.rootView);

        try {
            StringsKt.contains("Premium_OnCreate", " ", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Dialog(this);

        View crossBtn = binding.crossBtn;
        if (crossBtn != null) {
            crossBtn.setOnClickListener(new InterestsPremiumClickListener(this, 1));
        }

        View crossTwo = binding.crossTwo;
        if (crossTwo != null) {
            crossTwo.setOnClickListener(new NextButtonClickListener(this, 3));
        }


        // Billing is set up before setupPlans, which reads the InAppPurchaseUtils detail fields at
        // that moment; the boolean result callback ignores its value.
        InAppPurchaseUtils.initBillingClient(this, new PremiumNavigationTask(this, 0), NoOpBooleanHandler.INSTANCE);
        setupPlans();


        View startButton = binding.tvStart;
        if (startButton != null) {
            startButton.setOnClickListener(new OpenEqualizerClickListener(this, 2));
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the guard lets scheduleNavigation post again after the user returns to this
        // screen.
        this.isNavigating = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The checked reference is always null, so this returns from the catch.
            Intrinsics.checkNotNull(null);
        } catch (Exception e) {
            return;
        }
        throw null;
    }

    public final void openNextScreen() {
        try {

            // areEqual handles a null languageCode without throwing.
            if (Intrinsics.areEqual(languageCode, "LAN")) {

                Intent intent = new Intent(this, InAppLanguageChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            } else {
                // Only this branch sets lastScreenName, and it is set before the intent is sent.
                AfterSplashFeedbackActivity.lastScreenName = "Home";
                Intent intent = new Intent(this, AfterSplashFeedbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            finish();

            // Runs after finish and removes every pending post on this handler, so a
            // NavigationTask queued by scheduleNavigation never runs afterwards.
            this.handler.removeCallbacksAndMessages(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
