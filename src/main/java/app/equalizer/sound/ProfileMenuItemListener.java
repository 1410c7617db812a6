/*
 * Handles taps on a profile row's popup menu. Delete builds a Yes/No dialog whose Yes listener
 * receives the adapter and the preset's current name. Rename inflates the rename layout into an
 * AlertDialog and wires its save and cancel buttons to listeners that hold the binding and the
 * dialog; the save listener also holds the adapter and the old name. Neither branch changes the
 * adapter itself. Any later change happens through those listeners.
 */
package app.equalizer.sound;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import binding.RenameProfileBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.app.equalizer.models.EqPresetModel;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the profile popup menu. Delete asks for confirmation first, and rename opens a name
 * dialog. The popup is dismissed for every item.
 */
public final class ProfileMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SoundEffectsAdapter adapter;
    public final EqPresetModel preset;
    public final int position;
    public final PopupMenu popupMenu;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Both checks throw before any item is handled if the constructor was given null for
        // preset or popupMenu. The quoted strings are the names the exception reports.
        Intrinsics.checkNotNullParameter(preset, "$this_with");
        Intrinsics.checkNotNullParameter(popupMenu, "$popupMenu");

        int id = menuItem.getItemId();
        if (id == R.id.menuDeleteProfile) {
            // The name is read now, so the dialog acts on the name the preset had when the item
            // was tapped.
            String presetName = preset.name;
            // Any failure while building or showing the dialog is only printed. The popup still
            // closes, and the tap still counts as handled.
            try {
                MaterialAlertDialogBuilder maDialog = new MaterialAlertDialogBuilder(adapter.context);
                maDialog.setTitle(adapter.context.getString(R.string.text_confirmation));
                maDialog.setMessage(adapter.context.getString(R.string.message_confirmation));
                // Back and outside taps cannot close this dialog, so it ends only through Yes or
                // No.
                maDialog.setCancelable(false);

                // Deletion happens only from the Yes button; No runs a listener that does nothing.
                DialogInterface.OnClickListener onClickListener = new DeleteConfirmListener(adapter, presetName);
                maDialog.setPositiveButton(adapter.context.getString(R.string.text_yes), onClickListener);

                DialogInterface.OnClickListener onClickListener2 = new NoOpDialogListener();
                maDialog.setNegativeButton(adapter.context.getString(R.string.text_no), onClickListener2);

                maDialog.create().show();

            } catch (Throwable e3) {
                e3.printStackTrace();
            }
        } else if (id == R.id.menuRenameProfile) {
            String presetName = preset.name;
            Context context = adapter.context;
            try {
                LayoutInflater inflater = LayoutInflater.from(context);
                // The layout is inflated with a null parent, so it is attached only when setView
                // gives it to the dialog.
                RenameProfileBinding dialogRenameProfileBinding = RenameProfileBinding.bind(inflater.inflate(R.layout.dialog_rename_profile, null));
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                // Changes to the builder after create() would not reach this dialog. That is why
                // the view and the outside-touch rule are set on the dialog itself.
                AlertDialog dialog = builder.create();
                // Outside taps don't close the rename dialog; its confirm and cancel buttons do.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setView(dialogRenameProfileBinding.root);

                dialogRenameProfileBinding.titleText.setText(context.getString(R.string.text_rename_profile));
                dialogRenameProfileBinding.saveButton.setOnClickListener(new RenameConfirmListener(dialogRenameProfileBinding, adapter, dialog, presetName));
                dialogRenameProfileBinding.cancelButton.setOnClickListener(new RenameCancelListener(dialogRenameProfileBinding, dialog));

                dialog.show();
            } catch (Throwable e4) {
                e4.printStackTrace();
            }
        }
        popupMenu.dismiss();
        // The click is reported as handled for any item id, including ids matched by neither
        // branch.
        return true;
    }

    public ProfileMenuItemListener(SoundEffectsAdapter adapter, EqPresetModel preset, int position, PopupMenu popupMenu) {
        this.adapter = adapter;
        this.preset = preset;
        this.position = position;
        this.popupMenu = popupMenu;
    }
}
