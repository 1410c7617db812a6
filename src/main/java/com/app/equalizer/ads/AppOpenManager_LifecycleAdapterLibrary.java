package com.app.equalizer.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.f_2;
import androidx.lifecycle.s;

import java.util.Map;

/**
 * Library internals that R8 merged into AppOpenManager_LifecycleAdapter: MethodCallsLogger's
 * approveCall, inlined over its private map (shrunk s.x). Kept verbatim outside the build because
 * it uses library-private members; no job reaches it. The adapter now calls
 * MethodCallsLogger.approveCall("onStart", 1).
 */
public class AppOpenManager_LifecycleAdapterLibrary {
    boolean approveOnStart(s _logger) {
        // Records the call in the logger; onStart runs only the first time
        Map calledMethods = (Map) _logger.x;
        // Bit 1 marks the call. Other bits in the stored value are kept, so a stored 2
        // becomes 3 and a stored 0 becomes 1.
        Integer previous = (Integer) calledMethods.get("onStart");
        int mask = previous != null ? previous : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        calledMethods.put("onStart", mask | 1);
        if (alreadyCalled) {
            return false;
        }
        return true;
    }
}
