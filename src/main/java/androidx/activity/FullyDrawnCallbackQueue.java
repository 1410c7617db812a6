/*
 * Stores an executor and one completion callback; enabled starts at Java's default of false
 * because the constructor does not set it. The FullyDrawnAction argument is assigned to a
 * Function0<Unit> field, so it must be of that function type.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the executor and the callback. A dedicated lock object and a list of callbacks are created
 * per instance; executor is checked for null, callback is not.
 */
public final class FullyDrawnCallbackQueue {
    public final Executor executor;
    public final Function0<Unit> callback;
    public final Object lock;
    public final ArrayList callbacks;
    public boolean enabled;

    public FullyDrawnCallbackQueue(Executor executor, FullyDrawnAction callback) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.callback = callback;
        this.lock = new Object();
        this.callbacks = new ArrayList();
    }
}
