/*
 * modeDefault switches a date picker between its two input modes when its toggle is tapped. Its
 * steps run in a fixed order: e1_3's enabled state is refreshed from T().t(), c1 is toggled, R0 is
 * flipped, and c1's content description is set from the new value. X() runs last.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.ads.AdLoader;
import app.compat.PermissionRequester;
import app.permissions.PermissionChecker;
import binding.InterestsBinding;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PremiumActivityMain;
import com.app.equalizer.ui.SettingsActivity;
import com.app.equalizer.ui.SoundBooster;
import app.billing.Permissions;

import java.util.Arrays;

/**
 * Library internals that R8 merged into RouterClickListener, kept verbatim outside the build
 * because they use library-private or unserved members (MaterialDatePicker's shrunk q fields and
 * methods); no job reaches them. RouterClickListener no longer runs this mode.
 */
final class RouterClickListenerLibrary {
    /**
     * target is typed as Object, so the cast in modeDefault throws ClassCastException for anything
     * but the picker.
     */
    public final Object target;

    // Any mode other than 0 to 2 expects target to be the date picker.
    void modeDefault() {
        com.google.android.material.datepicker.q picker = (com.google.android.material.datepicker.q) this.target;
        picker.e1_3.setEnabled(picker.T().t());
        picker.c1.toggle();
        // An R0 of 1 becomes 0, and any other value becomes 1.
        int inputMode = picker.R0 != 1 ? 1 : 0;
        picker.R0 = inputMode;
        // The content description names the mode the next tap switches to.
        String description = picker.c1.getContext().getString(inputMode == 1 ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode);
        picker.c1.setContentDescription(description);
        // X() runs after R0 and the description change, so anything it reads from R0 is already
        // the new value.
        picker.X();
    }
}
