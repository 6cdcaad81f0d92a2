/*
 * Runnable that reports success by calling onBmpServiceSuccess on its flow manager; the receiver
 * runs it only when no failure flag came with it.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class BmpServiceSuccessTask implements Runnable {
    public final SecurityFlowManager flowManager;

    public BmpServiceSuccessTask(SecurityFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void run() {
        flowManager.onBmpServiceSuccess();
    }
}
