package app.equalizer.sound;

import android.view.View;

import androidx.activity.d0_2;
import androidx.appcompat.app.AlertDialog;

import app.equalizer.databinding.RenameProfileBinding;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import hc.j_2;
import qc.a0_2;
import qc.l0_2;

/**
 * Confirm button of the rename dialog. It holds the dialog binding, fragment, dialog and the
 * preset's name as captured when the menu item was tapped.
 */
public final class RenameConfirmListener implements View.OnClickListener {
    public final RenameProfileBinding renameBinding;
    public final ProfilesFragment fragment;
    public final AlertDialog dialog;
    public final String presetName;

    @Override
    public void onClick(View v) {
        RenameProfileBinding $dialogRenameProfileBinding = renameBinding;
        ProfilesFragment $this_with = fragment;
        AlertDialog $dialog = dialog;
        String $presetName = presetName;

        j_2.e($dialogRenameProfileBinding, "$dialogRenameProfileBinding");
        j_2.e($this_with, "this$0");
        j_2.e($dialog, "$dialog");
        j_2.e($presetName, "$presetName");

        boolean isEmptyField = false;

        CharSequence charSequence = $dialogRenameProfileBinding.nameInput.getText();
        // Null or zero-length input counts as empty; whitespace-only text passes.
        if (charSequence != null && charSequence.length() != 0) {
            isEmptyField = false;
        } else {
            isEmptyField = true;
        }

        if (isEmptyField) {
            // The dialog stays open so the user can correct the name.
            $dialogRenameProfileBinding.nameInput.setError($this_with.context.getString(R.string.error_enter_name));
        } else {
            // The rename is launched and the dialog dismissed at once, without waiting for the
            // rename to finish.
            d0_2.k(a0_2.a(l0_2.b), new RenameProfileCoroutine($this_with, $presetName, $dialogRenameProfileBinding, null));
            $dialog.dismiss();
        }
    }

    public RenameConfirmListener(RenameProfileBinding renameBinding, ProfilesFragment fragment, AlertDialog dialog, String presetName) {
        this.renameBinding = renameBinding;
        this.fragment = fragment;
        this.dialog = dialog;
        this.presetName = presetName;
    }
}
