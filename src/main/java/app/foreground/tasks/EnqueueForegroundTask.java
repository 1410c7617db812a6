/*
 * Looks up a spec by the stored id and, when it exists and its b() check passes, records it in the
 * processor's maps C and D under the key d0_2.j(spec). The lookup holds lock k and the map writes
 * hold lock z, taken one after the other, never together.
 */
package app.foreground.tasks;

import androidx.activity.d0_2;

import r2.s;
import r2.u0_2;

import constraints.h_2;

public final class EnqueueForegroundTask implements Runnable {
    public final androidx.work.impl.foreground.a_2 processor;
    public final String workSpecId;

    public EnqueueForegroundTask(androidx.work.impl.foreground.a_2 dispatcher, String workSpecId) {
        this.processor = dispatcher;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        z2.s workSpec;
        s workManagerImpl = this.processor.x.f;
        String workSpecId = this.workSpecId;
        synchronized (workManagerImpl.k) {
            u0_2 wrapper = workManagerImpl.c(workSpecId);
            // A failed lookup leaves workSpec null, which skips the registration below entirely.
            workSpec = wrapper != null ? wrapper.A : null;
        }
        if (workSpec != null && workSpec.b()) {
            synchronized (this.processor.z) {
                this.processor.C.put(d0_2.j(workSpec), workSpec);
                androidx.work.impl.foreground.a_2 dispatcher = this.processor;
                this.processor.D.put(d0_2.j(workSpec), h_2.a(dispatcher.E, workSpec, dispatcher.y.a(), this.processor));
            }
        }
    }
}
