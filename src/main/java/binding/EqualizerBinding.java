/*
 * Binds activity_equalizer and holds every control of the equalizer screen as final fields: back
 * arrow, switches, five band sliders, two knobs, loudness slider, preset action icons, profile
 * list, progress and ad views. inflate inflates with no parent and passes the result to bind,
 * which runs the constructor. The constructor resolves each id through find, so an object is only
 * built when every view is present. The included ad-loading overlay is wrapped last through
 * IncludedLayoutBinding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.equalizer.ui.CustomScroll;
import com.google.android.ads.nativetemplates.TemplateView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import me.tankery.lib.circularseekbar.CircularSeekBar;

/** View binding of layout activity_equalizer (the equalizer screen). */
public final class EqualizerBinding {
    /**
     * The layout's root, returned by getRoot; the constructor casts to LinearLayout before any
     * lookup, so another root type throws ClassCastException first.
     */
    public final LinearLayout rootView;
    public final ImageView ivBack;
    /** The power switch: on starts EqualizerService and the effects. */
    public final SwitchCompat serviceToggle;
    public final TextView titleText;
    public final TextView statusText;
    public final CustomScroll scrollView;
    public final LinearLayout equalizerPanel;
    public final SeekBar bandBar1;
    public final SeekBar bandBar2;
    public final SeekBar bandBar3;
    public final SeekBar bandBar4;
    public final SeekBar bandBar5;
    public final View disabledOverlay;
    public final View overlayView;
    /** The bass knob. */
    public final CircularSeekBar bassButton;
    /** The virtualizer knob. */
    public final CircularSeekBar popButton;
    /**
     * rockButton and several other fields are typed only as View, so callers get plain View
     * methods unless they cast.
     */
    public final View rockButton;
    /** The loudness control. */
    public final SeekBar loudnessSwitch;
    public final SwitchCompat volumeSwitch;
    public final FrameLayout volumeLayout;
    public final SwitchCompat amplifierSwitch;
    public final FrameLayout amplifierView;
    public final ImageView enableButton;
    public final ImageView presetButton;
    public final ImageView resetButton;
    public final ImageView deleteButton;
    public final ImageView renameButton;
    public final ImageView shareButton;
    public final ImageView exportButton;
    public final ImageView importButton;
    public final LinearLayout layout;
    public final TextView tvPresetName;
    public final View profileLabel;
    /** Saves the current bands as a new profile. */
    public final ImageView saveButton;
    /** Edits the profile saved last. */
    public final ImageView editProfileIcon;
    public final View saveHint;
    public final RecyclerView recyclerView;
    public final ProgressBar progressView;
    public final View effectsView;
    public final View networkView;
    public final FrameLayout adContainer;
    public final FrameLayout adLoading;
    public final View adPlaceholder;
    public final TemplateView nativeTemplate;
    public final IncludedLayoutBinding includedLayout;

    /**
     * Lookups run in field order and stop at the first missing id, so the exception names that id
     * even when later ones are also missing.
     */
    private EqualizerBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.ivBack = find(root, R.id.iv_back);
        this.serviceToggle = find(root, R.id.service_toggle);
        this.titleText = find(root, R.id.title_text);
        this.statusText = find(root, R.id.status_text);
        this.scrollView = find(root, R.id.scroll_view);
        this.equalizerPanel = find(root, R.id.equalizer_panel);
        this.bandBar1 = find(root, R.id.band_bar1);
        this.bandBar2 = find(root, R.id.band_bar2);
        this.bandBar3 = find(root, R.id.band_bar3);
        this.bandBar4 = find(root, R.id.band_bar4);
        this.bandBar5 = find(root, R.id.band_bar5);
        this.disabledOverlay = find(root, R.id.disabled_overlay);
        this.overlayView = find(root, R.id.overlay_view);
        this.bassButton = find(root, R.id.bass_button);
        this.popButton = find(root, R.id.pop_button);
        this.rockButton = find(root, R.id.rock_button);
        this.loudnessSwitch = find(root, R.id.loudness_switch);
        this.volumeSwitch = find(root, R.id.volume_switch);
        this.volumeLayout = find(root, R.id.volume_layout);
        this.amplifierSwitch = find(root, R.id.amplifier_switch);
        this.amplifierView = find(root, R.id.amplifier_view);
        this.enableButton = find(root, R.id.enable_button);
        this.presetButton = find(root, R.id.preset_button);
        this.resetButton = find(root, R.id.reset_button);
        this.deleteButton = find(root, R.id.delete_button);
        this.renameButton = find(root, R.id.rename_button);
        this.shareButton = find(root, R.id.share_button);
        this.exportButton = find(root, R.id.export_button);
        this.importButton = find(root, R.id.import_button);
        this.layout = find(root, R.id.layout);
        this.tvPresetName = find(root, R.id.tv_preset_name);
        this.profileLabel = find(root, R.id.profile_label);
        this.saveButton = find(root, R.id.save_button);
        this.editProfileIcon = find(root, R.id.edit_profile_icon);
        this.saveHint = find(root, R.id.save_hint);
        this.recyclerView = find(root, R.id.recycler_view);
        this.progressView = find(root, R.id.progress_view);
        this.effectsView = find(root, R.id.effects_view);
        this.networkView = find(root, R.id.network_view);
        this.adContainer = find(root, R.id.ad_container);
        this.adLoading = find(root, R.id.ad_loading);
        this.adPlaceholder = find(root, R.id.ad_placeholder);
        this.nativeTemplate = find(root, R.id.native_template);
        // find already rejects a missing loading_adlayout1, so IncludedLayoutBinding.bind always
        // receives a non-null view here and its own null check never fires for this screen.
        this.includedLayout = IncludedLayoutBinding.bind(find(root, R.id.loading_adlayout1));
    }

    /**
     * T is inferred from the field being assigned, so the cast is unchecked inside find; a view of
     * the wrong class fails with ClassCastException at the assignment in the constructor, not
     * here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its full resource name for the message, so
            // a missing third slider is reported as a name ending in id/band_bar3.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static EqualizerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_equalizer, null, false));
    }

    /**
     * bind performs no checks of its own; all validation happens inside the constructor.
     */
    public static EqualizerBinding bind(View root) {
        return new EqualizerBinding(root);
    }
}
