package com.app.equalizer.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.f_2;
import androidx.lifecycle.s;

import java.util.Map;

/**
 * Forwards ON_START to AppOpenManager.onStart. Every other event, and any onAny call, is ignored.
 */
public class AppOpenManager_LifecycleAdapter implements f_2 {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void a(Lifecycle.Event event, boolean onAny, s _logger) {
        boolean _hasLogger = _logger != null ? true : false;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger nothing is recorded, so onStart runs on every ON_START.
            if (_hasLogger) {
                // Records the call in the logger; onStart runs only the first time
                Map calledMethods = (Map) _logger.x;
                // Bit 1 marks the call. Other bits in the stored value are kept, so a stored 2
                // becomes 3 and a stored 0 becomes 1.
                Integer previous = (Integer) calledMethods.get("onStart");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.manager.onStart();
        }
    }
}
