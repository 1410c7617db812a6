/*
 * Re-enables scrolling on the equalizer screen's CustomScroll when clicked.
 */
package app.listeners;

import android.view.View;

import binding.EqualizerBinding;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.CustomScroll;

public final class ScrollEnableListener implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        // The binding comes from a static field read at click time; a null binding or scroll view
        // makes the click do nothing.
        EqualizerBinding binding=ActivityEqualizer.binding;
        if(null!=binding)
        {
            CustomScroll scrollViewMe=binding.scrollView;
            if(null!=scrollViewMe)
            {
                scrollViewMe.setScrollable(true);
            }
        }
    }
}
