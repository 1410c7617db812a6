/*
 * Stores the value behind a Kotlin-style delegated property and runs a callback each time the
 * stored value actually changes, while reads just return the current value.
 */
package app.seekbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class InvalidatingDelegate<T> {
    public final Function0<Unit> onChange;
    public T value;

    public InvalidatingDelegate(Object initialValue, Function0<Unit> onChange) {
        this.onChange = onChange;
        this.value = (T) initialValue;
    }

    public final Object getValue(KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(KProperty<?> property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Compares with null-safe equals, so assigning an equal value, or null over null, skips
        // both the store and the callback.
        if (!Intrinsics.areEqual(this.value, newValue)) {
            this.value = (T) newValue;
            this.onChange.invoke();
        }
    }
}
