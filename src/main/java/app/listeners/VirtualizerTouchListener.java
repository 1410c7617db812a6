/*
 * On any touch of the virtualizer control, this records "virtulization" as the activity's
 * effectType and turns off scrolling of the equalizer screen's CustomScroll.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import binding.EqualizerBinding;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.CustomScroll;

public final class VirtualizerTouchListener implements View.OnTouchListener {
    public final ActivityEqualizer activity;

    public VirtualizerTouchListener(ActivityEqualizer activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        activity.effectType = "virtulization";
        EqualizerBinding binding = ActivityEqualizer.binding;
        if (binding != null) {
            CustomScroll scrollView = binding.scrollView;
            if (scrollView != null) {
                scrollView.setScrollable(false);
            }
        }
        // Returning false does not consume the event, so the touched view still processes the
        // gesture.
        return false;
    }
}
