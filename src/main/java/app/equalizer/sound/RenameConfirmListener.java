/*
 * Validates the rename field. An empty field shows an error and keeps the dialog open. Any text
 * launches RenameProfileCoroutine on an IO-dispatcher scope with the adapter, the old name and the
 * binding, then dismisses the dialog.
 */
package app.equalizer.sound;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import binding.RenameProfileBinding;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Confirm button of the rename dialog. It holds the dialog binding, adapter, dialog and the
 * preset's name as captured when the menu item was tapped.
 */
public final class RenameConfirmListener implements View.OnClickListener {
    public final RenameProfileBinding renameBinding;
    public final SoundEffectsAdapter adapter;
    public final AlertDialog dialog;
    public final String presetName;

    @Override
    public void onClick(View v) {

        Intrinsics.checkNotNullParameter(renameBinding, "$dialogRenameProfileBinding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(presetName, "$presetName");

        boolean isEmptyField = false;

        // getText may return null. Null and zero length both count as empty, but a name of only
        // spaces passes.
        CharSequence charSequence = renameBinding.nameInput.getText();
        if (charSequence != null && charSequence.length() != 0) {
            isEmptyField = false;
        } else {
            isEmptyField = true;
        }

        if (isEmptyField) {
            // The error text comes from the adapter's context, so the adapter must still hold a
            // valid context.
            renameBinding.nameInput.setError(adapter.context.getString(R.string.error_enter_name));
        } else {
            // The new name is not passed as a string, since the coroutine gets the binding. The
            // dialog is dismissed right after the launch, without waiting for the rename to
            // finish.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameProfileCoroutine(adapter, presetName, renameBinding, null));
            dialog.dismiss();
        }
    }

    public RenameConfirmListener(RenameProfileBinding renameBinding, SoundEffectsAdapter adapter, AlertDialog dialog, String presetName) {
        this.renameBinding = renameBinding;
        this.adapter = adapter;
        this.dialog = dialog;
        this.presetName = presetName;
    }
}
