/*
 * Shows saved equalizer presets as checkbox rows in a RecyclerView and decides which row is
 * checked. Until a row is chosen, onBindViewHolder takes the checked row from AudioEffects state
 * and records that row's name in AudioEffects.selectedName. After that, only checkedPosition
 * counts. Each bind attaches menu, select and apply listeners that receive the position, the
 * holder, this adapter and the preset. profiles and filteredProfiles start as one list, and
 * refreshItems points profiles at whatever filteredProfiles refers to and then redraws every row.
 */
package app.equalizer.sound;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.billing.AudioEffects;
import app.billing.PreferencesHelper;
import app.zallabex.SignalStore;
import binding.ItemProfilesBinding;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.ProfilesSeekbarCallback;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;

import com.app.equalizer.models.EqPresetModel;

/**
 * RecyclerView calls onCreateViewHolder for new rows and onBindViewHolder whenever a row is shown
 * or notifyDataSetChanged runs. getItemCount bounds the positions it passes.
 */
public final class SoundEffectsAdapter extends RecyclerView.Adapter<SoundEffectsAdapter.ProfileViewHolder> implements CoroutineScope {
    /**
     * Adapter for the list of saved equalizer profiles. It also acts as a CoroutineScope on the
     * main dispatcher, so coroutines launched on it run on the UI thread.
     */
    public final Context context;
    /**
     * -1 means no row has been picked in this adapter yet. onBindViewHolder then takes the
     * selection from AudioEffects.selectedPreset or the isDefault flag instead of from a position.
     */
    public int checkedPosition;
    public final CoroutineScope scope;
    public final ProfilesSeekbarCallback onSelected;
    /**
     * Replaced on every bind. It is read only in the non-default branch of onBindViewHolder.
     */
    public PreferencesHelper preferencesHelper;
    public long lastClickTime;
    public SignalStore profileRepository;
    /**
     * Backs getItemCount and the per-position lookup in onBindViewHolder. refreshItems replaces it
     * with filteredProfiles.
     */
    public ArrayList<EqPresetModel> profiles;
    /**
     * This is the same list object as profiles, not a copy, so changes to either list show in
     * both.
     */
    public ArrayList<EqPresetModel> filteredProfiles;
    public ProfilesChangedListener listener;


    /**
     * The ActivityEqualizer passed to the constructor is stored here, so it has to implement this
     * interface.
     */
    public interface ProfilesChangedListener {
        void onProfileSelected();
    }

    /**
     * The whole bind runs inside a catch-all, so a failing row is only logged. A failure part way
     * through skips the click listeners set at the end. A recycled holder then keeps the listeners
     * from its previous bind.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ProfileViewHolder holder, final int position) {
        String selectedName;
        // This lookup and the first setText run before the try, so a position at or beyond
        // profiles.size() throws IndexOutOfBoundsException out of the bind.
        final EqPresetModel profileData = this.profiles.get(position);
        holder.binding.tvProfileName.setText(profileData.name);
        try {
            holder.binding.tvProfileName.setText(profileData.name);
            // The name is matched exactly and is case-sensitive, not by isDefault. Only a row
            // literally named "Default" loses its menu button.
            if (Intrinsics.areEqual(profileData.name, "Default")) {
                holder.binding.ivPopupMenu.setVisibility(View.GONE);
            } else {
                holder.binding.ivPopupMenu.setVisibility(View.VISIBLE);
            }
            // opens the default preferences file; the result is not used here
            Context prefsContext = this.context;
            Intrinsics.checkNotNullParameter(prefsContext, "context");
            prefsContext.getSharedPreferences(prefsContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            // A new helper is built on every bind. It holds the application context, so it never
            // keeps an activity alive.
            this.preferencesHelper = new PreferencesHelper(applicationContext);

            // The menu listener is attached even when the button is hidden.
            holder.binding.ivPopupMenu.setOnClickListener(new ProfileMenuListener(position, holder, this, profileData));

            // Each bind starts from an unchecked box, as a recycled holder keeps the box of the row
            // it showed before; the branches below check the selected row.
            holder.binding.ivChecked.setChecked(false);
            // Until a row is clicked, the checked state comes from global effect state rather than
            // from checkedPosition.
            if (this.checkedPosition == -1) {
                // A remembered state checks only the row with the same id and records that row's
                // name as the selected name. The checkboxes of other rows are not changed in this
                // branch.
                EqPresetModel selectedPreset = AudioEffects.selectedPreset;
                // Ids are compared with Intrinsics.areEqual, which accepts nulls, so two presets
                // with null ids also match. Rows with other ids stay unchecked because of the
                // reset at the start of the bind.
                if (selectedPreset != null) {
                    if (Intrinsics.areEqual(selectedPreset.id, profileData.id)) {
                        CheckBox checkBox = holder.binding.ivChecked;
                        Intrinsics.checkNotNull(checkBox);
                        checkBox.setChecked(true);
                        selectedName = profileData.name;
                        Intrinsics.checkNotNullParameter(selectedName, "<set-?>");
                        AudioEffects.selectedName = selectedName;
                    }
                } else if (!profileData.isDefault) {
                    try {
                    EqualizerService equalizerService = EqualizerService.instance;
                    // A null service instance throws here. The outer catch then skips the rest of
                    // this branch; the row's click listeners are still set below.
                    Intrinsics.checkNotNull(equalizerService);
                    // This runs once for each non-default row that is bound, so a redraw of five
                    // such rows calls refreshPresets five times.
                    equalizerService.refreshPresets();
                    EqualizerService equalizerService2 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService2);
                    int minEq = equalizerService2.minLevel;
                    // preset values are stored out of 85 and mapped onto the device's band level range
                    EqualizerService equalizerService3 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService3);
                    // Example with a range of -1500..1500 and a stored value of 42: 3000*42/85 =
                    // 1482 (integer division), and 1482-1500 = -18. A value of 0 gives -1500 and a
                    // value of 85 gives 1500. A non-numeric band string throws
                    // NumberFormatException, which the outer catch handles.
                    int band1 = (((equalizerService3.maxLevel - minEq) * Integer.parseInt(profileData.band1)) / 85) + minEq;
                    EqualizerService equalizerService4 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService4);
                    // Bands 2 to 4 use the same formula as band 1, and each parses its own string
                    // field.
                    int band2 = (((equalizerService4.maxLevel - minEq) * Integer.parseInt(profileData.band2)) / 85) + minEq;
                    EqualizerService equalizerService5 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService5);
                    int band3 = (((equalizerService5.maxLevel - minEq) * Integer.parseInt(profileData.band3)) / 85) + minEq;
                    EqualizerService equalizerService6 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService6);
                    int band4 = (((equalizerService6.maxLevel - minEq) * Integer.parseInt(profileData.band4)) / 85) + minEq;
                    EqualizerService equalizerService7 = EqualizerService.instance;
                    Intrinsics.checkNotNull(equalizerService7);
                    // The minEq offset for band 5 is added inside the try below, unlike bands 1 to
                    // 4.
                    int band5 = ((equalizerService7.maxLevel - minEq) * Integer.parseInt(profileData.band5)) / 85;
                    // A NullPointerException in this block, such as from a null
                    // AudioEffects.equalizer, is printed and the service check below still runs.
                    // Any other RuntimeException skips that check and goes to the catch below it.
                    try {
                        int band5Level = band5 + minEq;
                        PreferencesHelper preferencesHelper = this.preferencesHelper;
                        if (preferencesHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        // Binding a row leaves the live equalizer and the saved levels as they are.
                        Equalizer equalizer = AudioEffects.equalizer;
                        Intrinsics.checkNotNull(equalizer);
                        PreferencesHelper preferencesHelper2 = this.preferencesHelper;
                        if (preferencesHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        Equalizer equalizer2 = AudioEffects.equalizer;
                        Intrinsics.checkNotNull(equalizer2);
                        PreferencesHelper preferencesHelper3 = this.preferencesHelper;
                        if (preferencesHelper3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        Equalizer equalizer3 = AudioEffects.equalizer;
                        Intrinsics.checkNotNull(equalizer3);
                        PreferencesHelper preferencesHelper4 = this.preferencesHelper;
                        if (preferencesHelper4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        Equalizer equalizer4 = AudioEffects.equalizer;
                        Intrinsics.checkNotNull(equalizer4);
                        PreferencesHelper preferencesHelper5 = this.preferencesHelper;
                        if (preferencesHelper5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                        Equalizer equalizer5 = AudioEffects.equalizer;
                        Intrinsics.checkNotNull(equalizer5);
                        CheckBox checkBox2 = holder.binding.ivChecked;
                        Intrinsics.checkNotNull(checkBox2);
                        // This is reached only when all five equalizer reads succeed. The box is
                        // already false from the reset at the start of the bind, so the row ends
                        // unchecked on every path through this branch.
                        checkBox2.setChecked(false);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // The service is only restarted if it is already running. It is never started
                    // from here.
                    if (ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
                        // Called for each non-default row bound while the service runs, so
                        // redrawing three such rows issues three calls.
                        ActivityEqualizer.ServiceHelper.startForegroundService();
                    }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                } else {
                    CheckBox checkBox2 = holder.binding.ivChecked;
                    Intrinsics.checkNotNull(checkBox2);
                    // isDefault is always true in this branch, so the box is always checked. If
                    // several rows are default, all of them are checked, and selectedName ends as
                    // the name of whichever was bound last.
                    checkBox2.setChecked(profileData.isDefault);
                    selectedName = profileData.name;
                    Intrinsics.checkNotNullParameter(selectedName, "<set-?>");
                    AudioEffects.selectedName = selectedName;
                }
            } else {
                // After a click has set checkedPosition, only the row at that position shows as
                // checked.
                CheckBox checkBox3 = holder.binding.ivChecked;
                Intrinsics.checkNotNull(checkBox3);
                boolean checked = false;
                // For example, with checkedPosition 2, binding position 2 checks its box and
                // binding any other position clears it.
                if (position == this.checkedPosition) {
                    checked = true;
                }
                checkBox3.setChecked(checked);
            }

            CheckBox checkBox4 = holder.binding.ivChecked;
            Intrinsics.checkNotNull(checkBox4);
            // All three listeners capture the position at bind time. If items move without a
            // rebind, they act on the old position.
            checkBox4.setOnClickListener(new ProfileSelectListener(position, holder, this, profileData));
            ConstraintLayout constraintLayout = holder.binding.container;
            Intrinsics.checkNotNull(constraintLayout);
            // The checkbox gets ProfileSelectListener and the whole row container gets
            // ProfileApplyListener, so tapping the box and tapping the rest of the row run
            // different listeners.
            constraintLayout.setOnClickListener(new ProfileApplyListener(position, holder, this, profileData));
        } catch (Throwable th) {
            // The failure is only printed, and the row keeps whatever the bind had set before it.
            th.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profiles, parent, false);
        // missingId follows the id currently being looked up, so the exception below names the first view
        // that is missing from the layout.
        int missingId = R.id.ivChecked;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.ivChecked);
        if (checkBox != null) {
            missingId = R.id.ivPopupMenu;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPopupMenu);
            if (imageView != null) {
                missingId = R.id.tvProfileName;
                MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvProfileName);
                if (textView != null) {
                    // The inflated root is cast to ConstraintLayout and passed twice, as the
                    // binding root and as container, so both fields refer to the same view. A
                    // layout with a different root type throws ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    ItemProfilesBinding itemProfilesBinding = new ItemProfilesBinding(constraintLayout, constraintLayout, checkBox, imageView, textView);
                    return new ProfileViewHolder(itemProfilesBinding);
                }
            }
        }
        // For example, if ivChecked is found but ivPopupMenu is not, missingId is still
        // ivPopupMenu. The message then ends with that id's full resource name in the
        // package:type/entry form that getResourceName returns.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only listener is null-checked. context and profiles are stored as given.
     */
    public SoundEffectsAdapter(Context context, ArrayList<EqPresetModel> profiles, final ActivityEqualizer listener, final ProfilesSeekbarCallback onSelect) {
        // The check reports the parameter name "proclick", so a null listener's exception names
        // that string.
        Intrinsics.checkNotNullParameter(listener, "proclick");
        this.context = context;
        this.profiles = profiles;
        this.listener = listener;
        this.onSelected = onSelect;
        // Each adapter gets its own MainScope, which getCoroutineContext exposes.
        this.scope = CoroutineScopeKt.MainScope();
        this.checkedPosition = -1;
        new ArrayList();
        this.filteredProfiles = this.profiles;
        this.profileRepository = new SignalStore();
    }

    /** Shows the list that a reload put in filteredProfiles. */
    public void refreshItems() {
        // The reference is assigned, not copied. If filteredProfiles was given a new list,
        // profiles now refers to it, and later edits through either field affect both.
        // notifyDataSetChanged then rebinds every row.
        this.profiles = this.filteredProfiles;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count comes from profiles, so a list placed in filteredProfiles is not counted until
        // refreshItems runs.
        return this.profiles.size();
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ItemProfilesBinding binding;

        /**
         * The binding's root becomes the holder's itemView.
         */
        public ProfileViewHolder(ItemProfilesBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Delegates to the MainScope created in the constructor.
     */
    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
