/*
 * Base type for back-press handlers: subclasses supply handleOnBackPressed, and the mutable
 * enabled flag decides whether the dispatcher's newest-first search can pick this callback.
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BackPressCallback {
    public final CopyOnWriteArrayList<Cancellable> cancellables;
    public Function0<Unit> enabledChangedCallback;
    public boolean enabled;

    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList<>();
    }

    public abstract void handleOnBackPressed();
}
