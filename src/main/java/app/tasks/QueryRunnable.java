/*
 * Runs one of three actions using target and two extra objects, picked by kind. Kind 1 wraps first
 * and second in an x1.c_2 and passes it to execute on the target's x. Kind 0 checks a
 * SupportQueryCallback, a d2.e_2 query and a QueryInterceptorProgram, calls query.c() and then
 * reaches throw null. Every other kind, negatives included, passes a String key and a gb.f_2 value
 * to the target's a.
 */
package app.tasks;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class QueryRunnable implements Runnable {
    public final Object first;
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object second;
    public final Object target;

    /**
     * kind comes last in this constructor, after target and the two extra objects.
     */
    public QueryRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 1) {
            y9.k executorHolder = (y9.k) this.target;
            Runnable runnable = (Runnable) this.first;
            y9.l_2.b_2 completer = (y9.l_2.b_2) this.second;
            executorHolder.x.execute(new x1.c_2(runnable, 3, completer));
            return;
        }
        if (kind != 0) {
            c7.b_2 handler = (c7.b_2) this.target;
            String key = (String) this.first;
            gb.f_2 value = (gb.f_2) this.second;
            Pattern pattern = gb.k.e;
            handler.a(key, value);
            return;
        }
        SupportQueryCallback supportQueryCallback = (SupportQueryCallback) this.target;
        d2.e_2 query = (d2.e_2) this.first;
        QueryInterceptorProgram program = (QueryInterceptorProgram) this.second;
        // The checks run after the casts: a wrongly typed argument throws ClassCastException, and
        // a null one fails here before query.c() is called.
        Intrinsics.checkNotNullParameter(supportQueryCallback, "this$0");
        Intrinsics.checkNotNullParameter(query, "$query");
        Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
        supportQueryCallback.getClass();
        query.c();
        throw null;
    }
}
