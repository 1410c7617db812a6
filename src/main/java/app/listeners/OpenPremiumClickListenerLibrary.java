/*
 * Holds a single method that casts target to d9.n_2 and calls u on it, returning nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PremiumActivityMain;
import binding.InterestsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library internals that R8 merged into OpenPremiumClickListener, kept verbatim outside the build
 * because they use library-private or unserved members (a Material end-icon click, shrunk d9.n_2);
 * no job reaches them. OpenPremiumClickListener no longer runs this kind.
 */
final class OpenPremiumClickListenerLibrary {
    public final Object target;

    /**
     * A target of any other type throws ClassCastException before u is called.
     */
    void kindDefault() {
        ((d9.n_2) this.target).u();
        return;
    }
}
