/*
 * Routes a click to one of five handlers chosen by mode, each casting holder to the activity that
 * owns that button. Mode 0 checks Permissions.PERMISSIONS before opening SoundBooster and stops a
 * running EqualizerService. Mode 1 leaves the post-splash feedback screen for onboarding or the
 * main screen, and mode 2 flips the interests toggle. Mode 3 closes the rating dialog and starts
 * an in-app review request, and any other mode debounces and runs the settings screen's back-press
 * callback. Handlers read fields and static bindings of those activities, so each needs its
 * activity set up before the click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;

import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.AfterSplashFeedbackActivity;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.On_BoardingScreen;
import com.app.equalizer.ui.SettingsActivity;
import com.app.equalizer.ui.SoundBooster;

import binding.EqualizerBinding;
import binding.InterestsBinding;
import binding.SettingsBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.billing.Permissions;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import android.content.pm.PackageManager;

public final class ButtonClickListener implements View.OnClickListener {
    public final AppCompatActivity holder;
    // Selects which of the merged click handlers runs
    public final int mode;
    /**
     * The holder must be the activity that mode selects (0 ActivityEqualizer, 1
     * AfterSplashFeedbackActivity, 2 InterestsActivity, 3 MainActivitnewdesign, anything else
     * SettingsActivity); otherwise the cast in onClick throws ClassCastException.
     */
    public ButtonClickListener(AppCompatActivity activityHolder, int mode) {
        this.mode = mode;
        this.holder = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AppCompatActivity activityHolder = this.holder;
        // Shared scratch values: index walks the permission array in mode 0, allGranted stays 1
        // until a missing permission sets it to 0, and checked becomes the toggle's next state in
        // mode 2.
        int index = 0;
        boolean checked = true;
        int allGranted = 1;
        switch (mode) {
            case 0:
                ActivityEqualizer activityEqualizer = (ActivityEqualizer) activityHolder;
                // The permission check and launch run only while flagStopped is false; setting it
                // true first makes later clicks skip this block for as long as it stays true.
                if (!activityEqualizer.flagStopped) {
                    activityEqualizer.flagStopped = true;
                    String[] permissions = Permissions.PERMISSIONS;
                    int length = permissions.length;
                    // Stop at the first permission that is not granted
                    while (true) {
                        if (index < length) {
                            if (ContextCompat.checkSelfPermission(activityEqualizer, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                                allGranted = 0;
                            }
                            if (allGranted == 0) {
                                break;
                            }
                            index++;
                        } else {
                            break;
                        }
                    }
                    // An empty PERMISSIONS array leaves allGranted at 1 and opens SoundBooster
                    // directly. Otherwise the whole array, not only the missing entries, goes to
                    // requestPermissions with code 10.
                    if (allGranted == 0) {
                        ActivityCompat.requestPermissions(activityEqualizer, Permissions.PERMISSIONS, 10);
                    } else {
                        Intent intent = new Intent(activityEqualizer, SoundBooster.class);
                        activityEqualizer.startActivity(intent);
                    }
                }
                // This runs on every mode-0 click, whether or not the block above ran: a running
                // EqualizerService is stopped and the service toggle unchecked, and a null binding
                // or toggle skips only the uncheck.
                if (ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
                    ActivityEqualizer.ServiceHelper.stopForegroundService();
                    EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
                    CompoundButton serviceToggle = equalizerBinding3 == null ? null : equalizerBinding3.serviceToggle;
                    if (serviceToggle != null) {
                        serviceToggle.setChecked(false);
                    }
                }
                return;
            case 1:
                AfterSplashFeedbackActivity afterSplashFeedbackActivity = (AfterSplashFeedbackActivity) activityHolder;
                // areEqual compares null-safely, so a null lastScreenName takes the main-screen
                // branch; only exactly "Intro" leads to onboarding.
                if (Intrinsics.areEqual(AfterSplashFeedbackActivity.lastScreenName, "Intro")) {
                    Intent intent2 = new Intent(afterSplashFeedbackActivity, On_BoardingScreen.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    afterSplashFeedbackActivity.startActivity(intent2);
                    // Finishing right after the launch removes the feedback screen from the back
                    // stack, as the other branch also does.
                    afterSplashFeedbackActivity.finish();
                    return;
                }
                Intent intent3 = new Intent(afterSplashFeedbackActivity, MainActivitnewdesign.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                afterSplashFeedbackActivity.startActivity(intent3);
                afterSplashFeedbackActivity.finish();
                return;
            case 2:
                InterestsActivity interestsActivity = (InterestsActivity) activityHolder;
                InterestsBinding interestsBinding = interestsActivity.binding;
                // A null binding throws UninitializedPropertyAccessException, as reading an unset
                // lateinit property would.
                if (interestsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton toggle = interestsBinding.firstToggle;
                // Example: a checked toggle sets checked to false and becomes unchecked; an
                // unchecked one keeps checked true and becomes checked.
                if (toggle.isChecked()) {
                    checked = false;
                }
                toggle.setChecked(checked);
                return;
            case 3:
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) activityHolder;
                Dialog dialog = mainActivitnewdesign.ratingDialog1;
                // A null ratingDialog1 throws NullPointerException here, so no review request
                // starts.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                ReviewManager reviewManager = ReviewManagerFactory.create(mainActivitnewdesign);
                // The review flow request completes asynchronously; its result goes to
                // ReviewFlowListener together with the activity and this same manager.
                Task reviewFlow = reviewManager.requestReviewFlow();
                reviewFlow.addOnCompleteListener(new ReviewFlowListener(mainActivitnewdesign, reviewManager));
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) activityHolder;
                // Clicks within 1000 ms of the last accepted one are ignored: with lastActionTime
                // 5000, a click at 5600 returns, while one at 6000 proceeds because the difference
                // is not below 1000.
                if (SystemClock.elapsedRealtime() - settingsActivity.lastActionTime < 1000) {
                    return;
                }
                settingsActivity.lastActionTime = SystemClock.elapsedRealtime();
                SettingsBinding layoutSettingsBinding = settingsActivity.binding;
                if (layoutSettingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The action button is disabled, then the activity's back-press callback is
                // invoked directly, as if back had been pressed.
                layoutSettingsBinding.actionButton.setEnabled(false);
                settingsActivity.backPressCallback.handleOnBackPressed();
                return;
        }
    }
}
