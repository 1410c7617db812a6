/*
 * Runs one of three click actions, chosen by a kind code fixed at construction, after casting the
 * held activity to the expected type. Kind 0 sends the equalizer screen back, kind 1 flips the
 * interest toggle, and any other value opens the feedback screen from settings unless the last
 * such tap was under a second ago.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;

import binding.InterestsBinding;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.FeedbackActivity;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 expects ActivityEqualizer, 1 InterestsActivity and any other value SettingsActivity; a
     * wrong pairing fails with ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity target;

    public NavigationClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    ActivityEqualizer activity = (ActivityEqualizer) target;
                    // The back action is delegated to the activity's own onBackPressed, so any
                    // overrides there apply.
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    InterestsActivity activity = (InterestsActivity) target;
                    InterestsBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CompoundButton checkbox = binding.interestToggle;
                    // setChecked also notifies the toggle's change listener.
                    checkbox.setChecked(!checkbox.isChecked());
                    return;
                }
            default:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    // Ignores repeated taps within one second
                    if (SystemClock.elapsedRealtime() - activity.lastActionTime >= 1000L) {
                        // For example, with lastActionTime at 12000, a tap at 12999 gives 999 and
                        // does nothing, while a tap at 13000 passes and records 13000.
                        // SettingsActivity shares lastActionTime with MenuClickListener's default
                        // branch.
                        activity.lastActionTime = SystemClock.elapsedRealtime();
                        SettingsActivity context = activity.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        activity.startActivity(new Intent(context, FeedbackActivity.class));
                    }
                    return;
                }
        }
    }
}
