/*
 * When the save dialog's OK button is pressed, this logs an analytics event and applies the preset
 * through EqualizerService. It then shows the preset's name, clears the modified flag, enables the
 * equalizer effect, and records the effect as enabled and this preset as selected. It relies on
 * static state shared across the app: EqualizerService.instance, AudioEffects.equalizer,
 * ActivityEqualizer.binding and mContextnew. It ends by showing the ad container only when the
 * device is online and the app is not purchased.
 */
package app.listeners;

import android.content.DialogInterface;
import android.media.audiofx.AudioEffect;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.billing.AudioEffects;
import app.billing.PreferencesHelper;
import binding.EqualizerBinding;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import com.app.equalizer.models.EqPresetModel;

public final class SaveDialogOkListener implements DialogInterface.OnClickListener {
    public final ActivityEqualizer activity;
    public final EqPresetModel preset;

    public SaveDialogOkListener(ActivityEqualizer activity, EqPresetModel preset) {
        this.activity = activity;
        this.preset = preset;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        // Analytics errors are caught and printed, so they cannot stop the save.
        try {
            Log.e("event", "SaveDialogOk");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            analytics.logEvent("SaveDialogOk", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EqualizerService service = EqualizerService.instance;
        // A null EqualizerService.instance throws NullPointerException before anything else
        // changes, while a null AudioEffects.equalizer throws after the name and modified flag are
        // already updated.
        Intrinsics.checkNotNull(service);
        service.applyPreset();
        EqualizerBinding binding = ActivityEqualizer.binding;
        View adContainer = null;
        TextView presetNameText;
        if (binding != null) {
            // A null binding or name view skips only the label update, and the remaining steps
            // still run.
            presetNameText = binding.tvPresetName;
        } else {
            presetNameText = null;
        }
        if (presetNameText != null) {
            presetNameText.setText(preset.name);
        }
        PreferencesHelper helper = activity.preferencesHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
            throw null;
        }
        helper.setPresetModified(false);
        AudioEffect equalizer = AudioEffects.equalizer;
        Intrinsics.checkNotNull(equalizer);
        equalizer.setEnabled(true);
        PreferencesHelper helperAgain = activity.preferencesHelper;
        if (helperAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
            throw null;
        }
        helperAgain.setEqualizerEnabled(true);
        // selectedName is static, so any code reading AudioEffects afterwards sees this preset's
        // name.
        AudioEffects.selectedName = preset.name;
        // Re-applies the effects when the equalizer service is already running
        if (ActivityEqualizer.isServiceRunning(EqualizerService.class)) {
            try {
                // restartEffects is called on a newly constructed EqualizerService object with the
                // equalizer activity as context, not on EqualizerService.instance. Any Throwable
                // it raises is printed and ignored.
                EqualizerService newService = new EqualizerService();
                ActivityEqualizer context = ActivityEqualizer.mContextnew;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                    throw null;
                }
                newService.restartEffects(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // For example, if the device is online and isPurchased is false, the container becomes
        // VISIBLE; if either check fails, for example offline or purchased, it becomes GONE.
        if (activity.isNetworkConnected() && !ApplicationMainController.isPurchased) {
            EqualizerBinding currentBinding = ActivityEqualizer.binding;
            if (currentBinding != null) {
                adContainer = currentBinding.adContainer;
            }
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }
        } else {
            EqualizerBinding currentBinding = ActivityEqualizer.binding;
            if (currentBinding != null) {
                adContainer = currentBinding.adContainer;
            }
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
        }
    }
}
