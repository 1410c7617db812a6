/*
 * On any touch, marks the equalizer's effectType as "left" and turns off scrolling of the
 * CustomScroll in the static binding.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.CustomScroll;

import binding.EqualizerBinding;

public final class LeftSwipeTouchListener implements View.OnTouchListener {
    public final ActivityEqualizer activity;

    public LeftSwipeTouchListener(ActivityEqualizer activityEqualizer) {
        this.activity = activityEqualizer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ActivityEqualizer activityEqualizer = this.activity;
        activityEqualizer.effectType = "left";
        EqualizerBinding equalizerBinding2 = ActivityEqualizer.binding;
        if (equalizerBinding2 == null) {
            return false;
        }
        CustomScroll customScroll = equalizerBinding2.scrollView;
        if (customScroll == null) return false;
        customScroll.setScrollable(false);
        // Returning false leaves the event unconsumed, so the view still handles the touch itself;
        // a null binding or scroll view skips only the scroll change.
        return false;
    }
}
