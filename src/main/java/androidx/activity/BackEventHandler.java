/*
 * Handles the start of a back gesture for an OnBackPressedDispatcher. It searches the dispatcher's
 * callback deque from newest to oldest for the first enabled callback. It cancels any gesture
 * still in progress, then records the found callback as the in-progress one, or null if none is
 * enabled.
 */
package androidx.activity;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackEventHandler extends Lambda implements Function1 {
    public final OnBackPressedDispatcher dispatcher;

    public BackEventHandler(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(1);
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        BackEventCompat backEvent = (BackEventCompat) obj;
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        ArrayDeque<BackPressCallback> callbacks = dispatcher.onBackPressedCallbacks;
        // Starting the iterator at size() places it after the last element, so previous() walks
        // the deque backward from the newest callback.
        ListIterator<BackPressCallback> iterator = callbacks.listIterator(callbacks.size());
        BackPressCallback enabledCallback = null;
        // Picks the most recently added callback that is enabled.
        while (iterator.hasPrevious()) {
            BackPressCallback callback = iterator.previous();
            if (callback.enabled) {
                enabledCallback = callback;
                break;
            }
        }
        // The cancel runs before the reassignment, while inProgressCallback still holds the
        // earlier callback.
        if (dispatcher.inProgressCallback != null) {
            dispatcher.onBackCancelled();
        }
        dispatcher.inProgressCallback = enabledCallback;
        return Unit.INSTANCE;
    }
}
