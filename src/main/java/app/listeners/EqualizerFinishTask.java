/*
 * Wraps the finishing of the equalizer screen in a Callable whose call() always returns null.
 */
package app.listeners;

import com.app.equalizer.ui.ActivityEqualizer;
import java.util.concurrent.Callable;

/**
 * kind 0 finishes the equalizer screen given as payload. No app code uses another kind.
 */
public final class EqualizerFinishTask implements Callable {

    public final int kind;
    public final Object payload;

    public EqualizerFinishTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        // Only kind 0 does anything, and its payload must be an ActivityEqualizer or the cast
        // throws.
        switch (kind) {
            case 0:
                ActivityEqualizer.finishScreen((ActivityEqualizer) payload);
                return null;
            default:
                // No app code uses another kind (a copied Crashlytics serializer stood here).
                return null;
        }
    }
}
