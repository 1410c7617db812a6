/*
 * Confirms a rename in the equalizer's profile dialog. It validates the typed name, writes it into
 * the preset and the activity's displayText, starts an asynchronous save and closes the rename
 * dialog. It then shows a success dialog and switches the equalizer screen's static binding from
 * the save button to the edit icon and profile label. The save coroutine and the success dialog
 * run without waiting for each other.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import binding.EqualizerBinding;
import binding.RenameProfileBinding;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.models.EqPresetModel;

public final class RenameProfileClickListener implements View.OnClickListener {
    public final RenameProfileBinding binding;
    public final ActivityEqualizer activity;
    public final EqPresetModel preset;
    /**
     * The rename dialog itself, dismissed only once a non-empty name has been accepted.
     */
    public final AlertDialog dialog;

    public RenameProfileClickListener(RenameProfileBinding dialogRenameProfileBinding, ActivityEqualizer activityEqualizer, EqPresetModel eqPresetModel, AlertDialog dialogAlert) {
        this.binding = dialogRenameProfileBinding;
        this.activity = activityEqualizer;
        this.preset = eqPresetModel;
        this.dialog = dialogAlert;
    }

    @Override
    public final void onClick(View v) {
        RenameProfileBinding dialogRenameProfileBinding = this.binding;
        ActivityEqualizer activityEqualizer = this.activity;
        EqPresetModel eqPresetModel = this.preset;
        AppCompatDialog dialogAlert = this.dialog;
        CharSequence text = dialogRenameProfileBinding.nameInput.getText();
        // A null or empty name sets an error on the input and returns with the dialog still open
        // and the preset unchanged.
        if (text == null || text.length() == 0) {
            dialogRenameProfileBinding.nameInput.setError(activityEqualizer.getString(R.string.error_enter_name));
            return;
        }
        // The preset object is changed in place, so every holder of this same EqPresetModel
        // reference sees the new name.
        eqPresetModel.name = String.valueOf(dialogRenameProfileBinding.nameInput.getText());
        activityEqualizer.displayText = eqPresetModel.name;
        // A new IO-dispatcher scope is built on each click, and launch returns at once, so
        // SaveNewProfileAction runs off the main thread while the dialogs below are handled.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNewProfileAction(eqPresetModel, activityEqualizer, null));
        dialogAlert.dismiss();
        // If mContextnew is null or the dialog fails, the error is printed and the icon updates
        // below still run.
        try {
            ActivityEqualizer context = ActivityEqualizer.mContextnew;
            if (context != null) {
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                dialogBuilder.setTitle(activityEqualizer.getString(R.string.text_success));
                String message = activityEqualizer.getString(R.string.new_profile_created_successfully);
                dialogBuilder.setMessage(message);
                dialogBuilder.setCancelable(false);
                String okText = activityEqualizer.getString(R.string.title_ok);
                // SaveDialogOkListener receives the activity and the renamed preset for the OK
                // button; because the dialog is not cancelable, it closes through OK.
                SaveDialogOkListener okListener = new SaveDialogOkListener(activityEqualizer, eqPresetModel);
                dialogBuilder.setPositiveButton(okText, okListener);
                dialogBuilder.create().show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                throw null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // ActivityEqualizer.binding is static and may be null; each view is looked up and
        // null-checked on its own, so a missing binding leaves the icons as they were.
        EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
        ImageView imageView2 = equalizerBinding2 != null ? equalizerBinding2.saveButton : null;
        if (imageView2 != null) {
            imageView2.setVisibility(View.GONE);
        }
        EqualizerBinding equalizerBinding3 = ActivityEqualizer.binding;
        ImageView imageView3 = equalizerBinding3 != null ? equalizerBinding3.editProfileIcon : null;
        if (imageView3 != null) {
            imageView3.setVisibility(View.VISIBLE);
        }
        EqualizerBinding equalizerBinding4 = ActivityEqualizer.binding;
        View profileLabel = equalizerBinding4 != null ? equalizerBinding4.profileLabel : null;
        if (profileLabel != null) {
            profileLabel.setVisibility(View.VISIBLE);
        }
    }
}
