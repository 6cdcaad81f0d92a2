/*
 * Runnable that reports a failure by calling onCprServiceFailed on its flow manager, run by the
 * receiver after the conflict check.
 */
package com.lormeto.cyfsecurity;

import app.prineria.challenge.SecurityFlowManager;

public final class CprServiceFailedTask implements Runnable {
    public final SecurityFlowManager flowManager;

    public CprServiceFailedTask(SecurityFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void run() {
        flowManager.onCprServiceFailed();
    }
}
