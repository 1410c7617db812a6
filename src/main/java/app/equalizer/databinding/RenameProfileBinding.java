package app.equalizer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/** View binding of layout dialog_rename_profile (the add, edit and rename profile dialogs). */
public final class RenameProfileBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final EditText profileNameInput;
    public final Button saveButton;
    public final Button cancelButton;

    private RenameProfileBinding(ConstraintLayout rootLayout, TextView titleText, EditText profileNameInput, Button saveButton, Button cancelButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.profileNameInput = profileNameInput;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static RenameProfileBinding bind(View root) {
        int id = R.id.title_text;
        TextView titleText = root.findViewById(id);
        if (titleText != null) {
            id = R.id.profile_name_input;
            EditText profileNameInput = root.findViewById(id);
            if (profileNameInput != null) {
                id = R.id.save_button;
                Button saveButton = root.findViewById(id);
                if (saveButton != null) {
                    id = R.id.cancel_button;
                    Button cancelButton = root.findViewById(id);
                    if (cancelButton != null) {
                        return new RenameProfileBinding((ConstraintLayout) root, titleText, profileNameInput, saveButton, cancelButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
