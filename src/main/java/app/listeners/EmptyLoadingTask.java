/*
 * A Callable that does nothing and returns null, used as a no-op task.
 */
package app.listeners;

import java.util.concurrent.Callable;

public final class EmptyLoadingTask implements Callable<Object> {

    public EmptyLoadingTask() {
    }

    @Override
    public final Object call() {

        return null;
    }
}
