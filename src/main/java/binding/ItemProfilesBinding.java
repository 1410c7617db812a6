/*
 * Holds the views of one profile row (its root, an inner container, a checkbox, a popup-menu icon
 * and the profile name text), passed in by the caller rather than looked up.
 */
package binding;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_profiles (one row of the profiles list); SoundEffectsAdapter binds it. */
public final class ItemProfilesBinding {
    /**
     * rootView and container are separate ConstraintLayouts; getRoot returns rootView, not
     * container.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final CheckBox ivChecked;
    public final ImageView ivPopupMenu;
    public final MaterialTextView tvProfileName;

    public ItemProfilesBinding(ConstraintLayout rootView, ConstraintLayout container, CheckBox ivChecked, ImageView ivPopupMenu, MaterialTextView tvProfileName) {
        this.rootView = rootView;
        this.container = container;
        this.ivChecked = ivChecked;
        this.ivPopupMenu = ivPopupMenu;
        this.tvProfileName = tvProfileName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
