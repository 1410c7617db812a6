package future;

/**
 * Makes set public. Only success values can be set.
 */
public final class SettableFuture<V> extends BaseFuture<V> {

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
