package app.listeners;

import com.app.equalizer.ui.MainActivitnewdesign;

/**
 * Starts the review flow only when request.n() is true and the result is non-null. Otherwise it
 * does nothing.
 */
public final class ReviewFlowListener implements x7.d_2 {
    public final MainActivitnewdesign activity;
    public final l9.f_2 manager;

    public ReviewFlowListener(MainActivitnewdesign activity, l9.f_2 manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void a(x7.i_2 request) {
        if (request.n()) {
            l9.b_2 reviewInfo = (l9.b_2) request.j();
            if (reviewInfo != null) {
                x7.x_2 flow = manager.a(activity, reviewInfo);
                // ReviewCompleteListener is attached to the flow and calls markReviewed from its
                // callback.
                flow.c(new ReviewCompleteListener(activity));
            }
        }
    }
}
