/*
 * Future handed out for a Completer. Results, waiting and listeners all go to an inner BaseFuture,
 * while the Completer is held only through a weak reference so this wrapper does not keep it
 * alive. When a cancel succeeds and the completer is still reachable, the completer's tag and
 * future are cleared and its cancellationFuture is set to null.
 */
package future;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.NotifyingFuture;

public final class FutureWrapper<T> implements NotifyingFuture<T> {

    public final BaseFuture<T> delegate;

    public final WeakReference<Completer<T>> completerRef;

    public FutureWrapper(Completer<T> completer) {
        // The anonymous delegate reads completerRef when pendingToString runs, not when it is
        // built. Assigning the field on the next statement therefore works, as long as nothing
        // prints the delegate in between.
        this.delegate = new BaseFuture<T>() {

            /**
             * While the completer is still reachable, describes the
             * pending future by the completer's tag.
             */
            @Override
            public final String pendingToString() {
                Completer<T> completer = completerRef.get();
                if (completer != null) {
                    return "tag=[" + completer.tag + "]";
                }

                return "Completer object has been garbage collected, future will fail soon";
            }
        };
        this.completerRef = new WeakReference<>(completer);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Taken before cancelling so a strong reference keeps the completer through the cleanup
        // below.
        Completer<T> completer = completerRef.get();

        boolean cancelled = delegate.cancel(mayInterruptIfRunning);

        if (cancelled && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }

        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's stored value directly: a Cancellation marker means it was
        // cancelled.
        return delegate.value instanceof BaseFuture.Cancellation;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final T get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final T get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
