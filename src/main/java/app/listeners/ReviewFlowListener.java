package app.listeners;

import com.app.equalizer.ui.MainActivitnewdesign;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Starts the review flow only when the request succeeded and the result is non-null. Otherwise it
 * does nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivitnewdesign activity;
    public final ReviewManager manager;

    public ReviewFlowListener(MainActivitnewdesign activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            if (reviewInfo != null) {
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                // ReviewCompleteListener is attached to the flow and calls markUserClickRating from its
                // callback.
                flow.addOnCompleteListener(new ReviewCompleteListener(activity));
            }
        }
    }
}
