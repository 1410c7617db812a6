/*
 * Creates change-tracking delegates bound to a CircularSeekBar. When a delegate's value changes,
 * its callback recalculates the view and then requests a new layout.
 */
package app.seekbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvalidatingPropertyKt {
    
    public static final InvalidatingDelegate invalidatingProperty(CircularSeekBar view, Object initialValue) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Each call builds its own callback holding the view, so every property made this way
        // triggers the same recalculation.
        return new InvalidatingDelegate<>(initialValue, new InvalidatingCallback(view));
    }

    // Recalculates the seek bar and requests a new layout whenever a delegated property changes.
    private static final class InvalidatingCallback extends Lambda<Unit> implements Function0<Unit> {
        private final CircularSeekBar view;

        InvalidatingCallback(CircularSeekBar view) {
            // An arity of 0 matches Function0, the no-argument callback type.
            super(0);
            this.view = view;
        }

        @Override
        public final Unit invoke() {
            view.recalculate();
            view.requestLayout();
            return Unit.INSTANCE;
        }
    }
}
