/*
 * Hands out one lazily built InstantAppChecker for the whole process, locking on INSTANCE so
 * concurrent first calls build only one.
 */
package app.zallabex;

import android.content.Context;

public final class InstantAppCheckerProvider {
    public static final InstantAppCheckerProvider INSTANCE = new InstantAppCheckerProvider();
    public InstantAppChecker checker = null;

    public static InstantAppChecker get(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.checker == null) {
                // Only the first call's Context is used, and its application context replaces it
                // whenever one is available.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                INSTANCE.checker = new InstantAppChecker(context);
            }
            return INSTANCE.checker;
        }
    }
}
