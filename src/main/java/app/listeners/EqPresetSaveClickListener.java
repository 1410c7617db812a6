/*
 * Handles the save button of the rename-profile dialog. An empty name shows an error on the input
 * and leaves the dialog open. Otherwise the name is stored on the preset model and on the
 * activity's displayText, SaveEditProfileAction is launched on an IO coroutine, the dialog closes,
 * and a success alert appears. The main screen's save button is then swapped for the edit-profile
 * icon. The alert uses the static ActivityEqualizer.mContextnew as its context, and the icons come
 * from the static ActivityEqualizer.binding.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import binding.EqualizerBinding;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.models.EqPresetModel;

public final class EqPresetSaveClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EqPresetModel presetModel;
    public final ActivityEqualizer activity;


    public EqPresetSaveClickListener(ActivityEqualizer activityEqualizer, EqPresetModel eqPresetModel, AlertDialog saveDialog) {
        this.activity = activityEqualizer;
        this.presetModel = eqPresetModel;
        this.dialog = saveDialog;

    }

    @Override
    public final void onClick(View view) {
        ActivityEqualizer activityEqualizer = this.activity;
        EqPresetModel eqPresetModel = this.presetModel;
        AlertDialog saveDialog = this.dialog;
        CharSequence text = activityEqualizer.getRenameProfileBinding().nameInput.getText();
        // nameMissing is 1 for null or zero-length text and 0 otherwise. For example, a single
        // space has length 1 and is accepted as a name.
        int nameMissing;
        if (text != null && text.length() != 0) {
            nameMissing = 0;
        } else {
            nameMissing = 1;
        }

        if (nameMissing != 0) {
            String errorMessage = activityEqualizer.getString(R.string.error_enter_name);
            activityEqualizer.getRenameProfileBinding().nameInput.setError(errorMessage);
        } else {
            eqPresetModel.name = String.valueOf(activityEqualizer.getRenameProfileBinding().nameInput.getText());
            activityEqualizer.displayText = eqPresetModel.name;
            // The save runs off the main thread on a new scope that is not tied to any lifecycle.
            // launch returns at once, so the dialog closes and the alert shows without waiting for
            // the save to finish.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEditProfileAction(eqPresetModel, activityEqualizer, null));
            saveDialog.dismiss();

            // Any error while building or showing the success alert is printed and swallowed, so
            // the icon updates below still run.
            try {
                Context context = ActivityEqualizer.mContextnew;

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String message = activityEqualizer.getString(R.string.text_success);
                builder.setTitle(message);
                message = activityEqualizer.getString(R.string.new_profile_created_successfully);
                builder.setMessage(message);
                builder.setCancelable(false);
                message = activityEqualizer.getString(R.string.title_ok);
                SaveDialogOkListener okListener = new SaveDialogOkListener(activityEqualizer, eqPresetModel);
                builder.setPositiveButton(message, okListener);
                builder.create().show();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            // binding is read again and null-checked before each icon change, so a change is
            // skipped when the main screen's binding is not set.
            EqualizerBinding currentBinding = ActivityEqualizer.binding;
            ImageView saveButton;
            if (currentBinding != null) {
                saveButton = currentBinding.saveButton;
            } else {
                saveButton = null;
            }
            if (saveButton != null) {
                saveButton.setVisibility(View.GONE);
            }

            EqualizerBinding latestBinding = ActivityEqualizer.binding;
            View savedView = null;
            if (latestBinding != null) {
                savedView = latestBinding.editProfileIcon;
            }
            if (savedView != null) {
                savedView.setVisibility(View.VISIBLE);
            }
        }

    }
}
