package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertController;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import binding.EqualizerBinding;
import binding.RenameProfileBinding;
import com.app.equalizer.ui.ActivityEqualizer;
import hc.j_2;
import preset.EqPresetModel;

/**
 * Click handler for the rename-profile dialog. It checks the name, hands the preset to
 * SaveNewProfileAction, shows a success dialog, then swaps the profile icons.
 */
public final class RenameProfileClickListener implements View.OnClickListener {
    public final RenameProfileBinding binding;
    public final ActivityEqualizer activity;
    public final EqPresetModel preset;
    public final androidx.appcompat.app.b_2 dialog;

    public RenameProfileClickListener(RenameProfileBinding dialogRenameProfileBinding, ActivityEqualizer activityEqualizer, EqPresetModel eqPresetModel, androidx.appcompat.app.b_2 dialogAlert) {
        this.binding = dialogRenameProfileBinding;
        this.activity = activityEqualizer;
        this.preset = eqPresetModel;
        this.dialog = dialogAlert;
    }

    @Override
    public final void onClick(View v) {
        RenameProfileBinding dialogRenameProfileBinding = this.binding;
        ActivityEqualizer this$0 = this.activity;
        EqPresetModel eqPresetModel = this.preset;
        h.o_2 dialogAlert = this.dialog;
        EqualizerBinding equalizerBinding = ActivityEqualizer.binding;
        j_2.e(dialogRenameProfileBinding, "$dialogRenameProfileBinding");
        j_2.e(this$0, "this$0");
        j_2.e(eqPresetModel, "$eqPresetModel");
        j_2.e(dialogAlert, "$dialog");
        // A null or empty name shows an error and leaves the dialog open, with nothing saved. A
        // name of only spaces is accepted.
        CharSequence text = dialogRenameProfileBinding.nameInput.getText();
        if (text == null || text.length() == 0) {
            dialogRenameProfileBinding.nameInput.setError(this$0.getString(R.string.error_enter_name));
            return;
        }
        // The name is set on the model before SaveNewProfileAction receives it, so the save sees
        // the new name.
        eqPresetModel.name = String.valueOf(dialogRenameProfileBinding.nameInput.getText());
        vc.d_2 scope = qc.a0_2.a(qc.l0_2.b);
        androidx.activity.d0_2.k(scope, new SaveNewProfileAction(eqPresetModel, this$0, null));
        dialogAlert.dismiss();
        // If appContext is null or the dialog fails, the error is printed and the icon updates
        // below still run.
        try {
            ActivityEqualizer context = ActivityEqualizer.appContext;
            if (context != null) {
                m8.b_2 dialogBuilder = new m8.b_2(context);
                dialogBuilder.a.d = this$0.getString(R.string.text_success);
                String message = this$0.getString(R.string.new_profile_created_successfully);
                AlertController.b_2 params = dialogBuilder.a;
                params.f = message;
                params.k = false;
                String okText = this$0.getString(R.string.title_ok);
                SaveDialogOkListener okListener = new SaveDialogOkListener(this$0, eqPresetModel);
                AlertController.b_2 params2 = dialogBuilder.a;
                params2.g = okText;
                params2.h = okListener;
                dialogBuilder.a().show();
            } else {
                j_2.h("mContextnew");
                throw null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The save icon is hidden (GONE), and the edit icon and profile label are shown. Each step
        // is skipped when the binding or view is null.
        EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
        ImageView imageView2 = equalizerBinding2 != null ? equalizerBinding2.saveProfileIcon : null;
        if (imageView2 != null) {
            imageView2.setVisibility(8);
        }
        EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
        ImageView imageView3 = equalizerBinding3 != null ? equalizerBinding3.editProfileIcon : null;
        if (imageView3 != null) {
            imageView3.setVisibility(0);
        }
        EqualizerBinding equalizerBinding4 = ActivityEqualizer.binding;
        View profileLabel = equalizerBinding4 != null ? equalizerBinding4.profileLabel : null;
        if (profileLabel != null) {
            profileLabel.setVisibility(0);
        }
    }
}
