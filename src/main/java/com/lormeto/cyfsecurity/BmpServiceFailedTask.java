/*
 * Runnable that reports a failure by calling onBmpServiceFailed on its flow manager, run by the
 * receiver after the conflict check.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class BmpServiceFailedTask implements Runnable {
    public final SecurityFlowManager flowManager;

    public BmpServiceFailedTask(SecurityFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void run() {
        flowManager.onBmpServiceFailed();
    }
}
