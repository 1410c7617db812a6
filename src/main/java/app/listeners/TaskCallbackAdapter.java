/*
 * Hands a Play services task's successful result, unchanged and untyped, to a Kotlin Function1.
 * Failures never reach it, since only OnSuccessListener is implemented.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's successful result to a Kotlin function (the home screen's update check).
 */
public final class TaskCallbackAdapter implements OnSuccessListener {
    public final Function1 function;

    public TaskCallbackAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}
