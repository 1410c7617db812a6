/*
 * ScrollView whose scrolling can be turned off with setScrollable; it starts enabled, and while
 * disabled it neither intercepts nor handles new touch gestures.
 */
package com.app.equalizer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomScroll extends ScrollView {
    public boolean scrollable;

    public CustomScroll(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        scrollable = true;
    }

    // Touch-down events are ignored while scrolling is disabled.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Not intercepting the down event leaves the whole gesture to child views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !scrollable) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Declining the down event means later events of that gesture are not delivered here, so
        // no scroll drag begins; a gesture already started continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !scrollable) return false;
        return super.onTouchEvent(ev);
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
