/*
 * Runnable that holds a flag and, when run, passes it to the flow manager's setBmpDscEnabled; the
 * receiver runs it through runSafely, which logs any exception it throws.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class BmpDscEnabledTask implements Runnable {
    public final SecurityFlowManager flowManager;
    public final boolean enabled;

    public BmpDscEnabledTask(SecurityFlowManager flowManager, boolean enabled) {
        this.flowManager = flowManager;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        flowManager.setBmpDscEnabled(enabled);
    }
}
