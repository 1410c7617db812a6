/*
 * Runs one of four click actions, chosen by a kind code fixed at construction, and casts the held
 * activity to the type that code expects. Kind 0 and the default branch go through the shared
 * AdManager to show a "SenderBack" ad over the activity's loading layout and hand it a follow-up
 * task. Kind 1 flips the secret-mode checkbox, and kind 2 asks for an in-app review and then
 * dismisses the rating dialog. If the kind and the activity type do not match, the cast fails with
 * ClassCastException.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import ads.AdManager;
import binding.AudioBinding;
import binding.IncludedLayoutBinding;
import binding.InterestsBinding;
import binding.SoundBoosterBinding;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.SoundBooster;
import kotlin.jvm.internal.Intrinsics;

public final class BackActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 expects AudioActivity, 1 InterestsActivity, 2
     * MainActivitnewdesign, and any other value SoundBooster.
     */
    public final int kind;
    public final AppCompatActivity target;

    public BackActionClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    AudioActivity activity = (AudioActivity) target;
                    // Reads the static AudioActivity.binding rather than a field of the cast
                    // activity. If it, the header or the header's root is null, the click does
                    // nothing and no ad is shown.
                    AudioBinding binding = AudioActivity.binding;
                    if (binding != null) {
                        IncludedLayoutBinding header = binding.loadingAdlayout1;
                        if (header != null) {
                            ConstraintLayout root = header.root;
                            if (root != null) {
                                // The AdManager singleton is created lazily on the first click
                                // that reaches here, and later clicks reuse that instance.
                                if (AdManager.instance == null) {
                                    AdManager.instance = new AdManager();
                                }
                                AdManager adManager = AdManager.instance;
                                Intrinsics.checkNotNull(adManager);
                                // Passes NextSongTask with 0 here, where
                                // DialogActionClickListener passes PreviousSongTask.
                                adManager.showAd(activity, "SenderBack", root, new NextSongTask(0, activity));
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    InterestsActivity activity = (InterestsActivity) target;
                    InterestsBinding binding = activity.binding;
                    if (binding == null) {
                        // An unassigned lateinit binding throws
                        // UninitializedPropertyAccessException here, so the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CompoundButton checkbox = binding.secretModeCheckbox;
                    // The checkbox is flipped through setChecked, so any change listener on it
                    // fires just as for a user tap.
                    checkbox.setChecked(!checkbox.isChecked());
                    return;
                }
            case 2:
                {
                    MainActivitnewdesign activity = (MainActivitnewdesign) target;
                    // The review is requested before the dismiss, and a null ratingDialog2 skips
                    // only the dismiss.
                    activity.requestInAppReview();
                    Dialog ratingDialog = activity.ratingDialog2;
                    if (ratingDialog != null) {
                        ratingDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    SoundBooster activity = (SoundBooster) target;
                    // SoundBooster exposes its binding through getBinding, and a null binding,
                    // header or root skips the ad without an error.
                    SoundBoosterBinding binding = activity.getBinding();
                    if (binding != null) {
                        IncludedLayoutBinding header = binding.loadingAdLayout;
                        if (header != null) {
                            ConstraintLayout root = header.root;
                            if (root != null) {
                                if (AdManager.instance == null) {
                                    AdManager.instance = new AdManager();
                                }
                                AdManager adManager = AdManager.instance;
                                Intrinsics.checkNotNull(adManager);
                                // Passes PreviousSongTask with 1 under the same "SenderBack"
                                // tag.
                                adManager.showAd(activity, "SenderBack", root, new PreviousSongTask(activity, 1));
                            }
                        }
                    }
                    return;
                }
        }
    }
}
