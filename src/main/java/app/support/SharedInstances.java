package app.support;

import ec.a_2;

public final class SharedInstances {
    /**
     * Created once when this class is initialized. Every reader gets the same object.
     */
    public static final a_2 instance = new a_2();
}
