/*
 * Toggle handler in SettingsActivity that acts on the new checked state through an ad. It passes
 * the "SenderBack" placement, the loading layout's root and a GlobalAudioSaveTask built with
 * isChecked to the shared AdManager's showAd.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;
import binding.IncludedLayoutBinding;
import binding.SettingsBinding;
import com.app.equalizer.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SenderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SenderToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = this.activity;
        SettingsBinding settingsBinding = settingsActivity.binding;
        // A null binding throws UninitializedPropertyAccessException.
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IncludedLayoutBinding senderLayout = settingsBinding.loadingAdlayout1;
        // If the included loading layout or its root is null, no ad is shown and no task is
        // created, so the new state is not passed on.
        if (senderLayout != null) {
            ConstraintLayout constraintLayout = senderLayout.root;
            if (constraintLayout != null) {
                // AdManager.instance is created on first use and reused afterwards.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);
                adManager.showAd(settingsActivity, "SenderBack", constraintLayout, new GlobalAudioSaveTask(settingsActivity, isChecked));
            }
        }
    }
}
