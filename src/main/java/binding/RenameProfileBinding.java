/*
 * Binds the profile-name dialog layout, requiring a title, a name field and save and cancel
 * buttons, and builds the object only when all four are present.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/** View binding of layout dialog_rename_profile (the add, edit and rename profile dialogs). */
public final class RenameProfileBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final EditText nameInput;
    public final Button saveButton;
    public final Button cancelButton;

    private RenameProfileBinding(ConstraintLayout root, TextView titleText, EditText nameInput, Button saveButton, Button cancelButton) {
        this.root = root;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * id always holds the id currently being looked up, so when a check fails, control drops
     * through the nested ifs to the throw that names exactly that id. For example, if title_text
     * is found but profile_name_input is missing, id stays at profile_name_input and save_button
     * and cancel_button are never looked up.
     */
    public static RenameProfileBinding bind(View root) {
        int id = R.id.title_text;
        TextView titleText = root.findViewById(id);
        if (titleText != null) {
            id = R.id.profile_name_input;
            EditText nameInput = root.findViewById(id);
            if (nameInput != null) {
                id = R.id.save_button;
                Button saveButton = root.findViewById(id);
                if (saveButton != null) {
                    id = R.id.cancel_button;
                    Button cancelButton = root.findViewById(id);
                    if (cancelButton != null) {
                        // The root cast happens only after all four views are found, so a root
                        // that is not a ConstraintLayout fails here with ClassCastException
                        // instead of the missing-view message.
                        return new RenameProfileBinding((ConstraintLayout) root, titleText, nameInput, saveButton, cancelButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
