/*
 * Dispatches a click by mode to one of six activity handlers, casting holder to the matching type.
 * Mode 0 either opens the equalizer effects or shows a notice and toast while they are off, and
 * mode 1 closes the feedback screen. Mode 2 flips the interests screen's secret-mode checkbox,
 * mode 3 thanks the user and closes the rating dialog, and mode 4 acts as back on the player. Any
 * other mode debounces and opens the feedback screen from settings.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.FeedbackActivity;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PlayerMedia;
import com.app.equalizer.ui.SettingsActivity;

import binding.EqualizerBinding;
import binding.InterestsBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AudioEffects;

public final class SettingsClickListener implements View.OnClickListener {
    public final AppCompatActivity holder;
    // Selects which of the merged click handlers runs
    public final int mode;
    public SettingsClickListener(AppCompatActivity activityHolder, int mode) {
        this.mode = mode;
        this.holder = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AppCompatActivity activityHolder = this.holder;
        // networkView starts null so mode 0 hides the network notice only when the binding
        // supplies one.
        View networkView = null;
        switch (mode) {
            case 0:
                ActivityEqualizer activityEqualizer = (ActivityEqualizer) activityHolder;
                try {
                    // With effects enabled, the effects view is shown, the network notice hidden
                    // and the equalizer models loaded; the click then returns without the toast.
                    if (AudioEffects.effectsEnabled) {
                        EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
                        View effectsView = equalizerBinding3 == null ? null : equalizerBinding3.effectsView;
                        if (effectsView != null) {
                            effectsView.setVisibility(View.VISIBLE);
                        }
                        EqualizerBinding equalizerBinding4 = ActivityEqualizer.binding;
                        if (equalizerBinding4 != null) {
                            networkView = equalizerBinding4.networkView;
                        }
                        if (networkView != null) {
                            networkView.setVisibility(View.GONE);
                        }
                        activityEqualizer.loadEqualizerModels();
                        return;
                    } else if (activityEqualizer.isNetworkConnected() && !ApplicationMainController.isPurchased) {
                        EqualizerBinding equalizerBinding5 = ActivityEqualizer.binding;
                        View networkNotice = equalizerBinding5 == null ? null : equalizerBinding5.networkView;
                        if (networkNotice != null) {
                            networkNotice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        EqualizerBinding equalizerBinding6 = ActivityEqualizer.binding;
                        View networkNotice = equalizerBinding6 == null ? null : equalizerBinding6.networkView;
                        if (networkNotice != null) {
                            networkNotice.setVisibility(View.GONE);
                        }
                    }
                    ActivityEqualizer context = ActivityEqualizer.mContextnew;
                    if (context != null) {
                        // An unset mContextnew throws UninitializedPropertyAccessException, which
                        // the catch below prints rather than passing on.
                        Toast.makeText(context, "Please turn on the toggle to enable it.", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                        throw null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) activityHolder;
                feedbackActivity.finish();
                return;
            case 2:
                InterestsActivity interestsActivity = (InterestsActivity) activityHolder;
                InterestsBinding interestsBinding = interestsActivity.binding;
                if (interestsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton switchCompat = interestsBinding.secretModeCheckbox;
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            case 3:
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) activityHolder;
                // The toast appears before the dialog check, so a null ratingDialog1 throws
                // NullPointerException after the thank-you message is shown.
                Toast.makeText(mainActivitnewdesign, "Thanks! Your feedback helps.", Toast.LENGTH_SHORT).show();
                Dialog dialog = mainActivitnewdesign.ratingDialog1;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            case 4:
                PlayerMedia playerMedia = (PlayerMedia) activityHolder;
                playerMedia.onBackPressed();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) activityHolder;
                // Clicks within 1000 ms of the last accepted one are ignored; a click 999 ms later
                // returns, while one 1000 ms later proceeds.
                if (SystemClock.elapsedRealtime() - settingsActivity.lastActionTime < 1000) {
                    return;
                }
                settingsActivity.lastActionTime = SystemClock.elapsedRealtime();
                SettingsActivity activityContext = settingsActivity.mContext;
                if (activityContext != null) {
                    // mContext supplies the intent's context, and an unset mContext throws
                    // UninitializedPropertyAccessException instead of opening the feedback screen.
                    settingsActivity.startActivity(new Intent(activityContext, FeedbackActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
        }
    }
}
