package com.veltano.allinonemathtablesgame;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;

/**
 * Routes lifecycle events to AppOpenManager, calling onStart only for ON_START.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager manager;

    @Override
    public void a(i_2 owner, e_2.b_2 event, boolean onAny, n_2 logger) {
        boolean hasLogger = logger != null;
        // Nothing is handled on the catch-all pass.
        if (onAny) {
            return;
        }
        if (event == e_2.b_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already delivered for this event.
                Integer calledMask = logger.a.get("onStart");
                // Bit 1 of the stored mask records that onStart ran; other bits are preserved.
                int mask = calledMask != null ? calledMask : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            manager.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }
}
