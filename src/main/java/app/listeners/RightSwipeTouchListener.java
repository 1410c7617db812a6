/*
 * On any touch, marks the equalizer's effectType as "right" and turns off scrolling of the
 * CustomScroll in the static binding.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.CustomScroll;

import binding.EqualizerBinding;

public final class RightSwipeTouchListener implements View.OnTouchListener {
    public final ActivityEqualizer activity;

    public RightSwipeTouchListener(ActivityEqualizer activityEqualizer) {
        this.activity = activityEqualizer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ActivityEqualizer activityEqualizer = this.activity;
        activityEqualizer.effectType = "right";
        EqualizerBinding binding2 = ActivityEqualizer.binding;
        if (binding2 == null) {
            return false;
        }
        CustomScroll customScroll = binding2.scrollView;
        if (customScroll == null) return false;
        customScroll.setScrollable(false);
        // Returning false leaves the event unconsumed, so the view still handles the touch; a null
        // binding or scroll view skips only the scroll change.
        return false;
    }
}
