/*
 * Wraps ComponentActivity.reportFullyDrawn as a no-argument Kotlin function, so it can be passed
 * where a Function0 is expected; each invoke reports once and returns Unit.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullyDrawnAction extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FullyDrawnAction(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return Unit.INSTANCE;
    }
}
