package future;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Makes set public. Only success values can be set.
 */
public final class SettableFuture<V> extends AbstractResolvableFuture<V> {

    @Override
    public final boolean set(V value) {
        return super.set(value);
    }

    // Setting a failure is not supported; this always throws.
    @Override
    public final boolean setException(Throwable throwable) {
        throw new NullPointerException();
    }

}
