/*
 * Works on two untyped fields, target and argument, whose meaning depends on the method called.
 * kindOther runs a Runnable and reports the outcome to a completer. kind0 null-checks a query
 * callback and an SQL string. Each method casts both fields, so the stored pair must match the
 * method.
 */
package app.tasks;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.MainActivitnewdesign;

import kotlin.jvm.internal.Intrinsics;
import y9.l_2$a;

/**
 * Library internals that R8 merged into CallbackRunnable, kept verbatim outside the build because
 * they use library-private or unserved members (a scheduled future's completer, shrunk
 * y9.l_2.b_2 and l_2$a; Room's SupportQueryCallback); no job reaches them. CallbackRunnable now
 * throws for these kinds.
 */
final class CallbackRunnableLibrary {
    public final Object target;
    public final Object argument;

    // Every kind other than 0 and 1 takes the completer branch.
    void kindOther() {
        // w and x are both called on the thread that ran the work, right after run returns or
        // throws.
        Runnable runnable = (Runnable) this.target;
        y9.l_2.b_2 completer = (y9.l_2.b_2) this.argument;
        try {
            // The completer gets w(null) on success or x(e) on any Exception. An Error
            // escapes uncaught, and the completer receives neither call.
            runnable.run();
            ((l_2$a) completer).this$0.w(null);
            return;
        } catch (Exception e) {
            ((l_2$a) completer).this$0.x(e);
            return;
        }
    }

    // Kind 0: Room's query-callback lambda over SupportQueryCallback (excluded from the build).
    void kind0() {
        SupportQueryCallback supportQueryCallback = (SupportQueryCallback) this.target;
        String sql = (String) this.argument;
        // A null value throws with the given parameter name. Otherwise throw null raises
        // NullPointerException, so kind0 never returns normally.
        Intrinsics.checkNotNullParameter(supportQueryCallback, "this$0");
        Intrinsics.checkNotNullParameter(sql, "$sql");
        supportQueryCallback.getClass();
        throw null;
    }
}
