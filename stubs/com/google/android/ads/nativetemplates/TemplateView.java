/*
 * Stand-in for TemplateView of Google's "native templates" (com.google.android.ads.nativetemplates),
 * a source module that no package registry serves, used here with an app-added static CTA colour F.
 * Written from this app's calls: setNativeAd and F. Empty while it has no ad; with one, it shows the
 * ad's headline, body and call to action, the last on a background of colour F.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    /** CTA background colour such as "#3B8867"; the screens set it before inflating a template. */
    public static String F;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        if (nativeAd == null) {
            return;
        }
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(text(nativeAd.getHeadline()));
        column.addView(text(nativeAd.getBody()));
        TextView callToAction = text(nativeAd.getCallToAction());
        if (F != null) {
            try {
                callToAction.setBackgroundColor(Color.parseColor(F));
            } catch (IllegalArgumentException badColour) {
                // Not a colour: the call to action keeps no background.
            }
        }
        column.addView(callToAction);
        addView(column);
    }

    private TextView text(CharSequence value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        return view;
    }
}
