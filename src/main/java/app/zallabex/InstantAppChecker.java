/*
 * Wraps one Context to reach its PackageManager for package lookups, and decides whether the
 * process calling in over Binder is an instant app. A caller with this process's own uid is
 * answered by SignalStore.isInstantApp2, which caches its answer. Any other caller is mapped from
 * its uid to a package name and checked, but only when BuildCheck.supportsInstantApps() is true.
 */
package app.zallabex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import platform.BuildCheck;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class InstantAppChecker {
    public final Context appContext;

    public InstantAppChecker(Context context) {
        this.appContext = context;
    }

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.appContext.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.appContext.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // Outside a Binder transaction getCallingUid() returns this process's own uid, so local
        // calls also take this cached path.
        if (Binder.getCallingUid() == Process.myUid()) {
            return SignalStore.isInstantApp2(this.appContext);
        }
        if (BuildCheck.supportsInstantApps()) {
            // getNameForUid returns null for a uid with no package, and that case is reported as
            // not instant.
            String nameForUid = this.appContext.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.appContext.getPackageManager().isInstantApp(nameForUid);
            }
            return false;
        }
        return false;
    }
}
