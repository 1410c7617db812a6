/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection, and does nothing when that method was not found. The lookup runs once, when
 * AddSuppressedHolder is first touched, and any failure during a call is rethrown unchanged.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    /**
     * Records exception as suppressed on cause; if invoke fails, its InvocationTargetException is
     * rethrown as is, not unwrapped.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = AddSuppressedHolder.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves this method unchanged and the
        // caller's throw statement never runs.
        throw (T) thrown;
    }

    // Throwable.addSuppressed looked up by reflection; null when it is not available
    public static final class AddSuppressedHolder {

        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            Method found = null;
            // The first method named addSuppressed with exactly one Throwable parameter wins; if
            // none matches, the field stays null.
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Object firstType = null;
                    if (parameterTypes.length == 1) {
                        firstType = parameterTypes[0];
                    }
                    if (Intrinsics.areEqual(firstType, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = found;
            // The getSuppressed lookup result is not used
            for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
            }
        }
    }
}
