/*
 * Runnable that reports success by calling onCprServiceSuccess on its flow manager; the receiver
 * runs it only when no failure flag came with it.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class CprServiceSuccessTask implements Runnable {
    public final SecurityFlowManager flowManager;

    public CprServiceSuccessTask(SecurityFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void run() {
        flowManager.onCprServiceSuccess();
    }
}
