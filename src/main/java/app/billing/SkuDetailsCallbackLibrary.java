/*
 * Forwards each listener given to c to a z9.b_2 held in callback, and holds that object's monitor
 * for the whole call.
 */
package app.billing;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import hc.Intrinsics;

/**
 * Library internals that R8 merged into SkuDetailsCallback, kept verbatim outside the build
 * because they use library-private or unserved members (a Firebase component listener over
 * shrunk z9/ca classes); no job reaches them. SkuDetailsCallback now implements
 * ProductDetailsResponseListener only.
 */
final class SkuDetailsCallbackLibrary {
    public final Object callback;

    @Override
    public final void c(ca.a_2 listener) {
        z9.b_2 owner = (z9.b_2) this.callback;
        // Holds the owner's lock so the check and the registration happen as one step.
        synchronized (owner) {
            // The listener is also recorded in owner.c only while owner.b is a ca.c_2. It is
            // always passed to owner.b.
            if (owner.b instanceof ca.c_2) {
                owner.c.add(listener);
            }
            // b is read again under the same lock, so the object that receives the listener is the
            // one just tested.
            owner.b.c(listener);
        }
    }
}
