/*
 * On click, turns off scrolling of the equalizer screen's CustomScroll, read from the static
 * ActivityEqualizer.binding. A null binding or scroll view leaves it unchanged.
 */
package app.listeners;

import android.view.View;

import binding.EqualizerBinding;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.CustomScroll;

public final class ScrollLockClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        EqualizerBinding binding = ActivityEqualizer.binding;
        if (binding != null) {
            CustomScroll scrollView = binding.scrollView;
            if (scrollView != null) {
                scrollView.setScrollable(false);
            }
        }
    }
}
