/*
 * Runnable that calls setCprJsFetchStarted on its flow manager; the receiver runs it through
 * runSafely, which logs any exception it throws.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class CprJsFetchStartedTask implements Runnable {
    public final SecurityFlowManager flowManager;

    public CprJsFetchStartedTask(SecurityFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void run() {
        flowManager.setCprJsFetchStarted();
    }
}
