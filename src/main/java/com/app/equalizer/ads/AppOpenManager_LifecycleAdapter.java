/*
 * Routes process lifecycle events to AppOpenManager in the GeneratedAdapter form
 * androidx.lifecycle uses for @OnLifecycleEvent observers: only ON_START reaches the manager, as a
 * call to onStart.
 */
package com.app.equalizer.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger _logger) {
        // Without a logger no call is deduplicated, so onStart runs on every ON_START.
        boolean _hasLogger = _logger != null;
        // The manager has no ON_ANY method, so the onAny pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (_hasLogger) {
                // Records the call in the logger; onStart runs only the first time
                if (!_logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            this.manager.onStart();
        }
    }
}
