/*
 * Casts its single Object target to StateUpdater and calls update(true) on it in kindOther. A
 * target of any other type throws ClassCastException there.
 */
package androidx.activity;

import android.util.Log;
import android.widget.TextView;

import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.PlayerMedia;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import state.StateUpdater;

/**
 * Library internals that R8 merged into ActivityRunnable, kept verbatim outside the build because
 * they use library-private or unserved members (the shrunk StateUpdater); no job reaches them.
 * ActivityRunnable now throws for this kind.
 */
final class ActivityRunnableLibrary {
    public final Object target;

    void kindOther() {
        ((StateUpdater) this.target).update(true);
        return;
    }
}
