/*
 * When the review task finishes, this records through AppSettings.markUserClickRating that the
 * rating flow ran.
 */
package app.listeners;

import app.billing.AppSettings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.app.equalizer.ui.MainActivitnewdesign;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls markUserClickRating whatever the passed result holds.
 */
public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    public final MainActivitnewdesign activity;

    public ReviewCompleteListener(MainActivitnewdesign activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> it) {
        AppSettings prefs = activity.prefs;
        if (prefs == null) {
            // prefs is a lateinit field, and if it is unassigned this throws before anything is
            // marked.
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
            throw null;
        }
        prefs.markUserClickRating();
    }
}
