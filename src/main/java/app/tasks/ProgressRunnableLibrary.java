/*
 * Null-checks the query callback held in target and then always throws, so kind0 has no normal
 * return.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Library internals that R8 merged into ProgressRunnable, kept verbatim outside the build because
 * they use Room's SupportQueryCallback (excluded from the build); no job reaches them. The app
 * posts no kind 0, and ProgressRunnable throws for it.
 */
final class ProgressRunnableLibrary {
    /**
     * Must hold a SupportQueryCallback, or the cast throws ClassCastException.
     */
    Object target;

    void kind0() {
        SupportQueryCallback supportQueryCallback = (SupportQueryCallback) this.target;
        Intrinsics.checkNotNullParameter(supportQueryCallback, "this$0");
        supportQueryCallback.getClass();
        throw null;
    }
}
