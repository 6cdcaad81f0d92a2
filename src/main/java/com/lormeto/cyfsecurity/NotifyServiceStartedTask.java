/*
 * Runnable that calls notifyServiceStarted on its flow manager; the receiver runs it through
 * runSafely, which logs any exception it throws.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class NotifyServiceStartedTask implements Runnable {
    public final SecurityFlowManager flowManager;

    public NotifyServiceStartedTask(SecurityFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void run() {
        flowManager.notifyServiceStarted();
    }
}
