/*
 * Singleton one-argument Kotlin function that unboxes its Boolean argument and returns Unit with
 * no other effect; a non-Boolean argument throws ClassCastException.
 */
package com.app.equalizer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanHandler extends Lambda implements Function1 {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
