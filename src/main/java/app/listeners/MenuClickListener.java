/*
 * Runs one of four click actions, chosen by a kind code fixed at construction, and casts the held
 * activity to the type that code expects. Kind 0 schedules two delayed runnables on the equalizer
 * screen, kind 1 flips the first toggle on the interests screen, kind 2 closes the main screen's
 * exit dialog, and any other value opens the feedback screen from settings with a one-second tap
 * guard.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;

import app.tasks.ProgressRunnable;
import binding.InterestsBinding;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.FeedbackActivity;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 expects ActivityEqualizer, 1 InterestsActivity, 2
     * MainActivitnewdesign, and any other value SettingsActivity.
     */
    public final int kind;
    public final AppCompatActivity target;

    public MenuClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    ActivityEqualizer activity = (ActivityEqualizer) target;
                    // The flag is set before posting, so only a click made while it is false
                    // schedules ProgressRunnable, 1000 ms later. ActivityRunnable kind 1 clears it.
                    if (!activity.flagStopped) {
                        activity.flagStopped = true;
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new ProgressRunnable(1, activity), 1000L);
                    }
                    // Unlike the guarded ProgressRunnable above, an ActivityRunnable is posted on
                    // the activity's own handler on every click, so two quick taps queue two of
                    // them.
                    Handler handler = activity.handler;
                    if (handler == null) {
                        // The handler is lateinit, so a click before it is assigned throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("handler");
                        throw null;
                    }
                    handler.postDelayed(new androidx.activity.ActivityRunnable(1, activity), 1000L);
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
                    CompoundButton checkbox = binding.firstToggle;
                    // setChecked with the inverted value fires the toggle's change listener as a
                    // tap would.
                    checkbox.setChecked(!checkbox.isChecked());
                    return;
                }
            case 2:
                {
                    MainActivitnewdesign activity = (MainActivitnewdesign) target;
                    Dialog exitDialog = activity.exitDialog;
                    // A null exitDialog throws NullPointerException through checkNotNull instead
                    // of being skipped.
                    Intrinsics.checkNotNull(exitDialog);
                    exitDialog.dismiss();
                    return;
                }
            default:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    // Ignores repeated taps within one second
                    if (SystemClock.elapsedRealtime() - activity.lastActionTime >= 1000L) {
                        // For example, with lastActionTime at 5000, a tap at 5800 gives 800 and is
                        // ignored, while a tap at 6000 gives 1000, stores 6000 and opens feedback.
                        // Time is stored before starting the activity, so the guard holds even if
                        // the launch is slow.
                        activity.lastActionTime = SystemClock.elapsedRealtime();
                        SettingsActivity context = activity.mContext;
                        if (context == null) {
                            // mContext is lateinit, so a click before it is assigned throws here
                            // and no activity starts.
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
