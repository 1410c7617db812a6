/*
 * Keeps the ReviewManager that made the request so that the flow is launched by that same manager
 * with the ReviewInfo it returned.
 */
package review;

import com.app.equalizer.ui.SettingsActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.listeners.SettingsReviewCompleteListener;

/**
 * Kind 1: the settings screen's review request; when Play hands out a ReviewInfo, the review flow
 * is launched and its end is recorded by SettingsReviewCompleteListener kind 0. A failed request does nothing.
 */
public final class SettingsReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    /**
     * Typed Object; onComplete casts it to SettingsActivity, which throws ClassCastException for
     * any other target.
     */
    public final Object target;
    public final int kind;
    public final ReviewManager manager;

    public SettingsReviewFlowListener(Object target, int kind, ReviewManager manager) {
        this.target = target;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // getResult is reached only for a successful task, where it returns the ReviewInfo instead
        // of throwing.
        if (task.isSuccessful()) {
            SettingsActivity activity = (SettingsActivity) target;
            manager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(new SettingsReviewCompleteListener(0, activity));
        }
    }
}
