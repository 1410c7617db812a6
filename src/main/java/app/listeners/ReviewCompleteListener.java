package app.listeners;

import app.billing.AppSharedPreferences;
import com.app.equalizer.ui.MainActivitnewdesign;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls markReviewed whatever the passed result holds.
 */
public final class ReviewCompleteListener implements x7.d_2 {
    public final MainActivitnewdesign activity;

    public ReviewCompleteListener(MainActivitnewdesign activity) {
        this.activity = activity;
    }

    @Override
    public final void a(x7.i_2 it) {
        AppSharedPreferences prefs = activity.appSharedPrefernces;
        // Throws if appSharedPrefernces was never set.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
            throw null;
        }
        prefs.markReviewed();
    }
}
