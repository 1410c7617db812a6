/*
 * Wraps the root of an included ad-loading overlay so a screen's binding can expose it as a typed
 * ConstraintLayout.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The ad-loading overlay (layout loading_adlayout) that a screen includes as loading_adlayout1;
 * AdManager shows it while an interstitial loads.
 */
public final class IncludedLayoutBinding {
    public final ConstraintLayout root;

    private IncludedLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static IncludedLayoutBinding bind(View view) {
        // A null view is rejected with a NullPointerException whose message is just "rootView"; a
        // non-null view that is not a ConstraintLayout throws ClassCastException on the cast
        // below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding((ConstraintLayout) view);
    }
}
