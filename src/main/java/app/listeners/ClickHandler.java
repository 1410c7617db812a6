/*
 * Dispatches a click by mode to a handler for one of five activities, casting holder to that type.
 * Mode 0 shows a slider hint toast, mode 1 flips the interests toggle, and mode 2 closes the
 * rating dialog. Mode 3 steps the onboarding pager and finishes onboarding from its third page,
 * and any other mode opens the privacy page through the settings screen's launcher. Mode 0 and the
 * default both use a one-second tap debounce on their activity's lastActionTime.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.On_BoardingScreen;
import com.app.equalizer.ui.SettingsActivity;

import binding.InterestsBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AppSettings;

public final class ClickHandler implements View.OnClickListener {
    public final AppCompatActivity holder;
    // Selects which of the merged click handlers runs
    public final int mode;

    public ClickHandler(AppCompatActivity activityHolder, int mode) {
        this.mode = mode;
        this.holder = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AppCompatActivity activityHolder = this.holder;
        switch (mode) {
            case 0:
                ActivityEqualizer activityEqualizer = (ActivityEqualizer) activityHolder;
                // Ignore taps that follow the previous one within a second
                if (SystemClock.elapsedRealtime() - activityEqualizer.lastActionTime < 1000) {
                    return;
                } else {
                    activityEqualizer.lastActionTime = SystemClock.elapsedRealtime();
                    // The toast uses the static mContextnew as its context but takes its text from
                    // the clicked activity; an unset mContextnew throws
                    // UninitializedPropertyAccessException.
                    ActivityEqualizer context = ActivityEqualizer.mContextnew;
                    if (context != null) {
                        Toast.makeText(context, activityEqualizer.getString(R.string.txt_adjust_sliders), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                        throw null;
                    }
                }
            case 1:
                InterestsActivity interestsActivity = (InterestsActivity) activityHolder;
                InterestsBinding interestsBinding = interestsActivity.binding;
                if (interestsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton switchCompat = interestsBinding.firstToggle;
                // Each click flips firstToggle, the same result as mode 2 of ButtonClickListener.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            case 2:
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) activityHolder;
                Dialog dialog = mainActivitnewdesign.ratingDialog1;
                // A null ratingDialog1 throws NullPointerException instead of dismissing.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            case 3:
                On_BoardingScreen onBoardingScreen = (On_BoardingScreen) activityHolder;
                ViewPager viewPager = onBoardingScreen.viewPager;
                Intrinsics.checkNotNull(viewPager);
                // Pages 0 and 1 advance one page with smooth scrolling; from page 2 on, the
                // onboarding flag is stored and the main screen opens. Example: a tap on page 1
                // moves to page 2, and the next tap finishes onboarding.
                if (viewPager.getCurrentItem() + 0 >= 2) {
                    AppSettings appSettings = onBoardingScreen.adManager;
                    if (appSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                        throw null;
                    }
                    // apply writes the is_onboarding flag asynchronously; the edit is queued
                    // before the main screen starts and this screen finishes.
                    appSettings.editor.putBoolean("is_onboarding", true);
                    appSettings.editor.apply();
                    Intent intent = new Intent(onBoardingScreen, MainActivitnewdesign.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    onBoardingScreen.startActivity(intent);
                    onBoardingScreen.finish();
                    return;
                }
                ViewPager viewPager2 = onBoardingScreen.viewPager;
                Intrinsics.checkNotNull(viewPager2);
                ViewPager viewPager3 = onBoardingScreen.viewPager;
                Intrinsics.checkNotNull(viewPager3);
                int nextItem = viewPager3.getCurrentItem() + 1;
                viewPager2.setCurrentItem(nextItem, true);
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) activityHolder;
                // A click within 1000 ms of the last accepted one falls through this empty branch
                // and does nothing.
                if (SystemClock.elapsedRealtime() - settingsActivity.lastActionTime < 1000) {
                } else {
                    // The timestamp is updated before launching, so a launch that throws still
                    // starts the one-second window.
                    settingsActivity.lastActionTime = SystemClock.elapsedRealtime();
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://app-site.example/privacy"));
                        settingsActivity.fourthLauncher.launch(intent2);
                        return;
                    } catch (RuntimeException exception) {
                        exception.printStackTrace();
                        return;
                    }
                }
        }
    }
}
