/*
 * Cancel button of the rename dialog: it clears focus from the name field, then dismisses the
 * dialog, without touching the preset.
 */
package app.equalizer.sound;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import binding.RenameProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RenameCancelListener implements View.OnClickListener {
    public final RenameProfileBinding renameBinding;
    public final AlertDialog dialog;

    public RenameCancelListener(RenameProfileBinding renameBinding, AlertDialog dialog) {
        this.renameBinding = renameBinding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Either check throws NullPointerException when the constructor received null, before the
        // focus or the dialog changes.
        Intrinsics.checkNotNullParameter(renameBinding, "$dialogRenameProfileBinding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        renameBinding.nameInput.clearFocus();
        dialog.dismiss();
    }
}
