/*
 * A Callable whose call always returns null without doing anything.
 */
package app.equalizer.sound;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable<Object> {

    @Override
    public Object call() {
        return null;
    }
}
