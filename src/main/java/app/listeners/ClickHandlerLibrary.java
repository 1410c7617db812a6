/*
 * nextPage writes false to the pager's R field and then calls u with nextItem, 0, true and false,
 * in that order.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * Library internals that R8 merged into ClickHandler, kept verbatim outside the build because
 * they use ViewPager's private members (shrunk R and u); no job reaches them. The on-boarding
 * next button now calls ViewPager.setCurrentItem(nextItem, true).
 */
final class ClickHandlerLibrary {
    // ViewPager.setCurrentItem(nextItem, true) as it was inlined.
    void nextPage(ViewPager viewPager2, int nextItem) {
        viewPager2.R = false;
        // u runs with R already false.
        viewPager2.u(nextItem, 0, true, false);
    }
}
